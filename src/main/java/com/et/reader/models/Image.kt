/*
 * Holds a light and a dark image URL plus a size, and picks the URL for the current theme.
 */
package com.et.reader.models

import com.et.reader.util.Utils
import android.content.SharedPreferences
import `in`.til.subscription.model.pojo.PrimeBenefitsImage
import unnamed.AppUtilities

data class Image ( val im:String, val im_dark:String , val imgSize:String){

    fun getImageUrl(): String {
        val prefs: SharedPreferences? = Utils.getmSettings()
        // In night theme this returns im_dark even when it is empty, with no fallback to im.
        return if (AppUtilities.isNightTheme(null)) {
            im_dark
        } else {
            im
        }
    }

    fun getSubscriptionBenefitsImage(): PrimeBenefitsImage {
        return PrimeBenefitsImage(im,im_dark,imgSize)
    }

}
