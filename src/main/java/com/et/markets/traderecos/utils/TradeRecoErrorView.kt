package com.et.markets.traderecos.utils

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.et.reader.activities.R

/**
 * Error state of the trade recos pages: an image, a message and an optional action button (for
 * example "Retry"). A message without an action hides the button.
 */
class TradeRecoErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val imageView: ImageView
    private val messageView: TextView
    private val actionView: TextView

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        LayoutInflater.from(context).inflate(R.layout.trade_reco_error_view, this, true)
        imageView = findViewById(R.id.tr_error_image)
        messageView = findViewById(R.id.tr_error_message)
        actionView = findViewById(R.id.tr_error_action)
    }

    /** Shows the message, the image (0 hides it) and, when actionText is set, the action button. */
    fun setErrorContent(
        @StringRes message: Int,
        @DrawableRes image: Int = R.drawable.trade_recos_error_image,
        @StringRes actionText: Int = 0,
        onAction: (() -> Unit)? = null
    ) {
        setErrorContent(context.getString(message), image, actionText, onAction)
    }

    fun setErrorContent(
        message: String,
        @DrawableRes image: Int = R.drawable.trade_recos_error_image,
        @StringRes actionText: Int = 0,
        onAction: (() -> Unit)? = null
    ) {
        show(message, image, actionText, onAction?.let { action -> View.OnClickListener { action() } })
    }

    /** The message with an action button that calls listener. */
    fun showErrorWithAction(@StringRes message: Int, @StringRes actionText: Int, listener: View.OnClickListener?) {
        show(context.getString(message), R.drawable.trade_recos_error_image, actionText, listener)
    }

    /** The message alone, without an action. */
    fun showErrorMessage(message: String?) {
        show(message.orEmpty(), R.drawable.trade_recos_error_image, 0, null)
    }

    private fun show(message: String, @DrawableRes image: Int, @StringRes actionText: Int, listener: View.OnClickListener?) {
        visibility = View.VISIBLE
        messageView.text = message
        if (image != 0) {
            imageView.setImageResource(image)
            imageView.visibility = View.VISIBLE
        } else {
            imageView.visibility = View.GONE
        }
        if (actionText != 0 && listener != null) {
            actionView.setText(actionText)
            actionView.setOnClickListener(listener)
            actionView.visibility = View.VISIBLE
        } else {
            actionView.setOnClickListener(null)
            actionView.visibility = View.GONE
        }
    }

    companion object {

        /**
         * The message with a Retry button. defaultsMask is the mask of the arguments left at
         * their defaults by the caller; the image is always the default one here.
         */
        @JvmStatic
        fun showRetryError(view: TradeRecoErrorView, @StringRes message: Int, listener: View.OnClickListener?, defaultsMask: Int) {
            view.showErrorWithAction(message, R.string.action_retry, listener)
        }

        /** The message alone; defaultsMask as for showRetryError. */
        @JvmStatic
        fun showMessage(view: TradeRecoErrorView, message: String?, defaultsMask: Int) {
            view.showErrorMessage(message)
        }
    }
}
