/*
 * Shows a rating widget inside a recycler list: the user picks 0 to 5 stars, the panel switches
 * between prompt and feedback states, and a submit button sends the rating and text through
 * MyETViewModel. The item's feedbackState decides whether the row is collapsed to zero height or
 * shown, and state 0 first asks the view model for the current status. Results come back through
 * two LiveData observers that either collapse the row or rebind it with the returned Insight.
 * Touch listeners on every non-text-input child hide the soft keyboard when the user taps
 * elsewhere.
 */
package com.et.reader.myet.view.itemviews

import android.content.Context
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.RatingBar
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView

import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.MyEtRatingWidgetItemViewBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.base.DataResponse
import com.et.reader.myet.model.request.SARatingPostParams
import com.et.reader.myet.model.response.Insight
import com.et.reader.myet.utils.MyETManager
import com.et.reader.myet.viewmodel.MyETViewModel
import com.et.reader.util.Utils
import com.et.reader.views.item.BaseRecyclerItemView
import com.google.android.material.textfield.TextInputEditText

class MyETRatingWidgetView(context: Context?) : BaseRecyclerItemView(context), View.OnTouchListener {
    /**
     * Set in setAdapterAndPosition and passed to every view model call, so each status or submit
     * request carries the row it was made for.
     */
    private var absoluteAdapterPosition = 0
    var binding: MyEtRatingWidgetItemViewBinding? = null
    /**
     * The provider is built from mContext, so the view model and its LiveData belong to the
     * hosting owner and are shared by every row created in it.
     */
    private val viewModel: MyETViewModel by lazy { ViewModelProvider(mContext as ViewModelStoreOwner).get(MyETViewModel::class.java) }


    // Current UI state of the widget, one of the MODE_* values below
    private var MODE = -1



    /**
     * MODE starts at -1, which matches none of these, so the first call of any UI setter always
     * applies its layout.
     */
    private val MODE_SHOW_STARS = 1
    private val MODE_FIVE_STAR = 2

    private val MODE_FOUR_STAR = 3
    private val MODE_THREE_STAR = 4




    /**
     * The MODE checks stop the panel from being rebuilt when the rating moves within the same
     * band; for example, going from 2 to 3 stars while in MODE_THREE_STAR changes nothing.
     */
    private val ratingListener = RatingBar.OnRatingBarChangeListener{ ratingBar: RatingBar, fl: Float, fromUser: Boolean ->
        if (fl < 1) {
            // A value below 1, such as 0.5, snaps the bar back to no stars.
            ratingBar.rating = 0.toFloat()
        }

        if (MODE != MODE_SHOW_STARS && fl == 0f) {
            setDefaultUIForStar()
        } else if (MODE != MODE_FIVE_STAR && fl == 5f) {
            setUIForFiveStar()
        } else if (MODE != MODE_FOUR_STAR && fl == 4f) {
            // Exactly 4 stars uses the thank-you layout.
            setUIForThreeFourStar()
        } else if (MODE != MODE_THREE_STAR && fl >= 1 && fl <= 3) {
            // Any whole or fractional value from 1 to 3 uses the sorry layout and the
            // what-went-wrong hint.
            setUIForOneFourStar()
        }
    }

    private val feedbackStatusObserver = Observer<DataResponse<Pair<Int, Insight>>>{ response ->
        when (response) {
            is DataResponse.Success -> {
                // data.first is the position the request was made for, and data.second is the
                // Insight with its updated feedbackState.
                updateFeedback(response.data!!.first, response.data!!.second)
            }
            is DataResponse.NoInternet -> {
                Toast.makeText(mContext, mContext.getString(R.string.no_internet_connection_found), Toast.LENGTH_SHORT).show()
            }
            else -> {}
        }
    }
    private val feedbackSubmitObserver = Observer<DataResponse<Pair<Int, Insight>?>>{ response ->
        when (response) {
            is DataResponse.Success -> {
                updateFeedback(response.data?.first!!,response.data?.second!!)
            }
            is DataResponse.NoInternet -> {
                Toast.makeText(mContext, mContext.getString(R.string.no_internet_connection_found), Toast.LENGTH_SHORT).show()
            }
            else -> {}
        }
    }

