/*
 * Checks that ImageLoaderHolder.getLoader creates a loader when none exists and returns that same
 * object on later calls.
 */
package ui.image;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ImageLoaderHolderTest {
    @Test
    public void oneLoaderIsSharedByAllCallers() {
        // Cleared first so the test does not pass merely because an earlier test already created
        // the loader.
        ImageLoaderHolder.instance = null;
        ImageLoader first = ImageLoaderHolder.getLoader(RuntimeEnvironment.getApplication());
        assertNotNull(first);
        assertSame(first, ImageLoaderHolder.getLoader(RuntimeEnvironment.getApplication()));
    }
}
