/*
 * Names a concrete ArrayList type holding CommodityNew entries, adding no members.
 */
package com.et.reader.models.market

import java.util.ArrayList

class HomeCommodityMCXModelList : ArrayList<CommodityNew>()
