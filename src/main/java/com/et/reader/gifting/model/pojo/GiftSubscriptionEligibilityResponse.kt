/*
 * Holds a gift-subscription eligibility reply that Gson fills through the SerializedName keys, and
 * lets it pass between Android components as a Parcelable. The outer response may carry one nested
 * Output record. Each class writes its fields in a fixed order in writeToParcel and reads them
 * back in that same order in its Parcel constructor, which its CREATOR calls. Nullable Ints and
 * the nested Output get a 0/1 presence flag, while strings use Parcel's own null handling. Any
 * field added or moved must change in both the writer and the constructor.
 */
package com.et.reader.gifting.model.pojo

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GiftSubscriptionEligibilityResponse(

	@SerializedName("status")
	val status: String? = null,

	@SerializedName("message")
	val message: String? = null,

	@SerializedName("code")
	val code: String? = null,

	@SerializedName("output")
	val output: Output? = null,

	@SerializedName("limit")
	val limit: Int? = null,

	@SerializedName("influencer")
	val influencer: Int? = null,

	@SerializedName("restoreDate")
	val restoreDate: String? = null,

	@SerializedName("duration")
	val duration: String? = null
) : Parcelable {

	// Nullable non-string values are preceded by a presence flag (0 = null, 1 = present)
	constructor(parcel: Parcel) : this(
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		if (parcel.readInt() == 0) null else Output.CREATOR.createFromParcel(parcel),
		if (parcel.readInt() == 0) null else parcel.readInt(),
		if (parcel.readInt() != 0) parcel.readInt() else null,
		parcel.readString(),
		parcel.readString()
	)

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(status)
		parcel.writeString(message)
		parcel.writeString(code)
		// Output is written inline after its flag, so the reader's Output.CREATOR.createFromParcel
		// starts at this same position. A null output writes only 0, and the reader then skips the
		// nested read.
		if (output == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			output.writeToParcel(parcel, flags)
		}
		// For example, limit = 5 writes 1 then 5, while a null limit writes only 0. That keeps the
		// next flag read aligned with influencer.
		if (limit == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(limit)
		}
		if (influencer == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(influencer)
		}
		// These two strings must stay last here, matching the constructor's seventh and eighth
		// reads.
		parcel.writeString(restoreDate)
		parcel.writeString(duration)
	}

	/**
	 * Returns 0 because no field holds a file descriptor.
	 */
	override fun describeContents(): Int {
		return 0
	}

	data class Output(

		@SerializedName("giftId")
		val giftId: String? = null,

		@SerializedName("createdOn")
		val createdOn: String? = null,

		@SerializedName("updatedOn")
		val updatedOn: String? = null,

		@SerializedName("hitCount")
		val hitCount: Int? = null,

		@SerializedName("hitCountLimit")
		val hitCountLimit: Int? = null,

		@SerializedName("ssoid")
		val ssoid: String? = null,

		@SerializedName("ticketId")
		val ticketId: String? = null,

		@SerializedName("emailId")
		val emailId: String? = null,

		@SerializedName("name")
		val name: String? = null,

		@SerializedName("merchantName")
		val merchantName: String? = null,

		@SerializedName("type")
		val type: String? = null,

		@SerializedName("giftType")
		val giftType: String? = null
	) : Parcelable {

		// Nullable integers are preceded by a presence flag (0 = null, 1 = present)
		constructor(parcel: Parcel) : this(
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			if (parcel.readInt() == 0) null else parcel.readInt(),
			if (parcel.readInt() != 0) parcel.readInt() else null,
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			parcel.readString()
		)

		override fun writeToParcel(parcel: Parcel, flags: Int) {
			parcel.writeString(giftId)
			parcel.writeString(createdOn)
			parcel.writeString(updatedOn)
			// hitCount and hitCountLimit are Output's only non-string fields, so only they get a
			// presence flag. Every other field is a plain string.
			if (hitCount == null) {
				parcel.writeInt(0)
			} else {
				parcel.writeInt(1)
				parcel.writeInt(hitCount)
			}
			if (hitCountLimit == null) {
				parcel.writeInt(0)
			} else {
				parcel.writeInt(1)
				parcel.writeInt(hitCountLimit)
			}
			parcel.writeString(ssoid)
			parcel.writeString(ticketId)
			parcel.writeString(emailId)
			parcel.writeString(name)
			parcel.writeString(merchantName)
			parcel.writeString(type)
			parcel.writeString(giftType)
		}

		override fun describeContents(): Int {
			return 0
		}

		/**
		 * Named CREATOR so Kotlin emits the static CREATOR field that Android looks up when it
		 * unparcels an Output.
		 */
		companion object CREATOR : Parcelable.Creator<Output> {
			override fun createFromParcel(parcel: Parcel): Output {
				return Output(parcel)
			}

			/**
			 * Returns an all-null array of the requested size, as the Parcelable.Creator contract
			 * expects.
			 */
			override fun newArray(size: Int): Array<Output?> {
				return arrayOfNulls(size)
			}
		}
	}

	/**
	 * Entry point for rebuilding the whole response from a Parcel, including the nested Output
	 * when its flag is set.
	 */
	companion object CREATOR : Parcelable.Creator<GiftSubscriptionEligibilityResponse> {
		override fun createFromParcel(parcel: Parcel): GiftSubscriptionEligibilityResponse {
			return GiftSubscriptionEligibilityResponse(parcel)
		}

		override fun newArray(size: Int): Array<GiftSubscriptionEligibilityResponse?> {
			return arrayOfNulls(size)
		}
	}
}
