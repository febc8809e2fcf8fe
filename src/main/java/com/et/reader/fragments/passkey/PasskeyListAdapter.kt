/*
 * Binds a list of SSOPasskeyDetail items into passkey rows. onCreateViewHolder inflates the row
 * binding, and onBindViewHolder fills in the provider icon, name, creation and last-used dates and
 * a channel line. The view holder sets up the delete click handler once, when it is created, not
 * on each bind.
 */
package com.et.reader.fragments.passkey

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.et.reader.activities.R
import com.et.reader.sso.library.models.SSOPasskeyDetail
import unnamed.AppUtilities
import unnamed.BaseBindingAdapter
import com.et.reader.activities.databinding.ItemViewPasskeyDetailBinding
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.login.nativesso.adapter.PasskeyListAdapter.Companion.convertLongDateToChangedFormat

class PasskeyListAdapter(context: Context) : BaseBindingAdapter(context) {
    var clickListener: OnPasskeyClickListener? = null

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, item: Any?, position: Int) {
        // The cast allows a null item, and each field below is read with ?. and a default.
        val model = item as SSOPasskeyDetail?
        (viewHolder as PasskeyItemViewHolder).binding.apply {
            val urlLight = model?.lightUrl
            val urlDark  = model?.darkUrl
            // Loads the dark-theme icon URL in night mode and the light one otherwise. The logo
            // serves as placeholder and on error, and the image loads at original size without
            // disk caching.
            Glide.with(context)
                .setDefaultRequestOptions(
                    RequestOptions.placeholderOf(R.drawable.et_filled_logo)
                        .error(R.drawable.et_filled_logo)
                        .override(Target.SIZE_ORIGINAL)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                )
                .load(if (AppUtilities.isNightTheme(context)) urlDark else urlLight)
                .into(ivCredentialProvider)
            tvCredentialProviderName.text = model?.credentialProviderName ?: ""
            tvPasskeyCreated.text = String.format(
                context.getString(R.string.created_format),
                convertLongDateToChangedFormat(model?.createdDate, "MMM dd, yyyy hh:mm a")
            )
            val lastUsedDate = convertLongDateToChangedFormat(model?.lastUsedDate, "MMM dd, yyyy hh:mm a")
            val lastAuth =
                String.format(
                    context.getString(R.string.last_used_format),
                    lastUsedDate
                )
            tvPasskeyUsed.text = lastAuth
            // The last-used line is hidden when the formatted date comes back empty.
            tvPasskeyUsed.visibility = if (lastUsedDate.isEmpty()) View.GONE else View.VISIBLE
            // For example, business News, platform android and device Phone give Created on News
            // Android App ( Phone ); only the platform's first letter is uppercased.
            tvChannelInfo.text = "Created on " + (model?.businessName
                ?: "") + " " + (model?.platform?.replaceFirstChar { it.uppercase() }
                ?: "") + " App" + " ( " + (model?.deviceName ?: "") + " )"

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PasskeyItemViewHolder(ItemViewPasskeyDetailBinding.inflate(layoutInflater, parent, false))
    }

    interface OnPasskeyClickListener

    inner class PasskeyItemViewHolder(val binding: ItemViewPasskeyDetailBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Runs once per holder, so the listener is set when the holder is created and not on each
         * bind.
         */
        init {
            binding.apply {
                tvDelete.setOnClickListener {
                    getItem(position).let {
                    }
                }
                executePendingBindings()
            }
        }
    }

    companion object {
        const val VIEW_TYPE = 0
    }
}
