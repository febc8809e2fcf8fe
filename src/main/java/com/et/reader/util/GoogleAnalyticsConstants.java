package com.et.reader.util;

/**
 * Declares no constants.
 */
public interface GoogleAnalyticsConstants {

}
