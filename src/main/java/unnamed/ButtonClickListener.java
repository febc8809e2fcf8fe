/*
 * When a media source reports a timeline, reaches the presenter's callback sink and swaps that
 * sink's pending message 2 for a new message 22.
 */
package unnamed;

public final class ButtonClickListener implements ResultCallback17 {
    public final MediaSourceList presenter;

    public ButtonClickListener(MediaSourceList odbDailyDigestPresenter) {
        this.presenter = odbDailyDigestPresenter;
    }

    @Override
    public final void onResult(MediaSourceBase source, Timeline2 timeline2) {
        FocusEventSink sink = (FocusEventSink) this.presenter.callback;
        MessageQueueHandler messageQueueHandler = sink.messageHandler;
        // Removing first drops any queued message 2, so only message 22 is handled.
        messageQueueHandler.removeMessages(2);
        messageQueueHandler.sendEmptyMessage(22);
    }
}
