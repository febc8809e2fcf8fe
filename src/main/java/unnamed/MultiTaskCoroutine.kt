/*
 * A suspend lambda whose taskId selects the body and fixes the type of the single captured value.
 * create casts that value per id and builds a fresh instance, invoke builds one through create or
 * directly and runs invokeSuspend, and invokeSuspend is a label-driven state machine. Task 9
 * returns nothing for logged-out users, reuses stored newsletter subscriptions while they are
 * recent, and otherwise records the time and fetches them.
 */
package unnamed

import kotlin.coroutines.Continuation
import com.et.reader.util.Utils

import android.content.Context
import android.content.SharedPreferences
import com.et.reader.application.ETApplication

/**
 * Suspend lambda shared by several call sites; [taskId] selects the body and
 * [captured1] holds the value captured by that body.
 */
class MultiTaskCoroutine(
  val captured1: Any?,
  completion: Continuation<*>,
  val taskId: Int,
) : SuspendLambdaBase(2, completion), (Any?, Any?) -> Any? {
  /**
   * Zero before the first run and one after a suspending call; any other value at resume reports
   * an illegal state.
   */
  var label: Int = 0

  override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
    val captured = captured1
    // Ids other than 0 and 9, including 1 to 8, 10 and 11 passed from invoke, yield a task-12
    // instance whose captured value must be a Context.
    return when (taskId) {
      0 -> MultiTaskCoroutine(captured as ResultHolder3, completion, 0)
      9 -> MultiTaskCoroutine(captured as PersonalisationSdk, completion, 9)
      else -> MultiTaskCoroutine(captured as Context, completion, 12)
    }
  }

  override fun invoke(p1: Any?, p2: Any?): Any? {
    val scope = p1 as kotlinx.coroutines.CoroutineScope?
    val completion = p2 as Continuation<*>
    return when (taskId) {
      0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11 ->
        (create(scope, completion) as MultiTaskCoroutine).invokeSuspend(Result.success(Unit))
      else -> MultiTaskCoroutine(captured1 as Context, completion, 12).invokeSuspend(Result.success(Unit))
    }
  }

  public override fun invokeSuspend(resumed: Result<Any?>): Any? {
    val result: Any? = ResultWrapper2.unbox(resumed)
    var current = result
    val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
    val state = label
    when (taskId) {
      0 -> {
        if (state != 0) {
          if (state == 1) {
            ResultUtils.throwOnFailure(current)
          } else {
            StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
            current = null
          }
        } else {
          ResultUtils.throwOnFailure(current)
          val holder = captured1 as ResultHolder3
          // Label is set before the call so that, if the request suspends, the resume lands in the
          // state-1 branch and just returns the resumed value.
          label = 1
          current = holder.request(1, this)
        }
        // This is either the suspension marker, handed up to the caller, or the request's direct
        // result.
        return current
      }
      9 -> {
        val sdk = captured1 as PersonalisationSdk
        if (state != 0) {
          if (state == 1) {
            ResultUtils.throwOnFailure(current)
          } else {
            StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
            current = null
          }
        } else {
          ResultUtils.throwOnFailure(current)
          val prefs: SharedPreferences = Utils.getmSettings()
          if (!Utils.isUserLoggedIn()) {
            // Logged-out users get an empty string without any fetch or stored-time update.
            current = ""
          } else {
            val application = ETApplication.instance
            // A stored value of -1 means no time was saved, which always forces a fetch.
            val lastFetch = AppUtils.getLongPreference(AppContextHolder.get().applicationContext,
                -1L, "PREFERENCE_KEY_ACTIVE_NEWSLETTER_SUBS_TIME")
            // the stored subscriptions are reused for two days before they are fetched again
            if (lastFetch != -1L && Math.abs(System.currentTimeMillis() - lastFetch) <= 172800000L) {
              current = AppUtils.getStringPreference(AppContextHolder.get().applicationContext, "PREFERENCE_KEY_ACTIVE_NEWSLETTER_SUBS")
            } else {
              // The time is saved before fetching, so even a fetch that fails blocks another fetch
              // for the next two days.
              AppUtils.saveLongPreference(AppContextHolder.get(), System.currentTimeMillis(),
                  "PREFERENCE_KEY_ACTIVE_NEWSLETTER_SUBS_TIME")
              label = 1
              current = PersonalisationSdk.fetchActiveNewsletters(sdk, this)
            }
          }
        }
        return current
      }
    }
    // Task ids without a body here (their bodies are in MultiTaskCoroutineLibraryKinds) end with Unit.
    return Unit
  }
}
