// Stand-in for a Firebase Sessions class (its session data, not part of this build): holds what it is given.
package c3;

public class J_2 {
    public final Object a;
    public final Object b;
    public final Object c;

    public J_2(Object a, Object b, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
