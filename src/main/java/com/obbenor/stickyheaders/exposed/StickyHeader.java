package com.obbenor.stickyheaders.exposed;

/**
 * Marks a row of a StickyHeaderHandler's adapter data as a header that sticks to the top of the
 * list while its section scrolls.
 */
public interface StickyHeader {
}
