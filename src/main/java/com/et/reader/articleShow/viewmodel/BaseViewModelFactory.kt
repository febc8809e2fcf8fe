/*
 * Creates ArticleHolderViewModel for ViewModelProvider, passing it the helper and Application, and
 * rejects every other class.
 */
package com.et.reader.articleShow.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel
import com.et.reader.articleShow.model.ArticleShowHelper

class BaseViewModelFactory(
    val helper: ArticleShowHelper,
    val context: Application
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Also true when a supertype is requested, for example ViewModel itself, which is why the
        // unchecked cast to T holds.
        if (modelClass.isAssignableFrom(ArticleHolderViewModel::class.java)) {
            return ArticleHolderViewModel(helper, context) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
