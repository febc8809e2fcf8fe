/*
 * Reacts to player status codes for a plan carousel by updating a progress view, a position cache
 * keyed by item id, the pager state and the ViewPager2 page. Status 2 shows progress without
 * animation and marks the pager state as playing. Status 5 stores and shows the current position.
 * Status 14 drops the cached entry, fills the bar and moves to the next page. Status 6 shows the
 * progress indicator and turns off the adapter's loading state; -10 and any other code do nothing.
 */
package in.til.ui.subscription.view.viewholder;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.HashMap;

import androidx.compose.foundation.pager.PagerState;
import unnamed.PlaybackProgress;
import unnamed.PlaybackStatus;
import unnamed.PlayerStatusListener;

import in.til.ui.subscription.databinding.PlanCarouselBinding;
import in.til.ui.subscription.view.adapter.LoadingAdapter;

public final class StatusEventHandler implements PlayerStatusListener {
    @Override
    public final void onStatus(int status, PlaybackStatus data) {
        PlanHeadingViewHolder2 viewModel = this.viewModel;
        // The cache belongs to the holder, so the positions stored here are kept in the holder
        // rather than in this handler.
        HashMap cache = viewModel.cache;
        PlanCarouselBinding binding = viewModel.binding;
        if (status != -10) {
            PlanProgressView progressView = this.progressView;
            if (status != 2) {
                if (status != 14) {
                    if (status != 5) {
                        if (status == 6) {
                            if (progressView != null) {
                                progressView.setProgressIndicatorVisibility(true);
                            }
                            // The loading flag is cleared even when there is no progress view.
                            pagerAdapter.setLoading(false);
                            return;
                        }
                    } else {
                        // The position is cached even when progressView is null; only the bar
                        // update needs the view.
                        cache.put(data.id, data.position);
                        if (progressView != null) {
                            long position = data.position;
                            long duration = data.duration;
                            int flags = PlanProgressView.defaultFlags;
                            progressView.setProgress(position, duration, true);
                            return;
                        }
                    }
                } else {
                    cache.remove(data.id);
                    if (progressView != null) {
                        long duration = data.duration;
                        int flags = PlanProgressView.defaultFlags;
                        // Passing duration as both values draws the bar full.
                        progressView.setProgress(duration, duration, true);
                    }
                    // Move on to the next page once playback completes
                    RecyclerView.Adapter<?> adapter = ((ViewPager2) binding.viewPager).getAdapter();
                    if (adapter != null && adapter.getItemCount() > 0) {
                        // Wraps around: with 3 pages and the current page at 2, next is (2 + 1) %
                        // 3 = 0. This runs even without a progress view, and nothing moves when
                        // the adapter is missing or empty.
                        int next = (((ViewPager2) binding.viewPager).getCurrentItem() + 1) % adapter.getItemCount();
                        ((ViewPager2) binding.viewPager).setCurrentItem(next, true);
                        return;
                    }
                }
            } else {
                if (progressView != null) {
                    // The position comes from the handler's own timeData, while the duration comes
                    // from the status data.
                    progressView.setProgress(this.timeData.position, data.duration, false);
                }
                PagerState pagerState = viewModel.pagerState;
                if (pagerState != null) {
                    pagerState.setPlaying(true);
                }
            }
        }
    }
    public final PlanHeadingViewHolder2 viewModel;
    public final PlanProgressView progressView;
    public final LoadingAdapter pagerAdapter;
    public final PlaybackProgress timeData;

    public StatusEventHandler(
            PlanHeadingViewHolder2 viewModel,
            PlanProgressView progressView,
            PlaybackProgress timeData,
            LoadingAdapter pagerAdapter
    ) {
        this.viewModel = viewModel;
        this.progressView = progressView;
        this.timeData = timeData;
        this.pagerAdapter = pagerAdapter;
    }

}
