// Stand-in for a HyBid (Verve) SDK class (the HyBid SDK is not part of this build): does nothing.
package net.pubnative.lite.sdk;

import java.util.List;

import net.pubnative.lite.sdk.models.Topic;

public class TopicManager {
    public static void a(TopicManager manager, List<Topic> topics) {
    }
}
