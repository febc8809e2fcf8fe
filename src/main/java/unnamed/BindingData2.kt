/*
 * Holds a selected date plus comment availability, label, text and hint, and prints them under the
 * name BindingData.
 */
package unnamed

import java.util.Date

data class BindingData2(
    val selectedDate: Date?,
    val isCommentAvailable: Boolean,
    val commentLabel: String,
    val comment: String,
    val commentHint: String
) {
    override fun toString(): String =
        "BindingData(selectedDate=$selectedDate, isCommentAvailable=$isCommentAvailable, " +
            "commentLabel=$commentLabel, comment=$comment, commentHint=$commentHint)"
}
