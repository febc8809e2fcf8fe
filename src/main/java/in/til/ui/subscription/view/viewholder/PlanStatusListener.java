/*
 * Handles player status callbacks for a carousel of plan videos. It updates the progress bar of
 * the current tab, records or clears the playback position per key in the holder's statusMap, and
 * moves the pager on when playback ends.
 */
package in.til.ui.subscription.view.viewholder;

import androidx.recyclerview.widget.RecyclerView;

import in.til.ui.subscription.view.adapter.LoadingAdapter;

import androidx.compose.foundation.pager.PagerState;
import unnamed.PlaybackProgress;
import unnamed.PlaybackStatus;
import unnamed.PlayerStatusListener;

public final class PlanStatusListener implements PlayerStatusListener {
	public final UnlockOfferViewHolder controller;
	public final ProgressItemView progressView;
	public final PlaybackProgress progressSource;
	public final LoadingAdapter adapter;

	public PlanStatusListener(UnlockOfferViewHolder controller, ProgressItemView progressView,
							  PlaybackProgress progressSource,
							  LoadingAdapter adapter) {
		this.controller = controller;
		this.progressView = progressView;
		this.progressSource = progressSource;
		this.adapter = adapter;
	}

	@Override
	public final void onStatus(int state, final PlaybackStatus playbackStatus) {
		// Status codes reported by the player; any other code is ignored
		switch (state) {
			case 2: {
				// Code 2 draws progress from the shared progress source without animation, then
				// marks the pager state as playing.
				if (progressView != null)
					progressView.setProgress(progressSource.position, playbackStatus.duration, false);
				PagerState pagerState = controller.pagerState;
				if (pagerState != null)
					pagerState.setPlaying(true);
				break;
			}

			case 14:
				controller.statusMap.remove(playbackStatus.key);
				if (progressView != null) {
					progressView.setProgress(playbackStatus.duration, playbackStatus.duration, true);
				}

				RecyclerView.Adapter<?> pagerAdapter = controller.binding.viewPager.getAdapter();
				// Returning here avoids a modulo by zero when the pager has no items.
				if(pagerAdapter == null || pagerAdapter.getItemCount()<=0)return;

				// Wraps from the last page to the first. With 3 items and current item 2, (2 + 1)
				// % 3 gives 0.
				int toNext =
						(controller.binding.viewPager.getCurrentItem() + 1) % pagerAdapter.getItemCount();

				controller.binding.viewPager.setCurrentItem(toNext, true);
				break;

			case 5:
				// Code 5 keeps the latest position for the key in statusMap, and code 14 removes
				// that entry.
				controller.statusMap.put(playbackStatus.key, playbackStatus.position);
				if (progressView != null)
					progressView.setProgress(playbackStatus.position, playbackStatus.duration, true);
				break;

			case 6:
				if (progressView != null) {
					// Code 6 shows the bar and clears the adapter's loading state.
					progressView.setProgressIndicatorVisibility(true);
				}
				adapter.setLoading(false);
				break;
		}
	}
}
