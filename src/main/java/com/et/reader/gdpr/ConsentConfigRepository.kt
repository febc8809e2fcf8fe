package com.et.reader.gdpr

import com.et.reader.application.ETApplication
import com.et.reader.base.DataResponse
import com.et.reader.network.ApiClientProvider
import com.et.reader.util.Utils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Loads the CCPA/GDPR consent config from the feed URL CompliancePolicyHelper picks. The flow
 * emits Loading first, then one of Success (the parsed config), NoInternet or Error (the HTTP
 * status text or the exception message).
 */
class ConsentConfigRepository {

    fun fetchConsentConfig(): Flow<DataResponse<ConsentConfig>> = flow {
        emit(DataResponse.Loading())
        if (!Utils.hasInternetAccess(ETApplication.getInstance().applicationContext)) {
            emit(DataResponse.NoInternet())
            return@flow
        }
        try {
            val response = ApiClientProvider.provideReaderApiService()
                .fetchConsentConfig(CompliancePolicyHelper.instance.getConsentConfigUrl())
            val body = response.body()
            if (response.isSuccessful && body != null) {
                emit(DataResponse.Success(body))
            } else {
                emit(DataResponse.Error(response.message()))
            }
        } catch (e: Exception) {
            emit(DataResponse.Error(e.message))
        }
    }
}
