/*
 * Retrofit callback that publishes a call's outcome into a SettableLiveData: the response body on
 * success, or null on failure or an empty body. Kind 0 skips publishing when no holder was given;
 * other kinds call setValue directly and so need a non-null holder.
 */
package unnamed;

public final class CallbackAdapter3<T> implements retrofit2.Callback<T> {
    // 0 tolerates a missing result holder, any other value expects one.
    public final int kind;
    public final SettableLiveData result;

    public CallbackAdapter3(SettableLiveData settableLiveData, int i) {
        this.kind = i;
        this.result = settableLiveData;
    }

    @Override
    public final void onFailure(retrofit2.Call<T> httpCall, Throwable th) {
        int i = this.kind;
        SettableLiveData liveData = this.result;
        switch (i) {
            case 0:
                if (liveData != null) {
                    liveData.setValue(null);
                    return;
                }
                return;
            default:
                liveData.setValue(null);
                return;
        }
    }

    @Override
    public final void onResponse(retrofit2.Call<T> httpCall, retrofit2.Response<T> apiResponse) {
        int i = this.kind;
        SettableLiveData liveData = this.result;
        switch (i) {
            case 0:
                // Retrofit gives a null body for unsuccessful HTTP responses, so an error status
                // also publishes null here, the same as onFailure.
                Object obj = apiResponse.body();
                if (obj != null) {
                    if (liveData != null) {
                        liveData.setValue(obj);
                        return;
                    }
                    return;
                } else if (liveData != null) {
                    liveData.setValue(null);
                    return;
                } else {
                    return;
                }
            default:
                Object obj2 = apiResponse.body();
                if (obj2 != null) {
                    liveData.setValue(obj2);
                    return;
                } else {
                    liveData.setValue(null);
                    return;
                }
        }
    }
}
