/*
 * Deferred task that starts playback of one carousel video on a subscription plan page. The opcode
 * picks the host: 11 means PlanPageViewHolder2, and any other value means
 * UnlockBankOfferViewHolder. Both branches run the same steps against their host's binding,
 * long-value map and player. For the page at index, the task finds the attached video view holder
 * and the matching tab view, and stops the current player. It then picks a light or dark source,
 * reads a stored long for that media, sets shared player settings and starts muted playback with a
 * status listener. If no view holder is attached at that position, the run does nothing.
 */
package unnamed;

import in.slike.player.v3.SlikePlayer2;

import in.slike.player.v3core.configs.MediaConfig;

import in.slike.player.v3.analytics.TrackingAttributes;

import in.slike.player.v3core.ui.RenderingObjects;

import android.content.Context;
import android.util.Pair;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.et.markets.traderecos.binding.ScrollableContentBinding;
import com.et.reader.activities.R;
import com.google.android.material.tabs.TabLayout;

import in.slike.player.ui.views.PlayerView;
import in.til.ui.subscription.databinding.AiPlanHeaderBinding;
import in.til.ui.subscription.databinding.VideoCarouselBinding;
import in.til.ui.subscription.model.common.SubscriptionUISdk;
import in.til.ui.subscription.model.common.SubscriptionUtils2;
import in.til.ui.subscription.model.pojo.PlanHeadingInfo;
import in.til.ui.subscription.view.adapter.VideoViewHolder;
import in.til.ui.subscription.view.viewholder.PlanPageViewHolder2;
import in.til.ui.subscription.view.viewholder.PlanVideoPlayerView;
import in.til.ui.subscription.view.viewholder.PlanVideoProgressView;
import in.til.ui.subscription.view.viewholder.PlayerStatusListener;
import in.til.ui.subscription.view.viewholder.UnlockBankOfferViewHolder;
import in.til.ui.subscription.view.viewholder.VideoPlayerStatusListener;

import java.util.HashMap;

public final class TaskRunnable5 implements Runnable {
    /**
     * Selects the branch in run; only 11 is tested, so every other value takes the default path.
     */
    public final int opcode;
    /**
     * Host view holder; its required class depends on opcode, and a mismatch throws
     * ClassCastException in run.
     */
    public final Object target;
    /**
     * Used both as the adapter position of the video page and as the tab position of its
     * indicator.
     */
    public final int index;
    /**
     * PlanHeadingInfo.VideoData to play; it must be non-null.
     */
    public final Object payload;


