package unnamed

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.subscription.model.manager.SubscriptionTrialManager

/**
 * BaseActivity for screens that keep the shared shell but run a flow of their own (login, free
 * trial, search, topic management, filter pickers). It adds the toolbar, progress and result
 * helpers those screens call, each built on the shell's own views and dialogs.
 */
open class BaseActivity2 : BaseActivity() {

    /**
     * This activity as a plain field, for Java subclasses that read it directly.
     */
    @JvmField
    val activity: BaseActivity = this

    /**
     * The layout the screen is built on. By default the base shell; a screen with a layout of its
     * own reports it here.
     */
    open fun getLayoutResId(): Int {
        return getLayoutId()
    }

    open fun getBaseActivity(): BaseActivity {
        return this
    }

    /**
     * The themed context to resolve colours against; the activity itself.
     */
    open fun getThemeContext(): Context {
        return this
    }

    open fun hideKeyboard() {
        hideSoftKeyBoard()
    }

    /**
     * Closes the screen with RESULT_OK and no data. Screens that return data set their own
     * result here.
     */
    open fun finishWithResult() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * A non-cancelable progress dialog with the standard "please wait" title.
     */
    open fun showProgressDialog() {
        showProgressDialog(false, getString(R.string.progress_bar_please_wait))
    }

    open fun showProgressDialog(title: String?, cancelable: Boolean) {
        showProgressDialog(cancelable, title)
    }

    /**
     * Called after a successful login (request 9001) with the progress dialog showing. In the free
     * trial flow, with a trial event code configured, the trial is activated; its success path
     * refreshes the prime token with the dialog still shown, and its failure paths hide it.
     * Otherwise the token is refreshed for the login and the dialog is hidden.
     */
    open fun handleActivityResultSuccess(context: Context, source: String, isFreeTrialFlow: Boolean) {
        if (isFreeTrialFlow && !TextUtils.isEmpty(SubscriptionTrialManager.getFreeTrialEventCode())) {
            triggerFreeTrialApi(context, source)
            return
        }
        forceFetchToken(context, true, source)
        hideProgressDialog()
    }

    /**
     * Shows or hides the shell toolbar. Does nothing before the shell is set.
     */
    override fun setToolbarVisibility(visible: Boolean) {
        toolbar?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    open fun showErrorMessage(message: String?) {
        showSnackBar(message)
    }

    open fun setToolbarLogoVisible(visible: Boolean) {
        setToolbarLogo(visible)
    }

    open fun setHomeAsUpEnabled(enabled: Boolean) {
        supportActionBar?.setDisplayHomeAsUpEnabled(enabled)
    }

    open fun setToolbarNavigationIcon(@DrawableRes resId: Int) {
        toolbar?.setNavigationIcon(resId)
    }

    /**
     * Shows resId in the toolbar's logo image (title_imageView, the view BaseActivity uses for
     * section logos). Does nothing before the toolbar layout is set.
     */
    open fun setSectionLogo(@DrawableRes resId: Int) {
        findViewById<ImageView>(R.id.title_imageView)?.setImageResource(resId)
    }

    /**
     * Adds the fragment on top of R.id.content_frame and records it on the back stack under its
     * class name, so back returns to what was shown before (or closes the screen when it was the
     * first one). Commits allowing state loss; a transaction that still fails is only logged.
     */
    open fun addFragment(fragment: Fragment) {
        val fragmentTag = fragment.javaClass.name
        try {
            supportFragmentManager.beginTransaction()
                .add(R.id.content_frame, fragment, fragmentTag)
                .addToBackStack(fragmentTag)
                .commitAllowingStateLoss()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    /**
     * Opens the login screen for a result with [requestCode] (the app uses 9001). [source] is the
     * login position label and [loginModel] the GA4 login-journey model the login screen reports
     * with; a non-empty [flowType] is itself added as a true extra, as openLoginPage does.
     */
    open fun startLogin(
        source: String?,
        flowType: String?,
        requestCode: Int,
        loginModel: com.et.reader.analytics.LoginFlowGa4Model?
    ) {
        val intent = android.content.Intent(this, com.et.reader.activities.LoginActivity::class.java)
        if (!flowType.isNullOrEmpty()) {
            intent.putExtra(flowType, true)
        }
        intent.putExtra("LABEL_LOGIN_POSITION", source)
        intent.putExtra("INTENT_EXTRA_LOGIN_GA4", loginModel)
        startActivityForResult(intent, requestCode)
    }
}
