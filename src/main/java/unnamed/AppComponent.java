package unnamed;

import android.car.builtin.content.ContextHelper;
import com.google.firebase.messaging.threads.ExecutorFactory;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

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
    public final a66 contextWrapper;
    public final Provider networkClientProvider;
    public final Provider preferencesProvider;
    public final Provider repositoryProvider;
    public final Provider cacheProvider;
    public final Provider clockProvider;
    public final Provider sessionProvider;
    public final Provider loggerProvider;
    public final ConfigFactory jsonProvider;
    public final a66 dataStoreWrapper;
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
    public final a66 presenterWrapper;
    public final Provider bookmarkProvider;
    public final Provider readerProvider;
    public final Provider formatterProvider;
    public final Provider mapperProvider;
    public final Provider pagerProvider;
    public final Provider searchProvider;
    public final Provider routerProvider;
    public final TickerFactory ticker;
    public final ConfigFactory gate;
    public final Provider refreshProvider;
    public final Provider sessionManagerProvider;
    public final Provider navigatorProvider;
    public final Provider imageLoaderProvider;
    public final ScopedFactory emitterProvider;
    public final Provider executorProvider;
    public final Provider listenerProvider;
    public final m11 logSink;
    public final Provider scheduleProvider;
    public final Provider viewerProvider;
    public final Provider pluginProvider;
    public final Provider sorterProvider;
    public final Provider detailProvider;
    public final Provider historyProvider;
    public final Provider dialogProvider;
    public final a66 intentWrapper;
    public final Provider toggleProvider;
    public final Provider settingsProvider;

    /**
     * Builds every provider eagerly. A blank final field cannot be read before it is assigned, so
     * each line must come after the fields it reads. Reordering breaks compilation rather than
     * passing null.
     */
    public AppComponent(LoginAnalytics analytics, Context context) {
        this.context = context;
        this.shapeFactory = DoubleCheck.provider(new fl3());
        this.dispatcherProvider = DoubleCheck.provider(new m11(analytics, 20));
        this.contextWrapper = new a66(context);
        // The trailing ints on shared factory classes differ per call site. Keep each one with its
        // call, since the same class with the same inputs is used for several bindings.
        ProvidesFactory networkModule = new ProvidesFactory(contextWrapper, 28);
        this.networkClientProvider = DoubleCheck.provider(new ProvidesFactory(analytics, networkModule, 9));
        BindsFactory preferencesModule = new BindsFactory(contextWrapper, 9);
        this.preferencesProvider = DoubleCheck.provider(new ModuleFactory(analytics, preferencesModule, 5));
        Provider repositorySource = DoubleCheck.provider(new CompositeFactory(shapeFactory, dispatcherProvider, contextWrapper, this.networkClientProvider, this.preferencesProvider, 3));
        this.repositoryProvider = DoubleCheck.provider(new ScopedFactory(analytics, repositorySource, 2));
        this.cacheProvider = DoubleCheck.provider(new CacheFactory(analytics, 20));
        Provider clockSource = DoubleCheck.provider(ClockFactory.instance);
        this.clockProvider = DoubleCheck.provider(new ScopedFactory(analytics, clockSource, 0));

        // The session source needs repository, cache and clock, so it must stay below all three.
        Provider sessionSource = DoubleCheck.provider(new CompositeFactory(repositoryProvider, contextWrapper, cacheProvider, clockProvider, dispatcherProvider, 2));
        this.sessionProvider = DoubleCheck.provider(new ScopedFactory(analytics, sessionSource, 1));
        this.loggerProvider = DoubleCheck.provider(new LoggerFactory(analytics));
        this.jsonProvider = new ConfigFactory(analytics, 20);
        // The static a66.b is used here, not a wrapper built from the context like contextWrapper.
        this.dataStoreWrapper = a66.b;

        AccountDependencies accountModule = new AccountDependencies(contextWrapper, jsonProvider, preferencesProvider, loggerProvider, dataStoreWrapper);
        this.accountRepoProvider = DoubleCheck.provider(new ProvidesFactory(analytics, accountModule, 5));
        this.emptyProvider = DoubleCheck.provider(EmptyStateFactory.instance);
        this.tokenProvider = DoubleCheck.provider(new BindsFactory(cacheProvider, 4));

        // The binding receives the same token, empty-state and account providers that AuthFactory
        // gets directly, so both see the same instances.
        AuthDependencies authBinding = new AuthDependencies(this.tokenProvider, this.emptyProvider, this.accountRepoProvider, false);
        this.authProvider = DoubleCheck.provider(new AuthFactory(this.accountRepoProvider, this.preferencesProvider, this.emptyProvider, this.tokenProvider, authBinding, 6));

        this.sharedFlowProvider = DoubleCheck.provider(SharedFlowFactory.instance);

        ServiceFactory syncModule = new ServiceFactory(this.networkClientProvider, this.shapeFactory, this.contextWrapper, 0);
        this.syncProvider = DoubleCheck.provider(new ModuleFactory(analytics, syncModule, 7));
        this.randomProvider = DoubleCheck.provider(RandomFactory.instance);
        this.loginAnalyticsProvider = DoubleCheck.provider(new LoginAnalytics(analytics));
        this.idGenerator = DoubleCheck.provider(IdGeneratorFactory.instance);
        BindsFactory lookupModule = new BindsFactory(contextWrapper, 6);
        this.lookupProvider = DoubleCheck.provider(new ProvidesFactory(analytics, lookupModule, 8));
        this.coordinatorProvider = DoubleCheck.provider(new GraphFactory(this.preferencesProvider, this.loginAnalyticsProvider, this.idGenerator, this.lookupProvider, 1));
        Provider viewModelSource = DoubleCheck.provider(ViewModelDefaultsFactory.instance);
        this.viewModelProvider = DoubleCheck.provider(new ViewModelFactory(this.loggerProvider, this.syncProvider, this.randomProvider, this.clockProvider, this.coordinatorProvider, this.preferencesProvider, this.accountRepoProvider, viewModelSource, 0));
        this.timerProvider = DoubleCheck.provider(TimerFactory.instance);
        this.adapterProvider = DoubleCheck.provider(new AdapterFactory(this.clockProvider, this.dispatcherProvider, this.cacheProvider, 0));

        // This is a three-step chain: the scoped source feeds workerProvider, which feeds
        // workerFactoryProvider. Both later stages are consumed separately below.
        Provider workerFactory = DoubleCheck.provider(new ScopedFactory(contextWrapper, 3));
        this.workerProvider = DoubleCheck.provider(new BindsFactory(analytics, workerFactory, 1));
        this.workerFactoryProvider = DoubleCheck.provider(new BindsFactory(this.workerProvider, 3));

        UseCaseFactory interceptor = new UseCaseFactory(this.adapterProvider, this.accountRepoProvider, this.contextWrapper, this.tokenProvider, this.workerProvider, this.loggerProvider, 0);
        this.useCaseProvider = DoubleCheck.provider(interceptor);
        this.filterProvider = DoubleCheck.provider(FilterFactory.instance);
        this.feedProvider = DoubleCheck.provider(new GraphFactory(this.preferencesProvider, this.filterProvider, this.adapterProvider, this.loginAnalyticsProvider, 3));

        // Thirteen dependencies in positional order. Every one must be assigned above this line.
        PresenterFactory presenterBinding = new PresenterFactory(this.cacheProvider, this.loggerProvider, this.authProvider, this.sharedFlowProvider, this.viewModelProvider, this.timerProvider, this.adapterProvider, this.workerFactoryProvider, this.useCaseProvider, this.workerProvider, this.preferencesProvider, this.feedProvider, this.clockProvider);
        PresenterFactoryImpl presenterImpl = new PresenterFactoryImpl(presenterBinding);
        this.presenterWrapper = new a66(presenterImpl);
        this.bookmarkProvider = DoubleCheck.provider(new ScopedFactory(this.preferencesProvider, 5));

        ContextBinding readerModule = new ContextBinding(contextWrapper, dataStoreWrapper, 0);
        this.readerProvider = DoubleCheck.provider(new ModuleFactory(analytics, readerModule, 9));
        this.formatterProvider = DoubleCheck.provider(FormatterFactory.instance);
        Provider mapperSource = DoubleCheck.provider(new MapperFactory(analytics, 20));
        this.mapperProvider = DoubleCheck.provider(new GraphFactory(this.readerProvider, this.formatterProvider, this.dataStoreWrapper, mapperSource, 0));

        BindsFactory pagerModule = new BindsFactory(contextWrapper, 5);
        this.pagerProvider = DoubleCheck.provider(new ProvidesFactory(analytics, pagerModule, 6));

        ContextBinding searchModule = new ContextBinding(contextWrapper, dispatcherProvider, 1);
        this.searchProvider = DoubleCheck.provider(new ModuleFactory(analytics, searchModule, 6));

        ContextDependencies routerModule = new ContextDependencies(contextWrapper, dispatcherProvider, 0);
        Provider routerSource = DoubleCheck.provider(new ProvidesFactory(analytics, routerModule, 3));
        this.routerProvider = DoubleCheck.provider(new CompositeFactory(this.lookupProvider, this.pagerProvider, this.searchProvider, routerSource, this.dispatcherProvider, 1));
        // Both are built without analytics and stored without DoubleCheck.provider.
        this.ticker = new TickerFactory(18);
        this.gate = new ConfigFactory(18);

        Provider refreshSource = DoubleCheck.provider(new ServiceFactory(this.contextWrapper, this.jsonProvider, this.preferencesProvider, 1));
        this.refreshProvider = DoubleCheck.provider(new BindsFactory(analytics, refreshSource, 2));
        // This line joins coordinator, feed, lookup, router and refresh. Those must all exist
        // first, and many later providers depend on sessionManagerProvider.
        this.sessionManagerProvider = DoubleCheck.provider(new SessionManagerFactory(this.coordinatorProvider, this.feedProvider, this.lookupProvider, this.loginAnalyticsProvider, this.routerProvider, this.ticker, this.gate, this.preferencesProvider, this.refreshProvider));

        this.navigatorProvider = DoubleCheck.provider(new ViewModelFactory(this.dispatcherProvider, this.bookmarkProvider, this.mapperProvider, this.sessionManagerProvider, this.timerProvider, this.adapterProvider, this.cacheProvider, this.filterProvider, 1));
        Provider imageSource = DoubleCheck.provider(new TickerFactory(analytics));
        AdapterFactory imageModule = new AdapterFactory(this.contextWrapper, imageSource, this.dispatcherProvider, 2);
        this.imageLoaderProvider = DoubleCheck.provider(new ModuleFactory(analytics, imageModule, 10));
        this.emitterProvider = new ScopedFactory(this.preferencesProvider, 4);
        this.executorProvider = DoubleCheck.provider(new ExecutorFactory(analytics, 20));
        this.listenerProvider = DoubleCheck.provider(new ServiceFactory(this.imageLoaderProvider, this.emitterProvider, this.executorProvider, 2));
        this.logSink = new m11(19);

        // Same factory class as the viewer below with the same dependency set. The positions of
        // sessionManagerProvider, timerProvider and adapterProvider differ and the trailing int is
        // 0 versus 1, so do not align the two argument lists.
        ScheduleFactory schedule = new ScheduleFactory(dispatcherProvider, bookmarkProvider, mapperProvider, listenerProvider, preferencesProvider, logSink, timerProvider, adapterProvider, cacheProvider, sessionManagerProvider, 0);
        this.scheduleProvider = DoubleCheck.provider(schedule);

        ScheduleFactory viewer = new ScheduleFactory(dispatcherProvider, bookmarkProvider, mapperProvider, listenerProvider, preferencesProvider, logSink, sessionManagerProvider, timerProvider, cacheProvider, adapterProvider, 1);
        this.viewerProvider = DoubleCheck.provider(viewer);

        BindsFactory pluginModule = new BindsFactory(contextWrapper, 7);
        this.pluginProvider = DoubleCheck.provider(new ProvidesFactory(analytics, pluginModule, 10));

        BindsFactory query = new BindsFactory(executorProvider, 8);
        this.sorterProvider = DoubleCheck.provider(new ModuleFactory(analytics, query, 8));

        Provider sorterSource = DoubleCheck.provider(new AdapterFactory(sorterProvider, executorProvider, preferencesProvider, 1));

        // Needs both scheduleProvider and viewerProvider, so it must follow them.
        this.detailProvider = DoubleCheck.provider(new PresenterFactory(dispatcherProvider, scheduleProvider, viewerProvider, pluginProvider, sorterProvider, sorterSource, idGenerator, bookmarkProvider, mapperProvider, timerProvider, cacheProvider, adapterProvider, sessionManagerProvider));

        HistoryFactory history = new HistoryFactory(dispatcherProvider, bookmarkProvider, timerProvider, adapterProvider, mapperProvider, cacheProvider, sessionManagerProvider, 1);
        this.historyProvider = DoubleCheck.provider(history);

        UseCaseFactory dialogModule = new UseCaseFactory(networkClientProvider, shapeFactory, dataStoreWrapper, contextWrapper, clockProvider, dispatcherProvider, 1);
        Provider dialogSource = DoubleCheck.provider(new ProvidesFactory(analytics, dialogModule, 7));
        this.dialogProvider = DoubleCheck.provider(new DialogFactory(dispatcherProvider, dialogSource, mapperProvider, formatterProvider, randomProvider, preferencesProvider));

        ContextDependencies notifierModule = new ContextDependencies(contextWrapper, preferencesProvider, 1);
        Provider notifierSource = DoubleCheck.provider(new ProvidesFactory(analytics, notifierModule, 4));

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

    // Builds a new instance on every call.
    public final AuthComponent authComponent() {
        // The repository, data source and storage are new per call. The session state is read from
        // sessionProvider at the time of the call.
        return new AuthComponent(
            new AuthRepository(new AuthDataSource(new AuthStorage())),
            new z15(this.self, 17),
            new IoDispatcher(this.self, 17),
            new ContextHelper(this.context),
            new AuthConfig(),
            (SessionState) sessionProvider.get(),
            this.context
        );
    }
}
