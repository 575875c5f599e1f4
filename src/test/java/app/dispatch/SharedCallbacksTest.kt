/*
 * Robolectric tests for SharedCallbacks, which acts as a function, component factory and text
 * filter, with the case number choosing the behaviour. They check reading transport contexts from
 * a database cursor, encoding a report as JSON, round-tripping media objects through Bundles,
 * building a user-agent publisher from a component container, and passing text through the filter.
 * Each check either feeds one case's output into another case or reads the result back through the
 * object's own fields.
 */
package app.dispatch

import android.database.MatrixCursor
import android.os.Bundle
import android.util.Base64
import androidx.compose.ui.text.AnnotatedString
import androidx.media3.common.Label
import androidx.media3.common.StreamKey
import components.Qualified
import events.Priority
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import reports.Report
import transport.TransportContext
import useragent.LibraryVersion
import useragent.UserAgentPublisher

@RunWith(RobolectricTestRunner::class)
class SharedCallbacksTest {
    @Test
    fun transportContextsAreReadFromACursorAndReportsEncoded() {
        val cursor = MatrixCursor(arrayOf("_id", "backend_name", "priority", "extras"))
        // Extras are stored as Base64 text and priority as an int; the second row has null extras.
        cursor.addRow(arrayOf<Any?>(1, "cct", 2, Base64.encodeToString(byteArrayOf(7), 0)))
        cursor.addRow(arrayOf<Any?>(2, "log", 0, null))
        @Suppress("UNCHECKED_CAST")
        val contexts = SharedCallbacks(14).apply(cursor) as List<TransportContext>
        assertEquals(listOf("cct", "log"), contexts.map { it.backendName })
        // Priority 2 maps to HIGHEST and 0 to DEFAULT.
        assertEquals(listOf(Priority.HIGHEST, Priority.DEFAULT), contexts.map { it.priority })
        assertArrayEquals(byteArrayOf(7), contexts[0].extras)
        // A null extras column gives null extras, not an empty array.
        assertNull(contexts[1].extras)

        // A row with a null backend name makes case 14 throw a NullPointerException instead of
        // skipping the row.
        val broken = MatrixCursor(arrayOf("_id", "backend_name", "priority", "extras")).apply { addRow(arrayOf<Any?>(1, null, 0, null)) }
        assertTrue(runCatching { SharedCallbacks(14).apply(broken) }.exceptionOrNull() is NullPointerException)

        val report = Report().apply { values["sdk"] = "1.0" }
        // Case 10 writes the report's values as a JSON object in UTF-8 bytes.
        assertEquals("{\"sdk\":\"1.0\"}", String(SharedCallbacks(10).apply(report) as ByteArray, Charsets.UTF_8))
    }

    @Test
    fun bundleConversionsAndComponentFactory() {
        // Case 25 turns a Label into a Bundle, and case 24 reads it back.
        val label = SharedCallbacks(24).apply(SharedCallbacks(25).apply(Label("en", "English")) as Bundle) as Label
        assertEquals("English", label.value)
        // StreamKey goes out through case 26 and back through case 28, and the stream index
        // survives.
        val key = SharedCallbacks(28).apply(SharedCallbacks(26).apply(StreamKey(1, 2, 3)) as Bundle) as StreamKey
        assertEquals(3, key.streamIndex)

        val provider = Any()
        val container = object : components.ComponentContainer {
            override fun get(type: Class<*>): Any? = null
            // The container returns a provider only for the unqualified LibraryVersion type, so
            // the publisher can only have got its versions through that lookup.
            override fun getProvider(qualified: Qualified<*>) = if (qualified == Qualified.unqualified(LibraryVersion::class.java)) provider else null
        }
        val publisher = SharedCallbacks(0).createComponent(container) as UserAgentPublisher
        assertEquals(provider, publisher.libraryVersions)
        // Case 0 used as a filter returns the text unchanged.
        assertEquals("hi", SharedCallbacks(0).filter(AnnotatedString("hi")).text.text)
    }
}
