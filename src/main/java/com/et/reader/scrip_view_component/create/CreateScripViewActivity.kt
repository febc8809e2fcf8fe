/*
 * Screen for picking which fields a scrip view shows, either creating a new view or editing a
 * saved one. onCreate reads the URLs, the mode and any saved view from the launch extras, seeds
 * the view model with the saved field names, wires the LiveData observers and then calls loadData.
 * loadData builds two field adapters, one for selected fields and one for addable fields, whose
 * check toggles call addField or removeField, and then asks the view model to fetch fields from
 * loadUrl. The resulting lists come back through the observers into the adapters, and Apply saves
 * to createUrl.
 */
package com.et.reader.scrip_view_component.create

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.et.reader.activities.R
import com.et.reader.screener.model.ScreenerCategoryField
import com.et.reader.scrip_view_component.uimodel.ScripViewUiModel
import unnamed.AppUtilities
import com.et.reader.activities.BaseActivity
import unnamed.ConfirmationDialogFragment
import com.et.reader.ETApp
import com.et.reader.activities.databinding.ActivityCreateScripViewBinding as StockTabsBinding
import com.et.reader.interfaces.OnRetryPageRefreshListener

class CreateScripViewActivity : BaseActivity() {

    private val binding by lazy { StockTabsBinding.inflate(layoutInflater) }
    private val scripViewModel: CreateScripViewViewModel by lazy { ViewModelProvider(this)[CreateScripViewViewModel::class.java] }
    /**
     * Created afresh on every loadData call that finds a network, replacing the adapter previously
     * set on the RecyclerView.
     */
    private lateinit var mAddFieldAdaptor: ScripViewFieldAdaptor
    private lateinit var mSelectedFieldAdaptor: ScripViewFieldAdaptor

    /**
     * Only the value "edit" turns on isEditMode; a missing extra defaults to "create".
     */
    private var mode: String? = null
    /**
     * Set in loadData rather than onCreate; it decides whether a response error also closes the
     * screen.
     */
    private var isEditMode: Boolean = false

    /**
     * Both URLs fall back to an empty string when the launch extras lack them.
     */
    private var createUrl = ""
    private var loadUrl = ""


    override fun showMessage(message: String?) {
        AppUtilities.showSnackbar(binding.root, null, message)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewModel = scripViewModel
        setContentView(binding.root)

        createUrl = intent.extras?.getString("create_url") ?: ""
        loadUrl = intent.extras?.getString("load_url") ?: ""
        mode = intent.extras?.getString("screener_query_filters_context") ?: "create"

        val initialData = intent.extras
            ?.getParcelable<ScripViewUiModel>("save_scrip_view_data")

        viewModel.scripViewUiModel = initialData
        // Each saved field name becomes a ScreenerCategoryField whose fieldId is parsed with
        // toIntOrNull, so a non-numeric id gives a null id; with no saved data the list is empty.
        viewModel.initializeWithDataForEdit(
            initialData?.filedNames?.map {
                ScreenerCategoryField(sourceFieldName = it.name, id = it.fieldId?.toIntOrNull())
            }.orEmpty()
        )

        setSupportActionBar(binding.toolbar)

        val upArrow = getDrawable(R.drawable.ic_back)

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
            setHomeAsUpIndicator(upArrow)
        }
        // Toolbar navigation and taps on the toolbar layout both close the screen directly, with
        // no discard prompt.
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        binding.toolbarLayout.setOnClickListener {
            finish()
        }

