/*
 * Renders one comment row in a RecyclerView list: the comment's HTML text, the author's name or
 * "Anonymous", a relative or absolute posting time, and a profile image. onCreateHolder builds a
 * ThisViewHolder and stores it under a keyed tag on the row view. onGetViewCalled reads that
 * holder back into the shared mViewHolder field and then calls setViewData, so every bind writes
 * into whichever row was bound last. parseTime turns the comment's epoch-millisecond timestamp
 * into the label shown in the timeline view.
 */
package com.et.reader.views.item;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;
import com.et.reader.constants.Constants;
import com.et.reader.manager.CustomImageView;
import com.et.reader.models.BusinessObject;
import com.et.reader.models.CommentListModel;
import com.et.reader.util.Utils;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

@SuppressWarnings("FieldCanBeLocal")
public class CommentsItemView extends BaseItemView {

    private int mLayoutId = R.layout.view_item_comments;

    private ThisViewHolder mViewHolder;

    public CommentsItemView(Context context) {
        super(context);
    }

    /**
     * Splits the age into whole days plus the leftover hours (0–23) and minutes (0–59), then picks
     * a label from the largest unit. Seven or more days gives a full date, and one to six days
     * gives weekday and clock time. Below one day, a 2 h 15 min age gives "02 hrs ago" and a 1 h
     * 40 min age gives "01 hr ago", so minutes are dropped once an hour has passed. Any exception
     * returns an empty string.
     */
    private String parseTime(long time) {
        // Timestamps in the future fall through to "0 min ago"
        String mPostedTime = "0 min ago";
        try {
            long diff = (Calendar.getInstance().getTimeInMillis() - time);
            if (diff > 0) {
                long diffMinutes = diff / (60 * 1000) % 60;
                long diffHours = diff / (60 * 60 * 1000) % 24;
                long diffDays = diff / (24 * 60 * 60 * 1000);

                // Pads counts to two digits, so 5 minutes shows as "05 mins ago".
                DecimalFormat  mFormat = new DecimalFormat("00");

                if (diffDays >= 7) {
                    mPostedTime = new SimpleDateFormat("dd MMM, yyyy").format(new Date(time));
                } else if (diffDays > 0) {
                    mPostedTime = new SimpleDateFormat("EEE, hh:mm aa").format(new Date(time));
                } else {
                    if (diffHours > 1) {
                        mPostedTime = mFormat.format(diffHours) + " hrs ago";
                    } else if (diffHours > 0) {
                        mPostedTime = mFormat.format(diffHours) + " hr ago";
                    } else {
                        if (diffMinutes > 1) {
                            mPostedTime = mFormat.format(diffMinutes) + " mins ago";
                        } else if (diffMinutes > 0) {
                            mPostedTime = mFormat.format(diffMinutes) + " min ago";
                        } else {
                            mPostedTime = "0 min ago";
                        }
                    }
                }

            }
        } catch (Exception ex) {
            mPostedTime = "";
        }
        return mPostedTime;
    }

    /**
     * isScrolling is not read. A null item hides the text, name and timeline views instead of
     * filling them.
     */
    private void setViewData(BusinessObject bo, Boolean isScrolling) {
        CommentListModel.CommentListItem comment = (CommentListModel.CommentListItem) bo;
        if (comment != null) {
            mViewHolder.commentText.setVisibility(View.VISIBLE);
            mViewHolder.name.setVisibility(View.VISIBLE);
            
            // Text is cleared explicitly when empty, so a recycled row never keeps the previous
            // comment's text.
            if(!TextUtils.isEmpty(comment.getcommentText()))
                mViewHolder.commentText.setText(Html.fromHtml(comment.getcommentText()));
            else
                mViewHolder.commentText.setText("");
            
            if (TextUtils.isEmpty(comment.getfLN())) {
                mViewHolder.name.setText("Anonymous");
            } else {
                mViewHolder.name.setText(comment.getfLN());
            }

            // When parseTime returns empty, the timeline view's visibility and text are left as
            // they were.
            String time = parseTime(comment.getaDT());
            if (!TextUtils.isEmpty(time)) {
                mViewHolder.timeline.setVisibility(View.VISIBLE);
                mViewHolder.timeline.setText(time);
            }
            
            String url = comment.getProfile();
            // The placeholder icon is set before binding the URL, so a recycled row shows it
            // rather than the previous author's picture until the new image is bound.
            mViewHolder.imageView.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_user_dark));
            mViewHolder.imageView.setErrorImageResId(R.drawable.ic_user_dark);

