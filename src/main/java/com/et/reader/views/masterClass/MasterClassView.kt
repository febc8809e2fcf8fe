/*
 * Shows master-class entries inside a recycler row by hosting Jetpack Compose content in the row's
 * layout. setViewData takes the bound NewsItem and hands its master-class list to
 * MasterClassWidgetContent. It also passes openLink and shareLink as callbacks, so taps inside the
 * composable come back to this view to open a browser tab or a share chooser.
 */
package com.et.reader.views.masterClass

import android.content.Context
import android.content.Intent

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.models.NewsItem
import com.et.reader.util.Utils
import com.et.reader.views.item.BaseRecyclerItemView
import com.et.reader.views.masterClass.composables.MasterClassWidgetContent

class MasterClassView(context: Context) : BaseRecyclerItemView(context) {

    override fun getLayoutId(): Int {
        return R.layout.master_class_widget
    }

    override fun isDataBindingEnabled(): Boolean {
        return false
    }

    override fun isMultiTypedItem(): Boolean {
        return true
    }

    /**
     * The object must be a NewsItem or the cast throws, and a null masterClassList is shown as an
     * empty list.
     */
    override fun setViewData(`object`: Any?, thisViewHolder: ThisViewHolder) {
        val item = `object` as NewsItem
        val composeView = thisViewHolder.itemView.findViewById<ComposeView>(R.id.parent_container)
        // The composition is disposed only when the view tree's lifecycle is destroyed, not when
        // the row is detached.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent {
            MasterClassWidgetContent(
                item.masterClassList ?: emptyList(),
                ::openLink,
                ::shareLink
            )
        }
    }

    /**
     * The view's context must be a BaseActivity, otherwise the cast throws.
     */
    fun openLink(title: String, url: String) {
        Utils.openGenericChromeTab(context as BaseActivity, url, title)
    }

    /**
     * The title goes as the subject and the URL as the text, sent through a chooser with no title.
     */
    fun shareLink(title: String, url: String) {
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, title)
            putExtra(Intent.EXTRA_TEXT, url)
        }

        context?.startActivity(
            Intent.createChooser(
                sendIntent,
                null
            )
        )
    }
}
