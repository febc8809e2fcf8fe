/*
 * Lazily builds one of two bookmark objects for its owner, chosen by kind: a repository over the
 * database's bookmark DAO, or tracked live data over the bookmark table.
 */
package unnamed;

import com.et.reader.bookmarks.room.BookmarkDatabase;

import kotlin.jvm.functions.Function0;

public final class BookmarkProvider implements Function0 {
    public final int kind;
    public final BookmarkManager owner;

    public BookmarkProvider(BookmarkManager bookmarkManager, int i) {
        kind = i;
        owner = bookmarkManager;
    }

    @Override
    public final Object invoke() {
        // Kind 0 yields the repository; every other kind yields the tracked live data.
        switch (kind) {
            case 0:
                return new BookmarkRepository(
                        ((BookmarkDatabase) owner.database.getValue()).bookmarkDao()
                );

            default:
                WorkerConfig workerConfig = owner.getRepository().config;
                ChangeTracker invalidationTracker = workerConfig.database.getInvalidationTracker();
                String[] tableNames = {
                        "bookmark_table"
                };
                CallbackDispatcher3 callback = new CallbackDispatcher3(workerConfig, 11);
                // The one table name is checked against the tracker's table set before it is
                // handed, with the callback, to the tracked live data.
                invalidationTracker.tables.checkTables(tableNames);
                LiveDataContainer container = invalidationTracker.liveDataContainer;
                return new TrackedLiveData((DatabaseHandle) container.database, container, tableNames, callback);

        }
    }
}
