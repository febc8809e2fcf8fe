/*
 * LambdaFactoryLibraryKinds: the kinds 0, 3, 5, 6, 7, 8, 9, 11, 12, 13, 15, 16, 17, 18, 20, 23, 24, 28 of LambdaFactory, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from LambdaFactory; not built (build/library-kinds.txt, README).
 */
package unnamed;

import com.et.reader.util.RemoteConfigHelper;
import androidx.media3.exoplayer.dash.manifest.Descriptor;

import android.os.Handler;

import com.et.reader.articleShow.fragments.ArticleShowFragment;
import com.et.reader.primehome.model.repository.HomePageRepository;
import com.et.reader.sharkPortfolio.data.models.InvestorOverviewType;
import com.et.reader.sharkPortfolio.views.IncreaseDecreaseFragment;
import com.login.nativesso.fragments.BaseSSOFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Function0 whose invoke() returns a value chosen by index. invokeMoved() is a separate dispatch
 * over indices 2, 4, 25, 26 and 27, and invoke() never calls it.
 */
public final class LambdaFactoryLibraryKinds implements Function0 {
    /**
     * Set once at construction. It picks the branch in both invoke() and invokeMoved().
     */
    public final int index;

    public LambdaFactoryLibraryKinds(int index) {
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Indices 0, 8, 9, 12, 15 and 24 all return the HttpClientHolder.getApiService() result,
        // and 11 and 16 return Unit. Any index not listed here, such as 1, 2 or 4, goes to default
        // and gets a new AppsFlyerServiceLocator.
        switch (this.index) {
            case 0:
                return HttpClientHolder.getApiService();
            case 3:
                return BookmarkManager.shared.provide();
            case 5:
                try {
                    // The null parameter-type array makes getMethod look up a method with no
                    // parameters. Any Throwable, for example the class not being present at run
                    // time, turns the result into null so the caller never sees an exception.
                    return Class.forName("io.ktor.utils.io.jvm.javaio.PollersKt").getMethod("isParkingAllowed", null);
                } catch (Throwable unused) {
                    return null;
                }
            case 6:
                // Reading this non-constant static field forces CommonDefaults to initialise. The
                // value is discarded and the caller gets null.
                Descriptor descriptor = CommonDefaults.defaultPool;
                return null;
            case 7:
                // Index 7 never produces a value: it reports the message and then always throws.
                Preconditions3.reportError("Unexpected call to default provider");
                throw new AppRuntimeException(0);
            case 8:
                return HttpClientHolder.getApiService();
            case 9:
                return HttpClientHolder.getApiService();
            case 11:
                return Unit.INSTANCE;
            case 12:
                return HttpClientHolder.getApiService();
            case 13:
                // The tracker is fetched through the component's module provider on every call. A
                // ComponentHolder.component that is still null throws NullPointerException here
                // before anything is tracked.
                AppComponentImpl component = ComponentHolder.component;
                ((EventTrackerImpl) (EventTracker) ((FeatureModule) component.moduleProvider.get()).trackerProvider.get()).track("NATIVE_BLOCK");
                return Unit.INSTANCE;
            case 15:
                return HttpClientHolder.getApiService();
            case 16:
                return Unit.INSTANCE;
            // Indices 17, 18, 20, 23 and 28 build a new object on each invoke(), so two calls
            // never return the same instance.
            case 17:
                return new EquityGainersLoader();
            case 18:
                return new MarketMoversLoader();
            case 20:
                return new IndicesLoader();
            case 23:
                return new BenchmarksRepository();
            case 24:
                return HttpClientHolder.getApiService();
            case 28:
                return new DefaultViewModelFactory();
            default:
                return new AppsFlyerServiceLocator();
        }
    }

    // Moved from LambdaFactory: indices 2, 4, 25, 26 and 27, which no code creates (the article,
    // SSO, home-page and investor screens build these values themselves).
    public final Object invokeMoved() {
        // Only indices 2, 4, 25, 26 and 27 match. Any other index leaves the switch and returns
        // null.
        switch (this.index) {
            case 2:
                int classInit = ArticleShowFragment.CLASS_INIT;
                // The Handler() constructor with no arguments binds to the calling thread's
                // Looper, so this index must be invoked on a thread that has one. The classInit
                // value read above is not used.
                return new Handler();
            case 4:
                return BaseSSOFragment.createMainHandler();
            case 25:
                return HomePageRepository.readSaveUrl();
            case 26:
                return HomePageRepository.resolveProfileDataUrl();
            case 27:
                int initialValue = IncreaseDecreaseFragment.INITIAL_VALUE;
                // The value read from IncreaseDecreaseFragment is discarded. The result is always
                // a new factory for InvestorOverviewType.IncreaseDecrease.
                return new InvestorOverviewViewModelFactory(InvestorOverviewType.IncreaseDecrease);
        }
        return null;
    }
}
