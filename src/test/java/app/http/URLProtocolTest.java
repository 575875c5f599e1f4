/*
 * Tests the protocol table looked up by lower-case name, with its default ports and null for an
 * unknown name, and that the constructor rejects an upper-case name with IllegalArgumentException.
 */
package app.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class URLProtocolTest {
    @Test
    public void byNameGivesDefaultPort() {
        assertEquals(443, URLProtocol.Companion.getByName().get("https").getDefaultPort());
        assertEquals(1080, URLProtocol.Companion.getByName().get("socks").getDefaultPort());
        assertNull(URLProtocol.Companion.getByName().get("ftp"));
    }

    @Test(expected = IllegalArgumentException.class)
    public void upperCaseNameIsRejected() {
        new URLProtocol("HTTP", 80);
    }
}
