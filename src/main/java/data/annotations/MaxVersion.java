/*
 * Runtime-retained annotation carrying a single double value that reflection can read.
 */
package data.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface MaxVersion {
    double value();
}
