/*
 * Packs several unrelated helpers into one class whose four untyped fields mean different things
 * depending on the constructor used. The constructors set up a Custom Tabs intent builder, a
 * track-output wrapper around an o04 delegate, a disk-cache entry editor, a preference-backed
 * string, subscription and bookmark callbacks, or a list holder. Each method casts holder, primary
 * and secondary to the types its own constructor stored, so calling a method on an instance built
 * by a different constructor fails with ClassCastException. flag is reused as a per-mode switch:
 * instant-apps value, editor-closed marker, loaded marker, retry allowance or subscription-check
 * toggle.
 */
package unnamed

import com.et.reader.helper.PrimeHelper

import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.SparseArray
import android.widget.ImageView
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.FreeTrialActivity
import com.et.reader.application.ETApplication
import com.et.reader.models.MarketLiveData
import com.et.reader.models.MessageConfigData
import com.et.reader.models.NewsItem
import com.et.reader.subscription.model.manager.SubscriptionTrialManager
import com.google.android.gms.internal.icing.zzk
import com.google.gson.reflect.TypeToken
import com.truecaller.android.sdk.common.models.TrueProfile
import `in`.til.ui.subscription.model.common.SubscriptionUISdk
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.UUID

class TabBuilder : CompletionListener, g91, o04, ResultStatusCallback, gli {

    /**
     * Depending on the mode, holds a SparseArray of wrapped outputs, ActivityOptions, the t93
     * cache, the znh preference store, a subscription source string, a list, an IntArray, or a
     * header map.
     */
    var holder: Any? = null
    /**
     * Meaning changes with the mode: instant-apps value in build, closed marker for the editor,
     * pending marker for postPendingUpdate, loaded marker for read, retry allowance in onResponse,
     * and branch selector in onComplete.
     */
    var flag: Boolean = false
    var primary: Any? = null
    var secondary: Any? = null

    /**
     * Type 7 sets up the list used by snapshot; any other type builds a VIEW intent with ln8
     * toolbar settings, the same as the session constructor given null.
     */
    constructor(type: Int) {
        when(type) {
            7 -> {
                primary = Any()
                secondary = ArrayList<Any>()
                holder = ArrayList<Any?>()
                flag = true
            }
            else -> {
                var intent = Intent("android.intent.action.VIEW")
                primary = intent
                secondary = ln8(10, false)
                flag = true
            }
        }

    }

    /**
     * Forwards to the delegate, then marks every wrapped output's i only if J has been asked for
     * at least one track type other than 3.
     */
    override fun G() {
        val outputs = holder as SparseArray<*>
        (primary as o04).G()
        if(flag) {
            for (index in 0 until outputs.size()) {
                (outputs.valueAt(index) as xcc).i = true
            }
        }
    }

    /**
     * Wrappers are cached by id, so a repeated request for the same type-3 id returns the same xcc
     * and reaches the delegate only once.
     */
    override fun J(id: Int, type: Int): j1d {
        val outputs: SparseArray<xcc?> = holder as SparseArray<xcc?>
        val delegate = primary as o04
        // Only tracks of type 3 are wrapped; every other type goes straight to the delegate.
        if (type != 3) {
            flag = true
            return delegate.J(id, type)
        } else {
            val existing: xcc? = outputs.get(id)
            if (existing != null) {
                return existing
            }
            return xcc(delegate.J(id, type), secondary as ucc?).also {
                outputs.put(id, it)
            }
        }


    }

