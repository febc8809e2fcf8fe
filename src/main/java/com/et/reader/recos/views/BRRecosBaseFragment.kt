/*
 * Base for the recommendation pages. onCreateView reads section, config and navigation from the
 * arguments, then obtains a RecosTabModel and calls the onRecosConfigReady hook. The config comes
 * from RootFeedManager's cached recosFeed when one exists, otherwise from RecosTabVM's LiveData
 * after getData. Section and navigation are saved in onSaveInstanceState and read back in both
 * onViewStateRestored and restoreState. Watchlist results go through retryListener and
 * onWatchlistResult, which reports the message through showError and, on success, calls
 * onDataUpdated.
 */
package com.et.reader.recos.views

import androidx.lifecycle.viewModelScope
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.et.reader.fragments.BaseFragment
import com.et.reader.models.NavigationControl
import com.et.reader.models.SectionItem
import com.et.reader.recos.model.RecosTabModel
import unnamed.BaseActivity2
import com.et.reader.base.DataResponse
import com.et.reader.recos.viewmodels.RecosTabVM
import com.et.reader.feed.RootFeedManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.Observer
import com.et.reader.recos.data.repos.BRWatchListDataRepo
import unnamed.ItemActionResult
import unnamed.ViewUpdateObserver

open class BRRecosBaseFragment : BaseFragment() {

    var sectionItem2: SectionItem? = null
    var recosTabModel: RecosTabModel? = null
    lateinit var recosTabVM: RecosTabVM
    var parentSectionItem: SectionItem? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        arguments?.run {
            if (getSerializable("navigation") != null) {
                // navigationControl is only overwritten when the key is present, so a value set on
                // the instance before it is shown is kept.
                navigationControl = getSerializable("navigation") as NavigationControl
            }
            // Plain casts: a stored value of another type throws here, while the restore paths
            // below use as? and get null instead.
            sectionItem2 = getSerializable("section") as SectionItem?
            recosTabModel = getSerializable("recos_config_data") as RecosTabModel?
            parentSectionItem = getSerializable("parentSectionItem") as SectionItem?
        }

        recosTabVM = ViewModelProvider(this).get(RecosTabVM::class.java)

        // A config found here or loaded below replaces any recos_config_data read from the
        // arguments.
        if (RootFeedManager.getInstance().recosFeed != null) {
            recosTabModel = RootFeedManager.getInstance().recosFeed
            // Runs synchronously inside onCreateView, so a subclass that overrides the hook must
            // have its views ready before calling super.onCreateView.
            onRecosConfigReady()
        } else {
            recosTabVM.recosTabLiveData.observe(viewLifecycleOwner, Observer<DataResponse<*>> { response ->
                // Only a loaded config is handed on; loading and failure states are ignored.
                val config = (response as? DataResponse.Success<*>)?.data as? RecosTabModel
                if (config != null) {
                    recosTabModel = config
                    onRecosConfigReady()
                }
            })
            val viewModel = recosTabVM
            // The repo serves the cached feed when its update marker still matches, else fetches it.
            viewModel.getData()
        }

        // Subclasses call this, then return their own binding root and ignore the view returned
        // here.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    open fun onRecosConfigReady() {}

    override fun initViews() { }

    /**
     * Only section and navigation are saved; the config and parentSectionItem are read again from
     * the arguments.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putSerializable("section", sectionItem2)
        outState.putSerializable("navigation", navigationControl)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(false)
        restoreState(savedInstanceState)
    }

    /**
     * savedInstanceState is null on first creation, so the values read from the arguments stand.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        savedInstanceState?.run {
            if (getSerializable("navigation") != null) {
                navigationControl = getSerializable("navigation") as NavigationControl
            }
            sectionItem2 = getSerializable("section") as? SectionItem
        }
        super.onViewStateRestored(savedInstanceState)
    }

    open fun restoreState(savedInstanceState: Bundle?) {
        savedInstanceState?.run {
            if (getSerializable("navigation") != null) {
                navigationControl = getSerializable("navigation") as NavigationControl
            }
            sectionItem2 = getSerializable("section") as? SectionItem
        }
    }

    override fun onRefresh() {}

    open fun showError(msg: String?) {
        // A fragment without a view shows nothing.
        view?.let { unnamed.AppUtilities.showSnackbar(it, null, msg ?: "") }
    }

    /**
     * Throws ClassCastException if the host context is not a BaseActivity2.
     */
    override fun refreshHeader() {
        (hostContext as BaseActivity2).updateToolbar()
    }

    /**
     * A field instance, which BROverviewFragment registers on its watchlist LiveData.
     */
    val alertsObserver = ViewUpdateObserver(this, 4)

    /**
     * Observes watchlist add/remove results (BRWatchListDataRepo.DataItem or ItemActionResult).
     * The result's message is shown, and on success the changed item is redrawn via onDataUpdated.
     */
    val retryListener = Observer<Any?> { result ->
        when (result) {
            is BRWatchListDataRepo.DataItem -> onWatchlistResult(result.data, result.isSuccess, result.msg)
            is ItemActionResult -> onWatchlistResult(result.data, result.isSuccess, result.msg)
        }
    }

    /**
     * A null or empty msg shows nothing. A failure shows only its message. A success with msg ""
     * only redraws the item through onDataUpdated.
     */
    private fun onWatchlistResult(data: Any, isSuccess: Boolean, msg: String?) {
        if (!msg.isNullOrEmpty()) {
            showError(msg)
        }
        if (isSuccess) {
            onDataUpdated(data)
        }
    }

    /**
     * Hides the page's progress bar when its layout has one.
     */
    open fun hideLoader() {
        // findViewById returns null when the layout has no progressBar, and then nothing changes.
        view?.findViewById<View>(com.et.reader.activities.R.id.progressBar)?.visibility = View.GONE
    }

    /**
     * No-op hooks: only the subclasses that override them react.
     */
    open fun onDataUpdated(it: Any) {}

    open fun clearSelection()  {}

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
