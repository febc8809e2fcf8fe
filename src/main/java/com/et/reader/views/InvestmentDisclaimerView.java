package com.et.reader.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.et.reader.activities.databinding.ViewInvestmentDisclaimerBinding;
import com.et.reader.feed.RootFeedManager;

/**
 * Investment disclaimer shown under market widgets, recos and stock reports. Inflates
 * view_investment_disclaimer and shows the root feed's disclaimer text (the bundled string when
 * the feed has none); a tap expands the text to its full length or collapses it to two lines.
 */
public class InvestmentDisclaimerView extends FrameLayout {

    private static final int COLLAPSED_LINES = 2;

    private ViewInvestmentDisclaimerBinding binding;
    private boolean expanded;

    public InvestmentDisclaimerView(Context context) {
        super(context);
        init(context);
    }

    public InvestmentDisclaimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public InvestmentDisclaimerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        binding = ViewInvestmentDisclaimerBinding.inflate(LayoutInflater.from(context), this, true);
        binding.tvDisclaimer.setMaxLines(COLLAPSED_LINES);
        binding.tvDisclaimer.setOnClickListener(v -> setExpanded(!expanded));
        refreshText();
    }

    /** Reads the disclaimer again from the root feed, e.g. after the feed was refreshed. */
    public void refreshText() {
        if (isInEditMode()) {
            return;
        }
        binding.tvDisclaimer.setText(RootFeedManager.getInstance().getInvestmentDisclaimer());
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        binding.tvDisclaimer.setMaxLines(expanded ? Integer.MAX_VALUE : COLLAPSED_LINES);
    }

    public boolean isExpanded() {
        return expanded;
    }
}
