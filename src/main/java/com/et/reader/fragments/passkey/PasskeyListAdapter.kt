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
import com.bumptech.glide.load.engine.DiskCacheStrategy as e93

/**
 * Binds SSOPasskeyDetail items into the rows of the passkey list.
 */
class PasskeyListAdapter(context: Context) : BaseBindingAdapter(context) {
    var clickListener: OnPasskeyClickListener? = null

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, item: Any?, position: Int) {
        // A null item leaves the text fields blank. An item of another type throws
        // ClassCastException.
        val model = item as SSOPasskeyDetail?
        (viewHolder as PasskeyItemViewHolder).binding.apply {
            val urlLight = model?.lightUrl
            val urlDark  = model?.darkUrl
            // The logo serves as both placeholder and error image, so a missing URL still shows
            // the logo. Night theme selects darkUrl.
            Glide.with(context)
                .setDefaultRequestOptions(
                    RequestOptions.placeholderOf(R.drawable.et_filled_logo)
                        .error(R.drawable.et_filled_logo)
                        .override(Target.SIZE_ORIGINAL)
                        .diskCacheStrategy(e93.NONE)
                )
                .load(if (AppUtilities.isNightTheme(context)) urlDark else urlLight)
                .into(image)
            title.text = model?.credentialProviderName ?: ""
            value.text = String.format(
                context.getString(R.string.created_format),
                AppUtilities.formatTimestamp(model?.createdDate, "MMM dd, yyyy hh:mm a")
            )
            // Visibility depends on the formatted result, not on the raw lastUsedDate.
            val lastUsedDate = AppUtilities.formatTimestamp(model?.lastUsedDate, "MMM dd, yyyy hh:mm a")
            val lastAuth =
                String.format(
                    context.getString(R.string.last_used_format),
                    lastUsedDate
                )
            amount.text = lastAuth
            amount.visibility = if (lastUsedDate.isEmpty()) View.GONE else View.VISIBLE
            // With businessName "Shop", platform "android" and deviceName "Phone", this reads
            // "Created on Shop Android App ( Phone )".
            label.text = "Created on " + (model?.businessName
                ?: "") + " " + (model?.platform?.replaceFirstChar { it.uppercase() }
                ?: "") + " App" + " ( " + (model?.deviceName ?: "") + " )"

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PasskeyItemViewHolder(ItemViewPasskeyDetailBinding.inflate(inflater, parent, false))
    }

    interface OnPasskeyClickListener

    /**
     * Click listeners are attached once per holder at creation, not on every bind.
     */
    inner class PasskeyItemViewHolder(val binding: ItemViewPasskeyDetailBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.apply {
                deleteIcon.setOnClickListener {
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
