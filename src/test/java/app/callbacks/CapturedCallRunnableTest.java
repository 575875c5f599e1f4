/*
 * Tests three jobs of CapturedCallRunnable, each picked by the constructor used and run
 * synchronously through run(). One masks the vendor id into a MaskedSignals builder with an AES
 * cipher and puts a fixed zero IFA into the init request. Another fetches a JSON key map over HTTP
 * and stores the value for one key id in a Ref, keeping the old value on failure. The last builds
 * MRAID banner and interstitial objects from markup.
 */
package app.callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.Base64;

import bidtoken.MraidInterstitialListener;

import com.sun.net.httpserver.HttpServer;

import io.bidmachine.M0_2;
import io.bidmachine.W0_2;
import io.bidmachine.iab.mraid.p_2;
import io.bidmachine.internal.IdentifierCipher;
import io.bidmachine.protobuf.InitRequest;
import io.bidmachine.protobuf.sdk.MaskedSignals;

import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.locks.ReentrantLock;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import kotlin.jvm.internal.Ref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CapturedCallRunnableTest {
    /**
     * Encryption and decryption share the same key, so the test can reverse what the runnable
     * encrypted.
     */
    private static Cipher aes(int mode) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(new byte[16], "AES"));
        return cipher;
    }

    /**
     * Places the vendor id in sdk.n.b, runs the mode-14 runnable with an encrypting cipher, and
     * returns the masked builder it filled.
     */
    private static MaskedSignals.Builder mask(String ifv, InitRequest.Builder request) throws Exception {
        M0_2 sdk = new M0_2();
        sdk.n.b = ifv;
        MaskedSignals.Builder masked = new MaskedSignals.Builder();
        new CapturedCallRunnable(new W0_2(null), request, masked, new IdentifierCipher(aes(Cipher.ENCRYPT_MODE)), sdk, 14).run();
        return masked;
    }

    @Test
    public void initRequestSendsZeroIfaAndMasksTheVendorId() throws Exception {
        InitRequest.Builder request = new InitRequest.Builder();
        MaskedSignals.Builder masked = mask("vendor-1", request);
        // The request gets the all-zero UUID, while the real vendor id only appears encrypted and
        // Base64-encoded without line wraps in masked.ifv.
        assertEquals("00000000-0000-0000-0000-000000000000", request.ifa);
        byte[] ifv = aes(Cipher.DECRYPT_MODE).doFinal(Base64.decode(masked.ifv, Base64.NO_WRAP));
        assertEquals("vendor-1", new String(ifv, StandardCharsets.UTF_8));
        assertNotNull(masked.ifa);

        // An empty vendor id leaves masked.ifv unset.
        assertNull(mask("", new InitRequest.Builder()).ifv);
    }

    /**
     * Serves body with the given status at /keys on a port the OS picks (port 0), runs the key
     * fetch for id "kid-2", and returns what the Ref then holds; the finally block stops the
     * server even when run throws.
     */
    private static String fetch(String body, int status, Ref.ObjectRef<String> result) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/keys", exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        try {
            ReentrantLock lock = new ReentrantLock();
            URL url = new URL("http://localhost:" + server.getAddress().getPort() + "/keys");
            new CapturedCallRunnable(url, result, "kid-2", lock, lock.newCondition()).run();
            return result.element;
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void publicKeyIsFetchedByIdAndFailuresKeepTheOldValue() throws Exception {
        // Of the two entries, only the value stored under "kid-2" is taken.
        assertEquals("KEY2", fetch("{\"kid-1\":\"KEY1\",\"kid-2\":\"KEY2\"}", 200, new Ref.ObjectRef<>()));

        Ref.ObjectRef<String> kept = new Ref.ObjectRef<>();
        kept.element = "old";
        // A body that is not JSON, and a 404, must both leave the earlier value in place.
        assertEquals("old", fetch("not json", 200, kept));
        assertEquals("old", fetch("", 404, kept));
    }

    @Test
    public void mraidBannerAndFullscreenViewsAreBuiltAndKept() {
        Context context = RuntimeEnvironment.getApplication();
        io.bidmachine.ads.networks.mraid.c params = new io.bidmachine.ads.networks.mraid.c();
        io.bidmachine.ads.networks.mraid.a_2 banner = new io.bidmachine.ads.networks.mraid.a_2();
        // Mode 12 must fill banner.b from the parameters and markup.
        new CapturedCallRunnable(params, "<ad/>", new io.bidmachine.unified.f() {}, banner, context, 12).run();
        assertNotNull(banner.b);

        io.bidmachine.ads.networks.gam.e interstitial = new io.bidmachine.ads.networks.gam.e();
        // Mode 13 must store a p_2 in interstitial.c with field e set and an
        // MraidInterstitialListener in field f.
        new CapturedCallRunnable(interstitial, "<ad/>", params, context, new io.bidmachine.unified.h() {}, 13).run();
        p_2 controller = (p_2) interstitial.c;
        assertNotNull(controller.e);
        assertTrue(controller.f instanceof MraidInterstitialListener);
    }
}
