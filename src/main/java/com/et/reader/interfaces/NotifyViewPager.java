package com.et.reader.interfaces;

/**
 * Told when the scrolling of a story page inside its pager starts or finishes.
 */
public interface NotifyViewPager {
    void notifyOnScrollEvent(boolean boFinished);
}
