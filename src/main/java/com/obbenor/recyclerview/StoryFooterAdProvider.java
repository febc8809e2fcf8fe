package com.obbenor.recyclerview;

/**
 * A page that shows its list in a MultiItemRecycleView and says whether the list should ask for a
 * footer ad.
 */
public interface StoryFooterAdProvider {
    boolean isFooterAdCall();
}
