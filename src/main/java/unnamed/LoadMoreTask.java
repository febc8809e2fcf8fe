package unnamed;

import kotlinx.coroutines.CoroutineScopeKt;

/**
 * MultimediaHomeView's load-more step, posted by ListLoadCallback after the "Load More" row is
 * added (the home-view twin of DelayedAction's kind 1): it requests the page after
 * lastLoadedOffset from sectionUrl and appends it (NewsListLoader mode 0). flag is the reset flag
 * the load-more callback was given.
 */
public final class LoadMoreTask implements Runnable {
    public final MultimediaHomeView owner;
    public final boolean flag;
    public final int kind;

    public LoadMoreTask(MultimediaHomeView owner, boolean flag, int kind) {
        this.owner = owner;
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public final void run() {
        MultimediaHomeView owner = this.owner;
        // The first page is 1; after that, the page following the last one loaded.
        int page = owner.lastLoadedOffset > 0 ? owner.lastLoadedOffset + 1 : 1;
        String url = owner.sectionUrl + "&curpg=" + page;
        CoroutineLauncher.launch(CoroutineScopeKt.MainScope(), null, null, new NewsListLoader(url, owner, null, 0), 3);
    }
}
