package com.et.markets.traderecos.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.et.reader.activities.R;

/**
 * Views of the TradeRecoScreen layout (activity_trade_reco_screen). The page views are kept as
 * plain View fields, so callers cast them to what the layout holds.
 */
public final class TradeRecoScreenBinding {

    public final View root;

    public final Toolbar toolbar;

    /** Title shown in place of the action bar title while showCustomTitle is on. */
    public final TextView toolbarTitle;

    /** The search box in the toolbar (a MontserratMediumTextInputEditText). */
    public final View descriptionText;

    /** The FrameLayout the pages are put in. */
    public final View container;

    public final View progressBar;

    /** A TradeRecoErrorView. */
    public final View errorView;

    /** Message shown over an empty page. */
    public final TextView recosMsg;

    private TradeRecoScreenBinding(View root) {
        this.root = root;
        this.toolbar = root.findViewById(R.id.toolbar);
        this.toolbarTitle = root.findViewById(R.id.toolbar_title);
        this.descriptionText = root.findViewById(R.id.descriptionText);
        this.container = root.findViewById(R.id.container);
        this.progressBar = root.findViewById(R.id.progressBar);
        this.errorView = root.findViewById(R.id.error_view);
        this.recosMsg = root.findViewById(R.id.error_msg);
    }

    public View getRoot() {
        return root;
    }

    public static TradeRecoScreenBinding inflate(LayoutInflater inflater) {
        return new TradeRecoScreenBinding(inflater.inflate(R.layout.activity_trade_reco_screen, null, false));
    }
}
