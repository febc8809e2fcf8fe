/*
 * ViewModel exposing a PublishSubject of arbitrary objects and the BookmarkManager instance
 * fetched once at construction.
 */
package unnamed;

import com.et.reader.bookmarks.managers.BookmarkManager;

import io.reactivex.subjects.PublishSubject;

public final class ViewModelHolder4 extends androidx.lifecycle.ViewModel {

    public final PublishSubject<Object> buffer = PublishSubject.create();
    public final BookmarkManager config;

    public ViewModelHolder4() {

        this.config = BookmarkManager.getInstance();
    }
}
