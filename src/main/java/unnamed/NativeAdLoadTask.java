/*
 * Runs one of two jobs on a native ad host, picked by the type given at construction. Type 0 hands
 * the loaded ad to whichever callback in the host's slots matches the state's template id. Any
 * other type releases the host's listener and clears the host's cached ad state. Delivery reads
 * the ad objects from the host's suppliers, and teardown holds the state's monitor while clearing,
 * so code that also locks that state never sees it half cleared.
 */
package unnamed;
import com.google.common.util.concurrent.ListenableFuture;

import android.os.Parcel;
import android.os.RemoteException;

import android.util.Log;

import java.util.concurrent.Future;

public final class NativeAdLoadTask implements Runnable {

    public final int type;

    public final NativeAdHost host;

    public NativeAdLoadTask(NativeAdHost host, int type)
    {
        this.type = type;
        this.host = host;
    }

    @Override
    public final void run()
    {
        int type = this.type;
        NativeAdHost host = this.host;
        switch (type)
        {
            case 0:
                // Deliver the loaded ad to the callback registered for its template id
                try {
                    NativeAdState state = host.state;
                    NativeAdSlots callback = host.slots;
                    InstalledAdLoadedCallback contentAdLoadedCallback = callback.contentCallback;
                    AdLoadedCallback appInstallAdLoadedCallback = callback.appInstallCallback;
                    CallbackMap templateAdLoadedCallbacks = callback.templateCallbacks;
                    NativeCustomTemplateAdLoadedCallback customTemplateCallback = callback.customTemplateCallback;
                    // Template id 1 goes to contentCallback, 2 to appInstallCallback, 3 to the
                    // callback mapped under the state's key, 6 to customTemplateCallback and 7 to
                    // appEventCallback; any other id only logs. A null callback for the chosen id
                    // skips delivery silently.
                    int templateId = state.getTemplateId();
                    if (templateId != 1) {
                        if (templateId != 2) {
                            if (templateId != 3) {
                                if (templateId != 6) {
                                    if (templateId != 7) {
                                        Log.e("Ads", "Wrong native template id!");
                                    } else {
                                        OnAppEventListener onAppEventListener = callback.appEventCallback;
                                        if (onAppEventListener != null) {
                                            NativeAdExtras value = (NativeAdExtras) host.nativeAdExtrasSupplier.get();
                                            RemoteProxy appEventCallbackWrapper = (AppEventCallbackWrapper) onAppEventListener;
                                            // The extras are written into a parcel and sent as
                                            // transaction code 1 through the binder proxy, the
                                            // same pattern the id 1 and 2 branches use.
                                            Parcel obtainParcel = appEventCallbackWrapper.obtainParcel();
                                            ParcelUtils2.writeParcelable(obtainParcel, value);
                                            appEventCallbackWrapper.transact(1, obtainParcel);
                                        }
                                    }
                                } else if (customTemplateCallback != null) {
                                    // Ids 1, 2 and 6 call prepareLoad before reading their
                                    // supplier; ids 3 and 7 do not.
                                    host.prepareLoad();
                                    customTemplateCallback.onCustomTemplateAdLoaded((IAdLoader) host.adLoaderSupplier.get());
                                }
                            } else if ((CustomFormatAdCallback) templateAdLoadedCallbacks.get(state.getKey()) != null) {
                                // The map is looked up twice by the same key; when the state has
                                // extras, startLoad runs before the custom template ad is
                                // supplied.
                                if (state.getExtras() != null) {
                                    host.startLoad("Google", true);
                                }
                                ((CustomFormatAdCallback) templateAdLoadedCallbacks.get(state.getKey())).loadCustomTemplate((CustomTemplateAd) host.customTemplateSupplier.get());
                            }
                        } else if (appInstallAdLoadedCallback != null) {
                            host.prepareLoad();
                            AppInstallAdDelegate value = (AppInstallAdDelegate) host.appInstallSupplier.get();
                            RemoteProxy appInstallProxy = (AppInstallAdCallbackProxy) appInstallAdLoadedCallback;
                            Parcel obtainParcel = appInstallProxy.obtainParcel();
                            ParcelUtils2.writeParcelable(obtainParcel, value);
                            appInstallProxy.transact(1, obtainParcel);
                        }
                    } else {
                        if (contentAdLoadedCallback != null) {
                            host.prepareLoad();
                            ContentAdDelegate value = (ContentAdDelegate) host.contentAdSupplier.get();
                            RemoteProxy contentProxy = (ContentAdCallbackProxy) contentAdLoadedCallback;
                            Parcel parcel = contentProxy.obtainParcel();
                            ParcelUtils2.writeParcelable(parcel, value);
                            contentProxy.transact(1, parcel);
                        }
                    }
                } catch (RemoteException e) {
                    // This catch covers only the delivery branch, so a failing remote call is
                    // logged and run still returns normally.
                    Log.e("Ads", "RemoteException when notifyAdLoad is called", e);
                }
                break;
            default:
                // Release the listener and clear all cached ad state
                host.listener.release();
                NativeAdState state = host.state;
                synchronized (state) {
                    AdWebView primaryWebView = state.primaryWebView;
                    // Each web view is destroyed and then nulled, so a second teardown finds
                    // nothing left to destroy.
                    if (primaryWebView != null) {
                        primaryWebView.destroy();
                        state.primaryWebView = null;
                    }
                    AdWebView secondaryWebView = state.secondaryWebView;
                    if (secondaryWebView != null) {
                        secondaryWebView.destroy();
                        state.secondaryWebView = null;
                    }
                    AdWebView tertiaryWebView = state.tertiaryWebView;
                    if (tertiaryWebView != null) {
                        tertiaryWebView.destroy();
                        state.tertiaryWebView = null;
                    }
                    Future pendingFuture = state.pendingFuture;
                    if (pendingFuture != null) {
                        // cancel(false) lets a task that is already running finish rather than
                        // interrupting it, and the field is cleared either way.
                        pendingFuture.cancel(false);
                        state.pendingFuture = null;
                    }
                    ListenableFuture resultFuture = state.resultFuture;
                    if (resultFuture != null) {
                        resultFuture.cancel(false);
                        state.resultFuture = null;
                    }
                    // The loader, both pending collections and every cached ad slot are emptied,
                    // so the state keeps no reference from the finished load.
                    state.loader = null;
                    state.pendingCallbacks.clear();
                    state.pendingRequests.clear();
                    state.bannerAd = null;
                    state.contentAd = null;
                    state.dataAd = null;
                    state.extrasAd = null;
                    state.headerAd = null;
                    state.outAd = null;
                    state.proxyAd = null;
                    state.queryAd = null;
                    state.scopeAd = null;
                    state.tokenAd = null;
                    state.unitAd = null;
                }
        }
    }
}
