/*
 * Ad-response loader with three behaviours, chosen by which constructor built it and recorded in
 * kind. canTouch says whether a response can be handled, and dispatchTouch returns a future for
 * handling it. Kind 0 parses a tab_url string from the response extras and hands it to a deferred
 * step on the stored executor. Kind 1 instantiates the first creatable mediation adapter from a
 * list of class names and loads through it. Kind 2, the default branch, renders the supplied ad
 * HTML through the custom render handler. The four Object fields hold different collaborators for
 * each kind, so every branch casts them back to what its constructor stored.
 */
package unnamed;
import com.google.common.util.concurrent.SettableFuture;
import com.google.common.util.concurrent.ListenableFuture;

import androidx.palette.graphics.ColorCutQuantizer;
import com.bumptech.glide.integration.compose.RequestState;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.ads.mediation.admob.AdMobAdapter;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

public final class MediationAdLoader implements TouchHandler {
    /**
     * 0, 1 or 2, set only by the constructors; it decides how each Object field below is read.
     */
    public final int kind;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;

    public MediationAdLoader(Context context, Executor executor, AdContextProvider contextProvider, AdTracker tracker) {
        // Kind 0 layout: primary Context, secondary AdContextProvider, tertiary Executor,
        // quaternary AdTracker.
        this.kind = 0;
        this.primary = context;
        this.secondary = contextProvider;
        this.tertiary = executor;
        this.quaternary = tracker;
    }

    public MediationAdLoader(TaskBuilderFactory factory, ClosableExecutorService executor, CustomRenderHandler renderHandler, RenderListener renderListener) {
        // Kind 2 layout: primary render handler, secondary executor service for render tasks,
        // tertiary task factory, quaternary render listener.
        this.kind = 2;
        this.tertiary = factory;
        this.secondary = executor;
        this.primary = renderHandler;
        this.quaternary = renderListener;
    }

    public MediationAdLoader(TaskBuilderFactory factory, ClosableExecutorService executor, AdapterFactory adapterFactory, AdapterEventSink eventSink) {
        // Kind 1 layout: primary adapter factory, secondary event sink, tertiary task factory,
        // quaternary executor service. The secondary and quaternary roles are swapped compared
        // with kind 2.
        this.kind = 1;
        this.tertiary = factory;
        this.quaternary = executor;
        this.secondary = eventSink;
        this.primary = adapterFactory;
    }

