/*
 * Tests SwitchRunnable in two modes: scheduling a transport event through DefaultScheduler, and
 * writing session metadata files through UserMetadata. The scheduling test builds an in-memory
 * SQLite database with the tables the event store uses and registers one backend by name. It
 * records reschedule requests, so both an unknown backend and a stored event can be checked. The
 * metadata test uses a temporary folder as the file store root and reads the written files back.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.mraid.loader.EncodedPayload;
import app.mraid.loader.TransportEvent;

import backendimpl.DecoratingBackend;

import crashlytics.FileStore;
import crashlytics.MetaDataStore;
import crashlytics.UserMetadata;

import eventstore.SQLiteEventStore;

import events.Priority;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import scheduling.DefaultScheduler;

import transport.TransportContext;

@RunWith(RobolectricTestRunner.class)
public class SwitchRunnableTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void scheduleStoresTheDecoratedEventOrReportsAnUnknownBackend() {
        // SQLiteDatabase.create(null) opens an in-memory database that lasts only for this test,
        // with the two tables the store writes to.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL, priority INTEGER NOT NULL, extras TEXT)");
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER NOT NULL, transport_name TEXT NOT NULL, timestamp_ms INTEGER NOT NULL, uptime_ms INTEGER, payload_encoding TEXT, payload BLOB, code INTEGER)");
        // The clock lambda always returns 0, which keeps stored times predictable.
        SQLiteEventStore store = new SQLiteEventStore(new SQLiteEventStore.Config(10), db, () -> 0L);
        // Decorating copies the event but sets code 7, which the final query checks to show that
        // the decorated event was stored and the original was not.
        DecoratingBackend backend = event -> new TransportEvent(event.transportName, 7, event.encodedPayload, event.eventMillis, event.uptimeMillis, null, null, null, null, null);
        List<String> scheduled = new ArrayList<>();
        // Only the name "cct" resolves to a backend, and every other name yields null. Each
        // reschedule request is recorded as the backend name followed by the attempt number.
        DefaultScheduler scheduler = new DefaultScheduler(name -> "cct".equals(name) ? backend : null,
                (context, attempt, force) -> scheduled.add(context.backendName + " " + attempt), store, store);
        TransportEvent event = new TransportEvent("logs", null, new EncodedPayload("json", new byte[]{1}), 100L, 5L, null, null, null, null, null);
        List<Exception> results = new ArrayList<>();

        // For an unknown backend name, the scheduler passes an IllegalArgumentException to the
        // callback instead of throwing it.
        new SwitchRunnable(scheduler, new TransportContext("none", null, Priority.DEFAULT), (callback.ScheduleCallback) results::add, event, 6).run();
        assertTrue(results.get(0) instanceof IllegalArgumentException);

        // A known backend gives a null error, one reschedule on attempt 1, and a stored row.
        new SwitchRunnable(scheduler, new TransportContext("cct", null, Priority.DEFAULT), (callback.ScheduleCallback) results::add, event, 6).run();
        assertNull(results.get(1));
        assertEquals(List.of("cct 1"), scheduled);
        // The join on context_id shows that the event row points at the context row the store
        // inserted for cct.
        try (Cursor cursor = db.rawQuery("SELECT e.transport_name, e.code, t.backend_name FROM events e, transport_contexts t WHERE e.context_id = t._id", null)) {
            assertTrue(cursor.moveToNext());
            assertEquals("logs 7 cct", cursor.getString(0) + " " + cursor.getInt(1) + " " + cursor.getString(2));
        }
    }

    @Test
    public void sessionMetadataWritesUserKeysAndRollouts() throws Exception {
        File root = folder.getRoot();
        // Files for each session go into a directory under the temporary root named after the
        // session id, as the paths read below show.
        UserMetadata metadata = new UserMetadata(new MetaDataStore(new FileStore(root)));
        // The user id is set before the run so the user-data file has content.
        metadata.userId.set("user-1", false);
        List<Object> rollouts = List.of(Map.of("rolloutId", "r1"));

        // Integer 1 with session s1 writes user data, keys and rollout state, each to its own
        // file.
        new SwitchRunnable(metadata, Map.of("level", "3"), rollouts, "s1", 1).run();

        assertTrue(new String(Files.readAllBytes(new File(root, "s1/user-data").toPath())).contains("user-1"));
        assertTrue(new String(Files.readAllBytes(new File(root, "s1/keys").toPath())).contains("\"level\":\"3\""));
        assertTrue(new String(Files.readAllBytes(new File(root, "s1/rollouts-state").toPath())).contains("r1"));

        // A rollout file that cannot be written is removed.
        File blocked = new File(root, "s3/rollouts-state");
        // mkdirs must succeed, so a directory sits at the rollout file's path before the run and
        // cannot be written as a file.
        assertTrue(blocked.mkdirs());
        new SwitchRunnable(metadata, Collections.emptyMap(), rollouts, "s3", 1).run();
        assertFalse(blocked.exists());

        // With empty keys and empty rollouts, no keys or rollouts-state file appears for session
        // s2.
        new SwitchRunnable(metadata, Collections.emptyMap(), Collections.emptyList(), "s2", 1).run();
        assertFalse(new File(root, "s2/keys").exists());
        assertFalse(new File(root, "s2/rollouts-state").exists());
    }
}