            if (!TextUtils.isEmpty(url))
                mViewHolder.imageView.bindImage(url);
            else
                mViewHolder.imageView.bindImage("https://profiles.newsapp.example/image/profile/0/default");
            // The reply view is hidden whether or not the comment is the user's own.
            if (comment.getMine())
                mViewHolder.reply.setVisibility(View.GONE);
            else
                mViewHolder.reply.setVisibility(View.GONE);

        } else {
            mViewHolder.commentText.setVisibility(View.GONE);
            mViewHolder.name.setVisibility(View.GONE);
            mViewHolder.timeline.setVisibility(View.GONE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The holder is stored under its own tag key, which leaves the view's plain tag free for
        // the data object set in onGetViewCalled.
        CustomViewHolder holder = (CustomViewHolder) getViewHolder(mLayoutId, parent);
        View nView = holder.itemView;
        ThisViewHolder vHolder = new ThisViewHolder(nView);
        holder.itemView.setTag(R.id.view_item_comment_id, vHolder);
        return holder;
    }

    @Override
    public View onGetViewCalled(RecyclerView.Adapter adapter, View convertView, ViewGroup parent, Object data, Boolean
            isScrolling) {
        View rootView = convertView;
        if (rootView == null) {
            rootView = super.getNewView(mLayoutId, parent);
        }
        // The shared mViewHolder must be assigned here, before setViewData reads it.
        mViewHolder = (ThisViewHolder) rootView.getTag(R.id.view_item_comment_id);
        BusinessObject bo = (BusinessObject) data;

        // The plain tag carries the bound data item for code that reads it from the view.
        rootView.setTag(bo);
        setViewData(bo, false);
        return rootView;
    }

    ///////////////// VIEW HOLDER :: START //////////////////////////////
    public class ThisViewHolder extends BaseViewHolder {

        /**
         * The two vote-count views are set up with icons here but are never filled with counts in
         * this class.
         */
        TextView name, timeline, reply, tv_up_vote_count, tv_down_vote_count;
        TextView commentText;
        CustomImageView imageView;

        /**
         * Looks up the child views once, then applies compound-drawable icons and fonts at
         * creation so that binding only has to set content.
         */
        public ThisViewHolder(View nView) {
            imageView = (CustomImageView) nView.findViewById(R.id.news_comments_user_icon);
            commentText = (TextView) nView.findViewById(R.id.news_comments_comment);
            name = (TextView) nView.findViewById(R.id.news_comments_name);
            timeline = (TextView) nView.findViewById(R.id.news_comments_timeline);
            reply = (TextView) nView.findViewById(R.id.tv_reply);
            tv_up_vote_count = (TextView) nView.findViewById(R.id.tv_up_vote_count);
            tv_down_vote_count = (TextView) nView.findViewById(R.id.tv_down_vote_count);
            reply.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_reply,0,0,0);
            tv_down_vote_count.setCompoundDrawablesWithIntrinsicBounds(R.drawable.downvote_grey,0,0,0);
            tv_up_vote_count.setCompoundDrawablesWithIntrinsicBounds(R.drawable.upvote_grey,0,0,0);

            Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_REGULAR, commentText);
            Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_REGULAR, reply);
            Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_SEMIBOLD, name);
            Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_REGULAR, timeline);

       }


    }
    ///////////////// VIEW HOLDER :: END //////////////////////////////
}
