/*
 * MultiTaskCoroutineLibraryKinds: the kinds 1, 2, 3, 4, 5, 6, 7, 8, 10, 11 and the else branch (12) of MultiTaskCoroutine, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from MultiTaskCoroutine; not built (build/library-kinds.txt, README).
 */
package unnamed
import com.et.reader.bookmarks.room.BookmarkRepository

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import com.et.reader.util.Utils
import com.clevertap.android.sdk.utils.DispatcherProvider
import org.apache.http.protocol.ExecutionContext
import androidx.work.impl.constraints.NetworkState as WorkNetworkState

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import androidx.work.CoroutineWorker
import com.et.reader.application.ETApplication
import com.et.reader.models.BusinessObject
import com.et.reader.models.NewNewsItems
import com.et.reader.models.NewsItem
import com.et.reader.models.PhotoItem
import com.et.reader.models.PrimeHomeListingDivider
import com.talsano.surveys.infrastructure.network.NetworkWorkspace
import com.talsano.surveys.infrastructure.network.TalsanoApi
import `in`.til.subscription.common.Environment
import `in`.til.ui.subscription.model.common.NetworkState
import `in`.til.ui.subscription.model.common.SubscriptionUISdk
import `in`.til.ui.subscription.model.network.SubscriptionApiFactory
import java.util.concurrent.ThreadPoolExecutor

/**
 * Suspend lambda shared by several call sites; [taskId] selects the body and
 * [captured1] holds the value captured by that body.
 */
