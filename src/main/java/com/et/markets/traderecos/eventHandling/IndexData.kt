/*
 * Names an index by id and name; its exchange defaults to "50".
 */
package com.et.markets.traderecos.eventHandling

data class IndexData @JvmOverloads constructor(
    val indexId: String?,
    val indexName: String?,
    val exchange : String = "50"
)
