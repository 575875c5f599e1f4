/*
 * Checks that Resources.getResourseIdByName finds ids through the generated R class, and that
 * listResources logs every R field under the Resources tag as package.R$type::name.
 */
package org.obsatra.extension.pushnotification.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.obsatra.extension.R;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private static final String PACKAGE = "org.obsatra.extension";

    @Test
    public void looksUpIdsThroughTheRClass() {
        assertEquals(R.drawable.support_shortcut_icon, Resources.getResourseIdByName(PACKAGE, "drawable", "support_shortcut_icon"));
        // An unknown resource type gives 0, but an unknown name or package gives -1, so the cases
        // stay distinguishable.
        assertEquals(0, Resources.getResourseIdByName(PACKAGE, "no_such_kind", "support_shortcut_icon"));
        assertEquals(-1, Resources.getResourseIdByName(PACKAGE, "drawable", "no_such_icon"));
        assertEquals(-1, Resources.getResourseIdByName("no.such.app", "drawable", "support_shortcut_icon"));
    }

    @Test
    public void listsEveryRField() {
        Resources.listResources(PACKAGE);

        assertTrue(ShadowLog.getLogsForTag("Resources").stream()
                .anyMatch(log -> log.msg.equals(PACKAGE + ".R$drawable::support_shortcut_icon")));
    }
}
