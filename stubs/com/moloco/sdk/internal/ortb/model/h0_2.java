// Stand-in for a Moloco SDK bid response model (not rebuilt here).
package com.moloco.sdk.internal.ortb.model;

public class h0_2 {
}
