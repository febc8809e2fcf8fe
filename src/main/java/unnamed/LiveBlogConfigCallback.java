package unnamed;

import android.text.TextUtils;

import com.et.reader.models.CheckFeedItems;

/**
 * Builds the live blog's description and video URLs from the check feed and the blog id, then
 * loads the blog into the view. Without a live blog entry in the check feed nothing is requested.
 */
public final class LiveBlogConfigCallback implements FeedItemsCallback {
    public final LiveBlogView liveBlogView;

    public LiveBlogConfigCallback(LiveBlogView liveBlogView) {
        this.liveBlogView = liveBlogView;
    }

    @Override
    public void onFeedItemsChecked(final CheckFeedItems feedItems) {
        if (feedItems == null || feedItems.getLiveblogCheckFeedItem() == null) {
            return;
        }
        CheckFeedItems.LiveblogCheckFeedItem item = feedItems.getLiveblogCheckFeedItem();
        String blogId = liveBlogView.blogId;
        String video = item.getVideo();
        // The id is appended only to a non-empty video base; an empty one skips the video lookup.
        if (!TextUtils.isEmpty(video)) {
            video = video + blogId;
        }
        String descUrl = item.getLbdescurl1() + blogId + item.getLbdescurl2();
        FeedRepository repository = liveBlogView.viewModel;
        CoroutineLauncher.launch(repository.getUiScope(), null, null,
                new LiveBlogFeedTask(repository, descUrl, new DispatchingCallback(19, liveBlogView, video == null ? "" : video), null), 3);
    }
}
