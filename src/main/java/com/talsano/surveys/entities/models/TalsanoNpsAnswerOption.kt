package com.talsano.surveys.entities.models

/**
 * The eleven NPS scores, 0 to 10, with the score as value.
 */
enum class TalsanoNpsAnswerOption(val value: Int) {
    Zero(0),
    One(1),
    Two(2),
    Three(3),
    Four(4),
    Five(5),
    Six(6),
    Seven(7),
    Eight(8),
    Nine(9),
    Ten(10);

    companion object {
        /**
         * The options in the order the portrait horizontal grid lays them out: the top row 0-5,
         * then the bottom row 6-10.
         */
        @JvmStatic
        fun getPortraitHorizontalAnswers(): List<TalsanoNpsAnswerOption> =
            entries.filter { it.value <= 5 } + entries.filter { it.value > 5 }
    }
}
