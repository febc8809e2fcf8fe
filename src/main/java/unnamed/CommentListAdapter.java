/*
 * Binds comment items into a row layout: createViewHolder inflates the layout, finds its text and
 * image views, sets icons and fonts, and stores them in an ItemViewHolder9 under a keyed tag.
 * bindItemView reads that holder back from the row view, so it expects a row built by
 * createViewHolder. It then fills the commenter name, the comment text, a relative time and a
 * profile image from the CommentListItem, or hides the title, subtitle and time views when no item
 * is given.
 */
package unnamed;

import com.et.reader.util.Utils;
import com.et.reader.constants.Constants;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;
import com.et.reader.manager.CustomImageView;
import com.et.reader.models.BusinessObject;
import com.et.reader.models.CommentListModel;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public final class CommentListAdapter extends BaseFeedItemView {
    public ItemViewHolder9 holder;
    public final int layoutId = R.layout.view_item_comments;

    public CommentListAdapter(Context context) {
        super(context, 0);
    }

    /**
     * Reuses the given view or inflates a new one; the holder lives in the keyed tag while the
     * plain tag is replaced by the item, so both can sit on the same view.
     */
    @Override
    public final void bindItemView(MultiTypeAdapter multiTypeAdapter, View view, ViewGroup viewGroup, Object obj, Boolean bool) {
        View itemView;
        if (view == null) {
            itemView = inflateAndTrackView(this.layoutId, viewGroup);
        } else {
            itemView = view;
        }
        this.holder = (ItemViewHolder9) itemView.getTag(R.id.view_item_comment_id);
        BusinessObject businessObject = (BusinessObject) obj;
        itemView.setTag(businessObject);
        // A null item makes the cast yield null, which takes the branch at the end that hides the
        // title, subtitle and time views.
        CommentListModel.CommentListItem commentListItem = (CommentListModel.CommentListItem) businessObject;
        if (commentListItem != null) {
            this.holder.subtitleView.setVisibility(View.VISIBLE);
            this.holder.titleView.setVisibility(View.VISIBLE);
            // The subtitle is set only when cT is non-empty, so otherwise a reused row keeps its
            // previous text.
            if (!TextUtils.isEmpty(commentListItem.cT)) {
                this.holder.subtitleView.setText(Html.fromHtml(commentListItem.cT));
            }
            if (TextUtils.isEmpty(commentListItem.fLN)) {
                this.holder.titleView.setText("Anonymous");
            } else {
                this.holder.titleView.setText(commentListItem.fLN);
            }
            long addedTime = commentListItem.aDT;
            String timeText;
            // Relative time since the comment was added.
            try {
                // Elapsed time is split into minute of the hour, hour of the day and whole days;
                // for example 5,400,000 ms gives minutes 30, hours 1, days 0 and so "01 hr ago",
                // since minutes are dropped once an hour has passed.
                long elapsed = Calendar.getInstance().getTimeInMillis() - addedTime;
                // Remains the text when the added time is now or in the future, or when less than
                // a minute has passed.
                timeText = "0 min ago";
                if (elapsed > 0) {
                    long minutes = (elapsed / 60000) % 60;
                    long hours = (elapsed / 3600000) % 24;
                    long days = elapsed / 86400000;
                    NumberFormat decimalFormat = new DecimalFormat("00");
                    // Seven or more days show the calendar date of the addition; one to six days
                    // show weekday and clock time instead of a count.
                    if (days >= 7) {
                        timeText = new SimpleDateFormat("dd MMM, yyyy").format(new Date(addedTime));
                    } else if (days > 0) {
                        timeText = new SimpleDateFormat("EEE, hh:mm aa").format(new Date(addedTime));
                    } else if (hours > 1) {
                        StringBuilder stringBuilder = new StringBuilder();
                        stringBuilder.append(decimalFormat.format(hours));
                        stringBuilder.append(" hrs ago");
                        timeText = stringBuilder.toString();
                    } else if (hours > 0) {
                        StringBuilder stringBuilder2 = new StringBuilder();
                        stringBuilder2.append(decimalFormat.format(hours));
                        stringBuilder2.append(" hr ago");
                        timeText = stringBuilder2.toString();
                    } else if (minutes > 1) {
                        StringBuilder stringBuilder3 = new StringBuilder();
                        stringBuilder3.append(decimalFormat.format(minutes));
                        stringBuilder3.append(" mins ago");
                        timeText = stringBuilder3.toString();
                    } else if (minutes > 0) {
                        StringBuilder stringBuilder4 = new StringBuilder();
                        stringBuilder4.append(decimalFormat.format(minutes));
                        stringBuilder4.append(" min ago");
                        timeText = stringBuilder4.toString();
                    }
                }
            } catch (Exception e) {
                // On any failure the time view is left as it was, since only non-empty text is
                // shown.
                timeText = "";
            }
            if (!TextUtils.isEmpty(timeText)) {
                this.holder.timeView.setVisibility(View.VISIBLE);
                this.holder.timeView.setText(timeText);
            }
            String profile = commentListItem.profile;
            // The user drawable is set first and also passed to setErrorImageResId; an empty
            // profile loads a fixed default image address instead.
            this.holder.thumbnailView.setImageDrawable(this.context.getDrawable(R.drawable.ic_user_dark));
            this.holder.thumbnailView.setErrorImageResId(R.drawable.ic_user_dark);
            if (!TextUtils.isEmpty(profile)) {
                this.holder.thumbnailView.loadImage(profile);
            } else {
                this.holder.thumbnailView.loadImage("https://profiles.example/image/profile/0/default");
            }
            // Throws NullPointerException if mine is null; the reply view is then hidden for every
            // comment.
            commentListItem.mine.getClass();
            this.holder.sourceView.setVisibility(View.GONE);
            return;
        }
        this.holder.subtitleView.setVisibility(View.GONE);
        this.holder.titleView.setVisibility(View.GONE);
        this.holder.timeView.setVisibility(View.GONE);
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup, int i) {
        // One-element arrays let each view be passed to applyFontFamily on its own, so each group
        // gets its own font.
        TextView[] replyViews = new TextView[1];
        TextView[] timeViews = new TextView[1];
        TextView[] nameViews = new TextView[1];
        TextView[] commentViews = new TextView[1];
        RecyclerView.ViewHolder viewHolderRec = super.inflateViewHolder(this.layoutId, viewGroup);
        View view = viewHolderRec.itemView;
        ItemViewHolder9 itemViewHolder = new ItemViewHolder9();
        itemViewHolder.thumbnailView = (CustomImageView) view.findViewById(R.id.news_comments_user_icon);
        commentViews[0] = itemViewHolder.subtitleView = (TextView) view.findViewById(R.id.news_comments_comment);
        nameViews[0] = itemViewHolder.titleView = (TextView) view.findViewById(R.id.news_comments_name);
        timeViews[0] = itemViewHolder.timeView = (TextView) view.findViewById(R.id.news_comments_timeline);
        replyViews[0] = itemViewHolder.sourceView = (TextView) view.findViewById(R.id.tv_reply);
        TextView upVoteView = (TextView) view.findViewById(R.id.tv_up_vote_count);
        TextView downVoteView = (TextView) view.findViewById(R.id.tv_down_vote_count);
        replyViews[0].setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_reply, 0, 0, 0);
        downVoteView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.downvote_grey, 0, 0, 0);
        upVoteView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.upvote_grey, 0, 0, 0);
        SharedPreferences preferences = Utils.getmSettings();
        AppUtilities.applyFontFamily(this.context, Constants.Fonts.MONTSERRAT_REGULAR, commentViews);
        AppUtilities.applyFontFamily(this.context, Constants.Fonts.MONTSERRAT_REGULAR, replyViews);
        AppUtilities.applyFontFamily(this.context, Constants.Fonts.MONTSERRAT_SEMIBOLD, nameViews);
        AppUtilities.applyFontFamily(this.context, Constants.Fonts.MONTSERRAT_REGULAR, timeViews);
        // The keyed tag is what bindItemView reads back; the vote views are not kept in the holder
        // and only get their icons here.
        viewHolderRec.itemView.setTag(R.id.view_item_comment_id, itemViewHolder);
        return viewHolderRec;
    }
}
