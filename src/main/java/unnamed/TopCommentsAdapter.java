/*
 * Shows the top comments from a StoryCommentItems object inside a LinearLayout. createViewHolder
 * inflates the item and stores a TopCommentHolder under a view tag. bindItemView inflates a view
 * when none is passed in, reads that holder back into the shared holder field, and then calls
 * setViewData, which relies on that field. setViewData hides the container when there are no top
 * comments. Otherwise it rebuilds the container with one inflated row for each comment whose preC
 * is "1", ignoring case.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;
import com.et.reader.manager.CustomImageView;
import com.et.reader.models.BusinessObject;
import com.et.reader.models.StoryCommentItems;

public final class TopCommentsAdapter extends BaseFeedItemView {
    public TopCommentHolder holder;
    public int viewType;

    public TopCommentsAdapter(Context context, int i) {
        super(context, i);
    }

    private void setViewData(BusinessObject businessObject) {
        StoryCommentItems storyCommentItems = (StoryCommentItems) businessObject;
        // Only the first data entry is used. A null object, empty data, or a null or empty
        // top-comment list hides the whole container.
        if (storyCommentItems == null || storyCommentItems.getData() == null || storyCommentItems.getData().size() <= 0 || storyCommentItems.getData().get(0).getTopComment() == null || storyCommentItems.getData().get(0).getTopComment().size() <= 0) {
            this.holder.parentLayout.setVisibility(View.GONE);
            return;
        }
        this.holder.parentLayout.setVisibility(View.VISIBLE);
        // Old rows are removed first, so rebinding a recycled view does not add the same comments
        // twice.
        this.holder.parentLayout.removeAllViews();
        for (int i = 0; i < storyCommentItems.getData().get(0).getTopComment().size(); i++) {
            // Comments whose preC is not "1" are skipped; if none match, the container stays
            // visible but empty.
            if (!TextUtils.isEmpty(storyCommentItems.getData().get(0).getTopComment().get(i).getPreC()) && storyCommentItems.getData().get(0).getTopComment().get(i).getPreC().equalsIgnoreCase("1")) {
                ViewGroup viewGroup = this.holder.parentLayout;
                StoryCommentItems.StoryCommentItem storyCommentItem = storyCommentItems.getData().get(0).getTopComment().get(i);
                // The row is inflated without attaching and is added to the container explicitly
                // at the end of the loop.
                View inflate = LayoutInflater.from(this.context).inflate(R.layout.story_page_subcomment_item_view, (ViewGroup) null, false);
                CustomImageView customImageView = (CustomImageView) inflate.findViewById(R.id.imgSubCommentImage);
                TextView textView = (TextView) inflate.findViewById(R.id.txtsubcommentTitle);
                TextView textView2 = (TextView) inflate.findViewById(R.id.txtSubCommentDate);
                ((TextView) inflate.findViewById(R.id.txtDescription)).setText(storyCommentItem.getCommentDetail());
                // There is no else branch, so with an empty title the title view keeps whatever
                // visibility the inflated layout gives it.
                if (!TextUtils.isEmpty(storyCommentItem.getCommentTitle())) {
                    textView.setVisibility(View.VISIBLE);
                    textView.setText(storyCommentItem.getCommentTitle());
                }
                // The image is bound and shown only when an image value exists; otherwise the view
                // is GONE.
                if (!TextUtils.isEmpty(storyCommentItem.getCommentImage())) {
                    customImageView.bindImage(storyCommentItem.getCommentImage());
                    customImageView.setVisibility(View.VISIBLE);
                } else {
                    customImageView.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(storyCommentItem.getCommentDate())) {
                    textView2.setVisibility(View.VISIBLE);
                    textView2.setText(storyCommentItem.getCommentDate());
                } else {
                    textView2.setVisibility(View.GONE);
                }
                viewGroup.addView(inflate);
            }
        }
    }

    @Override
    public final void bindItemView(final MultiTypeAdapter multiTypeAdapter, View view, final ViewGroup viewGroup, final Object obj, Boolean bool) {
        // A null view means no existing view was passed in, so a new one is inflated and tracked.
        boolean needsInflate = view == null;
        final TopCommentsAdapter topCommentsAdapter = this;
        if (needsInflate) {
            view = topCommentsAdapter.inflateAndTrackView(topCommentsAdapter.viewType, viewGroup);
        }
        // The holder comes from the tag set in createViewHolder and is shared through the field
        // with setViewData.
        topCommentsAdapter.holder = (TopCommentHolder) view.getTag(R.id.view_item_premium_comment_id);
        setViewData((BusinessObject) obj);
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder createViewHolder = inflateViewHolder(this.viewType, viewGroup);
        View view = createViewHolder.itemView;
        TopCommentHolder topCommentHolder = new TopCommentHolder();
        topCommentHolder.parentLayout = (LinearLayout) view.findViewById(R.id.parentLayout);
        // The holder is stored under a fixed id tag so that bindItemView can find parentLayout
        // without calling findViewById again.
        createViewHolder.itemView.setTag(R.id.view_item_premium_comment_id, topCommentHolder);
        return createViewHolder;
    }
}
