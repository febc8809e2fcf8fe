/*
 * Binds one mutual fund scheme row to its views using three variables: scheme (dirty bit 1),
 * rating (bit 2) and item (bit 4). Bit 8 requests a full refresh that also wires the click
 * listeners. Each setter sets its bit, notifies the property id and requests a rebind.
 * executeBindings then takes and clears the bits and updates only the views those bits cover.
 * Clicks come back through two ClickPositionListener instances into onClickCallback, which opens
 * the scheme's detail screen or the first buy link.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.fragments.BaseFragment;
import com.et.reader.fragments.market.MutualFundDetailFragment;
import com.et.reader.models.MutualFundSchemesObject;
import com.et.reader.views.StarView;

import java.util.ArrayList;

public final class MutualFundDetailBinding extends MutualFundSchemeItemBinding implements ClickHandler {
    /**
     * Maps a view found by id to a slot in the bindings array. Only tv_return_label is mapped
     * here, to slot 7 of the eight slots that mapBindings fills.
     */
    public static final SparseIntArray sViewIds;
    public final ClickPositionListener mCallback1;
    public final ClickPositionListener mCallback2;
    /**
     * Bits 1, 2 and 4 mark scheme, rating and item, and bit 8 marks a full refresh. Every read and
     * write of this field is made under synchronized(this).
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIds = sparseIntArray;
        sparseIntArray.put(R.id.tv_return_label, 7);
    }

    public MutualFundDetailBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, DataBindingBase2.mapBindings(dataBindingComponent, view, 8, null, sViewIds));
    }

    private MutualFundDetailBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slots 0 to 6 are cast to the typed views the base class expects, so the slot order must
        // match the layout's views.
        super(dataBindingComponent, view, (LinearLayout) bindings[0], (StarView) bindings[3], (MontserratBoldTextView) bindings[2], (MontserratRegularTextView) bindings[5], (MontserratSemiBoldTextView) bindings[6], (MontserratBoldTextView) bindings[4], (MontserratBoldTextView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.container.setTag(null);
        this.starView.setTag(null);
        this.nameText.setTag(null);
        this.categoryText.setTag(null);
        this.returnText.setTag(null);
        this.navText.setTag(null);
        this.priceText.setTag(null);
        setRootTag(view);
        // Ids 1 and 2 are the values onClickCallback switches on: 1 for the container, 2 for the
        // return label.
        this.mCallback1 = new ClickPositionListener(this, 1);
        this.mCallback2 = new ClickPositionListener(this, 2);
        // invalidateAll sets the flags to exactly 8, replacing the -1 set above, and requests the
        // first rebind, which attaches the click listeners.
        invalidateAll();
    }

    @Override // unnamed.ClickHandler
    public final void onClickCallback(View view, int i) {
        // view.getContext() must be a BaseActivity2, or the cast throws ClassCastException. An
        // unknown id does nothing.
        switch (i) {
            case 1:
                ArticleShowPaywallHandler articleShowPaywallHandler = this.item;
                MutualFundSchemesObject.MutualFundSchemeObject schemeObject = this.scheme;
                // item only gates the click: nothing is read from it, but a null item makes the
                // click a no-op. A non-empty scheme id is needed to open the detail fragment.
                if (articleShowPaywallHandler != null && !TextUtils.isEmpty(schemeObject.getSchemeId())) {
                    String schemeName = schemeObject.getNameOfScheme();
                    MutualFundDetailFragment mutualFundDetailFragment = new MutualFundDetailFragment();
                    mutualFundDetailFragment.schemeId = schemeObject.getSchemeId();
                    mutualFundDetailFragment.schemeName = schemeName;
                    ((BaseActivity2) view.getContext()).addFragment(mutualFundDetailFragment);
                    return;
                }
                return;
            case 2:
                ArticleShowPaywallHandler articleShowPaywallHandler2 = this.item;
                MutualFundSchemesObject.MutualFundSchemeObject schemeObject2 = this.scheme;
                // Only the first buy-client entry is used. A null or empty list, or an empty buy
                // URL, leaves the click without effect.
                if (articleShowPaywallHandler2 != null && schemeObject2.getMfBuyClientLists() != null && schemeObject2.getMfBuyClientLists().size() > 0) {
                    String buyNowUrl = schemeObject2.getMfBuyClientLists().get(0).getBuyNowUrl();
                    if (!TextUtils.isEmpty(buyNowUrl)) {
                        BaseFragment baseFragment2 = ((BaseActivity2) view.getContext()).fragment;
                        baseFragment2.openUrl(view.getContext(), null, buyNowUrl);
                        return;
                    }
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override // unnamed.MutualFundSchemeItemBinding
    public final void setItem(ArticleShowPaywallHandler articleShowPaywallHandler) {
        this.item = articleShowPaywallHandler;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override // unnamed.DataBindingBase2
    public final void executeBindings() {
        String str;
        ArrayList<MutualFundSchemesObject.MutualFundSchemeObject.MFBuyClientList> arrayList;
        String str2;
        String str3;
        String str4;
        String str5;
        long j;
        int j2 = 0;
        // The bits are read and cleared together under the lock. A setter that runs while binding
        // is in progress therefore sets its bit again and causes another pass instead of being
        // lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MutualFundSchemesObject.MutualFundSchemeObject mutualFundSchemeObject = this.scheme;
        Integer num = this.rating;
        // Mask 11 is 1|2|8. Scheme fields are read only under mask 9 (scheme or full refresh). For
        // example, with only rating changed (j = 2), the strings stay null, j2 takes the rating,
        // and of the view updates only navText at mask 11 runs.
        if ((11 & j) != 0) {
            if ((j & 9) != 0 && mutualFundSchemeObject != null) {
                str2 = mutualFundSchemeObject.getSecondaryObjective();
                ArrayList<MutualFundSchemesObject.MutualFundSchemeObject.MFBuyClientList> mfBuyClientLists = mutualFundSchemeObject.getMfBuyClientLists();
                String VRRatings = mutualFundSchemeObject.getVRRatings();
                String fundSize = mutualFundSchemeObject.getFundSize();
                str5 = mutualFundSchemeObject.getNameOfScheme();
                str3 = VRRatings;
                str4 = fundSize;
                arrayList = mfBuyClientLists;
            } else {
                str2 = null;
                str3 = null;
                str4 = null;
                str5 = null;
                arrayList = null;
            }
            j2 = DataBindingBase2.safeUnbox(num);
            str = str5;
        } else {
            str = null;
            arrayList = null;
            str2 = null;
            str3 = null;
            str4 = null;
        }
        // Listeners are attached only on the full-refresh bit, not on each data change.
        if ((j & 8) != 0) {
            this.container.setOnClickListener(this.mCallback1);
            this.returnText.setOnClickListener(this.mCallback2);
        }
        if ((j & 9) != 0) {
            StarView starView = this.starView;
            // Stars are updated only for a non-empty rating string, so an empty one leaves the
            // previous stars showing.
            if (!TextUtils.isEmpty(str3)) {
                starView.setValues(str3);
            }
            TextStyleUtils.setLazyText(this.nameText, str);
            EtPageViews.setCrValue(this.categoryText, str4);
            MontserratSemiBoldTextView montserratSemiBoldTextView = this.returnText;
            // The return label shows the first buy client's button text only when that client has
            // a non-empty buy URL, the same condition click case 2 needs. Otherwise the label is
            // INVISIBLE and keeps its layout space.
            if (arrayList != null && arrayList.size() > 0) {
                if (!TextUtils.isEmpty(arrayList.get(0).getBuyNowUrl())) {
                    montserratSemiBoldTextView.setVisibility(View.VISIBLE);
                    montserratSemiBoldTextView.setText(arrayList.get(0).getButtontext());
                } else {
                    montserratSemiBoldTextView.setVisibility(View.INVISIBLE);
                }
            } else {
                montserratSemiBoldTextView.setVisibility(View.INVISIBLE);
            }
            TextStyleUtils.setLazyText(this.priceText, str2);
        }
        if ((j & 11) != 0) {
            // navText is filled from the scheme object and the unboxed rating, which is 0 when the
            // rating-bit block did not run.
            TextStyleUtils.setFundReturnText(this.navText, mutualFundSchemeObject, j2);
        }
    }

    @Override // unnamed.MutualFundSchemeItemBinding
    public final void setScheme(MutualFundSchemesObject.MutualFundSchemeObject mutualFundSchemeObject) {
        this.scheme = mutualFundSchemeObject;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(417);
        super.requestRebind();
    }

    @Override // unnamed.MutualFundSchemeItemBinding
    public final void setRating(Integer num) {
        this.rating = num;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(550);
        super.requestRebind();
    }

    @Override // unnamed.DataBindingBase2
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any pending bit, including the full-refresh bit, counts as pending.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // unnamed.DataBindingBase2
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override // unnamed.DataBindingBase2
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are bound, so field changes never trigger a rebind.
        return false;
    }

    @Override // unnamed.DataBindingBase2
    public final boolean setVariable(int i, Object obj) {
        // Property ids 417, 550 and 66 select scheme, rating and item. Any other id returns false,
        // telling the caller the variable does not belong to this binding.
        if (417 == i) {
            setScheme((MutualFundSchemesObject.MutualFundSchemeObject) obj);
            return true;
        }
        if (550 == i) {
            setRating((Integer) obj);
            return true;
        }
        if (66 != i) {
            return false;
        }
        setItem((ArticleShowPaywallHandler) obj);
        return true;
    }
}
