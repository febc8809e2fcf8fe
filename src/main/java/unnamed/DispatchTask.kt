/*
 * Runs one of several deferred jobs chosen by an integer task kind, with up to three untyped
 * arguments that run casts back to the types each kind expects. Kind 1 reports a purchase amount
 * twice to the Singular SDK when those events are enabled. Kind 4 posts a JSON body and hands
 * either a token or an SAException to a callback. Kind 21 turns a successful push payload response
 * plus the Firebase RemoteMessage into a GrxPushMessage, makes sure a notification channel exists
 * and posts a notification. Every other kind hides the live event view of an AdStatusHandler's
 * presenter and forwards a media config and status to CallbackDispatcher6.
 */
package unnamed

import unnamed.AppUtilities

import `in`.slike.player.v3core.configs.MediaConfig

import unnamed.StringFormatter





import java.util.HashMap



import org.json.JSONException
import org.json.JSONObject
import com.dravenix.netkit.exception.RequestError
import com.dravenix.netkit.listener.OnRequestCompletion
import com.dravenix.netkit.listener.ResponseElement
import com.dravenix.netkit.request.HttpMethod
import com.dravenix.netkit.request.RequestBuilder
import com.dravenix.netkit.service.RequestExecutor
import com.et.reader.activities.R
import `in`.slike.player.v3core.utils.SAException
import com.et.reader.pushnotification.NotificationIntegrator
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.BaseBundle
import android.os.Build
import android.os.Bundle
import androidx.core.graphics.drawable.IconCompat
import com.google.firebase.messaging.RemoteMessage
import com.seldelix.entity.Response
import com.seldelix.entity.notifications.GrxPushAction
import com.seldelix.entity.notifications.GrxPushActionButtonType
import com.seldelix.entity.notifications.GrxPushMessage
import com.seldelix.entity.notifications.GrxPushStyle
import com.seldelix.entity.notifications.response.Action
import com.seldelix.entity.notifications.response.GrxPayLoadResponse
import com.seldelix.library.notifications.GrxPushActionsReceiver
import com.et.reader.pushnotification.NotificationModel
import androidx.core.app.NotificationCompat
import com.seldelix.library.notifications.processors.NotificationProxyActivity
import java.util.Locale
import java.util.Objects
import java.util.UUID
import kotlin.random.Random
import android.view.View

/**
 * The fields are set once in a constructor and all work happens in run, so the task can be handed
 * to anything that accepts a Runnable. A wrong argument type only shows up as a cast failure when
 * run executes, not when the task is built.
 */
class DispatchTask : Runnable {

    /**
     * Selects the branch in run: 1, 4 and 21 have their own branches, and any other value takes
     * the else branch.
     */
    @JvmField
    val taskType: Int
    /**
     * The type held by each slot depends on taskType. For kind 1 the slots hold a currency String,
     * an amount String and an attribute HashMap. For kind 4 they hold a URL String, a JSONObject
     * and a SerializableCallback. For kind 21 they hold a PushNotificationHandler, a RemoteMessage
     * and a Response. For any other kind they hold an AdStatusHandler, a MediaConfig and an
     * IMediaStatus.
     */
    @JvmField
    val firstArg: Any?
    @JvmField
    val secondArg: Any?
    @JvmField
    val thirdArg: Any?


    constructor(taskType: Int, firstArg: String?, ignored: Any?, secondArg: Any?, thirdArg: Any?) {
        // In this form the String that goes into firstArg comes right after the task kind, and the
        // two later slots follow in order.
        this.taskType = taskType
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.thirdArg = thirdArg
    }

    /**
     * In this form the task kind comes first and the String for firstArg comes last, after the
     * other two slots.
     */
    constructor(taskType: Int, secondArg: Any?, thirdArg: Any?, firstArg: String?) {
        this.taskType = taskType
        this.secondArg = secondArg
        this.firstArg = firstArg
        this.thirdArg = thirdArg
    }

    /**
     * In this form the task kind comes last and every slot is untyped. This is what lets
     * non-String objects such as a PushNotificationHandler or an AdStatusHandler go into firstArg.
     */
    constructor(firstArg: Any?, secondArg: Any?, thirdArg: Any?, taskType: Int) {
        this.taskType = taskType
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.thirdArg = thirdArg
    }

