// Stand-in for the repackaged media3 decoder (obfuscated decoder.a_2).
package io.bidmachine.media3.decoder;

public class a_2 {
}
