/*
 * ActionRunnable2LibraryKinds: the kinds 0, 1, 2, 3, 4, 7, 8, 9, 10, 11, 12, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, else of ActionRunnable2, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from ActionRunnable2; not built (build/library-kinds.txt, README).
 */
package unnamed
import com.et.reader.activities.databinding.BottomSheetVideoPaywallBinding as PaywallConfig

import `in`.slike.player.v3core.utils.SAException

import com.google.common.util.concurrent.Futures
import com.google.android.gms.common.api.PendingResult

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.util.Pair
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RemoteViews
import android.widget.Toast

import com.appsflyer.internal.AFa1tSDK
import com.appsflyer.internal.AFd1ySDK
import com.appsflyer.internal.AFi1dSDK
import com.appsflyer.internal.AFj1uSDK
import com.et.reader.activities.R
import com.et.reader.dynamicDiscount.model.pojo.DynamicBlockerData
import com.et.reader.views.fragments.PaywallVideoBlockerBottomSheet
import com.facebook.FacebookException
import com.facebook.FacebookRequestError
import com.facebook.login.LoginClient
import com.facebook.login.NativeAppLoginMethodHandler
import com.google.android.material.tabs.TabLayout
import com.google.firebase.perf.v1.GaugeMetric
import com.google.firebase.perf.v1.PerfMetric
import com.login.nativesso.callback.GetUserDetailsCb
import com.login.nativesso.entities.SSOSdkConfig
import com.login.nativesso.manager.LoginManager

import `in`.dortarix.hypersdk.analytics.LogChannelExp
import `in`.dortarix.hypersdk.analytics.LogManager
import `in`.dortarix.hypersdk.analytics.LogPusherExp
import `in`.dortarix.hypersdk.analytics.LogSessioniser
import `in`.dortarix.hypersdk.services.SdkConfigService
import `in`.til.generic.webview.view.GenericWebView
import `in`.til.generic.webview.view.WebAppInterface
import `in`.til.ui.subscription.view.customTextViews.SdkBoldTextView
import `in`.til.ui.subscription.view.viewholder.PlanListAdapter

import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException

import org.json.JSONObject

/**
 * Packs one deferred call into a Runnable: actionId selects a branch in run(), and the three Any?
 * slots carry that branch's receiver and two arguments. Each branch casts the slots to its own
 * types, so slots that do not match the chosen kind fail with ClassCastException when run()
 * executes, not when the object is built. Any id without its own branch, such as 5, 6, 13 or a
 * negative number, falls to the else branch and is treated as a plan-tab selection.
 */
