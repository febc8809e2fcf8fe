/*
 * Feed item view for a comment heading row. createViewHolder inflates the row, finds the headline
 * text and share icon, applies a bold font, and tags the view with a holder. bindItemView reads
 * that holder back and fills it from a news item. Tapping the share icon builds a plain-text send
 * intent from the item's headline and getWu value, then opens a chooser.
 */
package unnamed;

import com.et.reader.constants.Constants;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;
import com.et.reader.models.BusinessObject;
import com.et.reader.models.NewsItem;

public final class CommentHeadingDelegate extends BaseFeedItemView {

    public int layoutResId;
    public ItemViewHolder7 holder;

    public CommentHeadingDelegate(Context context, int layoutResId) {
        super(context, layoutResId);
        this.layoutResId = layoutResId;
    }

    @Override
    public final void bindItemView(MultiTypeAdapter adapter, View convertView, ViewGroup parent, Object item, Boolean isFreeUser) {
        // Inflates a fresh view only when no recycled view is passed in.
        View view = convertView != null ? convertView : inflateAndTrackView(layoutResId, parent);

        // Depends on createViewHolder having tagged the view under this key; setViewData then
        // works through the holder field.
        holder = (ItemViewHolder7) view.getTag(R.id.view_item_comment_heading_id);

        setViewData((BusinessObject) item);
    }

    private void setViewData(BusinessObject businessObject) {

        NewsItem newsItem = (NewsItem) businessObject;
        // The headline is written only when it is non-empty, so otherwise the row keeps whatever
        // text it already shows.
        if(newsItem != null && !TextUtils.isEmpty(newsItem.getHl())){
            holder.label.setText(newsItem.getHl());
        }

        // The item is kept on the icon's tag so onClick can read it back from the clicked view.
        holder.icon.setTag(newsItem);
        holder.icon.setOnClickListener(this);
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int type) {
        RecyclerView.ViewHolder viewHolder = inflateViewHolder(layoutResId, parent);
        View view = viewHolder.itemView;

        ItemViewHolder7 holder = new ItemViewHolder7();

        holder.label = (TextView) view.findViewById(R.id.comment_headline);
        holder.icon = (ImageView) view.findViewById(R.id.comment_share);

        AppUtilities.applyFontFamily(context, Constants.Fonts.MONTSERRAT_BOLD, new TextView[]{holder.label});
        // Kept under its own id key so the holder does not take the view's plain tag.
        viewHolder.itemView.setTag(R.id.view_item_comment_heading_id, holder);

        return viewHolder;    }

    @Override
    public final void onClick(View view) {
        // Only the share icon is handled; other clicks do nothing.
        switch (view.getId()){
            case  R.id.comment_share:
                NewsItem newsItem = (NewsItem) view.getTag();
                Intent sendIntent;
                try {
                    sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, newsItem.getHl());
                    // The body is the headline, a blank line, the getWu value, a blank line, then
                    // a fixed app download line.
                    String shareString = newsItem.getHl() + "\n\n"+newsItem.getWu()+"\n\n Download News Reader App to stay updated with Business News - https://app.example/share\n";
                    sendIntent.putExtra(Intent.EXTRA_TEXT, shareString);
                    // A null title leaves the chooser with the system default; any failure while
                    // building or starting the intent is caught and printed.
                    context.startActivity(Intent.createChooser(sendIntent, null));



                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
        }
    }
}
