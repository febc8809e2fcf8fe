/*
 * Shows one chart image from the image_url argument in a zoomable TouchImageView inside a
 * FrameLayout root. newInstance stores the url. onCreateView inflates the layout, wraps the views
 * in a BillingInfoDetailBinding, loads the image with Glide and hands the root group to the base
 * class as rootLayout. loadData loads the same url again.
 */
package com.et.markets.traderecos.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.bumptech.glide.Glide
import com.et.markets.traderecos.binding.BillingInfoDetailBinding
import com.et.reader.activities.R
import com.et.reader.views.TouchImageView

import unnamed.ErrorHelper

class ChartZoomFragment : TradeRecoBaseFragment() {
    private lateinit var binding: BillingInfoDetailBinding

    override fun loadData() {
        loadChartImage()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val root = layoutInflater.inflate(R.layout.chart_zoom_layout, container, false)
        // If the layout has no chart_view, the error is reported and null is returned, so the
        // fragment has no view and binding stays unset.
        val chartView = root.findViewById<TouchImageView>(R.id.chart_view) ?: run {
            ErrorHelper.nullPointer("Missing required view with ID: ${root.resources.getResourceName(R.id.chart_view)}")
            return null
        }
        binding = BillingInfoDetailBinding(
            3,
            chartView,
            root as FrameLayout,
        )
        loadChartImage()
        rootLayout = binding.rootGroup
        return rootLayout
    }

    private fun loadChartImage() {
        val imageUrl = arguments?.getString("image_url")
        // With no argument, imageUrl is null. The placeholder shows while loading, and the same
        // drawable stands in on failure.
        Glide.with(binding.rootView)
            .load(imageUrl)
            .placeholder(R.drawable.placeholder_white_16x9)
            .error(R.drawable.placeholder_white_16x9)
            .into(binding.rootView as TouchImageView)
    }

    companion object {
        /**
         * The chart image url goes into the image_url argument that loadChartImage reads.
         */
        @JvmStatic
        fun newInstance(imageUrl: String): ChartZoomFragment {
            return ChartZoomFragment().apply {
                arguments = Bundle().apply {
                    putString("image_url", imageUrl)
                }
            }
        }
    }
}
