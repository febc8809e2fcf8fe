/*
 * Shows one row per passkey record in a RecyclerView and reports delete taps to a registered
 * listener. onCreateViewHolder inflates a binding, and each holder wires its delete button once
 * when it is created. Each bind fills the icon, provider name, created and last-used dates and a
 * channel line from the model, and null fields show as empty text. Dates arrive as millisecond
 * strings and pass through convertLongDateToChangedFormat before display.
 */
package com.login.nativesso.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.login.nativesso.R
import com.login.nativesso.databinding.SsoItemViewPasskeyDetailBinding
import com.login.nativesso.model.SSOPasskeyDetailDTO
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

class PasskeyListAdapter(context: Context) : BaseAdapter<SSOPasskeyDetailDTO?>(context) {
    /**
     * Null until setOnPasskeyClickListener is called, so taps before that do nothing.
     */
    private var mOnPasskeyClickListener: OnPasskeyClickListener? = null
    companion object {
        @JvmStatic
        fun convertLongDateToChangedFormat(dateInMs: String?, changedDatePattern: String?): String {
            return try {
                if (TextUtils.isEmpty(dateInMs)) return ""
                val long = dateInMs?.toLong()
                val simpleDateFormat = SimpleDateFormat(changedDatePattern)
                val netDate = Date(long ?: 0L)
                simpleDateFormat.format(netDate)
            } catch (e: Exception) {
                ""
            }
        }
    }

    // Only the dark URL is loaded; lightUrl is currently unused.
    private fun loadProviderImage(lightUrl: String?, darkUrl: String?, view: ImageView) {
        // Glide treats Int.MIN_VALUE as its original-size marker, so the image loads at full size.
        // The passkey icon shows while loading and when the load fails.
        val options = RequestOptions
            .placeholderOf(R.drawable.sso_ic_icon_passkey)
            .error(R.drawable.sso_ic_icon_passkey)
            .override(Int.MIN_VALUE, Int.MIN_VALUE)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
        val requestManager = Glide.with(context)
        requestManager.applyDefaultRequestOptions(options)
        requestManager.load(darkUrl).into(view)
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates PasskeyItemViewHolder.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        model: SSOPasskeyDetailDTO?,
        position: Int
    ) {
        (holder as PasskeyItemViewHolder).bindView(model, position)
    }

    inner class PasskeyItemViewHolder(val binding: SsoItemViewPasskeyDetailBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindView(model: SSOPasskeyDetailDTO?, position: Int) {
            val lightUrl = model?.lightUrl
            val darkUrl = model?.darkUrl
            loadProviderImage(lightUrl, darkUrl, binding.ivCredentialProvider)
            binding.tvCredentialProviderName.setText(model?.credentialProviderName ?: "")
            val createdFormatted = convertLongDateToChangedFormat(
                model?.createdDate,
                "MMM dd, yyyy hh:mm a"
            )
            binding.tvPasskeyCreated.setText(String.format(context.getString(R.string.sso_created_format), createdFormatted))
            val lastUsedFormatted = convertLongDateToChangedFormat(
                model?.lastUsedDate,
                "MMM dd, yyyy hh:mm a"
            )
            binding.tvPasskeyUsed.setText(String.format(context.getString(R.string.sso_last_used_format), lastUsedFormatted))
            // The last-used line is hidden when the date is missing or unparsable. The created
            // line stays visible and shows an empty date instead.
            binding.tvPasskeyUsed.visibility =
                if (lastUsedFormatted.isEmpty()) View.GONE else View.VISIBLE
            // Capitalises the first letter with the root locale, so "android" becomes "Android".
            // The isEmpty check keeps substring from failing on an empty value.
            var platform = model?.platform ?: ""
            if (!platform.isEmpty()) platform =
                platform.substring(0, 1).uppercase(Locale.ROOT) + platform.substring(1);
            // Example: business "X", platform "android" and device "Pixel" give "Created on X
            // Android App ( Pixel )".
            binding.tvChannelInfo.setText("Created on " + (model?.businessName ?: "") + " " + platform + " App ( " + (model?.deviceName
                ?: "") + " )");

        }

        private fun handleDeleteClick(holder: PasskeyItemViewHolder, adapter: PasskeyListAdapter, v: View) {
            // Position is read at tap time, not bind time, so it follows inserts and removals.
            // NO_POSITION means the row is being removed or is not yet laid out, so the tap is
            // ignored, and a null model is skipped as well.
            val pos = holder.adapterPosition
            if (pos == RecyclerView.NO_POSITION) return
            val model = adapter.getItem(pos)
            model?.let {
                adapter.mOnPasskeyClickListener?.onDeleteClick(pos, it)
            }
        }

        init {
            // Registered once per holder at creation, so rebinding a recycled holder adds no extra
            // listeners.
            binding.tvDelete.setOnClickListener { v -> handleDeleteClick(this, this@PasskeyListAdapter, v) }
            binding.executePendingBindings()
        }
    }

    fun setOnPasskeyClickListener(onEditPasskeyClickListener: OnPasskeyClickListener) {
        this.mOnPasskeyClickListener = onEditPasskeyClickListener
    }

    interface OnPasskeyClickListener {
        fun onDeleteClick(position: Int, model: SSOPasskeyDetailDTO)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = PasskeyItemViewHolder(
        SsoItemViewPasskeyDetailBinding.inflate(layoutInflater, parent, false)
    )
}
