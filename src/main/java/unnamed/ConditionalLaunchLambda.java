/*
 * Zero-argument function that checks whether the pager can move in the direction chosen by kind
 * and, if it can, launches a PagerScrollAction on the scope through cs1.x, returning the outcome
 * as a Boolean.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * Launches a scroll action on the scope when the pager can scroll in the direction selected by kind,
 * and returns whether it was launched.
 */
public final class ConditionalLaunchLambda extends Lambda implements Function0 {

    public final int kind;
    public final PagerState2 controller;
    public final ContextProvider scope;

    public ConditionalLaunchLambda(PagerState2 controller, ContextProvider scope, int kind) {
        super(0);
        this.kind = kind;
        this.controller = controller;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        boolean launched = false;

        // Kinds 0 and 2 go backward with a scroll action built with 0; kind 1 and any other value
        // go forward with 1. For example, kind 5 with canScrollForward() true launches a forward
        // action and returns true.
        switch (kind) {
            default:
                if (controller.canScrollForward()) {
                    cs1.x(scope, null, null, new PagerScrollAction(controller, null, 1), 3);
                    launched = true;
                }
                break;
            case 1:
                if (controller.canScrollForward()) {
                    cs1.x(scope, null, null, new PagerScrollAction(controller, null, 1), 3);
                    launched = true;
                }
                break;
            case 2:
                if (controller.canScrollBackward()) {
                    cs1.x(scope, null, null, new PagerScrollAction(controller, null, 0), 3);
                    launched = true;
                }
                break;
            case 0:
                if (controller.canScrollBackward()) {
                    cs1.x(scope, null, null, new PagerScrollAction(controller, null, 0), 3);
                    launched = true;
                }
                break;
        }

        // False means nothing was launched because the pager reported that it could not scroll
        // that way.
        return launched;
    }

}
