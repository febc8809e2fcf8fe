/*
 * Shows a live blog as a pull-to-refresh list of rows, with an optional video player above it.
 * NetworkState results arrive through three static callbacks. onBlogStateChanged renders the blog
 * directly. onBlogDataLoaded starts a further fetch when given a non-empty string, and
 * onVideoUrlLoaded records a video URL before rendering. Each render rebuilds the row list from
 * the model. The first render creates the adapter and places the list in the container; later
 * renders hand the new rows to the existing adapter.
 */
package unnamed;

import com.et.reader.views.item.LiveBlogItemView;
import com.et.reader.views.LiveBlogHeaderItemView;
import com.et.markets.traderecos.adapter.AdapterParam;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.et.networking.NetworkState;
import com.et.reader.activities.R;
import com.et.reader.models.LiveBlogModel;
import com.et.reader.models.LiveBlogVideoURL;

import in.slike.player.ui.views.PlayerView;

import java.util.ArrayList;

import kotlin.Unit;

public final class LiveBlogView extends BaseCustomView implements View.OnClickListener {
    /**
     * Created on the first render with a non-null model and reused on every refresh after that.
     */
    public com.et.markets.traderecos.adapter.MultiItemRowAdapter adapter;
    public String blogId;
    public String blogUrl;
    public LinearLayout container;
    public com.et.reader.views.item.AdItemView adProvider;
    public View rootView;
    public com.obbenor.recyclerview.MultiItemRecycleView statusView;
    public ProgressBar progressBar;
    /**
     * Replaced with a new list on each render, and the adapter is given that new list each time.
     */
    public ArrayList viewItems;
    public PlayerView videoView;
    public FeedRepository viewModel = new FeedRepository(0);
    /**
     * Set after the player has been sized once, so later renders leave its height alone.
     */
    public boolean videoSized;
    public int videoHeight;
    /**
     * Set only from a successful video response with a non-null URL; a null or empty value hides
     * the player.
     */
    public String videoUrl;
    /** Section the blog was opened from, as the host fragment got it. */
    public String sectionName;

    /**
     * Clicks are ignored.
     */
    @Override
    public final void onClick(View view) {
    }

