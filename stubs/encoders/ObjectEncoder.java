// Stand-in for Firebase encoders' ObjectEncoder: writes one object's fields through the JSON encoder.
package encoders;

import java.io.IOException;
import jsonencoding.JsonValueObjectEncoder;

public interface ObjectEncoder {
    void encode(Object value, JsonValueObjectEncoder context) throws IOException;
}
