/*
 * Holds mrec and banner ad values, each with its own size.
 */
package com.et.reader.models

data class AdPage(val mrec: String?, val mrecSize:String?, val banner: String?, val bannerSize:String?) : BusinessObject()
