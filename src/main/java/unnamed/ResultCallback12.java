/*
 * Copies an HTTP result into a SettableLiveData. A non-null response body becomes the value, while
 * a null body or any failure sets null. Both branches of each switch do the same thing, so type
 * has no effect on the outcome. A null target makes every callback a no-op.
 */
package unnamed;

public final class ResultCallback12 implements FadeListener {
    public final int type;
    public final SettableLiveData target;

    public ResultCallback12(SettableLiveData settableLiveData, int type) {
        this.type = type;
        this.target = settableLiveData;
    }

    @Override // unnamed.FadeListener
    public final void onFailure(HttpCall call, Throwable t) {
        switch (this.type) {
            case 0: {
                SettableLiveData settableLiveData = this.target;
                if (settableLiveData == null) {
                    return;
                }
                settableLiveData.setValue(null);
                return;
            }
            default: {
                SettableLiveData settableLiveData2 = this.target;
                if (settableLiveData2 == null) {
                    return;
                }
                settableLiveData2.setValue(null);
                return;
            }
        }
    }

    @Override // unnamed.FadeListener
    public final void onResponse(HttpCall call, ApiResponse response) {
        switch (this.type) {
            case 0: {
                SettableLiveData settableLiveData = this.target;
                // An empty body sets null explicitly rather than keeping the previous value.
                Object body = response.body;
                if (body != null) {
                    if (settableLiveData != null) {
                        settableLiveData.setValue(body);
                    }
                } else if (settableLiveData != null) {
                    settableLiveData.setValue(null);
                }
                return;
            }
            default: {
                SettableLiveData settableLiveData2 = this.target;
                Object body = response.body;
                if (body != null) {
                    if (settableLiveData2 != null) {
                        settableLiveData2.setValue(body);
                    }
                } else if (settableLiveData2 != null) {
                    settableLiveData2.setValue(null);
                }
                return;
            }
        }
    }
}
