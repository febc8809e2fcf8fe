/*
 * Three fixed periods of the day: morning, afternoon and evening.
 */
package com.et.reader.models.whatsappEnroll

enum class TimingCategory {
    MORNING,
    AFTERNOON,
    EVENING
}
