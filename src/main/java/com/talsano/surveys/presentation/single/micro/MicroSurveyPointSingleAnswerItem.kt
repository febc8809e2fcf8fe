/*
 * Parcelable model of one single-choice answer option, with its comment settings and the user's
 * current comment and selection. `comment` and `isSelected` are mutable, so one instance changes
 * as the user interacts. `getContentDescription` gives spoken text only for a selected option
 * whose mandatory comment has no visible label. `equals` and `hashCode` both cover all eight
 * fields, including the mutable ones.
 */
package com.talsano.surveys.presentation.single.micro

import android.content.Context
import android.os.Parcelable
import `in`.til.subscription.di.Strings
import kotlinx.parcelize.Parcelize

@Parcelize
class MicroSurveyPointSingleAnswerItem(
    val id: Long,
    val title: String,
    val isCommentAvailable: Boolean,
    val isCommentMandatory: Boolean,
    val commentLabel: String,
    val commentHint: String,
    var comment: String,
    var isSelected: Boolean
) : Parcelable {
    fun getContentDescription(context: Context): String? {
        // Returns text only when all four conditions hold. In every other case it returns null, so
        // callers must handle null.
        return if (isSelected && isCommentAvailable && isCommentMandatory && commentLabel.isBlank()) {
            context.getString(Strings.mandatoryCommentDescription, title)
        } else null
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MicroSurveyPointSingleAnswerItem

        if (id != other.id) return false
        if (isCommentAvailable != other.isCommentAvailable) return false
        if (isCommentMandatory != other.isCommentMandatory) return false
        if (isSelected != other.isSelected) return false
        if (title != other.title) return false
        if (commentLabel != other.commentLabel) return false
        if (commentHint != other.commentHint) return false
        if (comment != other.comment) return false

        return true
    }

    /**
     * Uses the same fields as `equals`, so equal items always hash alike. Because `comment` and
     * `isSelected` are part of the hash, changing them while the item is a hash key or set member
     * makes it unfindable.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + isCommentAvailable.hashCode()
        result = 31 * result + isCommentMandatory.hashCode()
        result = 31 * result + isSelected.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + commentLabel.hashCode()
        result = 31 * result + commentHint.hashCode()
        result = 31 * result + comment.hashCode()
        return result
    }
}