    /**
     * Finishes the Custom Tabs intent. It adds the session extra, instant-apps flag, optional
     * toolbar color, share state 0 and an Accept-Language header, then attaches activity options
     * on API 34 and later. It returns the intent with the options bundle, or with null when there
     * are no options.
     */
    fun build(): zl2 {
        var intent: Intent = primary as Intent
        // A null binder is stored so the session extra is present even when no session was
        // supplied; the session constructor already sets it, so this step is skipped in that case.
        if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
            val bundle = Bundle()
            bundle.putBinder("android.support.customtabs.extra.SESSION", null)
            intent.putExtras(bundle)
        }
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", flag)
        // Null means setToolbarColor was never called, so no color extra is added.
        val toolbarColor = (secondary as ln8).b as Int?
        val bundle: Bundle = Bundle()
        if (toolbarColor != null) {
            bundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor)
        }
        intent.putExtras(bundle)
        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0)
        val languageTag: String? = xl2.a()
        if (!TextUtils.isEmpty(languageTag)) {
            val headers: Bundle = if (intent.hasExtra("com.android.browser.headers")) {
                intent.getBundleExtra("com.android.browser.headers")!!
            } else {
                Bundle()
            }
            // An Accept-Language header that is already in the intent's header bundle is kept
            // rather than overwritten.
            if (!headers.containsKey("Accept-Language")) {
                headers.putString("Accept-Language", languageTag)
                intent.putExtra("com.android.browser.headers", headers)
            }
        }
        var optionsBundle: Bundle? = null
        // On API 34 and later, options are created when none exist and passed to yl2.a with false
        // before being turned into a bundle.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            if ((holder as ActivityOptions?) == null) {
                holder = wl2.a()
            }
            yl2.a(holder as ActivityOptions, false)
        }
        val options: ActivityOptions? = holder as ActivityOptions?
        if (options != null) {
            optionsBundle = options.toBundle()
        }
        return zl2(
            intent, optionsBundle
        )

    }

    /**
     * Creates one yki per track in the group, using supports[trackIndex], flag and one shared tki.
     * group must be non-null and supports must have at least group.a entries, or the !! throws.
     * The array starts with 4 slots and grows through hk0.f whenever the next count exceeds its
     * size; for example, the fifth entry triggers growth. f2h.u receives the count, so any
     * trailing null slots are not counted.
     */
    override fun b(index: Int, group: eof?, supports: IntArray?): k3h? {
        val shared = tki(primary as oli?)

        val selected = (holder as IntArray)[index]
        m05.Q(4, "initialCapacity")
        var items = arrayOfNulls<Any?>(4)
        var trackIndex = 0
        var count = 0

        // One entry per track of the group, collected into a growing array.
        while (trackIndex < group!!.a) {
            val entry = yki(
                index,
                group,
                trackIndex,
                secondary as dli,
                supports!![trackIndex],
                flag,
                shared
            )
            val length = items.size
            val newCount = count + 1
            val capacity = hk0.f(
                length,
                newCount
            )
            if (capacity > length) {
                items = Arrays.copyOf(items, capacity)
            }
            items[count] = entry
            trackIndex++
            count = newCount
        }
        return f2h.u(count, items)
    }

    /**
     * Runs under the cache lock. t93.b is called only while the entry still points to this editor,
     * and the editor is then marked closed, so a second call throws.
     */
    fun complete(success: Boolean) {
        val cache = holder as t93
        synchronized(cache) {
            if(flag) throw IllegalStateException("editor is closed")
            if((primary as m93).g == this) {
                t93.b(cache, this, success)
            }
            flag = true
        }
    }

    /**
     * Uses request.b as the URL unless flag is set or request.b is empty, in which case the stored
     * default in secondary is used. Content-Type depends on which of i61.e or i61.c the uuid
     * equals, with octet-stream as the fallback. An empty URL throws xv7 with an empty-Uri spec
     * and a "No license URL" cause.
     */
    @Throws(xv7::class)
    fun postLicenseRequest(uuid: UUID?, request: ex3): ByteArray {
        var url = request.b
        if (flag || TextUtils.isEmpty(url)) {
            url = secondary as String?
        }
        if (!TextUtils.isEmpty(url)) {
            val hashMap = HashMap<String, String>()
            hashMap["Content-Type"] =
                if ((i61.e == uuid)) "text/xml" else if (i61.c == uuid) "application/json" else "application/octet-stream"
            if (i61.e == uuid) {
                hashMap["SOAPAction"] =
                    "http://schemas.microsoft.com/DRM/2007/03/protocols/AcquireLicense"
            }
            // Stored headers are copied under the map's lock and added after the defaults, so a
            // stored Content-Type or SOAPAction replaces the computed one.
            synchronized(holder as HashMap<String, String>) {
                hashMap.putAll(holder as HashMap<String, String>)
            }
            return xqa.n(((primary as ww2).j()), url, request.a, hashMap)
        } else {

            var uri = Uri.EMPTY
            pf.r(
                uri,
                "The uri must be set."
            )
            val spec = tq2(
                uri, 1, null, Collections.emptyMap(),
                0L, -1L, null, 0
            )
            val responseHeaders = bia.g
            var cause = IllegalStateException("No license URL")
            throw xv7(spec, uri, responseHeaders, 0L, cause)
        }
    }

    fun postSignedRequest(request: fx3): ByteArray {
        // The signed payload is appended with '&', so request.b must already contain a query
        // string for the URL to be well formed.
        val url: String = request.b + "&signedRequest=" + rhd.q(request.a)
        return xqa.n((primary as ww2).j(), url, null, Collections.emptyMap())

    }

    /**
     * Hides progress, registers MarketDataManager if needed, refreshes session, message config and
     * user status, then shows the failure message on primary.
     */
    override fun onError(e: Exception) {

        val activity = secondary as BaseActivity

        activity.hideProgress()
        val marketData: MarketLiveData = MarketDataManager.marketData
        val context: Context = activity.getActivityContext()
        if (!MarketDataManager.isRegistered(context)) {
            MarketDataManager.register(context)
        }

        SessionManager.getInstance().refresh(activity, true)
        val config: MessageConfigData = MessageConfigStore.config
        MessageConfigLoader.load()
        UserStatusManager.getInstance().refreshStatus()
        SubscriptionTrialManager.showFailedResponse(primary as Context)

    }

    /**
     * With flag set, a subscribed user gets progress hidden and, if primary is a
     * FreeTrialActivity, onSubscribed. An expired user gets the failure message, and anyone else
     * is sent to startSubscription with the holder source. With flag clear, the same refreshes as
     * onError run first; a subscribed user then sees the response in place or in a new
     * FreeTrialActivity opened with request code 3101.
     */
    override fun onComplete() {
        val context = primary as Context
        val activity = secondary as BaseActivity
        if (flag) {
            PrimeHelper.getInstance()
            if (SubscriptionUISdk.isUserSubscribed(ETApplication.instance)) {
                activity.hideProgress()
                if (context is FreeTrialActivity) {
                    context.onSubscribed()
                }


            } else {
                PrimeHelper.getInstance()
                if (SubscriptionUISdk.isUserExpired(ETApplication.instance)) {
                    SubscriptionTrialManager.showFailedResponse(context)
                } else {
                    val source = holder as String?
                    activity.startSubscription(context, source)
                }

            }

        } else {
            val marketData: MarketLiveData = MarketDataManager.marketData
            val activityContext: Context = activity.getActivityContext()
            if (!MarketDataManager.isRegistered(activityContext)) {
                MarketDataManager.register(activityContext)
            }
            SessionManager.getInstance().refresh(activity, true)
            val config: MessageConfigData = MessageConfigStore.config
            MessageConfigLoader.load()
            UserStatusManager.getInstance().refreshStatus()

            PrimeHelper.getInstance()
            if (SubscriptionUISdk.isUserSubscribed(ETApplication.instance)) {
                activity.hideProgress()
                if (activity is FreeTrialActivity) {
                    activity.showResponse(true)
                } else {
                    val intent = Intent(activity, FreeTrialActivity::class.java)
                    intent.putExtra("is_success", true)
                    intent.putExtra("show_response", true)
                    activity.startActivityForResult(intent, 3101)
                }

            }

        }
    }

    /**
     * Under the cache lock, throws if the editor is closed, then records index in the two-slot
     * dirty array, so only 0 or 1 are valid. Returns the entry's file at that index.
     */
    fun dirtyFile(index: Int): ve9 {
        val cache = holder as t93
        synchronized(cache) {
            if(flag) throw IllegalStateException("editor is closed")
            (secondary as BooleanArray)[index] = true
            val file = (primary as m93).d.get(index) as ve9
            val fileSystem: q93 = cache.p
            if(!fileSystem.t(file)) {
                i.a(fileSystem.J(file))
            }
            return file
        }
    }

    /**
     * Posts at most once per pending period: nothing is posted while flag is false, and flag is
     * cleared right after posting.
     */
    fun postPendingUpdate() {
        if(!flag) {
            return
        }
        (holder as ahc).d(c6(this, 11))
        flag = false
    }

    fun showTitle() {
        (primary as Intent).putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1)
    }

    /**
     * Forces the alpha byte to 0xFF, so 0x336699 is stored as 0xFF336699.
     */
    fun setToolbarColor(color: Int) {
        (secondary as ln8).b = (color or (0xFF000000.toInt()))

    }

    /**
     * Loads the value from preferences under the key only on the first call. Later calls return
     * the cached copy, which only write updates.
     */
    fun read(): String? {
        if(!flag) {
            flag = true
            secondary = (holder as znh).m1().getString((primary as String?), null)
        }
        return secondary as String?

    }

    /**
     * The list is created on the first add, so primary stays null until then.
     */
    fun add(section: zzk) {
        if ((primary as ArrayList<zzk>?) == null) {
            primary = ArrayList<zzk>()
        }
        (primary as ArrayList<zzk>).add(section)
    }

    fun getUpdateMode(): Int {
        return (primary as awc).c

    }

    /**
     * The cache is set at once while apply saves in the background, so an immediate read already
     * sees the new value.
     */
    fun write(value: String?) {
        val editor: SharedPreferences.Editor = (holder as znh).m1().edit()
        editor.putString(primary as String?, value)
        editor.apply()
        secondary = value

    }

    override fun onFailure(call: s81?, e: Throwable?) {
    }

    /**
     * Reads an error message from the body as a JSON map, preferring a string "message", then the
     * first element of "errors" if it is a string. For example, {"errors":["bad"]} gives "bad";
     * parse failures or other shapes keep "Unknown error". A null body does nothing, and a null
     * response throws.
     */
    override fun onResponse(call: s81?, response: lna?) {
        var errorMessage = "Unknown error"
        val body = response!!.c
        if (body != null) {
            try {
                val json = body.e()
                val map =
                    n75().c(json, TypeToken.get(Map::class.java)) as Map<*, *>?
                if (map != null) {
                    errorMessage = if (map.containsKey("message")) {
                        val message = map.get("message")
                        if (message is String) message else "Unknown error"
                    } else if (map.containsKey("errors")) {
                        val errors = map.get("errors")
                        if ((errors is List<*>) && !errors.isEmpty() && errors.get(0) is String) {
                            errors.get(0) as String
                        } else {
                            "Unknown error"
                        }
                    } else {
                        "Unknown error"
                    }
                }
            } catch (e: qo6) {
                errorMessage = "Unknown error"
            } catch (e: sn6) {
                errorMessage = "Unknown error"
            }
            // Retries the request once when the server reports an internal error.
            if (flag && "internal service error" == errorMessage) {
                flag = false
                val client = holder as zk8
                val token = primary as String?
                val profile = secondary as TrueProfile
                (client.d as xz9).a(
                    "Bearer $token",
                    profile
                ).p(this)
            }
        }
    }

    /**
     * Returns v6g.g for an empty list or when every check passes; otherwise it returns a code-5
     * message for the first rule broken. Product types must match the first item's type unless
     * they are "play_pass_subs". Any item with non-null i needs an offer token. Ids must be
     * unique, so [A, A] fails on the second A. Package names must match unless either type is
     * "play_pass_subs".
     */
    fun validate(): qr0 {
        if ((secondary as gof).isEmpty()) {
            return v6g.g
        }
        val products = secondary as gof
        var index = 0
        val first = products.get(0) as or0
        for (position in 1 until (secondary as gof).size) {
            val other = (secondary as gof).get(position) as or0
            if (other.a.d != first.a.d && other.a.d != "play_pass_subs") {
                return v6g.a(5, "All products should have same ProductType.")
            }
        }
        val details = first.a
        val packageName = details.d()
        val paramsById = HashMap<String, or0>()
        val oldProductIds = HashSet<String>()
        val all = secondary as gof
        val size = all.size

        while (index < size) {
            val params = all.get(index) as or0
            val productDetails = params.a
            val offers = productDetails.i
            val productId = productDetails.c
            if (offers != null && params.b == null) {
                return v6g
                    .a(
                        5,
                        "offerToken is required for constructing ProductDetailsParams for subscriptions. Missing value for product id: $productId"
                    )
            }
            if (paramsById.containsKey(productId)) {
                return v6g
                    .a(5, "ProductId can not be duplicated. Invalid product id: $productId.")
            }
            paramsById.put(productId, params)
            if (details.d != "play_pass_subs" && productDetails.d != "play_pass_subs" && packageName != productDetails.d()) {
                return v6g.a(5, "All products must have the same package name.")
            }
            index++
        }
        for (oldProductId in oldProductIds) {
            if (paramsById.containsKey(oldProductId)) {
                return v6g
                    .a(
                        5,
                        "OldProductId must not be one of the products to be purchased. Invalid old product id: $oldProductId."
                    )
            }
        }
        // If the first item's offer token matches an entry in the first product's offer list and
        // that entry has a non-null d, the autopay error is returned.
        val offerDetails = details.j
        val offerToken = first.b
        if (offerToken != null && offerDetails != null) {
            var match: jz9? = null
            for (item in offerDetails) {
                if (offerToken == (item as jz9).a) {
                    match = item
                    break
                }
            }
            if (match != null && match.d != null) {
                return v6g
                    .a(
                        5,
                        "Both autoPayDetails and autoPayBalanceThreshold is required for constructing ProductDetailsParams for autopay."
                    )
            }
        }
        return v6g.g
    }

    fun getUpdateToken(): String {
        return (primary as awc).b
    }

    fun getUpdateReference(): String? {
        primary as awc
        return null

    }

    /**
     * true removes the bookmark and false adds it; the aae callback gets 0 for a removal and 1 for
     * an add, along with the context, flag and icon view.
     */
    override fun resultStatus(status: Boolean) {
        val manager = (BookmarkHelper.manager.value as BookmarkManager)
        if (status) {
            manager.removeBookmark(
                secondary as NewsItem, aae(
                    (primary as Context),
                    flag,
                    holder as ImageView,
                    0
                )
            )
        } else {
            manager.addBookmark(
                secondary as NewsItem, aae(
                    (primary as Context),
                    flag,
                    holder as ImageView,
                    1
                )
            )
        }
    }

    /**
     * Returns a copy, so changes to the result do not affect the held list.
     */
    fun snapshot(): ArrayList<Any?> {
        val list: ArrayList<Any?> = ArrayList<Any?>()
        list.addAll(holder as ArrayList<Any?>)
        return list

    }

    fun getProducts(): gof {
        return secondary as gof

    }

    /**
     * Returns true when the awc mode c is non-zero or flag is set, and false otherwise.
     */
    fun hasExtraParams(): Boolean {
        val params = primary as awc
        if (params.c == 0 && !flag) {
            val products = secondary as gof?
            if (products != null) {
                var position = 0
                val size = products.size
                while (position < size) {
                    products.get(position) as or0
                    position++
                }
            }
            return false
        }
        return true
    }

    override fun w(seekMap: tdb?) {
        (primary as o04).w(seekMap)
    }

    constructor() {
    }


    /**
     * Sets up the subscription-callback mode used by onComplete and onError.
     */
    constructor(checkStatus: Boolean, activity: BaseActivity?, context: Context?, source: String?) {
        flag = checkStatus
        secondary = activity
        primary = context
        holder = source
    }

    /**
     * Track-output mode: flag starts false, so G marks nothing until J has forwarded a track type
     * other than 3.
     */
    constructor(delegate: o04?, parserFactory: ucc?) {
        primary = delegate
        secondary = parserFactory
        holder = SparseArray<xcc?>()
    }

    /**
     * Preference mode: flag starts false, so the first read loads from storage.
     */
    constructor(preferences: znh, key: String?) {
        holder = preferences
        kp2.k(key)
        primary = key
    }


    /**
     * When a session is given, the intent is limited to the session's package and carries its c
     * binder as the session extra.
     */
    constructor(session: dm2?) {
        var intent = Intent("android.intent.action.VIEW")
        primary = intent
        secondary = ln8(10, false)
        flag = true
        if (session != null) {
            intent.setPackage(session.d.packageName)
            val callback = session.c
            val bundle = Bundle()
            bundle.putBinder("android.support.customtabs.extra.SESSION", callback)
            intent.putExtras(bundle)
        }
    }

    constructor(cache: t93, entry: m93?) {
        holder = cache
        primary = entry
        // Two slots record which of the entry's files dirtyFile has handed out.
        secondary = BooleanArray(2)
    }

}
