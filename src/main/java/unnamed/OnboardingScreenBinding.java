/*
 * Binds an onboarding screen's views to six variables: showContent, showBottomLayout, showFooter,
 * pageType, title and subtitle. Each setter stores its value, sets its own bit in dirtyFlags under
 * the object lock, notifies listeners and requests a rebind. executeBindings later takes and
 * clears those bits and updates only the views tied to them. Bit 64 means a full refresh and is
 * part of every mask, so invalidateAll reapplies every view. pageType drives most of the layout:
 * which title and subtitle variant shows, the divider, container padding and background, and the
 * recycler's padding and clipping.
 */
package unnamed;

import android.text.Html;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.et.fonts.FaustinaBoldTextView;
import com.et.fonts.FaustinaRegularTextView;
import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.reader.activities.R;

public final class OnboardingScreenBinding extends DataBindingBase2 {
    /**
     * Maps three view ids to slots 13, 14 and 15 of the 16-slot array built in the constructor;
     * slots 0 to 12 read there are not listed here.
     */
    public static final SparseIntArray viewIdIndices;
    public Boolean showContent;
    public Boolean showFooter;
    public LayoutStyle2 pageType;
    public String subtitle;
    public String title;
    public Boolean showBottomLayout;
    public final Button tryAgainButton;
    public final MontserratMediumTextView continueButton;
    public final MontserratMediumTextView titleMediumText;
    public final FaustinaRegularTextView titleRegularText;
    public final View divider;
    public final LinearLayout container;
    public final MontserratBoldTextView subtitleBoldText;
    public final FaustinaBoldTextView subtitleText;
    public final LinearLayout footerLayout;
    public final LinearLayout onboardingLayout;
    public final ProgressBar progressBar;
    public final MontserratMediumTextView skipButton;
    public final LinearLayout bottomLayout;
    public final RecyclerView recyclerView;
    /**
     * One bit per pending change: 1 showContent, 2 showBottomLayout, 4 showFooter, 8 pageType, 16
     * title, 32 subtitle and 64 full refresh. After construction it is only changed inside
     * synchronized (this).
     */
    public long dirtyFlags;

    static {
        viewIdIndices = new SparseIntArray();
        viewIdIndices.put(R.id.tv_no_internet, 13);
        viewIdIndices.put(R.id.button_try_again, 14);
        viewIdIndices.put(R.id.continueButton, 15);
    }

