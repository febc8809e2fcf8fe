/*
 * Renders a podcast home widget: a section title above a horizontal scroller of items. Both
 * binding paths build a ScrollableTitleHolder for the header text and scroll view, and store it on
 * the item view under the view_item_podcast_home_section tag. bindItemView then reads the holder
 * back into titleHolder and passes the NewsItems to setViewData. setViewData must run after
 * titleHolder is set, because it writes the title and starts the scroller's adapter through that
 * holder.
 */
package unnamed;

import com.et.reader.analytics.ClickStreamCustomDimension;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.et.reader.activities.R;
import com.et.reader.library.controls.CustomHScrollView;
import com.et.reader.models.BusinessObject;
import com.et.reader.models.NewsItem;
import com.et.reader.models.NewsItems;
import com.talrivo.service.PodcastPlayable;
import com.talrivo.service.PodcastService;

import java.util.ArrayList;
import java.util.Iterator;

public final class HomeSectionState extends BaseFeedItemView {
    /**
     * Holds the most recently bound view's holder and is shared with setViewData, so it reflects
     * only the last bind.
     */
    public ScrollableTitleHolder titleHolder;
    public ArrayList sectionItems;
    public final CampaignHolder clickListener;
    public final int layoutId;

    public HomeSectionState(Context context) {
        super(context, 0);
        this.layoutId = R.layout.view_podcast_home_widget_parent;
        this.clickListener = new CampaignHolder(this, 22);
    }

    private void setViewData(NewsItems newsItems) {
        // Null or empty data updates nothing, so the view keeps whatever it showed before.
        if (newsItems != null && newsItems.getArrlistItem() != null && newsItems.getArrlistItem().size() > 0) {
            this.sectionItems = newsItems.getArrlistItem();
            this.titleHolder.titleView.setText(newsItems.getSectionName());
            BaseActivity2 baseActivity = (BaseActivity2) this.context;
            PodcastPlayable currentPodcast = baseActivity.getCurrentPodcastPlayable();
            if (currentPodcast != null) {
                // Mark the item that is currently being played
                Iterator<NewsItem> it = this.sectionItems.iterator();
                while (it.hasNext()) {
                    NewsItem item = it.next();
                    if (item.getId().equals(currentPodcast.getId())) {
                        // Example: if the ids match and the state is paused, the flag becomes
                        // false; only Playing gives true. Items whose ids don't match keep their
                        // earlier flag.
                        item.setPodCastPlaying(baseActivity.getCurrentPodcastState() == PodcastService.State.Playing);
                    }
                }
            }
            this.titleHolder.horizontalScrollView.initAdapter(this.sectionItems.size(), new MultiHandler(this, 21));
            // Records the last navigation click, using the page_template value from cdpProperties
            // and the fixed Podcast_Widget label.
            ClickStreamCustomDimension.setLastClickInNavigationControl(this.navigationControl, (String) this.cdpProperties.get("page_template"), "Podcast_Widget");
        }
    }

    @Override
    public final void bindItemView(MultiTypeAdapter adapter, View convertView, ViewGroup parent, Object item, Boolean isVisible) {
        // A recycled view already carries its holder, so inflation and view lookups happen only
        // for a fresh view.
        if (convertView == null) {
            convertView = inflateAndTrackView(this.layoutId, parent);
            ScrollableTitleHolder newHolder = new ScrollableTitleHolder();
            newHolder.titleView = (TextView) convertView.findViewById(R.id.podcast_widget_header);
            newHolder.horizontalScrollView = (CustomHScrollView) convertView.findViewById(R.id.hScrollView);
            convertView.setTag(R.id.view_item_podcast_home_section, newHolder);
        }
        // Relies on the holder stored under this same tag key in createViewHolder or above.
        this.titleHolder = (ScrollableTitleHolder) convertView.getTag(R.id.view_item_podcast_home_section);
        BusinessObject businessObject = (BusinessObject) item;
        convertView.setOnClickListener(this);
        // The same item is cast to NewsItems here, so it must be one.
        setViewData((NewsItems) item);
    }

    @Override
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType) {
        androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder = inflateViewHolder(this.layoutId, parent);
        View view = viewHolder.itemView;
        ScrollableTitleHolder scrollableTitleHolder = new ScrollableTitleHolder();
        scrollableTitleHolder.titleView = (TextView) view.findViewById(R.id.podcast_widget_header);
        scrollableTitleHolder.horizontalScrollView = (CustomHScrollView) view.findViewById(R.id.hScrollView);
        viewHolder.itemView.setTag(R.id.view_item_podcast_home_section, scrollableTitleHolder);
        return viewHolder;
    }
}
