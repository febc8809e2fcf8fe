/*
 * Creates the app's Retrofit services lazily and reuses each one after first use. All of them
 * build their client from one shared OkHttpClient.Builder, which is configured once with a disk
 * cache, 9-second timeouts and an interceptor chain. Each build() then yields a separate client
 * with that setup. convertToHashMap is a standalone JSON-to-map helper.
 */
package com.et.reader.network

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import io.reactivex.schedulers.Schedulers
import com.et.reader.ETApp
import com.et.reader.application.ETApplication
import com.et.reader.bookmarks.NullOnEmptyConverterFactory
import com.et.reader.helper.HomeHelper
import com.et.reader.quickReads.RemoveEmptyNewsItemsDeserializer
import com.et.reader.quickReads.modals.QRNewModel
import com.et.reader.util.Utility
import com.et.reader.util.Utils
import com.google.gson.GsonBuilder
import com.google.net.cronet.okhttptransport.CronetInterceptor
import com.android.volley.toolbox.UserAgentInterceptor
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.Protocol
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Retrofit
import unnamed.ReaderApiService
import java.util.concurrent.TimeUnit

object ApiClientProvider {
    /**
     * Assigned only inside setOkhttpClientBuilder, and the interceptor setters write to it, so
     * they must run after that assignment.
     */
    private lateinit var clientBuilder: OkHttpClient.Builder


    /**
     * Retrofit asks converter factories in the order they were added, so
     * NullOnEmptyConverterFactory is consulted before Gson, which accepts any type and must come
     * last. RxJava calls are subscribed on the IO scheduler, and QRNewModel bodies go through
     * RemoveEmptyNewsItemsDeserializer.
     */
    private fun create() = Retrofit.Builder()
        .client(setOkhttpClientBuilder().build())
        .addConverterFactory(NullOnEmptyConverterFactory())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
        .addConverterFactory(GsonConverterFactory.create(
            GsonBuilder().apply {
                registerTypeAdapter(QRNewModel::class.java, RemoveEmptyNewsItemsDeserializer())
            }.create()
        ))
        .baseUrl("https://economictimes.indiatimes.com/")
        .build()
        .create(RetrofitApiInterface::class.java)
    /**
     * Has no call adapter factory, so this interface's methods can use only Retrofit's built-in
     * return types, such as Call or suspend functions.
     */
    private fun personalizationServiceCreate() = Retrofit.Builder()
        .client(setOkhttpClientBuilder().build())
        .addConverterFactory(GsonConverterFactory.create())
        .baseUrl("https://economictimes.indiatimes.com/")
        .build()
        .create(HomeHelper.PersonalizationService::class.java)
    /**
     * Built on the first provideApiService call and reused for the life of the process.
     */
    private val instance: RetrofitApiInterface by lazy { create() }
    private val personalizationService: HomeHelper.PersonalizationService by lazy { personalizationServiceCreate() }


    private fun setOkhttpClientBuilder() : OkHttpClient.Builder{
        if (!this::clientBuilder.isInitialized){
            // 10 * 1024 * 1024 = 10,485,760 bytes (10 MiB) of disk for cached responses.
            val cacheSize = (10 * 1024 * 1024).toLong()
            val cacheDirectory = ETApplication.mInstance.applicationContext.cacheDir
            // Stays null when there is no cache directory, and cache(null) leaves the client
            // without an HTTP cache.
            var cache : Cache? = null
            if(cacheDirectory != null){
                cache = Cache(cacheDirectory, cacheSize)
            }
            clientBuilder = OkHttpClient()
                .newBuilder()
                .protocols(listOf(Protocol.HTTP_3,Protocol.QUIC,Protocol.HTTP_2,Protocol.HTTP_1_1))
                .connectTimeout(9, TimeUnit.SECONDS)
                .readTimeout(9, TimeUnit.SECONDS)
                .writeTimeout(9, TimeUnit.SECONDS)
                .cache(cache)
            // Interceptors run in the order they are added: user agent, then caching, then Cronet
            // last, so the others see each request before Cronet takes it.
            setUserAgentInterceptor()
            setCachingInterceptor()
            setLoggingInterceptor()
            setAPIInterceptor()
            setCronetInterceptor()
        }
        return clientBuilder
    }

    private fun setUserAgentInterceptor(){
        clientBuilder.addInterceptor(UserAgentInterceptor())
    }
    private fun setAPIInterceptor(){
    }
    private fun setCronetInterceptor(){
        // Added only when a Cronet engine exists and HTTP/3 is enabled; otherwise requests use
        // OkHttp's own transport.
        if(ETApp.getCronetEngine() != null && Utility.isHttp3Enabled()){
            Utils.log("Cronet", "Cronet Interceptor is Added!");
            val interceptor = CronetInterceptor.newBuilder(ETApp.getCronetEngine())
                .build()
            clientBuilder.addInterceptor(interceptor)
        }
    }
    private fun setCachingInterceptor(){
       // This application-level copy handles the force-refresh flag on the outgoing request and
       // rewrites Cache-Control on the response the caller receives.
       clientBuilder.addInterceptor(CachingInterceptor())
       // The network copy sets max-age on the response the disk cache stores.
       clientBuilder.addNetworkInterceptor(CachingInterceptor())
    }

    private fun setLoggingInterceptor(){
    }

    /**
     * Keys are read in the object's iteration order. On a JSONException the loop stops and the
     * entries collected so far are returned; a null argument fails at the !! and is not caught
     * here.
     */
    fun convertToHashMap(jsonValue: JSONObject?): HashMap<String, String>{
        val stringHashMap = HashMap<String, String>()
        try {
            val keys = jsonValue!!.keys()
            while (keys.hasNext()){
                val key = keys.next()
                val valueJson = jsonValue.getString(key)
                stringHashMap[key] = valueJson
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return stringHashMap

    }
    fun provideApiService(): RetrofitApiInterface = instance

    /**
     * Same client and converters as [create], for the calls declared on [ReaderApiService]
     * (MyETRepository).
     */
    private fun readerApiCreate() = Retrofit.Builder()
        .client(setOkhttpClientBuilder().build())
        .addConverterFactory(NullOnEmptyConverterFactory())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
        .addConverterFactory(GsonConverterFactory.create())
        .baseUrl("https://news.example/")
        .build()
        .create(ReaderApiService::class.java)
    private val readerApiService: ReaderApiService by lazy { readerApiCreate() }

    fun provideReaderApiService(): ReaderApiService = readerApiService

    fun providePersonalizationService(): HomeHelper.PersonalizationService = personalizationService


}
