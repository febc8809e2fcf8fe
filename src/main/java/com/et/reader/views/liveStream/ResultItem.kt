/*
 * Holds the data for one live stream event. Every property is nullable and defaults to null,
 * except seoName, so a partial payload still builds an object. It extends BusinessObject and is
 * Parcelable, so it can be passed in a Bundle or Intent.
 */
package com.et.reader.views.liveStream

import android.os.Parcelable

import com.et.reader.models.BusinessObject

import kotlinx.parcelize.Parcelize

@Parcelize
data class ResultItem(
    val eventId: String?=null,
    val modifiedTime: Long?=null,
    val expertName: String?=null,
    val expertId: Int?=null,
    val streamFlagUpdatedTime: Long?=null,
    val description: String?=null,
    val totalViewsText: String?=null,
    val concurrentViewsText: String?=null,
    val title: String? = null,
    val concurrentViews: Int?=null,
    val streamFlag: Int?=null,
    val eventToken: String?=null,
    val eventImageUrl: String?=null,
    val createTime: Long?=null,
    val meta: Meta?=null,
    val eventStatus: Int?=null,
    val totalViews: Int?=null,
    val startTime: Long?=null,
    val seoName: String? = "",
    val endTime: Long?=null
) : BusinessObject(), Parcelable
