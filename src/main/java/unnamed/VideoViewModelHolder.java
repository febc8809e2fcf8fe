package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;

import in.slike.player.ui.views.PlayerView;

/**
 * Row holder of the video list: keeps the row binding, its player view and the sizes the adapter
 * applies on bind. The holder is also stored as the row root's tag by the adapter.
 */
public final class VideoViewModelHolder extends RecyclerView.ViewHolder {
    public final ArticleItemBinding4 binding;
    public final VideoActionListener viewModel;
    public final PlayerView playerView;
    public final FrameLayout playerHolder;
    public final FrameLayout playerContainer;
    /** Thumbnail height is 3/4 of the screen width. */
    public final int thumbnailHeight;
    /** Player height is 9/16 of the screen width. */
    public final int playerHeight;

    public VideoViewModelHolder(ArticleItemBinding4 binding, VideoActionListener viewModel) {
        super(binding.getRoot());
        this.binding = binding;
        this.viewModel = viewModel;
        this.playerView = binding.playerView;
        this.playerHolder = (FrameLayout) playerView.findViewById(R.id.container);
        this.playerContainer = binding.mediaContainer;
        View root = binding.getRoot();
        this.thumbnailHeight = root.getContext().getResources().getDisplayMetrics().widthPixels * 3 / 4;
        this.playerHeight = root.getContext().getResources().getDisplayMetrics().widthPixels * 9 / 16;
    }
}
