/*
 * Shows the user's scrip views in a list, lets them reorder the views by drag, and sends the new
 * order when the update button is tapped. getInstance packs the settings URLs and holder type into
 * arguments, and onCreateView copies them into the ViewModel. onViewCreated then wires the
 * listeners and observers and starts the first fetch. Edit, rename and delete go through a bottom
 * sheet, dialogs and ViewModel calls, whose LiveData events refresh adapter rows and show
 * snackbars. After any change, setResult notifies an optional ViewRefreshListener and posts a
 * fragment result under REQUEST_KEY_UPDATE_SCRIP_VIEW_SETTINGS.
 */
package com.et.reader.screener.settings

import android.app.Activity
import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.core.os.bundleOf
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.DeleteScreenerSettingViewBinding
import com.et.reader.activities.databinding.FragmentScripViewSettingsBinding
import com.et.reader.fragments.BaseFragment
import com.et.reader.interfaces.OnRetryPageRefreshListener
import com.et.reader.manager.Interfaces.ViewRefreshListener
import com.et.reader.scrip_view_component.create.CreateScripViewActivity
import com.et.reader.scrip_view_component.save.SaveScripClickListener
import com.et.reader.scrip_view_component.save.SaveScripViewDialog
import com.et.reader.scrip_view_component.uimodel.ScripViewUiModel
import com.et.reader.scrip_view_component.widget.ScripEditBottomSheet
import com.et.reader.scrip_view_component.widget.ScripEditDialogUiModel
import com.et.reader.util.Utils
import com.et.reader.watchlist.models.ScripSettingsUrl
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Implements OnStartDragListener so adapter rows can hand their ViewHolder to mItemTouchHelper and
 * start a manual drag.
 */
class ScripViewSettingsFragment : BaseFragment(), DragReorderHelper.OnStartDragListener {

    /**
     * Assigned only in setupRecyclerView, which fetchData calls only when the device has internet
     * access; each successful retry replaces it with a new adapter.
     */
    private lateinit var mSettingViewAdaptor: ScripViewSettingViewAdaptor
    /**
     * Stays null until setupRecyclerView runs, and onStartDrag does nothing while it is null.
     */
    private var mItemTouchHelper: ItemTouchHelper? = null
    private var refreshViewListener: ViewRefreshListener? = null

    /**
     * Inflated once per fragment instance, so the same root view is reused each time the
     * fragment's view is recreated.
     */
    val binding: FragmentScripViewSettingsBinding by lazy {
        FragmentScripViewSettingsBinding.inflate(layoutInflater)
    }

