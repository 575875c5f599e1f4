// Stand-in for Google datatransport's store function (renamed eventstore.StoreFunction).
package eventstore;

public interface StoreFunction {
    Object apply(Object input);
}
