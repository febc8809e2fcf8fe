/*
 * One class serves four callback interfaces, holding a captured object in f$0 and a flag in f$1.
 * accept applies audio attributes to a Player, and invoke reports a playing change to an
 * AnalyticsListener. resolve loads media items into an ArticleRepository, either keeping the
 * player's place or resetting it. onReset handles a list reset: when offline it stops refreshing
 * and shows an error, otherwise it appends a Load More row and posts the next load, or removes the
 * load-more listener. $r8$classId picks the branch in resolve and onReset, while accept and invoke
 * ignore it.
 */
package unnamed;

import androidx.media3.common.MediaItem;

import android.content.Context;
import android.content.SharedPreferences;

import com.et.reader.activities.R;

import java.util.List;

public final class ListLoadCallback implements Consumer2, ResetListener, Resolvable, ValueConsumer2 {

    /**
     * Picks the branch taken in resolve and onReset; accept and invoke do not read it.
     */
    public final int $r8$classId;
    /**
     * Each method casts this object to a different type, so an instance must be built with the
     * type that its id's method expects, or the cast throws ClassCastException.
     */
    public final Object f$0;
    public final /* synthetic */ boolean f$1;

    public /* synthetic */ ListLoadCallback(Object obj, boolean z, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
        this.f$1 = z;
    }

    /**
     * Applies the captured AudioAttributes to the given Player, with f$1 as the audio-focus
     * handling argument of setAudioAttributes.
     */
    @Override
    public final void accept(Object obj) {
        androidx.media3.common.AudioAttributes configHolder3 = (androidx.media3.common.AudioAttributes) this.f$0;
        boolean z = this.f$1;
        ((androidx.media3.common.Player) obj).setAudioAttributes((androidx.media3.common.AudioAttributes) this.f$0, z);
    }

    @Override
    public Object resolve(ArticleRepository articleRepository, ControllerInfo controllerInfo, int i) {
        int i2;
        long j;
        // when resetting, index -1 and position -9223372036854775807 mean "unset"
        switch (this.$r8$classId) {
            default: {
                List list = (List) this.f$0;
                boolean z = this.f$1;
                // With f$1 false, the player's current index and position are passed on so the
                // load keeps its place; with f$1 true, both are replaced by the unset values.
                if (!z) {
                    i2 = articleRepository.player.getCurrentMediaItemIndex();
                } else {
                    i2 = -1;
                }
                if (!z) {
                    j = articleRepository.player.getCurrentPosition();
                } else {
                    j = -9223372036854775807L;
                }
                return articleRepository.load(controllerInfo, list, i2, j);
            }
            // Same as the default branch, except that the single captured MediaItem is wrapped in
            // a one-element list.
            case 3: {
                MediaItem mediaItem = (MediaItem) this.f$0;
                boolean z = this.f$1;
                if (!z) {
                    i2 = articleRepository.player.getCurrentMediaItemIndex();
                } else {
                    i2 = -1;
                }
                if (!z) {
                    j = articleRepository.player.getCurrentPosition();
                } else {
                    j = -9223372036854775807L;
                }
                return articleRepository.load(controllerInfo, ImmutableList2.of(mediaItem), i2, j);
            }
        }
    }

    /**
     * Passes the captured EventTime and f$1, as the is-playing value, to the AnalyticsListener.
     */
    @Override
    public final void invoke(Object obj) {
        androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime binderThenTransact2 = (androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime) this.f$0;
        boolean z = this.f$1;
        ((androidx.media3.exoplayer.analytics.AnalyticsListener) obj).onIsPlayingChanged(binderThenTransact2, z);
    }

    @Override
    public final void onReset(int i) {
        SharedPreferences sharedPreferences;
        switch (this.$r8$classId) {
            default: {
                MultimediaHomeView multimediaHomeView = (MultimediaHomeView) this.f$0;
                boolean z = this.f$1;
                sharedPreferences = AppPreferences.prefs;
                Context context = multimediaHomeView.context;
                // When offline, the list is reset, refreshing stops, paging is detached and a
                // no-connection message is shown; the context must be a BaseActivity2 for that
                // cast.
                if (!AppUtilities.isNetworkConnected(context)) {
                    multimediaHomeView.resetList(true);
                    multimediaHomeView.recyclerAdapter.stopRefreshing();
                    multimediaHomeView.recyclerAdapter.clearLoadMoreListener();
                    ((BaseActivity2) context).showErrorMessage(context.getString(R.string.no_internet_connection_found));
                } else if (multimediaHomeView.lastLoadedIndex <= multimediaHomeView.lastLoadedOffset) {
                    // Reached when lastLoadedIndex does not exceed lastLoadedOffset, which is
                    // treated as no further page, so the load-more listener is removed.
                    multimediaHomeView.recyclerAdapter.clearLoadMoreListener();
                } else {
                    // Appends a Load More row, refreshes the section adapter so the row appears,
                    // then posts a LoadMoreTask with id 1 and the captured flag to run 10 ms
                    // later.
                    LoadMoreAdapter loadMoreAdapter = new LoadMoreAdapter(context);
                    ListEntry listEntry = new ListEntry("Load More", loadMoreAdapter);
                    listEntry.lastId = 2;
                    multimediaHomeView.items.add(listEntry);
                    multimediaHomeView.sectionAdapter.refreshAll();
                    multimediaHomeView.postDelayed(new LoadMoreTask(multimediaHomeView, z, 1), 10L);
                }
                break;
            }
            case 1: {
                MultimediaSectionView multimediaSectionView = (MultimediaSectionView) this.f$0;
                boolean z = this.f$1;
                sharedPreferences = AppPreferences.prefs;
                Context context = multimediaSectionView.context;
                // Same offline handling as the home view: empty state, stop refreshing, detach
                // paging and show the error.
                if (!AppUtilities.isNetworkConnected(context)) {
                    multimediaSectionView.showEmptyState(true);
                    multimediaSectionView.feedLayout.stopRefreshing();
                    multimediaSectionView.feedLayout.clearLoadMoreListener();
                    ((BaseActivity2) context).showErrorMessage(context.getString(R.string.no_internet_connection_found));
                } else if (i == 2) {
                    // A reset code of 2 appends the Load More row without comparing loadedIndex
                    // and pendingIndex, and it posts DelayedAction with id 0 instead of the id 1
                    // used below.
                    LoadMoreAdapter loadMoreAdapter = new LoadMoreAdapter(context);
                    ListEntry listEntry = new ListEntry("Load More", loadMoreAdapter);
                    listEntry.refCount = 1;
                    multimediaSectionView.items.add(listEntry);
                    multimediaSectionView.adapter.refreshAll();
                    multimediaSectionView.postDelayed(new DelayedAction(multimediaSectionView, z, 0), 10L);
                } else if (multimediaSectionView.loadedIndex <= multimediaSectionView.pendingIndex) {
                    // No further page when loadedIndex does not exceed pendingIndex, so paging is
                    // detached.
                    multimediaSectionView.feedLayout.clearLoadMoreListener();
                } else {
                    LoadMoreAdapter loadMoreAdapter = new LoadMoreAdapter(context);
                    ListEntry listEntry = new ListEntry("Load More", loadMoreAdapter);
                    listEntry.refCount = 1;
                    multimediaSectionView.items.add(listEntry);
                    multimediaSectionView.adapter.refreshAll();
                    multimediaSectionView.postDelayed(new DelayedAction(multimediaSectionView, z, 1), 10L);
                }
                break;
            }
        }
    }
}