    @Override
    public final ListenableFuture dispatchTouch(SignalListener signalListener, SignalCallback2 signalCallback) {
        int i = this.kind;
        AdapterWrapper adapter = null;
        switch (i) {
            case 0: {
                String str = null;
                try {
                    // Any exception while reading extras, such as null extras, leaves the string
                    // null, which becomes a null Uri.
                    str = signalCallback.extras.getString("tab_url");
                } catch (Exception unused) {
                }
                Object uri = str != null ? Uri.parse(str) : null;
                // Chains the deferred step onto an already completed future, using the stored
                // Executor.
                return BitmapConfigResolver.transform(ContextHolder2.COMPLETED, new DeferredLoadFunction(this, uri, signalListener, signalCallback, 3), (Executor) this.tertiary);
            }
            case 1: {
                List<String> list = (List<String>) signalCallback.adapterClassNames;
                // Tries the class names in list order. A FieldFormatException moves on to the next
                // name, and the first call that does not throw ends the loop. adapter stays null
                // when the list is empty or every name throws.
                for (String className : list) {
                    try {
                        adapter = ((AdapterFactory) this.primary).create(className, signalCallback.extras);
                    } catch (FieldFormatException e) {
                        continue;
                    }
                    break;
                }
                ListenableFuture result;
                if (adapter == null) {
                    // Fails the returned future at once with an AdLoadException; no load task is
                    // submitted.
                    result = BitmapConfigResolver.failed(new AdLoadException(3, "Unable to instantiate mediation adapter class."));
                } else {
                    SettableFuture resultFuture = SettableFuture.create();
                    ResultData resultData = new ResultData(adapter, resultFuture);
                    // Routes the adapter's listener to resultData, which holds the same
                    // resultFuture that the forwarder below is given.
                    adapter.listener.setDelegate(resultData);
                    // For test responses, sets render_test_ad_label in the network-extras bundle
                    // keyed by AdMobAdapter's class name. If that bundle is absent, it is created
                    // and stored first, so later reads of the extras find the flag.
                    if (signalCallback.showTestLabel) {
                        Bundle networkExtras = ((AdLoaderParams) signalListener.config.params).requestParams.networkExtras;
                        Bundle bundle = networkExtras.getBundle(AdMobAdapter.class.getName());
                        if (bundle == null) {
                            bundle = new Bundle();
                            networkExtras.putBundle(AdMobAdapter.class.getName(), bundle);
                        }
                        bundle.putBoolean("render_test_ad_label", true);
                    }
                    TaskBuilderFactory factory = (TaskBuilderFactory) this.tertiary;
                    MetricEvent synEvent = MetricEvent.ADAPTER_LOAD_AD_SYN;
                    RankingContext loadTask = new RankingContext(this, signalListener, signalCallback, adapter);
                    ClosableExecutorService executor = (ClosableExecutorService) this.quaternary;
                    BackgroundInfoCallable callable = new BackgroundInfoCallable(loadTask, 7);
                    ContextHolder2 defaultOptions = TaskBuilderFactory.DEFAULT_OPTIONS;
                    List emptyList = Collections.EMPTY_LIST;
                    // Three stages follow, each tagged with a MetricEvent. SYN submits the load
                    // task to the executor service. ACK transforms that result on a direct
                    // executor with a ResultForwarder holding resultFuture. WRAP applies
                    // AdapterResultFunction to give the final future.
                    ListenableFuture submitted = ((ListeningExecutor) executor).submit(callable);
                    RequestState syn = new RequestState(factory, synEvent, null, defaultOptions, emptyList, submitted);
                    MetricEvent ackEvent = MetricEvent.ADAPTER_LOAD_AD_ACK;
                    RequestState ack = factory.begin(syn.toFuture(), ackEvent);
                    ResultForwarder forwarder = new ResultForwarder(1, resultFuture);
                    ListeningExecutor direct = AdExecutors.DIRECT;
                    ListenableFuture ackFuture = (ListenableFuture) ack.future;
                    TaskBuilderFactory ackFactory = (TaskBuilderFactory) ack.factory;
                    Object ackState = ack.event;
                    ListenableFuture ackInput = (ListenableFuture) ack.inputFuture;
                    List ackListeners = (List) ack.listeners;
                    TransformFuture transformed = BitmapConfigResolver.transform(ackFuture, forwarder, direct);
                    // Rebuilds the ack state around the transformed future, so the WRAP stage
                    // starts only after the forwarder step.
                    RequestState forwarded = new RequestState(ackFactory, ackState, null, ackInput, ackListeners, transformed);
                    MetricEvent wrapEvent = MetricEvent.ADAPTER_WRAP_ADAPTER;
                    result = ackFactory.begin(forwarded.toFuture(), wrapEvent).then(new AdapterResultFunction(7, this, signalListener, signalCallback, adapter, false)).toFuture();
                }
                return result;
            }
            default: {
                SettableFuture resultFuture2 = SettableFuture.create();
                DelegatingAdListener2 gmaWebView = new DelegatingAdListener2();
                ColorCutQuantizer colorCutQuantizer = new ColorCutQuantizer(this, resultFuture2, signalListener, signalCallback, gmaWebView, 19);
                // Assigned while holding the listener's monitor, so a thread that reads delegate
                // under the same lock sees the value.
                synchronized (gmaWebView) {
                    gmaWebView.delegate = colorCutQuantizer;
                }
                AdResponse renderData = signalCallback.renderData;
                String adBaseUrl = renderData.adBaseUrl;
                String adHtml = renderData.adHtml;
                // The request carries the listener together with the response's base URL and HTML;
                // canTouch requires that HTML to be non-null for this kind.
                CustomRenderRequest renderRequest = new CustomRenderRequest(gmaWebView, adBaseUrl, adHtml);
                MetricEvent synEvent = MetricEvent.CUSTOM_RENDER_SYN;
                EncapsulationResult renderTask = new EncapsulationResult(this, renderRequest, false, 2);
                TaskBuilderFactory factory = (TaskBuilderFactory) this.tertiary;
                ClosableExecutorService executor = (ClosableExecutorService) this.secondary;
                BackgroundInfoCallable callable = new BackgroundInfoCallable(renderTask, 7);
                ContextHolder2 defaultOptions = TaskBuilderFactory.DEFAULT_OPTIONS;
                List emptyList = Collections.EMPTY_LIST;
                // Same SYN-then-ACK chain as kind 1, but it uses the secondary executor service
                // and stops after ACK, with no WRAP stage.
                ListenableFuture submitted = ((ListeningExecutor) executor).submit(callable);
                RequestState syn = new RequestState(factory, synEvent, null, defaultOptions, emptyList, submitted);
                MetricEvent ackEvent = MetricEvent.CUSTOM_RENDER_ACK;
                RequestState ack = factory.begin(syn.toFuture(), ackEvent);
                ResultForwarder forwarder = new ResultForwarder(1, resultFuture2);
                ListeningExecutor direct = AdExecutors.DIRECT;
                ListenableFuture ackFuture = (ListenableFuture) ack.future;
                TaskBuilderFactory ackFactory = (TaskBuilderFactory) ack.factory;
                Object ackState = ack.event;
                ListenableFuture ackInput = (ListenableFuture) ack.inputFuture;
                List ackListeners = (List) ack.listeners;
                TransformFuture transformed = BitmapConfigResolver.transform(ackFuture, forwarder, direct);
                return new RequestState(ackFactory, ackState, null, ackInput, ackListeners, transformed).toFuture();
            }
        }
    }

    @Override
    public final boolean canTouch(SignalListener signalListener, SignalCallback2 signalCallback2) {
        int i = this.kind;
        switch (i) {
            case 0:
                Context context = (Context) this.primary;
                // Kind 0 needs an Activity context that CustomTabsHelper reports as supported,
                // plus a non-empty tab_url; an exception while reading extras counts as no URL.
                if ((context instanceof Activity) && CustomTabsHelper.isSupported(context)) {
                    String tabUrl = null;
                    try {
                        tabUrl = signalCallback2.extras.getString("tab_url");
                    } catch (Exception unused) {
                    }
                    if (!TextUtils.isEmpty(tabUrl)) {
                        return true;
                    }
                }
                return false;
            case 1:
                // Kind 1 accepts any non-empty list; whether an adapter can really be built is
                // found out only in dispatchTouch.
                return !signalCallback2.adapterClassNames.isEmpty();
            default:
                // Kind 2 needs a render handler and render data with non-null ad HTML; an empty
                // HTML string still passes.
                if ((CustomRenderHandler) this.primary != null && signalCallback2.renderData != null) {
                    if (signalCallback2.renderData.adHtml != null) {
                        return true;
                    }
                }
                return false;
        }
    }
}
