/*
 * Base for the login-flow screens: every subclass shares one activity-scoped view model, and
 * lifecycle hooks report page-create and page-view events for its screenType. The inflater is
 * rethemed dark or light before views are built, and helper methods pick colours, toggle the OTP
 * timer, move the keyboard and step back through navigation. An optional image carousel advances
 * itself through a main-looper handler. The pending task is kept in carouselRunnable so that
 * onDestroyView can cancel it.
 */
package com.login.nativesso.fragments

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import com.login.nativesso.R
import com.login.nativesso.carousel.ImagePagerAdapter
import com.login.nativesso.manager.SSONativeLoginManager
import com.login.nativesso.model.event.SSOEventType
import com.login.nativesso.model.event.SSOScreenType
import com.login.nativesso.viewmodels.SSOLoginActivityViewModel
import androidx.navigation.fragment.findNavController as findNavControllerForFragment

abstract class BaseSSOFragment : Fragment() {

    /**
     * Scoped to the host activity, so all fragments in the flow share one instance for logging,
     * events, theme checks and keyboard calls.
     */
    val ssoLoginActivityViewModel: SSOLoginActivityViewModel by activityViewModels()
    /**
     * Holds the pending auto-advance task so onDestroyView can remove it; it is null when no
     * carousel is running.
     */
    private var carouselRunnable: Runnable? = null
    /**
     * Created on first use and bound to the main looper, so posted carousel steps run on the UI
     * thread.
     */
    private val carouselHandler by lazy {
        Handler(Looper.getMainLooper())
    }

