/*
 * Handles the result of a network load for one tab of a tabbed news section and swaps that tab's
 * rows in the view model's list. On success with a non-empty item list, it removes the tab's old
 * rows at the tab's position and tells the adapter. It then adds the new items and stores their
 * count on the tab holder, so the next load removes exactly that many rows. Success and Error both
 * hide the progress bar; any other state does nothing, and every call returns Unit.
 */
package unnamed;

import com.et.networking.NetworkState;
import com.et.reader.models.NewsItem;
import com.et.reader.models.NewsItemArrayListModel;
import com.et.reader.models.SectionItem;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SectionNewsResultHandler implements Function1 {
    public final NewsListView viewModel;
    public final TabbedHeaderItem tabbedHolder;
    public final SectionItem section;
    public final String sourceTag;
    public final String pageTag;
    public final String sectionTitle;

    public SectionNewsResultHandler(NewsListView viewModel, TabbedHeaderItem tabbedHolder, SectionItem section, String sourceTag, String pageTag, String sectionTitle) {
        this.viewModel = viewModel;
        this.tabbedHolder = tabbedHolder;
        this.section = section;
        this.sourceTag = sourceTag;
        this.pageTag = pageTag;
        this.sectionTitle = sectionTitle;
    }

    @Override
    public final Object invoke(Object obj) {
        NetworkState networkResource = (NetworkState) obj;
        NewsListView context = this.viewModel;
        if (networkResource instanceof NetworkState.Success) {
            NewsItemArrayListModel newsItemArrayListModel = (NewsItemArrayListModel) ((NetworkState.Success) networkResource).getData();
            ArrayList<NewsItem> newsItems = newsItemArrayListModel.getNewsItems();
            int tabbedArrayLength = this.tabbedHolder.getTabbedArrayLength();
            int tabbedPosition = this.tabbedHolder.getTabbedPosition();
            // If no items came back or the tab's position lies past the list's end, the list stays
            // unchanged, but the progress bar is still hidden below.
            if (newsItems != null && !newsItems.isEmpty() && context.itemList.size() > tabbedPosition) {
                // replace the tab's previous items with the loaded ones
                for (int i = 0; i < tabbedArrayLength; i++) {
                    // Removes at the same index each time because later rows shift down; with
                    // position 5 and length 3, this drops the rows that began at 5, 6 and 7.
                    context.itemList.remove(tabbedPosition);
                }
                context.adapter.notifyRangeRemoved(tabbedPosition, tabbedArrayLength);
                context.onSectionChanged(this.section, newsItems, this.sourceTag, this.pageTag);
                // The new rows belong at tabbedPosition, matching the insert notification given to
                // the adapter below.
                context.addSectionItems(this.section.getName(), newsItemArrayListModel, newsItems, this.sectionTitle, tabbedPosition, false, this.section.getSectionUrl());
                // Keeps the new count so that the next replacement of this tab removes this many
                // rows.
                this.tabbedHolder.setTabbedArrayLength(newsItems.size());
                context.adapter.notifyRangeInserted(tabbedPosition, newsItems.size());
            }
            ((BaseActivity2) context.context).hideProgressBar();
        } else if (networkResource instanceof NetworkState.Error) {
            ((BaseActivity2) context.context).hideProgressBar();
        }
        return Unit.INSTANCE;
    }
}
