// Stand-in for Firebase encoders' JsonDataEncoderBuilder (renamed jsonencoding.JsonDataEncoderBuilder): the encoder registry.
package jsonencoding;

import encoders.EncodingException;
import encoders.ObjectEncoder;
import java.util.HashMap;
import java.util.Map;

public class JsonDataEncoderBuilder {
    public final Map<Class<?>, ObjectEncoder> objectEncoders = new HashMap<>();
    /**
     * Starts empty; Firebase's builder pre-registers String, Boolean and Date encoders.
     */
    public final Map<Class<?>, ObjectEncoder> valueEncoders = new HashMap<>();
    public ObjectEncoder fallbackEncoder = (value, context) -> {
        throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    };
    public boolean ignoreNullValues;
}
