/*
 * A serializable pair of an index id and a name, printed by toString.
 */
package com.et.reader.corporateaction.model

import java.io.Serializable

data class NseBse (var indexId: String,var name: String):Serializable {
	override fun toString(): String = "NseBse(indexId=$indexId, name=$name)"
}
