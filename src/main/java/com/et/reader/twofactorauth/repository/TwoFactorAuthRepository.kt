/*
 * Holds a Retrofit API service, built on first access, and a coroutine scope that runs on the IO
 * dispatcher.
 */
package com.et.reader.twofactorauth.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import com.et.reader.network.ApiClientProvider
import com.et.reader.network.RetrofitApiInterface
import kotlinx.coroutines.CoroutineScope

class TwoFactorAuthRepository {

    private val retrofitApiInterface: RetrofitApiInterface by lazy {
        ApiClientProvider.provideApiService()
    }
    /**
     * The scope has its own Job, so work launched here can be cancelled together, apart from any
     * caller's scope.
     */
    private val ioScope: CoroutineScope = CoroutineScope(Dispatchers.IO + Job())

}
