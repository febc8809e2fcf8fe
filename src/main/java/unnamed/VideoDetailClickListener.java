/*
 * Click listener for the video detail screen. A click requires a non-null view and player list,
 * then compares the list's active view with the clicked one. A long click only checks that the
 * view is non-null.
 */
package unnamed;

import android.view.View;

import com.et.reader.videoShowRevamp.view.PlayerRecyclerView;
import com.et.reader.videoShowRevamp.view.VideoDetailActivity;

public final class VideoDetailClickListener implements ViewListener {
    public final VideoDetailActivity activity;

    public VideoDetailClickListener(VideoDetailActivity videoDetailActivity) {
        this.activity = videoDetailActivity;
    }

    @Override
    public final void onViewClick(View view) {
        // getClass() throws NullPointerException on a null view before any other work.
        view.getClass();
        PlayerRecyclerView playerRecyclerView = this.activity.getBinding().playerRecyclerView;
        playerRecyclerView.getClass();
        View activeView = playerRecyclerView.activeView;
        if (activeView == null || !activeView.equals(view)) {
        }
    }

    @Override
    public final void onViewLongClick(View view) {
        view.getClass();
    }
}