    /**
     * Scoped to this fragment, so the fetched views and the URLs copied from arguments are kept by
     * the same ViewModel instance.
     */
    private val scripViewSettingsViewModel: ScripViewSettingsViewModel by lazy {
        ViewModelProvider(this)[ScripViewSettingsViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        @Suppress("DEPRECATION")
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The cached root is reused; when it is still attached to an old parent it is detached
        // first, because Android will not add a view that already has a parent.
        if (mView == null) {
            mView = binding.root
        } else {
            if (mView?.parent != null) (mView?.parent as ViewGroup).removeView(mView)
        }


        // Both argument keys are written by getInstance; if a key is missing, the ViewModel keeps
        // whatever value it already had.
        arguments?.let { arg ->
            arg.getParcelable<ScripSettingsUrl>("url_feed_items")?.let {
                scripViewSettingsViewModel.scripSettingsUrl = it
            }

        }

        // The value was stored with putSerializable, so it comes back untyped and is cast to
        // ScripHolderType.
        arguments?.get("scrip_parent_view")?.let {
            scripViewSettingsViewModel.holderType = it as Utils.ScripHolderType
        }

        return mView
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_cancel, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The cancel menu item leaves the screen the same way the back button does, without
        // sending the reordered list.
        if (item.itemId == R.id.menu_action_cancel) {
            onBackPressed()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun setActionBar() {
        super.setActionBar()
        (mContext as BaseActivity).setToolbarBackButtonEnabled(true)
        (mContext as BaseActivity).setToolbarTitle(getString(R.string.personalise_your_view))
    }

    /**
     * Listeners and observers are registered before fetchData starts the request, so the observers
     * are already in place for the results.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
        setObservers()
        fetchData()
    }

    override fun initUiFirstTime() {}

    override fun onRefresh() {}

    /**
     * Called from adapter rows through setOnDragStartListener; a null holder starts no drag.
     */
    override fun onStartDrag(viewHolder: RecyclerView.ViewHolder?) {
        viewHolder?.let { mItemTouchHelper?.startDrag(it) }
    }

    /**
     * When offline, shows the error view and builds no adapter; the retry click calls this method
     * again.
     */
    private fun fetchData() {
        if (Utils.hasInternetAccess(mContext)) {
            binding.showErrorView = false
            // The adapter and ItemTouchHelper are rebuilt on every online call, before the request
            // whose results they will display.
            setupRecyclerView()
            scripViewSettingsViewModel.fetchScripViews()
        } else {
            showError()
        }
    }

    private fun setListeners() {
        binding.btnUpdate.setOnClickListener {
            // Sends the adapter's current list, in the order left by any drags, to the ViewModel.
            scripViewSettingsViewModel.updateScripViews(mSettingViewAdaptor.itemsList)
        }
        binding.retryClick = onRetryPageRefreshListener
    }

    private fun setObservers() {
        // Both loading flags drive the same progress bar, so whichever one emits last decides
        // whether it is visible.
        scripViewSettingsViewModel.isFullScreenLoading.observe(viewLifecycleOwner) { isLoading ->
            setProgressBarVisibility(binding.progressBar, isLoading)

        }
        scripViewSettingsViewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            setProgressBarVisibility(binding.progressBar, isLoading)
        }

        scripViewSettingsViewModel.scripViews.observe(viewLifecycleOwner) { scripViews ->
            mSettingViewAdaptor.swapData(scripViews)
        }

        scripViewSettingsViewModel.showError.observe(viewLifecycleOwner) {
            showError()
        }

        scripViewSettingsViewModel.showSnackBarError.observe(viewLifecycleOwner) { exception ->
            showSnackBarError(exception)
        }

        // After a successful update, the change is signalled to listeners before the screen
        // closes.
        scripViewSettingsViewModel.updateSuccessEvent.observe(viewLifecycleOwner) {
            setResult()
            onBackPressed()
        }

        scripViewSettingsViewModel.isDataVisible.observe(viewLifecycleOwner) { isDataVisible ->
            binding.dataGroup.visibility =
                if (isDataVisible) View.VISIBLE else View.GONE
        }

        // The event carries the adapter position that was passed to deleteScripView from the
        // confirm dialog.
        scripViewSettingsViewModel.deleteViewEvent.observe(viewLifecycleOwner) { position ->
            mSettingViewAdaptor.notifyItemDeleted(position)
            setResult()
            showSnackBar(getString(R.string.view_deleted_successfully))
        }

        scripViewSettingsViewModel.renameViewEvent.observe(viewLifecycleOwner) { position ->
            mSettingViewAdaptor.notifyItemChanged(position)
            setResult()
            showSnackBar(getString(R.string.view_updated_successfully))
        }

    }

    /**
     * Notifies changes through two channels: the optional listener, and a fragment result whose
     * bundle is empty, so only the key carries the signal.
     */
    private fun setResult() {
        refreshViewListener?.refreshView(true)
        parentFragmentManager.setFragmentResult(
            REQUEST_KEY_UPDATE_SCRIP_VIEW_SETTINGS, bundleOf()
        )
    }

    private fun setupRecyclerView() {
        mSettingViewAdaptor = ScripViewSettingViewAdaptor(binding.root.context)
        binding.rvViews.adapter = mSettingViewAdaptor
        mSettingViewAdaptor.setOnDragStartListener(this)
        mSettingViewAdaptor.setOnEditScripViewClickListener(object :
            ScripViewSettingViewAdaptor.OnEditScripViewClickListener {
            override fun onEditClick(position: Int, model: ScripViewUiModel) {
                showEditViewBottomSheet(position, model)
            }

            override fun onCreateViewClicked() {
                navigateToCreateScripViewActivity("create")
            }

        })
        // The callback is given the adapter so that drag moves rearrange the adapter's own list,
        // which btnUpdate later sends.
        val callback: ItemTouchHelper.Callback = DragReorderHelper.DragReorderHelperCallback(
            mSettingViewAdaptor
        )
        mItemTouchHelper = ItemTouchHelper(callback)
        mItemTouchHelper?.attachToRecyclerView(binding.rvViews)
    }

    private fun showEditViewBottomSheet(position: Int, model: ScripViewUiModel) {
        val editModel = ScripEditDialogUiModel(
            title = getString(R.string.edit_view),
            button1Text = getString(R.string.edit_fields),
            button2Text = getString(R.string.rename),
            button3Text = getString(R.string.delete_view),
        )

        val bottomSheet = ScripEditBottomSheet.getInstance(editModel)
        // 1 = edit fields, 2 = rename, 3 = delete
        bottomSheet.setScripEditClickListener { screenType ->
            when (screenType) {
                // Opens the create screen in "edit" mode with this model; the outcome comes back
                // through createScripViewResult.
                1 ->
                    navigateToCreateScripViewActivity("edit", model)

                2 -> showScripNameDialog(position, model)

                3 -> deleteConfirmAlert(position, model)
            }
        }
        bottomSheet.show(parentFragmentManager, ScripEditBottomSheet.TAG)

    }

    private fun showScripNameDialog(position: Int, model: ScripViewUiModel) {
        // Opens the name dialog in "edit" mode, prefilled with the current name; the rename result
        // returns as renameViewEvent.
        val saveDialog = SaveScripViewDialog.getInstance("edit", model.name)
        saveDialog.setSaveScripClickListener(object : SaveScripClickListener {
            override fun onSaveClicked(scripName: String) {
                scripViewSettingsViewModel.renameScripView(position, scripName, model)
            }

        })
        saveDialog.show(parentFragmentManager, SaveScripViewDialog.TAG)
    }

    private fun deleteConfirmAlert(position: Int, model: ScripViewUiModel) {
        val builder = AlertDialog.Builder(requireContext())
        val alertBinding = DeleteScreenerSettingViewBinding.inflate(
            LayoutInflater.from(requireContext()), null, false
        )
        alertBinding.apply {
            title = getString(R.string.delete_view)
            desc = getString(R.string.screener_setting_delete_desc, model.name)
            executePendingBindings()
        }
        builder.setView(alertBinding.root)
        // The dialog is created before the button listeners are set, because each listener
        // dismisses this exact instance.
        val alertDialog = builder.create()
        alertBinding.apply {
            closeBtn.setOnClickListener { alertDialog.dismiss() }

            cancelBtn.setOnClickListener { alertDialog.dismiss() }

            // The delete request goes to the ViewModel only after this confirm tap, and the dialog
            // closes without waiting for the response.
            deleteBtn.setOnClickListener {
                scripViewSettingsViewModel.deleteScripView(position, model)
                alertDialog.dismiss()
            }
        }
        alertDialog.show()
    }

    /**
     * screenContext is either "create" or "edit" as shown here; the create and field URLs come
     * from the scripSettingsUrl set in onCreateView.
     */
    private fun navigateToCreateScripViewActivity(
        screenContext: String? = null,
        saveScripViewUiModel: ScripViewUiModel? = null
    ) {
        createScripViewResult.launch(
            CreateScripViewActivity.getIntent(
                context,
                scripViewSettingsViewModel.holderType,
                screenContext,
                scripViewSettingsViewModel.scripSettingsUrl.createUrl,
                scripViewSettingsViewModel.scripSettingsUrl.fieldUrl,
                saveScripViewUiModel
            )
        )
    }

    /**
     * Registered in a property initializer, during construction, as the Activity Result API needs.
     * On RESULT_OK the list is fetched again and the change is signalled; any other result code is
     * ignored.
     */
    private val createScripViewResult =
        registerForActivityResult(StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                setResult()
                scripViewSettingsViewModel.fetchScripViews()
            }
        }

    private fun setProgressBarVisibility(progressBar: ProgressBar, isVisible: Boolean) {
        progressBar.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Bound to the layout's retry button in setListeners and reruns the whole fetchData check.
     */
    private var onRetryPageRefreshListener: OnRetryPageRefreshListener =
        OnRetryPageRefreshListener { fetchData() }

    /**
     * Assumes the hosting context is a BaseActivity, which shows the snackbar.
     */
    private fun showSnackBar(message: String) {
        (context as BaseActivity).showSnackBar(message)
    }

    /**
     * Timeout and unknown-host errors map to the no-internet message, and any other exception gets
     * the generic failure text.
     */
    private fun showSnackBarError(exception: Exception) {
        val errorMessage = when (exception) {
            is SocketTimeoutException, is UnknownHostException -> {
                getString(R.string.no_internet)
            }
            else -> {
                getString(R.string.process_failed_snackbar)
            }
        }
        showSnackBar(errorMessage)
    }

    /**
     * Checks connectivity again when the error is shown. For example, a failed fetch while online
     * shows "something went wrong", and the same failure offline shows the no-connection text.
     */
    fun showError() {
        val isInternetConnectionValid = Utils.hasInternetAccess(mContext)
        binding.errorText = if (isInternetConnectionValid)
            getString(R.string.something_went_wrong)
        else
            getString(R.string.no_internet_connection)
        binding.showErrorView = true
    }

    /**
     * Optional; passing null stops setResult from calling refreshView.
     */
    fun setRefreshViewListener(listener: ViewRefreshListener?) {
        refreshViewListener = listener
    }

    companion object {
        /**
         * Key used by setResult for the fragment result, and which parent-side listeners must use
         * to receive it.
         */
        var REQUEST_KEY_UPDATE_SCRIP_VIEW_SETTINGS: String = "request_key_update_scrip_view_settings"
        /**
         * The argument keys written here must match the ones onCreateView reads back.
         */
        fun getInstance(
            scripUrl: ScripSettingsUrl,
            holderType: Utils.ScripHolderType
        ):ScripViewSettingsFragment{
            val bundle = Bundle()
            bundle.putParcelable("url_feed_items", scripUrl)
            bundle.putSerializable("scrip_parent_view", holderType)
            val fragment = ScripViewSettingsFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

}
