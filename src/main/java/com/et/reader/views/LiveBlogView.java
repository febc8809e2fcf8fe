/*
 * Shows a live blog: a list made of an ad row, a header and the blog entries, with an optional
 * video area above it. initView inflates the layout and calls loadLiveBlogFeed. When a blog URL
 * was given, that URL is fetched directly. Otherwise the blog and video URLs are built from the
 * check-feed config and the msid, and the blog and then the video URL are fetched. Each successful
 * load goes through setViewItems, which rebuilds the adapter parameter list, shows or hides the
 * video view, and either creates the adapter on the first load or refreshes it. Failed blog loads
 * only end the pull-to-refresh state, and onDestroy releases the player.
 */
package com.et.reader.views;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.et.markets.traderecos.adapter.AdapterParam;
import com.et.markets.traderecos.adapter.MultiItemRowAdapter;
import com.et.networking.NetworkState;
import com.et.reader.activities.R;
import com.et.reader.application.ETApplication;
import com.et.reader.feed.RootFeedManager;
import com.et.reader.models.CheckFeedItems;
import com.et.reader.models.LiveBlogModel;
import com.et.reader.models.LiveBlogVideoURL;
import com.et.reader.repository.HomeRepository;
import com.et.reader.views.item.AdItemView;
import com.et.reader.views.item.BaseItemView;
import com.et.reader.views.item.LiveBlogItemView;
import com.obbenor.recyclerview.MultiItemRecycleView;
import com.obbenor.recyclerview.MultiListInterfaces;

import in.slike.player.ui.views.PlayerView;

