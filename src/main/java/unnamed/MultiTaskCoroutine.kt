package unnamed
import com.et.reader.bookmarks.room.BookmarkRepository

import kotlin.coroutines.Continuation
import com.et.reader.util.Utils
import com.clevertap.android.sdk.utils.DispatcherProvider
import org.apache.http.protocol.ExecutionContext
import androidx.work.impl.constraints.NetworkState

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.ConnectivityManager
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
   * Resume point of the state machine: 0 before the first run, 1 after the single suspending call.
   * Any other value is reported as an illegal resume.
   */
  var label: Int = 0

  /**
   * A fresh instance with the same taskId and captured value gives each invocation its own label.
   * The value argument is ignored by every branch.
   */
  override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
    val captured = captured1
    return when (taskId) {
      0 -> MultiTaskCoroutine(captured as ResultHolder3, completion, 0)
      1 -> MultiTaskCoroutine(captured as BookmarkRepository, completion, 1)
      2 -> MultiTaskCoroutine(captured as ConsentInitializer, completion, 2)
      7 -> MultiTaskCoroutine(captured as MarketsViewHolder, completion, 7)
      9 -> MultiTaskCoroutine(captured as PersonalisationSdk, completion, 9)
      11 -> MultiTaskCoroutine(captured as ComponentConfig, completion, 11)
      else -> MultiTaskCoroutine(captured as Context, completion, 12)
    }
  }

  /**
   * The scope is handed to create, which drops it, so only the continuation reaches the new
   * instance.
   */
  override fun invoke(p1: Any?, p2: Any?): Any? {
    val scope = p1 as kotlinx.coroutines.CoroutineScope?
    val completion = p2 as Continuation<*>
    return when (taskId) {
      0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11 ->
        (create(scope, completion) as MultiTaskCoroutine).invokeSuspend(Result.success(Unit))
      else -> MultiTaskCoroutine(captured1 as Context, completion, 12).invokeSuspend(Result.success(Unit))
    }
  }

  /**
   * Each branch runs up to one suspending call in state 0, after setting label to 1. In state 1 it
   * takes that call's result, rethrowing it if it is a failure. Returning COROUTINE_SUSPENDED
   * hands control back until the call resumes.
   */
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
          // label is set before the call so that a resume enters the state-1 path. The call's
          // result, including the suspended marker, is returned directly.
          label = 1
          current = holder.request(1, this)
        }
        return current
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
          // The entity list comes either from this call or, after suspension, from the resumed
          // result.
          current = CommonUtils.performQuery(this, dao.database, BookmarkQuery(dao, 1), true, true)
          if (current === suspended) {
            return suspended
          }
        }
        val entities = current as List<*>
        val items = ArrayList<Any?>()
        // Any exception while mapping is swallowed, and the items gathered so far are returned,
        // possibly an empty list.
        try {
          if (!entities.isEmpty()) {
            val parsed = ArrayList<Any>()
            for (entity in entities) {
              val item = CommonUtils.parseItem((entity as BookmarkEntity).payload())
              if (item != null) {
                parsed.add(item)
              }
            }
            // photo stories contribute their slides, everything else is listed as is
            for (item in parsed) {
              if (item is PhotoItem) {
                // The slide list is added as one element, not spread into items.
                items.add(item.slideShowItems)
              } else if (item is NewNewsItems.NewsItem) {
                items.add(item)
              } else {
                // A parsed item that is not a BusinessObject throws here and ends the mapping
                // through the catch below.
                items.add(item as BusinessObject)
              }
            }
          }
          // Only NewsItem entries get the item divider; other entries keep theirs.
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
          // The text is produced by the loader on the io dispatcher; the view is touched only
          // after the result arrives.
          current = CoroutineHelpers.switchContext(dispatcher, loader, this)
          if (current === suspended) {
            return suspended
          }
        }
        // A null text or a missing binding or title view leaves the title unchanged.
        val text = current as String?
        (captured1 as MarketsViewHolder).binding?.titleView?.text = text
        return Unit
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
          // Without a login, an empty string is returned and nothing is fetched.
          if (!AppUtils.isLoggedIn()) {
            current = ""
          } else {
            val application = ETApplication.instance
            val lastFetch = AppUtils.getLongPreference(ApplicationHolder.get().applicationContext,
                -1L, "PREFERENCE_KEY_ACTIVE_NEWSLETTER_SUBS_TIME")
            // the stored subscriptions are reused for two days before they are fetched again
            if (lastFetch != -1L && Math.abs(System.currentTimeMillis() - lastFetch) <= 172800000L) {
              current = AppUtils.getString(ApplicationHolder.get().applicationContext, "PREFERENCE_KEY_ACTIVE_NEWSLETTER_SUBS")
            } else {
              // The time is stored before the fetch starts, so the window counts from the attempt,
              // not from a response.
              AppUtils.putLong(ContextHolder.get(), "PREFERENCE_KEY_ACTIVE_NEWSLETTER_SUBS_TIME",
                  System.currentTimeMillis())
              label = 1
              current = PersonalisationSdk.fetchActiveNewsletters(sdk, this)
            }
          }
        }
        return current
      }
      11 -> {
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
            // The workspace is loaded on the current context; only saving it runs on the
            // configured dispatcher.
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
          val api = SubscriptionApiFactory.create(captured1 as Context)
          val connectivityManager: ConnectivityManager = NetworkState.connectivityManager
          val sdk = SubscriptionUISdk
          val appKey = sdk.appConfig.appKey
          // A missing app key is sent as an empty string.
          val key = appKey ?: ""
          // Every environment other than PRODUCTION is sent as "stg".
          val environment = if (sdk.appConfig.environment == Environment.PRODUCTION) "prod" else "stg"
          // version code sent along with the subscription feed request
          val versionCode = try {
            "1447"
          } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            "100"
          }
          label = 1
          current = api.fetchSubscriptionFeed("https://feeds.example/feed_subscription.cms?feedtype=etjson", key,
              environment, "android", versionCode, this)
        }
        return current
      }
    }
  }
}