    /**
     * A non-empty string starts a coroutine fetch on the repository's UI scope, with a callback
     * holding this view and the loaded model; a null or empty string renders the model at once. On
     * error only the refresh indicator stops, and any other state does nothing.
     */
    public static Unit onBlogDataLoaded(LiveBlogView liveBlogView, String str, NetworkState networkState) {
        if (networkState instanceof NetworkState.Success) {
            LiveBlogModel liveBlogModel = (LiveBlogModel) ((NetworkState.Success) networkState).getData();
            if (!TextUtils.isEmpty(str)) {
                FeedRepository repository = liveBlogView.viewModel;
                DispatchingCallback callback = new DispatchingCallback(20, liveBlogView, liveBlogModel);
                FetchResultCoroutine fetch = new FetchResultCoroutine(repository, str, (kotlin.jvm.functions.Function1) callback);
                CoroutineLauncher.launch(repository.getUiScope(), null, null,
                        (scope, continuation) -> fetch.run((kotlin.coroutines.Continuation) continuation), 3);
            } else {
                liveBlogView.setViewItems(liveBlogModel);
            }
        } else if (networkState instanceof NetworkState.Error) {
            com.obbenor.recyclerview.MultiItemRecycleView statusView = liveBlogView.statusView;
            if (statusView != null) {
                statusView.pullToRefreshComplete();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * The blog is rendered on both success and error, so a failed video lookup still shows the
     * content. A null response or null URL keeps any earlier videoUrl, and other states do
     * nothing.
     */
    public static Unit onVideoUrlLoaded(LiveBlogView liveBlogView, LiveBlogModel liveBlogModel, NetworkState networkState) {
        if (networkState instanceof NetworkState.Success) {
            LiveBlogVideoURL liveBlogVideoURL = (LiveBlogVideoURL) ((NetworkState.Success) networkState).getData();
            if (liveBlogVideoURL != null && liveBlogVideoURL.getVdu() != null) {
                liveBlogView.videoUrl = liveBlogVideoURL.getVdu();
            }
            liveBlogView.setViewItems(liveBlogModel);
        } else if (networkState instanceof NetworkState.Error) {
            liveBlogView.setViewItems(liveBlogModel);
        }
        return Unit.INSTANCE;
    }

    public LiveBlogView(Context context, int i) {
        super(context, i);
    }

    /**
     * One ad view is created and reused across renders, with its refresh flag set each time.
     * viewItems must already be a list, which setViewItems creates just before calling this.
     */
    private void setAdAdapterParam(boolean isAdRefresh) {
        if (adProvider == null) {
            adProvider = new com.et.reader.views.item.AdItemView(context);
        }
        adProvider.setRefreshAdView(isAdRefresh);
        AdapterParam param = new AdapterParam(getSectionItem(), adProvider);
        param.setNumOfColumn(1);
        viewItems.add(param);
    }

    /**
     * A null model changes nothing. statusView must be non-null here, since it is called directly.
     */
    private void setViewItems(LiveBlogModel liveModelModel) {
        if (liveModelModel != null) {
            statusView.pullToRefreshComplete();
            viewItems = new ArrayList<>();
            // The ad row is always the first row.
            setAdAdapterParam(true);
            // Runs on every render so the player's visibility follows the current videoUrl.
            updateVideoVisibility();
            LiveBlogModel.Lbcontainer lbcontainer = liveModelModel.getLbcontainer();
            Context context = this.context;
            if (lbcontainer != null) {
                LiveBlogHeaderItemView headerView = new LiveBlogHeaderItemView(context);
                // headerView.layoutId = R.layout.view_item_live_blog_header; (its constructor sets mLayoutId to this)
                AdapterParam param = new AdapterParam(liveModelModel.getLbcontainer(), headerView);
                param.setNumOfColumn(1);
                viewItems.add(param);
            }
            // The items row is added only for a non-null, non-empty content list, and the whole
            // list goes into that single row.
            if (liveModelModel.getLbcontent() != null && liveModelModel.getLbcontent().size() > 0) {
                ArrayList<LiveBlogModel.Lbcontent> lbcontent = liveModelModel.getLbcontent();
                LiveBlogItemView itemView = new LiveBlogItemView(context);
                // itemView.layoutId = R.layout.view_item_live_blog; (its constructor sets mLayoutId to this)
                itemView.setNavigationControl(navigationControl);
                AdapterParam param = new AdapterParam(lbcontent, itemView);
                param.setNumOfColumn(1);
                viewItems.add(param);
                lbcontent.size();
            }
            com.et.markets.traderecos.adapter.MultiItemRowAdapter adapter = this.adapter;
            // First render: the refresh listener is a no-op, the adapter is attached, and the
            // populated view replaces the container's children.
            if (adapter == null) {
                com.et.markets.traderecos.adapter.MultiItemRowAdapter newAdapter = this.adapter = new com.et.markets.traderecos.adapter.MultiItemRowAdapter();
                statusView.setPullToRefreshListener(() -> { });
                newAdapter.setAdapterParams(viewItems);
                statusView.setAdapter(this.adapter, true);
                ViewGroup container = this.container;
                // With a null container the adapter is still attached, but nothing is added and
                // the progress bar keeps its visibility.
                if (container != null) {
                    container.removeAllViews();
                    this.container.addView(statusView.getPopulatedView());
                    progressBar.setVisibility(View.GONE);
                    return;
                }
            } else {
                // Later renders reuse the adapter and notify it that its rows changed.
                adapter.setAdapterParams(viewItems);
                this.adapter.notifyDatahasChanged();
            }
        }
    }

    /**
     * Renders the model with no video lookup; an error only stops the refresh indicator.
     */
    public static Unit onBlogStateChanged(LiveBlogView liveBlogView, NetworkState networkState) {
        if (networkState instanceof NetworkState.Success) {
            liveBlogView.setViewItems((LiveBlogModel) ((NetworkState.Success) networkState).getData());
        } else if (networkState instanceof NetworkState.Error) {
            com.obbenor.recyclerview.MultiItemRecycleView statusView = liveBlogView.statusView;
            if (statusView != null) {
                statusView.pullToRefreshComplete();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * A null or empty URL hides the player. Example: a screen 1080 px wide gives a height of 1080
     * * 9 / 16 = 607 px after integer division.
     */
    public final void updateVideoVisibility() {
        if (!TextUtils.isEmpty(videoUrl)) {
            if (!TextUtils.isEmpty(videoUrl) && getContext() != null) {
                // The view's context is assumed to be an Activity.
                Activity activity = (Activity) getContext();
                // Sizing is skipped for a destroyed or finishing activity and on any call after
                // the first successful sizing.
                if (activity != null && !activity.isDestroyed() && !videoSized && !activity.isFinishing()) {
                    videoView.setVisibility(View.VISIBLE);
                    DisplayMetrics metrics = new DisplayMetrics();
                    ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
                    // 16:9 player across the full screen width
                    videoHeight = metrics.widthPixels * 9 / 16;
                    // A width of -1 is MATCH_PARENT, so the player spans its parent.
                    videoView.setLayoutParams(new RelativeLayout.LayoutParams(-1, videoHeight));
                    videoSized = true;
                }
            }
            return;
        }
        videoView.setVisibility(View.GONE);
    }
}
