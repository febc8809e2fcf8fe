/*
 * Holds an index id and name; @JvmOverloads lets Java callers omit exchange and get "50".
 */
package com.et.markets.traderecos.models

data class IndexData @JvmOverloads constructor(
    val indexId:   String?,
    val indexName: String?,
    val exchange:  String ="50"
)
