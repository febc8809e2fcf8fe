/*
 * Callback through which a selected SearchItem is passed to its implementer.
 */
package com.et.markets.traderecos.adapters

import com.et.markets.traderecos.models.SearchItem

interface SearchItemClickListener {

    fun onItemClicked(searchItem: SearchItem)
}
