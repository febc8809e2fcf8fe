/*
 * Single-method callback whose implementer receives one Boolean flag, apiCalled.
 */
package com.et.reader.dynamicDiscount.model.listener

interface DynamicOfferResponseListener {
    fun onResponseReceived(apiCalled:Boolean)
}