class ActionRunnable2LibraryKinds(
    val receiver: Any?,
    val firstArg: Any?,
    val secondArg: Any?,
    val actionId: Int,
) : Runnable {

    /**
     * Builds kind 7. The controller goes into the receiver slot, the action into firstArg and the
     * extras into secondArg. The host argument is never stored.
     */
    constructor(
        host: ControllerHost,
        controller: ControllerCallback,
        action: String,
        extras: Bundle,
    ) : this(controller, action, extras, 7)

    /**
     * Does its work on whichever thread runs it and returns nothing. Results reach callers only
     * through the futures, callbacks or views that a branch touches.
     */
    override fun run() {
        when (actionId) {
            // Unpacks a context, a config and a JSON payload and passes all three to
            // LogManager.Companion.b unchanged.
            1 -> {
                val context = receiver as Context
                val config = firstArg as SdkConfigService
                val payload = secondArg as JSONObject
                LogManager.Companion.b(context, config, payload)
            }

            // Kinds 2 and 3 both unpack a LogPusherExp and a string key. They differ only in
            // whether the second argument is a channel or a plain string value, and in which
            // static method receives them.
            2 -> {
                val pusher = receiver as LogPusherExp
                val key = firstArg as String
                val channel = secondArg as LogChannelExp
                LogPusherExp.c(pusher, key, channel)
            }

            3 -> {
                val pusher = receiver as LogPusherExp
                val key = firstArg as String
                val value = secondArg as String
                LogPusherExp.b(pusher, key, value)
            }

            // Unpacks the sessioniser, a JSON log and a key, and hands them to LogSessioniser.e in
            // that order.
            4 -> {
                val sessioniser = receiver as LogSessioniser
                val log = firstArg as JSONObject
                val key = secondArg as String
                LogSessioniser.e(sessioniser, log, key)
            }

            // Copies a freshly built queue into the tracker. The first item becomes the playing
            // item, and the reading item is set only when the queue is non-empty. When the queue
            // has items, a null reading item throws at the !! assertion.
            8 -> {
                val holder = receiver as ImmutableCollectionsHolder
                val builder = firstArg as com.google.common.collect.ImmutableList.Builder<*>
                val readingItem = secondArg as ItemKey?
                val collector = holder.collector
                val items = builder.build()
                val tracker = collector.queueTracker
                val player = collector.player
                tracker.queue = ImmutableCollections.copyOf(items)
                if (!items.isEmpty()) {
                    tracker.playingItem = items[0] as ItemKey
                    tracker.readingItem = readingItem!!
                }

                // The current item is recomputed only when none is set, from the new queue, the
                // playing item and the period. An existing current item is kept even if the queue
                // changed.
                if (tracker.currentItem == null) {
                    tracker.currentItem = MediaQueueTracker.findCurrentItem(
                        player,
                        tracker.queue,
                        tracker.playingItem,
                        tracker.period
                    )
                }

                // Runs for empty and non-empty queues alike, so the tracker's timelines always
                // follow the player's current timeline.
                val timeline = player.currentTimeline()
                tracker.updateTimelines(timeline)
            }

            // Routes a key event either to the session's own handling or to the stub as command 1
            // with the controller's info.
            9 -> {
                val handler = receiver as DispatchHandler
                val controller = firstArg as FixedFxOrClosure
                val event = secondArg as KeyEvent
                val session = handler.dispatcher
                if (session.isSystemController(controller)) {
                    session.applyKeyEvent(event, false, false)
                } else {
                    val stub = session.stub
                    stub.dispatchCommand(1, Dispatch(stub, 7), controller.info, true)
                }
                // Cleared on both paths, so a pending event is consumed once whichever route it
                // took.
                handler.pendingEvent = null
            }

            // firstArg is not read here. The request reaches the session handler only while the
            // session is not released; Util.postOrRun runs it at once when already on that
            // handler's thread and otherwise posts it.
            10 -> {
                val session = receiver as ArticleRepository
                val request = secondArg as Runnable
                if (!session.isReleased()) {
                    androidx.media3.common.util.Util.postOrRun(session.handler, request)
                }
            }

            // The Pair carries an Int? index and an ItemKey?, and both are forwarded as they are.
            // The source's listener must be a PlaybackEventCollector or the cast throws.
            11 -> {
                val owner = receiver as Disposable2
                val key = firstArg as Pair<*, *>
                val error = secondArg as Exception
                (owner.source.listener as PlaybackEventCollector).reportError(key.first as Int?, key.second as ItemKey?, error)
            }

            // Calls j and then p with the same request and extras. Any AuthErrorResult raised
            // there is turned into a call to o with the request error's fields; any other
            // FacebookException gives o only its message, with nulls for the rest.
            12 -> {
                val handler = receiver as NativeAppLoginMethodHandler
                val request = firstArg as LoginClient.Request
                val extras = secondArg as Bundle
                try {
                    handler.j(request, extras)
                    handler.p(request, extras)
                } catch (e: AuthErrorResult) {
                    val requestError: FacebookRequestError = e.requestError
                    handler.o(
                        request,
                        requestError.d,
                        requestError.a(),
                        requestError.b.toString()
                    )
                } catch (e: FacebookException) {
                    handler.o(request, null, e.message, null)
                }
            }

            // The callback runs once whether the image update succeeds or throws. If setting the
            // bitmap fails, the visibility change is skipped but the callback still fires.
            16 -> {
                val views = receiver as RemoteViews
                val bitmap = firstArg as Bitmap
                val callback = secondArg as Function0<*>
                try {
                    // Set the bitmap to the ivButtonIcon
                    views.setImageViewBitmap(R.id.ivButtonIcon, bitmap)
                    views.setViewVisibility(R.id.ivButtonIcon, View.VISIBLE)
                    callback.invoke()
                } catch (e: Exception) {
                    e.printStackTrace()
                    callback.invoke()
                }
            }

            // The handler's scale type is applied only when both it and the view are present. The
            // bitmap is set even when it is null, which clears the image.
            17 -> {
                val handler = receiver as MultiTaskHandler
                val imageView = firstArg as ImageView?
                val bitmap = secondArg as Bitmap?
                val scaleType = handler.scaleType as ImageView.ScaleType?
                if (scaleType != null && imageView != null) {
                    imageView.scaleType = scaleType
                }
                imageView?.setImageBitmap(bitmap)
            }

            // Wraps a possibly null gauge metric in a new PerfMetric builder. The builder itself,
            // not a built message, is passed on with the process state.
            18 -> {
                val transport = receiver as MetricTransport
                val gaugeMetric = firstArg as GaugeMetric?
                val processState = secondArg as ProcessState

                val builder = PerfMetric.newBuilder()
                builder.setGaugeMetric(gaugeMetric)
                transport.logMetric(builder, processState)
            }

            // Checking for cancellation first means a cancelled future never runs the task. If the
            // task throws, the future fails with that throwable and the result is not set.
            19 -> {
                val future = receiver as com.google.common.util.concurrent.SettableFuture<Any?>
                val task = firstArg as DispatchRunnable2
                val result = secondArg as androidx.media3.session.SessionResult
                try {
                    if (!future.isCancelled) {
                        task.run()
                        future.set(result)
                    }
                } catch (t: Throwable) {
                    future.setException(t)
                }
            }

            // Maps a completed source future into the target. Futures.getDone requires the source
            // to be done already; if it is not, the IllegalStateException it throws is a
            // RuntimeException and fails the target.
            20 -> {
                val source = receiver as com.google.common.util.concurrent.ListenableFuture<*>
                val target = firstArg as com.google.common.util.concurrent.SettableFuture<Any?>
                val mapper = secondArg as Mapper
                val input: Any?
                try {
                    input = Futures.getDone(source)
                } catch (e: CancellationException) {
                    // Cancellation of the source becomes cancellation of the target, without
                    // interrupting.
                    target.cancel(false)
                    return
                } catch (e: ExecutionException) {
                    // An execution failure is unwrapped so the target fails with the original
                    // cause. The ExecutionException itself is used only when it has no cause.
                    val cause = e.cause ?: e
                    target.setException(cause)
                    return
                } catch (e: RuntimeException) {
                    target.setException(e)
                    return
                } catch (e: Error) {
                    target.setException(e)
                    return
                }
                // Only a successfully read input reaches the mapper, and a throwing mapper fails
                // the target instead of escaping run().
                try {
                    target.set(mapper.apply(input))
                } catch (t: Throwable) {
                    target.setException(t)
                }
            }

            // Stores the new video format on the player, then reports it as event 1017. The
            // collector's current event time is used for both the event and its listener.
            21 -> {
                val wrapper = receiver as MultiRoleWrapper
                val format = firstArg as androidx.media3.common.b
                val key = secondArg as RenditionKey
                val componentHolder = wrapper.listener as XxxHolder
                val sdkInt = PlatformInfo.sdkInt
                val player = componentHolder.player
                player.videoFormat = format
                val collector = player.eventCollector
                val eventTime = collector.currentEventTime()
                collector.sendEvent(eventTime, 1017, TaskCompletionListener(eventTime, format, key))
            }

            // Builds a JavaScript URL from a function name and arguments. For example, "seekTo"
            // with [30, true] gives "javascript:seekTo(30,true)". Each argument's toString is
            // inserted as is, so callers must supply any quoting.
            22 -> {
                val playerView = receiver as YouTubePlayerView2
                val function = firstArg as String
                val arguments = secondArg as ArrayList<*>
                val joined = arguments.joinToString(",")
                val script = "javascript:$function($joined)"
                playerView.loadUrl(script)
            }

            // Kinds 23 to 25 only unpack their three slots and pass them to static methods of the
            // named SDK classes.
            23 -> {
                val sdk = receiver as AFa1tSDK
                val context = firstArg as Context
                val intent = secondArg as Intent
                AFa1tSDK.f(sdk, context, intent)
            }

            24 -> {
                val sdk = receiver as AFd1ySDK
                val throwable = firstArg as Throwable
                val message = secondArg as String
                AFd1ySDK.a(sdk, throwable, message)
            }

            25 -> {
                val sdk = receiver as AFj1uSDK
                val task = firstArg as AFi1dSDK
                val runnable = secondArg as Runnable
                AFj1uSDK.c(sdk, task, runnable)
            }

            // A null error is replaced by an SAException with code 404 before the listener hears
            // it. The same replacement supplies the code logged under category OTHER.
            0 -> {
                val dispatcher = receiver as CallbackDispatcher6
                val listener = firstArg as PlayerEventListener2
                val error = secondArg as SAException?
                listener.onError(error ?: SAException("Error while loading media", 404))
                val loaderDispatcher = (dispatcher.owner as MediaLoadTask).config.callbackDispatcher
                val reportedError = error ?: SAException("Error while loading media", 404)
                val category = ErrorCategory.OTHER
                val dispatcherOwner = loaderDispatcher.owner
                val code = reportedError.code
                val defaults = SharedDefaults.defaultInstance
                ErrorReporter.logError(code, category)
            }

            // Sends a custom session command, but only if a matching one is registered. When
            // disconnected, the lookup runs over the empty command set, so nothing is sent.
            7 -> {
                val controller = receiver as ControllerCallback
                val action = firstArg as String
                val extras = secondArg as Bundle
                controller.checkThread()
                val impl = controller.impl
                // look up the registered custom command with this action
                val iterator = (if (!impl.isConnected()) CommandSet.EMPTY else impl.availableCommands).commands.iterateCommands()
                var registered: ControlCommand? = null
                while (iterator.hasNext()) {
                    val command = iterator.next() as ControlCommand
                    if (command.commandCode == 0 && command.customAction == action) {
                        registered = command
                        break
                    }
                }
                if (registered != null) {
                    controller.checkThread()
                    // Checks again that the registered command is still available before building
                    // the command that carries the extras.
                    if ((if (!impl.isConnected()) CommandSet.EMPTY else impl.availableCommands).commands.contains(registered)) {
                        val command = ControlCommand(action, extras)
                        val bundle = Bundle.EMPTY
                        controller.checkThread()
                        var binder: SessionBinder? = null
                        // When connected, the request is dispatched even if the command is not
                        // allowed. In that case the warning is logged and the binder stays null.
                        // When disconnected, the result is an immediate SessionResult with code
                        // -100.
                        val result = if (impl.isConnected()) {
                            val listener = TaskCompletionListener(impl, command)
                            if (!impl.availableCommands.commands.contains(command)) {
                                AppLogger2.warn("Controller isn't allowed to call custom session command:$action")
                            } else {
                                binder = impl.sessionBinder
                            }
                            impl.dispatchRemoteRequest(binder, listener, false)
                        } else {
                            Futures.immediateFuture(androidx.media3.session.SessionResult(-100))
                        }
                        // The completion listener runs on the direct executor, that is, on
                        // whichever thread completes the result future.
                        val callback = LegacyPrefixType(action, 2)
                        val executor = com.google.common.util.concurrent.MoreExecutors.directExecutor()
                        result.addListener(
                            FutureListener(0, result, callback),
                            executor
                        )
                    }
                }
            }

            // Kinds 14 and 15 show a blocker only while the fragment still holds both its binding
            // and its view for that blocker. Otherwise the call is dropped.
            14 -> {
                val fragment = receiver as UpgradeFlowFragment
                val offer = firstArg as BlockerOffer
                val blockerData = secondArg as DynamicBlockerData
                if (fragment.offerBinding != null && fragment.offerView != null) {
                    fragment.showOfferBlocker(offer, blockerData)
                }
            }

            15 -> {
                val fragment = receiver as UpgradeFlowFragment
                val config = firstArg as PaywallConfig
                val blockerData = secondArg as DynamicBlockerData
                if (fragment.planBinding != null && fragment.planView != null) {
                    fragment.showPlanBlocker(config, blockerData)
                }
            }

            else -> {
                // The else branch moves the plan or benefit panel under the selected tab and
                // labels it. It returns early when the position has no tab or the tab has no view.
                val adapter = receiver as PlanListAdapter
                val selection = firstArg as IntHolder
                val labelHolder = secondArg as ObjectHolder
                val position = selection.value
                val label = labelHolder.value as String
                val binding = adapter.binding
                val tabs = binding.tabLayout as TabLayout
                val planContainer = binding.planContainer as LinearLayout
                val benefitContainer = binding.benefitContainer as LinearLayout
                val tab = tabs.getTabAt(position)
                val tabView = tab?.view ?: return
                val location = IntArray(2).also { tabView.getLocationOnScreen(it) }
                val left = location[0].toFloat()
                // horizontal centre of the selected tab
                val centerX = left + tabView.width / 2.0F
                // Positions 2 and above use the plan container. INVISIBLE keeps it in layout,
                // unlike GONE, and placing it is deferred to PositionRunnable via post.
                if (position > 1) {
                    benefitContainer.visibility = View.GONE
                    planContainer.visibility = View.INVISIBLE
                    (binding.trialSection as SdkBoldTextView).text = label
                    planContainer.post(PositionRunnable(adapter, centerX, 1))
                } else {
                    // Positions 0 and 1 use the benefit container. Its x is set to the tab centre
                    // right away, so its left edge, not its middle, lines up with that centre.
                    planContainer.visibility = View.GONE
                    benefitContainer.visibility = View.VISIBLE
                    (binding.priceText as SdkBoldTextView).text = label
                    benefitContainer.x = centerX
                }
            }
        }
    }
}
