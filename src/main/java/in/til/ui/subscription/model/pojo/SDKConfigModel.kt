/*
 * Holds a configuration tree that Gson fills from JSON through the SerializedName keys, and
 * carries it between Android components as a Parcelable. SDKConfigModel is the root: its
 * writeToParcel writes its own strings, then hands the same Parcel to each nested object's
 * writeToParcel, and its CREATOR reads everything back by calling each nested CREATOR in the same
 * sequence. A Parcel is a flat stream with no field names, so every createFromParcel must read
 * exactly the values, types and order that the matching writeToParcel wrote. URLs, DeepLinks,
 * AppInfo and FirebaseConfig hold only nullable strings, so each of them writes and reads its
 * strings in declaration order.
 */
package `in`.til.ui.subscription.model.pojo

import android.os.Parcel
import android.os.Parcelable
import `in`.til.ui.subscription.model.common.MessageConfigData
import com.google.gson.annotations.SerializedName

/**
 * Root configuration object. Most members are nullable so that missing JSON keys can be held.
 * deepLinks is declared non-null and is therefore written and read without a presence flag.
 * primeBenefits is the only var, so code holding the model can replace the list after
 * construction.
 */
data class SDKConfigModel(

        @SerializedName("planPageConfigApiCacheTime")
        val planPageConfigApiCacheTime: String?,
        @SerializedName("plansApiCacheTime")
        val plansApiCacheTime: String?,
        @SerializedName("appVariant")
        val appVariant: String?,
        @SerializedName("clientId")
        val clientId: String?,
        @SerializedName("merchantCode")
        val merchantCode: String?,
        @SerializedName("productCode")
        val productCode: String?,
        @SerializedName("studentCode")
        val studentCode: String? = null,
        @SerializedName("siteAppCode")
        val siteAppCode: String?,
        @SerializedName("siteAppCodeType")
        val siteAppCodeType: String?,
        @SerializedName("forceFetchApis")
        val forceFetchApis: String?,
        @SerializedName("upgradePlanPageExperiment")
        val upgradePlanPageExperiment: String?,
        @SerializedName("studentPlanPageExperiment")
        val studentPlanPageExperiment: String?,
        @SerializedName("urls")
        val urls: URLs?,
        @SerializedName("deeplinks")
        val deepLinks: DeepLinks,
        @SerializedName("msg")
        val msg: MessageConfigData?,
        @SerializedName("appInfo")
        val appInfo: AppInfo?,
        @SerializedName("firebaseConfig")
        val firebaseConfig: FirebaseConfig?,
        @SerializedName("primeBenefits")
        var primeBenefits: ArrayList<PrimeBenefits>? = null,
        @SerializedName("planAssistanceOtpClientId")
        val planAssistanceOtpClientId: String?,
        @SerializedName("planAssistanceType")
        val planAssistanceType: String?
) : Parcelable {

    // Nullable nested members are preceded by a presence flag (0 = null, 1 = present).
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString accepts null, so the nullable strings need no presence flag. They are
        // written in constructor order, and createFromParcel reads them back in that same order.
        parcel.writeString(planPageConfigApiCacheTime)
        parcel.writeString(plansApiCacheTime)
        parcel.writeString(appVariant)
        parcel.writeString(clientId)
        parcel.writeString(merchantCode)
        parcel.writeString(productCode)
        parcel.writeString(studentCode)
        parcel.writeString(siteAppCode)
        parcel.writeString(siteAppCodeType)
        parcel.writeString(forceFetchApis)
        parcel.writeString(upgradePlanPageExperiment)
        parcel.writeString(studentPlanPageExperiment)
        if (urls == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            urls.writeToParcel(parcel, flags)
        }
        // No flag is written here because deepLinks is non-null. The reader calls
        // DeepLinks.CREATOR unconditionally at the matching position, so adding a flag on only one
        // side would shift every later read.
        deepLinks.writeToParcel(parcel, flags)
        if (msg == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            msg.writeToParcel(parcel, flags)
        }
        if (appInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            appInfo.writeToParcel(parcel, flags)
        }
        if (firebaseConfig == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            firebaseConfig.writeToParcel(parcel, flags)
        }
        // primeBenefits is a var, so Kotlin cannot smart-cast it after the null check. Copying it
        // to a local val lets the loop use it as non-null and keeps the size and the iteration on
        // the same list.
        val benefits = primeBenefits
        if (benefits == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The element count follows the presence flag so the reader knows how many items to
            // build. A list of two benefits writes 1, 2 and then two benefit records. An empty
            // list writes 1, 0 and comes back as an empty list, not as null.
            parcel.writeInt(benefits.size)
            for (benefit in benefits) {
                benefit.writeToParcel(parcel, flags)
            }
        }
        // These two strings come after the variable-length benefits block. Any field added to the
        // writer must also be read at the same point in createFromParcel, or the reader falls out
        // of step.
        parcel.writeString(planAssistanceOtpClientId)
        parcel.writeString(planAssistanceType)
    }

    // Returns 0 because no file descriptors are written into the Parcel.
    override fun describeContents(): Int {
        return 0
    }

    // Android looks up a static field named CREATOR on a Parcelable class, and a companion object
    // given that name provides it for Kotlin classes.
    companion object CREATOR : Parcelable.Creator<SDKConfigModel> {
        override fun createFromParcel(parcel: Parcel): SDKConfigModel {
            // Reads mirror writeToParcel step by step: twelve strings, then the flagged urls, the
            // unflagged deepLinks, three flagged objects, the flagged and counted benefits list,
            // and two trailing strings.
            val planPageConfigApiCacheTime = parcel.readString()
            val plansApiCacheTime = parcel.readString()
            val appVariant = parcel.readString()
            val clientId = parcel.readString()
            val merchantCode = parcel.readString()
            val productCode = parcel.readString()
            val studentCode = parcel.readString()
            val siteAppCode = parcel.readString()
            val siteAppCodeType = parcel.readString()
            val forceFetchApis = parcel.readString()
            val upgradePlanPageExperiment = parcel.readString()
            val studentPlanPageExperiment = parcel.readString()
            // A flag of 0 means null was written. Any other value is treated as present, and the
            // next bytes are handed to the nested CREATOR.
            val urls = if (parcel.readInt() == 0) null else URLs.CREATOR.createFromParcel(parcel)
            val deepLinks = DeepLinks.CREATOR.createFromParcel(parcel)
            val msg = if (parcel.readInt() == 0) null else MessageConfigData.CREATOR.createFromParcel(parcel)
            val appInfo = if (parcel.readInt() == 0) null else AppInfo.CREATOR.createFromParcel(parcel)
            val firebaseConfig = if (parcel.readInt() == 0) null else FirebaseConfig.CREATOR.createFromParcel(parcel)
            // Declared without a value so that each branch below assigns it exactly once, which is
            // what lets it stay a val.
            val primeBenefits: ArrayList<PrimeBenefits>?
            if (parcel.readInt() == 0) {
                primeBenefits = null
            } else {
                // The count read here sizes the ArrayList's initial capacity. The loop then reads
                // exactly that many PrimeBenefits records from the Parcel.
                val size = parcel.readInt()
                primeBenefits = ArrayList(size)
                for (i in 0 until size) {
                    primeBenefits.add(PrimeBenefits.CREATOR.createFromParcel(parcel))
                }
            }
            val planAssistanceOtpClientId = parcel.readString()
            val planAssistanceType = parcel.readString()
            // Arguments are positional and follow the constructor's declaration order. studentCode
            // and primeBenefits are passed explicitly, so their default values of null do not
            // apply here.
            return SDKConfigModel(
                    planPageConfigApiCacheTime,
                    plansApiCacheTime,
                    appVariant,
                    clientId,
                    merchantCode,
                    productCode,
                    studentCode,
                    siteAppCode,
                    siteAppCodeType,
                    forceFetchApis,
                    upgradePlanPageExperiment,
                    studentPlanPageExperiment,
                    urls,
                    deepLinks,
                    msg,
                    appInfo,
                    firebaseConfig,
                    primeBenefits,
                    planAssistanceOtpClientId,
                    planAssistanceType)
        }

        /**
         * Used by the Parcel machinery to allocate typed arrays. Every slot starts as null until
         * it is filled.
         */
        override fun newArray(size: Int): Array<SDKConfigModel?> {
            return arrayOfNulls(size)
        }
    }

    // Flat set of 29 nullable string settings. The last six default to null, so Kotlin callers may
    // omit them.
    data class URLs(
            @SerializedName("subscriptionDomain")
            val subscriptionDomain: String?,
            @SerializedName("mySubscriptionUrl")
            val mySubscriptionUrl: String?,
            @SerializedName("oauthDomain")
            val oauthDomain: String?,
            @SerializedName("bffDomain")
            val bffDomain: String?,
            @SerializedName("planPageConfigUrl")
            val planPageConfigUrl: String?,
            @SerializedName("planPageUrl")
            val planPageUrl: String?,
            @SerializedName("upgradePlanPageUrl")
            val upgradePlanPageUrl: String?,
            @SerializedName("renewPlanPageUrl")
            val renewPlanPageUrl: String?,
            @SerializedName("subscriptionLogoutUrl")
            val subscriptionLogoutUrl: String?,
            @SerializedName("subscriptionStatusUrl")
            val subscriptionStatusUrl: String?,
            @SerializedName("initiateTransactionUrl")
            val initiateTransactionUrl: String?,
            @SerializedName("paymentPayloadUrl")
            val paymentPayloadUrl: String?,
            @SerializedName("upgradePaymentPayloadUrl")
            val upgradePaymentPayloadUrl: String?,
            @SerializedName("orderStatusUrl")
            val orderStatusUrl: String?,
            @SerializedName("receiptMappingUrl")
            val receiptMappingUrl: String?,
            @SerializedName("oauthUrl")
            val oauthUrl: String?,
            @SerializedName("subscriptionCancelUrl")
            val subscriptionCancelUrl: String?,
            @SerializedName("subscriptionCancelReasonUrl")
            val subscriptionCancelReasonUrl: String?,
            @SerializedName("subscriptionDetailsUrl")
            val subscriptionDetailsUrl: String?,
            @SerializedName("planExtensionUrl")
            val planExtensionUrl: String?,
            @SerializedName("applyPlanExtensionUrl")
            val applyPlanExtensionUrl: String?,
            @SerializedName("googlePlayHelpArticleUrl")
            val googlePlayHelpArticleUrl: String?,
            @SerializedName("transactionStatusUrl")
            val transactionStatusUrl: String?,
            @SerializedName("planAssistanceOtpSendUrl")
            val planAssistanceOtpSendUrl: String? = null,
            @SerializedName("planAssistanceOtpResendUrl")
            val planAssistanceOtpResendUrl: String? = null,
            @SerializedName("planAssistanceOtpVerifyUrl")
            val planAssistanceOtpVerifyUrl: String? = null,
            @SerializedName("planAssistanceSubmitDataUrl")
            val planAssistanceSubmitDataUrl: String? = null,
            @SerializedName("sponsorshipDataUrl")
            val sponsorshipDataUrl: String? = null,
            @SerializedName("mncBottomSheetDataUrl")
            val mncBottomSheetDataUrl: String? = null
    ) : Parcelable {

        // Writes the 29 strings in constructor order. This sequence is the whole wire format of
        // URLs inside the parent's Parcel.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(subscriptionDomain)
            parcel.writeString(mySubscriptionUrl)
            parcel.writeString(oauthDomain)
            parcel.writeString(bffDomain)
            parcel.writeString(planPageConfigUrl)
            parcel.writeString(planPageUrl)
            parcel.writeString(upgradePlanPageUrl)
            parcel.writeString(renewPlanPageUrl)
            parcel.writeString(subscriptionLogoutUrl)
            parcel.writeString(subscriptionStatusUrl)
            parcel.writeString(initiateTransactionUrl)
            parcel.writeString(paymentPayloadUrl)
            parcel.writeString(upgradePaymentPayloadUrl)
            parcel.writeString(orderStatusUrl)
            parcel.writeString(receiptMappingUrl)
            parcel.writeString(oauthUrl)
            parcel.writeString(subscriptionCancelUrl)
            parcel.writeString(subscriptionCancelReasonUrl)
            parcel.writeString(subscriptionDetailsUrl)
            parcel.writeString(planExtensionUrl)
            parcel.writeString(applyPlanExtensionUrl)
            parcel.writeString(googlePlayHelpArticleUrl)
            parcel.writeString(transactionStatusUrl)
            parcel.writeString(planAssistanceOtpSendUrl)
            parcel.writeString(planAssistanceOtpResendUrl)
            parcel.writeString(planAssistanceOtpVerifyUrl)
            parcel.writeString(planAssistanceSubmitDataUrl)
            parcel.writeString(sponsorshipDataUrl)
            parcel.writeString(mncBottomSheetDataUrl)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<URLs> {
            /**
             * Kotlin evaluates arguments left to right, so the nth readString fills the nth
             * constructor parameter. Adding a field means adding one writeString and one
             * readString at the same position, or every later URL lands in the wrong property.
             */
            override fun createFromParcel(parcel: Parcel): URLs {
                return URLs(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()
                )
            }

            /**
             * Allocates an array of the requested size with every element set to null.
             */
            override fun newArray(size: Int): Array<URLs?> {
                return arrayOfNulls(size)
            }
        }
    }

    // The JSON key mySubscriptionPageLink is mapped to the property mySubscriptionDeeplink, so the
    // Kotlin name and the JSON key differ. Only renewPageLink has a default.
    data class DeepLinks(
            @SerializedName("planPageLink")
            val planPageLink: String?,
            @SerializedName("upgradePageLink")
            val upgradePageLink: String?,
            @SerializedName("cancelPageLink")
            val cancelPageLink: String?,
            @SerializedName("mySubscriptionPageLink")
            val mySubscriptionDeeplink: String?,
            @SerializedName("renewPageLink")
            val renewPageLink: String? = null
    ) : Parcelable {
        /**
         * Writes the five links in constructor order. The parent writes this block with no
         * presence flag in front of it.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(planPageLink)
            dest.writeString(upgradePageLink)
            dest.writeString(cancelPageLink)
            dest.writeString(mySubscriptionDeeplink)
            dest.writeString(renewPageLink)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<DeepLinks> {
            /**
             * Reads five strings positionally into the constructor. The trailing comma after the
             * last argument is allowed by Kotlin.
             */
            override fun createFromParcel(parcel: Parcel): DeepLinks {
                return DeepLinks(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                )
            }

            /**
             * Allocates an array of the requested size with every element set to null.
             */
            override fun newArray(size: Int): Array<DeepLinks?> {
                return arrayOfNulls(size)
            }
        }
    }

    // Seven nullable strings. The last two default to null and can be left out by Kotlin callers.
    data class AppInfo(
            @SerializedName("name")
            val name: String?,
            @SerializedName("appShortName")
            val appShortName: String?,
            @SerializedName("logo")
            val logo: String?,
            @SerializedName("logoPrime")
            val logoPrime: String?,
            @SerializedName("logoPrimeDark")
            val logoPrimeDark: String?,
            @SerializedName("logoPrimeFull")
            val logoPrimeFull: String? = null,
            @SerializedName("logoPrimeFullDark")
            val logoPrimeFullDark: String? = null
    ) : Parcelable {

        /**
         * Writes the seven strings in constructor order, which createFromParcel must mirror
         * exactly.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            parcel.writeString(appShortName)
            parcel.writeString(logo)
            parcel.writeString(logoPrime)
            parcel.writeString(logoPrimeDark)
            parcel.writeString(logoPrimeFull)
            parcel.writeString(logoPrimeFullDark)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<AppInfo> {
            /**
             * Each readString is assigned positionally, in the same order that writeToParcel wrote
             * the values.
             */
            override fun createFromParcel(parcel: Parcel): AppInfo {
                return AppInfo(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()
                )
            }

            /**
             * Allocates an array of the requested size with every element set to null.
             */
            override fun newArray(size: Int): Array<AppInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    // Two JSON keys use snake_case and are mapped to camelCase properties through SerializedName.
    // All three values are kept as strings, not as parsed types.
    data class FirebaseConfig(
            @SerializedName("plan_view_type")
            val planViewType: String?,
            @SerializedName("subscription_plangroup")
            val subscriptionPlanGroup: String?,
            @SerializedName("dortarixSdkEnabled")
            val dortarixSdkEnabled: String?
    ) : Parcelable {

        /**
         * Writes the three strings in constructor order. The parent writes a presence flag before
         * this block.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(planViewType)
            dest.writeString(subscriptionPlanGroup)
            dest.writeString(dortarixSdkEnabled)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<FirebaseConfig> {
            /**
             * Reads the three strings in the same order that writeToParcel wrote them.
             */
            override fun createFromParcel(parcel: Parcel): FirebaseConfig {
                return FirebaseConfig(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            /**
             * Allocates an array of the requested size with every element set to null.
             */
            override fun newArray(size: Int): Array<FirebaseConfig?> {
                return arrayOfNulls(size)
            }
        }
    }
}
