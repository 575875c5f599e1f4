/*
 * Tests the string-building helpers on StringHelper.INSTANCE, that unmodifiableCopy takes a
 * snapshot rather than a view, and that concatA2 throws on a null value.
 */
package app.strings;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class StringHelperTest {
    @Test
    public void buildersJoinTheirParts() {
        StringHelper h = StringHelper.INSTANCE;
        assertEquals("id=5", h.concatInt(5, "id="));
        // The int is boxed, so its class name is java.lang.Integer, followed by the suffix.
        assertEquals("java.lang.Integer!", h.concatClassName(3, "!"));
        assertEquals("abc", h.buildWithNewBuilder("a", "b", "c"));
        StringBuilder sb = new StringBuilder("x");
        assertEquals("x7;", h.appendIntAndChar(sb, 7, ';'));
        assertEquals("p1s", h.newBuilderIntStrings(1, "p", "s").toString());
    }

    @Test
    public void unmodifiableCopyIgnoresLaterChanges() {
        HashMap<Class<?>, app.binding.Binding> map = new HashMap<>();
        Map<Class<?>, app.binding.Binding> copy = StringHelper.INSTANCE.unmodifiableCopy(map);
        map.put(String.class, new app.binding.Binding());
        // The put happens after copying, so the empty copy shows that it keeps no link back to
        // map.
        assertEquals(0, copy.size());
    }

    @Test(expected = NullPointerException.class)
    public void nullValueNamesTheExpression() {
        StringHelper.INSTANCE.concatA2(null, "getName()", "p", new com.inmobi.media.A2_2());
    }
}
