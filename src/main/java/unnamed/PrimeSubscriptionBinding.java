/*
 * Data binding for a subscription card with body text, an action button, a logo and a benefits
 * list. Each setter stores its value, sets its own bit in dirtyFlags, announces the property id
 * and asks for a rebind. executeBindings takes and clears the flags under a lock and pushes only
 * body text, action text and the click listener into views. The other values have no view and are
 * only read when the action is clicked, where they are handed to the callbacks.
 */
package unnamed;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;

import java.util.Map;

public final class PrimeSubscriptionBinding extends DataBindingBase2 implements ClickHandler {
    public final RecyclerView benefitsRecyclerView;
    public final MontserratBoldTextView actionView;
    public String actionText;
    public final MontserratRegularTextView bodyView;
    public String bodyText;
    public ArticleShowPaywallHandler callbacks;
    public final ClickPositionListener actionClickListener;
    /**
     * Bits: 1 sourceName, 2 trackingData, 4 primaryBundle, 8 callbacks, 16 bodyText, 32
     * screenName, 64 actionText, 128 secondaryBundle, 256 full rebind.
     */
    public long dirtyFlags;
    public final ImageView logoImage;
    public String screenName;
    public Bundle primaryBundle;
    public String sourceName;
    public Bundle secondaryBundle;
    public Map trackingData;
    /**
     * Maps the logo and benefits list view ids to slots 3 and 4 of the mapped views array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();


    public PrimeSubscriptionBinding(DataBindingComponent bindingComponent, View root) {
        super(root, 0, bindingComponent);
        // All bits are set until invalidateAll, called at the end of the constructor, narrows them
        // to the full-rebind bit.
        this.dirtyFlags = -1L;

        // Five views are mapped: root layout, body and action in slots 0 to 2, logo and list in
        // slots 3 and 4.
        Object[] views = mapBindings(bindingComponent, root, 5, null, sViewsWithIds);
        this.benefitsRecyclerView = (RecyclerView) views[4];
        this.bodyView = (MontserratRegularTextView) views[1];
        this.bodyView.setTag((Object) null);
        this.actionView = (MontserratBoldTextView) views[2];
        this.actionView.setTag((Object) null);
        this.logoImage = (ImageView) views[3];

        LinearLayout linearLayout = (LinearLayout) views[0];
        linearLayout.setTag((Object) null);

        this.setRootTag(root);
        // The same listener instance is reused on every rebind; onClick ignores the position it
        // receives.
        this.actionClickListener = new ClickPositionListener(this, 1);
        this.invalidateAll();


    }

    @Override
    public final void onClick(View v, int position) {
        ArticleShowPaywallHandler callbacks;
        // Fields are read at click time, so the latest values set are what the callbacks receive;
        // with no callbacks the click does nothing.
        callbacks = this.callbacks;

        String sourceName = this.sourceName;
        Map trackingData = this.trackingData;
        Bundle primaryBundle = this.primaryBundle;
        String screenName = this.screenName;
        Bundle secondaryBundle = this.secondaryBundle;
        if (callbacks != null) {
            callbacks.showArticleBlocker(v, screenName, trackingData, sourceName, primaryBundle, secondaryBundle);
        }
    }

    public final void setCallbacks(ArticleShowPaywallHandler object) {
        this.callbacks = object;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and clearing under the lock means a setter running concurrently adds its bit for
        // the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String bodyText = this.bodyText;
        String actionText = this.actionText;
        // 272 is 256 plus 16: body text is applied on a full rebind or after setBodyText.
        if ((dirtyFlags & 272L) != 0L) {
            TextStyleUtils.setLazyText(this.bodyView, bodyText);
        }

        // The listener is attached only on a full rebind, since it never changes.
        if ((dirtyFlags & 256L) != 0L) {
            this.actionView.setOnClickListener(this.actionClickListener);
        }

        // 320 is 256 plus 64: action text is applied on a full rebind or after setActionText.
        if ((dirtyFlags & 320L) != 0L) {
            TextStyleUtils.setLazyText(this.actionView, actionText);
        }

    }

    public final void setSecondaryBundle(Bundle object) {
        this.secondaryBundle = object;
        synchronized (this) {
            this.dirtyFlags |= 128L;
        }

        this.notifyPropertyChanged(192);
        super.requestRebind();
    }

    public final void setPrimaryBundle(Bundle object) {
        this.primaryBundle = object;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(193);
        super.requestRebind();
    }

    public final void setScreenName(String object) {
        this.screenName = object;
        synchronized (this) {
            this.dirtyFlags |= 32L;
        }

        this.notifyPropertyChanged(351);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    public final void setTrackingData(Map object) {
        this.trackingData = object;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(488);
        super.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing clears other pending bits, which is harmless because
            // every mask in executeBindings includes 256.
            this.dirtyFlags = 256L;
        }

        this.requestRebind();
    }

    public final void setActionText(String object) {
        this.actionText = object;
        synchronized (this) {
            this.dirtyFlags |= 64L;
        }

        this.notifyPropertyChanged(659);
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Each id matches the one its setter passes to notifyPropertyChanged; a value of the wrong
        // type throws ClassCastException.
        if (variableId == 702) {
            this.setSourceName((String) variable);
        } else if (variableId == 488) {
            this.setTrackingData((Map) variable);
        } else if (variableId == 193) {
            this.setPrimaryBundle((Bundle) variable);
        } else if (variableId == 66) {
            this.setCallbacks((ArticleShowPaywallHandler) variable);
        } else if (variableId == 728) {

            this.setBodyText((String) variable);
        } else if (variableId == 351) {
            this.setScreenName((String) variable);
        } else if (variableId == 659) {

            this.setActionText((String) variable);
        } else {
            if (variableId != 192) {
                // Unknown variable ids are rejected so the caller knows nothing was set.
                return false;
            }


            this.setSecondaryBundle((Bundle) variable);
        }
        return true;
    }


    public final void setSourceName(String object) {
        this.sourceName = object;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(702);
        super.requestRebind();
    }

    public final void setBodyText(String object) {
        this.bodyText = object;
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(728);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so field changes never trigger a rebind.
        return false;
    }

    static {
        sViewsWithIds.put(R.id.why_et_prime_logo, 3);
        sViewsWithIds.put(R.id.prime_benefits_recycler_view, 4);
    }
}
