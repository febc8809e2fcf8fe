/*
 * Runtime-visible annotation holding one required name plus optional alternate names, empty by
 * default.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface AlternateName
{
    String[] alternate() default {};
    
    String value();
}
