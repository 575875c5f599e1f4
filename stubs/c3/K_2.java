// Stand-in for a Firebase Sessions class (its session-data serializer, not part of this build): builds no data.
package c3;

public class K_2 {
    public final Factory a = new Factory();

    public static class Factory {
        public Object a(Object p0) {
            return null;
        }
    }
}
