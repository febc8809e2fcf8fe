/*
 * Data binding for a banner layout with 33 bound views that shows one of three layouts by
 * position. Setting position, link or viewModel, directly or via setVariable, sets a bit in
 * dirtyFlags and requests a rebind. executeBindings then takes and clears the flags under the
 * lock. It shows contentLayout for position 3, mainLayout for 1 and secondaryLayout for 2. It
 * loads the image into shareIcon when link, viewModel or a full invalidation is pending.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.et.fonts.FaustinaBoldTextView;
import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;

import in.slike.player.ui.views.PlayerView;

public final class ProfileBannerBinding extends ArticleCardBinding3 {
    /**
     * Maps layout view ids to slots 5 to 32 of the mapBindings array. Slots 0 to 4 get no entry
     * here, yet the constructor reads them.
     */
    public static final SparseIntArray idToIndexMap = new SparseIntArray();
    /**
     * Pending-change bits: 1 position, 2 link, 4 viewModel, 8 full invalidation.
     */
    public long dirtyFlags;
    public final ConstraintLayout mainLayout;
    public final ConstraintLayout secondaryLayout;

    static {
        idToIndexMap.put(R.id.prime_logo, 5);
        idToIndexMap.put(R.id.ob_header, 6);
        idToIndexMap.put(R.id.ob_desc, 7);
        idToIndexMap.put(R.id.onboard_container, 8);
        idToIndexMap.put(R.id.bottom_container, 9);
        idToIndexMap.put(R.id.plan_name, 10);
        idToIndexMap.put(R.id.no_credit_text, 11);
        idToIndexMap.put(R.id.btn_start_trial, 12);
        idToIndexMap.put(R.id.btn_later, 13);
        idToIndexMap.put(R.id.skip, 14);
        idToIndexMap.put(R.id.bg_image_type3, 15);
        idToIndexMap.put(R.id.skip_type3, 16);
        idToIndexMap.put(R.id.tvHeader_type3, 17);
        idToIndexMap.put(R.id.tvOfferDescription_type3, 18);
        idToIndexMap.put(R.id.ivVideoShadow_type3, 19);
        idToIndexMap.put(R.id.flVideoContainer_type3, 20);
        idToIndexMap.put(R.id.flThumbnailContainer_type3, 21);
        idToIndexMap.put(R.id.ivVideoThumbnail_type3, 22);
        idToIndexMap.put(R.id.ivPlayButton_type3, 23);
        idToIndexMap.put(R.id.cardVideoContainer_type3, 24);
        idToIndexMap.put(R.id.videoSurfaceView_type3, 25);
        idToIndexMap.put(R.id.ivPlayButton_video_type3, 26);
        idToIndexMap.put(R.id.tvTimerLabel_type3, 27);
        idToIndexMap.put(R.id.tvTimerValue_type3, 28);
        idToIndexMap.put(R.id.llCtaContainer_type3, 29);
        idToIndexMap.put(R.id.tvCtaPrimary_type3, 30);
        idToIndexMap.put(R.id.tvCtaSecondary_type3, 31);
        idToIndexMap.put(R.id.tvSecondaryLink_type3, 32);
    }

    public ProfileBannerBinding(DataBindingComponent bindingComponent, View root) {
        // 33 is the array size, covering the indices 0 to 32 that the constructor reads.
        this(bindingComponent, root, DataBindingBase2.mapBindings(bindingComponent, root, 33, null, idToIndexMap));
    }

    private ProfileBannerBinding(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        // Views are passed to the base binding in its parameter order. A layout whose views differ
        // in type fails here with ClassCastException.
        super(bindingComponent, root, (AppCompatImageView) objArr[15], (ConstraintLayout) objArr[9], (MontserratBoldTextView) objArr[13], (MontserratBoldTextView) objArr[12], (CardView) objArr[24], (FrameLayout) objArr[21], (FrameLayout) objArr[20], (ConstraintLayout) objArr[4], (AppCompatImageView) objArr[3], (AppCompatImageView) objArr[23], (AppCompatImageView) objArr[26], (AppCompatImageView) objArr[19], (AppCompatImageView) objArr[22], (LinearLayout) objArr[29], (MontserratRegularTextView) objArr[11], (MontserratRegularTextView) objArr[7], (FaustinaBoldTextView) objArr[6], (ViewPager) objArr[8], (MontserratBoldTextView) objArr[10], (AppCompatImageView) objArr[5], (MontserratMediumTextView) objArr[14], (MontserratMediumTextView) objArr[16], (ScrollView) objArr[0], (MontserratBoldTextView) objArr[30], (MontserratRegularTextView) objArr[31], (MontserratBoldTextView) objArr[17], (MontserratRegularTextView) objArr[18], (MontserratRegularTextView) objArr[32], (MontserratBoldTextView) objArr[27], (MontserratBoldTextView) objArr[28], (PlayerView) objArr[25]);
        // Starts with every bit set, until invalidateAll below replaces it with 8.
        this.dirtyFlags = -1;
        this.contentLayout.setTag((Object) null);
        this.shareIcon.setTag((Object) null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[1];
        this.mainLayout = constraintLayout;
        constraintLayout.setTag((Object) null);
        ConstraintLayout constraintLayout2 = (ConstraintLayout) objArr[2];
        this.secondaryLayout = constraintLayout2;
        constraintLayout2.setTag((Object) null);
        this.scrollView.setTag((Object) null);
        setRootTag(root);
        // Schedules the first full bind; views stay unbound until executeBindings runs.
        invalidateAll();
    }

    @Override
    public final void bindTitle(String title) {
        // The field is written before the flag, so a pass that sees bit 2 reads the new link.
        this.link = title;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // 267 is the same id that setVariable routes to this method.
        notifyPropertyChanged(267);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        boolean isPlayer;
        boolean isTP;
        boolean isOB;
        int gonePlayer;
        int visibilityTM;
        int visibilityOB;
        long j;
        synchronized (this) {
            // Copying and clearing under the lock means changes arriving during this pass set
            // fresh bits for another rebind instead of being lost.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Integer num = this.position;
        String str = this.link;
        com.bumptech.glide.request.RequestListener<Object> bitmapListener = this.viewModel;
        // Bit 1 (position) or 8 (full invalidation) means the visibilities must be recomputed.
        long j3 = j & 9;
        if (j3 != 0) {
            // Only positions 1, 2 and 3 show a layout. Any other value, for example 0, sets all
            // three to GONE.
            int safeUnbox = DataBindingBase2.safeUnbox(num);
            if (safeUnbox == 2) {
                isTP = true;
            } else {
                isTP = false;
            }
            if (safeUnbox == 1) {
                isOB = true;
            } else {
                isOB = false;
            }
            isPlayer = true;
            if (safeUnbox != 3) {
                isPlayer = false;
            }
            if (j3 != 0) {
                if (isTP) {
                    j |= 512;
                } else {
                    j |= 256;
                }
            }
            if ((j & 9) != 0) {
                if (isOB) {
                    j |= 128;
                } else {
                    j |= 64;
                }
            }
            if ((j & 9) != 0) {
                if (isPlayer) {
                    j |= 32;
                } else {
                    j |= 16;
                }
            }
            // 0 is View.VISIBLE and 8 is View.GONE. For example, position 2 gives secondaryLayout
            // 0 and the other two 8.
            visibilityTM = isTP ? 0 : 8;
            visibilityOB = isOB ? 0 : 8;
            gonePlayer = isPlayer ? 0 : 8;
        } else {
            // These zeros are never applied, because the setVisibility block below runs only under
            // the same mask 9.
            visibilityTM = 0;
            visibilityOB = 0;
            gonePlayer = 0;
        }
        if ((j & 9) != 0) {
            this.contentLayout.setVisibility(gonePlayer);
            this.mainLayout.setVisibility(visibilityOB);
            this.secondaryLayout.setVisibility(visibilityTM);
        }
        // 14 is 2|4|8: the image reloads when link or viewModel changed or on full invalidation.
        // After bindPosition alone (bit 1), the image is left as it is.
        if ((j & 14) != 0) {
            com.et.reader.dataBindingAdapter.ImageDataBindingAdapter.bindOBPlanImage(this.shareIcon, str, bitmapListener);
        }
    }

    @Override
    public final void bindPosition(Integer position) {
        this.position = position;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // 753 is the same id that setVariable routes to this method.
        notifyPropertyChanged(753);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any pending bit, including 8 from invalidateAll, means a rebind is still due.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 8 replaces other pending bits. 8 alone passes both the 9 and 14 masks, so
            // every bound view is refreshed.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are tracked, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Ids 753, 267 and 511 bind position, link and viewModel. Any other id returns false to
        // show the variable was not applied. A value of the wrong type throws ClassCastException.
        if (753 == variableId) {
            bindPosition((Integer) variable);
            return true;
        } else if (267 == variableId) {
            bindTitle((String) variable);
            return true;
        } else if (511 != variableId) {
            return false;
        } else {
            // viewModel is handled inline with bit 4, which only the image binding reads.
            this.viewModel = (com.bumptech.glide.request.RequestListener<Object>) variable;
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            notifyPropertyChanged(511);
            super.requestRebind();
            return true;
        }
    }
}
