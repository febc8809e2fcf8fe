/*
 * Hosts one web view fragment below a top bar whose title, background colour and icon tint come
 * from intent extras. onCreate registers a back callback, binds the layout by looking up each
 * required view, pads the root by the system bar insets, reads the extras and a serialized config,
 * styles the bar, and adds the fragment only when a config is present. Both the system back
 * gesture and the back icon go through onBackPress. That method lets the fragment step back
 * through its web history before the activity finishes. The reload icon asks the stored fragment
 * to reload its page.
 */
package `in`.til.generic.webview.view.activities

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.et.reader.activities.R

import `in`.til.generic.webview.GenericWebViewConfig
import `in`.til.generic.webview.view.fragment.GenericWebViewFragment

import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import `in`.til.generic.webview.databinding.ActivityGenericWebViewContainerBinding
import unnamed.AppContextHolder2
import androidx.core.view.ViewCompat
import unnamed.ViewFinder

class GenericWebViewContainerActivity : AppContextHolder2() {

    /**
     * Assigned in onCreate before any view is touched, so every later access finds it initialised.
     */
    private lateinit var binding: ActivityGenericWebViewContainerBinding
    /**
     * Stays null when the intent carries no config, and in that case the reload click does
     * nothing.
     */
    private var fragment: GenericWebViewFragment? = null
    private var webViewConfig: GenericWebViewConfig? = null
    private var pendingCode = DEFAULT_VALUE
    /**
     * These three strings are filled from intent extras, and an empty value means the layout's own
     * defaults are kept.
     */
    private var actionBarTitle: String = ""
    private var actionBarColor: String = ""
    private var actionBarItemTintColor: String = ""

    /**
     * Parses actionBarColor with Color.parseColor, which accepts forms such as "#RRGGBB" and
     * "#AARRGGBB". For example, "#FF0000" gives opaque red 0xFFFF0000. An empty string, or one
     * that fails to parse such as "xyz", falls back to the resource colour.
     */
    fun resolveActionBarColor(): Int {
        return try {
            if (actionBarColor.isNotEmpty()) {
                Color.parseColor(actionBarColor)
            } else {
                baseContext.getColor(R.color.color_f8f8f8_222222)
            }
        } catch (e: Exception) {
            e.message
            baseContext.getColor(R.color.color_f8f8f8_222222)
        }
    }

    /**
     * Reads the first attached fragment, not the stored field. If that fragment is the web view
     * fragment and it consumed the press by going back in its history, the activity stays open;
     * otherwise it finishes.
     */
    fun onBackPress() {
        val fragment = supportFragmentManager.fragments[0]
        if (fragment is GenericWebViewFragment) {
            if (fragment.canHandleBackPress()) {
                return
            }
        }
        finish()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Created enabled and registered with this activity as lifecycle owner, so it is removed
        // on destroy. It routes every system back press to onBackPress.
        val onBackPressedDispatcher =
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBackPress()
                }
            }
        onBackPressedDispatcher.let {
            this.onBackPressedDispatcher.addCallback(
                this,
                it,
            )
        }

        // Bind the layout's views; a missing one is reported by its resource name
        val rootView = layoutInflater.inflate(R.layout.activity_generic_web_view_container, null, false)
        // Each required view is looked up in turn. A missing one throws with its resource name, so
        // a broken layout fails at creation instead of later.
        val titleView = ViewFinder.findChildViewById(rootView, R.id.action_bar_title) as AppCompatTextView?
        if (titleView == null) {
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.action_bar_title))
            return
        }
        val backIcon = ViewFinder.findChildViewById(rootView, R.id.backIcon) as AppCompatImageView?
        if (backIcon == null) {
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.backIcon))
            return
        }
        // The container is only checked for existence and is not kept in the binding, because the
        // fragment transaction finds it again by id.
        if (ViewFinder.findChildViewById(rootView, R.id.fragment_container) as FrameLayout? == null) {
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.fragment_container))
            return
        }
        val rootLayout = rootView as ConstraintLayout
        val reloadIcon = ViewFinder.findChildViewById(rootView, R.id.reload) as AppCompatImageView?
        if (reloadIcon == null) {
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.reload))
            return
        }
        val topBar = ViewFinder.findChildViewById(rootView, R.id.topBar) as ConstraintLayout?
        if (topBar == null) {
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.topBar))
            return
        }
        binding = ActivityGenericWebViewContainerBinding(rootLayout, titleView, backIcon, reloadIcon, topBar)

        // Must come before findViewById(R.id.main) below, since that lookup searches the content
        // view.
        setContentView(rootLayout)

        ViewCompat.setOnApplyWindowInsetsListener(
            findViewById<View>(R.id.main),
            // The system bars are kept clear by padding the root by their insets.
            OnApplyWindowInsetsListener { v, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                // Padding by the bar insets keeps the top bar and web content from drawing under
                // the status and navigation bars. The insets are returned unchanged.
                v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
                insets
            },
        )


        // A missing string extra becomes an empty string, which the styling steps below treat as
        // "leave as is".
        intent?.apply {
            actionBarTitle = getStringExtra("action_bar_title") ?: ""
            actionBarColor = getStringExtra("action_bar_color") ?: ""
            actionBarItemTintColor =
                getStringExtra("action_bar_item_tint_color") ?: ""
            // The safe cast turns a missing or differently typed extra into null, so no fragment
            // is added.
            webViewConfig = intent?.getSerializableExtra("param_generic_web_view_config")
                    as? GenericWebViewConfig
        }

        // Color.parseColor throws IllegalArgumentException on a bad string, and catching it leaves
        // the default bar colour in place.
        try {
            if (actionBarColor.isNotEmpty()) {
                val color = Color.parseColor(actionBarColor)
                binding.topBar.setBackgroundColor(color)
            }
        } catch (e: Exception) {
            e.message
        }
        try {
            // One tint value is applied to the back icon, the reload icon and the title text
            // together.
            if (actionBarItemTintColor.isNotEmpty()) {
                val tintColor = Color.parseColor(actionBarItemTintColor)
                binding.backIcon.imageTintList =
                    ColorStateList.valueOf(tintColor)
                binding.reload.imageTintList =
                    ColorStateList.valueOf(tintColor)
                binding.actionBarTitle.setTextColor(tintColor)
            }
        } catch (e: Exception) {
            e.message
        }
        if (actionBarTitle.isNotEmpty()) {
            binding.actionBarTitle.text = actionBarTitle
        }
        if (webViewConfig != null) {
            // The config is set on the fragment before the transaction, so it is in place when the
            // fragment builds its view.
            fragment = GenericWebViewFragment().apply {
                this.config = webViewConfig
            }
            // commitAllowingStateLoss lets the commit go through even if the activity state has
            // already been saved.
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_container, fragment!!, null)
                .addToBackStack("fragment_my_subscription")
                .commitAllowingStateLoss()
        }

        binding.backIcon.setOnClickListener {
            onBackPress()
        }

        binding.reload.setOnClickListener {
            // Goes through the stored field, so it is a no-op when no fragment was created.
            fragment?.refreshWebView()

        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
