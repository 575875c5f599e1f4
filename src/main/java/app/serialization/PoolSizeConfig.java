/*
 * Reads the kotlinx.serialization.json.pool.size system property once, at class initialization,
 * and keeps it as an int in poolSize.
 */
package app.serialization;

import kotlin.Result;
import kotlin.ResultKt;

import kotlin.text.StringsKt;

public abstract class PoolSizeConfig {
    static {
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            String string = System.getProperty("kotlinx.serialization.json.pool.size");
            result = string != null ? StringsKt.toIntOrNull(string) : null;
        } catch (Throwable t) {
            Result.Companion companion = Result.Companion;
            result = ResultKt.createFailure(t);
        }
        // Falls back to the default when the property is missing, not a number, or unreadable.
        Integer num = (Integer) (result instanceof Result.Failure ? null : result);
        // Example: an unset property or "abc" yields null, and a SecurityException from
        // getProperty becomes a Failure, so each gives 2097152, while "4096" gives 4096.
        poolSize = num != null ? num.intValue() : 2097152;
    }

    public static final int poolSize;
}
