package ui.image;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppEventsLoggerHolderTest {
    @Test
    public void oneLoaderIsSharedByAllCallers() {
        AppEventsLoggerHolder.instance = null;
        ImageLoader first = AppEventsLoggerHolder.getLogger(RuntimeEnvironment.getApplication());
        assertNotNull(first);
        assertSame(first, AppEventsLoggerHolder.getLogger(RuntimeEnvironment.getApplication()));
    }
}
