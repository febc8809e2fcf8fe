/*
 * Holds seven DispatchLambda constants fixed when the object is built, and an ObserverDispatcher
 * made over the given ChangeNotifier. dispatch forwards a flag source and two callbacks to that
 * dispatcher. The constants are public fields that nothing in this class reads, so callers pick
 * them out directly.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ThemeStyleController {
    public final ObserverDispatcher dispatcher;
    public final DispatchLambda primaryStyle = DispatchLambda.measureAndLayout;
    public final DispatchLambda secondaryStyle = DispatchLambda.updateChildren;
    public final DispatchLambda tertiaryStyle = DispatchLambda.finishLayout;
    public final DispatchLambda errorStyle = DispatchLambda.hideOverlay;
    public final DispatchLambda surfaceStyle = DispatchLambda.hideOverlayAnimated;
    public final DispatchLambda onSurfaceStyle = DispatchLambda.hideSheet;
    public final DispatchLambda disabledStyle = DispatchLambda.hideSheetAnimated;

    public ThemeStyleController(ChangeNotifier notifier) {
        this.dispatcher = new ObserverDispatcher(notifier);
    }

    /**
     * Passes all three arguments straight to observe; this class adds no checks or state of its
     * own.
     */
    public final void dispatch(FlagSource flagSource, Function1 function1, Function0 function0) {
        this.dispatcher.observe(flagSource, function1, function0);
    }
}
