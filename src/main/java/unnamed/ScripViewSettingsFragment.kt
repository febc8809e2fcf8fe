/*
 * Shows the list of scrip views in a RecyclerView, lets the user drag rows, and opens the create
 * screen for a view, reporting changes back to the parent fragment. getInstance puts the urls and
 * the holder type into the arguments, and onCreateView copies them into the view model.
 * onViewCreated registers observers on the view model's LiveData before setupRecyclerView builds
 * the adapter and starts the first fetch. When the create screen finishes with RESULT_OK, the
 * parent is notified and the list is fetched again. Network availability is checked at setup and
 * again when choosing the error text.
 */
package unnamed

import androidx.recyclerview.widget.ItemTouchHelper

import androidx.activity.result.contract.ActivityResultContracts
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import com.et.reader.activities.databinding.FragmentScripViewSettingsBinding
import androidx.lifecycle.ViewModelProvider

import com.et.reader.activities.R
import com.et.reader.fragments.BaseFragment
import com.et.reader.scrip_view_component.create.CreateScripViewActivity
import com.et.reader.scrip_view_component.uimodel.ScripViewUiModel
import com.et.reader.watchlist.models.ScripSettingsUrl
import com.et.reader.screener.settings.ScripViewSettingsViewModel

import java.util.Objects

