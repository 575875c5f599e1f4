// Stand-in for an obfuscated class bundled with the app (not part of this build): an ad-loaded callback interface.
package z2;

public interface a_2 {
    void onAdLoaded();
}