    abstract val logTag: String
    abstract val screenType: SSOScreenType

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logMessage("inside onCreate")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logMessage("inside onViewCreated")
        // This runs each time a new view is created, so a screen rebuilt from the back stack
        // reports its creation again.
        ssoLoginActivityViewModel.notifyPageCreateEvent(screenType)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        logMessage("inside onDestroyView")
        // Removing the callback stops the runnable from scrolling a ViewPager2 that belonged to
        // the destroyed view.
        carouselRunnable?.let { carouselHandler.removeCallbacks(it) }
        carouselRunnable = null
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val baseInflater = super.onGetLayoutInflater(savedInstanceState)
        val themeRes = if (SSONativeLoginManager.isDarkTheme()) {
            R.style.Theme_SsoBottomSheet_Dark
        } else {
            R.style.Theme_SsoBottomSheet_Light
        }
        val themedContext = ContextThemeWrapper(requireContext(), themeRes)
        // Cloning the inflater into the themed context makes every view inflated for this fragment
        // resolve attributes from the chosen theme.
        return baseInflater.cloneInContext(themedContext)
    }

    override fun onResume() {
        super.onResume()
        // onResume fires on every return to the foreground, so one view may report several page
        // views.
        ssoLoginActivityViewModel.notifyPageViewGaEvent(screenType)
    }

    // region Common Utility Functions
    @ColorInt
    fun getEditTextBoxColor(error: Boolean): Int {
        // With the dark theme, error=true gives ssoErrorTextColorDark and error=false gives the
        // selected-border colour.
        return getColor(
            if (ssoLoginActivityViewModel.isDarkTheme()) {
                if (error) R.color.ssoErrorTextColorDark else R.color.ssoInputBoxBorderSelectedDark
            } else {
                if (error) R.color.ssoErrorTextColorLight else R.color.ssoInputBoxBorderSelectedLight
            }
        )
    }

    @ColorInt
    fun getTextColor(error: Boolean): Int {
        return getColor(
            if (ssoLoginActivityViewModel.isDarkTheme()) {
                if (error) R.color.ssoErrorTextColorDark else R.color.ssoTextColorDark
            } else {
                if (error) R.color.ssoErrorTextColorLight else R.color.ssoTextColorLight
            }
        )
    }

    fun renderOtpTimer(value: String, timerTextView: TextView, resendTextView: TextView) {
        // A blank value means the countdown is over: "" hides the timer and shows an enabled
        // resend, while "00:30" shows the timer and hides and disables resend.
        val showResend = value.isBlank()
        timerTextView.visibility = if (showResend) View.GONE else View.VISIBLE
        resendTextView.visibility = if (showResend) View.VISIBLE else View.GONE
        resendTextView.isEnabled = showResend
        timerTextView.text = value
    }

    fun showKeyboard(view: EditText) {
        // Returns without doing anything when the fragment is not added or the field is not
        // attached to a window.
        if (!isAdded || !view.isAttachedToWindow) return
        val context = context ?: return
        view.requestFocus()
        ssoLoginActivityViewModel.showKeyboard(context, view)
    }

    fun hideKeyboard(view: View) {
        if (!isAdded) return
        val context = context ?: return
        ssoLoginActivityViewModel.hideKeyboard(context, view)
    }

    fun navigateBackInFlow() {
        if (!isAdded) return
        // findNavController throws when no NavController is found; runCatching turns that into
        // null so the fallbacks below run.
        val navController = runCatching { findNavControllerForFragment() }.getOrNull()
        // popBackStack returns false when nothing could be popped, and that case falls through to
        // the checks below.
        if (navController?.popBackStack() == true) return

        // Walks up the parent fragments to the enclosing bottom sheet. It returns once the sheet
        // is found, even when dismissal is not allowed, so the activity never receives that back
        // press.
        var currentFragment: Fragment? = this
        while (currentFragment != null) {
            if (currentFragment is SsoLoginBottomSheetDialogFragment) {
                if (SSONativeLoginManager.allowBackPressDismiss()) {
                    currentFragment.dismissAllowingStateLoss()
                }
                return
            }
            currentFragment = currentFragment.parentFragment
        }

        (activity)?.onBackPressedDispatcher?.onBackPressed()
    }

    fun notifySectionClickGaEvent(eventType: SSOEventType) {
        ssoLoginActivityViewModel.notifySectionClickGaEvent(screenType, eventType)
    }

    fun logMessage(message: String) {
        ssoLoginActivityViewModel.logMessage(tag = logTag, message = message)
    }

    open fun hideKeyboardForCurrentInput() {
        if (!isAdded) return
        // Prefers the activity's focused view, falls back to this fragment's root view, and
        // returns when neither exists.
        val focusedView = activity?.currentFocus ?: view ?: return
        hideKeyboard(focusedView)
    }

    open fun restoreKeyboardForCurrentInput() {
        if (!isAdded) return
        val currentView = view ?: return
        // Prefers the field that already holds focus inside this view; otherwise it uses the first
        // EditText found.
        val preferredInput = (currentView.findFocus() as? EditText)
            ?: findFirstEditText(currentView)
            ?: return
        preferredInput.requestFocus()
        showKeyboard(preferredInput)
    }

    /**
     * By default the keyboard hides before external UI opens and comes back on the current or
     * first input once it closes; subclasses may override either hook.
     */
    open fun onExternalUiOpening() {
        hideKeyboardForCurrentInput()
    }

    open fun onExternalUiClosed() {
        restoreKeyboardForCurrentInput()
    }

    /**
     * Depth-first search in child order that checks the root itself first, so the first EditText
     * in layout order wins.
     */
    private fun findFirstEditText(root: View): EditText? {
        if (root is EditText) return root
        if (root !is ViewGroup) return null
        for (i in 0 until root.childCount) {
            val nested = findFirstEditText(root.getChildAt(i))
            if (nested != null) return nested
        }
        return null
    }

    fun isFragmentUsable(): Boolean {
        // True only while the fragment is added, has a context and a view, and is not being
        // removed.
        return isAdded && context != null && view != null && !isRemoving
    }

    private fun getColor(@ColorRes color: Int): Int {
        // requireContext throws when the fragment is detached, so both colour helpers need an
        // attached fragment.
        return requireContext().getColor(color)
    }
    // endregion

    // region Image Carousel Adapter related functions

    fun setupImageCarousel(viewPager: ViewPager2?) {
        if (viewPager == null) return
        // With no carousel list, no adapter is set and nothing scrolls.
        val dynamicImageList = SSONativeLoginManager.getImageCarouselList() ?: return
        val imagePagerAdapter = ImagePagerAdapter(dynamicImageList)
        viewPager.adapter = imagePagerAdapter
        // The adapter is set before this check, so a fragment that is not added still shows pages
        // but gets no looping or timer.
        if (!isAdded) return

        if (dynamicImageList.size > 1) {
            viewPager.setCurrentItem(1, false)
            viewPager.isUserInputEnabled = true

            // the list is padded with one extra page at each end to loop endlessly
            viewPager.onInfinitePageChangeCallback(dynamicImageList.size + 2)

            carouselRunnable = runnable(viewPager, imagePagerAdapter)
            carouselHandler.postDelayed(carouselRunnable!!, carousalTime)
        } else {
            // A single image gets no swiping and no timer.
            viewPager.isUserInputEnabled = false
        }
    }

    private fun ViewPager2.onInfinitePageChangeCallback(listSize: Int) {
        registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                // The jump waits for the scroll to settle. With listSize 5, landing on 4 jumps to
                // 1 and landing on 0 jumps to 3, each without animation.
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    if (currentItem == listSize - 1) {
                        setCurrentItem(1, false)
                    } else if (currentItem == 0) {
                        setCurrentItem(listSize - 2, false)
                    }
                }
            }

            override fun onPageSelected(position: Int) {}
        })
    }

    private fun runnable(
        imagesViewPager: ViewPager2,
        imagePagerAdapter: ImagePagerAdapter
    ): Runnable {
        return object : Runnable {
            override fun run() {
                val currentItem = imagesViewPager.currentItem
                // Uses the adapter's itemCount: at the last position it snaps to 0, and anywhere
                // else it animates one page forward.
                if (currentItem == imagePagerAdapter.itemCount - 1) {
                    imagesViewPager.setCurrentItem(0, false)
                } else {
                    imagesViewPager.setCurrentItem(currentItem + 1, true)
                }
                // Reschedules itself only while the fragment is added; onDestroyView also removes
                // the pending post.
                if (isAdded) {
                    carouselHandler.postDelayed(this, carousalTime)
                }
            }
        }
    }

    private val carousalTime: Long
        get() {
            // Converts seconds to milliseconds, so 3 becomes 3000 ms; 0 posts each step with no
            // delay.
            return SSONativeLoginManager.getImageCarousalTimeInSeconds() * 1000L
        }
    // endregion
}
