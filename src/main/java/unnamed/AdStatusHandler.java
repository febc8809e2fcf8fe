/*
 * Turns player status callbacks into tasks posted on the presenter's handler, so the reactions run
 * on that handler's thread and not inside the callback. Ad states 35, 23 and 30 post a
 * DispatchTask with code 29. Player statuses 50, then 51, 12 and 15, then 42 and 5 post an
 * AdStatusTask with codes 0, 1 and 2. For the ad states and for statuses 42 and 5, nothing is
 * posted when the view model's player is null or reports state 8. The references stored by the
 * constructor are passed on to the posted tasks.
 */
package unnamed;

import in.slike.player.v3core.ui.RenderingObjects;

import in.slike.player.v3core.IMediaStatus;

import in.slike.player.v3core.Status;

import in.slike.player.v3core.AdsStatus;

public final class AdStatusHandler implements IMediaStatus {

    public final RenderingObjects video;

    public final MediaConfig analyticsHandler;

    public final in.slike.player.v3core.configs.MediaConfig contentAdapter;

    public final IMediaStatus listener;

    public final LiveEventPresenter presenter;

    public AdStatusHandler(LiveEventPresenter presenter, RenderingObjects video, MediaConfig analyticsHandler, in.slike.player.v3core.configs.MediaConfig videoToContentAdapter, IMediaStatus adEventListener8) {
        this.presenter = presenter;
        this.video = video;
        this.analyticsHandler = analyticsHandler;
        this.contentAdapter = videoToContentAdapter;
        this.listener = adEventListener8;
    }

    @Override
    public final void onAdStatus(AdsStatus adsStatus) {
        int status = adsStatus.currentState;
        if (status == 35 || status == 23 || status == 30) {
            LiveEventPresenter presenter = this.presenter;
            // The player is read from the view model's target, which is cast to
            // VideoPlayerManager, so any other target type throws ClassCastException here.
            PlaybackEngine adSession = ((VideoPlayerManager) presenter.viewModel.target).player;
            // Returns without posting when there is no player or its state is 8.
            if (adSession == null || adSession.getState() == 8) {
                return;
            }
            presenter.handler.post(new DispatchTask(this, contentAdapter, listener, 29));
        }
    }

    @Override
    public final void onStatus(int i, Status playerStatus) {
        LiveEventPresenter presenter = this.presenter;
        if (i == 50) {
            // Status 50 maps to task code 0 and is posted whatever the player's state.
            presenter.handler.post(new AdStatusTask(this, video, analyticsHandler, contentAdapter, listener, 0));
            return;
        }
        // Three status codes share task code 1, again without a player check.
        if (i == 51 || i == 12 || i == 15) {
            presenter.handler.post(new AdStatusTask(this, video, analyticsHandler, contentAdapter, listener, 1));
            return;
        }
        if (i == 42 || i == 5) {
            PlaybackEngine adSession = ((VideoPlayerManager) presenter.viewModel.target).player;
            if (adSession == null || adSession.getState() == 8) {
                return;
            }
            presenter.handler.post(new AdStatusTask(this, video, analyticsHandler, contentAdapter, listener, 2));
        }
    }
}
