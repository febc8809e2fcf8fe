/*
 * Describes a token payload and its nested product, user and e-token records, each of which can be
 * read from JSON through Moshi and written to and from an Android Parcel. Token's parcel form
 * holds its five strings, then the product count followed by each ProductDetails written inline,
 * then a 0/1 presence int before UserDetails and another before EToken. createFromParcel reads the
 * fields back in exactly that order. The nested classes follow the same pattern, and each CREATOR
 * must consume exactly the values its writeToParcel produced, or every later field in the parcel
 * is misread.
 */
package `in`.til.subscription.model.pojo

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * In JSON, token, ssoId and productDetails are required; the three contact strings default to
 * null, and userDetails and eToken are nullable but have no default.
 */
@JsonClass(generateAdapter = true)
class Token(
    @Json(name = "token") val token: String,
    @Json(name = "emailId") val emailId: String? = null,
    @Json(name = "verifiedMobile") val verifiedMobile: String? = null,
    @Json(name = "countryCode") val countryCode: String? = null,
    @Json(name = "ssoId") val ssoId: String,
    @Json(name = "productDetails") val productDetails: List<ProductDetails>,
    @Json(name = "userDetails") val userDetails: UserDetails?,
    @Json(name = "etoken") val eToken: EToken?
) : Parcelable, Serializable {
    /**
     * One product entry: productCode and permissions are required, while accessibleFeatures and
     * subscriptionDetails default to null when absent.
     */
    @JsonClass(generateAdapter = true)
    class ProductDetails(
        @Json(name = "productCode") val productCode: String,
        @Json(name = "permissions") val permissions: List<String>,
        @Json(name = "accessibleFeatures") val accessibleFeatures: List<String>? = null,
        @Json(name = "subscriptionDetail") val subscriptionDetails: SubscriptionDetails? = null
    ) : Parcelable, Serializable {
        /**
         * writeStringList accepts the nullable accessibleFeatures, and createStringArrayList gives
         * null back, so that list needs no presence marker.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(productCode)
            parcel.writeStringList(permissions)
            parcel.writeStringList(accessibleFeatures)
            // A 0 means nothing follows; a 1 means SubscriptionDetails writes its own fields right
            // after, and CREATOR reads them through SubscriptionDetails.CREATOR.
            subscriptionDetails.let {
                if (it == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    it.writeToParcel(parcel, flags)
                }
            }
        }

        /**
         * 0 means these records carry no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ProductDetails> {
            override fun createFromParcel(parcel: Parcel): ProductDetails {
                // The !! checks hold because writeToParcel only writes the non-null productCode
                // and permissions at these positions.
                return ProductDetails(
                    parcel.readString()!!,
                    parcel.createStringArrayList()!!,
                    parcel.createStringArrayList(),
                    if (parcel.readInt() == 0) null else SubscriptionDetails.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<ProductDetails?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Both lists are nullable and have no defaults, and they round-trip through the parcel as null
     * without a marker.
     */
    @JsonClass(generateAdapter = true)
    class UserDetails(
        @Json(name = "emails") val emails: List<String>?,
        @Json(name = "mobiles") val mobiles: List<String>?
    ) : Parcelable, Serializable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeStringList(emails)
            parcel.writeStringList(mobiles)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<UserDetails> {
            override fun createFromParcel(parcel: Parcel): UserDetails {
                return UserDetails(
                    parcel.createStringArrayList(),
                    parcel.createStringArrayList()
                )
            }

            override fun newArray(size: Int): Array<UserDetails?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Because expiry is a nullable Long, it is preceded by a presence int rather than written with
     * writeLong alone.
     */
    @JsonClass(generateAdapter = true)
    class EToken(
        @Json(name = "token") val token: String?,
        @Json(name = "expiry") val expiry: Long?
    ) : Parcelable, Serializable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(token)
            // For example, expiry = null writes only 0, and the reader returns null without
            // reading a long. Expiry = 5000 writes 1 and then 5000.
            expiry.let {
                if (it == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeLong(it)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<EToken> {
            override fun createFromParcel(parcel: Parcel): EToken {
                return EToken(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readLong()
                )
            }

            override fun newArray(size: Int): Array<EToken?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * This must stay in step with CREATOR.createFromParcel: the same fields, in the same order,
     * with the same markers.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(token)
        parcel.writeString(emailId)
        parcel.writeString(verifiedMobile)
        parcel.writeString(countryCode)
        parcel.writeString(ssoId)
        // Size first, then each item in its own parcel format
        parcel.writeInt(productDetails.size)
        for (item in productDetails) {
            item.writeToParcel(parcel, flags)
        }
        userDetails.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        eToken.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Token> {
        override fun createFromParcel(parcel: Parcel): Token {
            // !! throws NullPointerException if the parcel held null where a required string
            // belongs.
            val token = parcel.readString()!!
            val emailId = parcel.readString()
            val verifiedMobile = parcel.readString()
            val countryCode = parcel.readString()
            val ssoId = parcel.readString()!!
            // For example, a size of 2 reads two ProductDetails back to back, each consuming its
            // own fields and subscription marker, before the userDetails marker is reached.
            val size = parcel.readInt()
            val productDetails = ArrayList<ProductDetails>(size)
            for (i in 0 until size) {
                productDetails.add(ProductDetails.CREATOR.createFromParcel(parcel))
            }
            val userDetails = if (parcel.readInt() == 0) null else UserDetails.CREATOR.createFromParcel(parcel)
            // This is the same 0/1 test as for userDetails, with the branches written the other
            // way round.
            val eToken = if (parcel.readInt() != 0) EToken.CREATOR.createFromParcel(parcel) else null
            return Token(
                token,
                emailId,
                verifiedMobile,
                countryCode,
                ssoId,
                productDetails,
                userDetails,
                eToken
            )
        }

        override fun newArray(size: Int): Array<Token?> {
            return arrayOfNulls(size)
        }
    }
}
