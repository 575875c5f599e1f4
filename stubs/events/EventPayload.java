// Stand-in for the Moloco SDK's event payload (obfuscated package).
package events;

public class EventPayload {
}
