package com.talsano.surveys.entities.survey.questions.question

import com.squareup.moshi.Json

/**
 * One answer option of a question: its id, shown text, optional comment, and whether the
 * respondent may add a comment when choosing it. Fields are plain for the Java screens.
 */
data class QuestionPointAnswer(
    @JvmField
    @Json(name = "id")
    val id: Long,
    @JvmField
    @Json(name = "possible_answer")
    val possibleAnswer: String,
    @JvmField
    @Json(name = "comment")
    val comment: String? = null,
    @JvmField
    @Json(name = "adding_comment_available")
    val addingCommentAvailable: Boolean = false,
)
