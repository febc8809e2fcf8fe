/*
 * Passes an HTTP call's outcome into a LiveData. A failure publishes null, and a response
 * publishes its body, or null when there is no body, so observers cannot tell a failed call from
 * an empty reply. kind picks one of two variants that differ only in how they handle a null
 * target.
 */
package unnamed;

import androidx.lifecycle.LiveData;

public final class CallbackAdapter4 implements FadeListener {
    public final int kind;
    public final SettableLiveData target;

    public CallbackAdapter4(SettableLiveData target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFailure(HttpCall call, Throwable t) {
        switch (this.kind) {
            // Kind 0 allows a null target and then just drops the result.
            case 0: {
                SettableLiveData liveData = this.target;
                if (liveData != null) {
                    liveData.setValue(null);
                }
                return;
            }
            // Any other kind expects a non-null target; a null one throws NullPointerException
            // here and in onResponse.
            default: {
                SettableLiveData liveData2 = this.target;
                liveData2.setValue(null);
                return;
            }
        }
    }

    @Override
    public final void onResponse(HttpCall call, ApiResponse response) {
        switch (this.kind) {
            case 0: {
                Object ok = response.body;
                if (ok != null) {
                    SettableLiveData liveData = this.target;
                    if (liveData != null) {
                        liveData.setValue(ok);
                    }
                } else {
                    SettableLiveData liveData2 = this.target;
                    if (liveData2 != null) {
                        liveData2.setValue(null);
                    }
                }
                return;
            }
            default: {
                Object body2 = response.body;
                if (body2 != null) {
                    SettableLiveData liveData3 = this.target;
                    liveData3.setValue(body2);
                } else {
                    SettableLiveData liveData4 = this.target;
                    liveData4.setValue(null);
                }
                return;
            }
        }
    }
}
