/*
 * AnalyticsTrackerLibraryKinds: the kinds 15, 18, 28 of AnalyticsTracker, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from AnalyticsTracker; not built (build/library-kinds.txt, README).
 */
package unnamed

import com.et.reader.seldelix.SeldeLixHelper
// facebook-core FeatureManager (feature flag check of the AppEventQueue copy below)
import com.facebook.internal.FeatureManager
import com.facebook.internal.FeatureManager.Feature
import com.facebook.FacebookSdk

import com.et.reader.analytics.AnalyticsUtil

import `in`.til.subscription.interfaces.SubscriptionStatusCallback
import com.et.reader.ETApp
import com.et.reader.util.Utility

import unnamed.Failures as ErrorUtils
import com.google.firebase.crashlytics.internal.common.ExecutorUtils
import com.google.android.gms.common.api.internal.LifecycleCallback
import android.car.occupantconnection.Payload
import kotlinx.serialization.descriptors.PrimitiveKind
import androidx.datastore.preferences.protobuf.TypeProto

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import com.android.installreferrer.api.InstallReferrerClient
import com.et.reader.analytics.AnalyticsData
import com.et.reader.analytics.LoginFlowGa4Model
import com.et.reader.application.ETApplication
import com.et.reader.models.GADimensions
import com.et.reader.models.NewsItem
import com.et.reader.models.SectionItem
import com.et.reader.subscription.model.manager.SubscriptionTrialManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import `in`.til.subscription.common.SubscriptionSdk
import `in`.til.ui.subscription.model.common.SubscriptionUISdk
import java.lang.reflect.Method
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit
import okio.Buffer

/**
 * Each tracker carries a kind number that get, toString and install read to choose a branch. Kinds
 * 15, 18 and 28 have branches of their own, and any other kind takes the else branches. The
 * companion object holds the shared analytics state and the event builders, which work without an
 * instance.
 */
