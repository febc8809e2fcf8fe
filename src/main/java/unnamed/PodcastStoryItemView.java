/*
 * Podcast story list item. bind pulls fields out of the model string into a NewsItem and pushes
 * them into the data-binding layout. It then shows the listen control as playing or idle by
 * comparing the item with the activity's current playable. onPodcastStateChanged later flips the
 * same control when playback of this item changes, and it depends on newsItem and binding set by
 * bind.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.et.reader.activities.R;
import com.et.reader.activities.databinding.ViewItemStoryPodcastBinding;
import com.talrivo.model.dto.NewsItem;
import com.talrivo.service.PodcastPlayable;
import com.talrivo.service.PodcastService;

public final class PodcastStoryItemView extends BaseStoryItem {

    /**
     * Null until the first bind, then reused by switchState.
     */
    public ViewItemStoryPodcastBinding binding;
    /**
     * Rebuilt on every bind; onPodcastStateChanged does nothing while it is null.
     */
    public NewsItem newsItem;

    public PodcastStoryItemView(com.et.reader.models.NewsItem item, Context context) {
      super(item, context);
    }

    @Override
    public int getLayoutId() {
      return R.layout.view_item_story_podcast;
    }

    @Override
    public final void bind(Object model, ItemHolder2 holder) {
        // Each field is obtained from resolveTemplate using this model string and a key name.
        String url = (String) model;
        String vdu = resolveTemplate(url, "audiourl");
        String title = resolveTemplate(url, "title");
        String hl = resolveTemplate(url, "hl");
        String id = resolveTemplate(url, "id");
        String duration = resolveTemplate(url, "duration");
        String da = resolveTemplate(url, "da");
        String ag = resolveTemplate(url, "ag");
        newsItem = new NewsItem();
        newsItem.setVdu(vdu);
        newsItem.setTitle(title);
        newsItem.setHl(hl);
        newsItem.setId(id);
        // The same id doubles as the audio id.
        newsItem.setAudioId(id);
        newsItem.setDuration(duration);
        // When da is empty, both ag and da are stored as empty strings, so ag is kept only
        // alongside a non-empty da; the binding's date line still receives the raw da.
        newsItem.setAg(TextUtils.isEmpty(da)?"":ag);
        newsItem.setDa(TextUtils.isEmpty(da)?"":da);

        // holder.binding must be a ViewItemStoryPodcastBinding, and activityContext below a BaseActivity2.
        binding = (ViewItemStoryPodcastBinding) holder.binding;
        binding.setDateLine(da);
        binding.setTitle(title);
        binding.setDuration(duration);
        binding.setHeadLine(hl);
        binding.setNewsItemPodcast(newsItem);
        BaseActivity2 activity = (BaseActivity2) mContext;
        PodcastPlayable media = activity.currentPlayable;
        // Shows the playing state only when the activity has a current playable with exactly the
        // same id and its state is Playing; a null playable or any other state shows the idle
        // state.
        switchState(media != null && newsItem.getId().equals(media.getId())
                && activity.playbackState == PodcastService.State.Playing);
        // With no listener the binding's previous listener is left as it was, which matters when a
        // binding is reused.
        if (getStoryItemClickListener() != null)
            binding.setClickListener(getStoryItemClickListener());
    }

    private void switchState(boolean playing) {

        // Idle state: play icon, LISTEN label with a grey dot drawn after it, and the duration
        // shown.
        if(!playing) {
            binding.podcastListenIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_headphone_red_play));
            binding.setListen("LISTEN");
            binding.listenTextView.setCompoundDrawablePadding(4);
            binding.listenTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.shape_circle_grey_4dp), null);
            binding.setIsDurationVisible(Boolean.TRUE);
        }
        else {
          // Playing state removes the trailing drawable and hides the duration.
          binding.podcastListenIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_podcast_pause_red));
          binding.setListen("LISTENING...");
          binding.listenTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
          binding.setIsDurationVisible(Boolean.FALSE);
        }
    }

    public final void onPodcastStateChanged(PodcastPlayable podcastPlayable, PodcastService.State state) {
        // Ids are matched ignoring case here, unlike the exact match in bind; any state other than
        // Playing resets the control to idle.
        if (newsItem != null && newsItem.getId().equalsIgnoreCase(podcastPlayable.getId())) {
            switchState(state == PodcastService.State.Playing);
        }
    }

    @Override
    public final boolean isMultiTypedItem() {
      return true;
    }

}
