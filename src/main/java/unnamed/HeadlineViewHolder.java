/*
 * Keeps direct references to the child views of one headline story item so binding code can read
 * them from fields instead of searching the view tree on every bind. All fifteen lookups happen
 * once, in the constructor, against the item view passed to RecyclerView.ViewHolder, and the
 * fields are final, so a holder stays tied to that one view for its whole life.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.et.reader.activities.R;

public final class HeadlineViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final TextView headlineText;
    public final TextView headlineStory;
    public final TextView headlineTime;
    public final AppCompatImageView storyPageImage;
    public final TextView nextButton;
    public final ImageView playButton;
    public final TextView previousButton;
    public final TextView categoryHeader;
    public final AppCompatTextView notifyMeButton;
    public final RelativeLayout quickReadView;
    public final RelativeLayout layoutThatsAll;
    public final View reverseView;
    public final View skipView;
    public final AppCompatTextView slideHeadlineText;
    public final TextView readMoreText;

    /**
     * Each lookup searches the subtree of the given view, and findViewById returns null for an id
     * not present in it; the cast of a null result succeeds, so a layout without one of these ids
     * leaves that field null rather than failing here.
     */
    public HeadlineViewHolder(View view) {
        super(view);
        this.headlineText = (TextView) view.findViewById(R.id.headlineText);
        this.headlineStory = (TextView) view.findViewById(R.id.headlineStory);
        this.headlineTime = (TextView) view.findViewById(R.id.headlineTime);
        this.storyPageImage = (AppCompatImageView) view.findViewById(R.id.story_page_image);
        this.nextButton = (TextView) view.findViewById(R.id.nextButton);
        this.playButton = (ImageView) view.findViewById(R.id.playButton);
        this.previousButton = (TextView) view.findViewById(R.id.previousButton);
        this.categoryHeader = (TextView) view.findViewById(R.id.tvCategoryHeader2);
        this.notifyMeButton = (AppCompatTextView) view.findViewById(R.id.notifyMeButton);
        this.quickReadView = (RelativeLayout) view.findViewById(R.id.quickReadView);
        this.layoutThatsAll = (RelativeLayout) view.findViewById(R.id.layout_thats_all);
        // The reverse and skip children are kept as plain View, so only View methods are available
        // on them without a further cast.
        this.reverseView = view.findViewById(R.id.reverse);
        this.skipView = view.findViewById(R.id.skip);
        this.slideHeadlineText = (AppCompatTextView) view.findViewById(R.id.slideHeadlineTv);
        this.readMoreText = (TextView) view.findViewById(R.id.read_more_tv);
    }
}