        binding.retryClick = OnRetryPageRefreshListener {
            loadData()
        }
        // Saving posts to createUrl, not to the loadUrl the fields came from.
        binding.applyBtn.setOnClickListener { viewModel.saveScripView(createUrl) }
        // On success the view model's message is shown as a toast and the screen closes.
        viewModel.saveSuccessCallback.observe(this) {
            showToast(message = it)
            finish()
        }
        viewModel.addFieldSearchCallback.observe(this) {
            mAddFieldAdaptor?.searchText = it
        }
        viewModel.selectedFieldSearchCallback.observe(this) {
            mSelectedFieldAdaptor?.searchText = it
        }
        viewModel.addFieldListCallback.observe(this) {
            // The pair's first and second parts are passed to swapData unchanged.
            mAddFieldAdaptor.swapData(it.first, it.second)
        }
        viewModel.selectedFieldListCallback.observe(this) {
            mSelectedFieldAdaptor.swapData(it.first, it.second)
        }
        viewModel.showConfirmationCallback.observe(this) {
            // Only false closes the screen at once; true or null opens the discard confirmation,
            // whose positive action closes the screen and whose negative action does nothing.
            if (it == false) {
                finish()
            } else {
                ConfirmationDialogFragment.newInstance("Quit", "Are you sure you want to discard changes?",
                    { finish() },
                    { })
                    .show(supportFragmentManager, ConfirmationDialogFragment.TAG)
            }
        }
        viewModel.fieldSelectionErrorCallback.observe(this) {
            AppUtilities.showSnackbar(binding.root, null, it)
        }
        viewModel.responseErrorCallback.observe(this) {
            AppUtilities.showSnackbar(binding.root, null, it)
            // In edit mode the screen closes after the delay resource, so the snackbar is visible
            // briefly before the activity ends.
            if (isEditMode) {
                binding.root.postDelayed({
                    finish()
                }, binding.root.resources.getInteger(R.integer.delay).toLong())
            }
        }
        viewModel.loadingCallback.observe(this) {
            // Only an explicit true shows the spinner; false or null hides it.
            binding.progressBar.visibility = if (it == true) android.view.View.VISIBLE else android.view.View.GONE
        }
        viewModel.emptyCallback.observe(this) {
            binding.showErrorView = it
        }
        viewModel.emptyMessageCallback.observe(this) {
            binding.errorText = it
        }
        viewModel.saveErrorCallback.observe(this) {
            AppUtilities.showSnackbar(binding.root, null, it)
        }
        loadData()
    }


    override fun onResume() {
        super.onResume()
        // Subscribed users get the tinted color on both the toolbar and the status bar, while
        // others only have the status bar recolored.
        if (ETApp.isUserSubscribed()) {
            binding.toolbar.setBackgroundColor(resources.getColor(R.color.color_ffded4_352a2a));
            window?.statusBarColor = getColor(R.color.color_ffded4_352a2a)
        } else {
            window?.statusBarColor = getActivityContext().getColor(R.color.color_toolbar_bg)

        }
    }

    /**
     * Runs from onCreate and again from the retry listener. Without a network connection it only
     * shows the no-internet error view and skips building the adapters and fetching.
     */
    fun loadData() {
        val viewModel = scripViewModel
        if (AppUtilities.isNetworkConnected(getActivityContext())) {
            binding.showErrorView = false
            // A null mode does not match "edit", so the screen then stays in create mode.
            isEditMode = mode.equals("edit")
            // The title and apply text follow edit mode.
            binding.isEditContext = isEditMode
            // Both adapters share the same behavior: checking a field adds it and unchecking
            // removes it, whichever list the field sits in.
            mSelectedFieldAdaptor = ScripViewFieldAdaptor(binding.root.context).apply {
                setOnScripFieldCheckedChangeListener(object : OnScripFieldCheckedChangeListener {
                    override fun onScripFieldCheckedChanged(model: ScreenerCategoryField, isChecked: Boolean) =
                        if (isChecked) viewModel.addField(model) else viewModel.removeField(model)
                })
            }
            binding.rvSelectedFields.adapter = mSelectedFieldAdaptor
            mAddFieldAdaptor = ScripViewFieldAdaptor(binding.root.context).apply {
                setOnScripFieldCheckedChangeListener(object : OnScripFieldCheckedChangeListener {
                    override fun onScripFieldCheckedChanged(model: ScreenerCategoryField, isChecked: Boolean) =
                        if (isChecked) viewModel.addField(model) else viewModel.removeField(model)
                })
            }
            binding.rvAddFields.adapter = mAddFieldAdaptor
            viewModel.loadScripViewData(loadUrl)
        } else {
            binding.showErrorView = true
            binding.errorText = getString(R.string.no_internet_connection)
        }
    }

    companion object {
        /**
         * Builds the launch intent with the extras onCreate reads (the same keys the settings
         * screen puts when it starts this activity).
         */
        @JvmStatic
        fun getIntent(
            context: android.content.Context?,
            holderType: java.io.Serializable?,
            screenContext: String?,
            createUrl: String?,
            fieldUrl: String?,
            saveScripViewUiModel: ScripViewUiModel?
        ): android.content.Intent {
            val intent = android.content.Intent(context, CreateScripViewActivity::class.java)
            intent.putExtra("scrip_parent_view", holderType)
            intent.putExtra("screener_query_filters_context", screenContext)
            intent.putExtra("create_url", createUrl)
            // fieldUrl is stored under load_url, the key onCreate reads for the fetch in loadData.
            intent.putExtra("load_url", fieldUrl)
            intent.putExtra("save_scrip_view_data", saveScripViewUiModel)
            return intent
        }
    }

}
