package unnamed;

import android.car.builtin.content.ContextHelper;
import com.google.firebase.messaging.threads.ExecutorFactory;

import android.content.Context;

public final class AppComponent {
    /**
     * Kept so authComponent can hand this component to the z15 and IoDispatcher it builds.
     */
    public final AppComponent self = this;
    public final Context context;
    /**
     * Fields not passed through lc3.b keep their own factory type; wrapping one would change its
     * declared type to o5a.
     */
    public final o5a shapeFactory;
    public final o5a dispatcherProvider;
    public final a66 contextWrapper;
    public final o5a networkClientProvider;
    public final o5a preferencesProvider;
    public final o5a repositoryProvider;
    public final o5a cacheProvider;
    public final o5a clockProvider;
    public final o5a sessionProvider;
    public final o5a loggerProvider;
    public final ConfigFactory jsonProvider;
    public final a66 dataStoreWrapper;
    public final o5a accountRepoProvider;
    public final o5a emptyProvider;
    public final o5a tokenProvider;
    public final o5a authProvider;
    public final o5a sharedFlowProvider;
    public final o5a syncProvider;
    public final o5a randomProvider;
    public final o5a loginAnalyticsProvider;
    public final o5a idGenerator;
    public final o5a lookupProvider;
    public final o5a coordinatorProvider;
    public final o5a viewModelProvider;
    public final o5a timerProvider;
    public final o5a adapterProvider;
    public final o5a workerProvider;
    public final o5a workerFactoryProvider;
    public final o5a useCaseProvider;
    public final o5a filterProvider;
    public final o5a feedProvider;
    public final a66 presenterWrapper;
    public final o5a bookmarkProvider;
    public final o5a readerProvider;
    public final o5a formatterProvider;
    public final o5a mapperProvider;
    public final o5a pagerProvider;
    public final o5a searchProvider;
    public final o5a routerProvider;
    public final TickerFactory ticker;
    public final ConfigFactory gate;
    public final o5a refreshProvider;
    public final o5a sessionManagerProvider;
    public final o5a navigatorProvider;
    public final o5a imageLoaderProvider;
    public final ScopedFactory emitterProvider;
    public final o5a executorProvider;
    public final o5a listenerProvider;
    public final m11 logSink;
    public final o5a scheduleProvider;
    public final o5a viewerProvider;
    public final o5a pluginProvider;
    public final o5a sorterProvider;
    public final o5a detailProvider;
    public final o5a historyProvider;
    public final o5a dialogProvider;
    public final a66 intentWrapper;
    public final o5a toggleProvider;
    public final o5a settingsProvider;

