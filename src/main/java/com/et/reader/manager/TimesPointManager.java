/*
 * Declares an empty class with no fields or methods.
 */
package com.et.reader.manager;

public class TimesPointManager {
}