class ScripViewSettingsFragment : BaseFragment() {
    /**
     * Inflated lazily with no parent and not attached, so the first access to binding creates the
     * view. onCreateView keeps that root in fragmentView and reuses it when the view is recreated.
     */
    private val bindingDelegate =
        lazy { DataBindingUtil.inflate<FragmentScripViewSettingsBinding>(
            layoutInflater,
            R.layout.fragment_scrip_view_settings,
            null,
            false
        ) }
    val binding: FragmentScripViewSettingsBinding by bindingDelegate
    private val viewModelDelegate =
        lazy {
            // Scoped to this fragment, so the same view model, with its url and holder type,
            // outlives view recreation.
            ViewModelProvider(this)[ScripViewSettingsViewModel::class.java]
        }
    val viewModel: ScripViewSettingsViewModel by viewModelDelegate
    /**
     * Assigned only in setupRecyclerView on the online path; reading it before any online setup
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mSettingViewAdaptor: ScreenerAdapter
    private var itemTouchHelper: ItemTouchHelper? = null
    private val backPressCallback =
        BackPressHandler2(this, 17)
    /**
     * Registered as a field initializer because a result launcher must be registered before the
     * fragment is created; registering later throws IllegalStateException. Any result other than
     * RESULT_OK, including a cancel, leaves the list as it is.
     */
    private val createScripViewLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == android.app.Activity.RESULT_OK) {
                notifySettingsUpdated()
                viewModel.fetchScripViews()
            }
        }
    /**
     * Set only by getInstance and not kept in the arguments, so a fragment the framework recreates
     * has it null, and notifySettingsUpdated then skips the release.
     */
    var settingsListener: Releasable6? = null

    /**
     * Releases the listener and then posts an empty result under the update key, which a parent
     * listening on that key receives. Called after a successful create result.
     */
    fun notifySettingsUpdated() {
        settingsListener?.release()
        parentFragmentManager.setFragmentResult(
            "request_key_update_scrip_view_settings",
            bundleOf()
        )
    }

    /**
     * mContext must be a BaseActivity, or the casts throw ClassCastException.
     */
    override fun updateToolbarState() {
        super.updateToolbarState()
        (mContext as com.et.reader.activities.BaseActivity).setToolbarBackButtonEnabled(true)
        (mContext as com.et.reader.activities.BaseActivity).setToolbarTitle(
            getString(R.string.personalise_your_view),
            false
        )
    }

    override fun onCreateOptionsMenu(
        menu: Menu,
        inflater: MenuInflater
    ) {
        inflater.inflate(R.menu.menu_cancel, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_action_cancel) {
            // Cancel behaves like a back press and consumes the event; other items go to the base
            // class.
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The root lives as long as the fragment does, so on a later onCreateView it is first
        // detached from its old parent. A View that already has a parent cannot be added to
        // another one.
        if (fragmentView == null) {
            fragmentView = binding.root
        } else if (fragmentView!!.parent != null) {
            (fragmentView!!.parent as ViewGroup).removeView(fragmentView)
        }
        // Arguments are read on every onCreateView and overwrite the view model's values; a
        // missing url leaves the previous value in place.
        arguments?.let { args ->
            args.getParcelable<ScripSettingsUrl>("url_feed_items")?.let {
                viewModel.scripSettingsUrl = it
            }
        }
        arguments?.let { args ->
            args.get("scrip_parent_view")?.let {
                // The holder type is converted by enum name. A non-ScreenerType argument throws
                // ClassCastException, and a name missing from ScripHolderType throws
                // IllegalArgumentException.
                viewModel.holderType = com.et.reader.util.Utils.ScripHolderType.valueOf((it as ScreenerType).name)
            }
        }
        return fragmentView
    }

    override fun initViews() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnUpdate.setOnClickListener(ClickDispatcher3(this, 13))
        binding.retryClick = backPressCallback
        // Observers are bound to viewLifecycleOwner, so they are dropped when the view is
        // destroyed and can be registered again on the next onViewCreated without duplicates.
        viewModel.isDataVisible
            .observe(
                viewLifecycleOwner,
                FunctionAdapter2(
                    25, SettingViewCallback(this, 4)
                )
            )
        viewModel.isFullScreenLoading
            .observe(
                viewLifecycleOwner,
                FunctionAdapter2(
                    25, SettingViewCallback(this, 5)
                )
            )
        viewModel.scripViews
            .observe(
                viewLifecycleOwner,
                FunctionAdapter2(25, SettingViewCallback(this, 6))
            )
        viewModel.showError
            .observe(
                viewLifecycleOwner,
                FunctionAdapter2(
                    25, SettingViewCallback(this, 7)
                )
            )
        viewModel.showSnackBarError
            .observe(
                viewLifecycleOwner,
                FunctionAdapter2(
                    25, SettingViewCallback(this, 8)
                )
            )
        viewModel.updateSuccessEvent
            .observe(
                viewLifecycleOwner,
                FunctionAdapter2(25, SettingViewCallback(this, 0))
            )
        viewModel.isLoading
            .observe(
                viewLifecycleOwner,
                FunctionAdapter2(25, SettingViewCallback(this, 1))
            )
        viewModel.deleteViewEvent
            .observe(
                viewLifecycleOwner,
                FunctionAdapter2(25, SettingViewCallback(this, 2))
            )
        viewModel.renameViewEvent
            .observe(
                viewLifecycleOwner,
                FunctionAdapter2(25, SettingViewCallback(this, 3))
            )
        // Runs after every observer is registered, because it may start the fetch whose results
        // they handle.
        setupRecyclerView()
    }

    override fun onRefresh() {
    }

    fun setupRecyclerView() {
        // Reads the shared preferences holder before the network check
        val prefs: SharedPreferences = com.et.reader.util.Utils.getmSettings()

        // Online, a fresh adapter and touch helper are built and the fetch starts. Offline, only
        // the error state is shown and no adapter is created in this call.
        if (AppUtilities.isNetworkAvailable(mContext)) {
            with(binding) {
                showErrorView = false
                mSettingViewAdaptor = ScreenerAdapter(
                    Objects.requireNonNull(root.context), 1
                )
                val recyclerView = rvViews
                recyclerView.adapter = mSettingViewAdaptor
                // The adapter gets this fragment as shared state and a listener built from it, so
                // it holds references back to this fragment.
                mSettingViewAdaptor.sharedState = this@ScripViewSettingsFragment
                mSettingViewAdaptor.fieldListener = ScripSettingsListener(this@ScripViewSettingsFragment, 25)
                itemTouchHelper = ItemTouchHelper(com.et.reader.screener.settings.DragReorderHelper.DragReorderHelperCallback(
                    object : com.et.reader.screener.settings.DragReorderHelper.ItemTouchHelperAdapter {
                        override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
                            // Only notifies the adapter of the move and returns true, so every
                            // drag move is accepted and shown.
                            mSettingViewAdaptor.notifyItemMoved(fromPosition, toPosition)
                            return true
                        }
                    }))
                itemTouchHelper?.let { touchHelper ->
                    val recyclerView = rvViews
                    // Same steps as attaching an ItemTouchHelper. The same RecyclerView is a
                    // no-op, and a previous one is detached first, so decoration and listeners
                    // are never registered twice. Swipe thresholds come from dimension resources
                    // and the touch slop from the device configuration.
                    touchHelper.attachToRecyclerView(recyclerView)
                }
            }
            // The fetch is started only on this online path.
            viewModel.fetchScripViews()
        } else {
            showErrorState()
        }
    }

    fun launchCreateScripView(
        scripId: String,
        scripData: ScripViewUiModel?
    ) {
        val intent =
            Intent(
                context,
                CreateScripViewActivity::class.java
            )
        // Holder type, id and both urls from the view model go to the create screen. scripData may
        // be null, in which case a null extra is stored.
        intent.putExtra(
            "scrip_parent_view",
            viewModel.holderType
        )
        intent.putExtra(
            "screener_query_filters_context",
            scripId
        )
        intent.putExtra(
            "create_url",
            viewModel.scripSettingsUrl.createUrl
        )
        intent.putExtra(
            "load_url",
            viewModel.scripSettingsUrl.fieldUrl
        )
        intent.putExtra(
            "save_scrip_view_data",
            scripData
        )
        // The result comes back to createScripViewLauncher, which refreshes only on RESULT_OK.
        createScripViewLauncher.launch(intent)
    }

    fun showErrorState() {
        // Reads the shared preferences holder before the network check
        val prefs: SharedPreferences = com.et.reader.util.Utils.getmSettings()
        // The message depends on connectivity at this moment: online gives the generic error text,
        // offline gives the no-internet text, and the error view is shown either way.
        if (AppUtilities.isNetworkAvailable(mContext)) {
            binding.errorText = getString(R.string.something_went_wrong)
        } else {
            binding.errorText = getString(R.string.no_internet_connection)
        }
        binding.showErrorView = true
    }

    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * The urls and holder type go into the arguments read in onCreateView; the listener, when
         * it is a Releasable6, is released before the update result is posted.
         */
        @JvmStatic
        fun getInstance(scripUrl: ScripSettingsUrl, holderType: ScreenerType, listener: Any?): ScripViewSettingsFragment {
            val bundle = android.os.Bundle()
            bundle.putParcelable("url_feed_items", scripUrl)
            // Stored under the key that onCreateView reads with get and casts to ScreenerType; the
            // same key is used for the holder-type extra sent to the create screen.
            bundle.putSerializable("scrip_parent_view", holderType)
            val fragment = ScripViewSettingsFragment()
            fragment.arguments = bundle
            fragment.settingsListener = listener as? Releasable6
            return fragment
        }
    }
}
