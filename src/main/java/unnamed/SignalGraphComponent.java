/*
 * Builds, in a single constructor, a graph of ad-signal providers from an AdContext and an
 * SdkFeatureBridge, and stores each node in a final field. Most nodes are factories wrapped by
 * ScopedProvider2.toScopedProvider, and each factory receives earlier fields or locals as
 * arguments, so the order of statements is the order of dependencies. The static getters hand
 * single fields to outside code, while the instance methods either call get() on one provider and
 * cast the result or create builders that receive this component. No field is reassigned after
 * construction.
 */
package unnamed;

import com.google.android.gms.ads.internal.util.zzcb;
import com.google.android.gms.ads.nonagon.signalgeneration.zzap;
import com.google.android.gms.ads.nonagon.signalgeneration.zzaq;
import com.google.android.gms.ads.nonagon.signalgeneration.zzm;
import com.google.android.gms.ads.nonagon.signalgeneration.zzt;
import com.google.android.gms.ads.nonagon.util.logging.csi.CsiParamDefaults_Factory;
import com.google.android.gms.ads.nonagon.util.logging.csi.CsiUrlBuilder_Factory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

public final class SignalGraphComponent extends AdsInitializer {

    /**
     * Always the same object as this; the new... methods pass it to the builders and the
     * AsyncHolder they create.
     */
    public final SignalGraphComponent self = this;
    /**
     * The same context is also wrapped by contextProvider and versionInfoSupplier, and by every
     * AdSupplier the constructor creates.
     */
    public final AdContext adContext;
    public final ScopedProvider2 executorProvider;
    public final ScopedProvider2 checkerProvider;
    public final ScopedProvider2 lifecycleHelperProvider;
    public final ScopedProvider2 dependencyProvider;
    public final ContextProvider2 contextProvider;
    public final ScopedProvider2 bitmapLoaderProvider;
    public final ScopedProvider2 contextPairProvider;
    public final VersionInfoSupplier versionInfoSupplier;
    public final ScopedProvider2 contextAdapterProvider;
    public final ScopedProvider2 bufferPoolProvider;
    public final ScopedProvider2 listPoolProvider;
    public final ScopedProvider2 csiParamsProvider;
    public final ScopedProvider2 benefitItemProvider;
    public final ScopedProvider2 providerFactoryProvider;
    public final ScopedProvider2 requestProvider;
    public final ScopedProvider2 secondaryListPoolProvider;
    public final ScopedProvider2 secondaryBufferPoolProvider;
    public final ScopedProvider2 adInfoClientProvider;
    public final LiteSdkVersionProvider liteSdkVersionProvider;
    public final ScopedProvider2 componentProvider;
    public final ScopedProvider2 serviceProvider;
    public final ScopedProvider2 sessionProvider;
    public final ScopedProvider2 videoRecordProvider;
    public final ScopedProvider2 adLoaderProvider;
    /**
     * Wraps this component itself; zzaq and valueSupplier receive it.
     */
    public final InstanceProvider holder;
    public final ScopedProvider2 adSupplierProvider;
    public final ScopedProvider2 adSupplierAdapterProvider;
    public final AdsInternalSupplier adsInternalSupplier;
    public final ScopedProvider2 accessorProvider;
    public final ScopedProvider2 signalSourceProvider;
    public final ScopedProvider2 queryInfoGeneratorProvider;
    public final ScopedProvider2 supplierCheckProvider;
    public final ScopedProvider2 signalAdapterProvider;
    public final ScopedProvider2 zzapProvider;
    public final ScopedProvider2 zztProvider;
    public final ScopedProvider2 intervalValidatorProvider;
    public final ScopedProvider2 zzcbProvider;
    public final ScopedProvider2 sharedListPoolProvider;
    public final ServiceRequestProvider serviceRequestProvider;
    public final ScopedProvider2 dependencyWrapperProvider;
    public final AdServiceProvider adServiceProvider;
    public final ScopedProvider2 contextValueSignalProvider;
    public final ScopedProvider2 sharedDefaultsProvider;
    public final ContextServiceFactory contextServiceFactory;
    public final ScopedProvider2 contextServiceSignalProvider;
    public final ScopedProvider2 floatTablesProvider;
    public final AdRequestFactoryImpl adRequestFactory;
    public final ScopedProvider2 adRequestSignalProvider;
    public final ContextSourceFactory contextSourceFactory;
    public final ScopedProvider2 contextSourceSignalProvider;
    public final ScopedProvider2 secondaryContextValueSignalProvider;
    public final BufferPool bufferPool;
    public final ScopedProvider2 dependencyPairProvider;
    public final ScopedProvider2 dependencyCheckProvider;
    public final PooledSignalSource pooledSignalSource;
    public final ScopedProvider2 pooledSignalProvider;
    public final ContextSignalSource contextSignalSource;
    public final ScopedProvider2 contextSignalProvider;
    public final VersionInfoSupplier2 versionInfoSupplier2;
    public final ScopedProvider2 versionSignalProvider;
    public final ScopedProvider2 auxiliaryListPoolProvider;
    public final ContextPoolSource contextPoolSource;
    public final ScopedProvider2 contextPoolSignalProvider;
    public final ScopedProvider2 touchHandlerProvider;
    public final ScopedProvider2 auxiliaryAdSupplierProvider;
    public final ScopedProvider2 tertiaryContextValueSignalProvider;
    public final ProviderSupplier2 providerSupplier;
    public final ScopedProvider2 scopeUtilsProvider;
    public final ScopedProvider2 commonFactoryProvider;
    public final ScopedProvider2 contextPairAdapterProvider;
    public final ValueSupplier2 valueSupplier;
    public final SdkConstantsProvider sdkConstantsProvider;
    public final ScopedProvider2 assertionsProvider;
    public final TypedSupplier primaryTypedSupplier;
    public final TypedSupplier secondaryTypedSupplier;
    public final ListPool listPool;
    public final ScopedProvider2 secondaryProviderFactoryProvider;
    public final SchedulerProvider schedulerProvider;
    public final ScopedProvider2 flowsProvider;
    public final ScopedProvider2 touchEventProvider;
    public final ScopedProvider2 contextValueProvider;
    public final ScopedProvider2 sharedFactoriesProvider;
    public final ScopedProvider2 auxiliaryContextValueProvider;

