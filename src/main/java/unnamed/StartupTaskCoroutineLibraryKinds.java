/*
 * StartupTaskCoroutineLibraryKinds: the kinds 0, 3, 5, 7, 8 of StartupTaskCoroutine, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from StartupTaskCoroutine; not built (build/library-kinds.txt, README).
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.Choreographer;

import com.et.reader.application.ETApplication;
import com.et.reader.models.DashboardList;
import com.et.reader.models.RootFeedItems;
import com.et.reader.subscription.model.common.SharedPrefsUtil;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Each instance runs one of several bodies, chosen by stateIndex, which is fixed at construction
 * and copied by create; kinds 0, 3, 5, 7 and 8 have their own branches and any other value takes
 * the default branch.
 */
public final class StartupTaskCoroutineLibraryKinds extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int stateIndex;

    /**
     * Builds a holder with arity 2 and no completion continuation, so it can serve as a factory
     * whose invoke makes the instance that actually runs.
     */
    public StartupTaskCoroutineLibraryKinds(int stateIndex) {
        super(2, null);
        this.stateIndex = stateIndex;
    }

    /**
     * Builds the running instance; continuation is the completion that receives the body's result.
     */
    public StartupTaskCoroutineLibraryKinds(int arity, Continuation continuation,
                                int stateIndex) {
        super(arity, continuation);
        this.stateIndex = stateIndex;
    }

    @Override
    public final Object invoke(Object objectInstance, Object objectInstance2) {
        // The cast of the first argument only checks its type, since create ignores it. An
        // argument of another type throws ClassCastException before any body runs, while null
        // passes every cast. The body is started with Unit as its resume value.
        switch (this.stateIndex) {
            case 0:
                return ((StartupTaskCoroutineLibraryKinds) create((kotlinx.coroutines.CoroutineScope) objectInstance, (Continuation) objectInstance2)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((StartupTaskCoroutineLibraryKinds) create((kotlinx.coroutines.CoroutineScope) objectInstance, (Continuation) objectInstance2)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((StartupTaskCoroutineLibraryKinds) create((FlowCollector) objectInstance, (Continuation) objectInstance2)).invokeSuspend(Unit.INSTANCE);
            case 7:
                return ((StartupTaskCoroutineLibraryKinds) create((kotlinx.coroutines.channels.ProducerScope) objectInstance, (Continuation) objectInstance2)).invokeSuspend(Unit.INSTANCE);
            case 8:
                return ((StartupTaskCoroutineLibraryKinds) create((kotlinx.coroutines.channels.ProducerScope) objectInstance, (Continuation) objectInstance2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((StartupTaskCoroutineLibraryKinds) create((kotlinx.coroutines.CoroutineScope) objectInstance, (Continuation) objectInstance2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object objectInstance, Continuation continuationInstance) {
        Continuation completionInstance;
        // Named kinds keep their index, and every other index becomes 10, which invokeSuspend also
        // sends to its default branch. For example, an instance with index 4 yields a copy with
        // index 10 that runs the same preference read.
        switch (this.stateIndex) {
            case 0:
                completionInstance = new StartupTaskCoroutineLibraryKinds(2, continuationInstance, 0);
                return completionInstance;

            case 3:
                completionInstance = new StartupTaskCoroutineLibraryKinds(2, continuationInstance, 3);
                return completionInstance;

            case 5:
                completionInstance = new StartupTaskCoroutineLibraryKinds(2, continuationInstance, 5);
                return completionInstance;

            case 7:
                completionInstance = new StartupTaskCoroutineLibraryKinds(2, continuationInstance, 7);
                return completionInstance;

            case 8:
                completionInstance = new StartupTaskCoroutineLibraryKinds(2, continuationInstance, 8);
                return completionInstance;

            default:
                completionInstance = new StartupTaskCoroutineLibraryKinds(2, continuationInstance, 10);
                return completionInstance;
        }
    }

    @Override
    public final Object invokeSuspend(Object unitInstance) {
        Object suspendResult = CoroutineSingletons.COROUTINE_SUSPENDED;

        switch (this.stateIndex) {
            case 0: {
                // throwOnFailure rethrows the exception when the coroutine was resumed with a
                // failed Result; with Unit it returns and the body continues.
                ResultKt.throwOnFailure(unitInstance);
                // Choreographer.getInstance is per thread and throws IllegalStateException on a
                // thread without a Looper, so this kind's result depends on the dispatcher it runs
                // on.
                Choreographer choreographerInstance = Choreographer.getInstance();
                return choreographerInstance;
            }
            case 3:
                // Kinds 3, 5, 7 and 8 do nothing beyond the failure check and finish at once with
                // Unit, never suspending.
                ResultKt.throwOnFailure(unitInstance);
                return Unit.INSTANCE;
            case 5:
                ResultKt.throwOnFailure(unitInstance);
                return Unit.INSTANCE;
            case 7:
                ResultKt.throwOnFailure(unitInstance);
                return Unit.INSTANCE;
            case 8:
                ResultKt.throwOnFailure(unitInstance);
                return Unit.INSTANCE;
            default: {
                ResultKt.throwOnFailure(unitInstance);
                SharedPreferences prefsInstance = AppPreferences.prefs;
                ETApplication appInstance3 = ETApplication.instance;
                // The result is the stored user boolean under the CCPA terms key, with false
                // passed as the fallback, read through the application context.
                return AppUtilities.getUserBoolean(AppContextProvider2.getAppContext().getApplicationContext(), "PREF_CCPA_TERMS_ACCEPTANCE", false);
            }
        }
    }
}
