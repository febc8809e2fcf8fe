/*
 * Annotation with no members, kept only in source and absent at run time.
 */
package com.et.reader.constants;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface BlockerType {
}
