/*
 * Fetches prime-benefit data from a caller-supplied URL on an IO coroutine, keeps the parsed
 * result in primeBenefits, and passes its benefit, complimentary-widget and privilege parts to
 * SubscriptionHelper and ETApp. An optional listener then hears of success or failure on the main
 * thread. getInstance creates one shared instance on first use, so every caller sees the same
 * stored result.
 */
package com.et.reader.manager

import com.et.networking.NetworkClient
import com.et.reader.ETApp
import com.et.reader.helper.SubscriptionHelper
import com.et.reader.listener.PrimeBenefitsHitListener
import com.et.reader.models.prime.PrimeBenefits
import com.et.reader.models.prime.PrivilegeItems
import com.et.reader.network.NetworkApiInterface

import `in`.til.subscription.model.pojo.PrimeBenefitData

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PrimeBenefitsManager private constructor() {

    /**
     * Set only after the API call returns. A failing request keeps whatever value an earlier
     * request stored.
     */
    var primeBenefits: PrimeBenefits? = null
        private set

    private val api = NetworkClient().createApiService(NetworkApiInterface::class.java)
    /**
     * Each call to hitPrimeBenefitsAPI launches its own coroutine on this scope, so overlapping
     * calls can finish in any order and the last one to finish decides primeBenefits.
     */
    private val managerScope = CoroutineScope(Dispatchers.IO)

    fun hitPrimeBenefitsAPI(
        apiUrl: String?,
        listener: PrimeBenefitsHitListener? = null
    ) {

        // A null or empty URL returns at once, and the listener is never called in that case.
        if (apiUrl.isNullOrEmpty()) return

        managerScope.launch {
            try {
                val response = api.getPrimeBenefits(apiUrl)
                primeBenefits = response
                // Runs on the IO thread before the listener is told. An exception here is caught
                // below and reported through onFail, even though primeBenefits has already been
                // replaced.
                updateSubscriptionConfig(primeBenefits)
                listener?.let {
                    withContext(Dispatchers.Main) {
                        it.onSuccess(primeBenefits)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                listener?.let {
                    withContext(Dispatchers.Main) {
                        it.onFail()
                    }
                }
            }
        }
    }

    /**
     * Does nothing for null input. A null or empty benefitsList still sends an empty list to
     * setPrimeBenefitData, while the widget and privilege data are handed on only when they hold
     * at least one entry.
     */
    fun updateSubscriptionConfig(primeBenefits: PrimeBenefits?) {
        primeBenefits?.let { data ->
            val primeBenefitData = ArrayList<PrimeBenefitData>().apply {
                data.benefitsList?.takeIf { it.isNotEmpty() }?.forEach {
                    add(it.subscriptionPrimeBenefit)
                }
            }
            SubscriptionHelper.setPrimeBenefitData(primeBenefitData)
            data.complimentaryWidget?.takeIf { !it.compBenefits.isNullOrEmpty() }
                ?.let { ETApp.setComplimentaryWidget(it) }
            val privilegeData = ArrayList<PrivilegeItems>().apply {
                data.privilege?.takeIf { it.isNotEmpty() }?.forEach {
                    add(it.privilegeItems)
                }
            }
            if (privilegeData.isNotEmpty()) {
                SubscriptionHelper.setPrivilegeData(privilegeData,data.privilegeText)
            }
        }
    }

    companion object {
        private var instance: PrimeBenefitsManager? = null

        @JvmStatic
        fun getInstance(): PrimeBenefitsManager? {
            if (instance == null) {
                synchronized(PrimeBenefitsManager::class.java) {
                    if (instance == null) {
                        instance = PrimeBenefitsManager()
                    }
                }
            }
            return instance
        }
    }
}
