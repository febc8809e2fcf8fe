/*
 * Holds an IMA ad setup: tag URI, optional VAST XML, VMAP flag and offset list.
 */
package `in`.slike.player.v3.ads

data class ImaAdConfigData(val adTagUri: String, val vastXml: String = "", val isVmap:Boolean = false, val list: ArrayList<CustomImaAdData<String>>? = null)
