/*
 * Empty interface that declares no constants or methods.
 */
package com.et.reader.constants;

public interface SegmentConstants {
}
