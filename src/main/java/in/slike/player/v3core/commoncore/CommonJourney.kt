/*
 * Thin suspend wrappers that each build a fresh JourneyApi: ad events go out as "aj", media events
 * as "vj" after dropping "adt", and static data separately.
 */
package `in`.slike.player.v3core.commoncore

suspend fun onAdStatus(jData: JourneyData, baseUrl: String): String {
    return JourneyApi().sendJourneyCode(jData, "aj", "", baseUrl)
}

suspend fun onStaticData(jData: JourneyData, baseUrl: String): String {
    return JourneyApi().sendStaticData(jData, baseUrl)
}

suspend fun onMediaStatus(jData: JourneyData, staticData: String, baseUrl: String): String {
    jData.initialData.remove("adt")
    return JourneyApi().sendJourneyCode(jData, "vj", staticData, baseUrl)
}
