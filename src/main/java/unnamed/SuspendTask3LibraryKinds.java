/*
 * SuspendTask3LibraryKinds: the kinds 0, 5, 6 of SuspendTask3, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from SuspendTask3; not built (build/library-kinds.txt, README).
 */
package unnamed;

import com.et.reader.util.RemoteConfigHelper;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import org.apache.http.HttpRequest;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.text.TextUtils;

import com.comscore.Analytics;
import com.et.reader.activities.BaseActivity;
import com.et.reader.application.ETApplication;
import com.et.reader.framework.TopNewsImpressionRationWorker;
import com.et.reader.sso.library.models.User;

import in.til.core.TilSDK;
import in.til.subscription.common.SubscriptionApiHelper;
import in.til.subscription.common.SubscriptionConfig;
import in.til.subscription.common.SubscriptionSdk;
import in.til.subscription.common.SubscriptionUrls;
import in.til.subscription.interfaces.BillingClientStatusCallback;
import in.til.subscription.interfaces.MySubscriptionDetailCallback;
import in.til.subscription.interfaces.SubscriptionSDKCallback;
import in.til.subscription.model.network.SubscriptionApiInterface;
import in.til.subscription.model.network.SubscriptionApiWebService;
import in.til.subscription.model.pojo.OauthResponseModel;
import in.til.subscription.model.repo.SubscriptionTokenCallback;
import in.til.subscription.model.repo.SubscriptionUrlRepository;
import in.til.subscription.model.repo.TokenRepository;

import java.net.URLDecoder;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Suspend lambda of arity two whose work is picked by mode and done on arg0; each branch casts
 * arg0 to the type it needs, so a mode paired with the wrong value fails with ClassCastException
 * only when the body runs.
 */
public final class SuspendTask3LibraryKinds extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Picks the branch in create, invoke and invokeSuspend: 0, 5 and 6 have their own branches,
     * and every other value takes the callback branch.
     */
    public final int mode;

    /**
     * The one value each branch works on: a holder for modes 0 and 6, a URL string for mode 5, and
     * a billing status callback otherwise.
     */
    public final Object arg0;

    /**
     * Arity 2 matches the scope and continuation that invoke receives.
     */
    public SuspendTask3LibraryKinds(Object note, Continuation continuation, int mode) {
        super(2, continuation);
        this.mode=mode;
        this.arg0=note;
    }

    @Override
    public Continuation create(Object value, Continuation continuation) {
        int mode = this.mode;
        Object obj = this.arg0;
        switch (mode) {
            case 0:return new SuspendTask3LibraryKinds((MultiRoleHolder) obj, continuation, 0);
            case 5:return new SuspendTask3LibraryKinds((String) obj, continuation, 5);
            case 6:return new SuspendTask3LibraryKinds((ObjectHolder) obj, continuation, 6);
            default:return new SuspendTask3LibraryKinds((BillingClientStatusCallback) obj, continuation, 10);
        }
    }

    @Override
    public Object invoke(Object scopeArg, Object continuationArg) {
        int mode = this.mode;
        Object obj = this.arg0;
        ContextProvider scope = (ContextProvider) scopeArg;
        Continuation continuation = (Continuation) continuationArg;
        switch (mode) {
            case 0: return ((SuspendTask3LibraryKinds) this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 5: {
                ((SuspendTask3LibraryKinds) this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
                return "";
            }
            case 6: return  ((SuspendTask3LibraryKinds) this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            default: return  new SuspendTask3LibraryKinds((BillingClientStatusCallback)obj, continuation, 10).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            switch (this.mode) {
                case 0: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    ((MultiRoleHolder)this.arg0).onAdFailed("Amazon Ad Request Timeout");
                    return Unit.INSTANCE;
                }
                case 5: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    SlikeRequest request = new SlikeRequest((String)this.arg0, HttpMethod.GET);
                    CampaignHolder campaign = new CampaignHolder(request, 26);
                    TimeoutConfig timeoutConfig = (TimeoutConfig)request.timeoutConfig;
                    // The request's timeout comes from the settings of the current player registry
                    // at the time this runs.
                    timeoutConfig.timeoutMillis = PlayerRegistry.current.getSettings().requestTimeout;

                    // The shared helper is created lazily on first use; requireNonNull throws if
                    // no application context is available.
                    if (BaseHelper.instance == null) {
                        BaseHelper.instance = new DependencyHolder(Objects.requireNonNull(TrackingUtils.getApplicationContext()), 12);
                    }

                    DependencyHolder helper = BaseHelper.instance;
                    // getClass() throws NullPointerException if the shared helper is still null.
                    helper.getClass();
                    helper.sendRequest(campaign, 2);
                    request.listener = new AnalyticsTracker(22);
                    return "";
                }
                case 6: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    // The holder's value must be a String; URL decoding turns "a%20b" or "a+b"
                    // into "a b", and a malformed escape such as "%zz" throws
                    // IllegalArgumentException.
                    return URLDecoder.decode((String)((ObjectHolder)this.arg0).value, "UTF-8");
                }
                default: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    ((BillingClientStatusCallback)this.arg0).onSuccess();
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Every Throwable leaves as the same object, whether checked or not, so callers see
            // the original exception.
            throw rethrowUnchecked(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
