/*
 * Binds article data to Android views and sends analytics events. Most methods take a view plus a
 * nullable string or boolean flags, and then show or hide it, pick a drawable or background, set
 * margins, or start a Glide image load with a placeholder. Empty or null strings usually hide the
 * view or reset it. Analytics state is shared through AppConfig: initSamplingRate stores a random
 * sampling decision in AppConfig.sampled, and sendAdEvent and logCustomEvent send nothing unless
 * that flag is true and the client and credentials are present. Several loaders change the default
 * options of the Glide request manager for the view's context.
 */
package unnamed

import com.android.volley.RequestQueue
import com.facebook.appevents.ml.Utils
import com.google.android.gms.common.util.CollectionUtils
import unnamed.Assertions
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import com.facebook.appevents.internal.FileDownloadTask
import android.service.autofill.ImageTransformation
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.OverridingUtil

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions

import com.et.reader.activities.R

import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.InputStreamReader
import java.util.AbstractCollection
import java.util.Random
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import kotlin.coroutines.EmptyCoroutineContext
import kotlin.Function2
import kotlin.jvm.internal.Intrinsics
import kotlin.math.max
import kotlin.math.min

import org.json.JSONException
import org.json.JSONObject

abstract class UiHelpers {
    companion object {
        /**
         * Clips each given view to a rounded outline of radius px, leaving its background and
         * content as they are. Views not yet laid out get the outline once they have a size.
         */
        @JvmStatic
        fun applyRoundedCornersOnly(first: View?, second: View?, third: View?, radius: Int) {
            for (view in arrayOf(first, second, third)) {
                if (view == null) continue
                // The provider is asked for the outline again whenever the view's size changes, so
                // it reads v.width and v.height at that moment rather than capturing a size now.
                view.outlineProvider = object : android.view.ViewOutlineProvider() {
                    override fun getOutline(v: View, outline: android.graphics.Outline) {
                        outline.setRoundRect(0, 0, v.width, v.height, radius.toFloat())
                    }
                }
                view.clipToOutline = true
                view.invalidateOutline()
            }
        }

        @JvmField
        val defaultInstance: FixedSizeBase = FixedSizeBase(0)

        @JvmField
        var strings: Array<String>? = null


        /**
         * Alternates characters starting with str, so str must be as long as str2 or exactly one
         * character longer: "ace" and "bd" give "abcde", and "ab" and "cd" give "acbd". For any
         * other length difference it calls ThrowHelper.throwIllegalArgument, and returns null only
         * if that call returns normally.
         */
        @JvmStatic
        fun interleave(str: String, str2: String): String? {
            val length = str.length - str2.length
            if (length < 0 || length > 1) {
                ThrowHelper.throwIllegalArgument("Invalid input received")
                return null
            }
            val sb = StringBuilder(str.length + str2.length)
            for (i in str.indices) {
                sb.append(str[i])
                if (str2.length > i) {
                    sb.append(str2[i])
                }
            }
            return sb.toString()
        }

        /**
         * Clears the current thread's interrupt flag first, so an interrupt left over from earlier
         * does not cancel the blocking wait. The function must actually be a suspend lambda with a
         * CoroutineScope receiver; the cast is unchecked, so a wrong type only fails when it is
         * invoked.
         */
        @JvmStatic
        fun runBlocking(function: Function2<*, *, *>): Any? {
            Thread.interrupted()
            @Suppress("UNCHECKED_CAST")
            return kotlinx.coroutines.runBlocking(EmptyCoroutineContext, function as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)
        }

        @JvmStatic
        fun setImageByFlag(
            imageView: ImageView,
            flag: Boolean,
            drawable: Drawable?,
            drawable2: Drawable?
        ) {
            if (flag) {
                imageView.setImageDrawable(drawable)
            } else {
                imageView.setImageDrawable(drawable2)
            }
        }

        /**
         * A null or empty value leaves the current image unchanged. "MORNING" in any letter case
         * shows the day icon, and every other non-empty value shows the night icon.
         */
        @JvmStatic
        fun setTimeOfDayIcon(imageView: ImageView, str: String?) {
            if (!TextUtils.isEmpty(str)) {
                if ("MORNING".equals(str, ignoreCase = true)) {
                    imageView.setImageResource(R.drawable.ic_brief_day)
                } else {
                    imageView.setImageResource(R.drawable.ic_brief_night)
                }
            }
        }

        /**
         * Replaces the layout params with new wrap_content params (-2 is WRAP_CONTENT), so any
         * weight or gravity set before is lost. A non-empty value adds a 15dp top margin and a
         * morning or evening background; an empty value resets the margins to zero and removes the
         * background, since resource 0 clears it.
         */
        @JvmStatic
        fun applyBriefBackground(linearLayout: LinearLayout, str: String?) {
            if (!TextUtils.isEmpty(str)) {
                val layoutParams = LinearLayout.LayoutParams(-2, -2)
                layoutParams.setMargins(
                    0,
                    AppUtilities.dpToPxInt(15.0f, linearLayout.context),
                    0,
                    0
                )
                linearLayout.layoutParams = layoutParams
                if ("MORNING".equals(str, ignoreCase = true)) {
                    linearLayout.setBackgroundResource(R.drawable.solid_bg_white_morning_breif)
                } else {
                    linearLayout.setBackgroundResource(R.drawable.solid_bg_blue_evening_breif)
                }
            } else {
                val layoutParams2 = LinearLayout.LayoutParams(-2, -2)
                layoutParams2.setMargins(0, 0, 0, 0)
                linearLayout.layoutParams = layoutParams2
                linearLayout.setBackgroundResource(0)
            }
        }

        /**
         * The existing params are cast to LinearLayout.LayoutParams, so the view must sit inside a
         * LinearLayout. They are changed in place and assigned back at the end so that the new
         * margins take effect.
         */
        @JvmStatic
        fun applyBriefLayout(relativeLayout: RelativeLayout, str: String?) {
            val layoutParams = relativeLayout.layoutParams as LinearLayout.LayoutParams
            if (!TextUtils.isEmpty(str)) {
                layoutParams.setMargins(
                    0,
                    AppUtilities.dpToPxInt(15.0f, relativeLayout.context),
                    0,
                    0
                )
                if ("MORNING".equals(str, ignoreCase = true)) {
                    relativeLayout.setBackgroundResource(R.drawable.shape_morning_breif_home_listing)
                } else {
                    relativeLayout.setBackgroundResource(R.drawable.shape_evening_breif_home_listing)
                }
            } else {
                layoutParams.setMargins(0, 0, 0, 0)
                relativeLayout.setBackgroundResource(0)
            }
            relativeLayout.layoutParams = layoutParams
        }

        @JvmStatic
        fun setTextOrHide(textView: TextView, str: String?) {
            if (!TextUtils.isEmpty(str)) {
                textView.visibility = View.VISIBLE
                textView.text = str
            } else textView.visibility = View.GONE
        }

        /**
         * The flags are checked in order, and the first true one wins: with z and z3 both true,
         * the news-listing icon is shown. Only the case with no true flag changes visibility,
         * setting it to GONE; the other branches do not make the view visible.
         */
        @JvmStatic
        fun setMediaTypeIcon(
            appCompatImageView: AppCompatImageView,
            z: Boolean,
            z2: Boolean,
            z3: Boolean,
            z4: Boolean
        ) {
            if (z) {
                appCompatImageView.setImageResource(R.drawable.ic_prime_icon_news_listing)
            } else if (z2) {
                appCompatImageView.setImageResource(R.drawable.ic_slideshow_listing)
            } else if (z3) {
                appCompatImageView.setImageResource(R.drawable.icon_play_video)
            } else if (z4) {
                appCompatImageView.setImageResource(R.drawable.icon_web_stories)
            } else {
                appCompatImageView.visibility = View.GONE
            }
        }

        @JvmStatic
        fun setTouchBackground(viewGroup: ViewGroup, z: Boolean) {
            if (z) {
                viewGroup.setBackgroundResource(R.drawable.haptic_touch_theme)
            } else {
                viewGroup.setBackgroundResource(R.drawable.haptic_touch)
            }
        }

        /**
         * Edits the existing LinearLayout params in place, setting the left margin to 6dp when z
         * is true and to 0 otherwise; the params object is not assigned back to the view.
         */
        @JvmStatic
        fun setIconMargin(imageView: ImageView, z: Boolean) {
            val layoutParams = imageView.layoutParams as LinearLayout.LayoutParams
            if (z) {
                layoutParams.setMargins(AppUtilities.dpToPxInt(6.0f, imageView.context), 0, 0, 0)
            } else {
                layoutParams.setMargins(AppUtilities.dpToPxInt(0.0f, imageView.context), 0, 0, 0)
            }
        }

        /**
         * Initialises AppConfig first, because the gate that follows reads its client, sampling
         * flag and credentials. If any check fails the event is dropped without a log. The label
         * is written into the event before it is turned into JSON, and a RuntimeException is
         * logged rather than thrown.
         */
        @JvmStatic
        fun sendAdEvent(event: AdEventPayload, label: String?) {
            AppConfig.initialize()
            try {
                if (!(AppConfig.client != null && AppConfig.sampled &&
                            !AppConfig.apiKey.isNullOrBlank() &&
                            !AppConfig.apiSecret.isNullOrBlank())
                ) {
                    return
                }
                val sender = ValueHolder4.getInstance()
                event.setLabel(label)
                sender.sendJson(event.toJson())
            } catch (e: RuntimeException) {
                android.util.Log.e("UiHelpers", "Error sending the ad event", e)
            }
        }

        /**
         * Removes all child views first, so repeated calls do not stack rows. A null or empty list
         * leaves the layout empty.
         */
        @JvmStatic
        fun populateLayout(linearLayout: LinearLayout, list: ArrayList<*>?) {
            linearLayout.removeAllViews()
            if (!CollectionUtils.isEmpty(list)) {
                // Keeps only items with an image (MultiRoleHandler kind 13), then the first three.
                val stream = com.annimon.stream.Stream.of(
                    com.annimon.stream.Stream.of(list as List<*>)
                        .filter(MultiRoleHandler(13)::test)
                        .limit(3L)
                        .collect(com.annimon.stream.Collectors.toList()) as List<*>
                )
                // Each kept item, at most three, is passed to this consumer in list order.
                val consumer = CallbackDispatcher5(linearLayout, 21)
                val iterator = stream.iterator() as Iterator<*>
                while (iterator.hasNext()) {
                    consumer.accept(iterator.next())
                }
            }
        }

        /**
         * Color.parseColor throws for text it cannot parse, so an invalid value such as
         * "notacolor" falls back to the same default colour as an empty value, while "#FF0000"
         * gives red.
         */
        @JvmStatic
        fun setBackgroundColorSafe(linearLayout: LinearLayout, str: String?) {
            try {
                if (!TextUtils.isEmpty(str)) {
                    linearLayout.setBackgroundColor(Color.parseColor(str))
                } else {
                    linearLayout.setBackgroundColor(
                        linearLayout.context.getColor(
                            R.color.color_fff0ec_ab8585
                        )
                    )
                }
            } catch (e: Exception) {
                linearLayout.setBackgroundColor(
                    linearLayout.context.getColor(
                        R.color.color_fff0ec_ab8585
                    )
                )
            }
        }

        /**
         * Resets the background from the resource on every call, then applies a 10dp stroke.
         * mutate() keeps the stroke change from reaching other views that share the drawable's
         * state. The background must be a GradientDrawable. Any failure, including a bad colour
         * string, is swallowed and leaves the resource's own stroke in place.
         */
        @JvmStatic
        fun setStrokeColor(relativeLayout: RelativeLayout, str: String?) {
            try {
                relativeLayout.setBackgroundResource(R.drawable.bg_red_rectangle_prime_blocker_sale)
                if (!TextUtils.isEmpty(str)) {
                    (relativeLayout.background.mutate() as GradientDrawable).setStroke(
                        AppUtilities.dpToPxInt(
                            10.0f,
                            relativeLayout.context
                        ), Color.parseColor(str)
                    )
                }
            } catch (e: Exception) {
            }
        }

        @JvmStatic
        fun loadImageOrHide(appCompatImageView: AppCompatImageView, str: String?) {
            if (!TextUtils.isEmpty(str)) {
                appCompatImageView.visibility = View.VISIBLE
                com.bumptech.glide.Glide.with(appCompatImageView.context).load(str).into(appCompatImageView)
            } else appCompatImageView.visibility = View.GONE
        }

        /**
         * The night URL str2 is used only when the night theme is active and str2 is non-empty;
         * otherwise str is used. If the chosen URL is empty, no load starts and the view keeps its
         * current image.
         */
        @JvmStatic
        fun loadImageForMode(str: String?, str2: String?, imageView: ImageView) {
            var url = str
            if (AppUtilities.isNightTheme(imageView.context) && !TextUtils.isEmpty(str2)) {
                url = str2
            }
            if (!TextUtils.isEmpty(url)) {
                // Int.MIN_VALUE is Glide's SIZE_ORIGINAL, so the image is decoded at its source
                // size. RESOURCE caches only the decoded result on disk.
                val crossFade = ((((RequestOptions.placeholderOf(R.color.transparent)
                    .error(R.color.transparent) as RequestOptions)
                    .override(Int.MIN_VALUE, Int.MIN_VALUE) as RequestOptions).diskCacheStrategy(
                    DiskCacheStrategy.RESOURCE
                ) as RequestOptions))
                val requestManager = com.bumptech.glide.Glide.with(imageView.context)
                // These options are merged into the defaults of the context's request manager, so
                // later loads through that manager also receive them.
                requestManager.applyDefaultRequestOptions(crossFade)
                requestManager.load(url).into(imageView)
            }
        }

        /**
         * No empty check is made here, so a null or empty URL still goes to Glide, which shows the
         * 16:9 placeholder drawable as the error image.
         */
        @JvmStatic
        fun loadImage16x9(imageView: ImageView, str: String?) {
            val crossFade = ((((RequestOptions.placeholderOf(R.drawable.placeholder_white_16x9)
                .error(R.drawable.placeholder_white_16x9) as RequestOptions)
                .override(Int.MIN_VALUE, Int.MIN_VALUE) as RequestOptions)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE) as RequestOptions))
            val requestManager = com.bumptech.glide.Glide.with(imageView.context)
            requestManager.applyDefaultRequestOptions(crossFade)
            requestManager.load(str).into(imageView)
        }

