/*
 * Turns a rich push message into a custom Android notification whose collapsed and expanded
 * RemoteViews follow one of three templates chosen by templateType: a swiping image carousel, an
 * image with overlay text and one button, or a single image with a call-to-action text.
 * buildNotification first fills the shared parts (channel, icon, texts, background colour, open
 * and dismiss intents) and then runs the template branch. Each branch ends by calling finalSetUp
 * directly or by passing it to the Glide listener of an image load, so that last step follows the
 * image work the branch waits on.
 */
package unnamed

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import android.widget.RemoteViews

import com.et.reader.activities.R
import com.seldelix.entity.notifications.GrxRichPushMessage
import com.seldelix.library.notifications.BaseBroadcastReceiver
import com.seldelix.library.notifications.RichNotificationProxyActivity
import com.seldelix.library.notifications.entities.PushShareData

import java.io.ByteArrayOutputStream
import java.util.Random

/**
 * context supplies the package name for every RemoteViews and the PendingIntents, and message is
 * put as the "message" extra on the open and dismiss intents.
 */
class StylizedNotificationBuilder(
    val templateType: Int,
    val context: Context,
    val message: GrxRichPushMessage
) {

    private val packageName : String by LazyFactory.create(BuilderInitializer(this, 0))
    private val mainLayout : RemoteViews by LazyFactory.create(BuilderInitializer(this, 1))

    /**
     * The shared setup runs before the template branch because each branch ends with finalSetUp
     * being called or handed to a listener, and the builder given to finalSetUp needs its views,
     * texts and intents by then.
     */
    fun buildNotification() {
        // An empty channelId falls back to the library's default channel string.
        val channelId =
            message.channelId.let {
                if (it.length > 0) {
                    it
                } else null
            } ?: "com.seldelix.library.notifications"

        // 0 selects the carousel flipper, 1 the overlay image, and any other value, such as 5 or
        // -1, the single-image layout.
        val layoutId = when (templateType) {
            0 -> R.layout.stylized_flipper_template
            1 -> R.layout.stylized_image_overlay_expanded
            else -> R.layout.stylized_single_image_expanded
        }
        val expandedLayout = RemoteViews(context.packageName, layoutId)
        val collapsedLayout = RemoteViews(context.packageName, R.layout.stylized_collapsed)
        // A smallIconId of 0 or below falls back to the launcher icon.
        val smallIcon = message.smallIconId
            .let {
                if (it > 0) {
                    it
                } else null
            } ?: R.drawable.ic_launcher

        val builder = NotificationBuilder(context, channelId)
        val notification: Notification = builder.notification
        notification.icon = smallIcon

        builder.setStyle(NotificationStyle())

        // Content text and sub text both come from the style's summaryText, and a null style
        // passes null to limitCharSequence.
        builder.contentText = NotificationBuilder.limitCharSequence(message.style?.summaryText)

        builder.subText = NotificationBuilder.limitCharSequence(message.style?.summaryText)

        // Auto-cancel removes the notification once the user taps it.
        builder.setFlag(Notification.FLAG_AUTO_CANCEL, true)

        // maximum priority
        builder.priority = 2

        // Request codes are random (0-999 here, 0-9999 for the dismiss intent) because Intent
        // equality ignores extras, so a matching component and request code would return an
        // earlier PendingIntent that carries another message.
        val random = AbstractRandom.defaultImpl
        builder.contentIntent =
            Intent(context, RichNotificationProxyActivity::class.java).let {
                it.putExtra("message", message)
                it.putExtra("event", "open")
                PendingIntent.getActivity(
                    context,
                    random.nextInt(1000),
                    it,
                    PendingIntent.FLAG_IMMUTABLE
                )
            }

        val deleteRequestCode = random.nextInt(10000)
        // Sends a broadcast with the close action when the user dismisses the notification,
        // carrying the "delete" event and the message.
        notification.deleteIntent =
            Intent(context, BaseBroadcastReceiver::class.java).let {
                it.action = "com.seldelix.library.NOTIFICATION_CLOSED"
                it.putExtra("event", "delete")
                it.putExtra("message", message)
                PendingIntent.getBroadcast(
                    context,
                    deleteRequestCode,
                    it,
                    PendingIntent.FLAG_IMMUTABLE
                )
            }

        // The expanded template shows when the notification is pulled open, and the collapsed
        // layout shows otherwise.
        builder.bigContentView = expandedLayout
        builder.contentView = collapsedLayout

        // A non-empty titleHtml takes priority over contentTitle: "<b>Hi</b>" shows a bold Hi, ""
        // falls back to contentTitle, and "  " shows empty text instead of the fallback.
        val titleHtml = message.stylizedPush?.titleHtml
        val headline: Spanned? = if (!titleHtml.isNullOrEmpty()) {
            message.stylizedPush
                ?.titleHtml
                ?.let {
                    if (it.isBlank())
                        SpannableString("")
                    else
                        Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY)
                }
        } else {
            message.contentTitle
                .let {
                    if (it.isNullOrBlank())
                        SpannableString("")
                    else
                        Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY)
                }
        }
        // The body follows the same rule, preferring bodyHtml over contentText.
        val bodyHtml = message.stylizedPush?.bodyHtml
        val body: Spanned? = if (!bodyHtml.isNullOrEmpty()) {
            message.stylizedPush?.bodyHtml?.let {
                if (it.isBlank()) {
                    SpannableString("")
                } else {
                    Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY)
                }
            }
        } else {
            message.contentText
                .let {
                    if (it.isNullOrBlank()) {
                        SpannableString("")
                    } else {
                        Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY)
                    }
                }
        }

        // Both layouts use the same view ids, so one headline and one body fill each.
        expandedLayout.setTextViewText(R.id.primaryText, headline)
        expandedLayout.setTextViewText(R.id.secondaryText, body)

        collapsedLayout.setTextViewText(R.id.primaryText, headline)
        collapsedLayout.setTextViewText(R.id.secondaryText, body)

        // Only #RRGGBB or #AARRGGBB strings reach Color.parseColor, so "#F00" or "red" is skipped
        // and the layouts keep their own background.
        message.stylizedPush?.bgColor?.let { color ->
            color.takeIf { RegexUtils.matches("^#([A-Fa-f0-9]{6}|[A-Fa-f0-9]{8})\$", it) }
                ?.let {
                    val colorInt = Color.parseColor(it)
                    expandedLayout.setInt(R.id.parentView, "setBackgroundColor", colorInt)
                    collapsedLayout.setInt(R.id.parentView, "setBackgroundColor", colorInt)
                }
        }

        // posts the notification once the template is complete
        val finalSetUp = SharedCallback(2, this, builder)

        when (templateType) {
            0 -> {
                // Clears the flipper's children so it holds one page for each URL added below.
                expandedLayout.removeAllViews(R.id.viewFlipperExpand)
                // Shared with every carousel listener. Empty URLs increment it themselves, since
                // no load is started for them.
                val loadedImages = LoadCounter(0)

                val imageUrls = message.stylizedPush?.carouselImages
                val urlCount = imageUrls?.size ?: 0
                // carouselSwipeInterval holds seconds as text: "3" gives 3000 ms, while null or
                // "abc" gives the default 5000 ms.
                if (urlCount > 0) {
                    expandedLayout.setInt(
                        R.id.viewFlipperExpand,
                        "setFlipInterval",
                        (message.stylizedPush?.carouselSwipeInterval?.toIntOrNull() ?: 5) * 1000
                    )
                }

                // Each URL, even an empty one, adds its own page in list order, so the page index
                // matches the dot index.
                imageUrls?.forEachIndexed { index, imageUrl ->

                    val innerCarouselExpanded = RemoteViews(context.packageName, R.layout.stylized_carousel_expanded)

                    message.stylizedPush?.let { stylizedPushRich ->
                        stylizedPushRich.takeIf {
                            // Dots appear only when showDots is true and there are two or more
                            // URLs. For page 1 of 3 the row reads unselected, selected,
                            // unselected. One page or a missing stylizedPush hides the row.
                            it.showDots == true && urlCount > 1
                        }?.also {
                            innerCarouselExpanded.setViewVisibility(R.id.dotsIndicators, View.VISIBLE)

                            val packageName = context.packageName

                            for (dot in 0 until urlCount) {
                                val indicatorLayoutExpanded =
                                    if (index == dot)
                                        R.layout.sticky_notification_page_selected_indicator_item
                                    else
                                        R.layout.sticky_notification_page_not_selected_indicator_item_white

                                innerCarouselExpanded.addView(
                                    R.id.dotsIndicators,
                                    RemoteViews(packageName, indicatorLayoutExpanded)
                                )
                            }
                        } ?: run {
                            innerCarouselExpanded.setViewVisibility(R.id.dotsIndicators, View.GONE)
                        }
                    } ?: run {
                        innerCarouselExpanded.setViewVisibility(R.id.dotsIndicators, View.GONE)
                    }

                    expandedLayout.addView(R.id.viewFlipperExpand, innerCarouselExpanded)

                    // Only non-empty URLs start a Glide load. Its listener gets the counter, the
                    // URL count, finalSetUp, this page and the collapsed layout.
                    imageUrl.takeIf { it.isNotEmpty() }?.also {
                        com.bumptech.glide.a.b(context).c(context)
                            .l()
                            .k()
                            .o(512, 256)
                            .M(it)
                            .L(
                                CarouselImageListener(
                                    loadedImages,
                                    urlCount,
                                    finalSetUp,
                                    innerCarouselExpanded,
                                    this,
                                    collapsedLayout
                                )
                            )
                            .N(Int.MIN_VALUE, Int.MIN_VALUE)
                    } ?: run {
                        loadedImages.count++
                    }
                }
                // With a null list, an empty list or only empty URLs, no listener exists to
                // continue, so finalSetUp is called here.
                if (imageUrls.orEmpty().none { it.isNotEmpty() }) {
                    finalSetUp.invoke()
                }
            }

            1 -> {
                // If imageBitmap is null the stream stays empty, decodeByteArray returns null and
                // the image views get a null bitmap, yet the collapsed image is still made
                // visible.
                message.imageUrl?.let { imageUrl ->
                    val imageBitmap = context.bitmapFromUrl(imageUrl)
                    val outStream = ByteArrayOutputStream()
                    // The bitmap is re-encoded as JPEG at quality 100 and then decoded back into a
                    // new Bitmap for both layouts.
                    imageBitmap?.compress(Bitmap.CompressFormat.JPEG, 100, outStream)
                    val imageDecoded = BitmapFactory.decodeByteArray(outStream.toByteArray(), 0, outStream.size())

                    expandedLayout.setImageViewBitmap(R.id.ivImage, imageDecoded)

                    collapsedLayout.setImageViewBitmap(R.id.ivImage, imageDecoded)
                    collapsedLayout.setViewVisibility(R.id.ivImage, View.VISIBLE)
                }

                (message.stylizedPush
                    ?.overlayText
                    ?.let { if (it.isNotEmpty()) it else null }
                    ?.let {
                        if (it.isBlank()) {
                            SpannableString("")
                        } else {
                            Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY)
                        }
                    }
                    ?: SpannableString("")).also {
                        // The overlay text is always shown. A missing, empty or blank overlayText
                        // leaves it empty, and any other text is parsed as HTML.
                        expandedLayout.setTextViewText(R.id.tvOverlayText, it)
                    }
                expandedLayout.setViewVisibility(R.id.tvOverlayText, View.VISIBLE)

                (message.stylizedPush?.cta?.firstOrNull())?.takeIf {
                    // Only the first CTA counts, and only with non-empty btnText and btnUrl.
                    // Otherwise no button is set up and finalSetUp runs at once.
                    it.btnText.isNotEmpty() && !it.btnUrl.isNullOrEmpty()
                }?.also { buttonConfig ->
                    (buttonConfig.btnText
                        .let {
                            if (it.isNullOrBlank()) {
                                SpannableString("")
                            } else {
                                Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY)
                            }
                        })
                        .also {
                            expandedLayout.setTextViewText(R.id.tvButton1, it)
                        }

                    expandedLayout.setViewVisibility(R.id.llButton, View.VISIBLE)

                    // A missing or invalid background colour leaves the button's background image
                    // untouched.
                    buttonConfig.btnBgColor
                        ?.takeIf { RegexUtils.matches("^#([A-Fa-f0-9]{6}|[A-Fa-f0-9]{8})\$", it) }
                        ?.let {
                            expandedLayout.setImageViewBitmap(
                                R.id.ivBackground1,
                                context.backgroundColor(Color.parseColor(it), 84, 36)
                            )
                        }

                    buttonConfig.btnTextColor
                        ?.takeIf { RegexUtils.matches("^#([A-Fa-f0-9]{6}|[A-Fa-f0-9]{8})\$", it) }
                        ?.let {
                            expandedLayout.setTextColor(R.id.tvButton1, Color.parseColor(it))
                        }

                    // The button opens a proxy intent built from the URL and the message's
                    // notificationIdInt, not the shared open intent.
                    buttonConfig.btnUrl?.let { it.takeIf { it.isNotEmpty() } }?.let { realBtnUrl ->

                        PendingIntent.getActivity(
                            context,
                            AbstractRandom.defaultImpl.nextInt(10000),
                            context.asRichPushProxyIntent(
                                PushShareData(realBtnUrl, "", message.notificationIdInt)
                            ),
                            PendingIntent.FLAG_IMMUTABLE
                        ).also {
                            expandedLayout.setOnClickPendingIntent(R.id.llButton, it)
                        }
                    }

                    val btnIcon = buttonConfig.btnIcon

                    // With an icon, finalSetUp goes to ButtonIconListener along with the load.
                    // Without one it runs now.
                    if (btnIcon != null) {
                        com.bumptech.glide.a.d(context)
                            .l()
                            .M(btnIcon)
                            .L(ButtonIconListener(expandedLayout, finalSetUp))
                            .N(Int.MIN_VALUE, Int.MIN_VALUE)
                    } else {
                        finalSetUp.invoke()
                    }

                } ?: run {
                    finalSetUp.invoke()
                }

            }

            else -> {
                message.imageUrl?.let {
                    val imageBitmap = context.bitmapFromUrl(it)
                    val outStream = ByteArrayOutputStream()
                    // Same as template 1, except the image is re-encoded as WEBP.
                    imageBitmap?.compress(Bitmap.CompressFormat.WEBP, 100, outStream)
                    val imageDecoded = BitmapFactory.decodeByteArray(outStream.toByteArray(), 0, outStream.size())

                    expandedLayout.setImageViewBitmap(R.id.ivImage, imageDecoded)
                    collapsedLayout.setImageViewBitmap(R.id.ivImage, imageDecoded)
                    collapsedLayout.setViewVisibility(R.id.ivImage, View.VISIBLE)
                }

                (message.stylizedPush?.cta?.firstOrNull())?.takeIf { item ->
                    item.btnText.isNotEmpty() && !item.btnUrl.isNullOrEmpty()
                }.also { item ->
                    item?.also { buttonConfig ->
                        val txColorInt =
                            (buttonConfig.btnTextColor
                                ?.takeIf { RegexUtils.matches("^#([A-Fa-f0-9]{6}|[A-Fa-f0-9]{8})\$", it) }
                                ?.let {
                                    Color.parseColor(it)
                                })
                        // A missing or invalid text colour keeps the layout's own colour.
                        txColorInt?.also {
                            expandedLayout.setTextColor(R.id.tvCta, it)
                        }
                        expandedLayout.setTextViewText(
                            R.id.tvCta, buttonConfig.btnText
                                .let {
                                    if (it.isNullOrBlank()) {
                                        SpannableString("")
                                    } else {
                                        Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY)
                                    }
                                }
                        )

                        // Tapping tvCta opens the proxy activity with the message, the "open"
                        // event and buttonIndex 0.
                        Intent(context, RichNotificationProxyActivity::class.java)
                            .also {
                                it.putExtra("message", message)
                                it.putExtra("event", "open")
                                it.putExtra("buttonIndex", 0)
                            }.run {
                                PendingIntent.getActivity(
                                    context,
                                    Random().nextInt(10000),
                                    this,
                                    PendingIntent.FLAG_IMMUTABLE
                                )
                            }
                            .also {
                                expandedLayout.setOnClickPendingIntent(R.id.tvCta, it)
                            }
                    }
                }

                // This template waits on no image load, so finalSetUp runs once here, whether or
                // not a CTA was set.
                finalSetUp.invoke()
            }
        }
    }
}
