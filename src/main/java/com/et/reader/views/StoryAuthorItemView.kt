/*
 * Binds one Author into the authors layout and sets the binding's expanded flag from isLastAuthor.
 */
package com.et.reader.views

import android.annotation.SuppressLint
import android.content.Context
import androidx.databinding.ViewDataBinding
import com.et.reader.activities.R
import unnamed.AuthorBinding as ItemViewAuthorsArticleShowBinding
import com.et.reader.models.Author
import com.et.reader.views.item.BaseRecyclerItemView.ThisViewHolder
import com.et.reader.views.item.story.BaseStoryItemView

@SuppressLint("ViewConstructor")
class StoryAuthorItemView(context: Context?, var isLastAuthor: Boolean = false) :
    BaseStoryItemView(context) {

    /**
     * Both casts are unchecked, so another binding type or a non-Author obj throws
     * ClassCastException.
     */
    override fun setViewData(obj: Any?, thisViewHolder: ThisViewHolder?) {
        val viewBinding: ViewDataBinding? = thisViewHolder?.binding
        val authorBinding = viewBinding as ItemViewAuthorsArticleShowBinding
        authorBinding.setAuthor(obj as Author)

        // isLastAuthor is a var, so the caller can change it before each bind.
        authorBinding.setExpanded(isLastAuthor)
    }

    override fun isMultiTypedItem(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.item_view_authors_article_show
    }
}
