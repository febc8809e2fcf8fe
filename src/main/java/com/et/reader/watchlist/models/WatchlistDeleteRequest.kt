/*
 * Carries user preference entries under userPrefs and can turn them into a removal request by
 * setting each entry's action to 0.
 */
package com.et.reader.watchlist.models

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class WatchlistDeleteRequest(@SerializedName("userPrefs") var userPrefs : ArrayList<SettingRequest>) : Serializable,Parcelable {
    // Marks every preference with action 0 (remove) and returns them
    fun getRemoveActionList(): ArrayList<SettingRequest> {
        var requestSettingList: ArrayList<SettingRequest> = ArrayList()

        // Changes the entries in userPrefs themselves, so the returned list holds the same
        // objects. An empty userPrefs gives an empty list.
        userPrefs.forEach {
            it.action = 0
            requestSettingList.add(it)
        }
        return requestSettingList
    }



}
