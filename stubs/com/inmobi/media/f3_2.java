// Stand-in for an InMobi SDK internal class (obfuscated f3).
package com.inmobi.media;

public class f3_2 {
}
