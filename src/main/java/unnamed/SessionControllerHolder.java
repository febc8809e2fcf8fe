package unnamed;

import androidx.browser.trusted.ConnectionHolder;

import android.content.Context;
import android.os.Bundle;

public class SessionControllerHolder extends ConnectionHolder {
    public SessionControllerHolder(Context context, String tag, Bundle bundle) {
        super(context, tag, bundle);
    }

    @Override // unnamed.ConnectionHolder
    public final ControllerId getCurrentController() {
        // Each call wraps the session's current controller info in a new ControllerId.
        return new ControllerId(this.session.getCurrentControllerInfo());
    }

    @Override // unnamed.ConnectionHolder
    public final void setCurrentController(ControllerId controllerId) {
    }
}
