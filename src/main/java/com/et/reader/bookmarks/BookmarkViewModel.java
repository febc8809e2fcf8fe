package com.et.reader.bookmarks;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.et.reader.bookmarks.managers.BookmarkManager;
import com.et.reader.models.BusinessObject;

import java.util.ArrayList;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * Holds the bookmark list stream for the bookmark screen: fetchBookmarks asks BookmarkManager to
 * read the stored bookmarks and emit them, on the main thread, through bookmarkObservable.
 */
public class BookmarkViewModel extends ViewModel {

    private final PublishSubject<Object> bookmarkSubject = PublishSubject.create();

    public void fetchBookmarks(Context context) {
        BookmarkManager.getInstance().fetchBookmarksOffline(bookmarkSubject);
    }

    /**
     * Each emission is a fresh copy of the stored bookmarks.
     */
    @SuppressWarnings("unchecked")
    public Observable<ArrayList<BusinessObject>> getBookmarkObservable() {
        return bookmarkSubject.map(list -> (ArrayList<BusinessObject>) list);
    }
}
