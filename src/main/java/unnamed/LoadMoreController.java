/*
 * Handles paging for a FeedListView. A reset clears the paging state, the entries and the adapter,
 * then reloads. A load-more request either ends loading or adds a "Load More" row and schedules a
 * delayed follow-up.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

public final class LoadMoreController implements FailureListener, ListQueryProvider {
   public final FeedListView owner;

   public LoadMoreController(FeedListView owner) {
      this.owner = owner;
   }

   @Override
   public void resetPaginationIfSignedIn() {
      // Paging state, entries and adapter are all cleared before the reload, so the reload starts
      // from an empty list.
      MultiItemRecyclerView layoutHolder = this.owner.layoutHolder;
      layoutHolder.resetPaging();

      ArrayList entries = this.owner.entries;
      entries.clear();

      this.owner.adapter = null;
      this.owner.reload();
   }

   @Override
   public void onLoadMore(int nextPage) {
      FeedListView owner = this.owner;
      // Only pages 1 and 2 add rows. For example, nextPage 3 just tells the holder to finish
      // loading.
      if (nextPage > 2) {
         MultiItemRecyclerView feedLayoutHolder = owner.layoutHolder;
         feedLayoutHolder.finishLoading();

      } else {
         Context context = owner.context;
         ListEntryView lv = new ListEntryView(context);
         ListEntry entry = new ListEntry("Load More", lv);
         entry.viewType = 1;
         ArrayList list = owner.entries;
         list.add(entry);

         MultiTypeAdapter adapter = owner.adapter;
         adapter.refreshAll();

         // The follow-up gets nextPage and runs 10 ms later on the view's message queue, after the
         // adapter refresh.
         owner.postDelayed(new RowCountRunnable(nextPage, owner, 2), 10L);
      }
   }
}
