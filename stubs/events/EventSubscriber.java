// Stand-in for a Firebase components class (Firebase is served from Google's repository, not part of this build) (EventHandler).
package events;

public interface EventSubscriber {
    void onEvent(PublishedEvent event);
}
