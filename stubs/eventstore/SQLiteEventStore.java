// Stand-in for Google datatransport's SQLiteEventStore: works on the database it is given.
package eventstore;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.mraid.loader.TransportEvent;

import events.EventContext;

import mapping.Mapper;

import persistence.ClientHealthMetricsStore;
import persistence.EventStore;

import reasons.DropReason;

import sync.CriticalSection;

import synchronization.SynchronizationGuard;

import transport.TransportContext;

import java.util.ArrayList;
import java.util.List;

public class SQLiteEventStore implements EventStore, SynchronizationGuard, ClientHealthMetricsStore {
    public static final class Config {
        public final int eventLimit;
        public final long eventCleanUpAge;

        public Config(int eventLimit) {
            this(eventLimit, 0L);
        }

        public Config(int eventLimit, long eventCleanUpAge) {
            this.eventLimit = eventLimit;
            this.eventCleanUpAge = eventCleanUpAge;
        }
    }

    public final Config config;
    public final Clock clock;
    private final SQLiteDatabase database;

    public SQLiteEventStore(Config config) {
        this(config, null, null);
    }

    public SQLiteEventStore(Config config, SQLiteDatabase database, Clock clock) {
        this.config = config;
        this.database = database;
        this.clock = clock;
    }

    /**
     * This stub always gives an empty list, whereas datatransport's store reads the context's
     * events from its database.
     */
    public List<Object> loadEvents(SQLiteDatabase database, EventContext context, int limit) {
        return new ArrayList<>();
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    public void recordDroppedEvents(long count, DropReason reason, String logSource) {
        String[] args = {logSource, String.valueOf(reason.ordinal())};
        boolean known = tryWithCursor(
                database.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", args),
                cursor -> ((Cursor) cursor).getCount() > 0).equals(Boolean.TRUE);
        if (known) {
            database.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?",
                    new Object[]{count, logSource, reason.ordinal()});
        } else {
            ContentValues values = new ContentValues();
            values.put("log_source", logSource);
            values.put("reason", reason.ordinal());
            values.put("events_dropped_count", count);
            database.insert("log_event_dropped", null, values);
        }
    }

    /**
     * This stub begins the transaction once with no retry, whereas datatransport's store retries
     * while the database is locked and throws after a timeout.
     */
    @Override
    public Object runCriticalSection(CriticalSection section) {
        database.beginTransaction();
        try {
            Object result = section.execute();
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * This stub writes the payload inline, writes no metadata and applies no size limit, whereas
     * datatransport's store drops events when full, splits large payloads into event_payloads and
     * keeps metadata in event_metadata.
     */
    @Override
    public void persist(TransportContext context, TransportEvent event) {
        int priority = context.priority == null ? 0 : context.priority.ordinal();
        Long known = (Long) tryWithCursor(
                database.rawQuery("SELECT _id FROM transport_contexts WHERE backend_name = ? AND priority = ?",
                        new String[]{context.backendName, String.valueOf(priority)}),
                cursor -> ((Cursor) cursor).moveToNext() ? ((Cursor) cursor).getLong(0) : null);
        long contextId;
        if (known != null) {
            contextId = known;
        } else {
            ContentValues contextValues = new ContentValues();
            contextValues.put("backend_name", context.backendName);
            contextValues.put("priority", priority);
            contextId = database.insert("transport_contexts", null, contextValues);
        }
        ContentValues values = new ContentValues();
        values.put("context_id", contextId);
        values.put("transport_name", event.transportName);
        values.put("timestamp_ms", event.eventMillis);
        values.put("uptime_ms", event.uptimeMillis);
        values.put("code", event.code);
        if (event.encodedPayload != null) {
            values.put("payload_encoding", event.encodedPayload.encoding);
            values.put("payload", event.encodedPayload.bytes);
        }
        database.insert("events", null, values);
    }

    public static Object tryWithCursor(Cursor cursor, Mapper function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    public static String toIdList(Iterable<?> ids) {
        StringBuilder list = new StringBuilder("(");
        for (Object id : ids) {
            if (list.length() > 1) {
                list.append(',');
            }
            list.append(id);
        }
        return list.append(')').toString();
    }
}
