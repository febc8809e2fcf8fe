package unnamed;

import java.util.ArrayList;

/**
 * Receives each bookmark list emitted on the bookmark screen's stream and hands it to the list
 * view, which rebuilds its rows without a toast. kind is kept as its one caller passes it (0).
 */
public final class BookmarkSelectionCallback implements io.reactivex.functions.Consumer<Object> {
    public final BookmarkAdapter adapter;
    public final int kind;

    public BookmarkSelectionCallback(BookmarkAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public void accept(Object list) {
        adapter.updateBookmarks((ArrayList) list, false);
    }
}
