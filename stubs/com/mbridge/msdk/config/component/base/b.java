// Stand-in for a Mintegral SDK class (not part of this build): does nothing.
package com.mbridge.msdk.config.component.base;

public class b {
}
