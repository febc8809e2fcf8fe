/*
 * Forwards one player event to an analytics collector, chosen by type. Each branch casts the
 * target's delegate to PlayerCallbackHub, takes its player's analyticsCollector, and calls i with
 * the value of l(), an event code and a new small callback object. The constructors fix the type:
 * the (int, long, long) form gives 2, the (long) form gives 1, and the (String, long, long) form
 * gives 7. The (Object, int) form uses the caller's type. None of their other arguments are
 * stored.
 */
package unnamed;

public final class DispatchRunnable6 implements Runnable {
    public final int type;
    public final PrimitiveRegistryHolder target;

    public DispatchRunnable6(PrimitiveRegistryHolder target, int i, long first, long second) {
        this.type = 2;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Event codes by type: 0 gives 1007, 1 gives 1010, 2 gives 1011, 3 gives 1031, 4 gives
        // 1032, 5 gives 1029, 6 gives 1014, 7 gives 1008, and anything else gives 1012.
        switch (this.type) {
            case 0: {
                int sdkInt = PlatformInfo.sdkInt;
                // The cast happens only when the task runs, so a delegate of another class fails
                // then, not at construction.
                PlayerCallbackHub callbackHub = (PlayerCallbackHub) this.target.delegate;
                h5i analyticsCollector = callbackHub.player.analyticsCollector;
                analyticsCollector.i(analyticsCollector.l(), 1007, new hah(5));
                return;
            }
            case 1: {
                int sdkInt = PlatformInfo.sdkInt;
                PlayerCallbackHub callbackHub = (PlayerCallbackHub) this.target.delegate;
                h5i analyticsCollector = callbackHub.player.analyticsCollector;
                analyticsCollector.i(analyticsCollector.l(), 1010, new iah(6));
                return;
            }
            case 2: {
                int sdkInt = PlatformInfo.sdkInt;
                PlayerCallbackHub callbackHub = (PlayerCallbackHub) this.target.delegate;
                h5i analyticsCollector = callbackHub.player.analyticsCollector;
                analyticsCollector.i(analyticsCollector.l(), 1011, new gah(6));
                return;
            }
            case 3: {
                int sdkInt = PlatformInfo.sdkInt;
                PlayerCallbackHub callbackHub = (PlayerCallbackHub) this.target.delegate;
                h5i analyticsCollector = callbackHub.player.analyticsCollector;
                analyticsCollector.i(analyticsCollector.l(), 1031, new w9h(8));
                return;
            }
            case 4: {
                int sdkInt = PlatformInfo.sdkInt;
                PlayerCallbackHub callbackHub = (PlayerCallbackHub) this.target.delegate;
                h5i analyticsCollector = callbackHub.player.analyticsCollector;
                analyticsCollector.i(analyticsCollector.l(), 1032, new lah(8));
                return;
            }
            case 5: {
                int sdkInt = PlatformInfo.sdkInt;
                PlayerCallbackHub callbackHub = (PlayerCallbackHub) this.target.delegate;
                h5i analyticsCollector = callbackHub.player.analyticsCollector;
                analyticsCollector.i(analyticsCollector.l(), 1029, new iah(8));
                return;
            }
            case 6: {
                int sdkInt = PlatformInfo.sdkInt;
                PlayerCallbackHub callbackHub = (PlayerCallbackHub) this.target.delegate;
                h5i analyticsCollector = callbackHub.player.analyticsCollector;
                analyticsCollector.i(analyticsCollector.l(), 1014, new u9h(9));
                return;
            }
            case 7: {
                int sdkInt = PlatformInfo.sdkInt;
                PlayerCallbackHub callbackHub = (PlayerCallbackHub) this.target.delegate;
                h5i analyticsCollector = callbackHub.player.analyticsCollector;
                analyticsCollector.i(analyticsCollector.l(), 1008, new mah(6));
                return;
            }
            // Types above 7 and negative types all fall here and emit event 1012.
            default: {
                int sdkInt = PlatformInfo.sdkInt;
                PlayerCallbackHub callbackHub = (PlayerCallbackHub) this.target.delegate;
                h5i analyticsCollector = callbackHub.player.analyticsCollector;
                analyticsCollector.i(analyticsCollector.l(), 1012, new kah(5));
                return;
            }
        }
    }

    public DispatchRunnable6(PrimitiveRegistryHolder target, long time) {
        this.type = 1;
        this.target = target;
    }

    /**
     * Only this constructor lets the caller pick any type. The extra argument is ignored.
     */
    public DispatchRunnable6(PrimitiveRegistryHolder target, Object extra, int type) {
        this.type = type;
        this.target = target;
    }

    public DispatchRunnable6(PrimitiveRegistryHolder target, String name, long first, long second) {
        this.type = 7;
        this.target = target;
    }
}
