/*
 * Stores bookmarked BusinessObjects in a database through BookmarkDBHelper and keeps an in-memory
 * copy of all of them, which isBookmarked searches. Each add, delete or update is followed by
 * updateList, which reloads the whole list from the database, so the cache matches the last write.
 * clearBookMark instead empties the cached list in place. getInstance is synchronized and lazily
 * creates one process-wide instance built on the application context.
 */
package com.et.reader.library.managers;

import com.et.reader.application.ETApplication;
import com.et.reader.library.db.helper.BookmarkDBHelper;
import com.et.reader.library.util.Serializer;
import com.et.reader.models.BusinessObject;
import com.google.gson.Gson;

import java.util.ArrayList;

public class BookmarkManager {
    private static BookmarkManager mBookmarkManager = null;
    /**
     * Replaced after every write; getBookmarksList guards against it being null.
     */
    private ArrayList<BusinessObject> mBookarkedItemList = null;
    private BookmarkDBHelper mBookmarkDBHelper = null;

    public enum BusinessObjectType {
        NEWS,
        PHOTO,
        VIDEO,
        MOVIEW_REVIEW,
        PHOTO_STORY
    }

    private BookmarkManager() {
        mBookmarkDBHelper = new BookmarkDBHelper(ETApplication.getInstance());
        updateList();
    }

    public static synchronized BookmarkManager getInstance() {
        if (mBookmarkManager == null) {
            mBookmarkManager = new BookmarkManager();
        }
        return mBookmarkManager;
    }

    private void updateList() {
        mBookarkedItemList = mBookmarkDBHelper.getAllBookmarks();
    }

    public ArrayList<String> getRawBookmarkList() {
        return mBookmarkDBHelper.getRawBookmarks();
    }

    /**
     * Returns the cached list object itself; a later write puts the helper's new result into the
     * field, so a caller holding the old reference may not see it.
     */
    public ArrayList<BusinessObject> getBookmarksList() {
        if (mBookarkedItemList == null) {
            mBookarkedItemList = new ArrayList<BusinessObject>();
        }
        return mBookarkedItemList;
    }

    /**
     * Reads straight from the database with a limit and bypasses the cache.
     */
    public ArrayList<BusinessObject> getBookmarksList(int LIMIT) {
        return mBookmarkDBHelper.getAllBookmarks(LIMIT);
    }


    /*
    * method to fetch all those articles which are bookmarked and not yet updated.
    * */
    public ArrayList<String> getUnUpdatedMSID(int val) {
        return mBookmarkDBHelper.getUnUpdatedMSID(val);
    }

    /*
    * Method to update the stored bookmarks and reload the list.
    * */
    public void updateDB(ArrayList<?> models) {
        mBookmarkDBHelper.updateDB(models);
        updateList();
    }

    public boolean addBookmark(BusinessObject businessObject) {
        boolean success = false;

        // A duplicate id is rejected and false returned; isBookmarked throws NullPointerException
        // when the id is null.
        if (!isBookmarked(businessObject)) {
            // For Normal Article
            mBookmarkDBHelper.insert(Serializer.serialize(businessObject), businessObject.getId());
            updateList();
            success = true;
        }
        return success;
    }

    public boolean addBookmark(BusinessObject businessObject, BusinessObjectType type) {
        boolean success = false;

        if (!isBookmarked(businessObject)) {
            // Stored together with its JSON form and type

            mBookmarkDBHelper.insert(Serializer.serialize(businessObject), new Gson().toJson(businessObject), businessObject.getId(), type.ordinal());
            updateList();
            success = true;
        }
        return success;
    }

    public boolean deleteBookmark(BusinessObject businessObject) {
        boolean success = false;
        // Null returns false; any non-null object returns true whether or not its id was stored.
        if (businessObject != null) {
            //delete article from bookmark database
            mBookmarkDBHelper.delete(businessObject.getId());
            updateList();
            success = true;
        }
        return success;
    }

    public boolean deleteBookmarks(ArrayList<String> selectedIds) {
        boolean success = false;
        if (selectedIds != null && selectedIds.size() > 0) {
            //delete selected items from bookmark database

            mBookmarkDBHelper.delete(selectedIds);
            updateList();
            success = true;
        }
        return success;
    }

    public boolean isBookmarked(BusinessObject businessObject) {
        boolean bookmarked = false;

        String id = businessObject.getId();
        if (id == null) {
            throw new NullPointerException("BusinessObject id should not be null.. businessObject.getId() returning null.. ");
        }

        // Linear scan by id over the cached list rather than the database, so the result reflects
        // the last reload.
        for (BusinessObject object : mBookarkedItemList) {
            String currentObjectId = object.getId();
            if (id.equals(currentObjectId)) {
                bookmarked = true;
                break;
            }
        }
        return bookmarked;
    }

    public boolean checkIfExist(BusinessObject serialize) {
        return mBookmarkDBHelper.checkIfExist(serialize);

    }

    public void clearBookMark() {
        mBookmarkDBHelper.clearData();
        // Cleared in place, so callers still holding the list from getBookmarksList see it empty.
        if (mBookarkedItemList != null)
            mBookarkedItemList.clear();
    }
}
