package com.et.markets.traderecos.views

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.et.markets.traderecos.binding.TradeRecoScreenBinding
import com.et.markets.traderecos.models.TrListData
import com.et.markets.traderecos.viewmodels.TradeRecosVM
import com.et.reader.activities.R
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.TradeRecoSuspendTask

/**
 * The SDK's host activity. It loads the trade recos config and, on the first success, puts the
 * page its intent asks for in R.id.container: search (is_search_page), all alerts
 * (is_view_all_alerts), a reco's detail (reco_id) or else the landing page. Started SINGLE_TOP, an
 * instance on top receives later requests through onNewIntent.
 */
class TradeRecoScreen : BaseActivity() {

    lateinit var binding: TradeRecoScreenBinding

    val viewModel: TradeRecosVM by lazy {
        ViewModelProvider(this).get(TradeRecosVM::class.java)
    }

    /** Alert states changed on this screen, by reco id; returned as the activity result. */
    private val updatedAlerts = LinkedHashMap<String, Boolean>()

    /** The search box in the toolbar; null before the layout is set. */
    val searchBox: EditText?
        get() = if (this::binding.isInitialized) binding.descriptionText as? EditText else null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TradeRecoScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Night mode and status bar icons follow the SDK's theme setting.
        setUserTheme()
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(true)
        }
        setSearchBarVisible(false)
        showCustomTitle(false)
        // Collection of the config state restarts whenever the screen is created again; the task
        // with label 7 shows progress, error or the first page.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.configState.collectLatest { state ->
                    // The task takes the emitted state as its owner and this screen as argument.
                    val task = TradeRecoSuspendTask(this@TradeRecoScreen, null, 7)
                    suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> task(state, continuation) }
                }
            }
        }
        // A recreated screen keeps its pages; the config is only fetched for a fresh one.
        if (savedInstanceState == null) {
            loadConfig()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        // Before the first page is attached, the config success reads the new extras itself.
        if (currentPage() == null) {
            return
        }
        val page: TradeRecoBaseFragment
        when {
            intent.getBooleanExtra("is_search_page", false) -> page = SearchFragment()
            intent.getStringExtra("reco_id") != null -> {
                page = TradeRecoDetailFragment()
                page.arguments = bundleOf(
                    "tab_type" to intent.getStringExtra("tab_type"),
                    "reco_id" to intent.getStringExtra("reco_id"),
                    "reco_status" to intent.getStringExtra("reco_status"),
                    "alert_active" to intent.getBooleanExtra("alert_active", false)
                )
            }
            else -> {
                currentPage()?.refresh()
                return
            }
        }
        val tag = page.javaClass.simpleName
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, page, tag)
            .addToBackStack(tag)
            .commit()
    }

    /** Requests the trade recos config; its states arrive through viewModel.configState. */
    fun loadConfig() {
        viewModel.getConfigData()
    }

    /** The page in the container, or null while none is attached. */
    fun currentPage(): TradeRecoBaseFragment? =
        supportFragmentManager.findFragmentById(R.id.container) as? TradeRecoBaseFragment

    fun setActionBarTitle(title: String?) {
        setSearchBarVisible(false)
        showCustomTitle(false)
        supportActionBar?.apply {
            setDisplayShowTitleEnabled(true)
            this.title = title
        }
    }

    /** Sets the toolbar title, and the custom title view too while it shows. */
    fun updateToolbarTitle(title: String?) {
        setActionBarTitle(title)
        binding.toolbarTitle?.text = title
    }

    /** Shows the custom title view in place of the action bar title, or hides it. */
    fun showCustomTitle(show: Boolean) {
        binding.toolbarTitle?.visibility = if (show) View.VISIBLE else View.GONE
        supportActionBar?.setDisplayShowTitleEnabled(!show)
    }

    /** Puts the search box in the toolbar and gives it the focus. */
    fun setSearchBar() {
        showCustomTitle(false)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        setSearchBarVisible(true)
        searchBox?.requestFocus()
    }

    fun setSearchBarVisible(visible: Boolean) {
        binding.descriptionText?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Keeps the alert state a page changed, so the caller that started this screen for a result
     * learns which recos changed.
     */
    fun updateTradeReco(reco: TrListData) {
        updatedAlerts[reco.recoId] = reco.alertActive
        val data = Intent()
        data.putExtra("updated_reco_ids", ArrayList(updatedAlerts.keys))
        data.putExtra("updated_alert_states", updatedAlerts.values.toBooleanArray())
        setResult(RESULT_OK, data)
    }

    companion object {

        const val DEFAULT_STATE = 0

        /** The intent that opens the landing page (extras may ask for another page). */
        @JvmStatic
        fun getIntent(context: Context): Intent {
            val intent = Intent(context, TradeRecoScreen::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            return intent
        }

        /** The intent that opens a reco's detail page. */
        @JvmStatic
        fun getDetailIntent(
            context: Context,
            tabType: String?,
            recoId: String?,
            recoStatus: String,
            alertActive: Boolean
        ): Intent = PlanViewBindings.getTradeRecoIntent(context, tabType, recoId, recoStatus, alertActive)

        @JvmStatic
        fun createTradeRecoIntent(
            context: Context,
            tabType: String?,
            recoId: String?,
            recoStatus: String,
            isAlertActive: Boolean
        ): Intent = getDetailIntent(context, tabType, recoId, recoStatus, isAlertActive)
    }
}
