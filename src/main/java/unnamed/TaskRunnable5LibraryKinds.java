/*
 * TaskRunnable5LibraryKinds: the kinds 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10 of TaskRunnable5, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from TaskRunnable5; not built (build/library-kinds.txt, README).
 */
package unnamed;

import in.slike.player.v3.SlikePlayer2;

import in.slike.player.v3core.configs.MediaConfig;

import in.slike.player.v3.analytics.TrackingAttributes;

import in.slike.player.v3core.ui.RenderingObjects;

import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.RemoteException;
import android.util.Pair;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.et.markets.traderecos.binding.ScrollableContentBinding;
import com.et.reader.activities.R;
import com.google.android.material.tabs.TabLayout;

import in.dortarix.hypersdk.core.DuiInterface;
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
import java.util.concurrent.CancellationException;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * Runs one of several unrelated callbacks chosen by opcode. The meaning of target, index and
 * payload changes from branch to branch, and each branch casts them to the types it needs, so a
 * mismatched argument throws ClassCastException. Any opcode without a case of its own falls to the
 * default branch, which treats target as the bank-offer video carousel holder.
 */
public final class TaskRunnable5LibraryKinds implements Runnable {
    /**
     * Selects the branch that run takes. It is set once in the constructor.
     */
    public final int opcode;
    public final Object target;
    /**
     * An int whose role depends on the branch. It can be a request code, a progress value, a list
     * position, a counter target, or -1 to mean no index in the listener-set branch.
     */
    public final int index;
    public final Object payload;


