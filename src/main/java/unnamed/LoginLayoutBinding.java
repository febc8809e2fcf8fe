/*
 * Binds ten variables to the views of a login layout. Each variable is stored by setVariable or a
 * typed setter. That call also marks one bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits and updates only the views whose masks match. The constructor
 * locates the views once: mapBindings fills a 61-slot array, and each slot goes to the
 * DailyBriefBinding superclass or to an mboundView field. After construction mDirtyFlags is read
 * and written only under a lock on this binding, while the variable fields are written outside it
 * and copied into locals before use.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.FontFactory;
import com.et.reader.activities.R;
import com.et.reader.util.CustomTypefaceSpan;

public final class LoginLayoutBinding extends DailyBriefBinding  {

    /**
     * Maps each view id to its slot in the bindings array, covering slots 11 to 60. Slots 0 to 10
     * are not listed here. The constructor reads them as the root, mboundView2 to mboundView5, and
     * six views it passes to the superclass.
     */
    public static final SparseIntArray viewIdIndices = new SparseIntArray();
    static {
        viewIdIndices.put(R.id.default_login_layout, 11);
        viewIdIndices.put(R.id.tv_skip, 12);
        viewIdIndices.put(R.id.subs_login_list, 13);
        viewIdIndices.put(R.id.button_login_gplus_subs, 14);
        viewIdIndices.put(R.id.iv_login_gplus_subs, 15);
        viewIdIndices.put(R.id.tv_login_gplus_subs, 16);
        viewIdIndices.put(R.id.button_login_truecaller_subs, 17);
        viewIdIndices.put(R.id.iv_login_truecaller_subs, 18);
        viewIdIndices.put(R.id.tv_login_truecaller_subs, 19);
        viewIdIndices.put(R.id.button_login_email_subs, 20);
        viewIdIndices.put(R.id.iv_login_email_subs, 21);
        viewIdIndices.put(R.id.tv_login_email_subs, 22);
        viewIdIndices.put(R.id.group_or_subs, 23);
        viewIdIndices.put(R.id.tv_or_subs, 24);
        viewIdIndices.put(R.id.til_input_user_id_subs, 25);
        viewIdIndices.put(R.id.button_continue_subs, 26);
        viewIdIndices.put(R.id.tvTermsAndConditions_subs, 27);
        viewIdIndices.put(R.id.default_login_list, 28);
        viewIdIndices.put(R.id.tv_signin_or_signup, 29);
        viewIdIndices.put(R.id.til_input_user_id, 30);
        viewIdIndices.put(R.id.button_continue, 31);
        viewIdIndices.put(R.id.group_or, 32);
        viewIdIndices.put(R.id.tv_or, 33);
        viewIdIndices.put(R.id.button_login_as_globaluser, 34);
        viewIdIndices.put(R.id.iv_global_login, 35);
        viewIdIndices.put(R.id.tv_global_login, 36);
        viewIdIndices.put(R.id.button_login_gplus, 37);
        viewIdIndices.put(R.id.iv_login_gplus, 38);
        viewIdIndices.put(R.id.tv_login_gplus, 39);
        viewIdIndices.put(R.id.button_login_truecaller, 40);
        viewIdIndices.put(R.id.iv_login_truecaller, 41);
        viewIdIndices.put(R.id.tv_login_truecaller, 42);
        viewIdIndices.put(R.id.button_login_email, 43);
        viewIdIndices.put(R.id.iv_login_email, 44);
        viewIdIndices.put(R.id.tv_login_email, 45);
        viewIdIndices.put(R.id.button_login_passkey, 46);
        viewIdIndices.put(R.id.iv_login_passkey, 47);
        viewIdIndices.put(R.id.tv_login_passkey, 48);
        viewIdIndices.put(R.id.tvOtherOptions, 49);
        viewIdIndices.put(R.id.tvTermsAndConditions, 50);
        viewIdIndices.put(R.id.plan_trial_layout, 51);
        viewIdIndices.put(R.id.free_skip, 52);
        viewIdIndices.put(R.id.prime_logo, 53);
        viewIdIndices.put(R.id.ob_header, 54);
        viewIdIndices.put(R.id.ob_desc, 55);
        viewIdIndices.put(R.id.onboard_container, 56);
        viewIdIndices.put(R.id.trial_email_mobile, 57);
        viewIdIndices.put(R.id.ft_text_email_mobile, 58);
        viewIdIndices.put(R.id.trial_login_truecaller, 59);
        viewIdIndices.put(R.id.trial_login_gplus, 60);
    }
    // views
    public final android.widget.LinearLayout mboundView2;
    /**
     * mboundView3 to mboundView5 all receive the same setSerifFontParts call. mboundView4 also
     * takes its visibility from readState, and mboundView5 from the combined no-state check.
     */
    public final com.et.fonts.FaustinaRegularTextView mboundView3;
    public final com.et.fonts.FaustinaRegularTextView mboundView4;
    public final com.et.fonts.FaustinaRegularTextView mboundView5;
    // dirty flags: one bit per variable (0x1 to 0x200), 0x400 requests a full rebind
    public long mDirtyFlags = -1L;

    public LoginLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // 61 is one more than the highest slot index, 60, and null means no included layouts are
        // mapped. The private constructor then indexes the resulting array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 61, null, viewIdIndices));
    }
    private LoginLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional: each slot is cast and passed in the order the superclass
        // constructor expects. If the order or a view's type in the layout changes, a cast fails
        // with ClassCastException or a view lands in the wrong field.
        super(bindingComponent, root
            , (com.et.fonts.MontserratBoldTextView) bindings[31]
            , (com.et.fonts.MontserratBoldTextView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[28]
            , (com.et.fonts.MontserratRegularTextView) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (com.et.fonts.MontserratRegularTextInputEditText) bindings[10]
            , (com.et.fonts.MontserratRegularTextInputEditText) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (com.et.fonts.MontserratRegularTextView) bindings[55]
            , (com.et.fonts.FaustinaBoldTextView) bindings[54]
            , (androidx.viewpager.widget.ViewPager) bindings[56]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[30]
            , (com.google.android.material.textfield.TextInputLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.LinearLayout) bindings[59]
            , (com.et.fonts.MontserratRegularTextView) bindings[7]
            , (com.et.fonts.FaustinaBoldTextView) bindings[6]
            , (com.et.fonts.MontserratRegularTextView) bindings[36]
            , (com.et.fonts.MontserratMediumTextView) bindings[49]
            , (com.et.fonts.MontserratRegularTextView) bindings[12]
            , (com.et.fonts.MontserratRegularTextView) bindings[50]
            , (com.et.fonts.MontserratRegularTextView) bindings[27]
            );
        // Each view that carries a binding expression has its tag cleared once its slot has been
        // read.
        this.inputUserId.setTag(null);
        this.inputUserIdSubs.setTag(null);
        this.ivHeader.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Slots 2 to 5 are not passed to the superclass, so this class keeps its own references to
        // them.
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.et.fonts.FaustinaRegularTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.et.fonts.FaustinaRegularTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.et.fonts.FaustinaRegularTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvUnderlinedText.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvTitle.setTag(null);
        // Associates this binding with the root view before the first bind is scheduled.
        setRootTag(root);
        // Sets only the full-rebind bit and requests a pass. The first executeBindings therefore
        // updates every bound view, whichever variables were set before it.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x400 is part of every mask in executeBindings, so
                // any bits already pending are covered anyway.
                mDirtyFlags = 0x400L;
        }
        // Called outside the lock. It only schedules executeBindings, which reads and clears the
        // flags later.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x400, counts as pending. executeBindings resets the word to
            // 0.
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Routes a numeric variable id to the matching setter. An id this layout does not use
        // returns false and leaves every field and flag untouched. A value of the wrong type
        // throws ClassCastException at the cast. A null passes the cast, and a null Boolean later
        // unboxes as false.
        boolean variableSet = true;
        if (340 == variableId) {
            setSharedState((java.lang.Boolean) variable);
        }
        else if (42 == variableId) {
            setHeadlineText((java.lang.String) variable);
        }
        else if (446 == variableId) {
            setShareUrl((java.lang.String) variable);
        }
        else if (43 == variableId) {
            setSummaryText((java.lang.String) variable);
        }
        else if (447 == variableId) {
            setNewsId((java.lang.String) variable);
        }
        else if (309 == variableId) {
            // Id 309 has no setter, so isShared is stored here directly with bit 0x20, following
            // the same steps as a setter.
            this.isShared = (java.lang.Boolean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(309);
            super.requestRebind();
        }
        else if (239 == variableId) {
            setSourceName((java.lang.String) variable);
        }
        else if (208 == variableId) {
            setTimeText((java.lang.String) variable);
        }
        else if (581 == variableId) {
            setBookmarkState((java.lang.Boolean) variable);
        }
        else if (284 == variableId) {
            setReadState((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setSharedState(java.lang.Boolean SharedState) {
        // Every setter keeps this order: store the value, set its own bit under the lock, notify
        // with the same id setVariable uses, then request a rebind. The bit is set before the
        // request, so the scheduled pass sees it.
        this.sharedState = SharedState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(340);
        super.requestRebind();
    }
    @Override
    public final void setHeadlineText(java.lang.String HeadlineText) {
        this.headlineText = HeadlineText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public final void setShareUrl(java.lang.String ShareUrl) {
        this.shareUrl = ShareUrl;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(446);
        super.requestRebind();
    }
    @Override
    public final void setSummaryText(java.lang.String SummaryText) {
        this.summaryText = SummaryText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public final void setNewsId(java.lang.String NewsId) {
        this.newsId = NewsId;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(447);
        super.requestRebind();
    }
    @Override
    public final void setSourceName(java.lang.String SourceName) {
        // Bit 0x40 drives only the two input-field hints.
        this.sourceName = SourceName;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(239);
        super.requestRebind();
    }
    @Override
    public final void setTimeText(java.lang.String TimeText) {
        // Bit 0x80 drives only tvUnderlinedText.
        this.timeText = TimeText;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }
    @Override
    public final void setBookmarkState(java.lang.Boolean BookmarkState) {
        // Bit 0x100 drives only ivHeader's visibility.
        this.bookmarkState = BookmarkState;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(581);
        super.requestRebind();
    }
    @Override
    public final void setReadState(java.lang.Boolean ReadState) {
        // Bit 0x200 updates mboundView4 directly and mboundView5 through the combined check.
        this.readState = ReadState;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reports that no field change needs a rebind. Views therefore update only after a setter
        // or setVariable marks a flag.
        return false;
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and cleared in one locked step. A setter that runs during this pass
        // sets a fresh bit and schedules another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Setters write these fields outside the lock, so each one is read once here and the
        // locals are used for the rest of the pass.
        java.lang.Boolean sharedState = this.sharedState;
        java.lang.String headlineText = this.headlineText;
        java.lang.String shareUrl = this.shareUrl;
        java.lang.String summaryText = this.summaryText;
        java.lang.String newsId = this.newsId;
        java.lang.Boolean isShared = this.isShared;
        java.lang.String sourceName = this.sourceName;
        java.lang.String timeText = this.timeText;
        java.lang.Boolean bookmarkState = this.bookmarkState;
        java.lang.Boolean readState = this.readState;
        boolean sharedStateUnboxed = false;
        boolean isSharedUnboxed = false;
        boolean readStateUnboxed = false;
        boolean sharedOrRead = false;
        // These defaults stand only when their computing block is skipped. In that case the view
        // that would take the value checks the same mask and is skipped too.
        int sharedStateVisibility = 0;
        int isSharedVisibility = 0;
        int bookmarkStateVisibility = 0;
        int readStateVisibility = 0;
        int noStateVisibility = 0;

        // 0x621 covers sharedState, isShared, readState and the full-rebind bit. These are the
        // three inputs to mboundView5's visibility, which needs all three whenever any one of them
        // changes.
        if ((dirtyFlags & 0x621L) != 0) {
            sharedStateUnboxed = safeUnbox(sharedState);
            // Bit 0x200000 exists only in the local copy, never in mDirtyFlags. It marks that
            // readState must be unboxed even when bit 0x200 is clear.
            if (!sharedStateUnboxed) {
                // readState is needed for the combined check below
                dirtyFlags |= 0x200000L;
            }
            // Nested because sharedStateVisibility depends on sharedState alone.
            if ((dirtyFlags & 0x401L) != 0) {
                sharedStateVisibility = sharedStateUnboxed ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 0x420L) != 0) {
            isSharedUnboxed = safeUnbox(isShared);
            isSharedVisibility = isSharedUnboxed ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x500L) != 0) {
            bookmarkStateVisibility = safeUnbox(bookmarkState) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x600L) != 0) {
            readStateUnboxed = safeUnbox(readState);
            readStateVisibility = readStateUnboxed ? View.VISIBLE : View.GONE;
        }
        // Reads readState when only sharedState or isShared changed. If the 0x600 block already
        // unboxed it, this repeats the same read.
        if ((dirtyFlags & 0x200000L) != 0) {
            readStateUnboxed = safeUnbox(readState);
        }
        if ((dirtyFlags & 0x621L) != 0) {
            sharedOrRead = sharedStateUnboxed || readStateUnboxed;
            // When sharedState or readState is true, the result is GONE without reading isShared.
            // Bit 0x8000, also local only, is therefore set just when isShared still decides the
            // outcome.
            if (!sharedOrRead) {
                // isShared is needed for the combined check below
                dirtyFlags |= 0x8000L;
            }
        }
        if ((dirtyFlags & 0x8000L) != 0) {
            isSharedUnboxed = safeUnbox(isShared);
        }
        // For example, sharedState null and readState false both unbox to false, so bit 0x8000 is
        // set. isShared true then gives GONE, and isShared null gives VISIBLE.
        if ((dirtyFlags & 0x621L) != 0) {
            // shown only while none of sharedState, readState and isShared is set
            noStateVisibility = (sharedOrRead || isSharedUnboxed) ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 0x440L) != 0) {
            // The same sourceName becomes the hint of both input fields.
            this.inputUserId.setHint(sourceName);
            this.inputUserIdSubs.setHint(sourceName);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            // ivHeader is visible only while bookmarkState is true; null counts as false.
            this.ivHeader.setVisibility(bookmarkStateVisibility);
        }
        if ((dirtyFlags & 0x401L) != 0) {
            // mboundView2 follows sharedState alone. mboundView5 is GONE whenever sharedState is
            // true, so at most one of the two is visible.
            this.mboundView2.setVisibility(sharedStateVisibility);
        }
        // Mask 0x41e is the full-rebind bit plus the four string bits 0x2, 0x4, 0x8 and 0x10.
        // Changing any one of those strings reruns the call for all three views with all four
        // values.
        if ((dirtyFlags & 0x41eL) != 0) {
            TextStyleUtils.setSerifFontParts(this.mboundView3, shareUrl, headlineText, newsId, summaryText);
            TextStyleUtils.setSerifFontParts(this.mboundView4, shareUrl, headlineText, newsId, summaryText);
            TextStyleUtils.setSerifFontParts(this.mboundView5, shareUrl, headlineText, newsId, summaryText);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            // mboundView4 is visible only while readState is true, and mboundView5 only while it
            // is false, so at most one of the two is visible.
            this.mboundView4.setVisibility(readStateVisibility);
        }
        if ((dirtyFlags & 0x621L) != 0) {
            this.mboundView5.setVisibility(noStateVisibility);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            AppCompatTextView textView = this.tvUnderlinedText;
            // A null timeText leaves the view's current text in place rather than clearing it.
            if (timeText != null) {
                // regular font for the first 12 characters, semi-bold from index 13, all underlined
                SpannableString styledText = new SpannableString(timeText);
                Context context = textView.getContext();
                Typeface regular = FontFactory.getFont(context, "fonts/Montserrat-Regular.ttf");
                Context semiBoldContext = textView.getContext();
                Typeface semiBold = FontFactory.getFont(semiBoldContext, "fonts/Montserrat-SemiBold.ttf");
                // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE. These ranges are cut to the length of a
                // shorter timeText. The character at index 12 gets neither typeface span. For
                // example, with 20 characters, 0 to 11 are regular, 12 keeps the view's font, 13
                // to 19 are semi-bold, and 0 to 19 are underlined.
                styledText.setSpan(new CustomTypefaceSpan(regular), 0, Math.min(12, timeText.length()), 33);
                styledText.setSpan(new CustomTypefaceSpan(semiBold), Math.min(13, timeText.length()), timeText.length(), 33);
                styledText.setSpan(new UnderlineSpan(), 0, timeText.length(), 33);
                textView.setText(styledText);
            }
        }
        if ((dirtyFlags & 0x420L) != 0) {
            // tvSubtitle and tvTitle share isShared's visibility. isShared also hides mboundView5
            // through the combined check.
            this.tvSubtitle.setVisibility(isSharedVisibility);
            this.tvTitle.setVisibility(isSharedVisibility);
        }
    }
}
