package com.et.reader.company.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.AlternateName

@Parcelize
data class StockSearchNifty50Response(

	@field:AlternateName("Item")
	var item: Item? = null

):Parcelable{
	@Parcelize
	data class Item(

		@field:AlternateName("company")
		var company: Company? = null

	):Parcelable{
		/**
		 * count is kept as a String, separate from the list.
		 */
		@Parcelize
		data class Company(

			@field:AlternateName("count")
			var count: String? = null,

			@field:AlternateName("list")
			var list: List<CompanyItem>? = null

		):Parcelable{
			@Parcelize
			data class CompanyItem(

				@field:AlternateName("ctype")
				var ctype: String? = null,

				@field:AlternateName("id")
				var id: String? = null,

				@field:AlternateName("nm")
				var nm: String? = null,

				@field:AlternateName("seoName")
				var seoName: String? = null,

				@field:AlternateName("snm")
				var snm: String? = null
			):Parcelable

		}

	}

}
