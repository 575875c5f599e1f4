// Stand-in for a Moloco SDK metrics key (not rebuilt here): a name and a value.
package com.moloco.sdk.acm;

public class i_2 {
    public String a;
    public String b_3;
}
