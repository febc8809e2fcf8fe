/*
 * Child attach listener for the video detail screen's PlayerRecyclerView. On detach, it reads the
 * recycler view's overlayView and compares it with the detached child; attach does nothing.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.videoShowRevamp.view.PlayerRecyclerView;
import com.et.reader.videoShowRevamp.view.VideoDetailActivity;

public final class VideoPlayerListener implements RecyclerView.OnChildAttachStateChangeListener {
    public final VideoDetailActivity activity;

    public VideoPlayerListener(VideoDetailActivity videoDetailActivity) {
        this.activity = videoDetailActivity;
    }

    @Override
    public final void onChildViewDetachedFromWindow(View view) {
        PlayerRecyclerView recyclerView = this.activity.getBinding().recyclerViewVideos;
        // getClass() dereferences the recycler view, so a missing view fails here with
        // NullPointerException.
        recyclerView.getClass();
        View view2 = recyclerView.overlayView;
        // The comparison runs only when an overlay view exists.
        if (view2 != null) {
            view2.equals(view);
        }
    }

    @Override
    public final void onChildViewAttachedToWindow(View view) {
    }
}
