/*
 * Supplies recommendation filter data backed by a preferences cache under the br_recos_filter key,
 * and also copies watchlist entries into DashboardList items. getFilters deserializes the cached
 * copy first and returns it when its upd matches the caller's update value. Otherwise it fetches
 * from the network, stores the serialized result and returns it.
 */
package com.et.reader.recos.data.repos

import android.content.Context
import android.text.TextUtils
import com.et.reader.application.ETApplication
import com.et.reader.base.BaseRepo
import com.et.reader.base.DataResponse
import com.et.reader.library.util.Serializer
import com.et.reader.manager.WatchlistHelper
import com.et.reader.models.DashboardList
import com.et.reader.recos.model.RecosFilterData
import com.et.reader.util.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BRRecosFilterRepo : BaseRepo() {

     suspend fun getFilters(url : String, updateValue : Int): DataResponse<RecosFilterData> {
            return withContext(Dispatchers.IO) {
                var recosFilterData: RecosFilterData? = null
               var recoJson =  Utils.getStringPreferences(ETApplication.getInstance(), "br_recos_filter")
                if (!TextUtils.isEmpty(recoJson))
                    // as? leaves the value null when the stored object is not a RecosFilterData,
                    // which sends the call on to the network.
                    recosFilterData = Serializer.deserialize(recoJson) as? RecosFilterData

                // For example, cached upd 3 with updateValue 3 returns the cache, while
                // updateValue 4 refetches; a failed refetch returns Error instead of the older
                // cache.
                if (recosFilterData != null && updateValue == recosFilterData.upd) {
                   return@withContext DataResponse.Success(recosFilterData) }

                try {
                    val recoData = apiClient.fetchRecosTabFilter(url)
                    recoData?.let{ Utils.writeToPreferences(ETApplication.getInstance(), "br_recos_filter", Serializer.serialize(it)) }
                    recoData?.let{ return@withContext DataResponse.Success(it) }?: return@withContext DataResponse.Error("")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                 // Reached only after an exception in the fetch or the preference write.
                 return@withContext DataResponse.Error("")
            }
           }

    suspend fun fetchCompanyInWatchlistDB(context: Context): List<DashboardList> {
        return withContext(Dispatchers.IO) {
            val wlList = ArrayList<DashboardList>()
            // Only id and companyType are copied from each watchlist item.
            for (item in WatchlistHelper.getWatchListItems()) {
                val dashboardItem = DashboardList()
                dashboardItem.id = item.id
                dashboardItem.companyType = item.companyType
                wlList.add(dashboardItem)
            }
            wlList
        }
    }
}
