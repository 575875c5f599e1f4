// Stand-in for Firebase Sessions' SessionEvents (renamed sessions.SessionEvents): its JSON encoder for session events.
package sessions;

import java.io.IOException;
import java.io.StringWriter;
import jsonencoding.JsonDataEncoderBuilder;
import jsonencoding.JsonValueObjectEncoder;

public final class SessionEvents {
    public static final Encoder SESSION_EVENT_ENCODER = new Encoder();
    public static final class Encoder {
        private final JsonDataEncoderBuilder builder = new JsonDataEncoderBuilder();
        Encoder() {
            // Writes only eventType and sessionId, unlike Firebase Sessions, whose encoder writes
            // eventType, sessionData and applicationInfo.
            builder.objectEncoders.put(SessionEvent.class, (value, context) -> {
                SessionEvent event = (SessionEvent) value;
                context.add("eventType", event.eventType);
                context.add("sessionId", event.sessionId);
            });
        }
        public String encode(Object value) {
            StringWriter writer = new StringWriter();
            try {
                JsonValueObjectEncoder encoder = new JsonValueObjectEncoder(writer, builder.objectEncoders, builder.valueEncoders, builder.fallbackEncoder, builder.ignoreNullValues);
                encoder.add(value);
                encoder.close();
            } catch (IOException ignored) {
                // A StringWriter does not fail.
            }
            return writer.toString();
        }
    }
}
