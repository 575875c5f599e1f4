/*
 * Runtime-retained annotation giving a name plus optional alternate names.
 */
package data.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface FieldName {
    String[] alternate() default {};

    String value();
}
