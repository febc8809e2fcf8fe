/*
 * Paged list driven by a PageFetcher over an in-memory PageStorage, seeded with one page that is
 * already loaded. The constructor wires the fetcher to the scope, dispatchers, source and storage,
 * puts the initial page into storage and reports its items as inserted. loadAroundIndex receives
 * each accessed index: it raises the prefetch distances, asks the fetcher to prepend or append
 * when the matching load state is idle and not at its end, and launches a boundary block for the
 * widest range touched. getKey derives a refresh key from the stored pages and falls back to
 * initialKey.
 */
package unnamed;
import kotlinx.coroutines.CoroutineDispatcher;

import androidx.paging.PageFetcher;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.paging.PagingSource;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public class PagedListDataSource extends PagedListBase {

    public static final int DEFAULT_MODE = 0;

    /**
     * Largest prefetch shortfalls seen so far before the start and past the end of the loaded
     * items; loadAroundIndex only raises them, through Math.max.
     */
    public int prependDistance;
    public int appendDistance;

    /**
     * loadAroundIndex clears each flag when its boundary condition fires, so the boundary block is
     * launched once per setting of the flag.
     */
    public boolean hasPrepend;
    public boolean hasAppend;

    /**
     * Start at the extreme int values, so the first loadAroundIndex call sets both to that index.
     */
    public int minIndex;
    public int maxIndex;
    public final KeyedSource config;
    public final Object initialKey;
    /**
     * The fetcher whose loadStateManager holds the REFRESH, PREPEND and APPEND states and whose
     * detached flag reports invalidation.
     */
    public final PageFetcher state;

    public PagedListDataSource(KeyedSource config,
                               LaunchScope dataSource,
                               CoroutineDispatcher mainDispatcher,
                               CoroutineDispatcher backgroundDispatcher,
                               HpkeConfig notifyDispatcher,
                               PagingSource.LoadResult.Page initialPage,
                               Object initialKey) {
        super(config, dataSource, mainDispatcher, new PageStorage(), notifyDispatcher);

        this.config = config;

        this.initialKey = initialKey;
        minIndex = Integer.MAX_VALUE;
        maxIndex = Integer.MIN_VALUE;

        PageStorage storage = this.storage;
        PageFetcher fetcher = new PageFetcher(0);
        fetcher.scope = dataSource;
        fetcher.config = notifyDispatcher;
        fetcher.source = config;
        fetcher.notifyDispatcher = mainDispatcher;
        fetcher.fetchDispatcher = backgroundDispatcher;
        fetcher.pagedList = this;
        fetcher.storage = storage;
        fetcher.detached = new AtomicBoolean(false);
        fetcher.loadStateManager = new StateTracker(fetcher, 1);
        state = fetcher;

        PageStorage pageStore = this.storage;
        int startIndex = initialPage.getItemsBefore();
        // Integer.MIN_VALUE is stored as offset 0; any other itemsBefore count becomes the
        // position offset.
        if (initialPage.getItemsBefore() == Integer.MIN_VALUE) {
            startIndex = 0;
        }

        // start the storage with the initial page as its only page
        pageStore.placeholdersBefore = 0;
        ArrayList pages = pageStore.pages;
        pages.clear();
        pages.add(initialPage);
        pageStore.placeholdersAfter = 0;
        pageStore.positionOffset = startIndex;
        List data = initialPage.getData();
        pageStore.dataCount = data.size();
        pageStore.counted = false;
        // The last-loaded marker starts at the middle of the page, so 20 items give 10; getKey
        // anchors on placeholdersBefore plus this value.
        pageStore.lastLoadedItemOffset = data.size() / 2;

        int initialIndex = pageStore.getSize();
        // getSize covers the whole storage, so every initial item is reported as inserted starting
        // at position 0.
        notifyInserted(0, initialIndex);
        int pagePosition = this.storage.placeholdersBefore;
    }

    @Override
    public final void dispatchLoadStates(Function2 receiver) {
        // The StateTracker's zero, one and two states go to the receiver as REFRESH, PREPEND and
        // APPEND, in that order.
        StateTracker stateHolder = (StateTracker) state.loadStateManager;

        receiver.invoke(LoadMode.REFRESH, stateHolder.zeroState);
        receiver.invoke(LoadMode.PREPEND, stateHolder.oneState);
        receiver.invoke(LoadMode.APPEND, stateHolder.twoState);
    }

    @Override
    public final Object getKey() {
        PageStorage pageStore = this.storage;
        ArrayList pages = pageStore.pages;
        boolean empty = pages.isEmpty();
        PagingSource.LoadResult.Page keyPage = null;
        Object currentKey = null;

        PagingAnchor anchor;
        // With no pages there is nothing to anchor on, so the method returns initialKey.
        if (empty) {
            anchor = null;
        } else {
            anchor = new PagingAnchor(
                    Objects.requireNonNull(CollectionsKt.toList(pages)),
                    pageStore.placeholdersBefore + pageStore.lastLoadedItemOffset,
                    new Alignment(28),
                    pageStore.placeholdersBefore
            );
        }

        if (anchor != null) {
            int position = anchor.leadingPlaceholderCount;
            List anchorPages = anchor.pages;
            Number anchorPosition = anchor.anchorPosition;
            // This evaluates to 1. A value of 0 would run the positional branch and 2 the
            // item-keyed branch, but 1 enters neither, so currentKey stays null and the method
            // returns initialKey.
            int loadType = (2 - 1);
            int pageIndex = 0;

            if (loadType != 0) {
                if (loadType != 1) {
                    if (loadType != 2) {
                        Assertions.fail();
                        return null;
                    }

                    // item-keyed lookup: find the item closest to the anchor
                    int targetPosition = anchorPosition.intValue();
                    Object anchorItem;
                    itemFound: {
                        noItem: {
                            // If every page is empty, no item can be chosen and anchorItem ends up
                            // null.
                            if (!anchorPages.isEmpty()) {
                                Iterator iterator = anchorPages.iterator();
                                do {
                                    if (!iterator.hasNext()) {
                                        break noItem;
                                    }
                                } while (((PagingSource.LoadResult.Page) iterator.next()).getData().isEmpty());

                                int offset;
                                // Walks the pages from the first, subtracting each page's size
                                // while the offset lies past that page's last index, and stops at
                                // the last page; afterwards offset is relative to pageIndex. For
                                // example, page sizes 10 and 10 with an offset of 15 end at
                                // pageIndex 1 with offset 5.
                                for (offset = targetPosition - position;
                                     pageIndex < anchorPages.size() - 1
                                             && offset > CollectionsKt.getLastIndex(((PagingSource.LoadResult.Page) anchorPages.get(pageIndex)).getData());
                                     offset -= ((PagingSource.LoadResult.Page) anchorPages.get(pageIndex)).getData().size(), pageIndex++) {}

                                Iterator firstIterator = anchorPages.iterator();
                                PagingSource.LoadResult.Page firstPage;
                                do {
                                    if (!firstIterator.hasNext()) {
                                        ThrowHelper.throwNoSuchElementMessage("Collection contains no element matching the predicate.");
                                        return null;
                                    }
                                    firstPage = (PagingSource.LoadResult.Page) firstIterator.next();
                                } while (firstPage.getData().isEmpty());

                                ListIterator lastIterator = anchorPages.listIterator(anchorPages.size());
                                PagingSource.LoadResult.Page lastPage;
                                do {
                                    if (!lastIterator.hasPrevious()) {
                                        ThrowHelper.throwNoSuchElementMessage("List contains no element matching the predicate.");
                                        return null;
                                    }
                                    lastPage = (PagingSource.LoadResult.Page) lastIterator.previous();
                                } while (lastPage.getData().isEmpty());

                                // Clamps the choice: an offset before the data takes the first
                                // item of the first non-empty page, an offset past the last page
                                // takes the last item of the last non-empty page, and otherwise
                                // the item at the offset is used.
                                anchorItem = offset < 0 ? CollectionsKt.first(firstPage.getData())
                                        : pageIndex == anchorPages.size() - 1
                                                && offset > CollectionsKt.getLastIndex(((PagingSource.LoadResult.Page) CollectionsKt.last(anchorPages)).getData())
                                        ? CollectionsKt.last(lastPage.getData())
                                        : ((PagingSource.LoadResult.Page) anchorPages.get(pageIndex)).getData().get(offset);
                                break itemFound;
                            }
                        }
                        anchorItem = null;
                    }

                    // Finding any item here ends in an illegal-state error; only the no-item case
                    // goes on to the initialKey fallback.
                    if (anchorItem != null) {
                        ThrowHelper.throwIllegalStateMessage("Cannot get key by item in pageKeyedDataSource");
                        return null;
                    }
                }
            } else {
                // positional lookup: key is the page's previous key plus the offset into it
                int offset = anchorPosition.intValue() - position;
                int itemOffset = offset;
                int index = 0;
                // The same page walk as in the item-keyed branch; itemOffset keeps the offset
                // relative to the page where the walk stops.
                for (; index < anchorPages.size() - 1
                        && itemOffset > CollectionsKt.getLastIndex(((PagingSource.LoadResult.Page) anchorPages.get(index)).getData());
                     itemOffset -= ((PagingSource.LoadResult.Page) anchorPages.get(index)).getData().size(), index++) {}

                noPage: {
                    if (!anchorPages.isEmpty()) {
                        Iterator iterator = anchorPages.iterator();
                        do {
                            if (!iterator.hasNext()) {
                                break noPage;
                            }
                        } while (((PagingSource.LoadResult.Page) iterator.next()).getData().isEmpty());

                        int closestIndex = 0;
                        // Repeats the walk on offset to pick the page whose key is used; a
                        // negative offset means the anchor lies before the data, so the first page
                        // is picked.
                        for (; closestIndex < anchorPages.size() - 1
                                && offset > CollectionsKt.getLastIndex(((PagingSource.LoadResult.Page) anchorPages.get(closestIndex)).getData());
                             offset -= ((PagingSource.LoadResult.Page) anchorPages.get(closestIndex)).getData().size(), closestIndex++) {}

                        if (offset < 0) {
                            keyPage = (PagingSource.LoadResult.Page) CollectionsKt.first(anchorPages);
                            currentKey = keyPage;
                        } else {
                            keyPage = (PagingSource.LoadResult.Page) anchorPages.get(closestIndex);
                            currentKey = keyPage;
                        }
                    }
                }

                Object prevKey;
                // No page or a null prevKey counts as 0, and prevKey must be an Integer or the
                // cast fails. For example, a prevKey of 20 with itemOffset 5 gives the key 25.
                if (currentKey == null || (prevKey = keyPage.getPrevKey()) == null) {
                    prevKey = 0;
                }
                currentKey = ((Integer) prevKey).intValue() + itemOffset;
            }

            if (currentKey != null) {
                return currentKey;
            }
        }

        return this.initialKey;
    }

    @Override
    public final KeyedSource getConfig() {
        return this.config;
    }

    @Override
    public final boolean isInvalidated() {
        // Reads the detached flag, which the constructor created as false.
        return ((AtomicBoolean) state.detached).get();
    }

    @Override
    public final void loadAroundIndex(int index) {
        PageStorage pageStore = this.storage;
        int pageStoreOffset = pageStore.placeholdersBefore;

        // Example: placeholdersBefore 0, 20 loaded items and index 15 give 15 + 11 - 20 = 6, so an
        // append is wanted; prependDistance becomes max(10 - 15, 0) = 0 on the first call, so no
        // prepend is wanted.
        int appendTarget = index + 11 - (pageStoreOffset + pageStore.dataCount);
        int prependTarget = this.prependDistance = Math.max(10 - (index - pageStoreOffset), this.prependDistance);
        PageFetcher fetcher = this.state;

        if (prependTarget > 0) {
            LoadStateBase remoteState = ((StateTracker) fetcher.loadStateManager).oneState;
            // Scheduling only from an idle PREPEND state that has not reached its end keeps a
            // running or finished prepend from being requested again.
            if (remoteState instanceof NotLoadingState && !remoteState.endOfPaginationReached) {
                fetcher.schedulePrepend();
            }
        }

        if ((this.appendDistance = Math.max(appendTarget, this.appendDistance)) > 0) {
            LoadStateBase appendState = ((StateTracker) fetcher.loadStateManager).twoState;
            if (appendState instanceof NotLoadingState && !appendState.endOfPaginationReached) {
                fetcher.scheduleAppend();
            }
        }

        this.minIndex = Math.min(this.minIndex, index);
        this.maxIndex = Math.max(this.maxIndex, index);

        boolean prependRequired;
        boolean required = true;

        if (this.hasPrepend) {
            // The start boundary fires once minIndex is 10 or less; the end boundary fires once
            // maxIndex reaches size - 11, so with 50 items that means index 39 or more.
            prependRequired = this.minIndex <= 10;
        } else {
            prependRequired = false;
        }

        if (this.hasAppend) {
            int lastIndex = this.maxIndex;
            int size = pageStore.getSize();
            if (lastIndex < size - 11) {
                required = false;
            }
        } else {
            required = false;
        }

        if (!prependRequired && !required) {
            return;
        }

        // Each flag is cleared before the launch, so the same boundary is not reported again until
        // the flag is set once more.
        if (prependRequired) {
            this.hasPrepend = false;
        }

        if (required) {
            this.hasAppend = false;
        }

        SuspendBlock2 block = new SuspendBlock2(this, prependRequired, required, null);

        // The block runs in the list's coroutine scope on notifyDispatcher and receives which of
        // the two boundaries were hit.
        CoroutineLauncher.launch(this.coroutineScope, this.notifyDispatcher, null, block, 2);
    }

    /**
     * Sets only the REFRESH entry back to LoadStates.DEFAULT and leaves PREPEND and APPEND as they
     * were.
     */
    @Override
    public final void resetLoadState() {
        ((StateTracker) this.state.loadStateManager).setState(LoadMode.REFRESH, LoadStates.DEFAULT);
    }

}
