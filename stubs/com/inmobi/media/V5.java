// Stand-in for an InMobi SDK class (not part of this build): does nothing.
package com.inmobi.media;

public class V5 {
}
