/*
 * Binds the HomeEquityModelItem rows of the movers list and handles their taps. onCreateHolder and
 * onGetViewCalled both attach a ThisViewHolder, so setViewData reuses views that were looked up
 * once. onGetViewCalled also stores the item in the view's plain tag for onClick. setViewData puts
 * the item, the progress bar and a follow state into the add button's tags, and onClick reads them
 * back, so a row must be bound before its button is tapped. A row tap opens the company page; a
 * button tap runs the watchlist action through the view model, or starts login when the user is
 * logged out.
 */
package com.et.reader.market.views

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.LoginActivity
import com.et.reader.activities.R
import com.et.reader.company.view.NewCompanyDetailFragment
import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.manager.LRUCacheManager
import com.et.reader.manager.WatchlistHelper
import com.et.reader.market.model.HomeEquityModelItem
import com.et.reader.market.viewmodel.StockMoverItemViewModel
import com.et.reader.util.Utils
import com.et.reader.views.item.BaseItemView

/**
 * Row of the stock movers list (movers_view_row). One instance serves every row of a
 * StockMoverView page; the row's views are kept in a holder under the view_company_list_item tag.
 * The add button follows or unfollows the stock in the watchlist (login required).
 */
class StockMoverItemView(context: Context) : BaseItemView(context) {

    /** Result of a watchlist follow (action 1) or unfollow (action 0). */
    interface WatchlistAction {
        fun onSuccess(action: Int)
        fun onFailure(action: Int, message: String)
    }

    private val mLayoutId = R.layout.movers_view_row

    /**
     * Created on the first add-button tap; ViewModelProvider returns the same
     * StockMoverItemViewModel for the same viewModelStoreOwnerInstance, so repeated taps share one
     * instance.
     */
    private val viewModel: StockMoverItemViewModel by lazy {
        ViewModelProvider(viewModelStoreOwnerInstance)[StockMoverItemViewModel::class.java]
    }

    class ThisViewHolder(view: View) {
        val companyName: AppCompatTextView = view.findViewById(R.id.companyName)
        val volume: AppCompatTextView = view.findViewById(R.id.volume)
        val tradePrice: AppCompatTextView = view.findViewById(R.id.tradePrice)
        val percentChange: AppCompatTextView = view.findViewById(R.id.percentChange)
        val change: AppCompatTextView = view.findViewById(R.id.change)
        val dateTime: AppCompatTextView = view.findViewById(R.id.dateTime)
        val addButton: AppCompatImageView = view.findViewById(R.id.iv_add)
        val progressBar: ProgressBar = view.findViewById(R.id.progress_add)

        /**
         * The volume cell is made visible every time a holder is built, whatever the layout sets.
         */
        init {
            volume.visibility = View.VISIBLE
        }
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder = getViewHolder(mLayoutId, parent)
        // Attaching the holder here means onGetViewCalled finds the tag already set and does not
        // build a second one.
        holder.itemView.setTag(R.id.view_company_list_item, ThisViewHolder(holder.itemView))
        return holder
    }

    override fun onGetViewCalled(
        adapter: RecyclerView.Adapter<*>?,
        v: View?,
        parent: ViewGroup?,
        o: Any?,
        isScrolling: Boolean?
    ): View {
        // v is a recycled row when non-null; otherwise a new row is inflated, and that row has no
        // holder tag yet, which the check below covers.
        val view = v ?: getNewView(mLayoutId, parent)
        if (view.getTag(R.id.view_company_list_item) == null) {
            view.setTag(R.id.view_company_list_item, ThisViewHolder(view))
        }
        val holder = view.getTag(R.id.view_company_list_item) as ThisViewHolder
        // Any other type of o throws ClassCastException here.
        val item = o as HomeEquityModelItem
        // The plain tag holds the bound item; onClick reads it to open the company page.
        view.tag = item
        view.setOnClickListener(this)
        setViewData(view, holder, item)
        return view
    }

