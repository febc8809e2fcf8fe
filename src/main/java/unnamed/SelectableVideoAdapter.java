/*
 * Backs a RecyclerView in one of two modes fixed at construction. Mode 0 shows video rows: each
 * bind fills a player-row binding and resets any player left on a recycled holder. The first time
 * a row is bound as the selected one, it reports a view to several trackers, once per news id.
 * Mode 1 shows ad cards from a list of Item objects, reusing listener as their click handler. The
 * mode-0 constructor sets videoItems and listener; in mode 1 they stay null until assigned.
 */
package unnamed;

import android.content.Context;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.et.reader.activities.R;
import com.et.reader.analytics.AnalyticsData;
import com.et.reader.application.ETApplication;
import com.et.reader.models.VideoDetailItem;
import com.ixvevel.colombia.android.service.AdView;
import com.ixvevel.colombia.android.service.Item;

import in.slike.player.ui.views.PlayerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class SelectableVideoAdapter extends RecyclerView.Adapter {
    // 0: video detail items, 1: ad items
    public final int adapterKind;
    /**
     * Mode 0: the index of the highlighted row. Changing it does not refresh rows, so only later
     * binds see it.
     */
    public int selectedPosition;

    public List videoItems;
    public Object listener;
    /**
     * Mode 0: news ids already reported, kept for the adapter's lifetime so each row is reported
     * at most once.
     */
    public Object seenNewsIds;

    public SelectableVideoAdapter(ArrayList videoItems, VideoActionListener clickDispatcher) {
        super();
        this.adapterKind = 0;
        this.videoItems = videoItems;
        this.listener = clickDispatcher;
        this.seenNewsIds = new ArrayList();
    }

    public SelectableVideoAdapter() {
        super();
        this.adapterKind = 1;
    }

    public void setSelectedPosition(final int n) {
        this.selectedPosition = n;
    }

    @Override
    public final int getItemCount() {
        switch (this.adapterKind) {
            default: {
                // Mode 1 tolerates a null list and reports zero rows; mode 0 reads the list
                // directly.
                final List videoItems = this.videoItems;
                if (videoItems != null && videoItems.size() > 0) {
                    return videoItems.size();
                }
                return 0;
            }
            case 0: {
                return this.videoItems.size();
            }
        }
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int index) {
        switch (this.adapterKind) {
            default: {
                final BindingViewHolder5 adViewHolder = (BindingViewHolder5) holder;
                final Item item = (Item) this.videoItems.get(index);
                ((AdView) adViewHolder.binding.getRoot()).commitItem(item);
                final com.et.reader.activities.databinding.ViewAroundTheWebGridItemBinding adBinding = (com.et.reader.activities.databinding.ViewAroundTheWebGridItemBinding) adViewHolder.binding;
                adBinding.setImageUrl(item.getImageUrl());
                adBinding.setBrand(item.getBrand());
                adBinding.setTitle(item.getTitle());
                final View root = adBinding.fromWebContainer;
                // The ad URL rides on the container's tag, so one shared listener can serve every
                // card; in this mode that listener must be an AdClickListener.
                root.setTag(item.getAdUrl());
                root.setOnClickListener((AdClickListener) this.listener);
                return;
            }
            case 0: {
                final VideoDetailItem videoDetailItem = (VideoDetailItem) this.videoItems.get(index);
                // Rows other than selectedPosition are bound unselected, which turns off the
                // shareable and video-article flags.
                final boolean selected = index == this.selectedPosition;
                // Track and report the first time the selected video is shown
                if (!CollectionsKt.contains((ArrayList) this.seenNewsIds, videoDetailItem.getNewsItemId()) && selected) {
                    // A null news id is never recorded, so such a row is reported again on every
                    // selected bind.
                    final String newsItemId = videoDetailItem.getNewsItemId();
                    if (newsItemId != null) {
                        ((ArrayList) this.seenNewsIds).add(newsItemId);
                    }
                    // Double-checked lazy creation of the shared scope, guarded by the class lock.
                    if (SharedScope.INSTANCE == null) {
                        synchronized (SharedScope.class) {
                            if (SharedScope.INSTANCE == null) {
                                SharedScope.INSTANCE = new SharedScope();
                            }
                        }
                    }
                    final SharedScope instance = SharedScope.INSTANCE;
                    instance.launchWork();
                    final ETApplication application = ETApplication.instance;
                    final ActivityLifecycleTracker2 tracker = ActivityLifecycleTracker2.getInstance(application);
                    final String newsItemId2 = videoDetailItem.getNewsItemId();
                    final LinkedList list = tracker.pendingQueue;
                    list.add(newsItemId2);
                    // The id is queued first, and the whole queue is flushed only once the tracker
                    // is ready; otherwise it stays queued.
                    if (tracker.ready && list.size() != 0) {
                        tracker.processQueue(list);
                        list.clear();
                    }
                    CacheEntryWriter.getDefaultInstance().startActivityTracker(2, videoDetailItem.getWebUrl());
                    final String newsItemId3 = videoDetailItem.getNewsItemId();
                    final AnalyticsData analyticsData = new AnalyticsData("videoshow", "VideoDetail", null, newsItemId3, true, "", "");
                    final String screenName = CompatHelpers.concatTwo("videoshow/", videoDetailItem.getWebUrl());
                    // Both tracker singletons are created on first use; the Firebase instance is
                    // taken from the application context.
                    if (AnalyticsTracker.secondaryInstance == null) {
                        AnalyticsTracker.secondaryInstance = new AnalyticsTracker(16);
                    }
                    if (AnalyticsTracker.firebaseAnalytics == null) {
                        AnalyticsTracker.firebaseAnalytics = com.google.firebase.analytics.FirebaseAnalytics.getInstance(ETApplication.getInstance().getApplicationContext());
                    }
                    AnalyticsTracker.secondaryInstance.getClass();
                    final HashMap eventParams = AnalyticsTracker.mergeDefaultParams(analyticsData, null);
                    final HashMap buildContentParams = AnalyticsParams.buildContentParams("video");
                    // The screen view carries the screen name, the merged event params and the
                    // content params built for video, then goes to the GA_SELDELIX target.
                    final com.et.reader.analytics.AnalyticsScreenViewModel trackEvent = new com.et.reader.analytics.AnalyticsScreenViewModel(screenName, eventParams, buildContentParams);
                    AnalyticsTracker2.getInstance().getClass();
                    AnalyticsTracker2.dispatchEvent(trackEvent, AnalyticsTarget.GA_SELDELIX);
                }
                final VideoViewModelHolder videoViewModelHolder = (VideoViewModelHolder) holder;
                final PlayerView playerView = videoViewModelHolder.playerView;
                final ArticleItemBinding4 binding = videoViewModelHolder.binding;
                // The root is tagged with its holder, and the thumbnail and player heights come
                // from values the holder already holds.
                binding.getRoot().setTag(videoViewModelHolder);
                binding.bookmarkIcon.getLayoutParams().height = videoViewModelHolder.thumbnailHeight;
                videoViewModelHolder.playerContainer.getLayoutParams().height = videoViewModelHolder.playerHeight;
                binding.setShareable(selected);
                binding.setVideoArticle(selected);
                String headLine;
                if (videoDetailItem != null) {
                    headLine = videoDetailItem.getHeadLine();
                }
                else {
                    headLine = null;
                }
                binding.setSummary(headLine);
                binding.setHeadline((videoDetailItem != null) ? videoDetailItem.getDtline() : null);
                final in.slike.player.v3.SLPlayer playerController = playerView.control.player;
                // A recycled holder may still carry the previous row's player, so it is stopped
                // and its control destroyed before this row is bound.
                if (playerController != null) {
                    playerController.stop();
                }
                final in.slike.player.v3.SLPlayer playerController2 = playerView.control.player;
                if (playerController2 != null) {
                    playerView.destroyControl();
                }
                // A new view id on each bind keeps this holder's player container distinct from
                // ids used by earlier binds.
                videoViewModelHolder.playerHolder.setId(View.generateViewId());
                String newsItemId4;
                if (videoDetailItem != null) {
                    newsItemId4 = videoDetailItem.getNewsItemId();
                }
                else {
                    newsItemId4 = null;
                }
                String webUrl2;
                if (videoDetailItem != null) {
                    webUrl2 = videoDetailItem.getWebUrl();
                }
                else {
                    webUrl2 = null;
                }
                // Unlike the reporting block, this AnalyticsData carries the web url and is shared
                // by the row and share click handlers.
                final AnalyticsData analyticsData2 = new AnalyticsData("videoshow", "VideoDetail", null, newsItemId4, true, webUrl2, "");
                String thumb = null;
                if (videoDetailItem != null) {
                    thumb = videoDetailItem.getThumb();
                }
                Glide.with(binding.bookmarkIcon.getContext()).load(thumb).into(binding.bookmarkIcon);
                // Every bind starts collapsed, so expansion does not carry over from the row this
                // holder last showed.
                binding.setExpanded(Boolean.FALSE);
                binding.rootLayout.setOnClickListener(new DialogActionListener(videoDetailItem, videoViewModelHolder, analyticsData2, index, 6));
                binding.shareButton.setOnClickListener(new ShareClickListener(videoDetailItem, videoViewModelHolder, analyticsData2, index));
                final Context context2 = binding.dateText.getContext();
                String concatPair;
                if (videoDetailItem == null) {
                    concatPair = "";
                }
                else {
                    // The story is joined with the show-less label, and the span below is placed
                    // where that label is found.
                    concatPair = CompatHelpers.concatPair(videoDetailItem.getStory(), context2.getString(R.string.show_less));
                }
                final TextView dateText = binding.dateText;
                final Pair[] array = { new Pair(binding.dateText.getContext().getString(R.string.show_less), new ClickActionListener(videoViewModelHolder, 1)) };
                final SpannableString spannable = new SpannableString(concatPair);
                final Pair pair = array[0];
                final LinkClickSpan linkClickSpan = new LinkClickSpan(0, dateText, pair);
                final int start = StringsKt.indexOf(concatPair.toString(), (String) pair.getFirst(), 0, false);
                // The span covers exactly the label's length from its first match, so clicking it
                // triggers the holder's action of kind 1.
                spannable.setSpan(linkClickSpan, start, ((String) pair.getFirst()).length() + start, 33);
                // Link movement is needed for the span to receive clicks.
                dateText.setMovementMethod(LinkMovementMethod.getInstance());
                dateText.setText(spannable, TextView.BufferType.SPANNABLE);
                binding.sourceText.setOnClickListener(new ClickActionListener(videoViewModelHolder, 2));
                // Applies the binding now rather than on the next frame, so the row is measured
                // with this item's data.
                binding.executePendingBindings();
                return;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        switch (this.adapterKind) {
            default: {
                // for ad lists, selectedPosition holds the item layout id
                final androidx.databinding.ViewDataBinding binding = DataBinderRegistry.inflate(LayoutInflater.from(viewGroup.getContext()), this.selectedPosition, viewGroup, false, null);
                // The binding is attached after construction because the holder is built from the
                // root view alone.
                final BindingViewHolder5 bindingViewHolder5 = new BindingViewHolder5(binding.getRoot());
                bindingViewHolder5.binding = binding;
                return bindingViewHolder5;
            }
            case 0: {
                // Mode 0 always inflates the player item layout and hands the holder the listener
                // as a VideoActionListener.
                final DataBindingBase2 binding2 = DataBinderRegistry.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.list_item_player_view, viewGroup, false, null);
                final ArticleItemBinding4 itemBinding = (ArticleItemBinding4) binding2;
                return new VideoViewModelHolder(itemBinding, (VideoActionListener) this.listener);
            }
        }
    }
}
