package com.obbenor.stickyheaders.exposed;

import java.util.List;

/**
 * An adapter whose rows a sticky-header layout manager can inspect: the data shown at each
 * position, in display order.
 */
public interface StickyHeaderHandler {
    List getAdapterData();
}
