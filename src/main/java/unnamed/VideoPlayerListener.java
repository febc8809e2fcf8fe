package unnamed;

import android.view.View;

import com.et.reader.videoShowRevamp.view.PlayerRecyclerView;
import com.et.reader.videoShowRevamp.view.VideoDetailActivity;

public final class VideoPlayerListener implements ViewAttachListener {
    public final VideoDetailActivity activity;

    public VideoPlayerListener(VideoDetailActivity videoDetailActivity) {
        this.activity = videoDetailActivity;
    }

    @Override
    public final void onItemFocused(View view) {
        PlayerRecyclerView recyclerView = this.activity.getBinding().recyclerView;
        recyclerView.getClass();
        View view2 = recyclerView.overlayView;
        if (view2 != null) {
            view2.equals(view);
        }
    }

    @Override
    public final void onItemUnfocused(View view) {
    }
}