    /**
     * Returning false lets the touched view still handle the event; only the keyboard is hidden,
     * and never for the feedback edit field itself.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        if (v?.id != R.id.feedback_edit) hideSoftKeyboard();
        return false
    }

    override fun setAdapterAndPosition(adapter: RecyclerView.Adapter<*>?, position: Int, data: Any?) {
        super.setAdapterAndPosition(adapter, position, data)
        absoluteAdapterPosition = position;
    }

    override fun setViewData(data: Any?, viewHolder: BaseRecyclerItemView.ThisViewHolder?) {
        binding = viewHolder?.binding as MyEtRatingWidgetItemViewBinding
        bindView(data as? Insight)
    }

    private fun bindView(item: Insight?) {
        // Resets MODE first, so the listener call below rebuilds the panel for the stored rating
        // instead of being skipped by its MODE checks.
        setDefaultUIForStar();
        item?.let {
            binding!!.feedbackRating.onRatingBarChangeListener = ratingListener
            binding!!.feedbackRating.rating = it.feedbackRating.toFloat()
            // Called directly so the panel matches the stored rating even if setting the rating
            // fires no change event, for example when the value is unchanged.
            ratingListener.onRatingChanged(binding!!.feedbackRating, binding!!.feedbackRating.rating, false)
            binding!!.feedbackEditMsg = it.feedbackMsg
            // States 0 and 2 collapse the row to zero height, and states 1, 3 and 4 wrap it to its
            // content; any other value leaves the height as it was.
            when(item.feedbackState) {
                0 -> {
                    binding!!.root.layoutParams?.height = 0
                    if (it.getUrl != null) {
                        // Only state 0 with a non-null getUrl fetches the status, and the result
                        // comes back through feedbackStatusObserver and updateFeedback.
                        viewModel.getFeedbackStatus(absoluteAdapterPosition,it, Utils.hasInternetAccess(mContext))
                        viewModel.feedbackStatusLiveData.observe(context as BaseActivity,feedbackStatusObserver)
                    }
                }
                1 -> {
                    sendWidgetImpressionGA("MyET Impression", MyETManager.getCurrentTabName(mContext) + "-Rating", null, it.tmplName);
                    binding!!.root.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    setDefaultUIForStar()
                }
                2 -> {
                    binding!!.root.layoutParams?.height = 0
                    setDefaultUIForStar()
                }
                3 -> {
                    binding!!.root.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
                4 -> {
                    binding!!.root.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    binding!!.submitBtn.setText(R.string.sending_feedback)
                }
            }
        }
        binding!!.submitBtn.setOnClickListener(OnClickListener {
            item?.let {
                val rating = binding!!.feedbackRating.rating.toInt()
                val feedback = binding!!.feedbackEdit.text?.toString()?.trim()
                // Ratings of 3 or fewer, including 0, need text. Input that is only spaces trims
                // to empty and is rejected, while 4 or 5 stars may be sent with empty text.
                if (rating <= 3 && TextUtils.isEmpty(feedback)) {
                    Toast.makeText(context,"Please provide some feedback to improve",Toast.LENGTH_SHORT).show();
                    return@OnClickListener
                }
                item?.let {
                    // The Insight is updated before the request, so a later rebind shows what the
                    // user entered.
                    it.feedbackMsg = feedback
                    it.feedbackRating = rating
                    AnalyticsTracker.getInstance().trackEvent("MyET Clicks",MyETManager.getCurrentTabName(mContext) + "-Submit Feedback","$rating-$feedback", null, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)

                }
                viewModel.submitFeedback(absoluteAdapterPosition,it,
                    SARatingPostParams(rating,feedback),Utils.hasInternetAccess(mContext))
                viewModel.feedbackSubmitLiveData.observe(mContext as BaseActivity,feedbackSubmitObserver)
            }
        });
        // Runs after every bind, so child views added by the binding also get the keyboard-hiding
        // touch listener.
        setupUI(binding?.root!!);
    }

    private fun hideSoftKeyboard() {
        // Without a focused view there is no window token to pass, so nothing is hidden.
        val currentFocus = (mContext as BaseActivity).currentFocus
        if (currentFocus != null) {
            val inputMethodManager = ContextCompat.getSystemService(mContext, InputMethodManager::class.java)!!
            inputMethodManager.hideSoftInputFromWindow(currentFocus.windowToken, 0)
        }
    }

    private fun setDefaultUIForStar() {
        MODE = MODE_SHOW_STARS
        binding?.setMessage(context.resources.getString(R.string.tap_a_star_to_rate_us))
        binding?.feedbackContainer?.setVisibility(View.GONE)
        binding?.submitBtn?.setVisibility(View.GONE)
        // Resets the label, which state 4 may have changed to the sending text.
        binding?.submitBtn?.setText(context.resources.getString(R.string.submit_feedback))
    }

    private fun setUIForFiveStar() {
        MODE = MODE_FIVE_STAR;
        binding?.setMessage(context.resources.getString(R.string.awesome_glad_to_hear))
        binding?.feedbackContainer?.visibility = View.VISIBLE
        binding?.submitBtn?.visibility = View.VISIBLE
        binding?.submitBtn?.text = context.resources.getString(R.string.submit_feedback)
        binding?.setHintText(context.resources.getString(R.string.tell_us_what_you_like_about_the_app))
    }

    private fun setUIForOneFourStar() {
        MODE = MODE_THREE_STAR
        binding?.setMessage(context.resources.getString(R.string.oh_no_we_are_sorry_to_hear_that))
        binding?.feedbackContainer?.setVisibility(View.VISIBLE)
        binding?.submitBtn?.setVisibility(View.VISIBLE)
        binding?.submitBtn?.setText(context.resources.getString(R.string.submit_feedback))
        binding?.setHintText(context.resources.getString(R.string.let_us_know_what_went_wrong))
    }

    private fun setUIForThreeFourStar() {
        MODE = MODE_FOUR_STAR
        binding?.setMessage(context.resources.getString(R.string.thank_you_we_appreciate_your_feedback))
        binding?.feedbackContainer?.setVisibility(View.VISIBLE)
        binding?.submitBtn?.visibility = View.VISIBLE
        binding?.submitBtn?.text = context.resources.getString(R.string.submit_feedback)
        binding?.setHintText(context.resources.getString(R.string.tell_us_what_you_like_about_the_app))
    }

    private fun setupUI(view: View) {
        // Text inputs are left without the listener, so tapping them does not hide the keyboard
        // they open.
        if (view !is TextInputEditText) {
            view.setOnTouchListener(this)
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val innerView = view.getChildAt(i)
                setupUI(innerView)
            }
        }
    }

    /**
     * State 2 collapses the row and resets the stars without rebinding; any other state rebinds
     * the whole row from the returned item, which re-runs bindView's state handling.
     */
    private fun updateFeedback(absoluteAdapterPosition: Int, item: Insight) {
        when(item.feedbackState) {
            2 -> {
                binding!!.root.layoutParams?.height = 0
                setDefaultUIForStar()
            } else -> {
            bindView(item)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.my_et_rating_widget_item_view
    }
}
