// Stand-in for Google datatransport's CCT LogResponse: reads nextRequestWaitMillis from the reply JSON.
package cct;

import android.util.JsonReader;
import android.util.JsonToken;
import java.io.IOException;
import java.io.Reader;

/**
 * Scans the top-level object for nextRequestWaitMillis, accepting a string or number, skipping
 * other keys; throws IOException if absent.
 */
public class LogResponse {
    public final long nextRequestMillis;
    public LogResponse(long nextRequestMillis) {
        this.nextRequestMillis = nextRequestMillis;
    }
    public static LogResponse fromJson(Reader reader) throws IOException {
        JsonReader jsonReader = new JsonReader(reader);
        try {
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();
                if (name.equals("nextRequestWaitMillis")) {
                    if (jsonReader.peek() == JsonToken.STRING) {
                        return new LogResponse(Long.parseLong(jsonReader.nextString()));
                    }
                    return new LogResponse(jsonReader.nextLong());
                }
                jsonReader.skipValue();
            }
            throw new IOException("Response is missing nextRequestWaitMillis field.");
        } finally {
            jsonReader.close();
        }
    }
}
