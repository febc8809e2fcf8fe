/*
 * Binds one grid item of a multimedia section in a feed list. createViewHolder inflates layoutId,
 * looks up the child views, sets their fonts and stores them as a tag. bindItemView reads that tag
 * back, fills the views from a NewsItem and attaches a click listener that carries analytics
 * labels and the item's position within its section. layoutId, sectionStart and the analytics
 * strings are set from outside before binding.
 */
package unnamed;

import com.et.reader.constants.Constants;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;
import com.et.reader.manager.CustomImageView;
import com.et.reader.models.BusinessObject;
import com.et.reader.models.NewsItem;

public final class MmGridSectionItem extends BaseFeedItemView {
    public String analyticsSection;
    public String analyticsSource;
    public int layoutId;
    public int sectionStart;
    public ItemViewHolder13 viewHolder;

    public MmGridSectionItem(Context context2, int i) {
        super(context2, i);
    }

    /**
     * Fills the cover image, the type label and icon, the headline and the date line. The business
     * object must be a NewsItem or the cast fails.
     */
    private void setViewData(BusinessObject businessObject) {
        NewsItem newsItem = (NewsItem) businessObject;
        if (newsItem != null) {
            // An item without an image shows no cover. The placeholder is set and the view is
            // GONE, so it takes no space.
            if (!TextUtils.isEmpty(newsItem.getIm())) {
                this.viewHolder.coverImage.setVisibility(View.VISIBLE);
                this.viewHolder.coverImage.loadImage(newsItem.getIm(), ImageView.ScaleType.CENTER_CROP);
            } else {
                this.viewHolder.coverImage.setImageResource(R.drawable.placeholder_white);
                this.viewHolder.coverImage.setVisibility(View.GONE);
            }
            int i = R.drawable.ic_mm_podcast;
            int i2 = 0;
            String oVar = "";
            // getTemplate must not be null, because a switch on a null String throws
            // NullPointerException.
            switch (newsItem.getTemplate()) {
                case "video":
                    if (!TextUtils.isEmpty(newsItem.getDuration())) {
                        oVar = newsItem.getDuration();

                    }
                    i2 = R.drawable.ic_mm_video;
                    break;
                // Example: a slide count of "12" gives the label "12 Photos".
                case "slide":
                    if (!TextUtils.isEmpty(newsItem.getSlideCount())) {
                        StringBuilder sb = new StringBuilder();
                        sb.append(newsItem.getSlideCount());
                        sb.append(" Photos");
                        oVar = sb.toString();
                    }
                    i2 = R.drawable.ic_mm_slideshow;
                    break;
                case "Podcast":
                    if (!TextUtils.isEmpty(newsItem.getDuration())) {
                        oVar = newsItem.getDuration();
                    }
                    i2 = i;
                    break;
                // Unknown templates get the podcast icon and an empty label.
                default:
                    i2 = i;
                    break;
            }
            this.viewHolder.timeView.setText(oVar);
            this.viewHolder.statusIcon.setImageResource(i2);
            if (!TextUtils.isEmpty(newsItem.getHl())) {
                this.viewHolder.titleView.setVisibility(View.VISIBLE);
                this.viewHolder.titleView.setText(newsItem.getHl());
            } else {
                // INVISIBLE keeps the headline's space so grid cells stay aligned.
                this.viewHolder.titleView.setVisibility(View.INVISIBLE);
            }
            if (!TextUtils.isEmpty(newsItem.getDa())) {
                this.viewHolder.subtitleView.setVisibility(View.VISIBLE);
                this.viewHolder.subtitleView.setText(newsItem.getDa());
                // Returns early so the date line is not then hidden.
                return;
            }
            this.viewHolder.subtitleView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public final void bindItemView(MultiTypeAdapter multiTypeAdapter, View view, ViewGroup viewGroup, Object obj, Boolean bool) {
        if (view == null) {
            // A fresh view is inflated only when none is recycled.
            view = inflateAndTrackView(this.layoutId, viewGroup);
        }
        // The holder comes from the tag that createViewHolder stores under
        // view_item_mm_grid_section_id.
        this.viewHolder = (ItemViewHolder13) view.getTag(R.id.view_item_mm_grid_section_id);
        BusinessObject businessObject = (BusinessObject) obj;
        view.setOnClickListener(this);
        // The item is kept as the view's untyped tag, next to the keyed tags.
        view.setTag(businessObject);
        MultimediaHeaderClickListener multimediaHeaderClickListener = new MultimediaHeaderClickListener(this.context, this.navigationControl);
        // The adapter must already have set the position tag; if it is absent, unboxing null
        // throws.
        int intValue = ((Integer) view.getTag(R.string.key_view_adapter_position)).intValue();
        NewsItem newsItem = (NewsItem) businessObject;
        // The stored position is 1-based within the section. Example: adapter position 7 with
        // sectionStart 5 gives 3.
        view.setTag(R.id.view_item_mm_header_click_position, Integer.valueOf((intValue - this.sectionStart) + 1));
        // The analytics labels and view data are applied only for a non-null item, but the
        // listener is attached either way.
        if (newsItem != null) {
            setViewData(businessObject);
            multimediaHeaderClickListener.multimediaTitle = this.analyticsSource;
            multimediaHeaderClickListener.slotSource = this.analyticsSection;
            multimediaHeaderClickListener.sourceLabel = newsItem.getGa();
        }
        view.setOnClickListener(multimediaHeaderClickListener);
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder createViewHolder = inflateViewHolder(this.layoutId, viewGroup);
        View view = createViewHolder.itemView;
        ItemViewHolder13 viewHolder = new ItemViewHolder13();
        viewHolder.titleView = (TextView) view.findViewById(R.id.mm_section_headline);
        viewHolder.subtitleView = (TextView) view.findViewById(R.id.mm_section_dateLine);
        viewHolder.coverImage = (CustomImageView) view.findViewById(R.id.imgView);
        viewHolder.timeView = (TextView) view.findViewById(R.id.section_type);
        viewHolder.statusIcon = (ImageView) view.findViewById(R.id.section_type_icon);
        AppUtilities.applyFontFamily(this.context, Constants.Fonts.MONTSERRAT_BOLD, viewHolder.titleView);
        AppUtilities.applyFontFamily(this.context, Constants.Fonts.MONTSERRAT_REGULAR, viewHolder.subtitleView);
        AppUtilities.applyFontFamily(this.context, Constants.Fonts.MONTSERRAT_SEMIBOLD, viewHolder.timeView);
        // bindItemView reads this tag to reach the child views without looking them up again.
        createViewHolder.itemView.setTag(R.id.view_item_mm_grid_section_id, viewHolder);
        return createViewHolder;
    }

}
