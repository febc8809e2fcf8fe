/*
 * Binds one multimedia news item (slideshow, video or podcast) into a feed row. createViewHolder
 * inflates the row and stores a SectionViewHolder on its view under a tag id. bindItemView reads
 * that holder back into the viewHolder field, tags the view with the item and the header position,
 * fills the row through bindItemDetails and installs a MultimediaHeaderClickListener that carries
 * the section, template and analytics labels. bindItemDetails reads the viewHolder field, so it
 * must run after bindItemView has set it.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.et.reader.activities.R;
import com.et.reader.models.BusinessObject;
import com.et.reader.models.NewsItem;

public final class MultiMediaSingleSectionAdapter extends BaseFeedItemView {
    /**
     * On each bind, section, template and gaLabel become the click listener's title, slot source
     * and event label, and headerClickPosition is tagged onto the row.
     */
    public String gaLabel;
    public int headerClickPosition;
    public int sectionViewType;
    public String template;
    /**
     * Overwritten on every bindItemView call, so it only points at the row currently being bound.
     */
    public SectionViewHolder viewHolder;
    public String section;

    public MultiMediaSingleSectionAdapter(Context context, int sectionViewType) {
        super(context, sectionViewType);
    }

    @Override
    public final void bindItemView(MultiTypeAdapter multiTypeAdapter, View view, ViewGroup viewGroup, Object item, Boolean flag) {
        // A null view means there is no recycled row, so one is inflated for this section's view
        // type.
        if (view == null) {
            view = inflateAndTrackView(this.sectionViewType, viewGroup);
        }
        // Expects the tag set by createViewHolder; bindItemDetails dereferences the holder it
        // yields.
        SectionViewHolder viewHolder = (SectionViewHolder) view.getTag(R.id.view_item_mm_single_section_id);
        this.viewHolder = viewHolder;
        BusinessObject businessObject = (BusinessObject) item;
        view.setOnClickListener(this);
        view.setTag(businessObject);
        MultimediaHeaderClickListener multimediaHeaderClickListener = new MultimediaHeaderClickListener(this.context, this.navigationControl);
        NewsItem newsItem = (NewsItem) businessObject;
        view.setTag(R.id.view_item_mm_header_click_position, Integer.valueOf(this.headerClickPosition));
        // With a null item the listener is still installed below, only without labels or bound
        // content.
        if (newsItem != null) {
            bindItemDetails(businessObject);
            multimediaHeaderClickListener.multimediaTitle = this.section;
            multimediaHeaderClickListener.slotSource = this.template;
            multimediaHeaderClickListener.eventLabel = this.gaLabel;
            multimediaHeaderClickListener.sourceLabel = newsItem.getGa();
        }
        view.setOnClickListener(multimediaHeaderClickListener);
    }

    public final void bindItemDetails(BusinessObject businessObject) {
        NewsItem newsItem = (NewsItem) businessObject;
        if (newsItem != null) {
            if (TextUtils.isEmpty(newsItem.getIm())) {
                this.viewHolder.imageView.setImageResource(R.drawable.placeholder_white);
            } else {
                this.viewHolder.imageView.loadImage(newsItem.getIm(), ImageView.ScaleType.CENTER_CROP);
            }
            String label = "";
            int icon;
            // The match is case-sensitive ("Podcast" is capitalised, the others are not), and a
            // null template throws NullPointerException, as any switch on a null String does.
            switch (newsItem.getTemplate()) {
                case "slide":
                    if (!TextUtils.isEmpty(newsItem.getSlideCount())) {
                        // For example, a slide count of "12" gives the label "12 Photos"; an empty
                        // count leaves the label blank but keeps the icon.
                        label = newsItem.getSlideCount() + " Photos";
                    }
                    icon = R.drawable.ic_mm_slideshow;
                    break;
                case "video":
                    if (!TextUtils.isEmpty(newsItem.getDuration())) {
                        label = newsItem.getDuration();
                    }
                    icon = R.drawable.ic_mm_video;
                    break;
                case "Podcast":
                    if (!TextUtils.isEmpty(newsItem.getDuration())) {
                        label = newsItem.getDuration();
                    }
                    icon = R.drawable.ic_mm_podcast;
                    break;
                default:
                    // -1 marks an unknown template; the badge container is then hidden below.
                    icon = -1;
                    break;
            }
            // The container is made visible first because a recycled row may still be GONE from an
            // earlier unknown-template bind.
            this.viewHolder.sectionTypeContainer.setVisibility(View.VISIBLE);
            this.viewHolder.sectionType.setText(label);
            if (icon != -1) {
                this.viewHolder.sectionTypeIcon.setImageResource(icon);
            } else {
                this.viewHolder.sectionTypeContainer.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(newsItem.getHl())) {
                this.viewHolder.headline.setVisibility(View.VISIBLE);
                this.viewHolder.headline.setText(newsItem.getHl());
            } else {
                this.viewHolder.headline.setVisibility(View.INVISIBLE);
            }
            if (!TextUtils.isEmpty(newsItem.getDa())) {
                this.viewHolder.dateLine.setVisibility(View.VISIBLE);
                this.viewHolder.dateLine.setText(newsItem.getDa());
            } else {
                this.viewHolder.dateLine.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup, int i) {
        // The holder from inflateViewHolder is returned as is; the SectionViewHolder rides on its
        // itemView tag, where bindItemView looks for it.
        androidx.recyclerview.widget.RecyclerView.ViewHolder holder = inflateViewHolder(this.sectionViewType, viewGroup);
        SectionViewHolder sectionViewHolder = new SectionViewHolder(this, holder.itemView);
        holder.itemView.setTag(R.id.view_item_mm_single_section_id, sectionViewHolder);
        return holder;
    }
}
