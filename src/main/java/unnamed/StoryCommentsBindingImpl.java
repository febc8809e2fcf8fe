/*
 * Data binding for a story's comments block. Four variables set dirty bits 1–8, and invalidateAll
 * sets bit 16. executeBindings takes and clears the bits under the lock, then updates only the
 * views whose inputs changed. Both click callbacks route to the click handler, which reads
 * viewModel and clickHandler at click time, so those two variables never need a view update.
 */
package unnamed;
import com.et.reader.analytics.GaModel;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.et.fonts.FontFactory;
import com.et.fonts.MontserratMediumTextView;
import com.et.reader.util.CustomTypefaceSpan;

public final class StoryCommentsBindingImpl extends DataBindingBase2 implements ClickHandler {

    public final ClickPositionListener mCallback1;

    public final ClickPositionListener mCallback2;

    /**
     * Bit 1 is viewModel, 2 clickHandler, 4 commentCount, 8 isCollapsed and 16 a full rebind; it
     * is guarded by this object's lock.
     */
    public long mDirtyFlags;
    public final TextView mboundView1;

    public final LinearLayout mboundView2;
    public final MontserratMediumTextView mboundView3;

    public final MontserratMediumTextView mboundView4;
    public Integer commentCount;
    public Boolean isCollapsed;
    public ArticleShowPaywallHandler clickHandler;
    public GaModel viewModel;

    public StoryCommentsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private StoryCommentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, 0, bindingComponent);
        this.mboundView4 = (MontserratMediumTextView) bindings[4];
        this.mboundView3 = (MontserratMediumTextView) bindings[3];
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mDirtyFlags = -1;
        this.mboundView4.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3.setTag(null);
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The callbacks are built with ids 1 and 2; onClick treats those two ids the same way.
        this.mCallback1 = new ClickPositionListener(this, 1);
        this.mCallback2 = new ClickPositionListener(this, 2);
        invalidateAll();
    }

    /**
     * Without a click handler a click does nothing. Otherwise both ids open the comment screen
     * with the current view model.
     */
    @Override
    public final void onClick(View view, int position) {
        if (position == 1) {
            if (this.clickHandler != null) {
                this.clickHandler.openCommentFragment(view, this.viewModel);
            }
        } else if (position == 2) {
            if (this.clickHandler != null) {
                this.clickHandler.openCommentFragment(view, this.viewModel);
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        int commentCountValue = 0;
        int localTemp1 = 0;
        int localTemp0 = 0;
        // Bits are taken and cleared together, so a variable set during the rebind flags a new
        // pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Integer localCommentCount = this.commentCount;
        Boolean localIsCollapsed = this.isCollapsed;
        // 0x14 is commentCount or a full rebind. The count-badge view (mboundView3) is shown (0)
        // only for more than 3 comments and is otherwise GONE (8), and a null count unboxes to 0.
        if ((dirtyFlags & 0x14L) != 0L) {
            commentCountValue = DataBindingBase2.safeUnbox(localCommentCount);
            boolean localIsVisible = commentCountValue > 3;
            dirtyFlags |= localIsVisible ? 64L : 32L;
            localTemp0 = localIsVisible ? 0 : 8;
        }
        // 0x18 is isCollapsed or a full rebind: when collapsed, mboundView1 and mboundView2 are
        // GONE, otherwise they are visible.
        if ((dirtyFlags & 0x18L) != 0L) {
            boolean localIsCollapsedBool = DataBindingBase2.safeUnbox(localIsCollapsed);
            dirtyFlags |= localIsCollapsedBool ? 256L : 128L;
            localTemp1 = localIsCollapsedBool ? 8 : 0;
        }
        // Listeners are attached only on a full rebind, since they never change afterwards.
        if ((dirtyFlags & 0x10L) != 0L) {
            this.mboundView4.setOnClickListener(this.mCallback2);
            this.mboundView3.setOnClickListener(this.mCallback1);
        }
        if ((dirtyFlags & 0x18L) != 0L) {
            this.mboundView1.setVisibility(localTemp1);
            this.mboundView2.setVisibility(localTemp1);
        }
        // This block runs after the collapsed visibility, so whenever both are dirty the comment
        // count decides mboundView1: hidden at 0, shown otherwise.
        if ((dirtyFlags & 0x14L) != 0L) {
            if (commentCountValue == 0) {
                this.mboundView1.setVisibility(View.GONE);
            }else {
                this.mboundView1.setVisibility(View.VISIBLE);
                String postfix = "ON THIS STORY";
                // Singular only for exactly 1. For example, 5 gives "5 COMMENTS ON THIS STORY".
                String comment = commentCountValue == 1 ? (commentCountValue + " COMMENT ") : commentCountValue + " COMMENTS ";
                String s = comment + postfix;
                SpannableString spannableString = new SpannableString(s);
                Typeface tfBold = FontFactory.getFont(this.mboundView1.getContext(), "fonts/Montserrat-Bold.ttf");
                Typeface tfSemiBold = FontFactory.getFont(this.mboundView1.getContext(), "fonts/Montserrat-SemiBold.ttf");
                // For "1 COMMENT ON THIS STORY", comment is "1 COMMENT " (length 10): bold covers
                // indices 0–8, the space at 9 has no span, and semi-bold runs from 10 to the end.
                // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE.
                spannableString.setSpan(new CustomTypefaceSpan(tfBold), 0, comment.length() - 1, 33);
                spannableString.setSpan(new CustomTypefaceSpan(tfSemiBold), comment.length(), s.length(), 33);
                this.mboundView1.setText(spannableString);
            }
            this.mboundView3.setVisibility(localTemp0);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Sets only the full-rebind bit, which every update block in executeBindings tests.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    /**
     * No observable fields are tracked, so field changes never trigger a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Each known id stores its variable (a value of the wrong type throws ClassCastException),
     * flags its bit, notifies and requests a rebind. Unknown ids return false without changing
     * anything.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (198 == variableId) {
            this.viewModel = (GaModel) variable;
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            notifyPropertyChanged(198);
            super.requestRebind();
            return true;
        }
        if (66 == variableId) {
            this.clickHandler = (ArticleShowPaywallHandler) variable;
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            notifyPropertyChanged(66);
            super.requestRebind();
            return true;
        }
        if (75 == variableId) {
            this.commentCount = (Integer) variable;
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            notifyPropertyChanged(75);
            super.requestRebind();
            return true;
        }
        if (342 == variableId) {
            this.isCollapsed = (Boolean) variable;
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            notifyPropertyChanged(342);
            super.requestRebind();
            return true;
        }
        return false;
    }
}
