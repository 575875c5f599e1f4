/*
 * Checks the text form, equality and hash of MediaConfig, StorageInfo, Progress and
 * UserEventConfig. Each prints as Name(field=value, ...) with its fields in declaration order.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.moloco.sdk.internal.services.events.UserEventConfig;
import com.moloco.sdk.internal.utils.StorageInfo;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.Progress;

import org.junit.Test;

public class ValueObjectsTest {

    @Test
    public void textEqualityAndHash() {
        MediaConfig config = new MediaConfig(1024, true, 2.5);
        // With three arguments, mediaCacheDiskCleanUpLimit takes 209715200, and that value shows
        // up in the text.
        assertEquals("MediaConfig(chunkSize=1024, isStreamingEnabled=true, minStreamingPlayableDurationOnTimeoutSecs=2.5,"
                + " mediaCacheDiskCleanUpLimit=209715200)", config.toString());
        assertEquals(new MediaConfig(1024, true, 2.5), config);
        assertEquals(new MediaConfig(1024, true, 2.5).hashCode(), config.hashCode());
        // Changing only isStreamingEnabled changes the hash.
        assertNotEquals(new MediaConfig(1024, false, 2.5).hashCode(), config.hashCode());
        // A different playable duration, 3.0 instead of 2.5, makes the configs unequal.
        assertNotEquals(new MediaConfig(1024, true, 3.0), config);

        StorageInfo storage = new StorageInfo(1, 2);
        assertEquals("StorageInfo(availableBytes=1, totalBytes=2)", storage.toString());
        assertEquals(new StorageInfo(1, 2), storage);
        // Swapping the two byte counts changes the hash, so the order of the fields matters.
        assertNotEquals(new StorageInfo(2, 1).hashCode(), storage.hashCode());

        Progress progress = new Progress(3, 4);
        assertEquals("Progress(bytesDownloaded=3, totalBytes=4)", progress.toString());
        // Progress(3, 5) differs from Progress(3, 4) only in totalBytes, and the two are unequal.
        assertNotEquals(new Progress(3, 5), progress);

        UserEventConfig events = new UserEventConfig(true, false, "https://fg.example", "https://bg.example");
        assertEquals("UserEventConfig(eventReportingEnabled=true, userTrackingEnabled=false,"
                + " appForegroundUrl=https://fg.example, appBackgroundUrl=https://bg.example)", events.toString());
        // Equal arguments, URLs included, give equal hashes.
        assertEquals(new UserEventConfig(true, false, "https://fg.example", "https://bg.example").hashCode(), events.hashCode());
    }
}
