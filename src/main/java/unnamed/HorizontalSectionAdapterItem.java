/*
 * Renders a feed row with a section header above a horizontal scroller of a NewsItems item's
 * children, and reports one analytics event the first time the row becomes visible. A
 * SectionHolder holding the header and scroller views is attached under the
 * view_item_multimedia_section tag in one of two ways: createViewHolder builds it for the
 * RecyclerView path, and bindItemView builds it when given a null convertView. bindItemView then
 * reads the holder back, shows or hides the header from the section name, and hands the child list
 * to the scroller. The tracked flag belongs to the instance, so one adapter item reports once
 * across all rows it binds.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;
import com.et.reader.library.controls.CustomHScrollView;
import com.et.reader.models.BusinessObject;
import com.et.reader.models.NavigationControl;
import com.et.reader.models.NewsItems;

import java.util.HashMap;

public final class HorizontalSectionAdapterItem extends BaseFeedItemView {
    public final int layoutId = R.layout.view_horizontal_scroller;
    /**
     * Holder of the row bound last; each bindItemView call replaces it, so it is shared state
     * rather than per row.
     */
    public SectionHolder sectionHolder;
    /**
     * Set on the first onItemVisible call and never cleared, so this item reports at most one
     * visibility event.
     */
    public boolean tracked = false;

    public HorizontalSectionAdapterItem(final Context context) {
        super(context, 0);
    }

    @Override
    public final void bindItemView(MultiTypeAdapter adapterContext, View convertView, ViewGroup parent, Object item, Boolean isLastItem) {
        // A null convertView has no holder yet, so one is built and attached here before the
        // shared read below.
        if (convertView == null) {
            convertView = inflateAndTrackView(this.layoutId, parent);
            SectionHolder newHolder = new SectionHolder();
            newHolder.header = (TextView) convertView.findViewById(R.id.header);
            newHolder.scroller = (CustomHScrollView) convertView.findViewById(R.id.hScrollView);
            convertView.setTag(R.id.view_item_multimedia_section, newHolder);
        }
        // The holder was stored under this id by createViewHolder, or just above for a freshly
        // inflated view.
        sectionHolder = (SectionHolder) convertView.getTag(R.id.view_item_multimedia_section);
        // Any item that is not a BusinessObject makes this cast throw; only NewsItems get header
        // and scroller content.
        BusinessObject bo = (BusinessObject) item;
        convertView.setOnClickListener(this);
        // The untagged slot is separate from the keyed one, so storing the item here leaves the
        // holder in place.
        convertView.setTag(bo);

        if (item instanceof NewsItems) {
            NewsItems newsItem = (NewsItems) item;
            // Recorded on every NewsItems bind, whether or not a section name is present.
            com.et.reader.analytics.ClickStreamCustomDimension.setLastClickInNavigationControl(this.navigationControl, (String) this.cdpProperties.get("page_template"), "Multimedia");
            if (!TextUtils.isEmpty(newsItem.getSectionName())) {
                NavigationControl navigationControl = this.navigationControl;
                if (navigationControl != null) {
                    navigationControl.setCurrentSection(newsItem.getSectionName());
                }
                sectionHolder.header.setVisibility(View.VISIBLE);
                sectionHolder.header.setText(newsItem.getSectionName());
            } else {
                sectionHolder.header.setVisibility(View.GONE);
            }

            // A null or empty item list hides the scroller, whose earlier adapter stays set.
            if (newsItem.getArrlistItem() != null && newsItem.getArrlistItem().size() > 0) {
                sectionHolder.scroller.setVisibility(View.VISIBLE);
                // The scroller gets the child count and a MultiRoleHolder built over this item and
                // the news item.
                sectionHolder.scroller.initAdapter(newsItem.getArrlistItem().size(), new MultiRoleHolder(this, newsItem, false, 14));
            } else {
                sectionHolder.scroller.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final void onItemVisible(int index, Object obj) {
        if (!tracked) {
            tracked = true;
            HashMap<String, String> analyticsProperty = new HashMap<>();

            // A non-NewsItems object has already set tracked, so no later call reports for this
            // item.
            if (obj instanceof NewsItems) {
                NewsItems newsItems = (NewsItems) obj;

                analyticsProperty.put("headline", newsItems.getTemplate());
                analyticsProperty.put("slot_position", String.valueOf(index));
                this.trackHomeFeedEvent("multimedia", false, false, analyticsProperty, obj, index);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType) {
        // The holder is attached once at creation, so bindItemView finds it under the keyed tag.
        RecyclerView.ViewHolder holder = inflateViewHolder(layoutId, parent);
        View convertView = holder.itemView;
        SectionHolder sectionHolder = new SectionHolder();
        sectionHolder.header = (TextView) convertView.findViewById(R.id.header);
        sectionHolder.scroller = (CustomHScrollView) convertView.findViewById(R.id.hScrollView);
        holder.itemView.setTag(R.id.view_item_multimedia_section, sectionHolder);
        return holder;
    }

    /**
     * The section row's header and horizontal scroller, kept under the keyed tag.
     */
    public static final class SectionHolder {
        public TextView header;
        public CustomHScrollView scroller;
    }
}
