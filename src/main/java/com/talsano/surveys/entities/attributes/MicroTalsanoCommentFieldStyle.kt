/*
 * Pairs each comment field style with an integer id and a dimension resource for its height;
 * fromId returns STANDALONE for any unknown id.
 */
package com.talsano.surveys.entities.attributes

import com.et.reader.activities.R

enum class MicroTalsanoCommentFieldStyle(val id: Int, val height: Int) {
    NESTED(0, R.dimen.talsano_micro_input_height_comment_nested),
    STANDALONE(1, R.dimen.talsano_micro_input_height_comment_standalone);

    companion object {
        fun fromId(id: Int): MicroTalsanoCommentFieldStyle =
            MicroTalsanoCommentFieldStyle.entries.find { it.id == id } ?: STANDALONE
    }
}
