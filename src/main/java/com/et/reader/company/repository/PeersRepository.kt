/*
 * Loads the PeersRPModel and PeersSPModel feeds through Retrofit and hands each result back
 * through a LiveData the caller passes in. Each fetch method enqueues an asynchronous call and
 * sets the parsed body on success, or null when the body is missing or the request fails, so
 * observers must treat null as "no data". The class keeps no state between calls, and the LiveData
 * is the only way results get back to the caller. setValue requires these callbacks to run on the
 * main thread.
 */
package com.et.reader.company.repository

import retrofit2.Response
import androidx.lifecycle.MutableLiveData
import com.et.reader.company.model.PeersRPModel
import com.et.reader.company.model.PeersSPModel
import com.et.reader.network.ApiClientProvider
import retrofit2.Call
import retrofit2.Callback

class PeersRepository {
    /**
     * If liveData is null, the request still runs but its result is dropped.
     */
    fun fetchRPData(
        url: String,
        liveData: MutableLiveData<PeersRPModel?>?,
    ) {
        ApiClientProvider.provideApiService().getPeersRPFeed(url)
            .enqueue(
                object : Callback<PeersRPModel?> {
                    override fun onResponse(
                        call: Call<PeersRPModel?>,
                        response: Response<PeersRPModel?>,
                    ) {
                        // Retrofit gives a null body for non-2xx responses, so HTTP errors also
                        // end up in the null branch below.
                        if (response.body() != null && response.body() != null) {
                            liveData?.setValue(response.body())
                        } else {
                            liveData?.setValue(null)
                        }
                    }

                    override fun onFailure(
                        call: Call<PeersRPModel?>,
                        t: Throwable,
                    ) {
                        // Network and parsing failures publish null as well, so observers cannot
                        // tell them apart from an empty body.
                        liveData?.setValue(null)
                    }
                },
            )
    }

    /**
     * Works the same way as fetchRPData, but for the PeersSPModel feed and getPeersSPFeed.
     */
    fun fetchSPData(
        url: String,
        liveData: MutableLiveData<PeersSPModel?>?,
    ) {
        ApiClientProvider.provideApiService().getPeersSPFeed(url)
            .enqueue(
                object : Callback<PeersSPModel?> {
                    override fun onResponse(
                        call: Call<PeersSPModel?>,
                        response: Response<PeersSPModel?>,
                    ) {
                        if (response.body() != null && response.body() != null) {
                            liveData?.setValue(response.body())
                        } else {
                            liveData?.setValue(null)
                        }
                    }

                    override fun onFailure(
                        call: Call<PeersSPModel?>,
                        t: Throwable,
                    ) {
                        liveData?.setValue(null)
                    }
                },
            )
    }
}
