/*
 * Runs one of several unrelated deferred actions, chosen by kind, on whatever thread executes it.
 * Kind 1 finishes setting up an IMA ads manager once it has loaded. Kind 17 passes an exception to
 * an SDK-initialization failure callback. Kind 24 runs a wrapped runnable, and every other kind
 * removes a media controller from a registry. What target and argument hold depends entirely on
 * kind, so a mismatched pair fails with a ClassCastException in run.
 */
package unnamed;

import in.slike.player.v3.ads.ImaAdErrorListener;
import in.slike.player.v3core.mdos.AdObject;


import android.os.IInterface;


import com.google.ads.interactivemedia.v3.api.AdsManager;
import com.google.ads.interactivemedia.v3.api.AdsManagerLoadedEvent;
import com.google.ads.interactivemedia.v3.api.AdsRenderingSettings;
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;
import com.login.nativesso.callback.SdkInitializeCb;
import com.login.nativesso.model.ExceptionDTO;



import kotlin.jvm.functions.Function1;


public final class DispatchRunnable2 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DispatchRunnable2(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Always builds a kind-24 task, and the controller parameter is not stored, so only the
     * runnable affects what run does.
     */
    public DispatchRunnable2(CallbackTarget callbackTarget, ControllerInfo controller, Runnable runnable) {
        this.kind = 24;
        this.target = callbackTarget;
        this.argument = runnable;
    }

    @Override
    public final void run() {
        // The target/argument typing is determined by `kind`; the fields are declared
        // Object, so casts to the appropriate type per branch (the kind selects which).
        switch (this.kind) {
            case 1: {
                ImaAdPlayer imaAdPlayer = (ImaAdPlayer) this.target;
                AdsManagerLoadedEvent adsManagerLoadedEvent = (AdsManagerLoadedEvent) this.argument;
                Function1 function1 = imaAdPlayer.adCallback;
                // The ad callback gets 44 before the manager is stored, and gets 43 just before
                // init only when setup goes ahead.
                function1.invoke(44);
                AdsManager adsManager = null;
                // A null event leaves adsManager null. That null is still stored, and the method
                // then returns with no listeners, settings or init.
                if (adsManagerLoadedEvent != null) {
                    adsManager = adsManagerLoadedEvent.getAdsManager();
                }
                imaAdPlayer.adsManager = adsManager;
                AdObject adCue = imaAdPlayer.adCue;
                if (adsManager != null) {
                    // Both listeners are in place before init is called below, and each one
                    // receives the player. The event listener also receives the current ad cue and
                    // the manager.
                    adsManager.addAdErrorListener(new ImaAdErrorListener(imaAdPlayer, 0));
                    adsManager.addAdEventListener(new ImaAdEventListener(imaAdPlayer, adCue, adsManager));
                    AdsRenderingSettings createAdsRenderingSettings = ImaSdkFactory.getInstance().createAdsRenderingSettings();
                    createAdsRenderingSettings.getClass();
                    // The video load timeout comes from adLoadTimeout in the SDK configuration.
                    createAdsRenderingSettings.setLoadVideoTimeout(SlikeSdkProvider.INSTANCE.getConfig().adLoadTimeout);
                    // Only HLS, under both of its MIME spellings, and MP4 are offered as media
                    // types.
                    createAdsRenderingSettings.setMimeTypes(kotlin.collections.CollectionsKt.listOf(new String[]{"application/x-mpegURL", "application/vnd.apple.mpegurl", "video/mp4"}));
                    DataCache dataCache = PlayerHelper.getDataCache(imaAdPlayer.context);
                    int bandwidth = (int) (dataCache.getBandwidth() / 1000L);
                    switch (dataCache.getNetworkType()) {
                        case "4G":
                            Math.max(bandwidth, 1500);
                            break;
                        case "3G":
                            Math.max(bandwidth, 500);
                            break;
                        case "5G_SA":
                            Math.max(bandwidth, 2000);
                            break;
                        case "5G_NSA":
                            Math.max(bandwidth, 2000);
                            break;
                        case "ETHERNET":
                            Math.max(bandwidth, 2000);
                            break;
                        case "WIFI":
                            Math.max(bandwidth, 2000);
                            break;
                        default:
                            break;
                    }
                    dataCache.getNetworkType();
                    String str = TrackingUtils.sLanguage;
                    function1.invoke(43);
                    adsManager.init(createAdsRenderingSettings);
                    return;
                }
                return;
            }
            case 17: {
                ((SdkInitializeCb) this.target).onFailure((ExceptionDTO) this.argument);
                return;
            }
            // Runs the wrapped runnable inline, on the thread executing this task.
            case 24: {
                CallbackTarget callbackTarget = (CallbackTarget) this.target;
                ((Runnable) this.argument).run();
                return;
            }
            default: {
                // Reached for any kind other than 1, 17 and 24. The callback's binder identifies
                // the controller, and a binder with no match, such as one already removed, is
                // ignored.
                ChunkSource2 mediaControllerStub = (ChunkSource2) this.target;
                IInterface mediaControllerCallback = (MediaControllerCallback) this.argument;
                ControllerRegistry viewModelProvider = mediaControllerStub.registry;
                ControllerInfo controller = viewModelProvider.findController(mediaControllerCallback.asBinder());
                if (controller != null) {
                    viewModelProvider.removeController(controller);
                    return;
                }
                return;
            }
        }
    }
}
