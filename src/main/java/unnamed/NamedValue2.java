/*
 * Annotation kept at runtime, carrying one string that defaults to empty.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface NamedValue2 {
    String value() default "";
}
