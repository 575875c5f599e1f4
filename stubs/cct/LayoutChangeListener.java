// Stand-in for Google datatransport's CCT LogResponse (renamed cct.LayoutChangeListener): reads nextRequestWaitMillis from the reply JSON.
package cct;

import android.util.JsonReader;
import android.util.JsonToken;
import java.io.IOException;
import java.io.Reader;

public class LayoutChangeListener {
    public final long nextRequestMillis;
    public LayoutChangeListener(long nextRequestMillis) {
        this.nextRequestMillis = nextRequestMillis;
    }
    public static LayoutChangeListener fromJson(Reader reader) throws IOException {
        JsonReader jsonReader = new JsonReader(reader);
        try {
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();
                if (name.equals("nextRequestWaitMillis")) {
                    if (jsonReader.peek() == JsonToken.STRING) {
                        return new LayoutChangeListener(Long.parseLong(jsonReader.nextString()));
                    }
                    return new LayoutChangeListener(jsonReader.nextLong());
                }
                jsonReader.skipValue();
            }
            throw new IOException("Response is missing nextRequestWaitMillis field.");
        } finally {
            jsonReader.close();
        }
    }
}
