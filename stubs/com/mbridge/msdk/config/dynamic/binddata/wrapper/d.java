// Stand-in for a Mintegral SDK class (not part of this build): does nothing.
package com.mbridge.msdk.config.dynamic.binddata.wrapper;

public class d {
}
