/*
 * Serializable filter entry; data-class equality on indexId and name decides set intersections.
 */
package com.et.reader.base

import java.io.Serializable

data class NseBse(var indexId: String, var name: String):Serializable
