/*
 * Serializable, mutable pair of an index id and a name.
 */
package com.et.reader.recos.model

import java.io.Serializable

data class NseBse(var indexId: String, var name: String) : Serializable
