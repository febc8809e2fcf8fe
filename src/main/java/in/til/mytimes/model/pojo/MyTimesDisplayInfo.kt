/*
 * Flags for showing the feature and its new tag, plus its icon URL info.
 */
package `in`.til.mytimes.model.pojo

import unnamed.IconUrlInfo

data class MyTimesDisplayInfo(
    val isMyTimesToBeShown: Boolean,
    val myTimesIconURL: IconUrlInfo,
    val isNewTagToBeShown: Boolean
)
