/*
 * ResumableTaskLibraryKinds: the kinds 1, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 15 of ResumableTask, which no code of the project
 * creates: a copy of code that a served library holds.
 * Moved here unchanged from ResumableTask; not built (build/library-kinds.txt, README).
 */
package unnamed

import com.et.reader.bookmarks.room.BookmarkDatabase

import android.os.Build
import com.et.reader.models.BusinessObject
import com.et.reader.models.CryptoCurrencyResponse
import com.et.reader.models.NewsItems
import `in`.til.subscription.common.SubscriptionModule
import `in`.til.subscription.common.SubscriptionSdk
import `in`.til.subscription.common.SubscriptionUrls
import `in`.til.subscription.interfaces.ActivateBenefitsCallback
import `in`.til.subscription.interfaces.GuestUserSubscriptionStatusCallback
import `in`.til.subscription.model.network.SubscriptionApiInterface
import `in`.til.subscription.model.pojo.DeviceIdSubsStatusRequestModel
import `in`.til.subscription.model.pojo.GuestUserSubscriptionDetails
import `in`.til.subscription.model.repo.BenefitsRepository
import `in`.til.subscription.payment.PlansRequestType
import `in`.til.subscription.plans.PlansRepository
import `in`.til.subscription.plans.model.SubscriptionPlanDetails
import `in`.til.subscription.plans.model.SubscriptionPlanRequest
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.HashMap
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger

/**
 * Coroutine bodies selected by [caseIndex]; the type of the receiver and of the
 * three arguments depends on the selected case.
 */