    @Override
    public final void run() {
        switch (this.opcode) {
            case 11: {
                PlanPageViewHolder2 planViewHolder = (PlanPageViewHolder2) this.target;
                PlanHeadingInfo.VideoData videoData = (PlanHeadingInfo.VideoData) this.payload;
                HashMap cacheMap = planViewHolder.viewCache;
                Context mContext = planViewHolder.context;
                // Fails fast with NullPointerException when no video data was given.
                videoData.getClass();
                AiPlanHeaderBinding binding = planViewHolder.binding;
                // ViewPager2 keeps its pages in an internal RecyclerView as its first child, which
                // is how the page's view holder is reached.
                View tabs = ((ViewPager2)binding.videoCarousalPager).getChildAt(0);
                RecyclerView recyclerView = tabs instanceof RecyclerView ? (RecyclerView) tabs : null;
                // Null when that position has no laid-out view holder, such as a page that is not
                // currently bound; playback is then skipped.
                androidx.recyclerview.widget.RecyclerView.ViewHolder holder = recyclerView == null ? null : recyclerView.findViewHolderForAdapterPosition(this.index);
                VideoViewHolder viewHolder = holder instanceof VideoViewHolder ? (VideoViewHolder) holder : null;
                // The tab at the same index supplies the custom view handed to the status
                // listener; it is null if the tab or its view has another type.
                TabLayout.Tab tabAt = ((TabLayout)binding.videoCarousalTabs).getTabAt(this.index);
                View customView = tabAt != null ? tabAt.getCustomView() : null;
                PlanVideoProgressView viewV = customView instanceof PlanVideoProgressView ? (PlanVideoProgressView) customView : null;
                if (viewHolder != null) {
                    ScrollableContentBinding scrollableContentBinding = viewHolder.binding;
                    // The thumbnail is shown first, then the player's current media is stopped and
                    // the view's controls are destroyed before new ones are bound.
                    viewHolder.setThumbVisible(true);
                    SlikePlayer2 videoPlayerManager = planViewHolder.pageChangeListener;
                    if (videoPlayerManager != null) {
                        videoPlayerManager.stop();
                    }
                    PlayerView playerView = (PlayerView) scrollableContentBinding.footerView;
                    playerView.destroyControl();
                    RenderingObjects scalableType = new RenderingObjects(playerView, R.id.container, playerView.getLayoutContainer());
                    String darkVideoSrc;
                    // The dark source is used only when dark mode is on and getDarkVideoSrc is
                    // non-empty; in dark mode a null or empty dark source falls back to
                    // getVideoSrc.
                    String string = SubscriptionUtils2.isDarkMode(mContext) && (darkVideoSrc = videoData.getDarkVideoSrc()) != null && darkVideoSrc.length() != 0 ? videoData.getDarkVideoSrc() : videoData.getVideoSrc();
                    MediaConfig mediaConfig = new MediaConfig();
                    mediaConfig.setSlikeId(string);
                    LongHolder longHolder = new LongHolder();
                    // The host's map is keyed by resolved media id; a present key with a null
                    // value yields 0, and the result becomes the Pair's second element in
                    // playMedia.
                    if (cacheMap.containsKey(mediaConfig.getResolvedId())) {
                        Long l = (Long)cacheMap.get(mediaConfig.getResolvedId());
                        longHolder.value = l != null ? l.longValue() : 0L;
                    }
                    // These settings go on the shared PlayerRegistry instance, so they apply
                    // to every player using it.
                    StreamLoader streamLoader = PlayerRegistry.instance;
                    streamLoader.getPlayerSettings().useInternalAds = false;
                    streamLoader.getPlayerSettings().prerollEnabled = false;
                    streamLoader.playbackOptions.setEnabled(true);
                    streamLoader.getEventLogger().getClass();
                    // With autoPlay off, playback here starts only through the explicit playMedia
                    // call below.
                    streamLoader.getPlayerSettings().autoPlay = false;
                    streamLoader.getPlayerSettings().showControls = true;
                    streamLoader.getPlayerSettings().enableFullscreen = true;
                    // Both branches use the same fixed tracking labels plus the grx id from the
                    // SDK's app config.
                    TrackingAttributes trackingAttributes = new TrackingAttributes("VideoshowValueProps", "VideoshowValueProps", "", SubscriptionUISdk.INSTANCE.getAppConfig().getGrxId());
                    // The listener shares the same LongHolder instance that seeds the start value
                    // passed to playMedia.
                    PlayerStatusListener playerStatusListener = new PlayerStatusListener(planViewHolder, viewV, longHolder, viewHolder);
                    // A lifecycle is bound only when the context is an ActivityBase; otherwise
                    // null is passed as the lifecycle.
                    androidx.lifecycle.LifecycleOwner lifecycleProvider = mContext instanceof ActivityBase ? (ActivityBase) mContext : null;
                    playerView.bindLifecycle(lifecycleProvider != null ? lifecycleProvider.getLifecycle() : null, playerStatusListener);
                    SlikePlayer2 videoPlayerManager2 = planViewHolder.pageChangeListener;
                    if (videoPlayerManager2 != null) {
                        // Mute is set before playMedia, so the clip starts silent; if the host has
                        // no player, nothing is stopped, muted or played.
                        videoPlayerManager2.mute(true);
                    }
                    SlikePlayer2 videoPlayerManager3 = planViewHolder.pageChangeListener;
                    if (videoPlayerManager3 != null) {
                        // The Pair's first element is fixed at 0, and its second is the value from
                        // the map lookup above.
                        videoPlayerManager3.playMedia(mediaConfig, scalableType, new in.slike.player.v3core.utils.Pair(0, longHolder.value), trackingAttributes, playerStatusListener);
                    }
                    break;
                }
                // Reached when no view holder is attached at index.
                break;
            }
            // Same sequence as case 11, but on UnlockBankOfferViewHolder with its progressMap and
            // actionListener, a PlanVideoPlayerView tab view and a VideoPlayerStatusListener.
            default: {
                UnlockBankOfferViewHolder offerViewHolder = (UnlockBankOfferViewHolder) this.target;
                PlanHeadingInfo.VideoData videoData = (PlanHeadingInfo.VideoData) this.payload;
                HashMap cacheMap = offerViewHolder.progressMap;
                Context mContext = offerViewHolder.context;
                videoData.getClass();
                VideoCarouselBinding binding = offerViewHolder.binding;
                View tabs = binding.videoCarousalPager.getChildAt(0);
                RecyclerView recyclerView = tabs instanceof RecyclerView ? (RecyclerView) tabs : null;
                androidx.recyclerview.widget.RecyclerView.ViewHolder holder = recyclerView == null ? null : recyclerView.findViewHolderForAdapterPosition(this.index);
                VideoViewHolder viewHolder = holder instanceof VideoViewHolder ? (VideoViewHolder) holder : null;
                TabLayout.Tab tabAt = binding.videoCarousalTabs.getTabAt(this.index);
                View customView = tabAt != null ? tabAt.getCustomView() : null;
                PlanVideoPlayerView viewV = customView instanceof PlanVideoPlayerView ? (PlanVideoPlayerView) customView : null;
                // Without an attached view holder, this branch also ends without touching the
                // player.
                if (viewHolder != null) {
                    ScrollableContentBinding scrollableContentBinding = viewHolder.binding;
                    viewHolder.setThumbVisible(true);
                    SlikePlayer2 videoPlayerManager = offerViewHolder.actionListener;
                    if (videoPlayerManager != null) {
                        videoPlayerManager.stop();
                    }
                    PlayerView playerView = (PlayerView) scrollableContentBinding.footerView;
                    playerView.destroyControl();
                    RenderingObjects scalableType = new RenderingObjects(playerView, R.id.container, playerView.getLayoutContainer());
                    String darkVideoSrc;
                    String string = SubscriptionUtils2.isDarkMode(mContext) && (darkVideoSrc = videoData.getDarkVideoSrc()) != null && darkVideoSrc.length() != 0 ? videoData.getDarkVideoSrc() : videoData.getVideoSrc();
                    MediaConfig mediaConfig = new MediaConfig();
                    mediaConfig.setSlikeId(string);
                    LongHolder longHolder = new LongHolder();
                    if (cacheMap.containsKey(mediaConfig.getResolvedId())) {
                        Long l = (Long)cacheMap.get(mediaConfig.getResolvedId());
                        longHolder.value = l != null ? l.longValue() : 0L;
                    }
                    // The shared registry settings are set again on every run, matching the first
                    // branch.
                    StreamLoader streamLoader = PlayerRegistry.instance;
                    streamLoader.getPlayerSettings().useInternalAds = false;
                    streamLoader.getPlayerSettings().prerollEnabled = false;
                    streamLoader.playbackOptions.setEnabled(true);
                    streamLoader.getEventLogger().getClass();
                    streamLoader.getPlayerSettings().autoPlay = false;
                    streamLoader.getPlayerSettings().showControls = true;
                    streamLoader.getPlayerSettings().enableFullscreen = true;
                    TrackingAttributes trackingAttributes = new TrackingAttributes("VideoshowValueProps", "VideoshowValueProps", "", SubscriptionUISdk.INSTANCE.getAppConfig().getGrxId());
                    // Like the first branch, the listener shares the LongHolder that seeds the
                    // start value.
                    VideoPlayerStatusListener videoPlayerStatusListener = new VideoPlayerStatusListener(offerViewHolder, viewV, longHolder, viewHolder);
                    androidx.lifecycle.LifecycleOwner lifecycleProvider = mContext instanceof ActivityBase ? (ActivityBase) mContext : null;
                    playerView.bindLifecycle(lifecycleProvider != null ? lifecycleProvider.getLifecycle() : null, videoPlayerStatusListener);
                    SlikePlayer2 videoPlayerManager4 = offerViewHolder.actionListener;
                    if (videoPlayerManager4 != null) {
                        videoPlayerManager4.mute(true);
                    }
                    SlikePlayer2 videoPlayerManager5 = offerViewHolder.actionListener;
                    if (videoPlayerManager5 != null) {
                        // Playback starts muted, from a Pair of 0 and the looked-up value.
                        videoPlayerManager5.playMedia(mediaConfig, scalableType, new in.slike.player.v3core.utils.Pair(0, longHolder.value), trackingAttributes, videoPlayerStatusListener);
                    }
                }
            }
        }
    }

    /**
     * The two constructors take index and payload in swapped order; Java picks one by argument
     * types, and both store the same four fields.
     */
    public TaskRunnable5(Object target, int index, Object payload, int opcode) {
        this.opcode = opcode;
        this.target = target;
        this.index = index;
        this.payload = payload;
    }

    /**
     * Overload for callers that pass the payload before the index.
     */
    public TaskRunnable5(Object target, Object payload, int index, int opcode) {
        this.opcode = opcode;
        this.target = target;
        this.payload = payload;
        this.index = index;
    }
}
