/*
 * Shows a short thank-you toast through the application context and sends no feedback data.
 */
package com.et.reader.myet.model.repository

import android.widget.Toast
import com.et.reader.application.ETApplication

suspend fun MyETRepository.submitFeedbackNotice() {
    Toast.makeText(ETApplication.instance.applicationContext, "Thanks for your feedback.", Toast.LENGTH_SHORT)
        .show()
}
