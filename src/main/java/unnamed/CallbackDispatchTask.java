/*
 * Throttled click handler that calls finish(false) on its SurveyController. Mode 0 and every other
 * mode take the same call.
 */
package unnamed;

public final class CallbackDispatchTask extends DebouncedClickListener2 {

    public final int mode;

    public final SurveyController controller;

    public CallbackDispatchTask(SurveyController surveyController, int i) {
        super();
        this.mode = i;
        this.controller = surveyController;
    }

    @Override
    public final void onThrottledClick() {
        switch (this.mode) {
            case 0:
                this.controller.finish(false);
                break;
            default:
                this.controller.finish(false);
                break;
        }
    }
}
