/*
 * An annotation kept at runtime, so it can be read through reflection; it carries string values
 * and a flag that defaults to false.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface NonAsciiGuard {
    String[] value();

    boolean allowUnsafeNonAsciiValues() default false;
}
