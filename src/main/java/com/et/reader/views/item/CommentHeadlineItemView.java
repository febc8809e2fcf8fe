/*
 * Shows a heading row on the comment screen, with a story headline and a share icon.
 * onGetViewCalled reuses or inflates the row, takes the holder that onCreateHolder stored on its
 * tag, and fills it. A tap on the share icon reaches onClick, which reads the story back from the
 * icon's tag and opens the system share sheet.
 */
package com.et.reader.views.item;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;
import com.et.reader.constants.Constants;
import com.et.reader.models.BusinessObject;
import com.et.reader.models.NewsItem;
import com.et.reader.util.Utils;

public class CommentHeadlineItemView extends BaseItemView {

    private ThisViewHolder mViewHolder;
    private int mLayoutId = R.layout.view_item_comment_heading;

    public CommentHeadlineItemView(final Context context) {
        super(context);
    }

    private void setViewData(BusinessObject data) {
        NewsItem mNewsItem = (NewsItem) data;

        // The title is set only when the item exists and has a headline; otherwise the text view
        // keeps whatever it already shows.
        if (mNewsItem != null && !TextUtils.isEmpty(mNewsItem.getHl())) {
            mViewHolder.mTitle.setText(mNewsItem.getHl());
        }
        // The icon's tag holds the data object, which onClick casts to NewsItem when sharing.
        mViewHolder.mShare.setTag(data);
        mViewHolder.mShare.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.comment_share:
                NewsItem newsItem = (NewsItem) v.getTag();
                share(newsItem);
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        CustomViewHolder holder = (CustomViewHolder) getViewHolder(mLayoutId, parent);
        ThisViewHolder mViewHolder = new ThisViewHolder(holder.itemView);
        holder.itemView.setTag(R.id.view_item_comment_heading_id, mViewHolder);
        return holder;
    }

    /**
     * Main method to override in this class where column data is set and creates new view for each row
     *
     * @param adapter
     * @param view
     * @param parent
     * @param data
     * @param isTrendingItem
     * @return
     */
    @Override
    public View onGetViewCalled(final RecyclerView.Adapter adapter, View view, ViewGroup parent, Object
            data, final Boolean isTrendingItem) {

        if (view == null) {
            view = super.getNewView(mLayoutId, parent);
        }

        mViewHolder = (ThisViewHolder) view.getTag(R.id.view_item_comment_heading_id);
        setViewData((BusinessObject) data);

        return view;
    }

    public void share(NewsItem mNewsItem) {

        try {
            Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, mNewsItem.getHl());
            // The body is the headline, two line breaks, then the item's getWu value, and the
            // result is passed through Utils.getFooterShareTextStory with true.
            String shareBody = mNewsItem.getHl() + "\n\n" + mNewsItem.getWu();
            shareBody = Utils.getFooterShareTextStory(shareBody, true);
            sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
            // A null title shows the system chooser with its default heading. Any exception while
            // building or starting the intent is caught and ignored, and the tap then shows
            // nothing.
            mContext.startActivity(Intent.createChooser(sharingIntent, null));

        } catch (Exception ex) {
        }
    }

    /**
     * A plain holder class that finds the title and share views and sets the title font once, when
     * it is created.
     */
    public class ThisViewHolder {
        TextView mTitle;
        ImageView mShare;

        public ThisViewHolder(final View view) {
            mTitle = (TextView) view.findViewById(R.id.comment_headline);
            mShare = (ImageView) view.findViewById(R.id.comment_share);

            Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_BOLD, mTitle);
        }
    }
}
