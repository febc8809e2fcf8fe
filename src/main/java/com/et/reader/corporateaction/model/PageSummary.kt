/*
 * Paging counts that Gson maps from JSON keys through @SerializedName.
 */
package com.et.reader.corporateaction.model

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * Every count defaults to null, so an absent key stays null rather than zero.
 */
data class PageSummary(@SerializedName("totalRecords") var totalRecords: Int ? = null,
					   @SerializedName("totalpages") var totalpages: Int ? = null,
					   @SerializedName("pagesize") var pagesize: Int ? = null,
					   @SerializedName("pageno") var pageno : Int ?= null)
	: Serializable