class AnalyticsTrackerLibraryKinds(@JvmField val kind: Int) : FragmentEventListener, InstanceSupplier, SourceMarker,
    DigestSupplier, FlexibleTypeFactory, PluginInstaller, DeclarationFilter, ComponentCreator,
    ViewEventListener, LifecycleCallback {

    /**
     * Every tracker built through this constructor has kind 20. That kind matches no numbered
     * branch, so get returns a new BehaviorSubject and toString falls back to the default text.
     */
    constructor(other: AnalyticsTrackerLibraryKinds?) : this(20)

    /**
     * Creates the shared LazyRegistry on the first call and returns that same object afterwards.
     * The lock is this tracker's monitor, so the null check and the assignment are serialized
     * among callers that go through the same tracker.
     */
    @Synchronized
    fun getLazyRegistry(): LazyRegistry {
        if (LazyRegistry.instance == null) {
            LazyRegistry.instance = LazyRegistry()
        }
        // The assertion holds because the branch above assigned the field while the lock was held.
        return LazyRegistry.instance!!
    }

    /**
     * View events are accepted and dropped, and nothing here reacts to them.
     */
    override fun onViewEvent(event: ViewEvent) {
    }

    /**
     * Returns the shared LazyCache, creating it on the first call while this tracker's lock is
     * held.
     */
    @Synchronized
    fun getLazyCache(): LazyCache {
        if (LazyCache.instance == null) {
            LazyCache.instance = LazyCache()
        }
        return LazyCache.instance!!
    }

    /**
     * Returns the shared LazyStore, creating it on the first call. The field lives on LazyStore,
     * so trackers share the store once it exists.
     */
    @Synchronized
    fun getLazyStore(): LazyStore {
        if (LazyStore.instance == null) {
            LazyStore.instance = LazyStore()
        }
        return LazyStore.instance!!
    }

    /**
     * Fragment events are ignored.
     */
    override fun onFragmentEvent(host: androidx.fragment.app.s) {
    }

    /**
     * Each call throws AssertionError whatever the proxy, method or arguments, so a proxy dispatch
     * that reaches this handler fails at once.
     */
    @Throws(Throwable::class)
    fun invoke(proxyClass: Class<*>, proxy: Any, method: Method, args: Array<Any?>?): Any? {
        throw AssertionError()
    }

    /**
     * Answers false for every method it is asked about.
     */
    fun shouldInterceptMethod(method: Method): Boolean {
        return false
    }

    /**
     * Turns a flexible type from its proto into a type reference in three cases. An id other than
     * "kotlin.jvm.PlatformType" yields an error type carrying the id and the text of both bounds.
     * A platform type whose proto has the isRaw extension yields a raw flexible type. Any other
     * platform type yields a plain flexible type over the two bounds.
     */
    override fun createFlexibleType(
        proto: TypeProto,
        flexibleId: String,
        lowerBound: SimpleTypeRef,
        upperBound: SimpleTypeRef
    ): TypeRef {
        if (flexibleId != "kotlin.jvm.PlatformType") {
            return ErrorTypes.createErrorType(
                ErrorKind.ERROR_FLEXIBLE_TYPE,
                flexibleId,
                lowerBound.toString(),
                upperBound.toString()
            )
        }
        // The id check runs first, so an unknown id gives an error type even when the proto
        // carries the isRaw extension.
        if (proto.hasExtension(ProtoExtensions.isRaw)) {
            return RawFlexibleType(lowerBound, upperBound)
        }
        return FlexibleTypes.flexibleType(lowerBound, upperBound)
    }

    /**
     * Each call wraps a new SHA-256 MessageDigest, so holders do not share digest state. Java
     * platforms must provide SHA-256, so the catch covers only a lookup that fails anyway.
     */
    override fun create(): Any? {
        return try {
            DigestHolder(MessageDigest.getInstance("SHA-256"))
        } catch (e: NoSuchAlgorithmException) {
            // null is returned only if propagate comes back without throwing.
            ExceptionUtils.propagate(e)
            null
        }
    }

    /**
     * Accepts exactly the declarations that lack the marker annotation, and filters out any
     * declaration that carries it.
     */
    override fun accepts(context: DeclarationContext, declaration: AnnotatedDeclaration): Boolean {
        return !declaration.annotations.hasAnnotation(AnnotationNames.marker())
    }

    /**
     * The value depends on kind: 15 gives a holder around a new single-thread executor, 18 gives a
     * ProviderAdapter, and every other kind gives a new BehaviorSubject. Each call builds a new
     * object, so two calls on a kind-15 tracker yield two executors, each with its own thread.
     */
    override fun get(): Any? {
        return when (kind) {
            15 -> ExecutorHolder(Executors.newSingleThreadExecutor(), 0)
            18 -> ProviderAdapter(29)
            else -> io.reactivex.subjects.BehaviorSubject.create<Any>()
        }
    }

    /**
     * A user who is neither subscribed nor expired goes to resubscribePrimeTopics, and the method
     * returns. A subscribed or expired user instead triggers a status fetch, whose result goes to
     * a SubscriptionStatusCallback built around this tracker.
     */
    fun refreshPrimeTopicSubscriptions() {
        try {
            SubscriptionUiManager.getInstance()
            if (!SubscriptionUISdk.isUserSubscribed(ETApplication.instance)) {
                SubscriptionUiManager.getInstance()
                if (!SubscriptionUISdk.isUserExpired(ETApplication.instance)) {
                    // The shared tracker is created here if it does not exist yet, before the
                    // topic step.
                    getInstance()
                    resubscribePrimeTopics()
                    return
                }
            }
            SubscriptionSdk.fetchSubscriptionStatus(SubscriptionStatusCallback(this))
        } catch (ignored: Exception) {
        }
    }

    /**
     * Looks up the Executor registered under the BackgroundQualifier key and wraps it. The cast
     * fails if the container returns something that is not an Executor.
     */
    override fun create(container: ComponentContainerRef): Any? {
        val executor = container.get(QualifiedKey(BackgroundQualifier::class.java, Executor::class.java))
        return ExecutorUtils.wrap(executor as Executor)
    }

    /**
     * Builds a one-based label from a zero-based index: index 0 gives "parameter #1" and index 2
     * gives "parameter #3". The method argument does not affect the text.
     */
    fun getParameterName(method: Method, index: Int): String {
        return "parameter #" + (index + 1)
    }

    /**
     * The when has only an else branch, so every kind installs the same interceptor. The config
     * must be a PipelinePluginConfig, or the cast throws ClassCastException.
     */
    override fun install(client: HttpClientRef, config: PluginConfig) {
        when (kind) {
            else -> {
                val pipelineConfig = config as PipelinePluginConfig
                // The interceptor is registered in the BEFORE phase of the request pipeline, so it
                // sees each request ahead of the later phases.
                client.requestPipeline.intercept(RequestPhases.BEFORE, PipelineBlock(pipelineConfig, null, 6))
            }
        }
    }

    /**
     * Kind 28 prints as "NO_SOURCE". Any other kind uses Any's default text, the class name plus
     * the hash code.
     */
    override fun toString(): String {
        return when (kind) {
            28 -> "NO_SOURCE"
            else -> super.toString()
        }
    }

    /**
     * Lifecycle events are ignored.
     */
    override fun onLifecycleEvent(event: LifecycleEvent) {
    }

    companion object {

        /**
         * getInstance fills this with a kind-0 tracker the first time it is needed.
         */
        @JvmField
        var instance: AnalyticsTrackerLibraryKinds? = null

        @JvmField
        var secondaryInstance: AnalyticsTrackerLibraryKinds? = null

        /** Shared helpers that screens create lazily on first use (see StringUtils.create). */
        @JvmField
        var stringUtils: Any? = null

        @JvmField
        var appInfo: Any? = null

        @JvmField
        var config: Any? = null

        @JvmField
        var application: Any? = null

        /** Shared helper loaded on first use (see StringUtils.loadShared). */
        @JvmField
        var sharedState: Any? = null

        /** The application context, kept once created (see StringUtils.getAppContext). */
        @JvmField
        var appContext: Any? = null

        /** The shared GA event tracker, created on first use by the web screens. */
        @JvmField
        var tracker: Any? = null

        /**
         * logEvent and syncAnalyticsConsent read this field. While it is null, logEvent sends
         * nothing and the consent sync does nothing.
         */
        @JvmField
        var firebaseAnalytics: FirebaseAnalytics? = null

        /**
         * Kinds 2 to 7 match none of the numbered branches, so these six trackers behave like kind
         * 0 in get, toString and install. They are built when the companion object is first
         * initialized.
         */
        @JvmField
        val KIND_TWO = AnalyticsTrackerLibraryKinds(2)

        @JvmField
        val KIND_THREE = AnalyticsTrackerLibraryKinds(3)

        @JvmField
        val KIND_FOUR = AnalyticsTrackerLibraryKinds(4)

        @JvmField
        val KIND_FIVE = AnalyticsTrackerLibraryKinds(5)

        @JvmField
        val KIND_SIX = AnalyticsTrackerLibraryKinds(6)

        @JvmField
        val KIND_SEVEN = AnalyticsTrackerLibraryKinds(7)

        /**
         * Builds a fresh two-entry map for the page template and the site section. Null arguments
         * are kept as null values rather than dropped.
         */
        @JvmStatic
        fun pageTemplateParams(screenName: String?, subSectionName: String?): HashMap<String, String?> {
            val map = HashMap<String, String?>()
            map["page_template"] = screenName
            map["site_section"] = subSectionName
            return map
        }

        /**
         * Returns the install referrer saved in the SDK's app-event preferences. Until
         * "is_referrer_updated" is true, each call also starts a connection to the
         * install-referrer service. The return does not wait for that connection, so the value
         * read is whatever was stored before this call, or null.
         */
        @JvmStatic
        fun getInstallReferrer(): String? {
            val callback = MultiCallback(9)
            val preferences = FacebookSdk.getApplicationContext()
                .getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE)

            // Check if the install referrer has already been updated
            val isReferrerUpdated = preferences.getBoolean("is_referrer_updated", false)
            if (!isReferrerUpdated) {
                val installReferrerClient = InstallReferrerClient.newBuilder(FacebookSdk.getApplicationContext()).build()
                val handler = MultiHandler(installReferrerClient, callback)
                try {
                    // Any Exception from starting the connection is swallowed, and the stored
                    // value is still returned.
                    installReferrerClient.startConnection(handler)
                } catch (ignored: Exception) {
                }
            }

            return preferences.getString("install_referrer", null)
        }

        /**
         * Double-checked creation. The first check skips the lock once the tracker exists, and the
         * second check inside the lock stops two threads that both saw null from both creating
         * one.
         */
        @JvmStatic
        fun getInstance(): AnalyticsTrackerLibraryKinds {
            if (instance == null) {
                synchronized(AnalyticsTrackerLibraryKinds::class.java) {
                    if (instance == null) {
                        instance = AnalyticsTrackerLibraryKinds(0)
                    }
                }
            }

            return instance!!
        }

        /**
         * Writes the message into the model before building the bundle, so the model keeps this
         * error until another builder resets it. A null model gives a null result instead of a
         * payload.
         */
        @JvmStatic
        fun buildLoginErrorEvent(model: LoginFlowGa4Model?, errorMessage: String?): HashMap<String, Bundle>? {
            if (model == null) return null
            model.error = errorMessage
            val payload = HashMap<String, Bundle>()
            payload["login_error"] = buildLoginBundle(model)
            return payload
        }

        /**
         * Creates a login model with defaults taken from the current user: login status, email,
         * phone and login method. It also sets "n" for monetizable and paywalled, and "login_page"
         * as the screen info that is later sent as screen_name.
         */
        @JvmStatic
        fun createLoginModel(
            entryPoint: String,
            stepsName: String?,
            featureName: String?,
            level1: String?,
            sectionName: String?,
            pageTemplate: String?,
            subSectionName: String?
        ): LoginFlowGa4Model {
            val model = LoginFlowGa4Model(entryPoint, stepsName, featureName, level1, sectionName, pageTemplate, subSectionName)
            model.error = ""
            model.loginStatus = if (com.et.reader.util.Utils.isUserLoggedIn()) "Logged_In" else "Not_Logged_In"
            model.email = com.et.reader.util.Utils.getUserEmailId()
            model.phone = com.et.reader.util.Utils.getUserVerifiedMobileNo()
            model.method = com.et.reader.util.Utils.getUserLoggedInMethod()
            model.monetizable = "n"
            model.paywalled = "n"
            // Uses the stored subscription status only for a logged-in user whose status is
            // non-empty and not "NA" in any case. For example, a logged-out user, or a status of
            // "na", gives "free".
            model.subscriptionStatus = if (com.et.reader.util.Utils.isUserLoggedIn() && !TextUtils.isEmpty(AnalyticsUtil.getSubscriptionStatus()) && !"NA".equals(AnalyticsUtil.getSubscriptionStatus(), ignoreCase = true)) AnalyticsUtil.getSubscriptionStatus() else "free"
            // The acquisition type follows the same rule: an empty or "NA" type, or a logged-out
            // user, gives "free".
            model.subsscriptionType = if (com.et.reader.util.Utils.isUserLoggedIn() && !TextUtils.isEmpty(AnalyticsUtil.getSubscriptionUserAcquisitionType()) && !"NA".equals(AnalyticsUtil.getSubscriptionUserAcquisitionType(), ignoreCase = true)) AnalyticsUtil.getSubscriptionUserAcquisitionType() else "free"
            model.subsInfo = "login_page"

            return model
        }

        /**
         * The login builders here change the model they receive: each sets its own step name and
         * clears or sets the error. When several are called in sequence with one model, only the
         * fields a builder does not touch carry over to the next.
         */
        @JvmStatic
        fun buildLoginInitiateEvent(model: LoginFlowGa4Model?): HashMap<String, Bundle>? {
            if (model == null) return null
            model.stepsName = "login_initiate"
            model.error = ""
            val payload = HashMap<String, Bundle>()
            payload["login_journey"] = buildLoginBundle(model)
            return payload
        }

        @JvmStatic
        fun buildOtpSubmitEvent(model: LoginFlowGa4Model?): HashMap<String, Bundle>? {
            if (model == null) return null
            model.stepsName = "otp submit"
            model.error = ""
            val payload = HashMap<String, Bundle>()
            payload["login_journey"] = buildLoginBundle(model)
            return payload
        }

        @JvmStatic
        fun buildLoginJourneyEvent(model: LoginFlowGa4Model?): HashMap<String, Bundle>? {
            if (model == null) return null
            model.error = ""
            val payload = HashMap<String, Bundle>()
            payload["login_journey"] = buildLoginBundle(model)
            return payload
        }

        /**
         * The empty step name makes buildLoginBundle leave out steps_name for the page-loaded
         * event.
         */
        @JvmStatic
        fun buildLoginPageLoadedEvent(model: LoginFlowGa4Model?): HashMap<String, Bundle>? {
            if (model == null) return null
            model.stepsName = ""
            model.error = ""
            val payload = HashMap<String, Bundle>()
            payload["login_page_loaded"] = buildLoginBundle(model)
            return payload
        }

        /**
         * Puts the user's SSO id into both user_id and user_identifier, along with the helper's
         * current id. It also reads the login status again, since the user may have logged in
         * after the model was created.
         */
        @JvmStatic
        fun buildLoginSuccessEvent(model: LoginFlowGa4Model?): HashMap<String, Bundle>? {
            if (model == null) return null
            model.stepsName = "login_success"
            model.userId = com.et.reader.util.Utils.getUserSsoId()
            model.userIdentifier = com.et.reader.util.Utils.getUserSsoId()
            model.userGrxId = SeldeLixHelper.getInstance().getUuId()
            model.error = ""
            model.loginStatus = if (com.et.reader.util.Utils.isUserLoggedIn()) "Logged_In" else "Not_Logged_In"
            val payload = HashMap<String, Bundle>()
            payload["login_journey"] = buildLoginBundle(model)
            return payload
        }

        /**
         * Builds the "purchase" event. accountParams is changed in place: it gets the coupon and
         * an empty discount, then becomes the only entry of the items array. That array holds a
         * null entry when accountParams is null.
         */
        @JvmStatic
        fun buildPurchaseEvent(
            accountParams: Bundle?,
            itemParams: Bundle?,
            coupon: String?,
            transactionId: String,
            amount: String,
            paymentMethod: String?
        ): HashMap<String, Bundle> {
            val payload = HashMap<String, Bundle>()

            if (accountParams != null) {
                accountParams.putString("coupon", coupon)
                accountParams.putString("discount", "")
            }

            val bundle = StringFormatter.bundleOf("transaction_id", transactionId, "coupon", coupon)

            // A non-numeric amount is sent as 0.0. For example, "499.00" becomes 499.0, while "Rs
            // 499" fails to parse and sends 0.0.
            val value = amount.toFloatOrNull()
            bundle.putFloat("value", value ?: 0.0f)
            bundle.putString("currency", accountParams?.getString("currency"))
            bundle.putString("payment_method", paymentMethod)

            // Item keys are copied after transaction_id, coupon, value, currency and
            // payment_method, so an item key with one of those names overwrites it. A value that
            // is not a String arrives as null, because getString returns null for it.
            if (itemParams != null) {
                for (key in itemParams.keySet()) {
                    bundle.putString(key, itemParams.getString(key))
                }
            }
            // items and cohort_id are written last, so neither accountParams nor itemParams can
            // replace them.
            bundle.putParcelableArray("items", arrayOf<Parcelable?>(accountParams))
            bundle.putString("cohort_id", Utility.getDiscountingCohortId())

            payload["purchase"] = bundle
            return payload
        }

        /**
         * Tries the sources in order and returns the first non-empty one: the CDP map's "level_1",
         * then section_name, sectionName, the parent section name and the GA section name. A null
         * item, or one where all of these are empty, gives "" rather than null.
         */
        @JvmStatic
        fun resolveSectionName(newsItem: NewsItem?): String? {
            if (newsItem != null) {
                // For example, a null CDP map with a section_name of "Markets" gives "Markets",
                // even if the GA section name is also set.
                if (newsItem.getAnalyticsCDP() != null &&
                    !TextUtils.isEmpty(newsItem.getAnalyticsCDP().get("level_1") as CharSequence?)) {
                    return newsItem.getAnalyticsCDP().get("level_1") as String?
                } else if (!TextUtils.isEmpty(newsItem.getSection_name())) {
                    return newsItem.getSection_name()
                } else if (!TextUtils.isEmpty(newsItem.getSectionName())) {
                    return newsItem.getSectionName()
                } else if (!TextUtils.isEmpty(newsItem.parentSectionName)) {
                    return newsItem.parentSectionName
                } else if (!TextUtils.isEmpty(newsItem.getGaSectionName())) {
                    return newsItem.getGaSectionName()
                }
            }
            return ""
        }

        /**
         * Applies the same first-non-empty rule to a section item: name, then dn, then parent
         * section, then personalised section. It returns "" when the item is null or all of these
         * are empty.
         */
        @JvmStatic
        fun resolveSectionItemName(sectionItem: SectionItem?): String? {
            if (sectionItem != null) {
                if (!TextUtils.isEmpty(sectionItem.getName())) {
                    return sectionItem.getName()
                } else if (!TextUtils.isEmpty(sectionItem.dn)) {
                    return sectionItem.dn
                } else if (!TextUtils.isEmpty(sectionItem.getParentSection())) {
                    return sectionItem.getParentSection()
                } else if (!TextUtils.isEmpty(sectionItem.getPersonlisedSection())) {
                    return sectionItem.getPersonlisedSection()
                }
            }
            return ""
        }

        /**
         * Copies baseBundle before adding keys, so the caller's bundle is left unchanged. The new
         * category, location and cohort values replace any keys of the same name in the copy.
         */
        @JvmStatic
        fun buildItemCategoryBundle(itemCategory3: String?, itemCategory4: String?, locationId: String?, baseBundle: Bundle?): Bundle {
            val bundle = if (baseBundle != null) Bundle(baseBundle) else Bundle()
            bundle.putString("item_category3", itemCategory3)
            bundle.putString("item_category4", itemCategory4)
            bundle.putString("location_id", locationId)
            bundle.putString("cohort_id", Utility.getDiscountingCohortId())
            return bundle
        }

        /**
         * Extras are copied as strings first, then items and cohort_id are set, so extras cannot
         * replace those two keys. A null item bundle leaves items out entirely instead of sending
         * a one-element array holding null.
         */
        @JvmStatic
        fun buildSelectItemEvent(itemBundle: Bundle?, extras: Bundle?): HashMap<String, Bundle> {
            val payload = HashMap<String, Bundle>()
            val bundle = Bundle()

            if (extras != null) {
                for (key in extras.keySet()) {
                    bundle.putString(key, extras.getString(key))
                }
            }
            if (itemBundle != null) {
                bundle.putParcelableArray("items", arrayOf<Parcelable?>(itemBundle))
            }
            bundle.putString("cohort_id", Utility.getDiscountingCohortId())
            payload["select_item"] = bundle
            return payload
        }

        @JvmStatic
        fun buildSignupErrorEvent(model: LoginFlowGa4Model?, errorMessage: String?): HashMap<String, Bundle>? {
            if (model == null) return null
            model.error = errorMessage
            val payload = HashMap<String, Bundle>()
            payload["signup_error"] = buildLoginBundle(model)
            return payload
        }

        @JvmStatic
        fun buildSignupOtpEvent(model: LoginFlowGa4Model?): HashMap<String, Bundle>? {
            if (model == null) return null
            model.stepsName = "login via OTP"
            model.error = ""
            val payload = HashMap<String, Bundle>()
            payload["signup_journey"] = buildLoginBundle(model)
            return payload
        }

        @JvmStatic
        fun buildSignupPasswordEvent(model: LoginFlowGa4Model?): HashMap<String, Bundle>? {
            if (model == null) return null
            model.stepsName = "password submit"
            model.error = ""
            val payload = HashMap<String, Bundle>()
            payload["signup_journey"] = buildLoginBundle(model)
            return payload
        }

        /**
         * When the user is eligible for a paid trial, the brand gets a suffix: for example,
         * "plans" becomes "plans_paidtrial_new_plan_page". In that case brandKey must not be null,
         * or the non-null assertion throws.
         */
        @JvmStatic
        fun buildBrandItemBundle(id: String, name: String, brandKey: String?, level1: String?, analyticsId: String): Bundle {
            var brand = brandKey
            if (SubscriptionTrialManager.eligibleForPaidTrial()) brand = brandKey!! + "_paidtrial_new_plan_page"
            val bundle = StringFormatter.bundleOf("item_id", id, "item_name", name)
            bundle.putString("item_brand", brand)
            bundle.putString("item_category", level1)
            bundle.putString("item_category2", analyticsId)
            return bundle
        }

        /**
         * items is set even when itemBundle is null, as a one-element array holding null.
         */
        @JvmStatic
        fun buildViewItemListEvent(itemBundle: Bundle?, extras: Bundle?): HashMap<String, Bundle> {
            val payload = HashMap<String, Bundle>()
            val bundle = Bundle()
            if (extras != null) {
                for (key in extras.keySet()) {
                    bundle.putString(key, extras.getString(key))
                }
            }
            bundle.putParcelableArray("items", arrayOf<Parcelable?>(itemBundle))
            bundle.putString("cohort_id", Utility.getDiscountingCohortId())
            payload["view_item_list"] = bundle
            return payload
        }

        /**
         * planBundle is changed in place: the plan group, variant and deal code are added before
         * it becomes the only item. The caller's bundle still carries these keys afterwards.
         */
        @JvmStatic
        fun buildViewItemEvent(category: String, category2: String?, category3: String?, planBundle: Bundle?, extras: Bundle?): HashMap<String, Bundle> {
            val payload = HashMap<String, Bundle>()

            if (planBundle != null) {
                planBundle.putString("item_plangroup", category)
                planBundle.putString("item_variant", category2)
                planBundle.putString("item_dealcode", category3)
            }

            val bundle = Bundle()
            if (extras != null) {
                for (key in extras.keySet()) {
                    bundle.putString(key, extras.getString(key))
                }
            }
            bundle.putParcelableArray("items", arrayOf<Parcelable?>(planBundle))
            bundle.putString("cohort_id", Utility.getDiscountingCohortId())
            payload["view_item"] = bundle
            return payload
        }

        /**
         * planBundle is changed in place: it gets a quantity of 1, the plan name, the duration and
         * the currency. The price is added only when value is non-null, so a null value leaves any
         * earlier price in the bundle as it was.
         */
        @JvmStatic
        fun buildAddToCartEvent(value: Double?, category: String?, category2: String?, category3: String?, planBundle: Bundle?, extras: Bundle?): HashMap<String, Bundle> {
            val payload = HashMap<String, Bundle>()

            if (planBundle != null) {
                if (value != null) planBundle.putDouble("price", value)
                planBundle.putFloat("quantity", 1.0f)
                planBundle.putString("item_planname", category)
                planBundle.putString("item_duration", category2)
                planBundle.putString("currency", category3)
            }

            // The event bundle starts from the currency, and extras copied after it can replace
            // that value. items and cohort_id are set last, so extras cannot replace them.
            val bundle = StringConcatUtils.createBundle("currency", category3)
            if (extras != null) {
                for (key in extras.keySet()) {
                    bundle.putString(key, extras.getString(key))
                }
            }
            bundle.putParcelableArray("items", arrayOf<Parcelable?>(planBundle))
            bundle.putString("cohort_id", Utility.getDiscountingCohortId())
            payload["add_to_cart"] = bundle
            return payload
        }

        /**
         * The event's currency is read from the plan bundle. It is null when planBundle is null or
         * has no currency string.
         */
        @JvmStatic
        fun buildBeginCheckoutEvent(planBundle: Bundle?, extras: Bundle?): HashMap<String, Bundle> {
            val payload = HashMap<String, Bundle>()

            val bundle = Bundle()
            bundle.putString("currency", planBundle?.getString("currency"))
            if (extras != null) {
                for (key in extras.keySet()) {
                    bundle.putString(key, extras.getString(key))
                }
            }
            bundle.putParcelableArray("items", arrayOf<Parcelable?>(planBundle))
            bundle.putString("cohort_id", Utility.getDiscountingCohortId())
            payload["begin_checkout"] = bundle
            return payload
        }

        /**
         * Creates and stores the scheduled executor under the logger state's lock. Of several
         * concurrent callers, only the one that finds no executor creates it.
         */
        @JvmStatic
        fun startScheduledTask() {
            synchronized(AppEventsLoggerState.getLock()) {
                if (AppEventsLoggerState.scheduledExecutor != null) {
                    // This return leaves the whole method, not just the lock block, so later calls
                    // do not schedule a second copy of the task.
                    return
                }
                val executor = ScheduledThreadPoolExecutor(1)
                // If AppEventsLoggerState is flagged as crashing, the executor is not stored, and the read
                // below can end in ErrorUtils.illegalState.
                if (!CrashGuard.crashingObjects.contains(AppEventsLoggerState::class.java)) {
                    try {
                        AppEventsLoggerState.scheduledExecutor = executor
                    } catch (t: Throwable) {
                        CrashGuard.handleThrowable(AppEventsLoggerState::class.java, t)
                    }
                }
            }
            val clearTask = ClearTask2(6)
            val executor = AppEventsLoggerState.scheduledExecutor
            if (executor != null) {
                // Runs the clear task at once and then every 86400 seconds, which is every 24
                // hours, on the pool's single thread.
                executor.scheduleAtFixedRate(clearTask, 0L, 86400L, TimeUnit.SECONDS)
                return
            }
            ErrorUtils.illegalState("Required value was null.")
        }

        /**
         * Passes one app event through several stages in order. First it goes to the holder's
         * executor, then to on-device post-install processing, then to the trigger and PACA
         * processors when their features are on. Last comes the activate-app bookkeeping for
         * explicit events. Each guarded step is skipped once its object is marked as crashing, and
         * a Throwable there goes to CrashGuard instead of reaching the caller.
         */
        @JvmStatic
        fun handleAppEvent(payload: Payload, task: CallbackTask) {
            var activateAppLogged = false
            if (!CrashGuard.crashingObjects.contains(AnalyticsTracker3Holder::class.java)) {
                try {
                    AnalyticsTracker3Holder.executor.execute(AppEventRunnable(0, task, payload))
                } catch (t: Throwable) {
                    CrashGuard.handleThrowable(AnalyticsTracker3Holder::class.java, t)
                }
            }

            // The labelled block lets the filter checks leave post-install processing early with
            // return@postInstall, while the later stages still run.
            run postInstall@{
                if (FeatureManager.isEnabled(Feature.OnDevicePostInstallEventProcessing) && PurchaseEventFilter.isEnabled()) {
                    val appId = task.appId
                    if (!CrashGuard.crashingObjects.contains(PurchaseEventFilter::class.java)) {
                        try {
                            val filter = PurchaseEventFilter.INSTANCE
                            if (!CrashGuard.crashingObjects.contains(filter)) {
                                try {
                                    // Implicit events are only processed when their name is in the filter's list
                                    val allowed = payload.implicit && PurchaseEventFilter.eventNames.contains(payload.eventName)
                                    // Explicit events pass this check. An implicit event passes
                                    // only if its name is in the filter's list, so an implicit
                                    // event with an unlisted name goes no further in this block.
                                    if (payload.implicit && !allowed) {
                                        return@postInstall
                                    }
                                } catch (t: Throwable) {
                                    CrashGuard.handleThrowable(filter, t)
                                    // A failure in the filter check is reported for the filter
                                    // object, and processing of this event is skipped.
                                    return@postInstall
                                }
                                FacebookSdk.getExecutor().execute(EventProcessingTask(appId, payload, 1))
                            }
                        } catch (t: Throwable) {
                            CrashGuard.handleThrowable(PurchaseEventFilter::class.java, t)
                        }
                    }
                }
            }

            if (FeatureManager.isEnabled(Feature.GPSARATriggers)) {
                Tracker4.INSTANCE.processEvent(task.appId, payload)
            }

            if (FeatureManager.isEnabled(Feature.GPSPACAProcessing)) {
                PacaEventProcessor.INSTANCE.processEvent(task.appId, payload)
            }

            // Implicit events do not touch the activate-app flag. For an explicit event the flag
            // is read under the crash guard, and if that read is skipped or fails, the flag counts
            // as not logged.
            if (!payload.implicit) {
                if (!CrashGuard.crashingObjects.contains(AppEventsLoggerState::class.java)) {
                    try {
                        activateAppLogged = AppEventsLoggerState.activateAppLogged
                    } catch (t: Throwable) {
                        CrashGuard.handleThrowable(AppEventsLoggerState::class.java, t)
                    }
                }
                if (!activateAppLogged) {
                    // The first explicit "fb_mobile_activate_app" event sets the flag, so later
                    // events skip this branch.
                    if (payload.eventName == "fb_mobile_activate_app") {
                        if (!CrashGuard.crashingObjects.contains(AppEventsLoggerState::class.java)) {
                            try {
                                AppEventsLoggerState.activateAppLogged = true
                            } catch (t: Throwable) {
                                CrashGuard.handleThrowable(AppEventsLoggerState::class.java, t)
                            }
                        }
                    } else {
                        // Other events only wait for the SDK lock
                        synchronized(FacebookSdk.lock) {
                        }
                    }
                }
            }
        }

        /**
         * Returns a new bundle holding the common parameters taken from data.
         */
        @JvmStatic
        fun buildCommonBundle(tracker: AnalyticsTrackerLibraryKinds, data: AnalyticsData): Bundle {
            val params = Bundle()
            addCommonParams(data, params)
            return params
        }

        /**
         * Fills the experiment keys only when they are missing or empty, so values the caller
         * already put in the bundle win. The variant name comes from getTrialExperimentName and is
         * added only when that name is non-empty. The experiment name comes from the running
         * Firebase experiments.
         */
        @JvmStatic
        fun addExperimentParams(params: Bundle) {
            if (!TextUtils.isEmpty(getTrialExperimentName())) {
                val existingVariant = params.getString("experiment_variant_name")
                if (existingVariant == null || existingVariant.length == 0) {
                    params.putString("experiment_variant_name", getTrialExperimentName())
                }
            }
            val existingName = params.getString("experiment_name")
            if (existingName == null || existingName.length == 0) {
                val firebaseExperiments = GADimensions.getFirebaseRunningExperiments()
                params.putString("experiment_name", firebaseExperiments)
            }
        }

        /**
         * user_grx_id and login_status are written on every call and replace earlier values.
         * feature_name, page_template and et_product are written only when the data's value is
         * non-empty, so an empty value in data keeps whatever the bundle already had.
         */
        @JvmStatic
        fun addCommonParams(data: AnalyticsData, bundle: Bundle) {
            bundle.putString("user_grx_id", SeldeLixHelper.getInstance().getUuId())
            bundle.putString("login_status", GADimensions.userLoginStatus)
            val featureName = data.featureName
            if (featureName != null && featureName.length != 0) {
                bundle.putString("feature_name", data.featureName)
            }
            val pageTemplate = data.pageTemplate
            if (pageTemplate != null && pageTemplate.length != 0) {
                bundle.putString("page_template", data.pageTemplate)
            }
            val etProduct = data.etProduct
            if (etProduct != null && etProduct.length != 0) {
                bundle.putString("et_product", data.etProduct)
            }
            addExperimentParams(bundle)
        }

        /**
         * Maps the login model onto event keys. steps_name, event_category, user_id,
         * user_identifier and error_message appear only when they have a value; the other fields
         * are written even when null.
         */
        @JvmStatic
        fun buildLoginBundle(model: LoginFlowGa4Model): Bundle {
            val bundle = Bundle()
            bundle.putString("entry_point", model.entryPoint)
            if (!TextUtils.isEmpty(model.stepsName)) {
                bundle.putString("steps_name", model.stepsName)
            }
            bundle.putString("feature_name", model.featureName)
            bundle.putString("level_1", model.level1)
            bundle.putString("section_name", model.sectionName)
            bundle.putString("page_template", model.pageTemplate)
            bundle.putString("sub_section_name", model.subSectionName)
            bundle.putString("login_status", model.loginStatus)
            bundle.putString("method", model.method)
            bundle.putString("subscription_status", model.subscriptionStatus)
            bundle.putString("subscription_type", model.subsscriptionType)
            bundle.putString("is_monetizable", model.monetizable)
            bundle.putString("is_paywalled", model.paywalled)
            bundle.putString("email", model.email)
            bundle.putString("phone", model.phone)
            bundle.putString("screen_name", model.subsInfo)
            bundle.putString("ga_url", model.gaUrl)
            // The model has no experiment keys, so these values are filled from the trial and
            // Firebase state.
            addExperimentParams(bundle)
            if (SubscriptionTrialManager.isTrialUser()) {
                bundle.putString("event_category", SubscriptionTrialManager.trialCategoryName())
            }
            val userId = model.userId
            if (userId != null && userId.length != 0) {
                bundle.putString("user_id", model.userId)
            }
            val userIdentifier = model.userIdentifier
            if (userIdentifier != null && userIdentifier.length != 0) {
                bundle.putString("user_identifier", model.userIdentifier)
            }
            val userGrxId = model.userGrxId
            if (userGrxId != null && userGrxId.length != 0) {
                // The model's SeldeLix id is used when set, and the current one is used otherwise.
                bundle.putString("user_grx_id", model.userGrxId)
            } else {
                bundle.putString("user_grx_id", SeldeLixHelper.getInstance().getUuId())
            }
            if (!TextUtils.isEmpty(model.error)) {
                bundle.putString("error_message", model.error)
            }
            return bundle
        }

        /**
         * Works on a copy, so the caller's map is left unchanged. subscription_method is added
         * only when no map is passed; a map that is passed keeps it only if it already holds it.
         */
        @JvmStatic
        fun mergeDefaultParams(data: AnalyticsData, param: HashMap<String, String>?): HashMap<String, String> {
            val paramsCopy: HashMap<String, String>
            if (param != null) {
                paramsCopy = HashMap(param)
            } else {
                paramsCopy = HashMap()
                val subMethod = AnalyticsUtil.getSubscriptionMethod()
                if (subMethod.length > 0) {
                    paramsCopy["subscription_method"] = subMethod
                }
            }

            // Each default here fills a key only when it is missing or empty. For example,
            // {"feature_name": ""} with data.featureName "quotes" ends as "quotes", while
            // {"feature_name": "home"} stays "home".
            val featureName = paramsCopy["feature_name"] as String?
            if (featureName == null || featureName.length == 0) {
                val fromData = data.featureName
                if (fromData != null && fromData.length != 0) {
                    paramsCopy["feature_name"] = fromData
                }
            }

            val pageTemplate = paramsCopy["page_template"] as String?
            if (pageTemplate == null || pageTemplate.length == 0) {
                val fromData = data.pageTemplate
                if (fromData != null && fromData.length != 0) {
                    paramsCopy["page_template"] = fromData
                }
            }

            val monetizable = paramsCopy["is_monetizable"] as String?
            if (monetizable == null || monetizable.length == 0) {
                // Unlike feature_name, is_monetizable takes whatever isMonetizable returns for the
                // data's flag, with no non-empty check on that result.
                paramsCopy["is_monetizable"] = GADimensions.isMonetizable(data.isMonetizable)
            }

            val etProduct = paramsCopy["et_product"] as String?
            if (etProduct == null || etProduct.length == 0) {
                val fromData = data.etProduct
                if (fromData != null && fromData.length != 0) {
                    paramsCopy["et_product"] = fromData
                }
            }

            val loginStatus = paramsCopy["login_status"] as String?
            if (loginStatus == null || loginStatus.length == 0) {
                paramsCopy["login_status"] = GADimensions.userLoginStatus
            }

            // last_source is not a fill-only default: a non-empty value in data replaces any
            // last_source already in the map.
            val lastSource = data.lastSource
            if (lastSource != null && lastSource.length != 0) {
                paramsCopy["last_source"] = data.lastSource.toString()
            }
            return paramsCopy
        }

        /**
         * An empty screen name is logged but not rejected, so the bundle is still built. The URL
         * params start from the screen name, empty content params and the page-template map.
         * Common params from data are added only when data is non-null.
         */
        @JvmStatic
        fun buildScreenViewBundle(data: AnalyticsData?, screenName: String, pageTemplate: String, subSectionName: String): Bundle {
            if (screenName.length == 0) {
                com.et.reader.util.Utils.log("FirebaseAnalyticsTracking", "ScreenName is empty for pageTemplate :: " + pageTemplate)
            }

            val baseParams = AnalyticsParams.buildUrlParams(
                screenName, null,
                AnalyticsParams.buildContentParams(""),
                pageTemplateParams(pageTemplate, subSectionName)
            )

            val params = AnalyticsParams.toBundle(baseParams)

            if (data != null) {
                addCommonParams(data, params)
            }

            return params
        }

        /**
         * Sends the main event, then at most one extra event. A screen_view goes out only with a
         * non-empty screen_name. Any other tag goes out only when mainParams holds a non-empty
         * event_category.
         */
        @JvmStatic
        fun logEvent(tag: String, mainParams: HashMap<String, Any?>, extraParams: HashMap<String, Bundle>?) {
            if (firebaseAnalytics != null) {
                val bundleParams = AnalyticsParams.toBundle(mainParams)
                if (tag.equals("screen_view", ignoreCase = true)) {
                    val screenName = bundleParams.getString("screen_name")
                    if (screenName != null && screenName.length != 0) {
                        bundleParams.getString("screen_name")
                        firebaseAnalytics!!.logEvent(tag, bundleParams)
                    }
                    // A screen_view returns here, so its extraParams are not sent. This return is
                    // reached only when the analytics field is set.
                    return
                }
                if (mainParams.containsKey("event_category")) {
                    val eventCategory = mainParams["event_category"] as CharSequence?
                    if (eventCategory != null && eventCategory.length != 0) {
                        bundleParams.getString("event_category")
                        firebaseAnalytics!!.logEvent(tag, bundleParams)
                    }
                }
            }

            // Only the entry under the first key is sent. Every event builder in this class
            // returns a one-entry map; with more entries, which key comes first depends on HashMap
            // order.
            if (extraParams != null && !extraParams.isEmpty()) {
                val eventName = extraParams.keys.first()
                val extraBundle = extraParams[extraParams.keys.first()]
                firebaseAnalytics?.logEvent(eventName, extraBundle)
            }
        }

        /**
         * Refreshes the consent pool before reading consent, then turns analytics collection on or
         * off to match.
         */
        @JvmStatic
        fun syncAnalyticsConsent() {
            val analytics = firebaseAnalytics
            if (analytics != null) {
                MultiRoleHolder.instancePool.refresh()
                val consent = MultiRoleHolder.isConsentGiven()
                analytics.setAnalyticsCollectionEnabled(consent)
            }
        }

        /**
         * Unsubscribes from every stored prime topic tag that passes isNotNull, including
         * ETPrimeActiveUser and ETPrimeExpiredUser. It then stores an empty list, so a second call
         * finds nothing to do. With no stored tags, the preference is left as it is.
         */
        @JvmStatic
        fun resubscribePrimeTopics() {
            val context = AppContextProvider.getApplication().applicationContext
            val temp = com.et.reader.util.Utils.getArrayListToPreferences(context, "PRIME_NOTIFICATION_TAGS_KEY")
            if (temp.size > 0) {
                for (i in 0 until temp.size) {
                    val tag = temp[i]
                    if (!com.et.reader.util.Utils.isNotNull(tag)) continue
                    if (!tag.equals("ETPrimeActiveUser", ignoreCase = true) && !tag.equals("ETPrimeExpiredUser", ignoreCase = true)) {
                        FirebaseMessaging.getInstance().unsubscribeFromTopic(tag)
                    } else {
                        FirebaseMessaging.getInstance().unsubscribeFromTopic(tag)
                    }
                }
                com.et.reader.util.Utils.writeArrayListToPreferences(AppContextProvider.getApplication().applicationContext, "PRIME_NOTIFICATION_TAGS_KEY", ArrayList<String>())
            }
        }

        /**
         * A stored prime-subscriber value that passes isNotNull is overwritten with an empty
         * string; otherwise the preference is left alone.
         */
        @JvmStatic
        fun clearPrimeSubscriberFlag(context: Context) {
            com.et.reader.util.Utils.getStringPreferencesForPrime(context, "prime_subscriber_key")
            if (com.et.reader.util.Utils.isNotNull(com.et.reader.util.Utils.getStringPreferencesForPrime(context, "prime_subscriber_key"))) {
                com.et.reader.util.Utils.writeToPreferencesForPrime(context, "prime_subscriber_key", "")
                com.et.reader.util.Utils.getStringPreferencesForPrime(context, "prime_subscriber_key")
            } else {
                com.et.reader.util.Utils.getStringPreferencesForPrime(context, "prime_subscriber_key")
            }
        }

        // Returns 1 while the interactor is not flagged as crashing, else 0
        @JvmStatic
        fun interactorState(): Int {
            // Reads the crash flag under the same lock that startScheduledTask holds while storing
            // the executor, so the answer is never taken in the middle of that step.
            return synchronized(AppEventsLoggerState.getLock()) {
                if (!CrashGuard.crashingObjects.contains(AppEventsLoggerState::class.java)) 1 else 0
            }
        }

        // Trial subscription logic
        @JvmStatic
        fun buildTrialDeeplink(baseName: String): String {
            val activated = if (SubscriptionTrialManager.isTrialActivatedUser()) "_Activated" else ""
            val isAutoRenew = ETApp.getEligibleForFreeTrialAutoActivation()
            val auto = if (isAutoRenew) "_Auto" else ""
            val includesVideo = baseName.contains("WithVideo", ignoreCase = true)
            // For example, "Free TrialEligible" with the video type enabled gets "_WithVideo" at
            // the end, while "Free TrialEligible_WithVideo" gets no video suffix.
            val suffix = if (includesVideo || !SubscriptionTrialManager.isFreeTrialWithVideoTypeEnabled()) "" else "_WithVideo"
            return StringFormatter.concat(baseName, activated, auto, SubscriptionTrialManager.freeTrialDeeplinkVariantValue(), suffix)
        }

        /**
         * Users eligible for a free trial get a name built by buildTrialDeeplink from one of two
         * base names, chosen by whether the video view is shown. Other users with a trial category
         * get the category plus "_Activated" and "_Auto" where they apply. Anyone else gets "".
         * For example, category "T" for an activated user without auto activation gives
         * "T_Activated".
         */
        @JvmStatic
        fun getTrialExperimentName(): String {
            var experimentName = ""
            if (SubscriptionTrialManager.eligibleForFreeTrial()) {
                if (SubscriptionTrialManager.shouldShowVideoViewForFreeTrial()) {
                    experimentName = buildTrialDeeplink("Free TrialEligible_WithVideo")
                } else {
                    experimentName = buildTrialDeeplink("Free TrialEligible")
                }
            } else if (SubscriptionTrialManager.trialCategoryName().length > 0) {
                val activated = if (SubscriptionTrialManager.isTrialActivatedUser()) "_Activated" else ""
                val isAutoRenew = ETApp.getEligibleForFreeTrialAutoActivation()
                val auto = if (isAutoRenew) "_Auto" else ""
                experimentName = "${SubscriptionTrialManager.trialCategoryName()}$activated$auto"
            }
            return experimentName
        }

        /**
         * Writes a flat name-value list as a query string: names sit at even indexes, each value
         * follows its name, "&" goes between pairs, and a null value gets no "=". For example,
         * ["a", "1", "b", null] gives "a=1&b". The list must have an even size, or reading the
         * last value goes past its end.
         */
        @JvmStatic
        fun appendQueryPairs(sb: StringBuilder, pairs: List<String?>) {
            for (i in MathUtils2.step(2, MathUtils2.until(0, pairs.size))) {
                val name = pairs[i]
                val value = pairs[i + 1]
                if (i > 0) {
                    sb.append('&')
                }
                sb.append(name)
                if (value != null) {
                    sb.append('=')
                    sb.append(value)
                }
            }
        }

        // Flag bits 1 and 2 select the default start and end; bits 8, 16, 32 and 64 switch off
        // already-encoded handling, strict percent checks, plus-as-space and unicode passthrough.
        @JvmStatic
        fun urlEncode(startIndex: Int, endIndex: Int, flags: Int, input: String, encodeSet: String): String {
            var startIndex = startIndex
            var endIndex = endIndex
            if ((flags and 1) != 0) {
                startIndex = 0
            }
            if ((flags and 2) != 0) {
                endIndex = input.length
            }
            val alreadyEncoded = (flags and 8) == 0
            val strict = (flags and 16) == 0
            val plusIsSpace = (flags and 32) == 0
            val unicodeAllowed = (flags and 64) == 0

            var pos = startIndex
            while (pos < endIndex) {
                var codePoint = input.codePointAt(pos)
                // A code point stays as it is only when all of these hold: it is printable (at
                // least 0x20 and not 0x7F); it is ASCII or unicode is allowed; it is not in
                // encodeSet; it is not a percent sign, unless escapes are kept and valid; and it
                // is not '+' while plus-as-space is on.
                if (codePoint >= 0x20 && codePoint != 0x7F && (codePoint < 0x80 || unicodeAllowed)
                    && !encodeSet.contains(codePoint.toChar())
                    && (codePoint != 0x25 || alreadyEncoded && (!strict || isPercentEncodedAt(pos, endIndex, input)))
                    && (codePoint != 43 || !plusIsSpace)
                ) {
                    pos += Character.charCount(codePoint)
                    continue
                }

                val buffer = Buffer()
                buffer.writeUtf8(input, startIndex, pos)

                var nonAsciiBuffer: Buffer? = null
                while (pos < endIndex) {
                    codePoint = input.codePointAt(pos)
                    // With already-encoded handling on, tab, line feed, form feed and carriage
                    // return are dropped instead of escaped, so "a\tb" becomes "ab".
                    if (!alreadyEncoded || codePoint != 9 && codePoint != 10 && codePoint != 12 && codePoint != 13) {
                        if (codePoint == 43 && plusIsSpace) {
                            // In already-encoded mode a '+' is kept as "+"; otherwise it becomes
                            // "%2B".
                            buffer.writeUtf8(if (alreadyEncoded) "+" else "%2B")
                        } else if (codePoint >= 0x20 && codePoint != 0x7F && (codePoint < 0x80 || unicodeAllowed)
                            && !encodeSet.contains(codePoint.toChar())
                            && (codePoint != 0x25 || alreadyEncoded && (!strict || isPercentEncodedAt(pos, endIndex, input)))
                        ) {
                            buffer.writeUtf8CodePoint(codePoint)
                        } else {
                            // Other code points are turned into their UTF-8 bytes, and each byte
                            // is written as '%' plus two upper-case hex digits. For example, "é"
                            // with unicode off becomes "%C3%A9", and in strict mode a lone "%" not
                            // followed by two hex digits becomes "%25".
                            if (nonAsciiBuffer == null) {
                                nonAsciiBuffer = Buffer()
                            }
                            nonAsciiBuffer.writeUtf8CodePoint(codePoint)

                            while (!nonAsciiBuffer.exhausted()) {
                                val b = nonAsciiBuffer.readByte()
                                buffer.writeByte(0x25) // '%'
                                // The high nibble picks the first digit and the low nibble the
                                // second. For byte 0xC3, 0xC3 shr 4 is 0xC, giving "C", and the
                                // low nibble 3 gives "3".
                                buffer.writeByte("0123456789ABCDEF"[(b.toInt() and 0xFF) shr 4 and 0xF].code)
                                buffer.writeByte("0123456789ABCDEF"[b.toInt() and 0xF].code)
                            }
                        }
                    }
                    pos += Character.charCount(codePoint)
                }

                return buffer.readUtf8()
            }
            return input.substring(startIndex, endIndex)
        }

        /**
         * True when index starts a full escape inside the limit. "%2F" at index 0 with limit 3
         * passes, since 0 + 2 < 3 and both 2 and F are hex digits, while "%2" or "%G1" fails.
         */
        @JvmStatic
        fun isPercentEncodedAt(index: Int, limit: Int, encoded: String): Boolean {
            return index + 2 < limit && encoded[index] == '%' && Character.digit(encoded[index + 1], 16) != -1 && Character.digit(encoded[index + 2], 16) != -1
        }

        /**
         * Flag bit 1 starts at index 0, and bit 2 ends at the string's length instead of limit.
         * Bit 4 keeps '+' as it is instead of turning it into a space. With no '%' and no
         * converting '+' in range, the plain substring is returned.
         */
        @JvmStatic
        fun urlDecode(startIndex: Int, encoded: String, limit: Int, flags: Int): String {
            var startIndex = startIndex
            val plusToSpace: Boolean
            val endIndex: Int

            if ((flags and 1) != 0) {
                startIndex = 0
            }
            if ((flags and 2) != 0) {
                endIndex = encoded.length
            } else {
                endIndex = limit
            }
            plusToSpace = (flags and 4) == 0

            var currentIndex = startIndex
            while (currentIndex < endIndex) {
                val currentChar = encoded[currentIndex]
                // At the first escape or converting plus, the unchanged prefix is copied and the
                // rest is decoded into bytes. The bytes are read back as UTF-8 at the end, so
                // "%C3%A9" becomes "é".
                if (currentChar == '%' || (currentChar == '+' && plusToSpace)) {
                    val bufferResult = Buffer()
                    bufferResult.writeUtf8Range(startIndex, currentIndex, encoded)

                    var i = currentIndex
                    while (i < endIndex) {
                        val current = encoded[i]

                        if (current == '%' && i + 2 < endIndex) {
                            val high = Character.digit(encoded[i + 1], 16)
                            val low = Character.digit(encoded[i + 2], 16)
                            // "%41" writes the byte 0x41, which is "A". A '%' followed by non-hex
                            // characters, as in "%zz", is copied as it stands. A '%' with fewer
                            // than two characters after it goes to the last branch, which also
                            // copies it.
                            if (high != -1 && low != -1) {
                                bufferResult.writeByte((high shl 4) + low)
                                i += 3
                            } else {
                                val codePoint = encoded.codePointAt(i)
                                bufferResult.writeUtf8CodePoint(codePoint)
                                i += Character.charCount(codePoint)
                            }
                        } else if (current == '+' && plusToSpace) {
                            bufferResult.writeByte(32)
                            i++
                        } else {
                            val codePoint = encoded.codePointAt(i)
                            bufferResult.writeUtf8CodePoint(codePoint)
                            i += Character.charCount(codePoint)
                        }
                    }

                    return bufferResult.readUtf8()
                }

                currentIndex++
            }

            return encoded.substring(startIndex, endIndex)
        }

        /**
         * Splits a query string into a flat list of names and values, in the layout
         * appendQueryPairs writes. For example, "a=1&b&c=" gives ["a", "1", "b", null, "c", ""].
         * Only the first "=" in a segment splits it, so "k=x=y" gives "k" and "x=y".
         */
        @JvmStatic
        fun parseQueryPairs(queryString: String): ArrayList<String?> {
            val parts = ArrayList<String?>()
            var startIndex = 0

            // The loop runs while startIndex is at most the length. So an empty string gives ["",
            // null], and a trailing "&" adds a final ["", null] pair.
            while (startIndex <= queryString.length) {
                var endIndex = queryString.indexOf('&', startIndex)
                if (endIndex == -1) {
                    endIndex = queryString.length
                }

                val equalSignIndex = queryString.indexOf('=', startIndex)
                // An "=" found past the next "&" belongs to a later segment, so this segment
                // counts as a name without a value.
                if (equalSignIndex == -1 || equalSignIndex > endIndex) {
                    val fullSegment = queryString.substring(startIndex, endIndex)
                    parts.add(fullSegment)
                    parts.add(null)
                } else {
                    val key = queryString.substring(startIndex, equalSignIndex)
                    parts.add(key)
                    val value = queryString.substring(equalSignIndex + 1, endIndex)
                    parts.add(value)
                }

                startIndex = endIndex + 1
            }

            return parts
        }

        /**
         * Returns false for the eight connection-level headers named here, compared without regard
         * to case. It returns true for every other name, including null.
         */
        @JvmStatic
        fun isEndToEndHeader(headerName: String?): Boolean {
            return !"Connection".equals(headerName, ignoreCase = true) && !"Keep-Alive".equals(headerName, ignoreCase = true) && !"Proxy-Authenticate".equals(headerName, ignoreCase = true) && !"Proxy-Authorization".equals(headerName, ignoreCase = true) && !"TE".equals(headerName, ignoreCase = true) && !"Trailers".equals(headerName, ignoreCase = true) && !"Transfer-Encoding".equals(headerName, ignoreCase = true) && !"Upgrade".equals(headerName, ignoreCase = true)
        }

        /**
         * A null response, or one without a body, comes back as the same object. Otherwise a new
         * response is built from it with the body set to null.
         */
        @JvmStatic
        fun withoutBody(response: Response2?): Response2? {
            if (response == null || response.body == null) {
                return response
            }

            val builder = response.newBuilder()
            builder.body = null
            return builder.build()
        }

        /**
         * Adds three values through addIapParameter: the implicit purchase logging flag as "1" or
         * "0", a content id fallback, and the auto-log flag as "1" or "0". The fallback applies
         * only to explicitly logged events without fb_content_id whose product id is a String. In
         * that case fb_content_id gets that id and android_dynamic_ads_content_id gets
         * "client_manual".
         */
        @JvmStatic
        fun applyAutoLogParams(parameters: Bundle?, iapParams: IapParams?, isImplicitlyLogged: Boolean): Pair<Bundle?, IapParams?> {
            val implicitLog = if (CrashFeatureFlags.isImplicitPurchaseLoggingEnabled()) "1" else "0"
            var autoLoggingEnabled = "0"

            var result = addIapParameter("is_implicit_purchase_logging_enabled", implicitLog, parameters, iapParams)
            val productIdRaw = getIapParameter("fb_iap_product_id", parameters, iapParams)
            val productId = if (productIdRaw is String) productIdRaw else null
            if (!isImplicitlyLogged && (parameters == null || parameters.getString("fb_content_id") == null) && productId != null) {
                val contentIdResult = addIapParameter("fb_content_id", productId, parameters, iapParams)
                result = addIapParameter("android_dynamic_ads_content_id", "client_manual", contentIdResult.first, contentIdResult.second)
            }
            if (AutoLogSettings.isAutoLogEnabled()) {
                autoLoggingEnabled = "1"
            }
            // The auto-log flag is added to the latest result, so it is present whether or not the
            // content id branch ran.
            result = addIapParameter("is_autolog_app_events_enabled", autoLoggingEnabled, result.first, result.second)

            return Pair(result.first, result.second)
        }

        /**
         * Converts every element with convertToValue and drops any that give null; null elements
         * become NullLiteral and are kept. With a module, the list is typed through the module's
         * built-in primitive array type. Without one, it gets an ArrayValueFactory for the kind.
         */
        @JvmStatic
        fun buildListValue(list: List<*>, module: ModuleDescriptorRef?, primitiveKind: PrimitiveKind): FilteringList {
            val arrayList = ArrayList<LiteralValue>()
            // Iterates over a copy of the list, so the loop works on the elements as they were at
            // the time of the call.
            for (obj in list.toList()) {
                val convertedConstant = convertToValue(obj, null)
                if (convertedConstant != null) {
                    arrayList.add(convertedConstant)
                }
            }
            return if (module != null) {
                SortedListAdapter(arrayList, module.getBuiltIns().getPrimitiveArrayType(primitiveKind))
            } else {
                FilteringList(arrayList, ArrayValueFactory(primitiveKind, 16))
            }
        }

        /**
         * Chooses the literal by runtime type. Each boxed primitive and String has its own
         * literal, except that Float and Double both become NumericLiteral. Primitive arrays
         * become list values of the matching PrimitiveKind, null becomes NullLiteral, and any
         * other type gives null.
         */
        @JvmStatic
        fun convertToValue(obj: Any?, module: ModuleDescriptorRef?): LiteralValue? {
            if (obj is Byte) {
                return ByteLiteral(obj)
            } else if (obj is Short) {
                return ShortLiteral(obj)
            } else if (obj is Int) {
                return IntLiteral(obj)
            } else if (obj is Long) {
                return LongLiteral(obj)
            } else if (obj is Char) {
                return CharLiteral(obj)
            } else if (obj is Float) {
                return NumericLiteral(obj)
            } else if (obj is Double) {
                return NumericLiteral(obj)
            } else if (obj is Boolean) {
                return BooleanLiteral(obj)
            } else if (obj is String) {
                return QuotedStringValue(obj)
            } else if (obj is ByteArray) {
                // Sizes 0 and 1 take ready-made lists, and larger arrays are copied into an
                // ArrayList. All three give the same elements in the same order; for example, [7,
                // 9] gives a list of 7 and 9.
                val byteList: List<*> = when (obj.size) {
                    0 -> emptyList<Nothing>()
                    1 -> listOf(obj[0])
                    else -> {
                        val byteValues = ArrayList<Byte>(obj.size)
                        for (value in obj) {
                            byteValues.add(value)
                        }
                        byteValues
                    }
                }
                return buildListValue(byteList, module, PrimitiveKind.BYTE)
            } else if (obj is ShortArray) {
                val shortList: List<*> = when (obj.size) {
                    0 -> emptyList<Nothing>()
                    1 -> listOf(obj[0])
                    else -> {
                        val shortValues = ArrayList<Short>(obj.size)
                        for (value in obj) {
                            shortValues.add(value)
                        }
                        shortValues
                    }
                }
                return buildListValue(shortList, module, PrimitiveKind.SHORT)
            } else if (obj is IntArray) {
                return buildListValue(obj.toList(), module, PrimitiveKind.INT)
            } else if (obj is LongArray) {
                return buildListValue(obj.toList(), module, PrimitiveKind.LONG)
            } else if (obj is CharArray) {
                val charList: List<*> = when (obj.size) {
                    0 -> emptyList<Nothing>()
                    1 -> listOf(obj[0])
                    else -> {
                        val charValues = ArrayList<Char>(obj.size)
                        for (value in obj) {
                            charValues.add(value)
                        }
                        charValues
                    }
                }
                return buildListValue(charList, module, PrimitiveKind.CHAR)
            } else if (obj is FloatArray) {
                return buildListValue(obj.toList(), module, PrimitiveKind.FLOAT)
            } else if (obj is DoubleArray) {
                val doubleList: List<*> = when (obj.size) {
                    0 -> emptyList<Nothing>()
                    1 -> listOf(obj[0])
                    else -> {
                        val doubleValues = ArrayList<Double>(obj.size)
                        for (value in obj) {
                            doubleValues.add(value)
                        }
                        doubleValues
                    }
                }
                return buildListValue(doubleList, module, PrimitiveKind.DOUBLE)
            } else if (obj is BooleanArray) {
                return buildListValue(obj.toList(), module, PrimitiveKind.BOOLEAN)
            } else if (obj == null) {
                return NullLiteral()
            } else {
                return null
            }
        }
    }

    // Moved from AnalyticsTracker: instance roles that no code of the project uses (the trackers it creates are only stored): the lazy singletons, the view/lifecycle event listeners, the subject supplier and the prime-topic refresh.
    override fun onViewEvent(event: ViewEvent) {
    }

    /**
     * Returns the shared LazyCache, creating it on the first call while this tracker's lock is
     * held.
     */
    @Synchronized
    fun getLazyCache(): LazyCache {
        if (LazyCache.instance == null) {
            LazyCache.instance = LazyCache()
        }
        return LazyCache.instance!!
    }

    /**
     * Returns the shared LazyStore, creating it on the first call while this tracker's lock is
     * held.
     */
    @Synchronized
    fun getLazyStore(): LazyStore {
        if (LazyStore.instance == null) {
            LazyStore.instance = LazyStore()
        }
        return LazyStore.instance!!
    }

    /**
     * Every kind takes the else branch here, so each call returns a new BehaviorSubject. Values
     * sent to one subject are not seen by subscribers of another.
     */
    override fun get(): Any? {
        return when (kind) {
            else -> io.reactivex.subjects.BehaviorSubject.create<Any>()
        }
    }

    /**
     * Any Exception from the subscription checks, the topic step or the fetch is swallowed. A
     * failure leaves the stored topics and the subscription state as they were before the failing
     * step.
     */
    fun refreshPrimeTopicSubscriptions() {
        try {
            SubscriptionUiManager.getInstance()
            if (!SubscriptionUISdk.isUserSubscribed(ETApplication.instance)) {
                SubscriptionUiManager.getInstance()
                if (!SubscriptionUISdk.isUserExpired(ETApplication.instance)) {
                    getInstance()
                    resubscribePrimeTopics()
                    return
                }
            }
            // Reached for subscribed or expired users. The status result is handed to a callback
            // that holds this tracker.
            SubscriptionSdk.fetchSubscriptionStatus(SubscriptionStatusCallback(this))
        } catch (ignored: Exception) {
        }
    }

    /**
     * Lifecycle events are ignored.
     */
    override fun onLifecycleEvent(event: LifecycleEvent) {
    }

}
