/*
 * Forwards ad events to an optional AdServiceCallback delegate and routes load failures to an
 * optional ResultData. Every method is synchronized on this listener, so swapping the delegate or
 * callback through the setters is serialized with forwarding. Each forward reads the field into a
 * local once and drops the event when it is null. Error paths also lock the ResultData and use its
 * connected flag, so only the first error reaches dispatchError.
 */
package unnamed;


public final class DelegatingAdListener extends AdListenerStub implements ResultCallback2 {
    /**
     * Null until setDelegate is called; while null, forwarded events are discarded rather than
     * queued.
     */
    public AdServiceCallback delegate;
    /**
     * Target for load errors and the zzo notification; its own monitor guards its connected flag.
     */
    public ResultData loadCallback;

    @Override
    public final synchronized void setRewardedVideoListener(RewardItemParcel zzbwvVar) {
        // The local copy keeps the null check and the call on the same object even if the public
        // field is reassigned without the lock.
        AdServiceCallback callback = this.delegate;
        if (callback != null) {
            callback.setRewardedVideoListener(zzbwvVar);
        }
    }

    @Override
    public final synchronized void setAdRequestListener(AdErrorParcel error) {
        // Locks this listener, then the helper; the connected check makes error delivery one-shot,
        // so a later call here or in onErrorMessage is ignored.
        ResultData helper = this.loadCallback;
        if (helper != null) {
            synchronized (helper) {
                if (!helper.connected) {
                    helper.connected = true;
                    helper.dispatchError(error);
                }
            }
        }
    }

    /**
     * Takes an AdEventForwarder and stores it as the delegate; passing null turns forwarding off.
     */
    public final synchronized void setDelegate(AdEventForwarder forwarder) {
        this.delegate = forwarder;
    }

    @Override
    public final synchronized void onImpression() {
        AdServiceCallback callback = this.delegate;
        if (callback != null) {
            callback.onImpression();
        }
    }

    @Override
    public final synchronized void loadAd(AdErrorParcel error) {
        AdServiceCallback callback = this.delegate;
        if (callback != null) {
            callback.loadAd(error);
        }
    }

    @Override
    public final synchronized void onAdPayload(Object payload) {
        AdServiceCallback callback = this.delegate;
        if (callback != null) {
            callback.onAdPayload(payload);
        }
    }

    @Override
    public final synchronized void onAppEvent(String str, String str2) {
        AdServiceCallback callback = this.delegate;
        if (callback != null) {
            callback.onAppEvent(str, str2);
        }
    }

    @Override
    public final synchronized void onCustomEvent(Object template, String str) {
    }

    @Override
    public final synchronized void onErrorCode(int i) {
        AdServiceCallback callback = this.delegate;
        if (callback != null) {
            callback.onErrorCode(i);
        }
    }

    @Override
    public final synchronized void onCompleted() {
        AdServiceCallback callback = this.delegate;
        if (callback != null) {
            callback.onCompleted();
        }
    }

    @Override
    public final synchronized void onErrorMessage(int i, String str) {
        ResultData helper = this.loadCallback;
        if (helper != null) {
            synchronized (helper) {
                if (!helper.connected) {
                    helper.connected = true;
                    // Without a message, one is built from the primary AdapterInfo name and the
                    // code, e.g. name X with code 3 gives "Error from: X, code: 3".
                    String message = str == null ? "Error from: " + ((AdapterInfo) helper.primary).name + ", code: " + i : str;
                    helper.dispatchError(new AdErrorParcel(i, message, "undefined", null, null));
                }
            }
        }
    }

    @Override
    public final synchronized void setLoadCallback(ResultData helper) {
        // Replacing the helper resets nothing on the old one; its connected state stays with it.
        this.loadCallback = helper;
    }

    @Override
    public final synchronized void zze() {
        AdServiceCallback callback = this.delegate;
        if (callback != null) {
            callback.zze();
        }
    }

    @Override
    public final synchronized void zzf() {
        AdServiceCallback callback = this.delegate;
        if (callback != null) {
            callback.zzf();
        }
    }

    @Override
    public final synchronized void zzg(int i) {
        // Leaves connected untouched; reportError is called on every invocation, and any one-shot
        // handling rests with it.
        ResultData helper = this.loadCallback;
        if (helper != null) {
            helper.reportError(i);
        }
    }

    @Override
    public final synchronized void zzl(String str) {
        AdServiceCallback callback = this.delegate;
        if (callback != null) {
            callback.zzl(str);
        }
    }

    @Override
    public final synchronized void zzm() {
        AdServiceCallback callback = this.delegate;
        if (callback != null) {
            callback.zzm();
        }
    }

    @Override
    public final synchronized void zzn() {
        AdServiceCallback callback = this.delegate;
        if (callback != null) {
            callback.zzn();
        }
    }

    @Override
    public final synchronized void zzo() {
        AdServiceCallback callback = this.delegate;
        if (callback != null) {
            callback.zzo();
        }
        // Independently of the delegate, calls zzc(null) on the helper's secondary AdLoadCallback
        // under the helper's lock, without checking connected.
        ResultData helper = this.loadCallback;
        if (helper != null) {
            synchronized (helper) {
                ((AdLoadCallback) helper.secondary).zzc(null);
            }
        }
    }

    @Override
    public final synchronized void zzp() {
        AdServiceCallback callback = this.delegate;
        if (callback != null) {
            callback.zzp();
        }
    }

    @Override
    public final synchronized void zzu() {
        AdServiceCallback callback = this.delegate;
        if (callback != null) {
            callback.zzu();
        }
    }

    @Override
    public final synchronized void zzv() {
        AdServiceCallback callback = this.delegate;
        if (callback != null) {
            callback.zzv();
        }
    }

    @Override
    public final synchronized void zzx() {
        AdServiceCallback callback = this.delegate;
        if (callback != null) {
            callback.zzx();
        }
    }
}