        @JvmStatic
        fun loadImage4x3(imageView: ImageView, str: String?) {
            val crossFade = ((((RequestOptions.placeholderOf(R.drawable.placeholder_white_4x3)
                .error(R.drawable.placeholder_white_4x3) as RequestOptions)
                .override(Int.MIN_VALUE, Int.MIN_VALUE) as RequestOptions)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE) as RequestOptions))
            val requestManager = com.bumptech.glide.Glide.with(imageView.context)
            requestManager.applyDefaultRequestOptions(crossFade)
            requestManager.load(str).into(imageView)
        }

        /**
         * The argument roles are the reverse of loadImageForMode: str is the night URL and str2
         * the default. For example, in night theme with str = "n.jpg" and str2 = "d.jpg", "n.jpg"
         * loads; with str empty, "d.jpg" loads.
         */
        @JvmStatic
        fun loadImageWithFallback(str: String?, str2: String?, imageView: ImageView) {
            var str2 = str2
            val isNightTheme = AppUtilities.isNightTheme(imageView.context)
            if (isNightTheme && !TextUtils.isEmpty(str)) {
                str2 = str
            }
            val crossFade = ((((RequestOptions.placeholderOf(R.drawable.placeholder_white_16x9)
                .error(R.drawable.placeholder_white_16x9) as RequestOptions)
                .override(Int.MIN_VALUE, Int.MIN_VALUE) as RequestOptions).diskCacheStrategy(
                DiskCacheStrategy.RESOURCE
            ) as RequestOptions))
            val requestManager = com.bumptech.glide.Glide.with(imageView.context)
            requestManager.applyDefaultRequestOptions(crossFade)
            requestManager.load(str2).into(imageView)
        }

        /**
         * The width f and height f2 are in dp and are converted to pixels for the decode size. The
         * options are applied to this request only rather than to the manager defaults, and the
         * memory cache is skipped for it.
         */
        @JvmStatic
        fun loadImageResized(imageView: ImageView, str: String?, f: Float, f2: Float) {
            val dpToPxInt = AppUtilities.dpToPxInt(f, imageView.context)
            val dpToPxInt2 = AppUtilities.dpToPxInt(f2, imageView.context)
            val crossFade = ((((RequestOptions.placeholderOf(R.drawable.placeholder_white_16x9)
                .error(R.drawable.placeholder_white_16x9) as RequestOptions)
                .override(dpToPxInt, dpToPxInt2) as RequestOptions).diskCacheStrategy(
                DiskCacheStrategy.RESOURCE
            ) as RequestOptions))
            val requestManager = com.bumptech.glide.Glide.with(imageView.context)
            (requestManager.load(str).apply(crossFade).skipMemoryCache(true) as RequestBuilder<*>).into(imageView)
        }

        /**
         * Matching is exact and case-sensitive: "slide", "video" and "Podcast" each get an icon.
         * Any other value, including an empty one, hides the view. A match sets the drawable but
         * does not make the view visible again.
         */
        @JvmStatic
        fun setEmbedIcon(imageView: ImageView, str: String?) {
            if (!TextUtils.isEmpty(str)) {
                var drawable: Drawable? = null
                when (str) {
                    "slide" -> drawable = imageView.context.resources.getDrawable(
                        R.drawable.ic_image_embed_slideshow_red
                    )
                    "video" -> drawable = imageView.context.resources.getDrawable(R.drawable.ic_image_embed_video_red)
                    "Podcast" -> drawable = imageView.context.resources.getDrawable(
                        R.drawable.ic_image_embed_podcast_red
                    )
                }
                if (drawable != null) {
                    imageView.setImageDrawable(drawable)
                    return
                }
            }
            imageView.visibility = View.GONE
        }

        /**
         * Same options as loadImageForMode, but without the night-theme switch; an empty URL
         * leaves the view's current image unchanged.
         */
        @JvmStatic
        fun loadImageTransparent(imageView: ImageView, str: String?) {
            if (!TextUtils.isEmpty(str)) {
                val crossFade = ((((RequestOptions.placeholderOf(R.color.transparent)
                    .error(R.color.transparent) as RequestOptions)
                    .override(Int.MIN_VALUE, Int.MIN_VALUE) as RequestOptions).diskCacheStrategy(
                    DiskCacheStrategy.RESOURCE
                ) as RequestOptions))
                val requestManager = com.bumptech.glide.Glide.with(imageView.context)
                requestManager.applyDefaultRequestOptions(crossFade)
                requestManager.load(str).into(imageView)
            }
        }

        /**
         * Loads with the full-page placeholder at source size and skips the memory cache. A null
         * listener means the load is simply not observed.
         */
        @JvmStatic
        fun loadFullPageImage(imageView: ImageView, str: String?, bitmapListener: RequestListener<Any>?) {
            val crossFade = ((((RequestOptions.placeholderOf(R.drawable.ic_placeholder_full_page)
                .error(R.drawable.ic_placeholder_full_page) as RequestOptions)
                .override(Int.MIN_VALUE, Int.MIN_VALUE) as RequestOptions).diskCacheStrategy(
                DiskCacheStrategy.RESOURCE
            ) as RequestOptions))
            val requestManager = com.bumptech.glide.Glide.with(imageView.context)
            requestManager.applyDefaultRequestOptions(crossFade)
            // The listener is attached to this load only.
            @Suppress("UNCHECKED_CAST")
            val request = requestManager.load(str) as RequestBuilder<Any>
            (request.listener(bitmapListener).skipMemoryCache(true) as RequestBuilder<*>).into(imageView)
        }

        /**
         * Turns AppConfig.samplingRate into a threshold out of 10,000,000 by scaling it by
         * 100,000, then draws a number from 1 to 10,000,000. A rate of 1.0 gives 100,000, about a
         * 1% chance of being sampled, and a rate of 100 always samples. The result stays in
         * AppConfig.sampled until the next call.
         */
        @JvmStatic
        fun initSamplingRate() {
            try {
                val samplingRateInt: Int = MathUtils.round(AppConfig.samplingRate * 100000.0)
                val randomNumber: Int = Random().nextInt(10000000) + 1
                AppConfig.sampled = randomNumber <= samplingRateInt
            } catch (e: RuntimeException) {
                android.util.Log.e("UiHelpers", "Unable to set the sampling rate ", e)
            }
        }

        /**
         * Uses the same AppConfig gate as sendAdEvent. The group and params are set only when they
         * are non-null, and nothing is sent when buildPayload returns null.
         */
        @JvmStatic
        fun logCustomEvent(
            eventName: String?,
            eventGroup: String?,
            params: JSONObject?
        ) {
            try {
                android.util.Log.d("UiHelpers", "Logging custom event:" + eventName)
                AppConfig.initialize()

                if (AppConfig.client != null && AppConfig.sampled &&
                    !AppConfig.apiKey.isNullOrBlank() &&
                    !AppConfig.apiSecret.isNullOrBlank()
                ) {
                    val clientServices = CustomEventPayload()
                    clientServices.setEventName(eventName)
                    eventGroup?.let {
                        clientServices.setEventGroup(it)
                    }
                    params?.let {
                        clientServices.setEventParams(it)
                    }
                    clientServices.buildPayload()?.let { finalPayloadJson ->
                        ValueHolder4.getInstance().sendJson(finalPayloadJson)
                    }
                }
            } catch (e: RuntimeException) {
                android.util.Log.e("UiHelpers", "Error in sending the custom event", e)
            }
        }

        /**
         * Lines are joined with no separator, so a file holding "a" and "b" on two lines gives
         * "ab". A null or unreadable file is caught, and the method returns whatever was read
         * before the error, possibly an empty string. The reader is closed in its own try so that
         * a close failure cannot hide the text already read.
         */
        @JvmStatic
        fun readFileText(file: File?): String {
            return buildString {
                var bufferedReader: BufferedReader? = null
                try {
                    bufferedReader = BufferedReader(
                        InputStreamReader(
                            FileInputStream(file)
                        )
                    )
                    while (true) {
                        val line = bufferedReader.readLine() ?: break
                        append(line)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (bufferedReader != null) {
                    try {
                        bufferedReader.close()
                    } catch (e2: Exception) {
                        e2.printStackTrace()
                    }
                }
            }
        }

        /**
         * Falls back to "Unknown" for the app name when the context is null or the package is not
         * found, and to an empty version when looking it up fails. A null versionName becomes the
         * text "null" through toString(). The result looks like "Name/1.2 (Android; AOS 13) ",
         * followed by a fixed library token.
         */
        @JvmStatic
        fun buildUserAgent(context: Context?): String {
            var appName = "Unknown"
            context?.let {
                val applicationInfo = try {
                    val packageInfo = it.packageManager.getApplicationInfo(
                        it.applicationInfo.packageName, 0
                    )
                    packageInfo
                } catch (e: PackageManager.NameNotFoundException) {
                    null
                }
                if (applicationInfo != null) {
                    it.packageManager.getApplicationLabel(applicationInfo).let {
                        appName = it.toString()
                    }
                }
            }

            var appVersion = ""
            context?.let {
                appVersion = try {
                    val version = it.packageManager.getPackageInfo(
                        it.packageName, 0
                    ).versionName.toString()
                    version
                } catch (e: Exception) {
                    e.printStackTrace()
                    ""
                }
            }

            return "${appName}/${appVersion} (Android; AOS ${Build.VERSION.RELEASE}) SeldeLixSDK/3.4.2"
        }

        /**
         * permissionName must not be null; a null value throws at the !! before the check runs.
         */
        @JvmStatic
        fun isPermissionGranted(context: Context, permissionName: String?): Boolean {
            return androidx.core.content.ContextCompat.checkSelfPermission(context, permissionName!!) == PackageManager.PERMISSION_GRANTED
        }

        @JvmStatic
        fun loadUserIcon(imageView: ImageView, str: String?) {
            val requestOptions = (RequestOptions.placeholderOf(R.drawable.ic_user_icon_default)
                .error(R.drawable.ic_user_icon_default) as RequestOptions)
            val requestManager = com.bumptech.glide.Glide.with(imageView.context)
            // Unlike applyDefaultRequestOptions, this replaces the manager's defaults instead of
            // merging them, so options set there earlier by the other loaders no longer apply to
            // later loads.
            requestManager.setDefaultRequestOptions(requestOptions)
            val glideRequest = requestManager.load(str)
            // The centerInside transform is applied to this request only, on top of the user-icon
            // placeholder defaults.
            val cachedOptions = RequestOptions.centerInsideTransform()
            glideRequest.apply(cachedOptions).into(imageView)
        }
    }
}