class MultiTaskCoroutineLibraryKinds(
  val captured1: Any?,
  completion: Continuation<*>,
  val taskId: Int,
) : SuspendLambdaBase(2, completion), (Any?, Any?) -> Any? {
  /**
   * Resume point of the state machine: 0 means the body has not reached its one suspending call
   * yet, 1 means it is being resumed after that call, and any other value makes each branch report
   * "call to 'resume' before 'invoke'". Each body sets it to 1 just before its suspending call, so
   * a later resume goes straight to the result handling.
   */
  var label: Int = 0

  /**
   * Builds a fresh instance with the same taskId and captured value, casting captured1 to the type
   * that body expects; the value argument is not used. Ids 9, 12 and any unknown id fall into the
   * else branch, which casts to Context and records 12, so a wrong captured type fails here with a
   * ClassCastException and not inside invokeSuspend.
   */
  override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
    val captured = captured1
    return when (taskId) {
      3 -> MultiTaskCoroutineLibraryKinds(captured as CoroutineWorker, completion, 3)
      4 -> MultiTaskCoroutineLibraryKinds(captured as EventChannel, completion, 4)
      5 -> MultiTaskCoroutineLibraryKinds(captured as ServiceConfig, completion, 5)
      6 -> MultiTaskCoroutineLibraryKinds(captured as HashMap<*, *>, completion, 6)
      8 -> MultiTaskCoroutineLibraryKinds(captured as CoroutineLauncherHost, completion, 8)
      10 -> MultiTaskCoroutineLibraryKinds(captured as Refresher, completion, 10)
      1 -> MultiTaskCoroutineLibraryKinds(captured as BookmarkRepository, completion, 1)
      2 -> MultiTaskCoroutineLibraryKinds(captured as ConsentInitializer, completion, 2)
      7 -> MultiTaskCoroutineLibraryKinds(captured as MarketsViewHolder, completion, 7)
      11 -> MultiTaskCoroutineLibraryKinds(captured as ComponentConfig, completion, 11)
      else -> MultiTaskCoroutineLibraryKinds(captured as Context, completion, 12)
    }
  }

  /**
   * Entry point of the two-argument lambda: every taskId goes through create and starts the new
   * instance with a success Unit result. Each call therefore runs on its own object with label 0,
   * and this instance's label is never reused.
   */
  override fun invoke(p1: Any?, p2: Any?): Any? {
    val scope = p1 as CoroutineScopeHandle?
    val completion = p2 as Continuation<*>
    return when (taskId) {
      else -> (create(p1, completion) as MultiTaskCoroutineLibraryKinds).invokeSuspend(Result.success(Unit))
    }
  }

  /**
   * Runs one step of the state machine. The branch for taskId either starts the work when label is
   * 0 or takes up the value delivered on resume when label is 1. Returning COROUTINE_SUSPENDED
   * tells the caller that the body will be resumed later through this same object.
   */
  public override fun invokeSuspend(resumed: Result<Any?>): Any? {
    val result: Any? = ResultWrapper2.unbox(resumed)
    var current = result
    val suspended = CoroutineState.COROUTINE_SUSPENDED
    val state = label
    when (taskId) {
      3 -> {
        if (state != 0) {
          if (state == 1) {
            // On resume, a failure from the suspended call is rethrown here. Otherwise current
            // already holds the worker's result, and it becomes the lambda's value.
            ResultUtils.throwOnFailure(current)
          } else {
            StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
            current = null
          }
        } else {
          ResultUtils.throwOnFailure(current)
          val worker = captured1 as CoroutineWorker
          label = 1
          // Whatever worker.a returns, the suspended marker or a real result, is returned as is at
          // the end of the branch.
          current = worker.a(this)
        }
        return current
      }
      4 -> {
        if (state != 0) {
          if (state != 1) {
            StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          ResultUtils.throwOnFailure(current)
        } else {
          ResultUtils.throwOnFailure(current)
          val channel = captured1 as EventChannel
          label = 1
          val emitted = channel.emit(RefreshEvent.INSTANCE, this)
          // Any result other than the marker is mapped to Unit, so only a real suspension returns
          // suspended; otherwise the branch finishes with Unit.
          if ((if (emitted !== suspended) Unit else emitted) === suspended) {
            return suspended
          }
        }
        return Unit
      }
      5 -> {
        if (state != 0) {
          if (state != 1) {
            StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          ResultUtils.throwOnFailure(current)
        } else {
          ResultUtils.throwOnFailure(current)
          val config = captured1 as ServiceConfig
          label = 1
          // A non-suspended result of load is dropped, and the branch returns Unit.
          if (config.load(this) === suspended) {
            return suspended
          }
        }
        return Unit
      }
      6 -> {
        // Both valid states are checked before the try, so that one try block can cover the first
        // run and the resume path alike.
        if (state != 0 && state != 1) {
          StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
          return null
        }
        var params: HashMap<*, *>? = null
        if (state == 0) {
          ResultUtils.throwOnFailure(current)
          params = captured1 as HashMap<*, *>
        }
        // any failure of the request is kept as a failure result instead of being thrown
        val outcome: Any? = try {
          // Because the try also wraps the resume check, a failure delivered on resume becomes a
          // FailureResult just like one thrown by execute; a suspension leaves from inside the try
          // before any such conversion.
          if (state == 1) {
            ResultUtils.throwOnFailure(current)
          } else {
            label = 1
            val request = RequestParams(RequestConstants.endpoint, RequestConstants.method, params)
            current = RequestRunner(23).execute(request, RequestConstants.tag, this)
            if (current === suspended) {
              return suspended
            }
          }
          current as String?
        } catch (e: Throwable) {
          FailureResult(e)
        }
        if (outcome !is FailureResult) {
          val response = outcome as String?
        }
        return Unit
      }
      8 -> {
        // The host is read before the state check so that both the first run and the resume path
        // reach the shutdown loop below.
        val host = captured1 as CoroutineLauncherHost
        val workers = host.workers
        var failure: Throwable? = null
        if (state != 0) {
          if (state != 1) {
            StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          try {
            ResultUtils.throwOnFailure(current)
          } catch (e: Throwable) {
            failure = e
          }
        } else {
          ResultUtils.throwOnFailure(current)
          try {
            // If the context holds no Job, the cast throws inside the try, and the exception is
            // kept as failure, so the workers are still shut down.
            val job = host.context[kotlinx.coroutines.Job] as kotlinx.coroutines.Job
            label = 1
            @Suppress("UNCHECKED_CAST")
            if ((suspend { job.join() }).startCoroutineUninterceptedOrReturn(this as Continuation<Unit>) === suspended) {
              return suspended
            }
          } catch (e: Throwable) {
            failure = e
          }
        }
        // workers are stopped once the job is over, whether it failed or not
        for (entry in workers.entries) {
          // For each entry, the worker's thread is quit and then its executor is shut down.
          val worker = entry.value as WorkerEntry
          worker.thread.quit()
          (worker.executorProvider.get() as ThreadPoolExecutor).shutdown()
        }
        // The failure is rethrown only after the loop, so a failed or cancelled join still stops
        // every worker first.
        if (failure != null) {
          throw failure
        }
        return Unit
      }
      10 -> {
        if (state != 0) {
          if (state != 1) {
            StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          ResultUtils.throwOnFailure(current)
        } else {
          ResultUtils.throwOnFailure(current)
          val refresher = captured1 as Refresher
          label = 1
          if (refresher.refresh(this) === suspended) {
            return suspended
          }
        }
        return Unit
      }
      1 -> {
        val repository = captured1 as BookmarkRepository
        if (state != 0) {
          if (state != 1) {
            StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          ResultUtils.throwOnFailure(current)
        } else {
          ResultUtils.throwOnFailure(current)
          val dao = repository.dao
          label = 1
          // Runs the bookmark query against the dao's database; on resume the query's list arrives
          // in current.
          current = CommonUtils.performQuery(this, dao.database, BookmarkQuery(dao, 1), true, true)
          if (current === suspended) {
            return suspended
          }
        }
        val entities = current as List<*>
        val items = ArrayList<Any?>()
        // The whole conversion sits in one try, so an exception prints its stack trace and returns
        // whatever items holds by then. Example: with two entities where parsing the second
        // throws, items is still empty and an empty list is returned.
        try {
          if (!entities.isEmpty()) {
            val parsed = ArrayList<Any>()
            for (entity in entities) {
              // Entities whose payload parses to null are skipped.
              val item = CommonUtils.parseItem((entity as BookmarkEntity).payload())
              if (item != null) {
                parsed.add(item)
              }
            }
            // photo stories contribute their slides, everything else is listed as is
            for (item in parsed) {
              if (item is PhotoItem) {
                // The slide collection is added as a single element, not spread into items.
                items.add(item.slideShowItems)
              } else if (item is NewNewsItems.NewsItem) {
                items.add(item)
              } else {
                // Any other item type fails this cast; the catch below then ends the conversion
                // with the items added before it.
                items.add(item as BusinessObject)
              }
            }
          }
          // The divider is set in a second pass over a filtered copy, so items keeps its order and
          // members, and only its NewsItem elements are marked with ITEM_DIVIDER.
          val newsItems = ArrayList<Any?>()
          for (item in items) {
            if (item is NewsItem) {
              newsItems.add(item)
            }
          }
          for (newsItem in newsItems) {
            (newsItem as NewsItem).dividerType = PrimeHomeListingDivider.ITEM_DIVIDER
          }
        } catch (e: Exception) {
          e.printStackTrace()
        }
        return items
      }
      2 -> {
        if (state != 0) {
          if (state != 1) {
            StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          ResultUtils.throwOnFailure(current)
        } else {
          ResultUtils.throwOnFailure(current)
          ConsentHelper()
          val prefs: SharedPreferences = Utils.getmSettings()
          AppUtils.logDebug("compliance", "fetchConsentConfig function called")
          val fetcher = ConsentConfigFetcher(2, null)
          val fetchConsentConfig = ConsentConfigRequest(fetcher, 1)
          val collector = ConsentCollector()
          label = 1
          // The branch suspends until collecting the consent config request into the collector
          // completes, then returns Unit.
          if (fetchConsentConfig.collect(collector, this) === suspended) {
            return suspended
          }
        }
        return Unit
      }
      7 -> {
        if (state != 0) {
          if (state != 1) {
            StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          ResultUtils.throwOnFailure(current)
        } else {
          ResultUtils.throwOnFailure(current)
          val dispatcher = DispatcherProvider.io
          val loader = TextLoader(2, null, 6)
          label = 1
          // TextLoader runs through switchContext on the io dispatcher, and the resulting text
          // arrives in current, either at once or on resume.
          current = CoroutineHelpers.switchContext(dispatcher, loader, this)
          if (current === suspended) {
            return suspended
          }
        }
        // If the binding or its titleView is null, the safe calls skip the assignment.
        val text = current as String?
        (captured1 as MarketsViewHolder).binding?.titleView?.text = text
        return Unit
      }
      11 -> {
        // On both the start and the resume path the work is wrapped in a catch of Exception, so a
        // failed workspace load or save step ends the lambda with Unit rather than throwing.
        val config = captured1 as ComponentConfig
        if (state != 0) {
          if (state != 1) {
            StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          try {
            ResultUtils.throwOnFailure(current)
          } catch (e: Exception) {
            // failures only reach the configured logger
            (config.logger as SurveyLogger) as NoOpSurveyLogger
          }
        } else {
          ResultUtils.throwOnFailure(current)
          try {
            // loadWorkspace runs on the thread that invokes this step; only WorkspaceSaveBlock is
            // run through switchContext with the configured dispatcher.
            val workspace: NetworkWorkspace = (config.api as TalsanoApi).loadWorkspace()
            val context = config.dispatcher as ExecutionContext
            val block = WorkspaceSaveBlock(config, workspace, null, 7)
            label = 1
            if (CoroutineHelpers.switchContext(context, block, this) === suspended) {
              return suspended
            }
          } catch (e: Exception) {
            // failures only reach the configured logger
            (config.logger as SurveyLogger) as NoOpSurveyLogger
          }
        }
        return Unit
      }
      else -> {
        if (state != 0) {
          if (state == 1) {
            ResultUtils.throwOnFailure(current)
          } else {
            StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
            current = null
          }
        } else {
          ResultUtils.throwOnFailure(current)
          // Builds the subscription API from the captured Context.
          val api = SubscriptionApiFactory.create(captured1 as Context)
          val connectivityManager: ConnectivityManager = NetworkState.connectivityManager
          val sdk = SubscriptionUISdk
          val appKey = sdk.appConfig.appKey
          // A null app key is sent as an empty string.
          val key = appKey ?: ""
          // Only Environment.PRODUCTION gives "prod"; every other environment value gives "stg".
          val environment = if (sdk.appConfig.environment == Environment.PRODUCTION) "prod" else "stg"
          // version code sent along with the subscription feed request
          val versionCode = try {
            "1447"
          } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            "100"
          }
          // The fetch result, either the suspended marker or the feed response, is returned
          // directly, and on resume the state-1 path returns the value delivered there.
          label = 1
          current = api.fetchSubscriptionFeed("https://feeds.example/feed_subscription.cms?feedtype=etjson", key,
              environment, "android", versionCode, this)
        }
        return current
      }
    }
  }
}
