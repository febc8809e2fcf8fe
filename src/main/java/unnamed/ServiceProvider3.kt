/*
 * Builds the object requested by a numeric id on each invoke: Retrofit services for Quick Reads
 * and personalised news, shared API clients, the bookmark database, repositories, or a
 * remote-config flag. Both Retrofit builders first initialise the shared HTTP client holder, then
 * build a client from it against the same base URL.
 */
package unnamed

import com.et.reader.util.RemoteConfigHelper

import com.google.gson.GsonBuilder
import com.et.reader.quickReads.RemoveEmptyNewsItemsDeserializer as QuickReadsJsonDeserializer
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

import android.database.sqlite.SQLiteDatabase
import com.et.reader.bookmarks.room.BookmarkDatabase
import com.et.reader.myet.model.repository.MyETRepository
import com.et.reader.primehome.model.repository.HomePageRepository
import com.et.reader.quickReads.modals.QRNewModel

/**
 * Supplies services, repositories and values on demand, selected by [id].
 */
class ServiceProvider3(private val id: Int) : () -> Any? {
    override fun invoke(): Any? {
        // Ids 5, 15 and 20 return the same HttpClientHolder.apiService; 17 and 18 create a new
        // repository per call; every unlisted id, such as 3, returns the is_etprime_slug_enabled
        // flag.
        return when (id) {
            1 -> createQuickReadsService()
            2 -> createPersonalizedNewsService()
            5 -> HttpClientHolder.apiService
            6 -> BookmarkDatabase.getDatabase(AppContextProvider2.getApplication())
            15 -> HttpClientHolder.apiService
            17 -> HomePageRepository()
            18 -> MyETRepository()
            20 -> HttpClientHolder.apiService
            else -> RemoteConfigHelper.getBooleanValue("is_etprime_slug_enabled")
        }
    }


    private fun createQuickReadsService(): Any? {
        // The client must be initialised first; httpClient!! throws if the holder still has none.
        HttpClientHolder.initHttpClient()
        val gson = GsonBuilder().apply {
            // Quick Reads responses parse QRNewModel through the custom deserializer, unlike the
            // personalised news service.
            registerTypeAdapter(QRNewModel::class.java, QuickReadsJsonDeserializer())
        }.create()

        val retrofit = Retrofit.Builder().apply {
            client(HttpClientHolder.httpClient!!.build())
            // Retrofit's built-in converters come first; Builder.build() adds them itself.
            // A missing scheduler is reported, then the whole function returns null, so id 1
            // yields null instead of a service.
            val scheduler = io.reactivex.schedulers.Schedulers.io() ?: run {
                ErrorHelper.nullPointer("scheduler == null")
                return null
            }
            // Calls made through this service run on the IO scheduler by default.
            addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(scheduler))
            addConverterFactory(GsonConverterFactory.create(gson))
            baseUrl(BaseUrlConfig.baseUrl)
        }.build()

        // The created proxy is returned as Any, so callers cast it back to ApiClient3.
        return retrofit.create(ApiClient3::class.java) as ApiClient3
    }

    private fun createPersonalizedNewsService(): Any {
        HttpClientHolder.initHttpClient()

        val retrofit = Retrofit.Builder().apply {
            client(HttpClientHolder.httpClient!!.build())
            // Plain Gson with no registered type adapters.
            addConverterFactory(GsonConverterFactory.create())
            baseUrl(BaseUrlConfig.baseUrl)
        }.build()

        return retrofit.create(PersonalizedNewsApi::class.java) as PersonalizedNewsApi
    }

    private fun getThreadSession(): Any? {
        return try {
            SQLiteDatabase::class.java.getDeclaredMethod("getThreadSession").apply {
                isAccessible = true
            }
        } catch (e: Throwable) {
            null
        }
    }



}
