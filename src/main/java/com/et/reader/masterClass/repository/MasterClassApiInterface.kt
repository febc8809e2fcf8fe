/*
 * Declares the suspend GET call that fetches the master class listing from a URL supplied by the
 * caller.
 */
package com.et.reader.masterClass.repository

import com.et.networking.HttpGet
import com.et.networking.HttpUrl
import com.et.reader.masterClass.models.MasterClassListingResponse

interface MasterClassApiInterface
{
    @HttpGet
    suspend fun getMasterClassListingData(@HttpUrl url:String): MasterClassListingResponse

}
