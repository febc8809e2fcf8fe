package com.et.reader.base

import com.et.reader.network.ApiClientProvider
import com.et.reader.network.RetrofitApiInterface

/**
 * Base of the coroutine repositories: it gives them the shared Retrofit service.
 */
open class BaseRepo {
    val apiClient: RetrofitApiInterface = ApiClientProvider.provideApiService()
}
