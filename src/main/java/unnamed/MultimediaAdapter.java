/*
 * Feed row that shows a news item as an image, a headline and a type icon, and opens the matching
 * screen on click. createViewHolder inflates the layout and stores a NewsItemViewHolder2 on the
 * item view under R.id.view_item_multimedia. bindItemView reads that holder back into the holder
 * field, stores the item as the view's plain tag, sets this as click listener, and calls bindItem
 * to fill the views. onClick reads the item back from the tag and branches on its template: slide,
 * video or Podcast. The slide and video branches and the podcast error message cast context to
 * BaseActivity2.
 */
package unnamed;

import com.et.reader.util.Utility;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;
import com.et.reader.fragments.BaseFragment;
import com.et.reader.fragments.ShowCaseFragment;
import com.et.reader.models.BusinessObject;
import com.et.reader.models.GADimensions;
import com.et.reader.models.NewsItem;
import com.et.reader.models.SectionItem;
import com.talrivo.PodcastManager;
import com.talrivo.service.PodcastPlayable;

import java.util.ArrayList;

public final class MultimediaAdapter extends BaseFeedItemView {
    public int layoutId;
    public int position;
    /**
     * Holder of the most recently bound view; bindItem writes through it, so it must run right
     * after bindItemView for the same view.
     */
    public NewsItemViewHolder2 holder;

    public MultimediaAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public final void bindItemView(MultiTypeAdapter listAdapter, View convertView, ViewGroup parent,
                                Object obj, Boolean isForYou) {
        View view = convertView;
        if (convertView == null) {
            view = inflateAndTrackView(layoutId, parent);
        }
        this.holder = (NewsItemViewHolder2) view.getTag(R.id.view_item_multimedia);
        BusinessObject item = (BusinessObject) obj;
        view.setOnClickListener(this);
        view.setTag(item);
        view.setOnClickListener(this);
        bindItem(item);
    }

    public final void bindItem(BusinessObject item) {
        // Every read below casts to NewsItem, so a BusinessObject of another type fails here with
        // ClassCastException.
        item = (NewsItem) item;
        if (!TextUtils.isEmpty(((NewsItem) item).getIm())) {
            holder.imageView.setVisibility(View.VISIBLE);
            holder.imageView.bindImage(((NewsItem) item).getIm(), ImageView.ScaleType.FIT_XY);
        } else {
            holder.imageView.setImageResource(R.drawable.placeholder_white);
            // A missing image resets to the placeholder and collapses the view with GONE; a
            // missing headline below keeps its space with INVISIBLE.
            holder.imageView.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(((NewsItem) item).getHl())) {
            holder.headline.setVisibility(View.VISIBLE);
            holder.headline.setText(((NewsItem) item).getHl());
        } else {
            holder.headline.setVisibility(View.INVISIBLE);
        }
        // Template match ignores case: "slide" shows the slideshow icon, "video" the play icon,
        // and anything else, null included, hides the icon.
        if ("slide".equalsIgnoreCase(((NewsItem) item).getTemplate())) {
            holder.typeIcon.setVisibility(View.VISIBLE);
            holder.typeIcon.setImageResource(R.drawable.ic_slide_show_multi_media);
        } else if ("video".equalsIgnoreCase(((NewsItem) item).getTemplate())) {
            holder.typeIcon.setVisibility(View.VISIBLE);
            holder.typeIcon.setImageResource(R.drawable.ic_play_white_bg_red);
        } else {
            holder.typeIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int type) {
        NewsItemViewHolder2 holder;
        RecyclerView.ViewHolder viewHolder = inflateViewHolder(layoutId, parent);
        holder = new NewsItemViewHolder2(viewHolder.itemView);
        viewHolder.itemView.setTag(R.id.view_item_multimedia, holder);
        return viewHolder;
    }

    @Override
    public void onClick(View v) {
        if (v.getTag() instanceof NewsItem) {
            NewsItem newsItem = (NewsItem) v.getTag();
            String wu = newsItem.getWu();
            // position stays 0 until setPosition runs, and then the label is the bare web URL;
            // after setPosition(2), position is 3 and the label reads "3 - " plus the URL.
            if (position != 0) {
                wu = position + " - " + newsItem.getWu();
            }

            // The analytics event is sent for every NewsItem click before any navigation,
            // including for templates that open nothing.
            AnalyticsTracker2.getInstance().sendEventActionLabel("", "multimedia", wu, GADimensions.getETHomePageGADimension(), AnalyticsTarget.GA_SELDELIX);
            if ("slide".equalsIgnoreCase(newsItem.getTemplate())) {
                ShowCaseFragment fragment = new ShowCaseFragment();
                // The section takes the headline as name and display name, "Slide" as type, the
                // slideshow URL and the web URL; the slide group id becomes the fragment's URL
                // suffix.
                SectionItem section = new SectionItem();
                section.setName(newsItem.getHl());
                section.dn = newsItem.getHl();
                section.tn = "Slide";
                section.du = newsItem.getSlideShowUrl();
                section.setWebUrl(newsItem.getWu());
                fragment.setUrlSuffix(newsItem.getSlideGrpId());
                fragment.sectionItem = section;
                fragment.setNavigationControl2(this.navigationControl);
                BaseActivity2 activity = (BaseActivity2) context;
                BaseFragment currentFragment = activity.currentFragment;
                if (currentFragment == null) {
                    currentFragment = null;
                }
                // Fall back to the section of the currently shown fragment
                if (fragment.sectionItem == null && currentFragment != null) {
                    SectionItem currentSection = currentFragment.sectionItem;
                    if (currentSection != null) {
                        fragment.sectionItem = currentSection;
                    }
                }
                activity.changeFragment(fragment);
            } else {
                if ("video".equalsIgnoreCase(newsItem.getTemplate())) {
                    BaseActivity2 baseActivity = (BaseActivity2) context;
                    baseActivity.openVideo(newsItem, this.navigationControl);
                } else {
                    if ("Podcast".equalsIgnoreCase(newsItem.getTemplate())) {
                        // A podcast opens only when both checked fields are non-empty: it is
                        // wrapped in a one-item list and shown from index 0. Otherwise a message
                        // says it cannot play.
                        if (!TextUtils.isEmpty(newsItem.getKaltura_id()) && !TextUtils.isEmpty(newsItem.getVideoUrl())) {
                            com.talrivo.model.dto.NewsItem podNewsItem =
                                    Utility.preparePodcastNewsItem(newsItem);
                            ArrayList<PodcastPlayable> playables = new ArrayList<>();
                            playables.add(podNewsItem);
                            PodcastManager.showDetails(context, 0, playables, true);
                        } else {
                            ((BaseActivity2) context).showMessage("Sorry ! Can't play this audio currently. Please try after sometime");
                        }
                    }
                }
            }
        }
    }

    public void setPosition(int currentPosition) {
        // Stored one-based so that 0 can mean no position; e.g. list index 0 is stored and
        // reported as 1.
        this.position = currentPosition + 1;
    }
}
