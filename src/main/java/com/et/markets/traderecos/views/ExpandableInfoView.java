package com.et.markets.traderecos.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.markets.traderecos.binding.PlanViewBinding;
import com.et.markets.traderecos.models.TradeRecoBannerInfo;
import com.et.reader.activities.R;

import unnamed.TaskRunner;

/**
 * Trade recos landing banner: title and subtitle always shown, description and the "how it works"
 * feature points only while expanded. The show more / show less text toggles it
 * (ActionClickListener kind 1); feature rows are added by TaskRunner kind 16.
 */
public class ExpandableInfoView extends LinearLayout {

    /** Starts collapsed. */
    public static final int defaultState = 0;

    /**
     * Variant 0 of PlanViewBinding: benefitView = description, benefitContainer = expanded
     * container, planContainer = feature container, titleText = how-it-works title, priceText =
     * title, tabLayout = subtitle, trialSection = show more / show less toggle.
     */
    public final PlanViewBinding binding;

    public boolean expanded;

    public ExpandableInfoView(Context context) {
        this(context, null);
    }

    public ExpandableInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandableInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_expandable_info, this, true);
        binding = new PlanViewBinding(this,
                (MontserratMediumTextView) findViewById(R.id.tv_description),
                (LinearLayout) findViewById(R.id.expandedContainer),
                (LinearLayout) findViewById(R.id.feature_container),
                (MontserratBoldTextView) findViewById(R.id.heading),
                (MontserratBoldTextView) findViewById(R.id.tv_title),
                (MontserratMediumTextView) findViewById(R.id.tv_subtitle),
                (MontserratSemiBoldTextView) findViewById(R.id.expand_text_view));
        binding.trialSection.setOnClickListener(new ActionClickListener(this, 1));
        if (defaultState == 0) {
            collapse();
        } else {
            expand();
        }
    }

    /** Binds the banner texts and its feature points; the view keeps its expanded state. */
    public void setData(TradeRecoBannerInfo info) {
        setText(binding.priceText, info.getTitle());
        setText(binding.tabLayout, info.getSubTitle());
        setText(binding.benefitView, info.getDescription());
        setText(binding.titleText, info.getHowItWorksTitle());
        ((LinearLayout) binding.planContainer).removeAllViews();
        post(new TaskRunner(16, info, this));
    }

    /** Empties the banner and collapses it. */
    public void clear() {
        setText(binding.priceText, null);
        setText(binding.tabLayout, null);
        setText(binding.benefitView, null);
        setText(binding.titleText, null);
        ((LinearLayout) binding.planContainer).removeAllViews();
        collapse();
    }

    public void expand() {
        expanded = true;
        binding.benefitContainer.setVisibility(View.VISIBLE);
        ((TextView) binding.trialSection).setText(R.string.show_less);
    }

    public void collapse() {
        expanded = false;
        binding.benefitContainer.setVisibility(View.GONE);
        ((TextView) binding.trialSection).setText(R.string.show_more);
    }

    private static void setText(View view, String text) {
        ((TextView) view).setText(text);
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }
}
