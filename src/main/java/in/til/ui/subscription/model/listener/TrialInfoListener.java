package in.til.ui.subscription.model.listener;

/**
 * Told when the user taps the start-trial button of the trial information sheet.
 */
public interface TrialInfoListener {
    void startTrial();

    /** Told when the user closes the sheet without starting the trial. Does nothing by default. */
    default void onCloseClicked() {
    }
}
