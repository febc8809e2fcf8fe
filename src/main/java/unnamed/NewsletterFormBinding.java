/*
 * Binds seven variables to the views of a newsletter signup form: header, subtitle, email, caption
 * and footer text, plus two visibility flags. setVariable stores a value by its binding id, sets
 * that variable's dirty bit and requests a rebind. executeBindings later takes and clears the bits
 * under the lock and writes to the views only what those bits mark as changed. invalidateAll
 * forces every view to be written on the next pass.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextInputEditText;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;

public final class NewsletterFormBinding extends DataBindingBase2 {

    /**
     * Gives mapBindings the ids of the mail icon and the browse-newsletters view, which end up at
     * indexes 10 and 11 of the bindings array.
     */
    public static final SparseIntArray sViewsWithIds;

    public String captionText;
    public final MontserratRegularTextView captionView;

    public String emailText;
    public final MontserratRegularTextInputEditText emailInput;

    public String footerText;
    public final MontserratBoldTextView footerView;

    public String headerText;
    public final MontserratBoldTextView headerView;

    public Boolean isPrimaryVisible;

    public Boolean isProgressVisible;

    public String subtitleText;
    public final MontserratSemiBoldTextView subtitleView;
    public final MontserratBoldTextView titleView;
    /**
     * Bits 1, 2, 4, 8, 16, 32 and 64 mark header, email, subtitle, primary flag, caption, progress
     * flag and footer, in that order. Bit 128 is included in every mask that executeBindings
     * tests.
     */
    public long dirtyFlags;
    public final ConstraintLayout primaryContainer;
    public final ConstraintLayout secondaryContainer;
    public final ProgressBar progressBar;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.iv_mail, 10);
        sViewsWithIds.put(R.id.tv_browse_newsletters, 11);
    }

    public NewsletterFormBinding(DataBindingComponent dataBindingComponent, View view) {
        super(view, 0, dataBindingComponent);
        // Fills 12 slots. Indexes 0 to 9 are the views whose tags are cleared below; 10 and 11
        // come from sViewsWithIds.
        Object[] objectsMapBindings = mapBindings(dataBindingComponent, view, 12, null, sViewsWithIds);
        this.titleView = (MontserratBoldTextView) objectsMapBindings[5];
        MontserratSemiBoldTextView montserratSemiBoldTextView = (MontserratSemiBoldTextView) objectsMapBindings[3];
        this.subtitleView = montserratSemiBoldTextView;
        MontserratRegularTextInputEditText montserratRegularTextInputEditText = (MontserratRegularTextInputEditText) objectsMapBindings[4];
        this.emailInput = montserratRegularTextInputEditText;
        MontserratBoldTextView montserratBoldTextView = (MontserratBoldTextView) objectsMapBindings[2];
        this.headerView = montserratBoldTextView;
        ImageView mailIcon = (ImageView) objectsMapBindings[10];
        ConstraintLayout constraintLayout2 = (ConstraintLayout) objectsMapBindings[1];
        this.secondaryContainer = constraintLayout2;
        MontserratRegularTextView browseNewslettersView = (MontserratRegularTextView) objectsMapBindings[11];
        MontserratBoldTextView montserratBoldTextView2 = (MontserratBoldTextView) objectsMapBindings[8];
        this.footerView = montserratBoldTextView2;
        MontserratRegularTextView montserratRegularTextView = (MontserratRegularTextView) objectsMapBindings[9];
        this.captionView = montserratRegularTextView;
        // Marks everything dirty until invalidateAll, at the end of the constructor, replaces it
        // with 128.
        this.dirtyFlags = -1L;
        this.titleView.setTag((Object) null);
        this.subtitleView.setTag((Object) null);
        this.emailInput.setTag((Object) null);
        this.headerView.setTag((Object) null);
        ((ConstraintLayout) objectsMapBindings[0]).setTag((Object) null);
        ProgressBar progressBar = (ProgressBar) objectsMapBindings[6];
        this.progressBar = progressBar;
        progressBar.setTag((Object) null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objectsMapBindings[7];
        this.primaryContainer = constraintLayout;
        constraintLayout.setTag((Object) null);
        constraintLayout2.setTag((Object) null);
        montserratBoldTextView2.setTag((Object) null);
        montserratRegularTextView.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirty;
        // Copying and clearing the flags under the lock means a setVariable that lands during this
        // pass sets its bit again and gets another pass, instead of being wiped.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String header = this.headerText;
        String email = this.emailText;
        String subtitle = this.subtitleText;
        Boolean primaryVisible = this.isPrimaryVisible;
        String caption = this.captionText;
        Boolean progressVisible = this.isProgressVisible;
        String footer = this.footerText;
        int titleVisibility = 0;
        boolean emailEmpty = (130 & dirty) != 0 ? TextUtils.isEmpty(email) : false;
        long primaryDirty = dirty & 136;
        int secondaryVisibility;
        int primaryVisibility;
        // A true primary flag gives primaryContainer 0 and secondaryContainer 8; false swaps them,
        // so exactly one container is set visible.
        if (primaryDirty != 0) {
            boolean primary = DataBindingBase2.safeUnbox(primaryVisible);
            if (primaryDirty != 0) {
                dirty |= primary ? 8192L : 4096L;
            }
            primaryVisibility = primary ? 0 : 8;
            if ((dirty & 136) != 0) {
                dirty |= !primary ? 32768L : 16384L;
            }
            secondaryVisibility = !primary ? 0 : 8;
        } else {
            // These defaults of 0 are never applied, because both containers are written only
            // under the same 136 mask that skipped this branch.
            primaryVisibility = 0;
            secondaryVisibility = 0;
        }
        long progressDirty = dirty & 160;
        int progressVisibility;
        // A true progress flag shows the progress bar (0) and hides the title (8). False hides the
        // bar (8) and leaves the title at its initial 0, so the two are never set visible
        // together.
        if (progressDirty != 0) {
            boolean progress = DataBindingBase2.safeUnbox(progressVisible);
            if (progressDirty != 0) {
                dirty |= progress ? 2048L : 1024L;
            }
            progressVisibility = progress ? 0 : 8;
            if ((dirty & 160) != 0) {
                dirty |= !progress ? 512L : 256L;
            }
            if (progress) {
                titleVisibility = 8;
            }
        } else {
            progressVisibility = 0;
        }
        long footerDirty = dirty & 192;
        if ((dirty & 160) != 0) {
            this.titleView.setVisibility(titleVisibility);
            this.progressBar.setVisibility(progressVisibility);
        }
        if ((dirty & 132) != 0) {
            TextStyleUtils.setText(this.subtitleView, subtitle);
        }
        if ((dirty & 130) != 0) {
            this.emailInput.setEnabled(emailEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailInput, email);
        }
        if ((dirty & 129) != 0) {
            TextStyleUtils.setText(this.headerView, header);
        }
        if ((dirty & 136) != 0) {
            this.primaryContainer.setVisibility(primaryVisibility);
            this.secondaryContainer.setVisibility(secondaryVisibility);
        }
        if (footerDirty != 0) {
            TextStyleUtils.setText(this.footerView, footer);
        }
        if ((dirty & 144) != 0) {
            TextStyleUtils.setText(this.captionView, caption);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 128 on its own is enough to rebind every view, because each mask in executeBindings
            // includes it.
            this.dirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Always reports no change, so view updates arrive only through setVariable.
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Each known id casts the value to String or Boolean (a wrong type throws
        // ClassCastException), sets one dirty bit, notifies observers of that id and requests a
        // rebind.
        if (220 == i) {
            this.headerText = (String) obj;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            notifyPropertyChanged(220);
            super.requestRebind();
            return true;
        }
        if (143 == i) {
            this.emailText = (String) obj;
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            notifyPropertyChanged(143);
            super.requestRebind();
            return true;
        }
        if (114 == i) {
            this.subtitleText = (String) obj;
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            notifyPropertyChanged(114);
            super.requestRebind();
            return true;
        }
        if (632 == i) {
            this.isPrimaryVisible = (Boolean) obj;
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            notifyPropertyChanged(632);
            super.requestRebind();
            return true;
        }
        if (723 == i) {
            this.captionText = (String) obj;
            synchronized (this) {
                this.dirtyFlags |= 16L;
            }
            notifyPropertyChanged(723);
            super.requestRebind();
            return true;
        }
        if (611 == i) {
            this.isProgressVisible = (Boolean) obj;
            synchronized (this) {
                this.dirtyFlags |= 32L;
            }
            notifyPropertyChanged(611);
            super.requestRebind();
            return true;
        }
        // 724 is the last id checked; any other id returns false and leaves the flags untouched.
        if (724 != i) {
            return false;
        }
        this.footerText = (String) obj;
        synchronized (this) {
            this.dirtyFlags |= 64L;
        }
        notifyPropertyChanged(724);
        super.requestRebind();
        return true;
    }
}
