// Stand-in for an InMobi SDK internal class (not rebuilt here): holds nothing.
package com.inmobi.media;

public class n1_2 {
}
