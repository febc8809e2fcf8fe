/*
 * Fetches corporate announcement categories for the logged-in user on the IO dispatcher and wraps
 * the outcome in a DataResponse. A non-empty list becomes Success. A null or empty list becomes an
 * Error with the no-data message, and any exception becomes an Error with a generic message.
 */
package com.et.reader.watchlist.repo

import com.et.reader.activities.R
import com.et.reader.application.ETApplication
import com.et.reader.base.BaseRepo
import com.et.reader.base.DataResponse
import com.et.reader.util.Utils
import com.et.reader.watchlist.models.AnnouncementCategory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CorporateCategoryRepo : BaseRepo() {
    suspend fun getCategories(url: String): DataResponse<ArrayList<AnnouncementCategory>> {
        return withContext(Dispatchers.IO) {
            try {

                // An empty SSO id is sent when no user is logged in. The nullable cast lets a null
                // response reach the no-data branch, while a result of another type throws and is
                // caught below.
                val response = apiClient.getCorporateCategories(
                    Utils.getLoggedInUserSSOId() ?: "",
                    url
                ) as ArrayList<AnnouncementCategory>?

                if (!response.isNullOrEmpty()) {
                    DataResponse.Success(response)
                } else {
                    DataResponse.Error(
                        ETApplication.getInstance().getString(
                            R.string.No_Data_Available
                        )
                    )
                }

            } catch (e: Exception) {
                DataResponse.Error(
                    ETApplication.getInstance().getString(
                        R.string.Oops_Something_went_wrong
                    )
                )
            }
        }
    }
}
