package app.dispatch2

import android.database.Cursor

import com.google.firebase.messaging.r_2

import eventstore.SQLiteEventStore

import mapping.Mapper

import metrics.ClientMetrics

/**
 * Cursor function of the metrics store; [kind] 4 reads the dropped-event rows (log source, reason,
 * count), groups them per log source in [map] and builds the client metrics from [builder].
 */
class CursorCallback(
    @JvmField val store: SQLiteEventStore,
    @JvmField val map: HashMap<Any?, Any?>,
    @JvmField val builder: r_2,
    @JvmField val kind: Int,
) : Mapper {
    override fun apply(input: Any?): Any? {
        val cursor = input as Cursor
        while (cursor.moveToNext()) {
            // Rows with the same log source share one list; a null log source is kept as a null
            // key, which HashMap allows.
            val dropped = map.getOrPut(cursor.getString(0)) { ArrayList<Any?>() } as ArrayList<Any?>
            dropped.add(cursor.getInt(1) to cursor.getLong(2))
        }
        // Groups are added in the map's iteration order, which HashMap does not fix.
        for (entry in map.entries) {
            (builder.e_3 as MutableList<Any?>).add(entry.key to entry.value)
        }
        return ClientMetrics(builder.d_3, builder.e_3 as List<*>, builder.f_3, builder.c as String)
    }
}
