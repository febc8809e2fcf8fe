/*
 * Fills personalized news slots in a home feed list with recommendations from a personalization
 * service, changing the list in place. updatePersonalizedItems blocks its caller while it works on
 * the IO dispatcher. It fetches page 1 for the device UUID only while copyQueue is empty. Later
 * calls rebuild the working queue from that copy, so each refresh starts from the same first
 * recommendation. updateData then takes one recommendation per personalized NewsItem in list
 * order. It removes slots left without one, and when no recommendations exist, every personalized
 * slot is removed.
 */
package com.et.reader.helper

import android.util.Log
import androidx.compose.runtime.internal.StabilityInferred
import com.et.reader.feed.RootFeedManager
import com.et.reader.models.BusinessObject
import com.et.reader.models.NewsItem
import com.et.reader.models.PersonalizedNewsItem
import com.et.reader.models.PersonalizedNewsResponse
import com.et.reader.network.ApiClientProvider
import com.et.reader.util.FetchUUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url
import java.util.LinkedList
import java.util.Queue

@StabilityInferred(parameters = 0)
class HomeHelper() {
    /**
     * Working queue emptied by poll; copyQueue keeps the full fetched list for reuse.
     */
    var queue: Queue<PersonalizedNewsItem>? = null
    var copyQueue: Queue<PersonalizedNewsItem>? = null


    /**
     * Only its context is used, through withContext, so the fetch runs on Dispatchers.IO.
     */
    private val scope = CoroutineScope(Dispatchers.IO + Job())


    private fun updateData(businewssObjectList: ArrayList<BusinessObject?>?) {
        if (businewssObjectList.isNullOrEmpty()) return

        if (queue.isNullOrEmpty()) return


        // Slots are the NewsItem entries flagged isPersonalized, in their list order.
        val newsItems = businewssObjectList.filterIsInstance<NewsItem>()
        val personalizedNewsItems = newsItems.filter { it.isPersonalized }

        for ((index, news) in personalizedNewsItems.withIndex()) {
            // When there are more personalized slots than queued items, the slots left over are
            // removed so none are shown empty; items filled before that keep their new values.
            val personalizedNewsItem = queue!!.poll()
            if (personalizedNewsItem == null) {
                val unfilled = personalizedNewsItems.drop(index)
                // Identity comparison removes only the unfilled slot objects. With 5 slots and 3
                // queued items, slots 1–3 are filled and slots 4 and 5 are dropped.
                businewssObjectList.removeAll { o: BusinessObject? -> unfilled.any { it === o } }
                break
            }
            news.id = personalizedNewsItem.msid
            news.hl = personalizedNewsItem.subject
            news.im = personalizedNewsItem.imageUrl
            news.syn = personalizedNewsItem.synopsis
            news.wu = personalizedNewsItem.webUrl
            // isPrime is a "true"/"false" string set for "ET-Premium", while "ET-Prime" sets the
            // boolean isPrimePlus.
            news.isPrime =
                if (personalizedNewsItem.type.equals("ET-Premium", ignoreCase = true)) "true"
                else "false"
            news.isPrimePlus = personalizedNewsItem.type.equals("ET-Prime", ignoreCase = true)
            news.bl = personalizedNewsItem.auname
            // catn and catname both take subsec3.
            news.catn = personalizedNewsItem.subsec3
            news.catname = personalizedNewsItem.subsec3
        }
    }

    fun updatePersonalizedItems(businewssObjectList: ArrayList<BusinessObject?>?) {

        if (businewssObjectList.isNullOrEmpty()) return

        // runBlocking holds the calling thread until the fetch and list update finish.
        runBlocking {

            val uuid = FetchUUID.getInstance().getUuid()


            withContext(scope.coroutineContext) {
                try {

                    // After one fetch returns a non-empty list, later calls reuse it and skip the
                    // network.
                    if (copyQueue.isNullOrEmpty()) {

                        val service =
                            ApiClientProvider.providePersonalizationService()
                        val url = RootFeedManager.getInstance().personlisationHomeNewsUrl

                        val response = service.getPersonalizedNewsItems(url, "1", uuid)

                        // A null response or empty recosList leaves both queues as they were.
                        if (response != null && !response.recosList.isNullOrEmpty()) {
                            queue = LinkedList(response.recosList)
                            copyQueue = LinkedList(response.recosList)
                        }
                    } else {
                        queue = LinkedList(copyQueue)
                    }



                    // With nothing to fill from, all personalized slots are removed rather than
                    // left showing placeholder data.
                    if (queue.isNullOrEmpty()
                        && !businewssObjectList.isNullOrEmpty()
                    ) {
                        businewssObjectList.removeAll { o: BusinessObject? -> o is NewsItem && o.isPersonalized }
                    } else {
                        updateData(businewssObjectList)
                    }

                } catch (e: Exception) {
                    // Exceptions are logged only, so slots filled before the failure keep their
                    // new values.
                    e.printStackTrace()
                    Log.e("HomeHelper", e.message.toString())
                }

            }
        }

    }

    /**
     * The full URL comes from the root feed, and pageno and uuid are added as query parameters.
     */
    interface PersonalizationService {
        @GET
        suspend fun getPersonalizedNewsItems(
            @Url url: String,
            @Query("pageno") pageNumber: String,
            @Query("uuid") uuid: String
        ): PersonalizedNewsResponse?
    }


}
