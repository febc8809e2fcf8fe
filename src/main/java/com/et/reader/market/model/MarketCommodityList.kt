package com.et.reader.market.model

import com.et.reader.models.Commodity

/**
 * The commodity rows of one markets-home commodity tab, as kept on the tab's section item.
 */
class MarketCommodityList : ArrayList<Commodity>()
