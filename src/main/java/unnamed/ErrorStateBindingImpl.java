/*
 * Data binding for an error-state panel with an icon, a title, a description and a retry button.
 * Each setter stores its value, sets one dirty bit, notifies the property id and requests a
 * rebind. executeBindings takes and clears the dirty bits, works out visibilities and fallback
 * texts from the current values, and updates only the views whose inputs changed. Dirty bits are:
 * offline 0x1, description 0x2, errorState 0x4, hasInternet 0x8, retryListener 0x10, title 0x20,
 * full invalidation 0x40. Bits from 0x80 upward are set only inside one executeBindings pass to
 * record which branch was taken.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumItalicTextView;
import com.et.reader.activities.R;

public final class ErrorStateBindingImpl extends DataBindingBase2 implements ClickHandler {
    public RetryListener retryListener;
    public Integer errorState;
    public Boolean offline;
    public Boolean hasInternet;
    public String title;
    public String description;

    public final MontserratBoldTextView retryButton;
    public final MontserratMediumItalicTextView descriptionView;
    public final AppCompatImageView iconView;
    public final MontserratBoldTextView titleView;
    /**
     * Routes retry-button clicks back to onClick on this binding.
     */
    public final ClickPositionListener retryClickHandler;

    /**
     * Pending-change bit mask, read and written only under synchronized(this).
     */
    public long dirtyFlags;

    public ErrorStateBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(root, 0, bindingComponent);
        // Five bound views: index 0 is the ConstraintLayout root, 1 the icon, 2 the title, 3 the
        // description and 4 the retry button.
        Object objArray[] = ViewDataBinding2.mapBindings(bindingComponent, root, 5, null, null);
        this.retryButton = (MontserratBoldTextView) objArray[4];
        this.descriptionView = (MontserratMediumItalicTextView) objArray[3];
        this.iconView = (AppCompatImageView) objArray[1];
        this.titleView = (MontserratBoldTextView) objArray[2];
        // All bits are set until invalidateAll below narrows the mask to the full-invalidation bit
        // 0x40.
        this.dirtyFlags = -1L;
        this.retryButton.setTag(null);
        this.descriptionView.setTag(null);
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        ConstraintLayout viewRoot = (ConstraintLayout) objArray[0];
        viewRoot.setTag(null);
        this.setRootTag(root);
        // The handler is created before invalidateAll, so the first binding pass, which carries
        // 0x40, can attach it to the retry button.
        this.retryClickHandler = new ClickPositionListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int index, Object bindingRef, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object rawValue) {
        // Maps each known variable id to its field. Returns false for any id this layout does not
        // bind.
        if(92 == variableId)
            this.setOffline((Boolean) rawValue);
        else if(114 == variableId)
            this.setDescription((String) rawValue);
        else if(160 == variableId)
            this.setErrorState((Integer) rawValue);
        else if(115 == variableId) {
            // Handled inline with the same pattern as the other setters, using dirty bit 0x8.
            this.hasInternet = (Boolean) rawValue;

            synchronized(this) {
                this.dirtyFlags |= 8L;
            }

            this.notifyPropertyChanged(115);
            super.requestRebind();
        } else {
            if(518 == variableId) {
                this.setRetryListener((RetryListener) rawValue);
                return true;
            }

            if(728 == variableId) {
                this.setTitle((String) rawValue);
                return true;
            }

            return false;
        }

        return true;
    }

    public final void setRetryListener(RetryListener retryListener) {
        this.retryListener = retryListener;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(518);
        super.requestRebind();
    }

    @Override
    public final void onClick(View view, int type) {
        // The type argument is ignored. A click with no listener set does nothing.
        if(this.retryListener != null)
            this.retryListener.onRetryClick(view);
    }

    public final void setTitle(String title) {
        this.title = title;
        synchronized(this) {
            this.dirtyFlags |= 0x20L;
        }

        notifyPropertyChanged(728);
        super.requestRebind();
    }

    public final void setDescription(String description) {
        this.description = description;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }

        notifyPropertyChanged(114);
        super.requestRebind();
    }

    public final void setErrorState(Integer errorState) {
        this.errorState = errorState;
        synchronized(this) {
            this.dirtyFlags |= 4L;
        }

        notifyPropertyChanged(160);
        super.requestRebind();
    }

    public final void setOffline(Boolean offline) {
        this.offline = offline;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Sets only 0x40. Every mask tested in executeBindings includes 0x40, so one
            // invalidation refreshes every view and attaches the click listener.
            this.dirtyFlags = 0x40L;
        }

        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized(this) {
            // The bits are snapshotted and cleared under the lock, so a setter called during this
            // pass marks bits for the next pass instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Boolean offline = this.offline;
        String description = this.description;
        Integer errorState = this.errorState;
        Boolean hasInternet = this.hasInternet;
        String title = this.title;

        int retryButtonVisibility;
        boolean hasOfflineData;
        // 0x45 covers offline, errorState and full invalidation, which are the inputs of the retry
        // visibility and the icon.
        if((flags & 0x45L) != 0L) {
            if((flags & 0x41L) != 0L) {
                boolean isOffline = ViewDataBinding2.safeUnbox(offline);
                if((flags & 0x41L) != 0L)
                    flags |= isOffline ? 0x1000L : 0x800L;

                // 8 is View.GONE and 0 is View.VISIBLE. A null offline unboxes to false, so the
                // retry button stays visible.
                retryButtonVisibility = isOffline ? 8 : 0;
            }
            else
                retryButtonVisibility = 0;

            // This tests that offline is non-null, not that it is true.
            hasOfflineData = offline != null;

            if((flags & 0x45L) != 0L) {
                // 0x200 marks that offline is null, which later asks for the error-state icon.
                if(hasOfflineData)
                    flags |= 0x400L;
                else
                    flags |= 0x200L;
            }
        }
        else {
            hasOfflineData = false;
            retryButtonVisibility = 0;
        }

        boolean notNullDescription;
        // 0x46 covers description, errorState and full invalidation. 0x200000 marks a null
        // description that needs the fallback text.
        if((flags & 0x46L) != 0L) {
            notNullDescription = description != null;
            if((flags & 0x46L) != 0L)
                flags |= notNullDescription ? 0x400000L : 0x200000L;
        }
        else
            notNullDescription = false;

        int descriptionVisibility;
        if((flags & 0x48L) != 0L) {
            boolean isHasInternet = ViewDataBinding2.safeUnbox(hasInternet);
            if((flags & 0x48L) != 0L)
                flags |= isHasInternet ? 0x100L : 0x80L;
            // The description is hidden when hasInternet is true. A null hasInternet counts as
            // false, so the description stays shown.
            descriptionVisibility = isHasInternet ? 8 : 0;
        }
        else
            descriptionVisibility = 0;

        boolean hasTitle;
        // 0x64 covers title, errorState and full invalidation. 0x8000 marks a null title that
        // needs the fallback text.
        if((flags & 0x64L) != 0L) {
            hasTitle = title != null;
            if((flags & 0x64L) != 0L)
                flags |= hasTitle ? 0x10000L : 0x8000L;
        }
        else
            hasTitle = false;

        // Fallback texts and icon depend on whether the error is a generic failure or a missing connection.
        String descText;
        String titleText;
        Drawable titleDrawable;
        // 0x208200 is the union of the three fallback markers, so resources are loaded only when
        // some text or icon is missing.
        if((flags & 0x208200L) != 0L) {
            // A null errorState unboxes to 0, which selects the no-internet variant. For example,
            // a null title with a null errorState produces the No_internet_connection title.
            boolean isOops = ViewDataBinding2.safeUnbox(errorState) == 1;
            if((flags & 0x200000L) != 0L)
                flags |= isOops ? 0x4000L : 0x2000L;

            if((flags & 0x8000L) != 0L)
                flags |= isOops ? 0x40000L : 0x20000L;

            if((flags & 0x200L) != 0L)
                flags |= isOops ? 0x100000L : 0x80000L;

            // Each fallback is looked up only when its marker bit shows the caller's value is
            // null.
            descText = (flags & 0x200000L) != 0L
                    ? this.descriptionView.getResources().getString(isOops
                            ? R.string.Oops_Something_went_wrong_description
                            : R.string.No_internet_connection_description)
                    : null;

            titleText = (flags & 0x8000L) != 0L
                    ? this.titleView.getResources().getString(isOops
                            ? R.string.Oops_Something_went_wrong
                            : R.string.No_internet_connection)
                    : null;

            if((flags & 0x200L) != 0L) {
                Context ctx = this.iconView.getContext();
                int drawableRes = isOops ? R.drawable.something_went_wrong_icon : R.drawable.no_internet_icon;
                titleDrawable = AppUtils.getDrawable(ctx, drawableRes);
            }
            else
                titleDrawable = null;
        }
        else {
            titleDrawable = null;
            descText = null;
            titleText = null;
        }

        long isOfflineCond = flags & 0x45L;
        if(isOfflineCond != 0L) {
            // A non-null offline always replaces the icon with no_watchlist_data, even when
            // offline is false. A null offline keeps the error-state icon chosen above.
            if(hasOfflineData)
                titleDrawable = AppUtils.getDrawable(this.iconView.getContext(), R.drawable.no_watchlist_data);
        }
        else
            titleDrawable = null;

        long isOfflineCond2 = flags & 0x64L;
        if(isOfflineCond2 != 0L) {
            // A title set by the caller wins, and the fallback is used only when it is null. The
            // description works the same way below.
            if(!hasTitle)
                title = titleText;
        }
        else
            title = null;

        long isOfflineCond3 = flags & 0x46L;
        if(isOfflineCond3 != 0L) {
            if(!notNullDescription)
                description = descText;
        }
        else
            description = null;

        // The click listener is attached only on full invalidation, because the handler itself
        // never changes.
        if((flags & 0x40L) != 0L)
            this.retryButton.setOnClickListener(this.retryClickHandler);

        if((flags & 0x41L) != 0L)
            this.retryButton.setVisibility(retryButtonVisibility);

        if((flags & 0x48L) != 0L)
            this.descriptionView.setVisibility(descriptionVisibility);

        // Each view is written only when its own mask hit, so unrelated setter calls leave it
        // untouched.
        if(isOfflineCond3 != 0L)
            TextStyleUtils.setLazyText(this.descriptionView, description);

        if(isOfflineCond != 0L)
            this.iconView.setImageDrawable(titleDrawable);

        if(isOfflineCond2 != 0L)
            TextStyleUtils.setLazyText(this.titleView, title);
    }
}
