/*
 * Renders an inline podcast widget inside a story from a raw widget string, reading its audio URL,
 * title, headline, id, duration, dateline and agency attributes. Those values are packed into a
 * separate podcast NewsItem that the binding hands to the click listener. The listen control is
 * drawn as playing or idle by comparing that item's id and the player state with the host
 * activity's current podcast. refreshIfPodcastPlaying lets the host repaint the control when
 * playback changes later.
 */
package com.et.reader.views.item.story;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.et.reader.activities.BaseActivity;
import com.et.reader.activities.R;
import com.et.reader.activities.databinding.ViewItemStoryPodcastBinding;
import com.et.reader.views.item.BaseRecyclerItemView;
import com.talrivo.model.dto.NewsItem;
import com.talrivo.service.PodcastPlayable;
import com.talrivo.service.PodcastService;

public class StoryPodcastItemView extends BaseStoryItemView {


    /**
     * Built in setViewData and compared by id in later refreshes; it belongs to the podcast
     * package's NewsItem type, not the app model passed to the constructor.
     */
    NewsItem podcastNewsItem;
    /**
     * Kept so setState can update the same holder after binding; setState dereferences it, so
     * setViewData must run first.
     */
    ViewItemStoryPodcastBinding binding;

    public StoryPodcastItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StoryPodcastItemView(Context context, com.et.reader.models.NewsItem mParentNewsItem) {
        super(context, mParentNewsItem);
    }

    @Override
    public boolean isMultiTypedItem() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_item_story_podcast;
    }

    @Override
    public void setViewData(Object businessObject, BaseRecyclerItemView.ThisViewHolder mHolder) {

        String widgetString = (String) businessObject;
        String audioUrl = getAtrribute(widgetString, "audiourl");
        String title = getAtrribute(widgetString, "title");
        String headLine = getAtrribute(widgetString, "hl");
        String id = getAtrribute(widgetString, "id");
        String duration = getAtrribute(widgetString, "duration");
        String dateLine = getAtrribute(widgetString, "da");
        String ag = getAtrribute(widgetString, "ag");


        preparePodcastNewsItem(audioUrl, title, headLine, duration, id, dateLine, ag);

        binding = (ViewItemStoryPodcastBinding) mHolder.getBinding();
        binding.setDateLine(dateLine);
        binding.setTitle(title);
        binding.setDuration(duration);
        binding.setHeadLine(headLine);
        binding.setNewsItemPodcast(podcastNewsItem);

        setState(checkIfPodcastPlaying(podcastNewsItem));


        if (getStoryItemClickListener() != null)
            binding.setClickListener(getStoryItemClickListener());

    }

    /**
     * True only when the activity has a current playable, its id equals this item's id exactly,
     * and the player state is Playing; mContext must be a BaseActivity for both casts to hold.
     */
    private boolean checkIfPodcastPlaying(NewsItem podcastNewsItem) {
        PodcastPlayable podcastPlayable = ((BaseActivity) mContext).getCurrentPodcastPlayable();
        if ((podcastPlayable != null) && podcastNewsItem.getId().equals(podcastPlayable.getId()) && ((BaseActivity) mContext).getCurrentPodcastState() == PodcastService.State.Playing) {
            return true;
        }
        return false;
    }

    private void preparePodcastNewsItem(String audiourl, String title, String hl, String duration, String audioid, String da, String ag) {
        podcastNewsItem = new NewsItem();
        podcastNewsItem.setVdu(audiourl);
        podcastNewsItem.setTitle(title);
        podcastNewsItem.setHl(hl);
        podcastNewsItem.setId(audioid);
        podcastNewsItem.setAudioId(audioid);
        podcastNewsItem.setDuration(duration);
        // With no dateline the agency is blanked as well, so both are stored as empty strings.
        if (TextUtils.isEmpty(da)) {
            ag = "";
        }
        podcastNewsItem.setAg(ag);
        podcastNewsItem.setDa(TextUtils.isEmpty(da) ? "" : da);
    }

    /**
     * Unlike the bind-time check, ids are compared ignoring case, and a call for a different
     * podcast leaves this view untouched. For example, a matching id with any state other than
     * Playing switches the control back to LISTEN.
     */
    public void refreshIfPodcastPlaying(PodcastPlayable currentPlayable, PodcastService.State state){
        if(podcastNewsItem!=null && podcastNewsItem.getId().equalsIgnoreCase(currentPlayable.getId())){
            setState(state == PodcastService.State.Playing);
        }
    }

    /**
     * The idle state shows the play icon, LISTEN with a small grey dot after it, and the duration.
     * The playing state shows the pause icon and LISTENING..., removes the trailing drawable and
     * hides the duration.
     */
    private void setState(boolean isPlayingIntended){
        if(!isPlayingIntended) {
            binding.podcastListenIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_headphone_red_play));
            binding.setListen("LISTEN");
            binding.listenTextView.setCompoundDrawablePadding(4);
            binding.listenTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.shape_circle_grey_4dp), null);
            binding.setIsDurationVisible(Boolean.TRUE);
        } else {
            binding.podcastListenIcon.setImageDrawable(getResources().getDrawable(com.talrivo.R.drawable.ic_podcast_pause_red));
            binding.setListen("LISTENING...");
            binding.listenTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            binding.setIsDurationVisible(Boolean.FALSE);
        }
    }
}