    /**
     * Java rejects reading a blank final field or a local by its simple name before it is
     * assigned, so no line can move above the lines that assign its inputs. Passing this, as
     * holder and the two TypedSuppliers do, is not covered by that check, so any field assigned
     * later is still null when read through such a reference during construction.
     */
    public SignalGraphComponent(AdContext adContext, SdkFeatureBridge sdkFeatureBridge) {
        this.adContext = adContext;
        // getExecutor returns this provider's value cast to Executor, and requestProvider and
        // signalGroupProvider take it as an input.
        executorProvider = ScopedProvider2.toScopedProvider(BottomSheetFactory.executorFactory);
        ScopedProvider2 checkerSource = ScopedProvider2.toScopedProvider(PreconditionDefaults.checkerSource);
        // The scoped checkerSource is wrapped a second time through SingleArgFactory. The trailing
        // int here and on most factories below goes to that factory's constructor;
        // ContextValueFactory, for example, is built nine times with the values 0 through 8 and
        // otherwise the same contextProvider argument.
        checkerProvider = ScopedProvider2.toScopedProvider(new SingleArgFactory(checkerSource, 9));
        lifecycleHelperProvider = ScopedProvider2.toScopedProvider(LifecycleHelper.lifecycleFactory);
        dependencyProvider = ScopedProvider2.toScopedProvider(new DependencyFactory(2));
        // This one ContextProvider2 over adContext is the context input of almost every factory
        // that follows.
        contextProvider = new ContextProvider2(adContext);
        // contextValue stays unwrapped and is passed to both contextPairProvider and
        // videoRecordProvider.
        ContextValueFactory contextValue = new ContextValueFactory(contextProvider, 1);
        bitmapLoaderProvider = ScopedProvider2.toScopedProvider(BitmapLoader.loaderFactory);
        // contextPairProvider joins contextValue with bitmapLoaderProvider and feeds
        // contextAdapterProvider, requestProvider, videoRecordProvider and
        // contextPairAdapterProvider.
        contextPairProvider = ScopedProvider2.toScopedProvider(new TwoArgFactory(contextValue, bitmapLoaderProvider, 16));
        versionInfoSupplier = new VersionInfoSupplier(adContext);
        contextAdapterProvider = ScopedProvider2.toScopedProvider(new ProviderAdapter(contextPairProvider, 3));
        // A shared static factory that is reused unchanged by zzm and zzaq rather than built here.
        DependencyFactory defaultDependencyFactory = DependencyDefaults.defaultFactory;
        bufferPoolProvider = ScopedProvider2.toScopedProvider(new BufferPool(19));
        // Left unwrapped and passed straight to requestProvider and adInfoClientProvider.
        AdSupplier adSupplier = new AdSupplier(adContext, 0);
        listPoolProvider = ScopedProvider2.toScopedProvider(new ListPool(3));
        ScopedProvider2 baseAdSupplierProvider = ScopedProvider2.toScopedProvider(new AdSupplier(adContext, 3));
        // signalSource is baseAdSupplierProvider adapted and then passed to
        // SingleCheckProviders.of; csiParamsProvider, signalSourceProvider and
        // queryInfoGeneratorProvider all read it.
        SignalSource3 signalSource = SingleCheckProviders.of(new ProviderAdapter(baseAdSupplierProvider, 5));
        CsiParamDefaults_Factory csiParamDefaults = CsiParamDefaults_Factory.create(contextProvider, versionInfoSupplier);
        CsiUrlBuilder_Factory csiUrlBuilder = CsiUrlBuilder_Factory.create();
        // csiParamsProvider combines signalSource, CSI parameter defaults built from context and
        // version info, a CSI URL builder and the context. csiListProvider, sessionProvider, zzm,
        // SignalGeneratorFactory, zzaq and zzt depend on it, so it must come before all of them.
        csiParamsProvider = ScopedProvider2.toScopedProvider(new FourArgFactory(signalSource, csiParamDefaults, csiUrlBuilder, contextProvider, 11));
        // Pairs the first list pool with csiParamsProvider and is used only by requestProvider.
        ScopedProvider2 csiListProvider = ScopedProvider2.toScopedProvider(new ProviderPairFactory(listPoolProvider, csiParamsProvider, 6));
        benefitItemProvider = ScopedProvider2.toScopedProvider(BenefitItemView.itemFactory);
        // benefitItemProvider is adapted here, and the result becomes the only provider in the set
        // built below.
        ScopedProvider2 benefitAdapterProvider = ScopedProvider2.toScopedProvider(new ProviderAdapter(benefitItemProvider, 1));
        int defaultSize = ProviderSet.defaultSize;
        List emptyList = Collections.EMPTY_LIST;
        // Sized for the one provider added next; ProviderSet receives the empty list plus this
        // one-element list, and SetBoundFactory wraps the set for requestProvider.
        List providers = new ArrayList<>(1);
        providers.add(benefitAdapterProvider);
        ProviderSet providerSet = new ProviderSet(emptyList, providers);
        SetBoundFactory setFactory = new SetBoundFactory(providerSet, 16);
        // Built from context, version info and the bitmap loader. getCoordinator returns its value
        // cast to CuiPingTask, and six later nodes take it as an input.
        providerFactoryProvider = ScopedProvider2.toScopedProvider(new ProviderFactory2(contextProvider, versionInfoSupplier, bitmapLoaderProvider, 2));
        // requestProvider gathers nine inputs from above. videoRecordProvider takes it directly,
        // and componentProvider reaches it only through requestPairProvider, which adds the bitmap
        // loader.
        requestProvider = ScopedProvider2.toScopedProvider(new MultiProviderFactory(executorProvider, contextProvider, adSupplier, contextPairProvider, checkerProvider, csiListProvider, versionInfoSupplier, setFactory, providerFactoryProvider));
        secondaryListPoolProvider = ScopedProvider2.toScopedProvider(new ListPool(9));
        secondaryBufferPoolProvider = ScopedProvider2.toScopedProvider(new BufferPool(7));
        // These four scoped locals are used only by componentProvider, except that
        // versionPairProvider also feeds adInfoClientProvider.
        ScopedProvider2 versionPairProvider = ScopedProvider2.toScopedProvider(new TwoArgFactory(contextProvider, versionInfoSupplier, 20));
        ScopedProvider2 firstContextValueProvider = ScopedProvider2.toScopedProvider(new ContextValueFactory(contextProvider, 3));
        ScopedProvider2 secondContextValueProvider = ScopedProvider2.toScopedProvider(new ContextValueFactory(contextProvider, 2));
        ScopedProvider2 requestPairProvider = ScopedProvider2.toScopedProvider(new ProviderPairFactory(requestProvider, bitmapLoaderProvider, 7));
        // createAdInfoClient returns this provider's value cast to AdInfoClient.
        adInfoClientProvider = ScopedProvider2.toScopedProvider(new ThreeArgFactory(contextProvider, adSupplier, versionPairProvider, 15));
        liteSdkVersionProvider = new LiteSdkVersionProvider(contextProvider);
        // componentProvider takes eight inputs plus the int 3 and in turn feeds
        // videoRecordProvider.
        componentProvider = ScopedProvider2.toScopedProvider(new SignalFactoryGroup(versionPairProvider, firstContextValueProvider, secondContextValueProvider, contextProvider, versionInfoSupplier, requestPairProvider, adInfoClientProvider, liteSdkVersionProvider, 3));
        // Also left unwrapped; videoRecordProvider is its only user.
        AdSupplier secondaryAdSupplier = new AdSupplier(adContext, 1);
        // Unlike the two other ProviderFactory2 calls, this one passes no trailing int.
        serviceProvider = ScopedProvider2.toScopedProvider(new ProviderFactory2(contextProvider, providerFactoryProvider, versionInfoSupplier));
        // sessionProvider derives from csiParamsProvider. Every ThreeArgFactory created after it
        // pairs it with dependencyProvider, and videoRecordProvider, the ad-loader chain,
        // queryInfoGeneratorProvider, signalGroupProvider and dependencyPairProvider take it too.
        sessionProvider = ScopedProvider2.toScopedProvider(new SingleArgFactory(csiParamsProvider, 0));
        // Takes fourteen inputs drawn from nearly everything above, so it must follow
        // serviceProvider and sessionProvider; createVideoRecord returns its value.
        videoRecordProvider = ScopedProvider2.toScopedProvider(new RequestComponentFactory(contextProvider, versionInfoSupplier, contextPairProvider, contextAdapterProvider, bufferPoolProvider, requestProvider, secondaryListPoolProvider, secondaryBufferPoolProvider, componentProvider, secondaryAdSupplier, providerFactoryProvider, contextValue, serviceProvider, sessionProvider));
        // Ad-loader chain: loaderSourceProvider and an unscoped wrapper of sessionProvider are
        // combined with dependencyProvider in loaderTripleProvider, and adLoaderProvider wraps
        // that triple.
        ScopedProvider2 loaderSourceProvider = ScopedProvider2.toScopedProvider(new FourArgFactory(contextProvider, versionInfoSupplier, checkerProvider, dependencyProvider, 20));
        SingleArgFactory sessionWrapper = new SingleArgFactory(sessionProvider, 11);
        ScopedProvider2 loaderTripleProvider = ScopedProvider2.toScopedProvider(new TripleProviderFactory(loaderSourceProvider, sessionWrapper, dependencyProvider, 3));
        adLoaderProvider = ScopedProvider2.toScopedProvider(new SingleArgFactory(loaderTripleProvider, 10));
        // At this point every field from adSupplierProvider onward is still null, so reading
        // through holder during construction sees those fields as null.
        holder = InstanceProvider.of(this);
        adSupplierProvider = ScopedProvider2.toScopedProvider(new AdSupplier(adContext, 2));
        // Feeds supplierCheckProvider, signalGroupProvider and zzaq, and
        // getAdSupplierAdapterProvider exposes it.
        adSupplierAdapterProvider = ScopedProvider2.toScopedProvider(new ProviderAdapter(adSupplierProvider, 0));
        // The only place the constructor uses sdkFeatureBridge.
        adsInternalSupplier = new AdsInternalSupplier(sdkFeatureBridge);
        accessorProvider = ScopedProvider2.toScopedProvider(new ContextValueFactory(contextProvider, 4));
        signalSourceProvider = ScopedProvider2.toScopedProvider(new TripleProviderFactory(contextProvider, signalSource, providerFactoryProvider, 2));
        // createQueryInfoGenerator returns this provider's value; it combines context,
        // accessorProvider, signalSource and sessionProvider.
        queryInfoGeneratorProvider = ScopedProvider2.toScopedProvider(new FourArgFactory(contextProvider, accessorProvider, signalSource, sessionProvider, 13));
        supplierCheckProvider = ScopedProvider2.toScopedProvider(new SingleArgFactory(adSupplierAdapterProvider, 7));
        // signalGroupProvider takes ten inputs and is reached only through signalAdapterProvider,
        // which zzaq consumes.
        ScopedProvider2 signalGroupProvider = ScopedProvider2.toScopedProvider(new MultiProviderFactory(contextProvider, executorProvider, adSupplierAdapterProvider, versionInfoSupplier, adsInternalSupplier, accessorProvider, signalSourceProvider, sessionProvider, queryInfoGeneratorProvider, supplierCheckProvider));
        signalAdapterProvider = ScopedProvider2.toScopedProvider(new ProviderAdapter(signalGroupProvider, 4));
        ScopedProvider2 zzmProvider = ScopedProvider2.toScopedProvider(new zzm(contextProvider, csiParamsProvider, defaultDependencyFactory));
        // The static pools of MapSerializable and Assertions2 are reused for zzb rather than new
        // pools being made.
        ListPool serializableListPool = MapSerializable.listPool;
        BufferPool assertionBufferPool = Assertions2.bufferPool;
        ScopedProvider2 zzbProvider = ScopedProvider2.toScopedProvider(new com.google.android.gms.ads.nonagon.signalgeneration.zzb(contextProvider, serializableListPool, assertionBufferPool, versionInfoSupplier));
        // Bundles the checker, zzm, zzb and CSI parameter providers; zzaq receives this bundle
        // along with the same four inputs one by one.
        SignalGeneratorFactory signalGeneratorFactory = new SignalGeneratorFactory(checkerProvider, zzmProvider, zzbProvider, csiParamsProvider);
        // zzaq takes thirteen inputs, holder among them; createZzap returns its value cast to
        // zzap.
        zzapProvider = ScopedProvider2.toScopedProvider(new zzaq(holder, contextProvider, adSupplierAdapterProvider, signalAdapterProvider, defaultDependencyFactory, checkerProvider, csiParamsProvider, signalSourceProvider, versionInfoSupplier, signalGeneratorFactory, supplierCheckProvider, zzmProvider, zzbProvider));
        zztProvider = ScopedProvider2.toScopedProvider(new zzt(csiParamsProvider));
        intervalValidatorProvider = ScopedProvider2.toScopedProvider(IntervalValidator.validatorFactory);
        zzcbProvider = ScopedProvider2.toScopedProvider(new zzcb(contextProvider));
        // One ListPool provider shared by serviceRequestProvider, adServiceProvider and
        // pooledSignalSource.
        sharedListPoolProvider = ScopedProvider2.toScopedProvider(new ListPool(1));
        serviceRequestProvider = new ServiceRequestProvider(sharedListPoolProvider);
        dependencyWrapperProvider = ScopedProvider2.toScopedProvider(new SingleArgFactory(dependencyProvider, 1));
        adServiceProvider = new AdServiceProvider(sharedListPoolProvider);
        ContextValueFactory appContextValue = new ContextValueFactory(contextProvider, 7);
        // From here on, each ThreeArgFactory pairs one source with dependencyProvider and
        // sessionProvider and carries its own trailing int; there are ten of them, using 18
        // through 27 once each.
        contextValueSignalProvider = ScopedProvider2.toScopedProvider(new ThreeArgFactory(appContextValue, dependencyProvider, sessionProvider, 20));
        sharedDefaultsProvider = ScopedProvider2.toScopedProvider(SharedDefaults.defaultFactory);
        contextServiceFactory = new ContextServiceFactory(contextProvider);
        contextServiceSignalProvider = ScopedProvider2.toScopedProvider(new ThreeArgFactory(contextServiceFactory, dependencyProvider, sessionProvider, 24));
        floatTablesProvider = ScopedProvider2.toScopedProvider(FloatTables.tableFactory);
        adRequestFactory = new AdRequestFactoryImpl(contextProvider, versionInfoSupplier, liteSdkVersionProvider);
        adRequestSignalProvider = ScopedProvider2.toScopedProvider(new ThreeArgFactory(adRequestFactory, dependencyProvider, sessionProvider, 26));
        contextSourceFactory = new ContextSourceFactory(contextProvider);
        contextSourceSignalProvider = ScopedProvider2.toScopedProvider(new ThreeArgFactory(contextSourceFactory, dependencyProvider, sessionProvider, 27));
        ContextValueFactory secondaryContextValue = new ContextValueFactory(contextProvider, 5);
        secondaryContextValueSignalProvider = ScopedProvider2.toScopedProvider(new ThreeArgFactory(secondaryContextValue, dependencyProvider, sessionProvider, 18));
        // Stored unwrapped, unlike the earlier BufferPool instances, which were wrapped as scoped
        // providers.
        bufferPool = new BufferPool(26);
        dependencyPairProvider = ScopedProvider2.toScopedProvider(new ProviderPairFactory(dependencyProvider, sessionProvider, 8));
        dependencyCheckProvider = ScopedProvider2.toScopedProvider(new SingleArgFactory(dependencyProvider, 6));
        pooledSignalSource = new PooledSignalSource(sharedListPoolProvider);
        pooledSignalProvider = ScopedProvider2.toScopedProvider(new ThreeArgFactory(pooledSignalSource, dependencyProvider, sessionProvider, 22));
        contextSignalSource = new ContextSignalSource(contextProvider);
        contextSignalProvider = ScopedProvider2.toScopedProvider(new ThreeArgFactory(contextSignalSource, dependencyProvider, sessionProvider, 21));
        versionInfoSupplier2 = new VersionInfoSupplier2(versionInfoSupplier);
        versionSignalProvider = ScopedProvider2.toScopedProvider(new ThreeArgFactory(versionInfoSupplier2, dependencyProvider, sessionProvider, 23));
        auxiliaryListPoolProvider = ScopedProvider2.toScopedProvider(new ListPool(2));
        // contextPoolSource reads auxiliaryListPoolProvider, so that pool has to be created on the
        // line before.
        contextPoolSource = new ContextPoolSource(contextProvider, auxiliaryListPoolProvider);
        contextPoolSignalProvider = ScopedProvider2.toScopedProvider(new ThreeArgFactory(contextPoolSource, dependencyProvider, sessionProvider, 25));
        touchHandlerProvider = ScopedProvider2.toScopedProvider(BaseTouchHandler.touchFactory);
        auxiliaryAdSupplierProvider = ScopedProvider2.toScopedProvider(new AdSupplier(adContext, 4));
        ContextValueFactory tertiaryContextValue = new ContextValueFactory(contextProvider, 6);
        tertiaryContextValueSignalProvider = ScopedProvider2.toScopedProvider(new ThreeArgFactory(tertiaryContextValue, dependencyProvider, sessionProvider, 19));
        providerSupplier = new ProviderSupplier2(contextProvider);
        scopeUtilsProvider = ScopedProvider2.toScopedProvider(ScopeUtils.scopeFactory);
        commonFactoryProvider = ScopedProvider2.toScopedProvider(CommonFactories.commonFactory);
        contextPairAdapterProvider = ScopedProvider2.toScopedProvider(new ProviderAdapter(contextPairProvider, 2));
        // valueSupplier reaches the component only through holder.
        valueSupplier = new ValueSupplier2(holder);
        sdkConstantsProvider = new SdkConstantsProvider(contextProvider, providerFactoryProvider);
        assertionsProvider = ScopedProvider2.toScopedProvider(Assertions2.assertionFactory);
        // Both TypedSuppliers receive this directly and differ only in the int 0 or 1.
        primaryTypedSupplier = new TypedSupplier(this, 0);
        secondaryTypedSupplier = new TypedSupplier(this, 1);
        listPool = new ListPool(6);
        secondaryProviderFactoryProvider = ScopedProvider2.toScopedProvider(new ProviderFactory2(contextProvider, versionInfoSupplier, providerFactoryProvider, 1));
        // Reuses the same checker and dependency providers as the rest of the graph.
        schedulerProvider = new SchedulerProvider(checkerProvider, dependencyProvider);
        flowsProvider = ScopedProvider2.toScopedProvider(Flows.flowFactory);
        touchEventProvider = ScopedProvider2.toScopedProvider(BaseTouchHandler.eventFactory);
        contextValueProvider = ScopedProvider2.toScopedProvider(new ContextValueFactory(contextProvider, 0));
        sharedFactoriesProvider = ScopedProvider2.toScopedProvider(ScaffoldFactories.scaffoldFactory);
        auxiliaryContextValueProvider = ScopedProvider2.toScopedProvider(new ContextValueFactory(contextProvider, 8));
    }

