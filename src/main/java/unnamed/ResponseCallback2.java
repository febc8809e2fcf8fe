/*
 * Pushes the outcome of an HTTP call into a settable live data: the response body on success, or
 * null when the body is null or the call fails. Mode 0 writes to the target directly and needs it
 * non-null, while every other mode skips the write when the target is null.
 */
package unnamed;

public final class ResponseCallback2 implements FadeListener {
    public final SettableLiveData target;
    public final int mode;

    public ResponseCallback2(SettableLiveData target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onResponse(HttpCall call, ApiResponse response) {
        switch (this.mode) {
            case 0:
                Object body = response.body;
                // Both branches amount to setting the body itself, null included.
                if (body != null) {
                    this.target.setValue( body);
                } else {
                    this.target.setValue( null);
                }
                break;
            default:
                if (response.body != null) {
                    if (this.target != null) {
                        this.target.setValue(response.body);
                    }
                } else if (this.target != null) {
                    this.target.setValue(null);
                }
        }

    }

    @Override
    public void onFailure(HttpCall call, Throwable error) {
        switch (this.mode) {
            case 0:
                // A failure sets null rather than keeping the previous value, so observers can
                // tell the call produced nothing.
                this.target.setValue(null);
                break;
            default:
                SettableLiveData liveData = this.target;
                if (liveData != null) {
                    liveData.setValue(null);
                }
        }

    }
}
