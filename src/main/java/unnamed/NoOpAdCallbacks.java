/*
 * Ad event listener that ignores both the ad-request and ad-shown events.
 */
package unnamed;


public final class NoOpAdCallbacks implements AdEventListener2 {
    @Override
    public final void onAdRequest(SignalListener signal) {
    }

    @Override
    public final void onAdShown(NonagonRequestParcel ad) {
    }
}