    /**
     * Builds every provider eagerly. A blank final field cannot be read before it is assigned, so
     * each line must come after the fields it reads. Reordering breaks compilation rather than
     * passing null.
     */
    public AppComponent(LoginAnalytics analytics, Context context) {
        this.context = context;
        this.shapeFactory = lc3.b(new fl3());
        this.dispatcherProvider = lc3.b(new m11(analytics, 20));
        this.contextWrapper = new a66(context);
        // The trailing ints on shared factory classes differ per call site. Keep each one with its
        // call, since the same class with the same inputs is used for several bindings.
        ProvidesFactory networkModule = new ProvidesFactory(contextWrapper, 28);
        this.networkClientProvider = lc3.b(new ProvidesFactory(analytics, networkModule, 9));
        BindsFactory preferencesModule = new BindsFactory(contextWrapper, 9);
        this.preferencesProvider = lc3.b(new ModuleFactory(analytics, preferencesModule, 5));
        o5a repositorySource = lc3.b(new CompositeFactory(shapeFactory, dispatcherProvider, contextWrapper, this.networkClientProvider, this.preferencesProvider, 3));
        this.repositoryProvider = lc3.b(new ScopedFactory(analytics, repositorySource, 2));
        this.cacheProvider = lc3.b(new CacheFactory(analytics, 20));
        o5a clockSource = lc3.b(ClockFactory.instance);
        this.clockProvider = lc3.b(new ScopedFactory(analytics, clockSource, 0));

        // The session source needs repository, cache and clock, so it must stay below all three.
        o5a sessionSource = lc3.b(new CompositeFactory(repositoryProvider, contextWrapper, cacheProvider, clockProvider, dispatcherProvider, 2));
        this.sessionProvider = lc3.b(new ScopedFactory(analytics, sessionSource, 1));
        this.loggerProvider = lc3.b(new LoggerFactory(analytics));
        this.jsonProvider = new ConfigFactory(analytics, 20);
        // The static a66.b is used here, not a wrapper built from the context like contextWrapper.
        this.dataStoreWrapper = a66.b;

        AccountDependencies accountModule = new AccountDependencies(contextWrapper, jsonProvider, preferencesProvider, loggerProvider, dataStoreWrapper);
        this.accountRepoProvider = lc3.b(new ProvidesFactory(analytics, accountModule, 5));
        this.emptyProvider = lc3.b(EmptyStateFactory.instance);
        this.tokenProvider = lc3.b(new BindsFactory(cacheProvider, 4));

        // The binding receives the same token, empty-state and account providers that AuthFactory
        // gets directly, so both see the same instances.
        AuthDependencies authBinding = new AuthDependencies(this.tokenProvider, this.emptyProvider, this.accountRepoProvider, false);
        this.authProvider = lc3.b(new AuthFactory(this.accountRepoProvider, this.preferencesProvider, this.emptyProvider, this.tokenProvider, authBinding, 6));

        this.sharedFlowProvider = lc3.b(SharedFlowFactory.instance);

        ServiceFactory syncModule = new ServiceFactory(this.networkClientProvider, this.shapeFactory, this.contextWrapper, 0);
        this.syncProvider = lc3.b(new ModuleFactory(analytics, syncModule, 7));
        this.randomProvider = lc3.b(RandomFactory.instance);
        this.loginAnalyticsProvider = lc3.b(new LoginAnalytics(analytics));
        this.idGenerator = lc3.b(IdGeneratorFactory.instance);
        BindsFactory lookupModule = new BindsFactory(contextWrapper, 6);
        this.lookupProvider = lc3.b(new ProvidesFactory(analytics, lookupModule, 8));
        this.coordinatorProvider = lc3.b(new GraphFactory(this.preferencesProvider, this.loginAnalyticsProvider, this.idGenerator, this.lookupProvider, 1));
        o5a viewModelSource = lc3.b(ViewModelDefaultsFactory.instance);
        this.viewModelProvider = lc3.b(new ViewModelFactory(this.loggerProvider, this.syncProvider, this.randomProvider, this.clockProvider, this.coordinatorProvider, this.preferencesProvider, this.accountRepoProvider, viewModelSource, 0));
        this.timerProvider = lc3.b(TimerFactory.instance);
        this.adapterProvider = lc3.b(new AdapterFactory(this.clockProvider, this.dispatcherProvider, this.cacheProvider, 0));

        // This is a three-step chain: the scoped source feeds workerProvider, which feeds
        // workerFactoryProvider. Both later stages are consumed separately below.
        o5a workerFactory = lc3.b(new ScopedFactory(contextWrapper, 3));
        this.workerProvider = lc3.b(new BindsFactory(analytics, workerFactory, 1));
        this.workerFactoryProvider = lc3.b(new BindsFactory(this.workerProvider, 3));

        UseCaseFactory interceptor = new UseCaseFactory(this.adapterProvider, this.accountRepoProvider, this.contextWrapper, this.tokenProvider, this.workerProvider, this.loggerProvider, 0);
        this.useCaseProvider = lc3.b(interceptor);
        this.filterProvider = lc3.b(FilterFactory.instance);
        this.feedProvider = lc3.b(new GraphFactory(this.preferencesProvider, this.filterProvider, this.adapterProvider, this.loginAnalyticsProvider, 3));

        // Thirteen dependencies in positional order. Every one must be assigned above this line.
        PresenterFactory presenterBinding = new PresenterFactory(this.cacheProvider, this.loggerProvider, this.authProvider, this.sharedFlowProvider, this.viewModelProvider, this.timerProvider, this.adapterProvider, this.workerFactoryProvider, this.useCaseProvider, this.workerProvider, this.preferencesProvider, this.feedProvider, this.clockProvider);
        PresenterFactoryImpl presenterImpl = new PresenterFactoryImpl(presenterBinding);
        this.presenterWrapper = new a66(presenterImpl);
        this.bookmarkProvider = lc3.b(new ScopedFactory(this.preferencesProvider, 5));

        ContextBinding readerModule = new ContextBinding(contextWrapper, dataStoreWrapper, 0);
        this.readerProvider = lc3.b(new ModuleFactory(analytics, readerModule, 9));
        this.formatterProvider = lc3.b(FormatterFactory.instance);
        o5a mapperSource = lc3.b(new MapperFactory(analytics, 20));
        this.mapperProvider = lc3.b(new GraphFactory(this.readerProvider, this.formatterProvider, this.dataStoreWrapper, mapperSource, 0));

        BindsFactory pagerModule = new BindsFactory(contextWrapper, 5);
        this.pagerProvider = lc3.b(new ProvidesFactory(analytics, pagerModule, 6));

        ContextBinding searchModule = new ContextBinding(contextWrapper, dispatcherProvider, 1);
        this.searchProvider = lc3.b(new ModuleFactory(analytics, searchModule, 6));

        ContextDependencies routerModule = new ContextDependencies(contextWrapper, dispatcherProvider, 0);
        o5a routerSource = lc3.b(new ProvidesFactory(analytics, routerModule, 3));
        this.routerProvider = lc3.b(new CompositeFactory(this.lookupProvider, this.pagerProvider, this.searchProvider, routerSource, this.dispatcherProvider, 1));
        // Both are built without analytics and stored without lc3.b.
        this.ticker = new TickerFactory(18);
        this.gate = new ConfigFactory(18);

        o5a refreshSource = lc3.b(new ServiceFactory(this.contextWrapper, this.jsonProvider, this.preferencesProvider, 1));
        this.refreshProvider = lc3.b(new BindsFactory(analytics, refreshSource, 2));
        // This line joins coordinator, feed, lookup, router and refresh. Those must all exist
        // first, and many later providers depend on sessionManagerProvider.
        this.sessionManagerProvider = lc3.b(new SessionManagerFactory(this.coordinatorProvider, this.feedProvider, this.lookupProvider, this.loginAnalyticsProvider, this.routerProvider, this.ticker, this.gate, this.preferencesProvider, this.refreshProvider));

        this.navigatorProvider = lc3.b(new ViewModelFactory(this.dispatcherProvider, this.bookmarkProvider, this.mapperProvider, this.sessionManagerProvider, this.timerProvider, this.adapterProvider, this.cacheProvider, this.filterProvider, 1));
        o5a imageSource = lc3.b(new TickerFactory(analytics));
        AdapterFactory imageModule = new AdapterFactory(this.contextWrapper, imageSource, this.dispatcherProvider, 2);
        this.imageLoaderProvider = lc3.b(new ModuleFactory(analytics, imageModule, 10));
        this.emitterProvider = new ScopedFactory(this.preferencesProvider, 4);
        this.executorProvider = lc3.b(new ExecutorFactory(analytics, 20));
        this.listenerProvider = lc3.b(new ServiceFactory(this.imageLoaderProvider, this.emitterProvider, this.executorProvider, 2));
        this.logSink = new m11(19);

        // Same factory class as the viewer below with the same dependency set. The positions of
        // sessionManagerProvider, timerProvider and adapterProvider differ and the trailing int is
        // 0 versus 1, so do not align the two argument lists.
        ScheduleFactory schedule = new ScheduleFactory(dispatcherProvider, bookmarkProvider, mapperProvider, listenerProvider, preferencesProvider, logSink, timerProvider, adapterProvider, cacheProvider, sessionManagerProvider, 0);
        this.scheduleProvider = lc3.b(schedule);

        ScheduleFactory viewer = new ScheduleFactory(dispatcherProvider, bookmarkProvider, mapperProvider, listenerProvider, preferencesProvider, logSink, sessionManagerProvider, timerProvider, cacheProvider, adapterProvider, 1);
        this.viewerProvider = lc3.b(viewer);

        BindsFactory pluginModule = new BindsFactory(contextWrapper, 7);
        this.pluginProvider = lc3.b(new ProvidesFactory(analytics, pluginModule, 10));

        BindsFactory query = new BindsFactory(executorProvider, 8);
        this.sorterProvider = lc3.b(new ModuleFactory(analytics, query, 8));

        o5a sorterSource = lc3.b(new AdapterFactory(sorterProvider, executorProvider, preferencesProvider, 1));

        // Needs both scheduleProvider and viewerProvider, so it must follow them.
        this.detailProvider = lc3.b(new PresenterFactory(dispatcherProvider, scheduleProvider, viewerProvider, pluginProvider, sorterProvider, sorterSource, idGenerator, bookmarkProvider, mapperProvider, timerProvider, cacheProvider, adapterProvider, sessionManagerProvider));

        HistoryFactory history = new HistoryFactory(dispatcherProvider, bookmarkProvider, timerProvider, adapterProvider, mapperProvider, cacheProvider, sessionManagerProvider, 1);
        this.historyProvider = lc3.b(history);

        UseCaseFactory dialogModule = new UseCaseFactory(networkClientProvider, shapeFactory, dataStoreWrapper, contextWrapper, clockProvider, dispatcherProvider, 1);
        o5a dialogSource = lc3.b(new ProvidesFactory(analytics, dialogModule, 7));
        this.dialogProvider = lc3.b(new DialogFactory(dispatcherProvider, dialogSource, mapperProvider, formatterProvider, randomProvider, preferencesProvider));

        ContextDependencies notifierModule = new ContextDependencies(contextWrapper, preferencesProvider, 1);
        o5a notifierSource = lc3.b(new ProvidesFactory(analytics, notifierModule, 4));

        o5a presenterSource = lc3.b(new CompositeFactory(dispatcherProvider, navigatorProvider, bookmarkProvider, notifierSource, preferencesProvider, 0));

        // The intent wrapper gathers navigator, detail, history and dialog providers, so it has to
        // come near the end of the constructor.
        SettingsFactory settings = new SettingsFactory(navigatorProvider, detailProvider, historyProvider, dialogProvider, presenterSource, coordinatorProvider, feedProvider, randomProvider, sharedFlowProvider, viewerProvider, imageLoaderProvider, workerProvider, cacheProvider, preferencesProvider, dispatcherProvider);
        SettingsFactoryImpl settingsImpl = new SettingsFactoryImpl(settings);

        this.intentWrapper = new a66(settingsImpl);
        o5a toggleSource = lc3.b(new y0(4, repositoryProvider, this.preferencesProvider));
        this.toggleProvider = lc3.b(new GraphFactory(this.preferencesProvider, toggleSource, this.contextWrapper, this.sessionProvider, 2));
        this.settingsProvider = lc3.b(new BindsFactory(this.clockProvider, 0));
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
