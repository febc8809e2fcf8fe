package com.et.reader.articleShow.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Creates the article page's ArticleShowViewModel from the fragment's argument map ("news_item",
 * "dust_url").
 */
class ArticleViewModelFactory(
    val map: HashMap<String, Any?>,
    val context: Application
) : ViewModelProvider.Factory {

    /**
     * The cast holds because modelClass is ArticleShowViewModel or a supertype of it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(ArticleShowViewModel::class.java)) {
            return ArticleShowViewModel(map, context) as T
        }
        // Any other requested class fails here instead of returning a wrong type.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
