// Stand-in for a HyBid (Verve) SDK class (the HyBid SDK is not part of this build).
package net.pubnative.lite.sdk.provider;

import java.util.List;

import net.pubnative.lite.sdk.models.Topic;

public class TopicProvider {
    public interface Callback {
        void onResult(List<Topic> topics);
    }
}
