package unnamed;

/**
 * Holds the ad controller (an AdsController3) of the player's current ad session; target is null
 * while no ad session is set up. release() tears the controller down and leaves clearing target to
 * the caller.
 */
public final class ResponseListener {
    public Object target;

    public void release() {
        AdsController3 controller = (AdsController3) this.target;
        if (controller != null) {
            controller.release();
        }
    }
}