    /**
     * The static accessors return the stored node itself without calling get(), so callers share
     * the instance built in the constructor.
     */
    public static ScopedProvider2 getSignalSourceProvider(SignalGraphComponent component) {
        return component.signalSourceProvider;
    }

    public static AdServiceProvider getAdServiceProvider(SignalGraphComponent component) {
        return component.adServiceProvider;
    }

    public static ScopedProvider2 getSupplierCheckProvider(SignalGraphComponent component) {
        return component.supplierCheckProvider;
    }

    public static ScopedProvider2 getTouchHandlerProvider(SignalGraphComponent component) {
        return component.touchHandlerProvider;
    }

    public static InstanceProvider getHolder(SignalGraphComponent component) {
        return component.holder;
    }

    public static ScopedProvider2 getExecutorProvider(SignalGraphComponent component) {
        return component.executorProvider;
    }

    public static ScopedProvider2 getSessionProvider(SignalGraphComponent component) {
        return component.sessionProvider;
    }

    public static ScopedProvider2 getAdSupplierAdapterProvider(SignalGraphComponent component) {
        return component.adSupplierAdapterProvider;
    }

    public static ScopedProvider2 getComponentProvider(SignalGraphComponent component) {
        return component.componentProvider;
    }

    public static ScopedProvider2 getCommonFactoryProvider(SignalGraphComponent component) {
        return component.commonFactoryProvider;
    }

