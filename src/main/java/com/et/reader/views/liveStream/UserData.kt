/*
 * Carries an expert's profile, mostly nullable strings plus three nullable ints, and moves it
 * between Android components through a Parcel. writeToParcel writes the fields in declaration
 * order, and CREATOR rebuilds the object by reading them back in that same order and passing them
 * to the constructor by position. A Parcel stores no field names, so the write and read sequences
 * must stay in lockstep: one mismatched step shifts every later value into the wrong property.
 */
package com.et.reader.views.liveStream

import android.os.Parcel
import android.os.Parcelable

/**
 * Adding, removing or reordering a property needs a matching edit at the same position in both
 * writeToParcel and createFromParcel.
 */
data class UserData(
    val ssoID: String? = null,
    val twitterurl: String? = null,
    val specialty: String? = null,
    val expertID: Int? = null,
    val expertName: String? = null,
    val linkedinurl: String? = null,
    val marketexperience: String? = null,
    val almamater: String? = null,
    val about: String? = null,
    val previousworkexperience: String? = null,
    val expertise: String? = null,
    val isActive: Int? = null,
    val certification: String? = null,
    val expertImagePath: String? = null,
    val facebookurl: String? = null,
    val expertCompany: String? = null,
    val followers: String? = null,
    val instagramurl: String? = null,
    val rank: Int? = null,
    val expertEmailID: String? = null,
    val expertDesignation: String? = null
):Parcelable {
    companion object{
        // Nullable ints are stored as a presence flag (0 or 1) followed by the value.
        private fun readNullableInt(parcel: Parcel): Int? {
            // For example, expertID = 42 is written as 1 then 42, and this reads the 1 and returns
            // the next int, 42. A null is written as a single 0, so the next read starts at the
            // following string.
            return if (parcel.readInt() == 0) null else parcel.readInt()
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<UserData> {
            override fun createFromParcel(parcel: Parcel): UserData {
                // The arguments are positional, and the 4th, 12th and 19th are the nullable ints
                // expertID, isActive and rank.
                return UserData(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    readNullableInt(parcel),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    readNullableInt(parcel),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    readNullableInt(parcel),
                    parcel.readString(),
                    parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<UserData?> {
                // The framework fills this null-initialised array when it unparcels a batch of
                // UserData.
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        // None of the fields is a file descriptor, so no content flags are reported.
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(ssoID)
        dest.writeString(twitterurl)
        dest.writeString(specialty)
        // expertID is a val, so it smart-casts to Int in the else branch, and the flag written
        // here is read back by readNullableInt.
        if (expertID == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(expertID)
        }
        dest.writeString(expertName)
        dest.writeString(linkedinurl)
        dest.writeString(marketexperience)
        dest.writeString(almamater)
        dest.writeString(about)
        dest.writeString(previousworkexperience)
        dest.writeString(expertise)
        // isActive uses the same flag-then-value layout, in the 12th read position.
        if (isActive == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(isActive)
        }
        dest.writeString(certification)
        dest.writeString(expertImagePath)
        dest.writeString(facebookurl)
        dest.writeString(expertCompany)
        dest.writeString(followers)
        dest.writeString(instagramurl)
        // rank is the third flagged int, and the two strings that follow are the last values read.
        if (rank == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(rank)
        }
        dest.writeString(expertEmailID)
        dest.writeString(expertDesignation)
    }
}