import java.util.ArrayList;
import java.util.Timer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class LiveBlogView extends BaseView implements View.OnClickListener {
    private View mView = null;

    private LinearLayout mListContainer;
    private MultiItemRecycleView mMultiItemListView;
    private ArrayList<AdapterParam> mArrListAdapterParam;
    private MultiItemRowAdapter mMultiItemRowAdapter;

    private AdapterParam mAdapterParam;

    /**
     * Screen width and the 16:9 height derived from it in launchVideo.
     */
    private int mWidthParent;
    private int videoViewHeight;

    private ProgressBar mProgressBar;
    private final String LIVE_TV_SHARE_TITLE = "LIVE TV - The Economic Times";

    private Timer timer;
    /**
     * Size of the most recently loaded entry list.
     */
    private int previousLiveBlogItemCount = 0;
    private HomeRepository repository;
    /**
     * Set once the video area has been sized and shown, so later refreshes skip launchVideo's
     * layout work.
     */
    private boolean isVideoPlaying = false;
    private PlayerView videoView;
    private final String LIVE_TV_MEDIA_ID = "1x13qpcggu";
    private AdItemView adItemView;
    /**
     * mVideoURL starts as the constructor value and can be replaced by the URL returned from the
     * video request.
     */
    private String mVideoURL,msid,liveblogUrl;

    /**
     * Only stores the identifiers; nothing is loaded until initView is called.
     */
    public LiveBlogView(Context context,String msid,String liveBlogUrl,String videoUrl) {
        super(context);
        this.msid = msid;
        this.liveblogUrl=liveBlogUrl;
        this.mVideoURL=videoUrl;
    }

    /**
     * The list view is created before the load starts because setViewItems calls
     * pullToRefreshComplete on it without a null check.
     */
    public void initView() {
        mView = mInflater.inflate(R.layout.view_live_blog, this, true);
        mListContainer = (LinearLayout) mView.findViewById(R.id.list_container);
        mProgressBar = (ProgressBar) mView.findViewById(R.id.lb_progress_bar);
        videoView = mView.findViewById(R.id.videoView_liveblog);
        mMultiItemListView = new MultiItemRecycleView(mContext);
        loadLiveBlogFeed(true);
    }

    /**
     * Runs only on the first successful load. The pull-to-refresh callback is empty, so pulling
     * does not reload anything. The progress bar is hidden only when the list container was found.
     */
    private void initMultiListAdapter() {
        mMultiItemRowAdapter = new MultiItemRowAdapter();
        mMultiItemListView.setPullToRefreshListener(new MultiListInterfaces.OnPullToRefreshListener() {
            @Override
            public void onPulltoRefreshCalled() {

            }
        });

        mMultiItemRowAdapter.setAdapterParams(mArrListAdapterParam);
        mMultiItemListView.setAdapter(mMultiItemRowAdapter, true);

        if (mListContainer != null){
            mListContainer.removeAllViews();
            mListContainer.addView(mMultiItemListView.getPopulatedView());
            mProgressBar.setVisibility(GONE);
        }
    }


    /**
     * Lazily creates one repository shared by both retrieveLiveblog overloads.
     */
    private void initRepository() {
        if (repository == null)
            repository = new HomeRepository();
    }


    /**
     * The blog is fetched first. If a video URL exists, the list is rendered only after the video
     * request finishes, on success or on error, so a failed video lookup never blocks the blog. A
     * null vdu keeps the current mVideoURL. A blog error leaves the existing list unchanged and
     * only ends the refresh state.
     */
    private void retrieveLiveblog(String url, final String videoUrl, final boolean isRefreshOn) {

        initRepository();

        repository.getLiveBlogData(url, new Function1<NetworkState<? extends LiveBlogModel>, Unit>() {
            @Override
            public Unit invoke(NetworkState<? extends LiveBlogModel> networkState) {

                if (networkState instanceof NetworkState.Success){

                    final LiveBlogModel liveBlogData = ((NetworkState.Success<LiveBlogModel>) networkState).getData();

                    if (!TextUtils.isEmpty(videoUrl)) {
                        repository.getLiveBlogVideoData(videoUrl, new Function1<NetworkState<? extends LiveBlogVideoURL>, Unit>() {
                            @Override
                            public Unit invoke(NetworkState<? extends LiveBlogVideoURL> networkState) {

                                if (networkState instanceof NetworkState.Success){
                                    LiveBlogVideoURL liveBlogVideoURL = ((NetworkState.Success<LiveBlogVideoURL>) networkState).getData();

                                    if (liveBlogVideoURL !=  null && liveBlogVideoURL.getVdu() != null){
                                        mVideoURL = liveBlogVideoURL.getVdu();
                                    }
                                    setViewItems(liveBlogData);

                                }else if (networkState instanceof  NetworkState.Error){
                                    setViewItems(liveBlogData);
                                }

                                return Unit.INSTANCE;
                            }
                        });

                    }else {
                        setViewItems(liveBlogData);
                    }


                }else if (networkState instanceof NetworkState.Error){
                    if (mMultiItemListView !=null) {
                        mMultiItemListView.pullToRefreshComplete();
                    }
                }
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Used when a direct blog URL was supplied; there is no video lookup, so the video area
     * depends only on the constructor's URL.
     */
    private void retrieveLiveblog(String url, final boolean isRefreshOn) {

        initRepository();

        repository.getLiveBlogData(url, networkState -> {

            if (networkState instanceof NetworkState.Success){
                final LiveBlogModel liveBlogData = ((NetworkState.Success<LiveBlogModel>) networkState).getData();

                setViewItems(liveBlogData);

            }else if (networkState instanceof NetworkState.Error){
                if (mMultiItemListView !=null) {
                    mMultiItemListView.pullToRefreshComplete();
                }
            }
            return Unit.INSTANCE;
        });
    }


    /**
     * Only sizes and reveals the player view; nothing here starts playback.
     */
    @SuppressLint("RestrictedApi")
    private void launchVideo() {
        if (TextUtils.isEmpty(mVideoURL)) {
            return;
        }
        if (getContext() == null) {
            return;
        }
        // Requires the view's context to be an Activity; a different context type would make this
        // cast throw.
        Activity activity = (Activity) getContext();
        if (activity == null) {
            return;
        }
        if (!activity.isDestroyed()) {
            if (!isVideoPlaying && !activity.isFinishing()) {
                videoView.setVisibility(VISIBLE);
                DisplayMetrics displayMetrics = new DisplayMetrics();
                ((Activity) mContext).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                mWidthParent = displayMetrics.widthPixels;
                // 16:9 height from the screen width; for example, 1080 px gives 1080*9/16 = 607
                // after integer division.
                videoViewHeight = (mWidthParent * 9) / 16;
                RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,videoViewHeight);
                videoView.setLayoutParams(param);
                isVideoPlaying = true;   //To identify whether video is playing or not to avoid re-creation
            }
        }
    }

    /**
     * With neither an msid nor a URL, nothing loads and the progress bar stays visible. A direct
     * URL takes priority over msid.
     */
    private void loadLiveBlogFeed(final boolean isRefreshOn) {
        if (TextUtils.isEmpty(msid) && TextUtils.isEmpty(liveblogUrl)) {
            return;
        }
        if (!TextUtils.isEmpty(liveblogUrl)){
            retrieveLiveblog(liveblogUrl,isRefreshOn);
        }else {
            // Check-feed errors are ignored, and a missing liveblog item also loads nothing.
            RootFeedManager.getInstance().initCheckFeed(ETApplication.getInstance().getApplicationContext(),
                    new RootFeedManager.iCheckFeedFetchedListener() {
                        @Override
                        public void onCheckedFeedError(final int errCode) {

                        }

                        @Override
                        public void onCheckedFeedFetched(final CheckFeedItems checkFeedItems) {
                            String video;
                            String lbDescUrl;

                            if (null != checkFeedItems && null != checkFeedItems.getLiveblogCheckFeedItem()) {
                                video = checkFeedItems.getLiveblogCheckFeedItem().getVideo();

                                if (!TextUtils.isEmpty(video)) {
                                    // The msid is appended only when the config supplies a video
                                    // prefix, so an empty prefix leaves the video URL empty and
                                    // skips the video request.
                                    video = video + msid;
                                }

                                // The description URL is the first config part, then the msid,
                                // then the second part.
                                lbDescUrl = checkFeedItems.getLiveblogCheckFeedItem().getLbdescurl1() + msid + checkFeedItems.getLiveblogCheckFeedItem().getLbdescurl2();

                                retrieveLiveblog(lbDescUrl,video,isRefreshOn);
                            }
                        }

                    });

        }

    }

    /**
     * A null model is ignored. Otherwise a fresh parameter list is built in the fixed order ad,
     * header, entries, each with one column, and that order sets the on-screen row order.
     */
    private void setViewItems(LiveBlogModel liveModelModel) {

        if (null != liveModelModel) {
            mMultiItemListView.pullToRefreshComplete();
            mArrListAdapterParam = new ArrayList<>();

            setAdAdapterParam(true);
            setVideoView();

            if (liveModelModel.getLbcontainer() != null) {
                BaseItemView liveBlogHeaderItemView = new LiveBlogHeaderItemView(mContext);
                mAdapterParam = new AdapterParam(liveModelModel.getLbcontainer(), liveBlogHeaderItemView);
                mAdapterParam.setNumOfColumn(1);
                mArrListAdapterParam.add(mAdapterParam);
            }

            if (liveModelModel.getLbcontent() != null && liveModelModel.getLbcontent().size() >0){
                ArrayList<LiveBlogModel.Lbcontent> liveBlogContentItemArrayList = liveModelModel.getLbcontent();

                BaseItemView liveBlogItemView = new LiveBlogItemView(mContext);
                liveBlogItemView.setNavigationControl(mNavigationControl);
                mAdapterParam = new AdapterParam(liveBlogContentItemArrayList, liveBlogItemView);
                mAdapterParam.setNumOfColumn(1);
                mArrListAdapterParam.add(mAdapterParam);
                previousLiveBlogItemCount = liveBlogContentItemArrayList.size();
            }

            // First load builds the adapter and attaches the list; later loads swap in the new
            // list and notify.
            if (mMultiItemRowAdapter == null)
                initMultiListAdapter();
            else {
                mMultiItemRowAdapter.setAdapterParams(mArrListAdapterParam);
                mMultiItemRowAdapter.notifyDatahasChanged();
            }



        }
    }

    /**
     * One AdItemView is reused across refreshes. The row is appended to mArrListAdapterParam, so
     * the list must already exist when this is called.
     */
    private void setAdAdapterParam(boolean isRefreshAd) {
        if (adItemView == null) {
            adItemView = new AdItemView(mContext);
        }
        adItemView.setRefreshAdView(isRefreshAd);
        AdapterParam adAdapterParam = new AdapterParam(getSectionItem(), adItemView);
        adAdapterParam.setNumOfColumn(1);
        mArrListAdapterParam.add(adAdapterParam);
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Releases the player controls held by the video view.
     */
    public void onDestroy() {
        if (videoView != null) {
            videoView.destroyControl();
        }
    }

    /**
     * Called on every load; with no video URL the player area is hidden.
     */
    public void setVideoView() {
        if (!TextUtils.isEmpty(mVideoURL)) {
            launchVideo();
        } else {
            videoView.setVisibility(GONE);
        }
    }

    /**
     * Does nothing unless a timer has been assigned.
     */
    public void cancelNewCountTimer() {
        if (timer != null) {
            timer.cancel();
        }
    }

}
