/*
 * Renders a prime news item as a headline with an optional image. createViewHolder inflates the
 * layout, looks up the headline and image views, applies the Montserrat font and stores them in a
 * holder tagged on the item view. bindItemView later reads that holder back, attaches the item and
 * a click listener to the view, and fills in the text and image.
 */
package unnamed;

import com.et.reader.util.Utils;
import com.et.reader.constants.Constants;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.et.reader.activities.R;
import com.et.reader.manager.CustomImageView;
import com.et.reader.models.BusinessObject;
import com.et.reader.models.NewsItem;

public final class PrimeNewsAdapter extends BaseFeedItemView {
    public ImageTextViewHolder viewHolder;
    public final int layoutId;

    public PrimeNewsAdapter(Context context) {
        super(context, 0);
        this.layoutId = R.layout.view_item_prime_news;
    }

    /**
     * The object must be a NewsItem, or the cast throws ClassCastException; it relies on
     * viewHolder having been set by bindItemView first.
     */
    private void setViewData(BusinessObject bO) {

        //Prime News Item Cast
        NewsItem newsItem;
        newsItem = ( (NewsItem) bO);

        this.viewHolder.textView.setText(newsItem.getHl());
        // An empty image URL hides the image view entirely, so a recycled row never shows a
        // previous item's image.
        if (TextUtils.isEmpty(newsItem.getIm())) {
            this.viewHolder.imageView.setVisibility(View.GONE);
        } else {
            this.viewHolder.imageView.setVisibility(View.VISIBLE);
            this.viewHolder.imageView.loadImage(newsItem.getIm());
        }
    }

    @Override
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType) {
        androidx.recyclerview.widget.RecyclerView.ViewHolder holder = inflateViewHolder(this.layoutId, parent);

        View v = holder.itemView;
        ImageTextViewHolder viewHolder = new ImageTextViewHolder();

        viewHolder.textView = (TextView) v.findViewById(R.id.headline);
        viewHolder.imageView = (CustomImageView) v.findViewById(R.id.imgView);
        SharedPreferences preferences = Utils.getmSettings();
        AppUtilities.applyFontFamily(this.context, Constants.Fonts.MONTSERRAT_REGULAR, viewHolder.textView);

        // The holder is stored under a keyed tag, which stays separate from the plain tag that
        // bindItemView later sets to the item.
        holder.itemView.setTag(R.id.view_item_news_id, viewHolder);
        return holder;
    }


    @Override
    public final void bindItemView(MultiTypeAdapter typeAdapter, View convertView, ViewGroup parent, Object obj, Boolean isFullSize) {
        if (convertView == null) {
            convertView = inflateAndTrackView(this.layoutId, parent);
        }

        // The holder is kept in a field so setViewData can use it; the field always refers to the
        // most recently bound row.
        this.viewHolder = (ImageTextViewHolder) convertView.getTag(R.id.view_item_news_id);
        BusinessObject bO  = (BusinessObject) obj;

        // A View keeps a single click listener, so the NewsItemClickListener set just after is the
        // one that handles clicks.
        convertView.setOnClickListener(this);
        convertView.setTag(bO);
        convertView .setOnClickListener(new NewsItemClickListener(this.context, this.navigationControl));


        //Prime News Item Call
       setViewData(bO);
    }

}
