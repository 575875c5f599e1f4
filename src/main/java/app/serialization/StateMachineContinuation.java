/*
 * Holds suspended state for JsonElementReader.readObject. Its fields keep that method's locals and
 * resume label across a suspension, and invokeSuspend re-enters readObject with this object when
 * it resumes.
 */
package app.serialization;

import kotlin.DeepRecursiveScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.LinkedHashMap;

public final class StateMachineContinuation extends ContinuationImpl {
    public Object result;
    public String discriminator;
    public JsonElementReader nextDecoder;
    public LinkedHashMap entries;
    public DeepRecursiveScope descriptor;
    public final JsonElementReader decoder;
    public int label;

    public StateMachineContinuation(JsonElementReader value, Continuation continuation) {
        super(continuation);
        decoder = value;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Setting the sign bit marks the call as a resumption, so readObject continues from the
        // saved label instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return JsonElementReader.readObject(decoder, null, this);
    }
}
