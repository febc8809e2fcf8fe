/*
 * Declares the views and bindable state for the e-paper upgrade paywall blocker layout. That state
 * is five view fields and four nullable variables (benefit list, CTA text, subtitle, title), with
 * getters and abstract setters for a concrete subclass to implement. The static inflate and bind
 * overloads pass R.layout.epaper_upgrade_paywall_blocker to ViewDataBinding, with
 * DataBindingUtil's default component when none is given.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

import java.util.List;

public abstract class EpaperUpgradePaywallBlockerBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout benefitsContainer;
    @NonNull
    public final View bgBlocker;
    @NonNull
    public final MontserratBoldTextView epaperCta;
    @NonNull
    public final MontserratBoldTextView epaperHeader;
    @NonNull
    public final MontserratMediumTextView epaperSubtitle;
    @Bindable
    protected List<String> mBenefitList;
    @Bindable
    protected String mCtaText;
    @Bindable
    protected String mSubtitle;
    @Bindable
    protected String mTitle;

    /**
     * The subclass passes the views in alphabetical order from its bindings array; all five are
     * stored once and never replaced.
     */
    public EpaperUpgradePaywallBlockerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout benefitsContainer, View bgBlocker,
        MontserratBoldTextView epaperCta, MontserratBoldTextView epaperHeader,
        MontserratMediumTextView epaperSubtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.benefitsContainer = benefitsContainer;
        this.bgBlocker = bgBlocker;
        this.epaperCta = epaperCta;
        this.epaperHeader = epaperHeader;
        this.epaperSubtitle = epaperSubtitle;
    }

    @NonNull
    public static EpaperUpgradePaywallBlockerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EpaperUpgradePaywallBlockerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflation goes through inflateInternal, which builds the binding registered for this
        // layout id.
        return ViewDataBinding.<EpaperUpgradePaywallBlockerBinding>inflateInternal(inflater, R.layout.epaper_upgrade_paywall_blocker, root, attachToRoot, component);
    }

    @NonNull
    public static EpaperUpgradePaywallBlockerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EpaperUpgradePaywallBlockerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<EpaperUpgradePaywallBlockerBinding>inflateInternal(inflater, R.layout.epaper_upgrade_paywall_blocker, null, false, component);
    }

    public static EpaperUpgradePaywallBlockerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EpaperUpgradePaywallBlockerBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Attaches to an already inflated view of this layout instead of inflating a new one.
        return (EpaperUpgradePaywallBlockerBinding)bind(component, view, R.layout.epaper_upgrade_paywall_blocker);
    }

    @Nullable
    public List<String> getBenefitList() {
        return mBenefitList;
    }

    @Nullable
    public String getCtaText() {
        return mCtaText;
    }

    @Nullable
    public String getSubtitle() {
        return mSubtitle;
    }

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    /**
     * Declared only: this class has no code that writes these values into the views, so the
     * implementing subclass decides how a new value reaches them.
     */
    public abstract void setBenefitList(@Nullable List<String> BenefitList);

    public abstract void setCtaText(@Nullable String CtaText);

    public abstract void setSubtitle(@Nullable String Subtitle);

    public abstract void setTitle(@Nullable String Title);
}