    public OnboardingScreenBinding(DataBindingComponent component, View view) {
        super(view, 0, component);
        // The casts below depend on each slot holding the expected view type, so changing the
        // layout means updating both these slot numbers and viewIdIndices.
        Object[] bindings = ViewDataBinding2.mapBindings(component, view, 16, null, viewIdIndices);
        Button button = (Button) bindings[14];
        MontserratMediumTextView continueButtonView = (MontserratMediumTextView) bindings[15];
        MontserratMediumTextView titleMediumView = (MontserratMediumTextView) bindings[4];
        FaustinaRegularTextView titleRegularView = (FaustinaRegularTextView) bindings[6];
        View dividerView = (View) bindings[7];
        LinearLayout containerLayout = (LinearLayout) bindings[2];
        MontserratBoldTextView subtitleBoldView = (MontserratBoldTextView) bindings[3];
        FaustinaBoldTextView subtitleView = (FaustinaBoldTextView) bindings[5];
        LinearLayout footerLayoutView = (LinearLayout) bindings[9];
        ProgressBar progress = (ProgressBar) bindings[8];
        MontserratMediumTextView skipView = (MontserratMediumTextView) bindings[12];
        LinearLayout bottomLayoutView = (LinearLayout) bindings[1];
        RecyclerView recycler = (RecyclerView) bindings[10];
        // The view in slot 13 is cast here but kept in no field.
        TextView noInternetText = (TextView) bindings[13];
        this.tryAgainButton = button;
        this.continueButton = continueButtonView;
        this.titleMediumText = titleMediumView;
        this.titleRegularText = titleRegularView;
        this.divider = dividerView;
        this.container = containerLayout;
        this.subtitleBoldText = subtitleBoldView;
        this.subtitleText = subtitleView;
        this.footerLayout = footerLayoutView;
        this.progressBar = progress;
        this.skipButton = skipView;
        this.bottomLayout = bottomLayoutView;
        this.recyclerView = recycler;
        // -1 marks every bit dirty until invalidateAll below narrows it to 64.
        this.dirtyFlags = -1;
        // Each mapped view's tag is reset to null, and the inflated view is then handed to
        // setRootTag.
        this.titleMediumText.setTag(null);
        this.titleRegularText.setTag(null);
        this.divider.setTag(null);
        this.container.setTag(null);
        this.subtitleBoldText.setTag(null);
        this.subtitleText.setTag(null);
        this.footerLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.onboardingLayout = (LinearLayout) bindings[11];
        this.onboardingLayout.setTag(null);
        this.progressBar.setTag(null);
        this.skipButton.setTag(null);
        this.bottomLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(view);
        // Leaves dirtyFlags at 64, so the first executeBindings applies every view, including the
        // skip label that only a full refresh sets.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including straight after construction, when the value is
            // 64.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since bit 64 alone already selects every block in
            // executeBindings.
            this.dirtyFlags = 64;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field-change reports never mark anything dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Dispatches a variable id to its setter and returns false for an unknown id. A value of
        // the wrong type throws ClassCastException at the cast; null passes through.
        boolean variableSet = true;
        if (611 == variableId) {
            this.setShowContent(((Boolean) variable));
        } else if (614 == variableId) {
            this.setShowBottomLayout(((Boolean) variable));
        } else if (599 == variableId) {
            this.setShowFooter(((Boolean) variable));
        } else if (769 == variableId) {
            this.setPageType(((LayoutStyle2) variable));
        } else if (116 == variableId) {
            this.setTitle(((String) variable));
        } else if (221 == variableId) {
            this.setSubtitle(((String) variable));
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public final void setShowContent(Boolean showContent) {
        this.showContent = showContent;
        synchronized (this) {
            // Bit 1 selects the progress and recycler visibility block. The lock pairs with the
            // read-and-clear in executeBindings, so a change is never cleared without being seen.
            this.dirtyFlags |= 1;
        }
        this.notifyPropertyChanged(611);
        super.requestRebind();
    }

    public final void setShowBottomLayout(Boolean showBottomLayout) {
        this.showBottomLayout = showBottomLayout;
        synchronized (this) {
            // Bit 2 selects the bottom layout block.
            this.dirtyFlags |= 2;
        }
        this.notifyPropertyChanged(614);
        super.requestRebind();
    }

    public final void setShowFooter(Boolean showFooter) {
        this.showFooter = showFooter;
        synchronized (this) {
            // Bit 4 selects the footer block.
            this.dirtyFlags |= 4;
        }
        this.notifyPropertyChanged(599);
        super.requestRebind();
    }

    public final void setPageType(LayoutStyle2 pageType) {
        this.pageType = pageType;
        synchronized (this) {
            // Bit 8 selects the whole pageType block, the most expensive one, since it reads
            // dimensions and colours from resources.
            this.dirtyFlags |= 8;
        }
        this.notifyPropertyChanged(769);
        super.requestRebind();
    }

    public final void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            // Bit 16 selects the title text block.
            this.dirtyFlags |= 16;
        }
        this.notifyPropertyChanged(116);
        super.requestRebind();
    }

    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            // Bit 32 selects the subtitle text block.
            this.dirtyFlags |= 32;
        }
        this.notifyPropertyChanged(221);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reads and clears the pending bits in one locked step; a setter that runs after this
            // sets its bit again for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean showContent = this.showContent;
        Boolean showBottomLayout = this.showBottomLayout;
        Boolean showFooter = this.showFooter;
        LayoutStyle2 pageType = this.pageType;
        String title = this.title;
        String subtitle = this.subtitle;
        // Each bit of dirtyFlags marks a bound variable that changed since the last bind.
        long flag = dirtyFlags & 65;
        int recyclerviewVisible = 0;
        int progressBarVisibility = 0;
        // Mask 65 means a showContent change or a full refresh. For example, showContent true
        // gives progressBar VISIBLE and recyclerView GONE, while false gives the reverse.
        if (flag != 0) {
            boolean contentHide = ViewDataBinding2.safeUnbox(showContent);
            if (flag != 0) {
                dirtyFlags |= contentHide ? 1114112 : 557056;
            }
            progressBarVisibility = contentHide ? View.VISIBLE : View.GONE;
            recyclerviewVisible = contentHide ? View.GONE : View.VISIBLE;
        }
        long bottomLayoutFlag = dirtyFlags & 66;
        int bottomLayoutVisibility = 0;
        // bottomLayoutVisibility starts at 0, which is View.VISIBLE, and becomes GONE only when
        // showBottomLayout unboxes to false.
        if (bottomLayoutFlag != 0) {
            boolean bottomLayoutShown = ViewDataBinding2.safeUnbox(showBottomLayout);
            if (bottomLayoutFlag != 0) {
                dirtyFlags |= bottomLayoutShown ? 16777216 : 8388608;
            }
            if (!bottomLayoutShown) {
                bottomLayoutVisibility = View.GONE;
            }
        }
        long footerFlag = dirtyFlags & 68;
        int footerVisibility = 0;
        // Same pattern as the bottom layout: the footer stays VISIBLE unless showFooter unboxes to
        // false.
        if (footerFlag != 0) {
            boolean footerShown = ViewDataBinding2.safeUnbox(showFooter);
            if (footerFlag != 0) {
                dirtyFlags |= footerShown ? 256 : 128;
            }
            if (!footerShown) {
                footerVisibility = View.GONE;
            }
        }
        long pageTypeFlag = dirtyFlags & 72;
        int divider_layoutVisibility = 0;
        int titleRegularTextVisibility = 0;
        float titleMediumTextBottomPadding = 0;
        float containerStartPaddingVal = 0;
        boolean recylerviewIsClipToPadding = false;
        int onboardingLayoutVisibility = 0;
        // Example: TABBED gives divider, titleRegularText and subtitleText VISIBLE,
        // onboardingLayout GONE, clipToPadding true, and the dimen_25dp start padding with
        // dimen_0dp bottom padding. A null pageType matches no constant, so only the divider
        // shows.
        if (pageTypeFlag != 0) {
            boolean notManageAll = pageType != LayoutStyle2.MANAGE_ALL;
            boolean tabbed = pageType == LayoutStyle2.TABBED;
            boolean onboarding = pageType == LayoutStyle2.ONBOARDING;
            if (pageTypeFlag != 0) {
                dirtyFlags |= notManageAll ? 1024 : 512;
            }
            if ((dirtyFlags & 72) != 0) {
                dirtyFlags |= tabbed ? 4194304 : 2097152;
            }
            if ((dirtyFlags & 72) != 0) {
                dirtyFlags |= onboarding ? 67391488 : 33695744;
            }
            divider_layoutVisibility = notManageAll ? View.VISIBLE : View.GONE;
            titleRegularTextVisibility = tabbed ? View.VISIBLE : View.GONE;
            int titleMediumTextBottomPaddingRes = onboarding ? R.dimen.dimen_100dp : R.dimen.dimen_0dp;
            // Read through the recyclerView's resources and applied below as the recyclerView's
            // bottom padding, not to titleMediumText.
            titleMediumTextBottomPadding = this.recyclerView.getResources().getDimension(titleMediumTextBottomPaddingRes);
            int containerStartPaddingResVal = onboarding ? R.dimen.dimen_17dp : R.dimen.dimen_25dp;
            containerStartPaddingVal = this.container.getResources().getDimension(containerStartPaddingResVal);
            // Onboarding pages let recycler content draw into its padding; every other type clips
            // to it.
            recylerviewIsClipToPadding = onboarding ? false : true;
            onboardingLayoutVisibility = onboarding ? View.VISIBLE : View.GONE;
        }
        long titleFlag = dirtyFlags & 80;
        long subtitleFlag = dirtyFlags & 96;
        if ((dirtyFlags & 72) != 0) {
            // The medium title and bold subtitle show only for ONBOARDING and BOTTOM_TABS, while
            // the regular title and subtitle follow the TABBED test, so MANAGE_ALL hides both
            // variants.
            int titleVisibility = (pageType == LayoutStyle2.ONBOARDING || pageType == LayoutStyle2.BOTTOM_TABS) ? View.VISIBLE : View.GONE;
            this.titleMediumText.setVisibility(titleVisibility);
            titleRegularText.setVisibility(titleRegularTextVisibility);
            divider.setVisibility(divider_layoutVisibility);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.container, containerStartPaddingVal);
            if (pageType == LayoutStyle2.ONBOARDING) {
                this.container.setBackgroundColor(this.container.getContext().getColor(R.color.color_ffffff_222222));
            } else {
                this.container.setBackgroundColor(this.container.getContext().getColor(R.color.color_ffffff_0e0e0e));
            }
            this.subtitleBoldText.setVisibility(titleVisibility);
            this.subtitleText.setVisibility(titleRegularTextVisibility);
            this.onboardingLayout.setVisibility(onboardingLayoutVisibility);
            this.recyclerView.setClipToPadding(recylerviewIsClipToPadding);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.recyclerView, titleMediumTextBottomPadding);
        }
        if (titleFlag != 0) {
            // Both title views get the text; pageType decides which one is visible, so a pageType
            // change never needs the text reset.
            TextStyleUtils.setLazyText(this.titleMediumText, title);
            TextStyleUtils.setLazyText(this.titleRegularText, title);
        }
        if (subtitleFlag != 0) {
            TextStyleUtils.setLazyText(this.subtitleBoldText, subtitle);
            TextStyleUtils.setLazyText(this.subtitleText, subtitle);
        }
        // Because every mask includes bit 64, a full refresh reapplies footer, progress, recycler
        // and bottom layout visibility even when their variables were never set.
        if ((dirtyFlags & 68) != 0) {
            this.footerLayout.setVisibility(footerVisibility);
        }
        if ((dirtyFlags & 65) != 0) {
            this.progressBar.setVisibility(progressBarVisibility);
            this.recyclerView.setVisibility(recyclerviewVisible);
        }
        // Only a full refresh sets the skip label; the skip_for_now string is parsed with
        // Html.fromHtml, so markup in it is rendered rather than shown as text.
        if ((dirtyFlags & 64) != 0) {
            MontserratMediumTextView skipView = this.skipButton;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(skipView, Html.fromHtml(skipView.getResources().getString(R.string.skip_for_now)));
        }
        if ((dirtyFlags & 66) != 0) {
            this.bottomLayout.setVisibility(bottomLayoutVisibility);
        }
    }
}
