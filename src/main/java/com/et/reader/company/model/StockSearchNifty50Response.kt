/*
 * Nested Gson models mirror a company search response: the root holds "Item", which holds
 * "company", which holds a count and a list of entries. Each property is a nullable var defaulting
 * to null, so a key that is missing from the JSON leaves its field null. Every level is
 * Parcelable, so the whole parsed tree can be passed through a Bundle.
 */
package com.et.reader.company.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class StockSearchNifty50Response(

	@field:SerializedName("Item")
	var item: Item? = null

):Parcelable{
	@Parcelize
	data class Item(

		@field:SerializedName("company")
		var company: Company? = null

	):Parcelable{
		/**
		 * The count stays a String as received, and nothing here checks it against the list size.
		 */
		@Parcelize
		data class Company(

			@field:SerializedName("count")
			var count: String? = null,

			@field:SerializedName("list")
			var list: List<CompanyItem>? = null

		):Parcelable{
			/**
			 * One search hit, with its fields named exactly after the JSON keys.
			 */
			@Parcelize
			data class CompanyItem(

				@field:SerializedName("ctype")
				var ctype: String? = null,

				@field:SerializedName("id")
				var id: String? = null,

				@field:SerializedName("nm")
				var nm: String? = null,

				@field:SerializedName("seoName")
				var seoName: String? = null,

				@field:SerializedName("snm")
				var snm: String? = null
			):Parcelable

		}

	}

}
