/*
 * Three status values: RUNNING, SUCCESS and FAILED.
 */
package com.et.reader.bookmarks.models.history;

public enum Status {
    RUNNING, SUCCESS, FAILED
}
