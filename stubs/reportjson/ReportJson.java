// Stand-in for Firebase Crashlytics' report JSON transform (renamed reportjson.ReportJson): encodes reports through the JSON encoder.
package reportjson;

import java.io.IOException;
import java.io.StringWriter;
import jsonencoding.JsonDataEncoderBuilder;
import jsonencoding.JsonValueObjectEncoder;

public final class ReportJson {
    public static final Encoder encoder = new Encoder();
    public static final class Encoder {
        private final JsonDataEncoderBuilder builder = new JsonDataEncoderBuilder();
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
