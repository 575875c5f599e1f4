// Stand-in for the InMobi SDK's logger (not rebuilt here): logs nothing.
package com.inmobi.media;

public class Z9 {
    public void b(String tag, String message) {
    }
}
