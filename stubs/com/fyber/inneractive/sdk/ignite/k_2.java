// Stand-in for the Fyber (DT Exchange) Ignite SDK's logger (not rebuilt here): logs nothing.
package com.fyber.inneractive.sdk.ignite;

public class k_2 {
    public void d(String format, Object... args) {
    }

    public void w(String format, Object... args) {
    }
}
