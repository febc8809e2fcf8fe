package com.et.reader.primehome.view

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.et.reader.ETApp
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.MarketLiveStripItemViewBinding
import com.et.reader.primehome.viewmodel.MarketsHomeWidgetItemViewModel
import com.et.reader.util.DateUtil
import com.et.reader.util.Utils
import com.et.reader.views.item.BaseRecyclerItemView

class MarketLiveStripItemView(context: Context?) : BaseRecyclerItemView(context) {
    private var viewModel: MarketsHomeWidgetItemViewModel? = null

    override fun getLayoutId(): Int {
        return R.layout.market_live_strip_item_view
    }


    override fun setViewData(obj: Any?, thisViewHolder: ThisViewHolder?) {
        val binding = thisViewHolder?.binding as MarketLiveStripItemViewBinding
        // mContext must be a BaseActivity. The view model is scoped to its current fragment, so
        // strip items in it share one instance; without a current fragment there is none.
        val appCompatActivity = mContext as BaseActivity
        viewModel =
            appCompatActivity.currentFragment?.let { ViewModelProvider(it).get(
                MarketsHomeWidgetItemViewModel::class.java
            ) }
        initUI(binding)
        addObserver(binding)
    }

    private fun initUI(binding: MarketLiveStripItemViewBinding) {
        binding.setLiveText(getLiveText())
        binding.lbGif.setAnimation(if (Utils.isNightMode(context)) "pulse_dark.json" else "pulse_light.json")
    }

    private fun getLiveText(): String {
        // The label is read once per bind and is not updated until the next bind.
        return if (ETApp.isMarketLive()) {
            mContext.getString(R.string.market_live_label)
        } else {
            mContext.getString(R.string.market_close_label)
        }
    }

    private fun addObserver(binding: MarketLiveStripItemViewBinding) {
        // Reset comes first because LiveData hands its current value to a new observer
        // immediately. The observers on the stream being replaced are removed first.
        viewModel?.marketDataRefreshedTimeLiveData?.removeObservers(mContext as LifecycleOwner)
        viewModel?.resetTimeLiveData()
        viewModel?.marketDataRefreshedTimeLiveData?.observe(mContext as LifecycleOwner) { time ->
            binding.setMarketRefreshDate(
                DateUtil.convertDateToChangedFormat(
                    time,
                    "dd-MMM-yyyy HH:mm:ss",
                    "E, MMM d yyyy | hh:mm z"
                )
            )
        }
    }

}