    private fun setViewData(view: View, holder: ThisViewHolder, item: HomeEquityModelItem) {
        val addButton = holder.addButton
        // tag_save 0 = already in the watchlist (tap removes), 1 = not in it (tap adds).
        if (WatchlistHelper.contains(item.companyId, item.companyType)) {
            addButton.setImageResource(R.drawable.button_checked_on)
            addButton.setTag(R.string.tag_save, 0)
        } else {
            addButton.setImageResource(R.drawable.add_to_my_stuff)
            addButton.setTag(R.string.tag_save, 1)
        }
        // onClick receives only the button view, so the button carries its own item and progress
        // bar.
        addButton.setTag(R.string.tag_business_object, item)
        addButton.setTag(R.string.tag_progress, holder.progressBar)
        addButton.setOnClickListener(this)

        holder.companyName.text = item.companyShortName
        holder.dateTime.text = item.updatedDateTime
        // For example, a volumeInThousand of 12.5 shows the vol string, a space, "12.5", then the
        // k string.
        holder.volume.text = resources.getString(R.string.vol) + " " + item.volumeInThousand.toString() + resources.getString(R.string.k)
        holder.change.text = item.absoluteChange.toString()
        holder.percentChange.text = item.percentChange.toString() + "%"

        // The price cell flashes when the cached price for this company and segment changes.
        val priceAnimation = LRUCacheManager.getInstance().getAnimationDrawable(
            mContext, item.companyId + item.segment, item.current.toString(), LRUCacheManager.Type.STOCK
        )
        if (priceAnimation != null) {
            holder.tradePrice.background = priceAnimation
            priceAnimation.start()
        }
        holder.tradePrice.text = item.current.toString()

        // The colour comes from the sign of this text. holder.change already shows the raw value;
        // when the text is non-empty it is replaced with the formatted text and an up/down icon.
        // When it is empty, the raw text stays and the divider line is hidden.
        val absoluteChange = item.absoluteChange.toString()
        val color = mContext.getColor(Utils.positiveNegativeColorCode(absoluteChange))
        holder.change.setTextColor(color)
        // The safe calls below let the layout lack blank_line.
        val blankLine = view.findViewById<View>(R.id.blank_line)
        if (!TextUtils.isEmpty(absoluteChange)) {
            holder.change.text = Utils.positiveNegativeText(absoluteChange)
            holder.percentChange.setTextColor(color)
            holder.change.setTextColor(color)
            blankLine?.setBackgroundColor(color)
            holder.change.setCompoundDrawablesWithIntrinsicBounds(
                Utils.positiveNegativeUpDownDrawable(absoluteChange, mContext), null, null, null
            )
            // The padding is in pixels.
            holder.change.compoundDrawablePadding = 7
        } else {
            blankLine?.visibility = View.GONE
        }
    }

    override fun onClick(v: View) {
        // Any view other than the add button is the row itself, whose plain tag holds the item set
        // in onGetViewCalled. Rows without a companyId ignore the tap.
        if (v.id != R.id.iv_add) {
            val item = v.tag as? HomeEquityModelItem
            if (item != null && !TextUtils.isEmpty(item.companyId)) {
                val fragment = NewCompanyDetailFragment()
                fragment.companyType = item.companyType
                fragment.setCompanyId(item.companyId, item.companyShortName)
                mNavigationControl?.let { fragment.setNavigationControl(it) }
                (mContext as BaseActivity).changeFragment(fragment)
            }
            return
        }
        // Logged-out users get the login screen instead of a watchlist change, and the button is
        // left unchanged.
        if (Utils.isUserLoggedIn()) {
            val item = v.getTag(R.string.tag_business_object) as? HomeEquityModelItem
            // The spinner is shown until the callback; both onSuccess and onFailure hide it again.
            val progressBar = v.getTag(R.string.tag_progress) as ProgressBar
            progressBar.visibility = View.VISIBLE
            val addButton = v as AppCompatImageView
            // The view model picks the follow or unfollow action for the item. The callback then
            // sets the image and tag_save the same way setViewData does, so the next bind and the
            // next tap agree.
            viewModel.handleWatchlistAction(item, object : WatchlistAction {
                override fun onSuccess(action: Int) {
                    progressBar.visibility = View.GONE
                    // Action 1 means the stock is now followed, so the next tap removes it.
                    if (action == 1) {
                        addButton.setImageResource(R.drawable.button_checked_on)
                        addButton.setTag(R.string.tag_save, 0)
                    } else {
                        addButton.setImageResource(R.drawable.add_to_my_stuff)
                        addButton.setTag(R.string.tag_save, 1)
                    }
                }

                override fun onFailure(action: Int, message: String) {
                    progressBar.visibility = View.GONE
                    Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show()
                }
            })
        } else {
            // The login flow is tagged with the "stock_mover" source for GA4 analytics.
            val loginModel = FirebaseAnalyticsManager.getInstance().getLoginFlowGa4Model(
                "stock_mover", "other", "stock_mover", "stock_mover",
                "stock_mover", "stock_mover", "stock_mover"
            )
            // The result comes back to the hosting BaseActivity under request code 9001; a context
            // that is not a BaseActivity starts nothing.
            val intent = Intent(mContext, LoginActivity::class.java)
            intent.putExtra("INTENT_EXTRA_LOGIN_GA4", loginModel)
            (mContext as? BaseActivity)?.startActivityForResult(intent, 9001)
        }
    }
}
