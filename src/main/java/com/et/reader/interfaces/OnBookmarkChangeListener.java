package com.et.reader.interfaces;

import com.et.reader.models.BusinessObject;

import java.util.ArrayList;

/**
 * Receives the bookmark list after a change; the list is null when it could not be reloaded.
 */
public interface OnBookmarkChangeListener {
    void onBookmarkListChanged(ArrayList<BusinessObject> bookmarks);
}
