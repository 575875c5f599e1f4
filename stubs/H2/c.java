// Stand-in for an obfuscated class bundled with the app (not part of this build): it holds three values.
package H2;

public class c {
    public Object c;
    public Object d_3;
    public Object e;
}
