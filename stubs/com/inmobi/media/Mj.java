// Stand-in for an InMobi SDK internal class (obfuscated Mj).
package com.inmobi.media;

public class Mj {
}