    public static ScopedProvider2 getCheckerProvider(SignalGraphComponent component) {
        return component.checkerProvider;
    }

    public static ScopedProvider2 getSecondaryListPoolProvider(SignalGraphComponent component) {
        return component.secondaryListPoolProvider;
    }

    public static ScopedProvider2 getListPoolProvider(SignalGraphComponent component) {
        return component.listPoolProvider;
    }

    public static VersionInfoSupplier getVersionInfoSupplier(SignalGraphComponent component) {
        return component.versionInfoSupplier;
    }

    public static ScopedProvider2 getAuxiliaryAdSupplierProvider(SignalGraphComponent component) {
        return component.auxiliaryAdSupplierProvider;
    }

    public static ScopedProvider2 getContextPairProvider(SignalGraphComponent component) {
        return component.contextPairProvider;
    }

    public static ScopedProvider2 getQueryInfoGeneratorProvider(SignalGraphComponent component) {
        return component.queryInfoGeneratorProvider;
    }

    public static AdsInternalSupplier getAdsInternalSupplier(SignalGraphComponent component) {
        return component.adsInternalSupplier;
    }

    public static ScopedProvider2 getFloatTablesProvider(SignalGraphComponent component) {
        return component.floatTablesProvider;
    }

    public static ScopedProvider2 getDependencyProvider(SignalGraphComponent component) {
        return component.dependencyProvider;
    }

