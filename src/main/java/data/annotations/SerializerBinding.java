/*
 * Runtime-retained annotation naming a class, with a nullSafe flag that defaults to true.
 */
package data.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SerializerBinding {
    Class value();

    boolean nullSafe() default true;
}
