package com.seldelix.gatewayimpl.network

import android.graphics.Bitmap
import com.seldelix.entity.sdk.NetworkResponse

/**
 * Blocking network layer of the event gateway: UrlConnectionNetworkImpl and OkHttpNetworkImpl.
 */
interface Network {
    /** Posts body as JSON to url; true only for a 2xx status. */
    fun execute(url: String, body: String): Boolean

    /** Gets url; the response carries success and body, or failure with -1. */
    fun execute(url: String): NetworkResponse

    /** Downloads and decodes the image at imageUrl; null when it can't be loaded. */
    fun loadBitmap(imageUrl: String?): Bitmap?
}
