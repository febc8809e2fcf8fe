/*
 * Fetches one page of wealth edition data on the IO dispatcher and wraps it in Success, or in a
 * generic Error on any exception.
 */
package com.et.reader.edition.repo

import com.et.reader.activities.R
import com.et.reader.application.ETApplication
import com.et.reader.base.BaseRepo
import com.et.reader.base.DataResponse
import com.et.reader.edition.model.WealthEditionResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WealthEdRepo : BaseRepo() {

	suspend fun getWealthEditionData(url: String, currentPage: Int) : DataResponse<WealthEditionResponse> {
		return withContext(Dispatchers.IO) {
			try {
				// No cache or connectivity check is made; currentPage goes straight to the API
				// client.
				val response = apiClient.getWealthEditionData(url, currentPage)
				return@withContext DataResponse.Success(response)
			} catch (e: Exception) {
				e.printStackTrace()
				return@withContext DataResponse.Error(ETApplication.instance.getString(R.string.something_went_wrong))
			}
		}
	}
}
