// Stand-in for an obfuscated BidMachine value holder (SDK internal, not part of this build): holds one value.
package io.bidmachine.media3.exoplayer.hls

class c(@JvmField var c_3: Any?)
