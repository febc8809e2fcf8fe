/*
 * Deletes the given bookmark ids through BookmarkManager on a background thread and passes the
 * reloaded list to a listener on the main thread. The manager and the listener are held only
 * weakly, so the task does not keep them alive. If either has been collected, the step that needs
 * it is skipped.
 */
package com.et.reader.library.managers;

import android.os.AsyncTask;

import com.et.reader.interfaces.OnBookmarkChangeListener;
import com.et.reader.models.BusinessObject;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class BookmarkBackgroundOperations extends AsyncTask<Void, Void, ArrayList<BusinessObject>> {
    private ArrayList<String> selectedIds;
    private WeakReference<BookmarkManager> bookmarkManager;
    private WeakReference<OnBookmarkChangeListener> bookmarkChangeListener;

    public BookmarkBackgroundOperations(BookmarkManager bookmarkManager, ArrayList<String> selectedIds,
                                        OnBookmarkChangeListener listener) {
        this.selectedIds = selectedIds;
        this.bookmarkChangeListener = new WeakReference<OnBookmarkChangeListener>(listener);
        this.bookmarkManager = new WeakReference<BookmarkManager>(bookmarkManager);
    }

    @Override
    protected ArrayList<BusinessObject> doInBackground(Void... voids) {
        ArrayList<BusinessObject> newDatas = null;
        // If the manager has been collected, nothing is deleted and the listener receives null.
        if (this.bookmarkManager.get() != null) {
            BookmarkManager manager = this.bookmarkManager.get();
            manager.deleteBookmarks(selectedIds);
            // deleteBookmarks reloads the cached list, so this returns the contents after the
            // delete; a null or empty id list deletes nothing and returns the current list.
            newDatas = manager.getBookmarksList();
        }
        return newDatas;
    }

    @Override
    protected void onPostExecute(ArrayList<BusinessObject> newDatas) {
        super.onPostExecute(newDatas);
        if (this.bookmarkChangeListener.get() != null) {
            this.bookmarkChangeListener.get().onBookmarkListChanged(newDatas);
        }
    }
}
