/*
 * Tests the jobs ActionDispatcher takes on, chosen by the integer passed first and the other
 * constructor arguments. Mode 4 loads stored events category by category within a limit and
 * attaches metadata rows; mode 2 deletes events by id; mode 3 records dropped-event counts; mode 0
 * builds labelled platform values or starts deferred initialization. Each test works against a
 * fresh in-memory SQLite database, with a subclassed SQLiteEventStore serving fixed events.
 */
package app.callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import categories.EventCategory;

import eventstore.EventRecord;
import eventstore.SQLiteEventStore;
import eventstore.StoredEvent;

import events.EventContext;

import labels.LabeledValue;

import reasons.DropReason;

import scheduling.EventScheduler;

import startup.DeferredInitializer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ActionDispatcherTest {
    private SQLiteDatabase db;
    /**
     * Each loadEvents call is logged as "CATEGORY:max", so a test can check both the order of
     * categories and the budget passed to each; JUnit makes a new instance per test, so the list
     * starts empty.
     */
    private final List<String> asked = new ArrayList<>();

    @Before
    public void setUp() {
        // A null path makes an in-memory database, so each test gets empty tables.
        db = SQLiteDatabase.create(null);
        // The flag is static; resetting it lets the deferred-init test see only its own calls.
        DeferredInitializer.started = false;
    }

    private StoredEvent event(long id) {
        return new StoredEvent(id, new EventContext(EventCategory.DEFAULT), new EventRecord(Collections.emptyMap()));
    }

    /**
     * Returns a store whose loadEvents serves the given ids for the asked category, capped at the
     * requested max, and whose getDatabase hands back the test database so metadata and delete
     * queries hit the tables created here.
     */
    private SQLiteEventStore store(int limit, Map<EventCategory, List<Long>> byCategory) {
        return new SQLiteEventStore(new SQLiteEventStore.Config(limit)) {
            @Override
            public List<Object> loadEvents(SQLiteDatabase database, EventContext context, int max) {
                asked.add(context.category + ":" + max);
                List<Object> events = new ArrayList<>();
                for (long id : byCategory.getOrDefault(context.category, Collections.emptyList())) {
                    if (events.size() < max) events.add(event(id));
                }
                return events;
            }

            @Override
            public SQLiteDatabase getDatabase() {
                return db;
            }
        };
    }

    @Test
    public void storedEventsLoadRequestedPriorityFirstWithinTheLimitWithMetadata() {
        db.execSQL("CREATE TABLE event_metadata (event_id INTEGER, name TEXT, value TEXT)");
        db.execSQL("INSERT INTO event_metadata VALUES (1, 'a', 'x'), (1, 'b', 'y'), (3, 'c', 'z'), (9, 'd', 'w')");
        Map<EventCategory, List<Long>> stored = new HashMap<>();
        stored.put(EventCategory.HIGHEST, Arrays.asList(1L));
        stored.put(EventCategory.DEFAULT, Arrays.asList(2L, 3L, 4L));
        stored.put(EventCategory.VERY_LOW, Arrays.asList(5L));

        // Worked example with limit 3: HIGHEST is asked for 3 and gives id 1, leaving 2; DEFAULT
        // is asked for 2 and gives ids 2 and 3; the budget is then spent, so VERY_LOW is never
        // asked and id 4 is not loaded.
        List<?> events = (List<?>) new ActionDispatcher(4, store(3, stored), new EventContext(EventCategory.HIGHEST)).apply(db);

        assertEquals(Arrays.asList("HIGHEST:3", "DEFAULT:2"), asked);
        assertEquals(3, events.size());
        StoredEvent first = (StoredEvent) events.get(0);
        assertEquals(1L, first.id);
        // The TreeMap sorts keys so the check does not rely on the metadata map's order; id 2 has
        // no rows and gets an empty map, and the row for id 9 matches no loaded event.
        assertEquals("{a=x, b=y}", new java.util.TreeMap<>(first.record.metadata).toString());
        assertTrue(((StoredEvent) events.get(1)).record.metadata.isEmpty());
        assertEquals("{c=z}", ((StoredEvent) events.get(2)).record.metadata.toString());
    }

    @Test
    public void eventsAreDeletedByIdAndDroppedCountsRecorded() {
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY)");
        db.execSQL("INSERT INTO events VALUES (1), (2), (3), (4)");
        // Deletion needs only the event store, so the second scheduler argument is left null.
        EventScheduler scheduler = new EventScheduler(store(10, new HashMap<>()), null);
        // Deleting ids 1 and 3 leaves 2 and 4; the following call with an empty id list must
        // delete nothing.
        assertNull(new ActionDispatcher(2, scheduler, Arrays.asList(1L, 3L)).execute());
        new ActionDispatcher(2, scheduler, Collections.emptyList()).execute();
        try (Cursor c = db.rawQuery("SELECT group_concat(_id) FROM events", null)) {
            c.moveToFirst();
            assertEquals("2,4", c.getString(0));
        }

        List<String> dropped = new ArrayList<>();
        // Overrides recordDroppedEvents so each call is captured as "count reason source".
        SQLiteEventStore metrics = new SQLiteEventStore(new SQLiteEventStore.Config(0)) {
            @Override
            public void recordDroppedEvents(long count, DropReason reason, String logSource) {
                dropped.add(count + " " + reason + " " + logSource);
            }
        };
        HashMap<String, Integer> counts = new HashMap<>();
        counts.put("FIREBASE", 5);
        // Each entry of the source-to-count map is recorded once with reason INVALID_PAYLOD,
        // giving "5 INVALID_PAYLOD FIREBASE" for the single entry.
        new ActionDispatcher(3, new EventScheduler(null, metrics), counts).execute();
        assertEquals(Collections.singletonList("5 INVALID_PAYLOD FIREBASE"), dropped);
    }

    /**
     * Runs a mode-0 dispatcher with the label and an a_2 built from the code, resolving any
     * requested type to the application; the result must carry the label as its name.
     */
    private String userAgentValue(int code) {
        Application app = RuntimeEnvironment.getApplication();
        LabeledValue v = (LabeledValue) new ActionDispatcher(0, "label", new com.google.android.exoplayer2.text.a_2(code))
                .createComponent(type -> app);
        assertEquals("label", v.name);
        return v.value;
    }

    @Test
    public void platformUserAgentValues() {
        Application app = RuntimeEnvironment.getApplication();
        // Code 9 gives the target SDK, 10 the minimum SDK, 11 "watch" only once the watch feature
        // is present, and 0 the installer package name, empty when none is set.
        assertEquals(String.valueOf(app.getApplicationInfo().targetSdkVersion), userAgentValue(9));
        assertEquals(String.valueOf(app.getApplicationInfo().minSdkVersion), userAgentValue(10));
        assertEquals("", userAgentValue(11));
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_WATCH, true);
        assertEquals("watch", userAgentValue(11));
        assertEquals("", userAgentValue(0));
        app.getPackageManager().setInstallerPackageName(app.getPackageName(), "com.store app/v2");
        // Space and slash in the installer name each become an underscore.
        assertEquals("com.store_app_v2", userAgentValue(0));
    }

    @Test
    public void deferredInitRunsOnceAndOnlyForAnEnabledSdk() {
        // With a null SDK object, no deferred initialization starts.
        new ActionDispatcher(0, null, "app-id").startDeferredInit();
        assertFalse(DeferredInitializer.started);
        com.facebook.internal.F sdk = new com.facebook.internal.F();
        sdk.h = true;
        // With field h set to true, the same call does start the initializer.
        new ActionDispatcher(0, sdk, "app-id").startDeferredInit();
        assertTrue(DeferredInitializer.started);
    }
}
