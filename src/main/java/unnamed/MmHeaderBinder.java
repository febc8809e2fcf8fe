/*
 * Binds a news item to a multimedia header row in a feed list. createViewHolder inflates the
 * layout, finds the child views, applies fonts and stores a NewsItemViewHolder as a tag of the
 * item view. bindItemView reads that tag back into the viewHolder field, fills the views through
 * setViewData and installs a MultimediaHeaderClickListener carrying sectionName. The template
 * string picks both the count text and the icon.
 */
package unnamed;

import com.et.reader.constants.Constants;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;
import com.et.reader.models.BusinessObject;
import com.et.reader.models.NewsItem;

public final class MmHeaderBinder extends BaseFeedItemView {

    /**
     * Used by both inflation paths, inflateAndTrackView and inflateViewHolder.
     */
    public final int layoutId = R.layout.view_item_mm_header;

    public String sectionName;

    /**
     * Reassigned by each bindItemView call; setViewData reads this field, so it must be set before
     * that call.
     */
    public NewsItemViewHolder viewHolder;

    public MmHeaderBinder(Context context) {
        super(context, 0);
    }

    /**
     * Used to Set data to respective Views
     *
     * @param newsItem news Item Object
     */
    private void setViewData(NewsItem newsItem) {
        // A null item leaves every view as it was.
        if (newsItem != null) {
            if (!TextUtils.isEmpty(newsItem.getIm())) {
                viewHolder.thumbnailView.setErrorImageResId((R.drawable.placeholder_white_16x9));
                viewHolder.thumbnailView.bindImage(newsItem.getIm(), ImageView.ScaleType.FIT_XY);
            } else {
                viewHolder.thumbnailView.setImageResource((R.drawable.placeholder_white_16x9));
            }
            viewHolder.titleView.setText(newsItem.getHl());
            viewHolder.authorView.setText(newsItem.getDa());

            String str = "";

            // The template must be non-null, since a switch on a null String throws
            // NullPointerException. Podcast and video show the duration, and slide shows the slide
            // count with a suffix: a count of 12 gives 12 Photos. Any other template keeps the
            // initial value of str.
            switch (newsItem.getTemplate()) {
                case "Podcast":
                    if (!TextUtils.isEmpty(newsItem.getDuration())) {
                        str = newsItem.getDuration();
                    }
                    break;

                case "slide":
                    if (!TextUtils.isEmpty(newsItem.getSlideCount())) {
                        str = newsItem.getSlideCount() + " Photos";
                    }
                    break;

                case "video":
                    if (!TextUtils.isEmpty(newsItem.getDuration())) {
                        str = newsItem.getDuration();
                    }
                    break;
            }
            viewHolder.dateView.setText(str);

            // When getTemplateIcon returns null, the icon view keeps whatever drawable it already
            // shows.
            if (getTemplateIcon(newsItem.getTemplate()) != null) {
                viewHolder.iconView.setImageDrawable(getTemplateIcon(newsItem.getTemplate()));
            }
        }
    }

    /**
     * Used to prepare View
     *
     * @param parent parent ViewGroup
     */
    @Override
    public final void bindItemView(MultiTypeAdapter contentView, View convertView, ViewGroup parent, Object item, Boolean isSegmentValid) {
        if (convertView == null) {
            convertView = inflateAndTrackView(layoutId, parent);
        }

        // If the view lacks this tag, viewHolder becomes null and setViewData fails on its first
        // view access for a non-null item.
        viewHolder = (NewsItemViewHolder) convertView.getTag(R.id.view_item_mm_header_id);

        //==================Setting Values==================
        BusinessObject bItem = (BusinessObject) item;
        convertView.setOnClickListener(this);
        convertView.setTag(bItem);
        // Copies the adapter position stored under key_view_adapter_position to the click-position
        // tag; a missing position copies null.
        convertView.setTag(R.id.view_item_mm_header_click_position, (Integer) convertView.getTag(R.string.key_view_adapter_position));


        //==================Setting Listener==================

        NewsItem newsItem = (NewsItem) bItem;

        // item must be a NewsItem or null for the casts above to pass. The listener's title,
        // top-widget flag and source label are filled only for a non-null item, and the title is
        // whatever setSectionName stored before this bind.
        MultimediaHeaderClickListener clickListener = new MultimediaHeaderClickListener(context, navigationControl);
        if (newsItem != null) {

            setViewData(newsItem);

            clickListener.multimediaTitle = sectionName;
            clickListener.isTopWidget = true;
            clickListener.sourceLabel = newsItem.getGa();
        }
        convertView.setOnClickListener(clickListener);
    }

    /**
     * These icons are being displayed base on its template
     *
     * @param template template of particular news
     * @return icon for the template, or null
     */
    public final Drawable getTemplateIcon(String template) {
        // Names are matched case-sensitively, with Podcast capitalized and the others lowercase,
        // just as in setViewData; a null template throws NullPointerException.
        switch (template) {
            case "slide":
                return getResources().getDrawable(R.drawable.ic_mm_slideshow);

            case "video":
                return getResources().getDrawable(R.drawable.ic_mm_video);

            case "Podcast":
                return getResources().getDrawable(R.drawable.ic_mm_podcast);

            default:
                return null;
        }
    }

    /**
     * Inflates the item view, finds its child views, applies their fonts
     * and stores the holder as a tag of the item view
     *
     * @param parent      parent View
     * @param currentView view type
     */
    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int currentView) {
        RecyclerView.ViewHolder journeyViewHolder = inflateViewHolder(layoutId, parent);
        View childView = journeyViewHolder.itemView;
        NewsItemViewHolder holder = new NewsItemViewHolder();
        holder.titleView = childView.findViewById(R.id.mm_header_view_headline);
        holder.authorView = childView.findViewById(R.id.mm_header_view_dateTime);
        holder.dateView = childView.findViewById(R.id.mm_header_image_tv_count);
        holder.thumbnailView = childView.findViewById(R.id.imgView);
        holder.iconView = childView.findViewById(R.id.mm_header_action_img);

        SharedPreferences preferences = AppPreferences.prefs;
        // Fonts are applied once per holder here rather than on every bind.
        AppUtilities.applyFontFamily(context, Constants.Fonts.MONTSERRAT_SEMIBOLD, holder.titleView);
        AppUtilities.applyFontFamily(context, Constants.Fonts.MONTSERRAT_REGULAR, holder.authorView);
        // Stored under view_item_mm_header_id, the key bindItemView reads back.
        journeyViewHolder.itemView.setTag(R.id.view_item_mm_header_id, holder);

        return journeyViewHolder;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

}
