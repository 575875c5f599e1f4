// Stand-in for an obfuscated BidMachine value holder (SDK internal, not part of this build): holds one value.
package io.bidmachine.media3.exoplayer.hls

class c<T>(@JvmField var c_3: T)
