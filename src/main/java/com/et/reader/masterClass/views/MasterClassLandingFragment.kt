/*
 * Shows the master class landing screen as a Compose view inside the app's fragment base. The view
 * model is obtained per fragment, handed to LandingContent, and asked to load listing data when
 * the view is created. setupActionBar sets navigation and the toolbar title only when the host is
 * a BaseActivity.
 */
package com.et.reader.masterClass.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.et.reader.fragments.BaseFragment
import kotlinx.coroutines.launch
import com.et.reader.activities.BaseActivity
import com.et.reader.masterClass.viewmodels.MasterClassVM as MasterClassLandingViewModel

class MasterClassLandingFragment : BaseFragment() {

    /**
     * Scoped to this fragment, so the same instance and its loaded data survive view recreation.
     */
    private val viewModel: MasterClassLandingViewModel by lazy {
        ViewModelProvider(this)[MasterClassLandingViewModel::class.java]
    }

    override fun initViews() {}

    override fun isHeaderVisible(): Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        return ComposeView(requireContext()).apply {
            setContent {
                LandingContent(viewModel)
            }
            // Runs in the view model's scope, so the load outlives this view and starts again each
            // time onCreateView is called.
            viewModel.viewModelScope.launch {
                viewModel.getMasterClassListingData(false)
            }
        }
    }

    override fun setupActionBar() {
        super.setupActionBar()
        (hostContext as? BaseActivity)?.setMNavigationControl(navigationControl)
        (hostContext as? BaseActivity)?.setToolbarTitle("Learn N Grow", false)
    }

    override fun onRefresh() {}

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }
}
