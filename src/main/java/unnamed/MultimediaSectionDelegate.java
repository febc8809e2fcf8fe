/*
 * Renders a multimedia section row in a feed list: a headline, an optional "more" link and a
 * horizontal scroller of the section's items. createViewHolder inflates the layout, finds those
 * three views, applies fonts and stores them as a holder under the view_item_mm_section_id tag.
 * bindItemView reads that holder back into the shared holder field, and setViewData then fills it
 * from a NewsItems. A tap on "more" goes through SectionClickListener, and trackMoreClick lets
 * outside callers fire the private analytics event.
 */
package unnamed;

import com.et.reader.constants.Constants;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;
import com.et.reader.models.BusinessObject;
import com.et.reader.models.NewsItems;
import com.et.reader.models.SectionItem;

public final class MultimediaSectionDelegate extends BaseFeedItemView {

    public final int layoutId = R.layout.view_item_mm_section;

    public String contentType;
    public String category;
    public String screenName;
    /**
     * This field is overwritten on every bind, so it always points to the views of the row bound
     * most recently.
     */
    public MultimediaSectionHolder holder;

    public MultimediaSectionDelegate(Context context) {
        super(context, 0);
    }

    private void setGAEventForMoreClick(SectionItem newsItem) {
        // Example: category "Videos", screenName "Home" and a section named "Markets" give
        // category "Multimedia  - Videos" (with two spaces), action "Android - Home - Markets -
        // More - Click", and a label of "Home - " followed by the section's default URL.
        String category = "Multimedia " + " - " + this.category;
        String action = "Android - " + screenName + " - " + newsItem.getName() + " - More - Click";
        String label = screenName + " - " + newsItem.getDefaultUrl();
        AnalyticsTracker2.getInstance().trackEvent(category, action, label, null, AnalyticsTarget.GA_SELDELIX);
    }

    private void setViewData(BusinessObject item) {
        final NewsItems sectionInfo = (NewsItems) item;
        if (!TextUtils.isEmpty(sectionInfo.getSectionName()))
            holder.headline.setText(sectionInfo.getSectionName());

        // The link is shown only when the section has a non-empty getDu value.
        if (TextUtils.isEmpty(sectionInfo.getDu()))
            holder.moreText.setVisibility(View.GONE);
        else {
            holder.moreText.setVisibility(View.VISIBLE);
            holder.moreText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_right_red, 0);
            holder.moreText.setCompoundDrawablePadding(10);
        }

        holder.moreText.setOnClickListener(new SectionClickListener(this, sectionInfo, 1));

        // The scroller is set up only for a non-null list with at least one item, and its size is
        // that item count.
        if (null != sectionInfo.getArrlistItem() && sectionInfo.getArrlistItem().size() > 0) {
            holder.scrollView.initAdapter(sectionInfo.getArrlistItem().size(), new MultiRoleWrapper(this, sectionInfo, false, 11));
        }
    }

    @Override
    public final void bindItemView(MultiTypeAdapter multiTypeAdapter, View view, ViewGroup parent, Object item, Boolean isInitialized) {
        if (view == null)
            view = inflateAndTrackView(layoutId, parent);
        holder = (MultimediaSectionHolder) view.getTag(R.id.view_item_mm_section_id);
        final BusinessObject businessObject = (BusinessObject) item;
        view.setOnClickListener(this);
        // The item goes into the untagged slot, which is separate from the keyed slot holding the
        // view holder, so both values survive.
        view.setTag(businessObject);

        setViewData(businessObject);
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder holder = inflateViewHolder(layoutId, parent);
        View itemView = holder.itemView;
        MultimediaSectionHolder viewHolder = new MultimediaSectionHolder();
        viewHolder.headline = itemView.findViewById(R.id.mm_headLine);
        viewHolder.moreText = itemView.findViewById(R.id.text_more);
        viewHolder.scrollView = itemView.findViewById(R.id.custom_h_scroll_view_mm);
        AppUtilities.applyFontFamily(context, Constants.Fonts.MONTSERRAT_BOLD, viewHolder.headline);
        AppUtilities.applyFontFamily(context, Constants.Fonts.MONTSERRAT_REGULAR, viewHolder.moreText);
        holder.itemView.setTag(R.id.view_item_mm_section_id, viewHolder);
        return holder;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public static void trackMoreClick(MultimediaSectionDelegate multimediaSectionDelegate, SectionItem sectionItem) {
        multimediaSectionDelegate.setGAEventForMoreClick(sectionItem);
    }
}