    public static ContextProvider2 getContextProvider(SignalGraphComponent component) {
        return component.contextProvider;
    }

    public static ScopedProvider2 getProviderFactoryProvider(SignalGraphComponent component) {
        return component.providerFactoryProvider;
    }

    public static ServiceRequestProvider getServiceRequestProvider(SignalGraphComponent component) {
        return component.serviceRequestProvider;
    }

    /**
     * Each call goes through videoRecordProvider.get(); the cast throws ClassCastException if the
     * provider yields any other type.
     */
    public final VideoRecord createVideoRecord() {
        return (VideoRecord) videoRecordProvider.get();
    }

    /**
     * Creates a new AsyncHolder on every call, bound to this component.
     */
    public final AsyncHolder newAsyncHolder() {
        return new AsyncHolder(self);
    }

    public final AdInfoClient createAdInfoClient() {
        return (AdInfoClient) adInfoClientProvider.get();
    }

    public final QueryInfoGenerator createQueryInfoGenerator() {
        return (QueryInfoGenerator) queryInfoGeneratorProvider.get();
    }

    public final zzap createZzap() {
        return (zzap) zzapProvider.get();
    }

    /**
     * The builder methods pass self plus 0 or 1, and each primary and secondary pair differs only
     * in that int.
     */
    public final ComponentBuilder3 newComponentBuilder() {
        return new ComponentBuilder3(self, 0);
    }

    public final SubcomponentBuilder newSubcomponentBuilder() {
        return new SubcomponentBuilder(self, 0);
    }

    public final SubcomponentBuilder newSecondarySubcomponentBuilder() {
        return new SubcomponentBuilder(self, 1);
    }

    public final ComponentBuilder3 newComponentBuilderSecondary() {
        return new ComponentBuilder3(self, 1);
    }

    @Override
    public final Executor getExecutor() {
        return (Executor) executorProvider.get();
    }

    @Override
    public final CuiPingTask getCoordinator() {
        // The coordinator is the value of providerFactoryProvider, the same node that feeds six
        // others above.
        return (CuiPingTask) providerFactoryProvider.get();
    }

    /**
     * Returns the end of the ad-loader chain built on loaderTripleProvider, cast to
     * AdLoaderServiceStub.
     */
    public final AdLoaderServiceStub getAdLoaderService() {
        return (AdLoaderServiceStub) adLoaderProvider.get();
    }
}
