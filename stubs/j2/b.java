// Stand-in for Play Core SplitCompat's dex installer type (not rebuilt here).
package j2;

public interface b {
}
