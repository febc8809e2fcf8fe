/*
 * Hosts an ad unit from the classic ad library inside a recycler row. setViewData takes a String
 * value: empty collapses the row, otherwise loadAd creates the unit once through AdUtil and adds
 * it to the container. Later binds reuse that same unit, moving it out of its previous parent into
 * the new container. The listener handed to AdUtil reports whether the unit was added, resizing
 * the current binding and calling failureCallback on failure. classicPage and isArticleVisited are
 * read only when the unit is created, so hosts set them before the first bind.
 */
package com.et.reader.views.item.story

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ViewItemStoryTaboolaAdBinding
import com.et.reader.listener.ViewRenderingListener
import com.et.reader.models.NewsItem
import com.et.reader.util.AdUtil
import com.et.reader.views.item.BaseRecyclerItemView
import com.cyratra.android.TBLClassicPage
import com.cyratra.android.TBLClassicUnit

class StoryTaboolaItemView : BaseStoryItemView {
    /**
     * Passed to AdUtil only when classicUnit is first created.
     */
    var classicPage: TBLClassicPage? = null
    var classicUnit: TBLClassicUnit? = null
    var value: String? = null
    /**
     * Written only by the attach and detach callbacks below.
     */
    var isItemInViewPort: Boolean = false
        private set
    var isArticleVisited: Boolean = false
    /**
     * Kept after bind so the listener and hideView can resize the row when callbacks arrive later.
     */
    var binding: ViewItemStoryTaboolaAdBinding? = null

    /**
     * Run when Taboola reports the unit was not added (viewAdded(false)); hosts usually hide the
     * row with [hideView].
     */
    var failureCallback: (() -> Unit)? = null

    /** True once a classic unit was created or handed in. */
    val isClassicUnitSet: Boolean
        get() = classicUnit != null

    constructor(context: Context?, newsItem: NewsItem?) : super(context, newsItem)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)


    /**
     * Handed to AdUtil at unit creation; it resizes only once a binding exists, but calls
     * failureCallback on every failure regardless.
     */
    var listener: ViewRenderingListener = object : ViewRenderingListener {
        override fun viewAdded(isAdded: Boolean) {
            if (binding != null) {
                handleParentView(isAdded, binding!!)
            }
            if (!isAdded) {
                failureCallback?.invoke()
            }
        }
    }

    /** Collapses the bound row to zero height; does nothing before the first bind. */
    fun hideView() {
        binding?.let { handleParentView(false, it) }
    }

    override fun onViewAttachedToWindow() {
        isItemInViewPort = true
    }

    override fun onViewDetachedFromWindow() {
        isItemInViewPort = false
    }

    /**
     * Does nothing when the root has no layout params yet, as before it is attached to a parent.
     */
    private fun handleParentView(show: Boolean, binding: ViewItemStoryTaboolaAdBinding) {
        val params = binding.root.layoutParams
        if (params != null) {
            params.height =
                    if (show) {
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    } else {
                        0
                    }
            binding.root.layoutParams = params
        }
    }

    override fun isMultiTypedItem(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.view_item_story_taboola_ad
    }



    /**
     * Unlike the other story views these parameters are non-null; a non-String data throws at the
     * cast, outside the try.
     */
    override fun setViewData(data: Any, thisViewHolder: BaseRecyclerItemView.ThisViewHolder) {
        binding = thisViewHolder.binding as ViewItemStoryTaboolaAdBinding
        if (binding != null) {
            val value = data as String
            // An empty value means no ad to load, so the row is collapsed to zero height.
            if (value.length == 0) {
                handleParentView(false, binding!!)
                return
            }
            // Any exception from creating or adding the unit is recorded to Crashlytics and the
            // row is collapsed instead of crashing the list.
            try {
                loadAd(value, binding!!)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                handleParentView(false, binding!!)
            }
        }
    }

    private fun loadAd(value: String?, binding: ViewItemStoryTaboolaAdBinding) {
        if (classicUnit == null) {
            classicUnit = AdUtil.initTaboolaAdUnit(
                    mContext,
                    classicPage,
                    value,
                    isArticleVisited,
                    listener
            )
            // The row is shown as soon as a unit exists; the listener may collapse it later if
            // adding is reported as failed.
            if (classicUnit != null) {
                handleParentView(true, binding)
                binding.frameAdContainer.addView(classicUnit)
            } else {
                remLog(
                        (
                                "Invalid data in Taboola Ad view :: classicUnit = " + classicUnit +
                                        " :: classicPage = " + classicPage
                                )
                )
                handleParentView(false, binding)
            }
        } else {
            // The height is not touched here. The reused unit is first taken out of the parent an
            // earlier bind added it to, so addView does not throw.
            (classicUnit!!.parent as? android.view.ViewGroup)?.removeView(classicUnit)
            binding.frameAdContainer.addView(classicUnit)
        }
    }

}
