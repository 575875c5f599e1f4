package app.serialization;

import app.convert.CoroutineUtils;
import app.runtime.ResultFailure;
import app.runtime.ResultHolder;
import app.runtime.ResultHolderType;

import kotlin.text.StringsKt;

/**
 * The pool size is read once, when the class initializes, and stays fixed for the life of the
 * process.
 */
public abstract class PoolSizeConfig {
    static {
        Object result;
        try {
            ResultHolderType companion = ResultHolder.COMPANION;
            String string = System.getProperty("kotlinx.serialization.json.pool.size");
            result = string != null ? StringsKt.toIntOrNull(string) : null;
        } catch (Throwable t) {
            ResultHolderType companion = ResultHolder.COMPANION;
            result = CoroutineUtils.wrapFailure(t);
        }
        // Falls back to the default when the property is missing, not a number, or unreadable.
        Integer num = (Integer) (result instanceof ResultFailure ? null : result);
        poolSize = num != null ? num.intValue() : 2097152;
    }

    public static final int poolSize;
}
