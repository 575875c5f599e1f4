// Stand-in for Google datatransport's SQLite event store (renamed eventstore.OpenResult): loads nothing, has no database of its own.
package eventstore;

import android.database.sqlite.SQLiteDatabase;

import events.EventContext;

import reasons.DropReason;

import java.util.ArrayList;
import java.util.List;

public class OpenResult {
    public static final class Config {
        public final int eventLimit;

        public Config(int eventLimit) {
            this.eventLimit = eventLimit;
        }
    }

    public final Config config;

    public OpenResult(Config config) {
        this.config = config;
    }

    public List<Object> loadEvents(SQLiteDatabase database, EventContext context, int limit) {
        return new ArrayList<>();
    }

    public SQLiteDatabase getDatabase() {
        return null;
    }

    public void recordDroppedEvents(long count, DropReason reason, String logSource) {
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
