/*
 * Covers several separate jobs of TaggedDelegate, each with its own constructor arguments:
 * encoding an 11-digit code into a barcode matrix, lenient number parsing, forwarding events to a
 * breadcrumb logger, and building cache keys from files and URIs. The cache-key test builds its
 * request, options and loader objects by hand, setting only the fields shown.
 */
package io.bidmachine.util.gradient

import android.net.Uri
import android.os.Bundle
import com.google.firebase.crashlytics.internal.common.BreadcrumbLog
import com.google.firebase.crashlytics.internal.common.l_2
import com.google.zxing.BarcodeFormat
import com.google.zxing.oned.EAN13Writer
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TaggedDelegateTest {

    @Test
    fun encodesUpcAAsEan13() {
        val matrix = TaggedDelegate(15).d("03600029145", 15, null).matrix
        // The expected matrix is the EAN-13 encoding of the same digits with a zero in front, so
        // 03600029145 becomes 003600029145.
        assertEquals(EAN13Writer().encode("003600029145", BarcodeFormat.EAN_13, 0, 0), matrix)
        // Passing 8 instead of 15 as the second argument must throw IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) { TaggedDelegate(15).d("03600029145", 8, null) }
    }

    @Test
    fun parsesNumbers() {
        val parser = TaggedDelegate(12)
        // 2.9 truncates to 2 and "17" is parsed. Text or null gives null.
        assertEquals(listOf(5, 2, 17, null, null), listOf(5, 2.9, "17", "x", null).map(parser::parseInteger))
        assertEquals(listOf(1.5f, 3f, 2.5f, null), listOf(1.5f, 3, "2.5", "y").map(parser::toFloat))
        assertEquals("7", parser.toStringOrNull(7))
    }

    @Test
    fun logsEventsAsBreadcrumbs() {
        val logged = mutableListOf<String>()
        val receiver = TaggedDelegate(0, false)
        // An event sent before a handler is set must not throw. The single logged line below shows
        // it is not replayed later.
        receiver.onEvent("x", Bundle()) // no handler yet
        receiver.a(l_2(BreadcrumbLog { logged += it }))
        receiver.onEvent("purchase", Bundle().apply { putInt("value", 3) })
        // A fixed prefix followed by JSON of the event name and its Bundle, with the int kept as
        // the number 3.
        assertEquals(listOf("\$A\$:{\"name\":\"purchase\",\"parameters\":{\"value\":3}}"), logged)
    }

    @Test
    fun keysFilesByTimeAndResourcesByNightMode() {
        val app = RuntimeEnvironment.getApplication()
        val loader = i.l_2().apply {
            // Only File and Uri are listed here. The String case at the end must give null.
            g = i.Components().apply { c = listOf(o.a_2(0) to File::class.java, o.a_2(1) to Uri::class.java) }
        }
        val params = s.m_2().apply { b = emptyMap() }
        val request = s.h().apply { s = params; e = emptyList() }
        val options = s.l_2().apply { a = app }
        val delegate = TaggedDelegate(loader, 13)
        val file = File.createTempFile("img", ".png")
        // A file's key is its path plus its last-modified time, so rewriting the file changes the
        // key.
        assertEquals("${file.path}:${file.lastModified()}", delegate.buildCacheKey(request, file, options, i.c())!!.b)
        val night = app.resources.configuration.uiMode and android.content.res.Configuration.UI_MODE_NIGHT_MASK
        // An android.resource URI gets the night-mode bits appended, for example -16 when the mode
        // is UI_MODE_NIGHT_NO, so day and night resources get separate keys. Other URIs are used
        // as they are.
        assertEquals("android.resource://p/1-$night", delegate.buildCacheKey(request, Uri.parse("android.resource://p/1"), options, i.c())!!.b)
        assertEquals("https://a/b", delegate.buildCacheKey(request, Uri.parse("https://a/b"), options, i.c())!!.b)
        assertNull(delegate.buildCacheKey(request, "text", options, i.c()))
    }
}
