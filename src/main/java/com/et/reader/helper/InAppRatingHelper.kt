/*
 * Runs the Play in-app review flow for the given activity. It requests a ReviewInfo, stores it,
 * launches the review dialog with it, and once that flow completes it resets the stored rating
 * widget count to zero. The ReviewManager is created lazily on first use.
 */
package com.et.reader.helper

import com.google.android.play.core.review.ReviewManagerFactory
import com.et.reader.activities.BaseActivity
import com.et.reader.analytics.TalsanoHelper
import com.et.reader.util.Utils
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager

class InAppRatingHelper(val context:BaseActivity) {
    val TAG:String = InAppRatingHelper::class.java.simpleName
    var reviewInfo:ReviewInfo? = null
    val manager: ReviewManager by lazy { ReviewManagerFactory.create(context) }
    fun launchAppReview(){
        TalsanoHelper.leaveLastScreen()
        val request = manager.requestReviewFlow()
        request.addOnFailureListener{
        }
        request.addOnCompleteListener { request ->
            if (request.isSuccessful) {
                // We got the ReviewInfo object
                val result = request.result
                reviewInfo = result
                if (result != null) {
                    manager.launchReviewFlow(context, result).addOnCompleteListener { task ->
                        task.exception
                        // This runs on completion whether or not the review flow succeeded,
                        // because only completion is listened for.
                        Utils.addIntToSharedPref(context, "rating_widget__current_count", 0)

                    }
                }
            }

        }
    }

}