    @Override
    public final void run() {
        switch (this.opcode) {
            case 0: {
                ResultRegistry registry = (ResultRegistryImpl) this.target;
                Object obj = ((CallbackDispatcher6) this.payload).target;
                // The index serves as the request code and is looked up in keys. An unknown code
                // does nothing.
                String key = (String) registry.keys.get(this.index);
                if (key != null) {
                    Object o = registry.launchers.get(key);
                    // When no callback is registered, the result is stored in results and its
                    // pending entry is removed. When a callback exists, the result is delivered
                    // only if the key is still in pendingKeys. Because remove returns false the
                    // second time, a repeated delivery for the same key is not passed on.
                    if ((o != null ? ((ProductPair)o).first : null) == null) {
                        registry.pendingResults.remove(key);
                        registry.results.put(key, obj);
                    } else {
                        ResultCallback callback = ((ProductPair)o).first;
                        callback.getClass();
                        if (registry.pendingKeys.remove(key)) {
                            callback.accept(obj);
                        }
                    }
                    break;
                }
                break;
            }
            case 1: {
                ResultRegistry registry = (ResultRegistryImpl) this.target;
                IntentSender.SendIntentException exception = (IntentSender.SendIntentException) this.payload;
                // The send failure is reported as a result for the request code, with result code
                // 0. It carries an intent with the INTENT_SENDER_REQUEST action and the exception
                // in its extra.
                registry.dispatchResult(this.index, 0, new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", exception));
                break;
            }
            case 2: {
                ((ItemEventListener)((ListenerHolder) this.target).listener).onItemEvent(this.index, this.payload);
                break;
            }
            case 3: {
                EventNotifier obj = (EventNotifier) this.target;
                ((DownloadTaskListener) this.payload).onTaskProgress(obj.flags, obj.source, this.index);
                break;
            }
            case 5: {
                ObjectHolder holder = (ObjectHolder) this.target;
                Context context = (Context) this.payload;
                if (!CrashGuard.crashedObjects.contains(PackageNameCheck.class)) {
                    // Nothing happens once PackageNameCheck is in the crashed set. Otherwise a
                    // PackageNameTask holding the context and index is dispatched for the SUBS
                    // product kind, and any Throwable is reported instead of leaving the runnable.
                    try {
                        if (this.index == 0) {
                            throw null;
                        }
                        ((Dispatcher4) holder.value).dispatch(ProductKind.SUBS, new PackageNameTask(context, this.index, 1));
                    }
                    catch (Throwable e) {
                        CrashGuard.reportCrash(PackageNameCheck.class, e);
                    }
                    break;
                }
                break;
            }
            case 6: {
                CopyOnWriteArraySet set = (CopyOnWriteArraySet) this.target;
                Consumer2 action = (Consumer2) this.payload;
                // Iterating a CopyOnWriteArraySet walks a snapshot, so holders added or removed by
                // an action during the loop do not change this pass. Released holders are skipped.
                // For each other holder, the index is recorded first unless it is -1, then the
                // holder is marked initialized and the action runs on its value.
                for (ValueHolder6 valueHolder : (CopyOnWriteArraySet<ValueHolder6>) set) {
                    if (valueHolder.released) continue;
                    if (this.index != -1) {
                        valueHolder.listeners.notifyIndex(this.index);
                    }
                    valueHolder.initialized = true;
                    action.invoke(valueHolder.value);
                }
                break;
            }
            case 7: {
                ListenerHolder2 holder = (ListenerHolder2) this.target;
                Future future = (SessionFuture) this.payload;
                androidx.media3.session.SessionResult result = null;
                try {
                    // The call to get blocks this thread until the session future completes. A
                    // cancelled future becomes a result with code 1, and a failed or interrupted
                    // one becomes a result with code -1.
                    result = (androidx.media3.session.SessionResult) future.get();
                    Preconditions2.checkNotNull(result, "SessionResult must not be null");
                }
                catch (CancellationException e) {
                    ColorSpaces.logError("Session operation cancelled", e);
                    result = new androidx.media3.session.SessionResult(1);
                }
                catch (ExecutionException | InterruptedException e) {
                    ColorSpaces.logError("Session operation failed", e);
                    result = new androidx.media3.session.SessionResult(-1);
                }
                Parcel2 callback = holder.callback;
                if (callback != null) {
                    try {
                        // Lets the checked RemoteException be caught below.
                        if (false) {
                            throw (RemoteException) null;
                        }
                        // Sends the holder's requestId, the index and the result code when a
                        // callback is set. A RemoteException is only logged.
                        callback.sendResult(holder.requestId, this.index, result.getCode());
                    }
                    catch (RemoteException e) {
                        ColorSpaces.logWarning("Error in sending");
                    }
                    break;
                }
                break;
            }
            case 8: {
                DispatchOwner dispatchOwner = (DispatchOwner) this.target;
                Pair pair = (Pair) this.payload;
                ((AnalyticsCollector)dispatchOwner.owner.analytics).onDrmSessionAcquired((Integer) pair.first, (ItemKey) pair.second, this.index);
                break;
            }
            case 9: {
                ((MultiHandler) this.target).handleEvent(this.index, this.payload);
                break;
            }
            case 10: {
                IntValue2 visitStat = (IntValue2) this.target;
                kotlin.jvm.functions.Function0 versionHolder = (kotlin.jvm.functions.Function0) this.payload;
                int expected = this.index;
                // Counts runs by raising value by one each time, and invokes the function only
                // when the new count equals index exactly. For example, with value 2 and index 3,
                // value becomes 3 and the function runs. A later run raises it to 4, and the
                // function does not run again.
                int count = visitStat.value;
                visitStat.value = count + 1;
                if (count + 1 == expected) {
                    versionHolder.invoke();
                    break;
                }
                break;
            }
            case 4: {
                DuiInterface.d((DuiInterface) this.target, this.index, (String) this.payload);
                break;
            }
            default: {
                UnlockBankOfferViewHolder offerViewHolder = (UnlockBankOfferViewHolder) this.target;
                PlanHeadingInfo.VideoData videoData = (PlanHeadingInfo.VideoData) this.payload;
                HashMap cacheMap = offerViewHolder.progressMap;
                Context mContext = offerViewHolder.context;
                videoData.getClass();
                VideoCarouselBinding binding = offerViewHolder.binding;
                View tabs = binding.videoCarousalPager.getChildAt(0);
                // The pager's first child is taken as its RecyclerView, which is used to find the
                // view holder at index. The tab at the same index supplies the progress view.
                // Either one becomes null if it is missing, and with no view holder nothing else
                // happens.
                RecyclerView recyclerView = tabs instanceof RecyclerView ? (RecyclerView) tabs : null;
                androidx.recyclerview.widget.RecyclerView.ViewHolder holder = recyclerView == null ? null : recyclerView.findViewHolderForAdapterPosition(this.index);
                VideoViewHolder viewHolder = holder instanceof VideoViewHolder ? (VideoViewHolder) holder : null;
                TabLayout.Tab tabAt = binding.videoCarousalTabs.getTabAt(this.index);
                View customView = tabAt != null ? tabAt.getCustomView() : null;
                PlanVideoPlayerView viewV = customView instanceof PlanVideoPlayerView ? (PlanVideoPlayerView) customView : null;
                if (viewHolder != null) {
                    ScrollableContentBinding scrollableContentBinding = viewHolder.binding;
                    // Before the new video starts, the thumbnail is shown, any current playback on
                    // actionListener is stopped and the player view's controls are torn down.
                    viewHolder.setThumbVisible(true);
                    SlikePlayer2 videoPlayerManager = offerViewHolder.actionListener;
                    if (videoPlayerManager != null) {
                        videoPlayerManager.stop();
                    }
                    PlayerView playerView = (PlayerView) scrollableContentBinding.footerView;
                    playerView.destroyControl();
                    RenderingObjects scalableType = new RenderingObjects(playerView, R.id.container, playerView.getLayoutContainer());
                    String darkVideoSrc;
                    // In dark mode the dark source is used only when it is non-null and non-empty.
                    // Otherwise, and always in light mode, the regular source is used.
                    String string = SubscriptionUtils2.isDarkMode(mContext) && (darkVideoSrc = videoData.getDarkVideoSrc()) != null && darkVideoSrc.length() != 0 ? videoData.getDarkVideoSrc() : videoData.getVideoSrc();
                    MediaConfig mediaConfig = new MediaConfig();
                    mediaConfig.setSlikeId(string);
                    LongHolder longHolder = new LongHolder();
                    // The start position comes from progressMap under the config's resolved id. A
                    // missing key or a null value gives 0.
                    if (cacheMap.containsKey(mediaConfig.getResolvedId())) {
                        Long l = (Long)cacheMap.get(mediaConfig.getResolvedId());
                        longHolder.value = l != null ? l.longValue() : 0L;
                    }
                    StreamLoader streamLoader = StreamLoaderProvider.instance;
                    // Before playback is requested, internal ads, preroll and autoplay are turned
                    // off, and controls, fullscreen and captions are turned on through the
                    // StreamLoader instance.
                    streamLoader.getPlayerSettings().useInternalAds = false;
                    streamLoader.getPlayerSettings().prerollEnabled = false;
                    streamLoader.playbackOptions.setEnabled(true);
                    streamLoader.getEventLogger().getClass();
                    streamLoader.getPlayerSettings().autoPlay = false;
                    streamLoader.getPlayerSettings().showControls = true;
                    streamLoader.getPlayerSettings().enableFullscreen = true;
                    streamLoader.getPlayerSettings().captionsEnabled = true;
                    TrackingAttributes trackingAttributes = new TrackingAttributes("VideoshowValueProps", "VideoshowValueProps", "", SubscriptionUISdk.INSTANCE.getAppConfig().getGrxId());
                    VideoPlayerStatusListener videoPlayerStatusListener = new VideoPlayerStatusListener(offerViewHolder, viewV, longHolder, viewHolder);
                    // A lifecycle is bound only when the context is an ActivityBase. Otherwise
                    // null is passed, together with the status listener.
                    LifecycleProvider lifecycleProvider = mContext instanceof ActivityBase ? (ActivityBase) mContext : null;
                    playerView.bindLifecycle(lifecycleProvider != null ? lifecycleProvider.getLifecycle() : null, videoPlayerStatusListener);
                    SlikePlayer2 videoPlayerManager4 = offerViewHolder.actionListener;
                    if (videoPlayerManager4 != null) {
                        // Playback starts muted, and the pair passed to playMedia holds 0 and the
                        // start position. Without an actionListener, neither mute nor play
                        // happens.
                        videoPlayerManager4.mute(true);
                    }
                    SlikePlayer2 videoPlayerManager5 = offerViewHolder.actionListener;
                    if (videoPlayerManager5 != null) {
                        videoPlayerManager5.playMedia(mediaConfig, scalableType, new in.slike.player.v3core.utils.Pair(0, longHolder.value), trackingAttributes, videoPlayerStatusListener);
                    }
                }
            }
        }
    }

    /**
     * Both constructors set the same four fields and differ only in where index and payload sit in
     * the argument list. In both, opcode comes last and picks the branch that run takes.
     */
    public TaskRunnable5LibraryKinds(Object target, int index, Object payload, int opcode) {
        this.opcode = opcode;
        this.target = target;
        this.index = index;
        this.payload = payload;
    }

    public TaskRunnable5LibraryKinds(Object target, Object payload, int index, int opcode) {
        this.opcode = opcode;
        this.target = target;
        this.payload = payload;
        this.index = index;
    }
}
