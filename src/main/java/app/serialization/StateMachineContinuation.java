package app.serialization;

import app.coroutines.BaseContinuation;
import app.coroutines.SuspendContinuation;
import app.runtime.DecoderScope;

import java.util.LinkedHashMap;

public final class StateMachineContinuation extends SuspendContinuation {
    public Object result;
    public String discriminator;
    public JsonElementReader nextDecoder;
    public LinkedHashMap entries;
    public DecoderScope descriptor;
    public final JsonElementReader decoder;
    public int label;

    public StateMachineContinuation(JsonElementReader value, BaseContinuation continuation) {
        super(continuation);
        decoder = value;
    }

    /**
     * Stores the resumed value and re-enters readObject with this object. The fields kept here
     * carry the decoder's progress across suspensions.
     */
    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // OR sets the sign bit and leaves the lower bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        return JsonElementReader.readObject(decoder, null, this);
    }
}
