package c0;

/**
 * One element of a codeless view path: the class name a, the index b among visible siblings (-1 for
 * any), and the id c, text d, tag e, description f and hint g that the bits of h select (1 id, 2
 * text, 4 tag, 8 description, 16 hint).
 */
public final class e {
    public final String a;
    public final int b;
    public final int c;
    public final String d;
    public final String e;
    public final String f;
    public final String g;
    /**
     * Example: h = 3 compares the id and the text and ignores the tag, description and hint.
     */
    public final int h;

    public e(String a, int b, int c, String d, String e, String f, String g, int h) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }
}
