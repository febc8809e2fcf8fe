/*
 * Runtime-visible annotation naming an encoding, "binary" by default, and a value.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface EncodedValue {
        String encoding() default "binary";

        String value() default "";
}
