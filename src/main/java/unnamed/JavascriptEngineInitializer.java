/*
 * Callable that, when called, builds a SignalCollector3 from this initializer's dependencies and
 * starts its engine setup asynchronously. It returns the new object at once, before that setup
 * finishes. The constructor only stores its collaborators; all work happens in call().
 */
package unnamed;

import android.content.Context;


import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class JavascriptEngineInitializer implements Callable {
    public final Context context;
    public final Executor executor;
    public final ConfigHolder2 engineFactory;
    public final VersionInfoParcel versionInfo;
    public final com.google.android.gms.ads.internal.zza internalAds;
    public final BridgeFactory bridgeFactory;
    public final SessionStore sessionStore;
    public final ScriptLoader scriptLoader;
    public final MessageHandler messageHandler;
    public final SignalProvider signalProvider;

    public JavascriptEngineInitializer(Context context, Executor executor, ConfigHolder2 engineFactory, VersionInfoParcel versionInfo, com.google.android.gms.ads.internal.zza internalAds, BridgeFactory bridgeFactory, SessionStore sessionStore, ScriptLoader scriptLoader, MessageHandler messageHandler, SignalProvider signalProvider) {
        this.context = context;
        this.executor = executor;
        this.engineFactory = engineFactory;
        this.versionInfo = versionInfo;
        this.internalAds = internalAds;
        this.bridgeFactory = bridgeFactory;
        this.sessionStore = sessionStore;
        this.scriptLoader = scriptLoader;
        this.messageHandler = messageHandler;
        this.signalProvider = signalProvider;
    }


    @Override // java.util.concurrent.Callable
    public final Object call() {
        SignalCollector3 lazyJsEngine = new SignalCollector3(this);
        synchronized (lazyJsEngine) {
            TypedFlag key = AdConfigKeys.JS_ENGINE_SETTING;
            String urlPattern = (String) AdConfigKeys.get(key);
            // The AdSlot2 task is built from the collector's own fields, so the SignalCollector3
            // constructor must already have filled them from this initializer.
            lazyJsEngine.pendingFuture = DpUtils.transform(DpUtils.submit(new AdSlot2(lazyJsEngine.context, lazyJsEngine.clientConfig, lazyJsEngine.versionInfo, lazyJsEngine.internalUtil, lazyJsEngine.sessionHolder, lazyJsEngine.scheduler, urlPattern), ThreadPools.inlineExecutor), new EngineInitCallback(lazyJsEngine, 1), lazyJsEngine.executor);
            ComposeUpdater.logFailures(lazyJsEngine.pendingFuture, "NativeJavascriptExecutor.initializeEngine");
        }
        return lazyJsEngine;
    }
}
