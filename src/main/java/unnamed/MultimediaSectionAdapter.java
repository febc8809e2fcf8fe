/*
 * Binds one multimedia section row: a headline, an optional "more" link and a horizontal scroll of
 * items. onCreateViewHolder inflates the layout, gathers its views into a MultimediaSectionHolder,
 * applies fonts and stores that holder under a keyed tag. bindViewHolder reads the holder into the
 * shared binding field and then fills it through setViewData. binding is overwritten on each bind,
 * so setViewData must run right after it is set. A "more" click reaches setGAEventForMoreClick
 * through trackMoreClick, so screenName and sectionLabel should be set before then, or the event
 * strings contain "null".
 */
package unnamed;

import com.et.reader.constants.Constants;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;
import com.et.reader.models.BusinessObject;
import com.et.reader.models.NewsItems;
import com.et.reader.models.SectionItem;

public final class MultimediaSectionAdapter extends ContextHolder {

    /**
     * Fixed to the multimedia section layout in the constructor and used for every holder this
     * class creates.
     */
    public final int layoutId;
    public MultimediaSectionHolder binding;
    public String screenName;
    public String contentType;
    public String sectionLabel;

    public MultimediaSectionAdapter(final Context context) {
        super(context, 0);
        layoutId = R.layout.view_item_mm_section;
    }

    public static void trackMoreClick(MultimediaSectionAdapter adapter, SectionItem item) {
        adapter.setGAEventForMoreClick(item);
    }

    @Override
    public final void bindViewHolder(final ListItemHolder viewHolder, View v, final ViewGroup viewGroup,
                        final Object item, final Boolean poll) {
        if (null == v) {
            // When no view is given, a fresh holder of view type 0 is created and its itemView is
            // bound.
            v = onCreateViewHolder(viewGroup, 0).itemView;
        }
        // Needs the keyed tag set in onCreateViewHolder. A null v is replaced by a view made there,
        // so the tag is present.
        binding = (MultimediaSectionHolder) v.getTag(R.id.view_item_mm_section_id);
        // The item must be a NewsItems, because setViewData casts it; another BusinessObject type
        // throws ClassCastException.
        final BusinessObject entry = (BusinessObject) item;

        v.setOnClickListener(this);
        // The untyped tag now holds the data entry, while the holder stays under the keyed tag, so
        // the two tags coexist on one view.
        v.setTag(entry);
        setViewData(entry);

    }

    public void setContentType(final String contentType) {
        this.contentType = contentType;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final RecyclerView.ViewHolder vh = newViewHolder(layoutId, parent);
        final View v = vh.itemView;
        // The headline sits in an array because applyFont takes a TextView array.
        final TextView[] textViews = new TextView[]{v.findViewById(R.id.mm_headLine)};

        final MultimediaSectionHolder mmBind = new MultimediaSectionHolder();

        mmBind.headline = textViews[0];
        mmBind.moreText = v.findViewById(R.id.text_more);
        mmBind.scrollView = v.findViewById(R.id.custom_h_scroll_view_mm);

        SharedPreferences prefs = AppPreferences.prefs;
        AppUtils.applyFont(context, Constants.Fonts.MONTSERRAT_BOLD, textViews);

        AppUtils.applyFont(context, Constants.Fonts.MONTSERRAT_REGULAR, new TextView[]{mmBind.moreText});

        vh.itemView.setTag(R.id.view_item_mm_section_id, mmBind);

        return vh;
    }

    private void setViewData(final BusinessObject item) {

        final NewsItems groupItem = ((NewsItems) item);
        // An empty section name leaves the headline's existing text in place, so a reused view
        // keeps its earlier headline.
        if (!TextUtils.isEmpty(groupItem.getSectionName())) {
            binding.headline.setText(groupItem.getSectionName());
        }
        // The "more" link shows only when getDu is non-empty, with a red right arrow 10 px from
        // the text.
        if (TextUtils.isEmpty(groupItem.getDu())) {
            binding.moreText.setVisibility(View.GONE);
        } else {
            binding.moreText.setVisibility(View.VISIBLE);
            binding.moreText.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, R.drawable.ic_arrow_right_red, 0
            );
            binding.moreText.setCompoundDrawablePadding(10);
        }

        // The click listener is attached even when the link is hidden; it gets this adapter, the
        // group item and code 1.
        binding.moreText.setOnClickListener(new ItemClickListener(this, groupItem, 1));
        // The scroll view is rebound only for a non-empty item list; a null or empty list leaves
        // it untouched.
        if (null != groupItem.getArrlistItem() && groupItem.getArrlistItem().size() > 0) {
            binding.scrollView
                    .bindItems(groupItem.getArrlistItem().size(),
                            new CacheMetadataStore(this, groupItem,
                                    false));
        }

    }

    /**
     * Example: sectionLabel "Videos", screenName "Home", item name "Top" and URL u give category
     * "Multimedia  - Videos" (two spaces), action "Android - Home - Top - More - Click" and label
     * "Home - u".
     */
    private void setGAEventForMoreClick(SectionItem sectionItem) {
        String category = "Multimedia  - " + sectionLabel;
        String action = "Android - " + screenName + " - " + sectionItem.getName() + " - More - Click";
        String label = screenName + " - " + sectionItem.getDefaultUrl();
        AnalyticsManager.getInstance().getClass();
        AnalyticsManager.trackEvent(category, action, label, null, LogFlag.GA_SELDELIX);
    }
}
