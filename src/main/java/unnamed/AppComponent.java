/*
 * Wires the SDK's object graph; the constructor only stores providers and builds no SDK object.
 * Most providers are wrapped in DoubleCheck.provider: the first get() builds the instance, and
 * every later get() returns that same one, so it is a per-component singleton. The few plain
 * lambdas build a new object on each get(). Lambdas read other providers only when they run, so a
 * provider named without this. inside a lambda must be assigned earlier in the constructor.
 * presenterWrapper and intentWrapper hold factories that build one in-app interactor or tracker
 * per project id over the shared singletons.
 */
package unnamed;

import android.content.Context;

import com.seldelix.entity.sdk.SessionProjectIdModel;
import com.seldelix.gateway.UserProfileBufferGateway;
import com.seldelix.gatewayimpl.TrackerProfileStorageImpl;
import com.seldelix.growthrxcontroller.Tracker;
import com.seldelix.gatewayimpl.sharedpreference.SharePreferenceGatewayImpl;
import com.seldelix.interactor.InappCampaignNetworkInteractor;
import com.seldelix.interactor.SessionIdInteractor;
import com.seldelix.interactor.communicator.GrxAppLaunchConfiguration;
import com.seldelix.interactor.communicator.InAppConfiguration;
import com.seldelix.library.interactors.GrxInappNotificationsInteractor;
import com.seldelix.interactor.gdpr.GdprEventPropertiesFilterInteractor;

import com.et.reader.activities.R;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Executors;

/**
 * The SeldeLix SDK's Dagger graph (the generated implementation of SeldeLixComponent over
 * SeldeLixModule): each provider builds the SDK class its binding names; module bindings that
 * only hand back their implementation share that implementation's provider.
 */
public final class AppComponent {
    /**
     * Preferences file of the stored user profiles (the @FlatBufferPreference binding); the name is
     * a plain descriptive one, the SDK's own is not in the tree.
     */
    public static final String FLAT_BUFFER_PREFERENCES = "seldelix_flatbuffer_preferences";
    /**
     * The component itself, passed to CodedWriter and ThemeHolder in pushProcessor().
     */
    public final AppComponent self = this;
    /**
     * Kept for mainComponent() and pushProcessor(); the providers read the context through
     * contextWrapper instead.
     */
    public final Context context;
    /**
     * Fields not passed through DoubleCheck.provider keep their own factory type; wrapping one would change its
     * declared type to Provider.
     */
    public final Provider shapeFactory;
    /**
     * One single-thread scheduler shared by the session handler, event handlers, trackers and sync
     * manager, so the work they post to it runs one task at a time, in submission order.
     */
    public final Provider dispatcherProvider;
    public final Provider contextWrapper;
    public final Provider networkClientProvider;
    public final Provider preferencesProvider;
    public final Provider repositoryProvider;
    public final Provider cacheProvider;
    public final Provider clockProvider;
    public final Provider sessionProvider;
    /**
     * Scheduler for the in-app path: the campaign cache, campaign loader, capping manager and
     * in-app interactors all receive this one.
     */
    public final Provider loggerProvider;
    /**
     * Not memoized: each get() makes a new MoshiJsonParser, so CampaignStatusCache and
     * CampaignAttributionStore each hold their own parser.
     */
    public final Provider jsonProvider;
    /**
     * get() returns null; CampaignStatusCache receives that null wrapped in an InstanceSupplier.
     */
    public final Provider dataStoreWrapper;
    public final Provider accountRepoProvider;
    public final Provider emptyProvider;
    public final Provider tokenProvider;
    public final Provider authProvider;
    public final Provider sharedFlowProvider;
    public final Provider syncProvider;
    public final Provider randomProvider;
    public final Provider loginAnalyticsProvider;
    public final Provider idGenerator;
    public final Provider lookupProvider;
    public final Provider coordinatorProvider;
    public final Provider viewModelProvider;
    public final Provider timerProvider;
    public final Provider adapterProvider;
    public final Provider workerProvider;
    public final Provider workerFactoryProvider;
    public final Provider useCaseProvider;
    public final Provider filterProvider;
    public final Provider feedProvider;
    /**
     * Every get() returns the same GrxInappNotificationsInteractor.Factory; an interactor is built
     * on each call of that factory.
     */
    public final Provider presenterWrapper;
    public final Provider bookmarkProvider;
    public final Provider readerProvider;
    public final Provider formatterProvider;
    public final Provider mapperProvider;
    public final Provider pagerProvider;
    public final Provider searchProvider;
    public final Provider routerProvider;
    /**
     * Not memoized, so each get() builds a new GDPR filter.
     */
    public final Provider ticker;
    /**
     * Every get() returns the AnalyticsLogger.INSTANCE singleton.
     */
    public final Provider gate;
    public final Provider refreshProvider;
    public final Provider sessionManagerProvider;
    public final Provider navigatorProvider;
    public final Provider imageLoaderProvider;
    /**
     * Each get() makes a new ChangeTracker, but only the memoized listenerProvider reads it, so
     * one is built per component.
     */
    public final Provider emitterProvider;
    public final Provider executorProvider;
    public final Provider listenerProvider;
    /**
     * Each get() makes a new EventSanitizer, so EventTrackerImpl and ProfileRefreshHandler each
     * get their own sanitizer.
     */
    public final Provider logSink;
    public final Provider scheduleProvider;
    public final Provider viewerProvider;
    public final Provider pluginProvider;
    public final Provider sorterProvider;
    public final Provider detailProvider;
    public final Provider historyProvider;
    public final Provider dialogProvider;
    /**
     * Every get() returns the same Tracker.Factory; each call of that factory builds a new
     * SeldeLixTracker.
     */
    public final Provider intentWrapper;
    public final Provider toggleProvider;
    public final Provider settingsProvider;

