package com.et.reader.corporateaction.model

import java.io.Serializable

import unnamed.AlternateName

/**
 * Every field defaults to null, so an absent value stays null rather than 0; check for null before
 * any paging arithmetic.
 */
data class PageSummary(@AlternateName("totalRecords") var totalRecords: Int ? = null,
					   @AlternateName("totalpages") var totalpages: Int ? = null,
					   @AlternateName("pagesize") var pagesize: Int ? = null,
					   @AlternateName("pageno") var pageno : Int ?= null)
	: Serializable
