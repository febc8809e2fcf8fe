package com.et.search.viewmodel;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks the method of the configured item-click class that opens a tapped search result.
 * ItemClickListener finds it by reflection and calls it with (Context, BasicItem), so it must be
 * retained at runtime.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface SearchItemClickHandler {
}
