// Stand-in for a Firebase components class (Firebase is served from Google's repository, not part of this build) (Event).
package events;

public class PublishedEvent {
}
