// Stand-in for an obfuscated GAM callback holder (com.google.ads.mediation.e): its listener and ad.
package com.google.ads.mediation;

public class e {
    public Object c;
    public Object d;
}
