/*
 * Passes ad click and impression callbacks on to the current listener target, if one is set.
 */
package unnamed;

public final class DelegatingListener2 extends ListenerBase implements ListenerInterface {

    public ListenerTarget listener;

    /**
     * Both callbacks synchronize on this object, and a null listener silently drops the event.
     */
    @Override
    public final synchronized void onAdClicked() {
        ListenerTarget target = this.listener;
        if(target != null) {
            target.handleAdClicked();
        }
    }

    @Override
    public final synchronized void onAdImpression() {
        ListenerTarget target = this.listener;
        if(target != null) {
            target.handleAdImpression();
        }
    }
}
