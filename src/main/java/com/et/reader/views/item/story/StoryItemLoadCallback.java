package com.et.reader.views.item.story;

/**
 * Tells the story screen whether a story item's content (ad or widget) loaded; false lets the
 * screen remove the empty item from its list.
 */
public interface StoryItemLoadCallback {
    void onLoaded(boolean loaded);
}
