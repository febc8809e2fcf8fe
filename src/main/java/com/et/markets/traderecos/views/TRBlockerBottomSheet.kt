package com.et.markets.traderecos.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.et.markets.traderecos.TradeRecoSdk
import com.et.reader.activities.R

/**
 * Blocker sheet shown when a locked trade reco is tapped (TradeRecoViewHolder.showBlockerBottomSheet,
 * tag "trade_recos_blocker_bottomsheet"). Header, sub-header, offer and CTA texts come from the
 * SDK's user detail; an empty text hides its view. The CTA sends subscribe-now, the sign-in link
 * routes by login state and the close icon dismisses (BlockerClickListener actions 0, 1 and 2).
 */
class TRBlockerBottomSheet : BaseBottomSheetDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val view = inflater.inflate(R.layout.tr_blocker_bottom_sheet, container, false)
        showText(view.findViewById(R.id.tr_blocker_header), TradeRecoSdk.getBlockerHeader())
        showText(view.findViewById(R.id.tr_blocker_sub_header), TradeRecoSdk.getBlockerSubHeader())
        showText(view.findViewById(R.id.tr_blocker_offer), TradeRecoSdk.getBlockerOffer())
        showText(view.findViewById(R.id.tr_blocker_cta), TradeRecoSdk.getBlockerCta())
        view.findViewById<View>(R.id.tr_blocker_cta).setOnClickListener(BlockerClickListener(this, 0))
        view.findViewById<View>(R.id.tr_blocker_login).apply {
            // Only logged-out users are offered the sign-in link.
            visibility = if (TradeRecoSdk.isUserLoggedIn()) View.GONE else View.VISIBLE
            setOnClickListener(BlockerClickListener(this@TRBlockerBottomSheet, 1))
        }
        view.findViewById<View>(R.id.tr_blocker_close).setOnClickListener(BlockerClickListener(this, 2))
        return view
    }

    private fun showText(textView: TextView, text: String) {
        textView.text = text
        textView.visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
    }
}
