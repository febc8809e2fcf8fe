/*
 * Subscriber that forwards each emitted SessionProjectIdModel to
 * SeldeLixSessionHandler.sendAppLaunch, together with the handler it was built with.
 */
package unnamed;

import com.seldelix.entity.sdk.SessionProjectIdModel;

public final class SessionIdObserver extends SingleUseSubscriber {
    public final int mode;
    public final SeldeLixSessionHandler owner;

    public SessionIdObserver(SeldeLixSessionHandler seldeLixSessionHandler, int i) {
        super();
        this.mode = i;
        this.owner = seldeLixSessionHandler;
    }

    @Override
    public final void onNext(Object obj) {
        int mode2 = this.mode;
        SeldeLixSessionHandler seldeLixSessionHandler = this.owner;
        // The mode 0 branch and the default branch do the same work, so the mode value does not
        // change behavior.
        switch (mode2) {
            case 0:
                SessionProjectIdModel sessionProjectIdModel = (SessionProjectIdModel) obj;
                // getClass() throws NullPointerException on a null emission before sendAppLaunch
                // runs; a value of another type fails earlier, at the cast.
                sessionProjectIdModel.getClass();
                SeldeLixSessionHandler.sendAppLaunch(seldeLixSessionHandler, sessionProjectIdModel);
                return;
            default:
                SessionProjectIdModel sessionProjectIdModel2 = (SessionProjectIdModel) obj;
                sessionProjectIdModel2.getClass();
                SeldeLixSessionHandler.sendAppLaunch(seldeLixSessionHandler, sessionProjectIdModel2);
                return;
        }
    }
}
