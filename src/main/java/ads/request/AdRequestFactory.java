package ads.request;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;

import dispatch.Dispatcher;
import extras.ExtrasFactory;

public final class AdRequestFactory {
    public Dispatcher adConfig;

    /**
     * An empty string builds a plain request, and any other value is attached as the ad string.
     * adString must be non-null.
     */
    public final AdRequest buildRequest(String adString) {
        if (adString.isEmpty()) {
            return createRequestBuilder().build();
        } else {
            return createRequestBuilder().setAdString(adString).build();
        }
    }

    /**
     * adConfig must be set before this is called, because its request agent is read here.
     */
    public final AdRequest.Builder createRequestBuilder() {
        return new AdRequest.Builder().setRequestAgent(adConfig.requestAgent).addNetworkExtrasBundle(AdMobAdapter.class, ExtrasFactory.create("query_info_type", "requester_type_5"));
    }
}