class ResumableTaskLibraryKinds(
    val caseIndex: Int,
    var firstArg: Any?,
    var secondArg: Any?,
    var thirdArg: Any?
) {

    /**
     * Forwards whatever the g call on thirdArg builds from the scope into the collector in
     * secondArg; emitAll returns only when that source ends, so this case stays suspended until
     * then.
     */
    private suspend fun runCase1(scope: CoroutineScope): Any? {
        var collector = secondArg as FlowCollector<Any?>
        var channel = (thirdArg as fe1).g(scope)
        collector.emitAll(channel)
        return Unit
    }

    private suspend fun runCase3(collector: FlowCollector<Any?>): Any? {
        var store = thirdArg as rr2
        // The current state is read on the store's own context before any subscription is made;
        // the type checks below then decide whether a value is emitted first, the case fails, or
        // it ends with no emission.
        var state = withContext(store.c.coroutineContext, ar2(store, null, 2)) as n2c
        // An ep2 state emits its b at once, a ycd state raises IllegalStateException through
        // error, a cba state rethrows the exception it holds, and a d64 state ends the case
        // without emitting anything.
        if (state is ep2) {
            collector.emit(state.b)
        } else if (state is ycd) {
            error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
        } else if (state is cba) {
            throw state.b
        } else if (state is d64) {
            return Unit
        }
        // Only reached when the first state was not d64 and nothing was thrown; each call below
        // wraps the result of the one before, starting from store.h.a, and the state read above
        // goes into hn2.
        var stateFlow = store.h.a
        var reader = ar2(store, null, 0)
        var started = mb4(0, reader, stateFlow)
        var filtered = mb4(4, started, au0(2, null, 1))
        var mapped = mb4(filtered, hn2(state, null, 1), 3)
        var updates = kb4(er2(mapped, 0), br2(store, null))
        // A ktc collector carries an exception in a, which is thrown here instead of collecting.
        if (collector is ktc) {
            throw collector.a
        }
        // collect suspends for as long as the update chain keeps producing values.
        updates.collect(collector)
        return Unit
    }

    /**
     * The transform in thirdArg, a fresh CompletableDeferred, the state from store.h.b() and the
     * caller's context are packed into one message for the store's actor, and the caller gets back
     * whatever the consumer completes ack with.
     */
    private suspend fun runCase4(scope: CoroutineScope): Any? {
        var store = secondArg as rr2
        var ack = CompletableDeferred<Any?>()
        var currentState = store.h.b()
        var transform = thirdArg as Function2<Any?, Any?, Any?>
        var message = t38(transform, ack, currentState, scope.coroutineContext)
        var actor = store.l
        // A pe1 result throws its exception a, or a pj1 with the closed message when a is null,
        // and a qe1 result fails with IllegalStateException; any other result counts as accepted.
        var sendResult = (actor.d as z01).f(message)
        if (sendResult is pe1) {
            throw sendResult.a ?: pj1("Channel was closed normally", 1)
        }
        if (sendResult is qe1) {
            error("Check failed.")
        }
        // the first queued message starts the consumer
        if (((actor.e as pm7).b as AtomicInteger).getAndIncrement() == 0) {
            (actor.b as CoroutineScope).launch(block = a30(actor, null, 14))
        }
        // await suspends until the consumer completes ack, and rethrows if ack was completed
        // exceptionally.
        return ack.await()
    }

    /**
     * Passes the source in secondArg and writer.a to ow.i with a limit of Long.MAX_VALUE; the
     * target is told of any failure through x7f.e before it is rethrown, so the caller still sees
     * it.
     */
    private suspend fun runCase5(writer: pfe): Any? {
        var target = thirdArg as vr5
        try {
            var source = secondArg as t41
            ow.i(source, writer.a, Long.MAX_VALUE)
        } catch (e: CancellationException) {
            // Cancellation reaches the target as is, while any other error is first wrapped by
            // st1.a with the message Receive failed.
            x7f.e(target, e)
            throw e
        } catch (e: Throwable) {
            x7f.e(target, st1.a("Receive failed", e))
            throw e
        }
        return Unit
    }

    /**
     * Every outcome of the block reaches the completer: its value sets the future, a
     * CancellationException cancels it, and any other Throwable becomes the future's exception;
     * the case itself returns Unit on all three paths.
     */
    private suspend fun runCase6(scope: CoroutineScope): Any? {
        var completer = thirdArg as androidx.concurrent.futures.CallbackToFutureAdapter.Completer<Any?>
        try {
            var block = secondArg as suspend CoroutineScope.() -> Any?
            var value = block(scope)
            completer.set(value)
        } catch (e: CancellationException) {
            completer.setCancelled()
        } catch (e: Throwable) {
            // Any other failure goes to the completer instead of propagating.
            completer.setException(e)
        }
        return Unit
    }

    /**
     * runCatching catches every Throwable, so the deferred is completed in both outcomes: a block
     * returning 42 completes it with 42, and a block that throws completes it exceptionally with
     * that error.
     */
    private suspend fun runCase9(scope: CoroutineScope): Any? {
        var deferred = secondArg as CompletableDeferred<Any?>
        var block = thirdArg as suspend CoroutineScope.() -> Any?
        var result = runCatching { block(scope) }
        var error = result.exceptionOrNull()
        if (error == null) {
            deferred.complete(result.getOrNull())
        } else {
            deferred.completeExceptionally(error)
        }
        return Unit
    }

    /**
     * Returns at once when connection.a() is true. Otherwise it compares each counter in
     * tableStates.b with the flag in tableStates.c and hands the resulting operations to
     * connection.b only when at least one flag changed.
     */
    private suspend fun runCase10(connection: p2d): Any? {
        if (connection.a()) {
            return Unit
        }
        var tracker = thirdArg as t5d
        var tableStates = tracker.h
        var syncLock = tableStates.e
        // syncLock is held across both the snapshot and the connection.b call, so two runs cannot
        // interleave their operations; tableStates.f is true only while this method holds that
        // lock.
        syncLock.lock()
        try {
            tableStates.f = true
            var stateLock = tableStates.a
            stateLock.lock()
            // The state lock covers only the check and reset of d and the update of c, and is
            // released before connection.b runs; clearing d makes the next run skip the scan
            // unless d is set again.
            var operations: Array<fz8>? = try {
                if (tableStates.d) {
                    tableStates.d = false
                    var changed = false
                    // a table is observed while its observer count is positive
                    var pending = Array(tableStates.b.size) { index ->
                        var observed = tableStates.b[index] > 0L
                        // Example: counters b = [2, 0, 1] with flags c = [false, true, true] give
                        // [ADD, REMOVE, NO_OP], turn c into [true, false, true] and set changed.
                        if (observed != tableStates.c[index]) {
                            tableStates.c[index] = observed
                            changed = true
                            if (observed) fz8.ADD else fz8.REMOVE
                        } else {
                            fz8.NO_OP
                        }
                    }
                    // When every index came out NO_OP the array is dropped, so connection.b is not
                    // called.
                    if (changed) pending else null
                } else {
                    null
                }
            } finally {
                stateLock.unlock()
            }
            try {
                if (operations != null && operations.isNotEmpty()) {
                    connection.b(o2d.IMMEDIATE, s5d(operations, tracker, connection, null))
                }
            } finally {
                // f is cleared even when connection.b throws, and the outer finally then releases
                // syncLock.
                tableStates.f = false
            }
        } finally {
            syncLock.unlock()
        }
        return Unit
    }

    /**
     * Keeps the controllers in tracker.a whose b(workSpec) is true, takes one flow from each keyed
     * by workSpec.j, combines them, and hands each combined value with workSpec to the listener in
     * thirdArg; collect suspends while the combined flow emits.
     */
    private suspend fun runCase11(scope: CoroutineScope): Any? {
        var workSpec = secondArg as yde
        var tracker = firstArg as xx5
        var controllers = tracker.a.filter { (it as m32).b(workSpec) }
        var flows = controllers.map { (it as m32).a(workSpec.j) }
        var combined = v06.k(er2(flows.toList().toTypedArray(), 2))
        var listener = thirdArg as p19
        combined.collect(vb4(2, listener, workSpec))
        return Unit
    }

    private suspend fun runCase12(scope: CoroutineScope): Any? {
        var worker = secondArg as h97
        var wrapper = firstArg as uee
        var appContext = wrapper.b
        var workSpec = wrapper.a
        var foregroundUpdater = thirdArg as fde
        var taskExecutor = wrapper.e
        // When workSpec.q is set on an SDK below S, the nib block runs first on a dispatcher built
        // from taskExecutor.d and this case waits for it; on S and later that step is skipped.
        if (workSpec.q && Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            var executor = taskExecutor.d
            withContext(executor.asCoroutineDispatcher(), nib(worker, workSpec, foregroundUpdater, appContext, null, 6))
        }
        j11.w()
        var future = worker.startWork()
        // The future from startWork is passed with the worker to vee.a, whose result is this
        // case's value.
        return vee.a(future, worker)
    }

    // the dispatch of the moved kinds, as it stood in ResumableTask.run
    private suspend fun runCase7(scope: CoroutineScope): Any? {
        // handler.load runs inside the context held by firstArg, and the case suspends until it
        // returns.
        var context = (firstArg as CoroutineContextHolder).context
        var newsItems = secondArg as NewsItems
        var handler = thirdArg as NewsItemsHandler
        withContext(context) { handler.load(newsItems) }
        return Unit
    }

    private suspend fun runCase8(scope: CoroutineScope): Any? {
        // The Callable runs on the caller's context before any switch; only callback.update runs
        // in task.callbackContext, and an exception from call() propagates so update is never
        // reached.
        var result = (firstArg as Callable<*>).call()
        var task = secondArg as CallableTask
        var callback = thirdArg as TaskCallback
        withContext(task.callbackContext) { callback.update(task, result) }
        return Unit
    }

    private suspend fun runCase15(scope: CoroutineScope): Any? {
        var subscriptionPlanRequest = firstArg as SubscriptionPlanRequest
        var repository = secondArg as PlansRepository
        var pathKey = thirdArg as String
        // Any failure of the request, a failed cast included, becomes a failed Result returned as
        // this case's value; success holds the SubscriptionPlanDetails.
        return runCatching {
            // UPGRADE_PLANS sends showAll as true and passes true to buildHeaders, RENEW_PLANS
            // adds appVariant and view, and every other type also sends groupCodes and the default
            // plan code.
            if (subscriptionPlanRequest.plansRequestType == PlansRequestType.UPGRADE_PLANS) {
                // requestUrl records the full query string, while the call gets the base URL and
                // each parameter separately; for upgrades the recorded string leaves out view,
                // which still goes to the call.
                repository.requestUrl = SubscriptionUrls.getPlansUrl(pathKey, subscriptionPlanRequest.plansRequestType) +
                    "?dealCode=" + subscriptionPlanRequest.dealCode +
                    "&showAll=true&featureCode=" + subscriptionPlanRequest.featureCode +
                    "&version=" + subscriptionPlanRequest.version
                (repository.apiInterface as SubscriptionApiInterface).fetchUpgradeSubscriptionPlans(
                    SubscriptionUrls.getPlansUrl(pathKey, subscriptionPlanRequest.plansRequestType),
                    subscriptionPlanRequest.dealCode,
                    true,
                    subscriptionPlanRequest.featureCode,
                    subscriptionPlanRequest.version,
                    subscriptionPlanRequest.view ?: "",
                    PlansRepository.buildHeaders(subscriptionPlanRequest, true)
                ) as SubscriptionPlanDetails
            } else if (subscriptionPlanRequest.plansRequestType == PlansRequestType.RENEW_PLANS) {
                // The recorded string concatenates view as it is, so a null view appears there as
                // the text null, while the call below passes an empty string for it.
                repository.requestUrl = SubscriptionUrls.getPlansUrl(pathKey, subscriptionPlanRequest.plansRequestType) +
                    "?dealCode=" + subscriptionPlanRequest.dealCode +
                    "&featureCode=" + subscriptionPlanRequest.featureCode +
                    "&version=" + subscriptionPlanRequest.version +
                    "&appVariant=" + subscriptionPlanRequest.appVariant +
                    "&view=" + subscriptionPlanRequest.view
                (repository.apiInterface as SubscriptionApiInterface).fetchRenewSubscriptionPlans(
                    SubscriptionUrls.getPlansUrl(pathKey, subscriptionPlanRequest.plansRequestType),
                    subscriptionPlanRequest.dealCode,
                    subscriptionPlanRequest.featureCode,
                    subscriptionPlanRequest.version,
                    subscriptionPlanRequest.appVariant,
                    subscriptionPlanRequest.view ?: "",
                    PlansRepository.buildHeaders(subscriptionPlanRequest, false)
                ) as SubscriptionPlanDetails
            } else {
                // Example: groupCodes G, dealCode D, featureCode F and version 3 start the
                // recorded query as ?groupCodes=G&dealCode=D&featureCode=F&version=3, followed by
                // appVariant, defaultPlanCode and view.
                repository.requestUrl = SubscriptionUrls.getPlansUrl(pathKey, subscriptionPlanRequest.plansRequestType) +
                    "?groupCodes=" + subscriptionPlanRequest.groupCodes +
                    "&dealCode=" + subscriptionPlanRequest.dealCode +
                    "&featureCode=" + subscriptionPlanRequest.featureCode +
                    "&version=" + subscriptionPlanRequest.version +
                    "&appVariant=" + subscriptionPlanRequest.appVariant +
                    "&defaultPlanCode=" + subscriptionPlanRequest.defaultSelectedPlan +
                    "&view=" + subscriptionPlanRequest.view
                (repository.apiInterface as SubscriptionApiInterface).fetchSubscriptionPlans(
                    SubscriptionUrls.getPlansUrl(pathKey, subscriptionPlanRequest.plansRequestType),
                    subscriptionPlanRequest.groupCodes,
                    subscriptionPlanRequest.dealCode,
                    subscriptionPlanRequest.featureCode,
                    subscriptionPlanRequest.version,
                    subscriptionPlanRequest.appVariant,
                    subscriptionPlanRequest.defaultSelectedPlan,
                    subscriptionPlanRequest.view ?: "",
                    PlansRepository.buildHeaders(subscriptionPlanRequest, false)
                ) as SubscriptionPlanDetails
            }
        }
    }

    /**
     * receiver is cast to the type the chosen case expects, so a mismatched receiver fails with
     * ClassCastException; any index not listed, such as 0, 2 or 13, returns null without running
     * anything.
     */
    suspend fun run(receiver: Any?): Any? = when (caseIndex) {
        1 -> runCase1(receiver as CoroutineScope)
        3 -> runCase3(receiver as FlowCollector<Any?>)
        4 -> runCase4(receiver as CoroutineScope)
        5 -> runCase5(receiver as pfe)
        6 -> runCase6(receiver as CoroutineScope)
        9 -> runCase9(receiver as CoroutineScope)
        10 -> runCase10(receiver as p2d)
        11 -> runCase11(receiver as CoroutineScope)
        12 -> runCase12(receiver as CoroutineScope)
        7 -> runCase7(receiver as CoroutineScope)
        8 -> runCase8(receiver as CoroutineScope)
        15 -> runCase15(receiver as CoroutineScope)
        else -> null
    }
}
