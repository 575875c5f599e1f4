/*
 * Drives NastNativeAdLoader through a helper that builds a native ad from given server fields and
 * requested media types, recording every load failure message in one shared list. The assertions
 * pin down which fields are mandatory: title and cta always, icon_url only when media are required
 * and Icon is requested, and description once required assets are checked. Messages from the ad
 * callback and from the process callback land in the same list, the latter prefixed with 'process:
 * ', so their order shows which path reported each error.
 */
package io.bidmachine.ads.networks.nast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.ContextProvider;
import io.bidmachine.MediaAssetType;
import io.bidmachine.NetworkAdUnit;
import io.bidmachine.nativead.NativeAd;
import io.bidmachine.nativead.NativeAdCallback;
import io.bidmachine.nativead.NativeAdRequest;
import io.bidmachine.nativead.NativeAdRequestParams;
import io.bidmachine.nativead.NativeRequestParameters;
import io.bidmachine.unified.UnifiedMediationParams;
import io.bidmachine.utils.LoadError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class NastNativeAdLoaderTest {

    /**
     * Never cleared between load calls, so the final assertion lists every failure of the test in
     * call order.
     */
    private final List<String> failures = new ArrayList<>();

    private NativeAd load(Map<String, Object> fields, boolean required, MediaAssetType... requested) {
        NativeRequestParameters parameters = new NativeRequestParameters(required,
                requested.length == 0 ? EnumSet.noneOf(MediaAssetType.class) : EnumSet.of(requested[0], requested));
        NativeAd ad = new NativeAd(RuntimeEnvironment.getApplication(), new NativeAdRequest(parameters));
        AdProcessCallback process = new AdProcessCallback() {
            @Override
            public void processLoadFail(LoadError error) {
                failures.add("process: " + error.message);
            }
        };
        // Records loader errors without a prefix so they can be told apart from process-level
        // ones.
        NativeAdCallback callback = new NativeAdCallback(ad, process) {
            @Override
            public void processLoadFail(LoadError error) {
                failures.add(error.message);
            }
        };
        new NastNativeAdLoader().loadAd(new ContextProvider(), callback, new NativeAdRequestParams(parameters),
                new UnifiedMediationParams(fields), new NetworkAdUnit());
        return ad;
    }

    @Test
    public void titleAndCtaRequiredMediaOnlyWhenAskedFor() {
        Map<String, Object> fields = new HashMap<>(Map.of("title", "Game", "cta", "Install", "video_url", "https://cdn.example/v.mp4"));
        // Not required and only Icon requested: the missing icon_url is no failure and ad.icon.url
        // stays null, while video_url still sets hasVideo.
        NativeAd ad = load(fields, false, MediaAssetType.Icon);
        assertEquals(List.of(), failures);
        assertEquals("Game", ad.assets.title);
        assertTrue(ad.assets.hasVideo);
        assertEquals(null, ad.icon.url);

        // Required with Icon and Video but no icon_url, expected to fail with 'iconUrl not found'.
        load(fields, true, MediaAssetType.Icon, MediaAssetType.Video);
        fields.put("icon_url", "https://cdn.example/i.png");
        // The icon is now present but description is missing, so the failure comes through the
        // process callback as missing required assets.
        load(fields, true, MediaAssetType.Icon, MediaAssetType.Video);
        fields.put("description", "Play now");
        // With description added every required asset is there, so this load records nothing.
        ad = load(fields, true, MediaAssetType.Icon, MediaAssetType.Video);
        assertEquals("https://cdn.example/i.png", ad.icon.url);
        // Without cta the load reports 'cta not found'; once title is removed as well, only 'title
        // not found' is recorded, so title is checked first and one failure ends the load.
        fields.remove("cta");
        load(fields, false);
        fields.remove("title");
        load(fields, false);
        assertEquals(List.of("iconUrl not found", "process: Native ad does not contain all required assets",
                "cta not found", "title not found"), failures);
        // Checked on the last fully loaded ad.
        assertFalse(ad.assets.skipAssetLoading);
    }
}
