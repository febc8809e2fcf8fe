package unnamed;

import android.content.Context;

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
     * Kept so authComponent can hand this component to the z15 and IoDispatcher it builds.
     */
    public final AppComponent self = this;
    public final Context context;
    /**
     * Fields not passed through DoubleCheck.provider keep their own factory type; wrapping one would change its
     * declared type to Provider.
     */
    public final Provider shapeFactory;
    public final Provider dispatcherProvider;
    public final Provider contextWrapper;
    public final Provider networkClientProvider;
    public final Provider preferencesProvider;
    public final Provider repositoryProvider;
    public final Provider cacheProvider;
    public final Provider clockProvider;
    public final Provider sessionProvider;
    public final Provider loggerProvider;
    public final Provider jsonProvider;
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
    public final Provider presenterWrapper;
    public final Provider bookmarkProvider;
    public final Provider readerProvider;
    public final Provider formatterProvider;
    public final Provider mapperProvider;
    public final Provider pagerProvider;
    public final Provider searchProvider;
    public final Provider routerProvider;
    public final Provider ticker;
    public final Provider gate;
    public final Provider refreshProvider;
    public final Provider sessionManagerProvider;
    public final Provider navigatorProvider;
    public final Provider imageLoaderProvider;
    public final Provider emitterProvider;
    public final Provider executorProvider;
    public final Provider listenerProvider;
    public final Provider logSink;
    public final Provider scheduleProvider;
    public final Provider viewerProvider;
    public final Provider pluginProvider;
    public final Provider sorterProvider;
    public final Provider detailProvider;
    public final Provider historyProvider;
    public final Provider dialogProvider;
    public final Provider intentWrapper;
    public final Provider toggleProvider;
    public final Provider settingsProvider;

    /**
     * Builds every provider eagerly. A blank final field cannot be read before it is assigned, so
     * each line must come after the fields it reads. Reordering breaks compilation rather than
     * passing null.
     */
    public AppComponent(Object analytics, Context context) {
        this.context = context;
        // The module's two single-thread schedulers ("SingleScheduler" and "SCH"), one executor each.
        this.shapeFactory = DoubleCheck.provider((Provider) () -> Schedulers.from(Executors.newSingleThreadExecutor()));
        this.dispatcherProvider = DoubleCheck.provider((Provider) () -> Schedulers.from(Executors.newSingleThreadExecutor()));
        this.contextWrapper = InstanceFactory.create(context);
        // The trailing ints on shared factory classes differ per call site. Keep each one with its
        // call, since the same class with the same inputs is used for several bindings.
        Provider networkModule = () -> new ContextHolder6((Context) contextWrapper.get());
        this.networkClientProvider = DoubleCheck.provider(networkModule);
        // The SDK's shared preferences, named by grx_prefs_key.
        Provider preferencesModule = () -> {
            Context appContext = (Context) contextWrapper.get();
            return new ConfigOptions(appContext.getSharedPreferences(appContext.getString(R.string.grx_prefs_key), 0));
        };
        this.preferencesProvider = DoubleCheck.provider(preferencesModule);
        Provider repositorySource = DoubleCheck.provider(new CompositeFactory(shapeFactory, dispatcherProvider, contextWrapper, this.networkClientProvider, this.preferencesProvider, 3));
        this.repositoryProvider = DoubleCheck.provider(new ScopedFactory(analytics, repositorySource, 2));
        this.cacheProvider = DoubleCheck.provider((Provider) StoreHolder::new);
        Provider clockSource = DoubleCheck.provider((Provider) AppLifecycleObserver::new);
        this.clockProvider = clockSource;

        // The session source needs repository, cache and clock, so it must stay below all three.
        Provider sessionSource = DoubleCheck.provider(new CompositeFactory(repositoryProvider, contextWrapper, cacheProvider, clockProvider, dispatcherProvider, 2));
        this.sessionProvider = DoubleCheck.provider(new ScopedFactory(analytics, sessionSource, 1));
        // The in-app thread scheduler.
        this.loggerProvider = DoubleCheck.provider((Provider) () -> Schedulers.from(Executors.newSingleThreadExecutor()));
        this.jsonProvider = MoshiJsonParser::new;
        // The crashlytics listener bound as null (the component builder's nullable binding).
        this.dataStoreWrapper = InstanceFactory.createNullable(null);

        Provider accountModule = () -> new CampaignStatusCache((Context) contextWrapper.get(), (MoshiJsonParser) jsonProvider.get(), (ConfigOptions) preferencesProvider.get(), (io.reactivex.Scheduler) loggerProvider.get(), (InstanceSupplier) dataStoreWrapper.get());
        this.accountRepoProvider = DoubleCheck.provider(accountModule);
        this.emptyProvider = DoubleCheck.provider(EmptyStateFactory.instance);
        this.tokenProvider = DoubleCheck.provider((Provider) () -> new SeldeLixCampaignTracker((StoreHolder) cacheProvider.get()));

        // The binding receives the same token, empty-state and account providers that AuthFactory
        // gets directly, so both see the same instances.
        AuthDependencies authBinding = new AuthDependencies(this.tokenProvider, this.emptyProvider, this.accountRepoProvider, false);
        this.authProvider = DoubleCheck.provider(new AuthFactory(this.accountRepoProvider, this.preferencesProvider, this.emptyProvider, this.tokenProvider, authBinding, 6));

        this.sharedFlowProvider = DoubleCheck.provider(SharedFlowFactory.instance);

        Provider syncModule = () -> new ContextAwareService((ContextHolder6) this.networkClientProvider.get(), (io.reactivex.Scheduler) this.shapeFactory.get(), (Context) this.contextWrapper.get());
        this.syncProvider = DoubleCheck.provider(syncModule);
        this.randomProvider = DoubleCheck.provider(RandomFactory.instance);
        this.loginAnalyticsProvider = DoubleCheck.provider((Provider) IdGenerator::new);
        this.idGenerator = DoubleCheck.provider((Provider) MutexHolder::new);
        Provider lookupModule = () -> new PlatformInformationProvider((Context) contextWrapper.get());
        this.lookupProvider = DoubleCheck.provider(lookupModule);
        this.coordinatorProvider = DoubleCheck.provider((Provider) () -> new UserUuidProvider((ConfigOptions) this.preferencesProvider.get(), (IdGenerator) this.loginAnalyticsProvider.get(), (MutexHolder) this.idGenerator.get(), (SdkInfoSource) this.lookupProvider.get()));
        Provider viewModelSource = DoubleCheck.provider(ViewModelDefaultsFactory.instance);
        this.viewModelProvider = DoubleCheck.provider(new ViewModelFactory(this.loggerProvider, this.syncProvider, this.randomProvider, this.clockProvider, this.coordinatorProvider, this.preferencesProvider, this.accountRepoProvider, viewModelSource, 0));
        this.timerProvider = DoubleCheck.provider((Provider) () -> AppState.INSTANCE);
        this.adapterProvider = DoubleCheck.provider((Provider) EventSink3::new);

        // This is a three-step chain: the scoped source feeds workerProvider, which feeds
        // workerFactoryProvider. Both later stages are consumed separately below.
        Provider workerFactory = DoubleCheck.provider(new ScopedFactory(contextWrapper, 3));
        this.workerProvider = DoubleCheck.provider(new BindsFactory(analytics, workerFactory, 1));
        this.workerFactoryProvider = DoubleCheck.provider(new BindsFactory(this.workerProvider, 3));

        UseCaseFactory interceptor = new UseCaseFactory(this.adapterProvider, this.accountRepoProvider, this.contextWrapper, this.tokenProvider, this.workerProvider, this.loggerProvider, 0);
        this.useCaseProvider = DoubleCheck.provider(interceptor);
        this.filterProvider = DoubleCheck.provider((Provider) PairedTrackers::new);
        this.feedProvider = DoubleCheck.provider((Provider) () -> new SessionTracker((ConfigOptions) this.preferencesProvider.get(), (PairedTrackers) this.filterProvider.get(), (EventSink3) this.adapterProvider.get(), (IdGenerator) this.loginAnalyticsProvider.get()));

        // Thirteen dependencies in positional order. Every one must be assigned above this line.
        PresenterFactory presenterBinding = new PresenterFactory(this.cacheProvider, this.loggerProvider, this.authProvider, this.sharedFlowProvider, this.viewModelProvider, this.timerProvider, this.adapterProvider, this.workerFactoryProvider, this.useCaseProvider, this.workerProvider, this.preferencesProvider, this.feedProvider, this.clockProvider);
        PresenterFactoryImpl presenterImpl = new PresenterFactoryImpl(presenterBinding);
        this.presenterWrapper = new a66(presenterImpl);
        this.bookmarkProvider = DoubleCheck.provider((Provider) () -> new WrapperHolder((ConfigOptions) this.preferencesProvider.get()));

        Provider readerModule = () -> new EventStore2((Context) contextWrapper.get());
        this.readerProvider = DoubleCheck.provider(readerModule);
        this.formatterProvider = DoubleCheck.provider((Provider) SyncHolder::new);
        Provider mapperSource = DoubleCheck.provider((Provider) SeldeLixEventSerializer::new);
        this.mapperProvider = DoubleCheck.provider((Provider) () -> new SeldeLixEventTracker((EventStore2) this.readerProvider.get(), (SyncHolder) this.formatterProvider.get(), (SeldeLixEventSerializer) mapperSource.get()));

        Provider pagerModule = () -> new ContextHolder5((Context) contextWrapper.get());
        this.pagerProvider = DoubleCheck.provider(pagerModule);

        Provider searchModule = () -> new LocationPermissionHandler((Context) contextWrapper.get(), (io.reactivex.Scheduler) dispatcherProvider.get());
        this.searchProvider = DoubleCheck.provider(searchModule);

        ContextDependencies routerModule = new ContextDependencies(contextWrapper, dispatcherProvider, 0);
        Provider routerSource = DoubleCheck.provider(new ProvidesFactory(analytics, routerModule, 3));
        this.routerProvider = DoubleCheck.provider(new CompositeFactory(this.lookupProvider, this.pagerProvider, this.searchProvider, routerSource, this.dispatcherProvider, 1));
        // Both are built without analytics and stored without DoubleCheck.provider.
        this.ticker = new TickerFactory(18);
        this.gate = () -> AnalyticsLogger.INSTANCE;

        Provider refreshSource = DoubleCheck.provider((Provider) () -> new CampaignAttributionStore((Context) this.contextWrapper.get(), (MoshiJsonParser) this.jsonProvider.get(), (ConfigOptions) this.preferencesProvider.get()));
        this.refreshProvider = refreshSource;
        // This line joins coordinator, feed, lookup, router and refresh. Those must all exist
        // first, and many later providers depend on sessionManagerProvider.
        this.sessionManagerProvider = DoubleCheck.provider((Provider) () -> new EventModelFactory((UserUuidProvider) this.coordinatorProvider.get(), (SessionTracker) this.feedProvider.get(), (SdkInfoSource) this.lookupProvider.get(), (IdGenerator) this.loginAnalyticsProvider.get(), (DeviceInfoCollector) this.routerProvider.get(), (SourceHolder) this.ticker.get(), (AnalyticsLogger) this.gate.get(), (ConfigOptions) this.preferencesProvider.get(), DoubleCheckProvider.asDoubleCheck(this.refreshProvider::get)));

        this.navigatorProvider = DoubleCheck.provider(new ViewModelFactory(this.dispatcherProvider, this.bookmarkProvider, this.mapperProvider, this.sessionManagerProvider, this.timerProvider, this.adapterProvider, this.cacheProvider, this.filterProvider, 1));
        Provider imageSource = DoubleCheck.provider((Provider) com.seldelix.gatewayimpl.flatbuffer.UserProfileBufferGatewayImpl::new);
        AdapterFactory imageModule = new AdapterFactory(this.contextWrapper, imageSource, this.dispatcherProvider, 2);
        this.imageLoaderProvider = DoubleCheck.provider(new ModuleFactory(analytics, imageModule, 10));
        this.emitterProvider = ChangeTracker::new;
        this.executorProvider = DoubleCheck.provider((Provider) ProfileMapper::new);
        this.listenerProvider = DoubleCheck.provider((Provider) () -> new ProfileStore((com.seldelix.gateway.TrackerProfileStorageGateway) this.imageLoaderProvider.get(), (ChangeTracker) this.emitterProvider.get(), (ProfileFactory) this.executorProvider.get(), new SeldeLixPropertyMapper()));
        // The event sanitizer's filter of the five personal profile keys (MultiHandler's key-list kind).
        this.logSink = () -> new EventSanitizer(new MultiHandler(19));

        // Same factory class as the viewer below with the same dependency set. The positions of
        // sessionManagerProvider, timerProvider and adapterProvider differ and the trailing int is
        // 0 versus 1, so do not align the two argument lists.
        ScheduleFactory schedule = new ScheduleFactory(dispatcherProvider, bookmarkProvider, mapperProvider, listenerProvider, preferencesProvider, logSink, timerProvider, adapterProvider, cacheProvider, sessionManagerProvider, 0);
        this.scheduleProvider = DoubleCheck.provider(schedule);

        Provider viewer = () -> new ProfileRefreshHandler((EventModelFactory) sessionManagerProvider.get(), (SeldeLixEventTracker) mapperProvider.get(), (EventSanitizer) logSink.get(), (AppState) timerProvider.get(), (EventSink3) adapterProvider.get(), (StoreHolder) cacheProvider.get(), (ProfileStore) listenerProvider.get(), (io.reactivex.Scheduler) dispatcherProvider.get(), (WrapperHolder) bookmarkProvider.get(), (ConfigOptions) preferencesProvider.get());
        this.viewerProvider = DoubleCheck.provider(viewer);

        BindsFactory pluginModule = new BindsFactory(contextWrapper, 7);
        this.pluginProvider = DoubleCheck.provider(new ProvidesFactory(analytics, pluginModule, 10));

        Provider query = () -> new SourceHolder2((ProfileFactory) executorProvider.get());
        this.sorterProvider = DoubleCheck.provider(query);

        Provider sorterSource = DoubleCheck.provider(new AdapterFactory(sorterProvider, executorProvider, preferencesProvider, 1));

        // Needs both scheduleProvider and viewerProvider, so it must follow them.
        this.detailProvider = DoubleCheck.provider(new PresenterFactory(dispatcherProvider, scheduleProvider, viewerProvider, pluginProvider, sorterProvider, sorterSource, idGenerator, bookmarkProvider, mapperProvider, timerProvider, cacheProvider, adapterProvider, sessionManagerProvider));

        Provider history = () -> new SeldeLixSessionHandler((EventModelFactory) sessionManagerProvider.get(), (SeldeLixEventTracker) mapperProvider.get(), (AppState) timerProvider.get(), (EventSink3) adapterProvider.get(), (StoreHolder) cacheProvider.get(), (io.reactivex.Scheduler) dispatcherProvider.get(), (WrapperHolder) bookmarkProvider.get());
        this.historyProvider = DoubleCheck.provider(history);

        UseCaseFactory dialogModule = new UseCaseFactory(networkClientProvider, shapeFactory, dataStoreWrapper, contextWrapper, clockProvider, dispatcherProvider, 1);
        Provider dialogSource = DoubleCheck.provider(new ProvidesFactory(analytics, dialogModule, 7));
        this.dialogProvider = DoubleCheck.provider(new DialogFactory(dispatcherProvider, dialogSource, mapperProvider, formatterProvider, randomProvider, preferencesProvider));

        Provider notifierModule = () -> new ContextConfig((Context) contextWrapper.get(), (ConfigOptions) preferencesProvider.get());
        Provider notifierSource = DoubleCheck.provider(notifierModule);

        Provider presenterSource = DoubleCheck.provider(new CompositeFactory(dispatcherProvider, navigatorProvider, bookmarkProvider, notifierSource, preferencesProvider, 0));

        // The intent wrapper gathers navigator, detail, history and dialog providers, so it has to
        // come near the end of the constructor.
        SettingsFactory settings = new SettingsFactory(navigatorProvider, detailProvider, historyProvider, dialogProvider, presenterSource, coordinatorProvider, feedProvider, randomProvider, sharedFlowProvider, viewerProvider, imageLoaderProvider, workerProvider, cacheProvider, preferencesProvider, dispatcherProvider);
        SettingsFactoryImpl settingsImpl = new SettingsFactoryImpl(settings);

        this.intentWrapper = new a66(settingsImpl);
        Provider toggleSource = DoubleCheck.provider(new y0(4, repositoryProvider, this.preferencesProvider));
        this.toggleProvider = DoubleCheck.provider(new GraphFactory(this.preferencesProvider, toggleSource, this.contextWrapper, this.sessionProvider, 2));
        this.settingsProvider = DoubleCheck.provider(new BindsFactory(this.clockProvider, 0));
    }

    /**
     * Returns a new component on each call. Only the context is passed; none of the providers
     * built here are.
     */
    public final MainComponent mainComponent() {
        return new MainComponent(this.context, (byte) 0);
    }

    // The SDK's push processor (SeldeLixComponent.grxPushProcessor); a new instance on every call.
    public final PushNotificationHandler pushProcessor() {
        // The repository, data source and storage are new per call. The session state is read from
        // sessionProvider at the time of the call.
        return new PushNotificationHandler(
            new AuthRepository(new AuthDataSource(new AuthStorage())),
            new z15(this.self, 17),
            new IoDispatcher(this.self, 17),
            new AdsInitializer2(this.context),
            new PushPayloadParser(),
            (SeldeLixSettings) sessionProvider.get(),
            this.context
        );
    }
}