    /**
     * Each branch ends with its own return, so only one job runs per call. Exceptions are caught
     * only inside kind 1 and the JSON parsing of kind 4; elsewhere they propagate to whoever runs
     * the task.
     */
    override fun run() {
        when (this.taskType) {
            1 -> {
                // The currency may be null, but the second slot is cast to a non-null String, so a
                // null amount throws here, before the enabled check. The attribute map may be
                // null.
                val currency = this.firstArg as String?
                val amountStr = this.secondArg as String
                // The cast checks only that the object is a HashMap; key and value types are not
                // verified at this point.
                @Suppress("UNCHECKED_CAST")
                val attrs = this.thirdArg as HashMap<String, Any>?

                if (com.et.reader.analytics.singular.SingularHelper.singularEventsEnabled()) {
                    // Any Exception from the log call or either SDK call is caught and logged, so
                    // this branch never throws out of run. A failure in the first revenue call
                    // skips the second one.
                    try {
                        AppUtilities.logTrackingEvent(
                            "SingularHelper",
                            "Sending event to Singular: revenue with currency : $currency amount : $amountStr eventAttributes : $attrs"
                        )

                        com.singular.sdk.Singular.customRevenue(
                            "__iap__",
                            currency,
                            amountStr.toDoubleOrNull() ?: 0.0,
                            attrs
                        )

                        // The same currency, parsed amount and attributes are sent a second time
                        // under another event name, so one task produces two revenue events.
                        com.singular.sdk.Singular.customRevenue(
                            "sng_ecommerce_purchase",
                            currency,
                            amountStr.toDoubleOrNull() ?: 0.0,
                            attrs
                        )


                    } catch (e: java.lang.Exception) {
                        // The exception message may be null; it is logged with the prefix under
                        // the SingularHelper tag.
                        StringFormatter.logPrefixed(
                            "Error sending event to Singular: ",
                            e.message,
                            "SingularHelper"
                        )
                    }
                }
                return

            }

            4 -> {
                // A null URL is replaced by an empty string when the request is built. The
                // JSONObject must be non-null or the cast throws. The callback may be null, in
                // which case every result below is dropped through the safe calls.
                val url = this.firstArg as String?
                val requestJson = this.secondArg as JSONObject
                val callback = this.thirdArg as SerializableCallback?
                val request = RequestBuilder(url ?: "", HttpMethod.POST)
                // The body is the JSONObject's string form, sent with the POST method chosen when
                // the builder was created.
                request.jsonBody(requestJson.toString())
                // The netkit executor is created once, on first use, and reused after that.
                RequestExecutor.get().queue(request.build(), 2)
                // The listener is attached after the request is enqueued. A response with code 200
                // and a "token" hands the token on; any other code or a missing token gives the
                // server's "msg" with that code (404 when absent); a failed request gives 404.
                request.completion(object : OnRequestCompletion {
                    // Every path through onSuccess calls the callback exactly once, with either a
                    // token or an SAException, never both.
                    override fun onSuccess(response: ResponseElement) {
                        val result = response.getResult()
                        // A null or empty body is reported as the generic error with code 404,
                        // before any parsing is tried.
                        if (result.isNullOrEmpty()) { callback?.accept2(null, SAException(TrackingUtils.getString2(R.string.slk_something_went_wrong), 404)); return }
                        try {
                            val json = JSONObject(result)
                            // When "code" is missing or not numeric it defaults to 404. org.json's
                            // optInt also accepts a numeric string, so {"code":"200"} yields 200.
                            val code = json.optInt("code", 404)
                            // Both checks must pass. For example, {"code":200,"token":"abc"} hands
                            // "abc" to the callback, while {"code":200} without a token goes to
                            // the error branch with code 200.
                            if (code == 200 && json.has("token")) {
                                callback?.accept2(json.optString("token", ""), null)
                            } else {
                                // The error carries the server's "msg" if present and the code as
                                // parsed. For example, {"code":401,"msg":"expired"} gives
                                // SAException("expired", 401), and {"code":500} gives the generic
                                // text with 500.
                                callback?.accept2(null, SAException(json.optString("msg", TrackingUtils.getString2(R.string.slk_something_went_wrong)), code))
                            }
                        } catch (e: JSONException) {
                            // A body that is not valid JSON gives the generic error with code 404.
                            callback?.accept2(null, SAException(TrackingUtils.getString2(R.string.slk_something_went_wrong), 404))
                        }
                    }

                    override fun onError(error: RequestError) {
                        // Transport failures use the network error string rather than the generic
                        // one, always with code 404.
                        callback?.accept2(null, SAException(TrackingUtils.getString2(R.string.slk_network_error1), 404))
                    }
                })
                return
            }

            // Nothing is posted unless the response succeeded, the payload's project has a stored
            // configuration, the user has not opted out and both icons are known to cacheStore.
            // Each failed check ends the branch silently.
            21 -> {
                val pushNotificationHandler = this.firstArg as PushNotificationHandler
                val pushHandlers = pushNotificationHandler.pushHandlers
                val remoteMessage: RemoteMessage = this.secondArg as RemoteMessage
                // The third slot must be a Response, and its data is later cast to
                // GrxPayLoadResponse without a check.
                val response: Response<*> = this.thirdArg as Response<*>
                response.isSuccessful
                if (response.isSuccessful) {
                    val payload: GrxPayLoadResponse = (response.data as GrxPayLoadResponse)
                    // The push configuration is looked up by the payload's projectId in
                    // SessionManager.pushConfigurations; an unknown id skips everything below.
                    val pushHandler = SessionManager.pushConfigurations[payload.projectId]
                    val configOptions = pushHandler
                    if (configOptions != null) {
                        // The configured large icon resource is checked in cacheStore below and is
                        // also passed into the message as its large icon.
                        val iconResId: Int? = configOptions.largeIconIdRes
                        val payLoadResponse: GrxPayLoadResponse = response.data as GrxPayLoadResponse
                        if (!configOptions.isUserOptOut) { // User has not opted out
                            val cacheStore = pushNotificationHandler.cacheStore
                            // Both the fixed small icon and the configured large icon must be
                            // present in cacheStore; otherwise no notification and no broadcast is
                            // produced.
                            if (cacheStore.hasDrawableResource(R.drawable.et_transpent_icon)
                                && cacheStore.hasDrawableResource(iconResId)
                            ) {

                                val analytics = pushNotificationHandler.analytics
                                // The double-bang throws if the RemoteMessage's intent carries no
                                // extras. Those extras are the source of the priority keys read
                                // below.
                                val data: BaseBundle = remoteMessage.toIntent().extras!!
                                val title: String? = payLoadResponse.contentTitle
                                val body: String? = payLoadResponse.contentMessage
                                val notificationId: String? = payLoadResponse.notificationId
                                val notificationIdInt: Int = payLoadResponse.notificationIdInt
                                val bindingId: Int? = payLoadResponse.notificationbindingid
                                // A null or blank payload channel id falls back to the library's
                                // default channel id. The channel creation step later compares
                                // against that same string.
                                val channelId: String = run {
                                    val cid = payLoadResponse.channelId
                                    if (cid.isNullOrBlank()) "com.seldelix.library.notifications" else cid
                                }
                                val channelName: String? = payLoadResponse.channelName
                                val stickyFlag: String? = payLoadResponse.isstickynotification
                                val closeAction: String? = payLoadResponse.closebutton
                                val deepLink: String? = payLoadResponse.deeplink
                                val projectId: String? = payLoadResponse.projectId
                                val rawActionsResponse: List<Action>? = payLoadResponse.actions
                                // A null action list is treated as empty, so the mapping below
                                // never sees null.
                                val safeRaw: List<Action> = rawActionsResponse ?: emptyList<Action>()
                                val customActionsList: List<GrxPushAction> =
                                    if (safeRaw.isEmpty()) {
                                        emptyList<GrxPushAction>()
                                    } else {
                                        // Each payload action maps to exactly one GrxPushAction,
                                        // so the output list has the same size as the input. Only
                                        // the SHARE type keeps its URL, message, icon and title;
                                        // any other type becomes NONE with empty strings.
                                        safeRaw.map { action: Action ->
                                            if (action.type == GrxPushActionButtonType.SHARE.key) {
                                                GrxPushAction(
                                                    GrxPushActionButtonType.SHARE,
                                                    action.shareUrl,
                                                    action.shareMessage,
                                                    action.actionIconUrl,
                                                    action.actionTitle
                                                )
                                            } else {
                                                GrxPushAction(
                                                    GrxPushActionButtonType.NONE,
                                                    "",
                                                    "",
                                                    "",
                                                    ""
                                                )
                                            }
                                        }
                                    }
                                val pushStyle: GrxPushStyle? = PushPayloadParser.toPushStyle(payLoadResponse.style)
                                // A missing timeBound flag counts as false.
                                val timeBound: Boolean = payLoadResponse.timeBound ?: false
                                val customParams = analytics.parseProperties(payLoadResponse.customParams)
                                val tray: String? = payLoadResponse.trayPriority
                                // Lowercasing with Locale.ROOT gives the same result on every
                                // device locale; for example, "HIGH" becomes "high".
                                val trayPriority: String? = tray?.lowercase(Locale.ROOT)
                                val stateParams = payLoadResponse.stateParams
                                val workflowId: String? = payLoadResponse.workflowID
                                val sentAt: String? = payLoadResponse.sentAt
                                val url: String? = payLoadResponse.url
                                // A missing exclude flag counts as false.
                                val excludeFromNC: Boolean = payLoadResponse.excludeFromNotificationCenter ?: false

                                // The delivered priority comes from the message extras. It is
                                // combined with the reduced-priority marker to give a numeric
                                // priority: 1 for high, 2 for normal, 0 otherwise.
                                var deliveredPriority: String? = data.getString("google.delivered_priority")
                                val priorityI: Int
                                // When no delivered priority is present and the priority was
                                // marked as reduced with "1", the result is 2 no matter what the
                                // original priority was.
                                if (deliveredPriority == null && "1" == data.getString("google.priority_reduced")) {
                                    priorityI = 2
                                } else {
                                    if (deliveredPriority == null) {
                                        // Without a delivered priority, and with no reduction
                                        // marker, the requested priority is used instead.
                                        deliveredPriority = data.getString("google.priority")
                                    }
                                    // For example, "high" gives 1 and "normal" gives 2, while null
                                    // or any other text gives 0.
                                    priorityI = when (deliveredPriority) {
                                        "high" -> 1
                                        "normal" -> 2
                                        else -> 0
                                    }
                                }

                                // The original priority falls back to the requested priority and
                                // is mapped the same way. For example, a missing original and a
                                // requested "high" gives 1.
                                val priorityOrg: String? = data.getString("google.original_priority") ?: data.getString("google.priority")
                                val priOrgI: Int = when (priorityOrg) {
                                    "high" -> 1
                                    "normal" -> 2
                                    else -> 0
                                }

                                // Only the text "true", in any case, sets attribution: "TRUE"
                                // gives true, while "1" or null gives false.
                                val isAttribution: Boolean = payLoadResponse.isCampaignAttribution.equals("true", ignoreCase = true)
                                val utmSource: String? = payLoadResponse.utmSource
                                val utmMedium: String? = payLoadResponse.utmMedium
                                val utmCampaign: String? = payLoadResponse.utmCampaign
                                val cohortId: String? = payLoadResponse.cohortId
                                val variantId: String? = payLoadResponse.variantId
                                val workflowVersion: String? = payLoadResponse.workflowVersion

                                // The arguments are positional, so their order must match the
                                // GrxPushMessage constructor exactly. A null notification id or
                                // project id becomes an empty string, while the other nullable
                                // fields pass through as they are.
                                val grxPushMessage: GrxPushMessage = GrxPushMessage(
                                    title,
                                    body,
                                    notificationId ?: "",
                                    notificationIdInt,
                                    bindingId,
                                    channelId,
                                    channelName,
                                    stickyFlag,
                                    closeAction,
                                    R.drawable.et_transpent_icon,
                                    null,
                                    iconResId,
                                    deepLink,
                                    projectId ?: "",
                                    null,
                                    customActionsList,
                                    pushStyle,
                                    timeBound,
                                    customParams as Map<String, Any>?,
                                    trayPriority,
                                    stateParams,
                                    workflowId,
                                    sentAt,
                                    url,
                                    excludeFromNC,
                                    priorityI,
                                    priOrgI,
                                    isAttribution,
                                    utmSource,
                                    utmMedium,
                                    utmCampaign,
                                    cohortId,
                                    variantId,
                                    false,
                                    workflowVersion
                                )

                                // The built message is wrapped in a response so the code below
                                // reads it back through data with a cast.
                                val modelResponse: Response<GrxPushMessage> = Response.Success(grxPushMessage)

                                val context: Context = pushNotificationHandler.context
                                if (modelResponse.isSuccessful) {
                                    // Check notification permission for Android 13+
                                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                                        // The permission check runs only on Android 13 and later;
                                        // earlier versions go straight to posting.
                                        val permissionCheck = androidx.core.content.ContextCompat.checkSelfPermission(context, android.Manifest.permission.POST_NOTIFICATIONS)
                                        if (permissionCheck == android.content.pm.PackageManager.PERMISSION_DENIED) {
                                            // Permission not granted, broadcast to app
                                            val pushMessage = modelResponse.data as GrxPushMessage
                                            // When permission is denied, the serialized message is
                                            // broadcast to GrxPushActionsReceiver under the
                                            // permission-denied action, and the branch ends
                                            // without posting anything.
                                            val intent = Intent(context, GrxPushActionsReceiver::class.java)
                                                .setAction("com.seldelix.library.NOTIFICATION_PERMISSION_DENIED")
                                                .putExtra("message", ObjectSerializer.encodeObject(pushMessage))
                                            context.sendBroadcast(intent)
                                            return
                                        }
                                    }

                                    Objects.toString(modelResponse.data)
                                    val data = modelResponse.data as GrxPushMessage
                                    // The configuration is looked up again, this time by the
                                    // message's projectId, which is the payload's projectId or an
                                    // empty string when that was null.
                                    val grxPushEngine = SessionManager.pushConfigurations[data.projectId]
                                    if (grxPushEngine != null) {
                                        val context = pushNotificationHandler.context

                                        // The system notification service is fetched by its string
                                        // name and cast to NotificationManager.
                                        val notificationManager = context.getSystemService("notification") as NotificationManager

                                        // Create notification channel
                                        if (data.channelId.isNotBlank()
                                            && (data.channelId != "com.seldelix.library.notifications")) {

                                            // Use channel name from payload if available, otherwise use channel ID
                                            val channelNameToUse = data.channelName
                                                ?.takeIf { it.isNotBlank() }
                                                ?: data.channelId

                                            // A custom channel gets its importance from
                                            // trayPriority: "high" gives HIGH, "max" gives MAX,
                                            // and anything else, including null, gives DEFAULT.
                                            // Its name is the payload's channel name, or the
                                            // channel id when that name is null or blank.
                                            if (!data.trayPriority.equals("default", ignoreCase = true)) {
                                                val importance = if ("high".equals(data.trayPriority, ignoreCase = true)) {
                                                    android.app.NotificationManager.IMPORTANCE_HIGH
                                                } else if ("max".equals(data.trayPriority, ignoreCase = true)) {
                                                    android.app.NotificationManager.IMPORTANCE_MAX
                                                } else {
                                                    android.app.NotificationManager.IMPORTANCE_DEFAULT
                                                }

                                                notificationManager.createNotificationChannel(
                                                    NotificationChannel(
                                                        data.channelId,
                                                        channelNameToUse as CharSequence,
                                                        importance
                                                    )
                                                )
                                            } else {
                                                // An explicit "default" tray priority creates the
                                                // custom channel with DEFAULT importance.
                                                notificationManager.createNotificationChannel(
                                                    NotificationChannel(
                                                        data.channelId,
                                                        channelNameToUse as CharSequence,
                                                        android.app.NotificationManager.IMPORTANCE_DEFAULT
                                                    )
                                                )
                                            }
                                        } else {
                                            // A blank channel id or the library's default id
                                            // creates the library's default channel with DEFAULT
                                            // importance.
                                            notificationManager.createNotificationChannel(
                                                NotificationChannel(
                                                    "com.seldelix.library.notifications",
                                                    "seldelixNotifications",
                                                    android.app.NotificationManager.IMPORTANCE_DEFAULT
                                                )
                                            )
                                        }

                                        // Sticky notifications
                                        if (data.isstickynotification != null && data.isstickynotification != "0") {
                                            if (data.isstickynotification != null && data.isstickynotification == "1") {
                                                throw NullPointerException()
                                            }
                                        } else {
                                            // The notification is built and posted only when the
                                            // sticky flag is null or "0"; with any other value
                                            // this branch posts nothing.
                                            AppUtilities.logTrackingEvent(
                                                "push_fcm",
                                                "registerForPushNotificationGrx ::createNotification"
                                            )

                                            // Build notification payload
                                            val customNotificationObject = if (data.style != null) {
                                                AppUtilities.logTrackingEvent(
                                                    "push_fcm",
                                                    "getConvertedNotificationObjFromSeldeLix ::remoteMessage.getStyle().getType() :: ${data.style!!.type}"
                                                )
                                                // The style type is compared as text. "bigPicture"
                                                // or "BIG_PICTURE" in any case sets the big picture
                                                // flag, so "BigPicture" gives true and "bigText"
                                                // gives false.
                                                val styleType = data.style!!.type.toString()
                                                var isBigPicture = false
                                                if ("bigPicture".equals(styleType, ignoreCase = true)
                                                    || "BIG_PICTURE".equals(styleType, ignoreCase = true)
                                                ) {
                                                    isBigPicture = true
                                                }
                                                // The text, title and deep link come from the
                                                // message, and the image URL comes from the style's
                                                // big picture URL.
                                                NotificationModel(
                                                    data.contentText,
                                                    data.contentTitle,
                                                    data.deepLink,
                                                    "",
                                                    data.style!!.bigPictureUrl,
                                                    isBigPicture
                                                )
                                            } else {
                                                AppUtilities.logTrackingEvent(
                                                    "push_fcm",
                                                    "getConvertedNotificationObjFromSeldeLix ::remoteMessage.getStyle():: ${data.style}"
                                                )
                                                // Without a style the image URL is empty, so the
                                                // icon_et fallback below is always taken.
                                                NotificationModel(
                                                    data.contentText,
                                                    data.contentTitle,
                                                    data.deepLink,
                                                    "",
                                                    "",
                                                    false
                                                )
                                            }

                                            // The integrator is used only for the bitmap download
                                            // further down.
                                            val integrator = NotificationIntegrator.getInstance()
                                            val ctx = pushNotificationHandler.context
                                            val timeStamp = System.currentTimeMillis()
                                            // The small icon is resolved by resource name at run
                                            // time.
                                            val smallIcon = ctx.resources.getIdentifier("et_transpent_icon", "drawable", ctx.packageName)
                                            val bigImageUrl = customNotificationObject.imageUrl
                                            // The builder uses the channel id from the app's
                                            // string resources, not the payload channel created
                                            // above.
                                            val channelId = ctx.resources.getString(R.string.channelID)

                                            AppUtilities.logTrackingEvent("push_fcm", "getNotificationBuilder")
                                            // The extras mark the notification with a
                                            // growth_rx_notification flag set to true.
                                            val extras = Bundle()
                                            extras.putBoolean("growth_rx_notification", true)
                                            val builder = NotificationBuilder(ctx, channelId)
                                            builder.notification.`when` = timeStamp
                                            builder.setFlag(16, true)
                                            val icon = smallIcon
                                            builder.notification.icon = icon
                                            // The title and message pass through
                                            // NotificationBuilder.fromHtml before they are shown,
                                            // and the big picture style below does the same.
                                            builder.contentTitle = NotificationBuilder.fromHtml(customNotificationObject.title)
                                            builder.contentText = NotificationBuilder.fromHtml(customNotificationObject.message)
                                            builder.color = ctx.resources.getColor(R.color.color_ed1a3b)
                                            builder.extras = extras
                                            builder.setPriority(-1)
                                            AppUtilities.logTrackingEvent("push_fcm", "getNotificationBuilder")

                                            // There are three large-icon cases. With no URL, the
                                            // icon_et bitmap is used. With a URL that downloads,
                                            // the bitmap is used, plus a big picture style when
                                            // flagged. With a URL that fails to download, icon_et
                                            // is used again.
                                            if (bigImageUrl.isNullOrEmpty()) {
                                                AppUtilities.logTrackingEvent("push_fcm", "case 1 : imageUrl empty in notification")
                                                val iconId = ctx.resources.getIdentifier("icon_et", "drawable", ctx.packageName)
                                                // The drawable is cast to BitmapDrawable, so an
                                                // icon_et resource that is not a bitmap would throw
                                                // here.
                                                builder.setLargeIcon((ctx.getDrawable(iconId) as BitmapDrawable).bitmap)
                                            } else {
                                                // The download is called inline, so run waits for it
                                                // before the notification is built. A null result
                                                // selects the fallback case.
                                                val bm = integrator.downloadBitmapSync(ctx, bigImageUrl)
                                                if (bm != null) {
                                                    AppUtilities.logTrackingEvent("push_fcm", "case 2 : imageUrl avb in notification and converted to bitmap ")
                                                    builder.setLargeIcon(bm)
                                                    if (customNotificationObject.isBigPictureStyle) {
                                                        AppUtilities.logTrackingEvent("push_fcm", "case 2.1 : imageUrl avb in notification and converted to bitmap :: style :: bigpicture")
                                                        // The expanded view puts the message as its content
                                                        // title and the title as its summary text. Passing a
                                                        // null big large icon removes the large icon while
                                                        // the notification is expanded.
                                                        val style = NotificationCompat.BigPictureStyle()
                                                        style.setBigContentTitle(NotificationBuilder.fromHtml(customNotificationObject.message))
                                                        val pictureIcon = bm
                                                        style.bigPicture(pictureIcon)
                                                        style.bigLargeIcon(null as android.graphics.Bitmap?)
                                                        style.setSummaryText(NotificationBuilder.fromHtml(customNotificationObject.title))
                                                        builder.setStyle(style)
                                                    } else {
                                                        AppUtilities.logTrackingEvent("push_fcm", "case 2.2 : imageUrl avb in notification and converted to bitmap :: style :: bigtext")
                                                        builder.setLargeIcon(bm)
                                                    }
                                                } else {
                                                    AppUtilities.logTrackingEvent("push_fcm", "case 3 : imageUrl avb in notification and not converted to bitmap ")
                                                    val iconId = ctx.resources.getIdentifier("icon_et", "drawable", ctx.packageName)
                                                    builder.setLargeIcon((ctx.getDrawable(iconId) as BitmapDrawable).bitmap)
                                                }
                                            }

                                            // Intents and actions
                                            val clickIntent = Intent(context, NotificationProxyActivity::class.java)
                                                .setAction("com.seldelix.library.NOTIFICATION_OPENED")
                                                .putExtra("message", ObjectSerializer.encodeObject(data))
                                                .addCategory(UUID.randomUUID().toString())
                                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                                            // The random UUID category makes each click intent
                                            // distinct under Intent.filterEquals. This keeps
                                            // PendingIntents with request code 0 for different
                                            // messages from matching one another and reusing stale
                                            // extras.
                                            val pendingIntent = PendingIntent.getActivity(context, 0, clickIntent, PendingIntent.FLAG_IMMUTABLE)
                                            builder.contentIntent = pendingIntent

                                            // Delete intent
                                            val deleteRequestCode = Random.nextInt(1000)
                                            // The delete broadcast uses a random request code from
                                            // 0 to 999 and carries the serialized message under
                                            // the closed action.
                                            val deleteIntent = Intent(context, GrxPushActionsReceiver::class.java)
                                                .setAction("com.seldelix.library.NOTIFICATION_CLOSED")
                                                .putExtra("message", ObjectSerializer.encodeObject(data))
                                            val pendingDeleteIntent = PendingIntent.getBroadcast(context, deleteRequestCode, deleteIntent, PendingIntent.FLAG_IMMUTABLE)
                                            builder.notification.deleteIntent = pendingDeleteIntent

                                            // Report delivery
                                            val deliveredIntent = Intent(context, GrxPushActionsReceiver::class.java)
                                                .setAction("com.seldelix.library.NOTIFICATION_DELIVERED")
                                                .putExtra("message", ObjectSerializer.encodeObject(data))
                                            // The delivery broadcast is sent before notify, so it
                                            // goes out even if posting the notification then
                                            // fails.
                                            context.sendBroadcast(deliveredIntent)

                                            // Notify
                                            if (data.notificationbindingid != null) {
                                                // When a binding id is present it is used as the
                                                // notification id, so a later message with the same
                                                // binding id replaces the one already in the tray.
                                                notificationManager.notify(data.notificationbindingid!!, builder.build())
                                            } else {
                                                // Without a binding id, the message's integer
                                                // notification id identifies the notification.
                                                notificationManager.notify(data.notificationIdInt, builder.build())
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return
            }

            else -> {
                // Any taskType outside 0 to 28, including a negative one, ends up here.
                // AdStatusHandler posts this (kind 29) with the content config and its listener.
                val appContext = this.firstArg as AdStatusHandler
                // The media config and status may be null and are passed on as they are, but the
                // first slot must be an AdStatusHandler.
                val playerEnvironment = this.secondArg as MediaConfig?
                val vastMediaFile = this.thirdArg as `in`.slike.player.v3core.IMediaStatus?
                val player = appContext.presenter
                // The live event view may be null; when it exists it is hidden before the media
                // callback runs.
                player.liveEventView?.setVisibility(View.GONE)
                // The same config and status objects received in the task are forwarded unchanged.
                CallbackDispatcher6.onMediaLoaded(playerEnvironment, vastMediaFile)
                return
            }
        }
    }
}