    /**
     * No provider's get() is called here, so building the component creates no SDK objects and
     * starts no threads; each object is built on the first get() of its provider.
     */
    public AppComponent(Object analytics, Context context) {
        this.context = context;
        // The module's two single-thread schedulers ("SingleScheduler" and "SCH"), one executor each.
        this.shapeFactory = DoubleCheck.provider((Provider) () -> Schedulers.from(Executors.newSingleThreadExecutor()));
        this.dispatcherProvider = DoubleCheck.provider((Provider) () -> Schedulers.from(Executors.newSingleThreadExecutor()));
        // InstanceFactory.create rejects a null instance, so the context must be non-null; the
        // crashlytics binding below uses createNullable to allow null.
        this.contextWrapper = InstanceFactory.create(context);
        // Not memoized by itself; the wrap on the next line makes one ContextHolder6, which the
        // network repository, the sync service and the tracker config all share.
        Provider networkModule = () -> new ContextHolder6((Context) contextWrapper.get());
        this.networkClientProvider = DoubleCheck.provider(networkModule);
        // The SDK's shared preferences, named by grx_prefs_key.
        Provider preferencesModule = () -> {
            Context appContext = (Context) contextWrapper.get();
            // MODE_PRIVATE limits the file to this app; after the memoizing wrap, one
            // ConfigOptions serves every consumer of preferencesProvider.
            return new ConfigOptions(appContext.getSharedPreferences(appContext.getString(R.string.grx_prefs_key), Context.MODE_PRIVATE));
        };
        this.preferencesProvider = DoubleCheck.provider(preferencesModule);
        // The local and the field hold the same memoized provider, so SeldeLixSettings and
        // TimerPushStore share one repository.
        Provider repositorySource = DoubleCheck.provider((Provider) () -> new SeldeLixNetworkRepository((io.reactivex.Scheduler) this.shapeFactory.get(), (io.reactivex.Scheduler) this.dispatcherProvider.get(), (Context) this.contextWrapper.get(), (ContextHolder6) this.networkClientProvider.get(), (ConfigOptions) this.preferencesProvider.get()));
        this.repositoryProvider = repositorySource;
        this.cacheProvider = DoubleCheck.provider((Provider) StoreHolder::new);
        // The app lifecycle gateway starts observing the process lifecycle when it is built.
        Provider clockSource = DoubleCheck.provider((Provider) () -> {
            AppLifecycleObserver lifecycleObserver = new AppLifecycleObserver();
            // Runs at the first get() only, because the provider is memoized; later gets return
            // this observer, already attached.
            lifecycleObserver.attachObserver();
            return lifecycleObserver;
        });
        this.clockProvider = clockSource;

        // Settings takes the lifecycle observer, so its first get() also attaches that observer if
        // nothing has fetched it yet.
        Provider sessionSource = DoubleCheck.provider((Provider) () -> new SeldeLixSettings((SeldeLixNetworkRepository) this.repositoryProvider.get(), (Context) this.contextWrapper.get(), (StoreHolder) this.cacheProvider.get(), (AppLifecycleObserver) this.clockProvider.get(), (io.reactivex.Scheduler) this.dispatcherProvider.get()));
        this.sessionProvider = sessionSource;
        // The in-app thread scheduler.
        this.loggerProvider = DoubleCheck.provider((Provider) () -> Schedulers.from(Executors.newSingleThreadExecutor()));
        this.jsonProvider = MoshiJsonParser::new;
        // The crashlytics listener bound as null (the component builder's nullable binding).
        this.dataStoreWrapper = InstanceFactory.createNullable(null);

        // Receives the null crashlytics binding wrapped in InstanceSupplier, plus the in-app
        // scheduler and the shared preferences.
        Provider accountModule = () -> new CampaignStatusCache((Context) contextWrapper.get(), (MoshiJsonParser) jsonProvider.get(), (ConfigOptions) preferencesProvider.get(), (io.reactivex.Scheduler) loggerProvider.get(), new InstanceSupplier(dataStoreWrapper.get()));
        this.accountRepoProvider = DoubleCheck.provider(accountModule);
        this.emptyProvider = DoubleCheck.provider((Provider) EmptyStateSubject::new);
        this.tokenProvider = DoubleCheck.provider((Provider) () -> new SeldeLixCampaignTracker((StoreHolder) cacheProvider.get()));

        // The live-segment check of the in-app campaigns (LiveSegmentInteractor).
        this.authProvider = DoubleCheck.provider((Provider) () -> new LiveSegmentValidator((CampaignStatusCache) this.accountRepoProvider.get(), (EmptyStateSubject) this.emptyProvider.get()));

        this.sharedFlowProvider = DoubleCheck.provider((Provider) InAppConfiguration::new);

        Provider syncModule = () -> new ContextAwareService((ContextHolder6) this.networkClientProvider.get(), (io.reactivex.Scheduler) this.shapeFactory.get(), (Context) this.contextWrapper.get());
        this.syncProvider = DoubleCheck.provider(syncModule);
        this.randomProvider = DoubleCheck.provider((Provider) Dp0Holder::new);
        this.loginAnalyticsProvider = DoubleCheck.provider((Provider) IdGenerator::new);
        this.idGenerator = DoubleCheck.provider((Provider) MutexHolder::new);
        Provider lookupModule = () -> new PlatformInformationProvider((Context) contextWrapper.get());
        this.lookupProvider = DoubleCheck.provider(lookupModule);
        // UserUuidProvider draws on preferences, IdGenerator, MutexHolder and platform info; the
        // loader, the event model factory and the trackers share this one instance.
        this.coordinatorProvider = DoubleCheck.provider((Provider) () -> new UserUuidProvider((ConfigOptions) this.preferencesProvider.get(), (IdGenerator) this.loginAnalyticsProvider.get(), (MutexHolder) this.idGenerator.get(), (SdkInfoSource) this.lookupProvider.get()));
        // The in-app campaign list fetch (InappCampaignNetworkInteractor); the empty-list state it
        // publishes is the one the live-segment check reads.
        this.viewModelProvider = DoubleCheck.provider((Provider) () -> new CampaignLoader((io.reactivex.Scheduler) this.loggerProvider.get(), (ContextAwareService) this.syncProvider.get(), (Dp0Holder) this.randomProvider.get(), (AppLifecycleObserver) this.clockProvider.get(), DoubleCheckProvider.asDoubleCheck(this.coordinatorProvider::get), (ConfigOptions) this.preferencesProvider.get(), DoubleCheckProvider.asDoubleCheck(this.accountRepoProvider::get), (EmptyStateSubject) this.emptyProvider.get()));
        this.timerProvider = DoubleCheck.provider((Provider) GrxAppLaunchConfiguration::new);
        this.adapterProvider = DoubleCheck.provider((Provider) () -> new EventSink3((AppLifecycleObserver) this.clockProvider.get(), (io.reactivex.Scheduler) this.dispatcherProvider.get(), (StoreHolder) this.cacheProvider.get()));

        // CampaignRepositoryImpl receives workerProvider::get, and the capping manager, in-app
        // interactors and trackers use the same memoized CampaignRepository.
        Provider workerFactory = DoubleCheck.provider((Provider) () -> new CampaignRepository((Context) this.contextWrapper.get()));
        this.workerProvider = workerFactory;
        this.workerFactoryProvider = DoubleCheck.provider((Provider) () -> new CampaignRepositoryImpl(DoubleCheckProvider.asDoubleCheck(this.workerProvider::get)));

        // The capping manager shares one EventSink3 with SessionTracker and the event handlers,
        // because adapterProvider is memoized.
        Provider interceptor = () -> new CampaignCappingManager((EventSink3) this.adapterProvider.get(), DoubleCheckProvider.asDoubleCheck(this.accountRepoProvider::get), (Context) this.contextWrapper.get(), DoubleCheckProvider.asDoubleCheck(this.tokenProvider::get), (CampaignRepository) this.workerProvider.get(), (io.reactivex.Scheduler) this.loggerProvider.get());
        this.useCaseProvider = DoubleCheck.provider(interceptor);
        // One PairedTrackers is handed to SessionTracker and is also the source the session
        // handler subscribes to.
        this.filterProvider = DoubleCheck.provider((Provider) PairedTrackers::new);
        // This SessionTracker is shared by the in-app interactors (as SessionIdInteractor), the
        // event model factory and every tracker.
        this.feedProvider = DoubleCheck.provider((Provider) () -> new SessionTracker((ConfigOptions) this.preferencesProvider.get(), (PairedTrackers) this.filterProvider.get(), (EventSink3) this.adapterProvider.get(), (IdGenerator) this.loginAnalyticsProvider.get()));

        // Thirteen dependencies in positional order. Every one must be assigned above this line.
        // The in-app preferences are read through SharedPreferenceGateway over the same file.
        Provider sharedPreferenceSource = DoubleCheck.provider((Provider) () -> new SharePreferenceGatewayImpl(((ConfigOptions) this.preferencesProvider.get()).sharePreference));
        // Each call builds a new interactor for the given project id. DoubleCheck.lazy defers each
        // wrapped dependency until the interactor first uses it. Because each wraps a memoized
        // provider, every interactor resolves to the same shared instances. The scheduler,
        // InAppConfiguration, campaign loader and session tracker are fetched at once on every
        // call.
        GrxInappNotificationsInteractor.Factory presenterBinding = projectId -> new GrxInappNotificationsInteractor(DoubleCheck.lazy(this.cacheProvider), (io.reactivex.Scheduler) this.loggerProvider.get(), DoubleCheck.lazy(this.authProvider), (InAppConfiguration) this.sharedFlowProvider.get(), (InappCampaignNetworkInteractor) this.viewModelProvider.get(), DoubleCheck.lazy(this.timerProvider), DoubleCheck.lazy(this.adapterProvider), DoubleCheck.lazy(this.workerFactoryProvider), DoubleCheck.lazy(this.useCaseProvider), DoubleCheck.lazy(this.workerProvider), DoubleCheck.lazy(sharedPreferenceSource), (SessionIdInteractor) this.feedProvider.get(), DoubleCheck.lazy(this.clockProvider), projectId);
        this.presenterWrapper = InstanceFactory.create(presenterBinding);
        this.bookmarkProvider = DoubleCheck.provider((Provider) () -> new WrapperHolder((ConfigOptions) this.preferencesProvider.get()));

        Provider readerModule = () -> new EventStore2((Context) contextWrapper.get());
        this.readerProvider = DoubleCheck.provider(readerModule);
        this.formatterProvider = DoubleCheck.provider((Provider) SyncHolder::new);
        Provider mapperSource = DoubleCheck.provider((Provider) SeldeLixEventSerializer::new);
        // mapperSource is local, so the serializer is reached only through this tracker; its
        // SyncHolder is the same one EventSyncManager receives.
        this.mapperProvider = DoubleCheck.provider((Provider) () -> new SeldeLixEventTracker((EventStore2) this.readerProvider.get(), (SyncHolder) this.formatterProvider.get(), (SeldeLixEventSerializer) mapperSource.get()));

        Provider pagerModule = () -> new ContextHolder5((Context) contextWrapper.get());
        this.pagerProvider = DoubleCheck.provider(pagerModule);

        Provider searchModule = () -> new LocationPermissionHandler((Context) contextWrapper.get(), (io.reactivex.Scheduler) dispatcherProvider.get());
        this.searchProvider = DoubleCheck.provider(searchModule);

        Provider routerModule = () -> new EventSourceImpl((Context) contextWrapper.get(), (io.reactivex.Scheduler) dispatcherProvider.get());
        Provider routerSource = DoubleCheck.provider(routerModule);
        // DeviceInfoCollector combines platform info, ContextHolder5, the location source and the
        // event source; the last two also receive the dispatcher scheduler.
        this.routerProvider = DoubleCheck.provider((Provider) () -> new DeviceInfoCollector((SdkInfoSource) this.lookupProvider.get(), (ContextHolder5) this.pagerProvider.get(), (LocationSourceBase) this.searchProvider.get(), (EventSource) routerSource.get(), (io.reactivex.Scheduler) this.dispatcherProvider.get()));
        // Both are built without analytics and stored without DoubleCheck.provider.
        // The GDPR filter of device and location keys (GdprEventPropertiesFilterInteractor).
        this.ticker = GdprEventPropertiesFilterInteractor::new;
        this.gate = () -> AnalyticsLogger.INSTANCE;

        Provider refreshSource = DoubleCheck.provider((Provider) () -> new CampaignAttributionStore((Context) this.contextWrapper.get(), (MoshiJsonParser) this.jsonProvider.get(), (ConfigOptions) this.preferencesProvider.get()));
        this.refreshProvider = refreshSource;
        // Event models draw on the user id, session, device info, GDPR filter, logger and
        // preferences; refreshProvider is passed as a method reference rather than its result.
        this.sessionManagerProvider = DoubleCheck.provider((Provider) () -> new EventModelFactory((UserUuidProvider) this.coordinatorProvider.get(), (SessionTracker) this.feedProvider.get(), (SdkInfoSource) this.lookupProvider.get(), (IdGenerator) this.loginAnalyticsProvider.get(), (DeviceInfoCollector) this.routerProvider.get(), (GdprEventPropertiesFilterInteractor) this.ticker.get(), (AnalyticsLogger) this.gate.get(), (ConfigOptions) this.preferencesProvider.get(), DoubleCheckProvider.asDoubleCheck(this.refreshProvider::get)));

        // The trackers' event handler; every session the session tracker starts (PairedTrackers)
        // sends that project's app launch through it.
        this.navigatorProvider = DoubleCheck.provider((Provider) () -> {
            // The provider is memoized, so this subscription is made once, at the first get().
            // observeOn moves each app-launch send onto the single dispatcher thread.
            // PairedTrackers is the same instance SessionTracker receives.
            SeldeLixSessionHandler sessionHandler = new SeldeLixSessionHandler((EventModelFactory) this.sessionManagerProvider.get(), (SeldeLixEventTracker) this.mapperProvider.get(), (GrxAppLaunchConfiguration) this.timerProvider.get(), (EventSink3) this.adapterProvider.get(), (StoreHolder) this.cacheProvider.get(), (io.reactivex.Scheduler) this.dispatcherProvider.get(), (WrapperHolder) this.bookmarkProvider.get());
            ((PairedTrackers) this.filterProvider.get()).firstTracker.observeOn((io.reactivex.Scheduler) this.dispatcherProvider.get())
                    .subscribe(model -> SeldeLixSessionHandler.sendAppLaunch$lambda$0(sessionHandler, (SessionProjectIdModel) model));
            return sessionHandler;
        });
        Provider imageSource = DoubleCheck.provider((Provider) com.seldelix.gatewayimpl.flatbuffer.UserProfileBufferGatewayImpl::new);
        // Profiles are kept in their own preferences file (the @FlatBufferPreference binding).
        Provider imageModule = () -> new TrackerProfileStorageImpl(((Context) this.contextWrapper.get()).getSharedPreferences(FLAT_BUFFER_PREFERENCES, Context.MODE_PRIVATE), (UserProfileBufferGateway) imageSource.get());
        // One TrackerProfileStorageImpl, built over that file and the memoized
        // UserProfileBufferGatewayImpl, backs both ProfileStore and the trackers.
        this.imageLoaderProvider = DoubleCheck.provider(imageModule);
        this.emitterProvider = ChangeTracker::new;
        this.executorProvider = DoubleCheck.provider((Provider) ProfileMapper::new);
        this.listenerProvider = DoubleCheck.provider((Provider) () -> new ProfileStore((com.seldelix.gateway.TrackerProfileStorageGateway) this.imageLoaderProvider.get(), (ChangeTracker) this.emitterProvider.get(), (ProfileFactory) this.executorProvider.get(), new SeldeLixPropertyMapper()));
        // The event sanitizer's filter of the five personal profile keys (MultiHandler's key-list kind).
        this.logSink = () -> new EventSanitizer(new MultiHandler(19));

        // The event path and the profile path below take the same dependencies in the same order:
        // events with the GDPR filter (EventTrackerImpl), profile updates (ProfileRefreshHandler).
        Provider schedule = () -> new EventTrackerImpl((EventModelFactory) sessionManagerProvider.get(), (SeldeLixEventTracker) mapperProvider.get(), (EventSanitizer) logSink.get(), (GrxAppLaunchConfiguration) timerProvider.get(), (EventSink3) adapterProvider.get(), (StoreHolder) cacheProvider.get(), (ProfileStore) listenerProvider.get(), (io.reactivex.Scheduler) dispatcherProvider.get(), (WrapperHolder) bookmarkProvider.get(), (ConfigOptions) preferencesProvider.get());
        this.scheduleProvider = DoubleCheck.provider(schedule);

        Provider viewer = () -> new ProfileRefreshHandler((EventModelFactory) sessionManagerProvider.get(), (SeldeLixEventTracker) mapperProvider.get(), (EventSanitizer) logSink.get(), (GrxAppLaunchConfiguration) timerProvider.get(), (EventSink3) adapterProvider.get(), (StoreHolder) cacheProvider.get(), (ProfileStore) listenerProvider.get(), (io.reactivex.Scheduler) dispatcherProvider.get(), (WrapperHolder) bookmarkProvider.get(), (ConfigOptions) preferencesProvider.get());
        this.viewerProvider = DoubleCheck.provider(viewer);

        Provider pluginModule = () -> new SdkInfoSourceImpl((Context) contextWrapper.get());
        this.pluginProvider = DoubleCheck.provider(pluginModule);

        Provider query = () -> new SourceHolder2((ProfileFactory) executorProvider.get());
        this.sorterProvider = DoubleCheck.provider(query);

        // The router holds the one EventTrackerImpl and the one ProfileRefreshHandler; trackers
        // reach it through detailProvider::get.
        this.detailProvider = DoubleCheck.provider((Provider) () -> new TrackerEventRouter((EventTrackerImpl) scheduleProvider.get(), (ProfileRefreshHandler) viewerProvider.get()));

        // The plain event handler: every event goes through the dedupe path.
        Provider history = () -> new TrackerEventHandler((EventModelFactory) sessionManagerProvider.get(), (SeldeLixEventTracker) mapperProvider.get(), (GrxAppLaunchConfiguration) timerProvider.get(), (EventSink3) adapterProvider.get(), (StoreHolder) cacheProvider.get(), (io.reactivex.Scheduler) dispatcherProvider.get(), (WrapperHolder) bookmarkProvider.get());
        this.historyProvider = DoubleCheck.provider(history);

        Provider dialogModule = () -> new TrackerConfigImpl((ContextHolder6) networkClientProvider.get(), (io.reactivex.Scheduler) shapeFactory.get(), (Context) contextWrapper.get(), (AppLifecycleObserver) clockProvider.get(), (io.reactivex.Scheduler) dispatcherProvider.get());
        // TrackerConfigImpl is reached only through the sync manager; it reuses the shared
        // ContextHolder6 and both single-thread schedulers.
        Provider dialogSource = DoubleCheck.provider(dialogModule);
        this.dialogProvider = DoubleCheck.provider((Provider) () -> new EventSyncManager((io.reactivex.Scheduler) dispatcherProvider.get(), (TrackerConfig) dialogSource.get(), (SeldeLixEventTracker) mapperProvider.get(), (SyncHolder) formatterProvider.get(), (Dp0Holder) randomProvider.get(), (ConfigOptions) preferencesProvider.get()));

        Provider notifierModule = () -> new ContextConfig((Context) contextWrapper.get(), (ConfigOptions) preferencesProvider.get());
        Provider notifierSource = DoubleCheck.provider(notifierModule);

        // Fetching this holder builds the session handler, and with it the app-launch
        // subscription, if navigatorProvider has not been fetched yet.
        Provider presenterSource = DoubleCheck.provider((Provider) () -> new IndexSubjectHolder((io.reactivex.Scheduler) dispatcherProvider.get(), (SeldeLixSessionHandler) navigatorProvider.get(), (ContextConfig) notifierSource.get(), (ConfigOptions) preferencesProvider.get()));

        // The intent wrapper gathers navigator, detail, history and dialog providers, so it has to
        // come near the end of the constructor.
        // Tracker.Factory: each tracker is created for a project id and the app's sub-domain name.
        Tracker.Factory settings = (projectId, appName) -> new SeldeLixTracker(DoubleCheckProvider.asDoubleCheck(navigatorProvider::get), DoubleCheckProvider.asDoubleCheck(detailProvider::get), DoubleCheckProvider.asDoubleCheck(historyProvider::get), (EventSyncManager) dialogProvider.get(), (IndexSubjectHolder) presenterSource.get(), DoubleCheckProvider.asDoubleCheck(coordinatorProvider::get), (SessionTracker) feedProvider.get(), (Dp0Holder) randomProvider.get(), (InAppConfiguration) sharedFlowProvider.get(), DoubleCheckProvider.asDoubleCheck(viewerProvider::get), DoubleCheckProvider.asDoubleCheck(imageLoaderProvider::get), DoubleCheckProvider.asDoubleCheck(workerProvider::get), DoubleCheckProvider.asDoubleCheck(cacheProvider::get), (ConfigOptions) preferencesProvider.get(), (io.reactivex.Scheduler) dispatcherProvider.get(), projectId, appName);

        // Each factory call fetches the sync manager, the IndexSubjectHolder, the session tracker,
        // Dp0Holder, InAppConfiguration, preferences and dispatcher right away. So the first
        // tracker also builds the session handler through presenterSource; the other dependencies
        // go in as method references.
        this.intentWrapper = InstanceFactory.create(settings);
        // TimerPushStore is reached only through ConfiguredService, which receives it and
        // SeldeLixSettings as method references.
        Provider toggleSource = DoubleCheck.provider((Provider) () -> new TimerPushStore((SeldeLixNetworkRepository) this.repositoryProvider.get(), (ConfigOptions) this.preferencesProvider.get()));
        this.toggleProvider = DoubleCheck.provider((Provider) () -> new ConfiguredService((ConfigOptions) this.preferencesProvider.get(), DoubleCheckProvider.asDoubleCheck(toggleSource::get), (Context) this.contextWrapper.get(), DoubleCheckProvider.asDoubleCheck(this.sessionProvider::get)));
        this.settingsProvider = DoubleCheck.provider((Provider) () -> new ActivitySessionTracker((AppLifecycleObserver) this.clockProvider.get()));
    }

    /**
     * Builds a new MainComponent on each call; it receives only the context, not this component or
     * its providers.
     */
    public final MainComponent mainComponent() {
        return new MainComponent(this.context);
    }

    // The SDK's push processor (SeldeLixComponent.grxPushProcessor); a new instance on every call.
    public final PushNotificationHandler pushProcessor() {
        // Makes its own MoshiJsonParser instead of using jsonProvider; the one memoized instance
        // it takes is SeldeLixSettings, and CodedWriter and ThemeHolder receive this component
        // through self.
        return new PushNotificationHandler(
            new PushConfig(new ProviderHolder3(new MoshiJsonParser())),
            new CodedWriter(this.self, 17),
            new ThemeHolder(this.self),
            new AdsInitializer2(this.context),
            new PushPayloadParser(),
            (SeldeLixSettings) sessionProvider.get(),
            this.context
        );
    }
}
