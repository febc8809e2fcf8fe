/*
 * A feed item view that shows a partner section: a header with the section name and a horizontal
 * scroller filled from the section's item list. createViewHolder inflates the layout and stores a
 * PartnerSectionHolder on the item view under a tag id. bindItemView reads that holder back to
 * fill it, so the holder must be stored before binding. The first visibility callback sends one
 * partner_view event, and impressionSent stops later callbacks from sending more.
 */
package unnamed;

import com.et.reader.analytics.ClickStreamCustomDimension;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;
import com.et.reader.models.BusinessObject;
import com.et.reader.models.NewsItems;

import java.util.HashMap;

public final class PartnerSectionAdapter extends BaseFeedItemView {
    public final int layoutRes;

    public PartnerSectionHolder holder;
    /**
     * Set once the impression is tracked and never reset, so each instance reports partner_view at
     * most once.
     */
    public boolean impressionSent;

    public PartnerSectionAdapter(Context context) {
        super(context, 0);
        layoutRes = R.layout.view_horizontal_scroller_with_padding_left;
        impressionSent = false;
    }

    @Override
    public final void bindItemView(MultiTypeAdapter adapter, View view, ViewGroup parent, Object item, Boolean isLive) {
        if (view == null) {
            view = inflateAndTrackView(layoutRes, parent);
        }
        holder = (PartnerSectionHolder) view.getTag(R.id.view_item_partner_section);
        BusinessObject businessObject = (BusinessObject) item;
        view.setOnClickListener(this);
        // The business object becomes the view's default tag, which is separate from the keyed
        // holder tag. This keeps the item available from the view.
        view.setTag(businessObject);
        NewsItems newsItems = (NewsItems) businessObject;
        // The page_template value from cdpProperties is recorded with the navigation click, which
        // is marked as coming from the partner section.
        String templateType = (String) cdpProperties.get("page_template");
        ClickStreamCustomDimension.setLastClickInNavigationControl(navigationControl, templateType, "partner");

        // With a non-empty section name, the header shows it and the navigation control, if
        // present, records it as the current section. Otherwise the header is hidden.
        if (!TextUtils.isEmpty(newsItems.getSectionName())) {
            holder.header.setVisibility(View.VISIBLE);
            holder.header.setText(newsItems.getSectionName());
            if (navigationControl != null) {
                navigationControl.setCurrentSection(newsItems.getSectionName());
            }
        } else {
            holder.header.setVisibility(View.GONE);
        }

        // The scroller is set up only when items exist, with their count and a PartnerItemProvider
        // reading from newsItems. A null or empty list leaves the scroller as it was.
        if (newsItems.getArrlistItem() != null && newsItems.getArrlistItem().size() > 0) {
            holder.scrollView.initAdapter(newsItems.getArrlistItem().size(), new PartnerItemProvider(this, newsItems));
        }
    }

    @Override
    public final void onItemVisible(int position, Object item) {
        // impressionSent is set before the type check. A first call with an item that is not a
        // NewsItems therefore uses up the single impression without sending anything.
        if (!impressionSent) {
            impressionSent = true;
            HashMap params = new HashMap<>();
            if (item instanceof NewsItems) {
                NewsItems newsItems = (NewsItems) item;
                // headline carries the item's template value, and slot_position carries the
                // position as text, so 4 becomes "4".
                params.put("headline", newsItems.getTemplate());
                params.put("slot_position", String.valueOf(position));
                trackHomeFeedEvent("partner_view", false, false, params, item, position);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = inflateViewHolder(layoutRes, parent);
        View view = viewHolder.itemView;
        PartnerSectionHolder holder = new PartnerSectionHolder();
        holder.header = view.findViewById(R.id.header);
        holder.scrollView = view.findViewById(R.id.hScrollView);
        viewHolder.itemView.setTag(R.id.view_item_partner_section, holder);
        return viewHolder;
    }
}
