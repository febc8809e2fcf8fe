/*
 * Binds a group-subscription card layout: a brand image, header, sponsored-by and sub-header
 * texts, and an action image. The two setters store their value, mark a dirty bit, notify the
 * property id and request a rebind. executeBindings then takes the dirty bits and decides which
 * views to refresh. Clicks on the action image go through one ClickPositionListener and reach
 * onClick, which forwards them to whatever clickListener holds at that moment.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.FaustinaRegularTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.models.prime.GroupSubscription;
import com.google.android.material.card.MaterialCardView;

public final class GroupSubscriptionCardBinding extends ViewDataBinding implements ClickHandler {
    public final ClickPositionListener callback;
    @Nullable
    public View.OnClickListener clickListener;
    /**
     * Dirty bits: 1 means the click listener changed, 2 the subscription changed, and 4 a full
     * refresh is needed; they are read and written only while holding the lock on this.
     */
    public long dirtyFlags;
    @NonNull
    public final ImageView actionImage;
    @NonNull
    public final ImageView brandImage;
    @NonNull
    public final MontserratSemiBoldTextView headerText;
    @NonNull
    public final MontserratRegularTextView sponsoredText;
    @NonNull
    public final FaustinaRegularTextView subHeaderText;
    @Nullable
    public GroupSubscription subscription;

    public GroupSubscriptionCardBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view) {
        super(dataBindingComponent, view, 0);
        // The six bound views come from fixed slots: 0 the root card, 1 the action image, 2 the
        // header, 3 the sponsored text, 4 the brand image and 5 the sub-header.
        Object[] inclusive = ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, null);
        // invalidateAll at the end replaces this -1 with 4 and requests the first rebind.
        this.dirtyFlags = -1;
        this.brandImage = (ImageView) inclusive[4];
        this.headerText = (MontserratSemiBoldTextView) inclusive[2];
        this.sponsoredText = (MontserratRegularTextView) inclusive[3];
        this.subHeaderText = (FaustinaRegularTextView) inclusive[5];
        this.actionImage = (ImageView) inclusive[1];
        this.actionImage.setTag((Object) null);
        this.brandImage.setTag((Object) null);
        this.headerText.setTag((Object) null);
        this.sponsoredText.setTag((Object) null);
        this.subHeaderText.setTag((Object) null);
        ((MaterialCardView) inclusive[0]).setTag((Object) null);
        setRootTag(view);
        // Created once and attached to the action image during the first binding pass; it reports
        // clicks back to this object's onClick.
        this.callback = new ClickPositionListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onClick(View view, int i) {
        View.OnClickListener onClickListener = this.clickListener;
        if (onClickListener != null) {
            onClickListener.onClick(view);
        }
    }

    public void setClickListener(@Nullable View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        String str;
        String str2;
        String str3;
        String str4;
        long j;
        // The bits are copied and cleared together under the lock, so a setter that runs after
        // this point marks fresh bits for the next pass.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        GroupSubscription groupSubscription = this.subscription;
        String str5 = null;
        // Mask 6 covers a subscription change or a full refresh. When neither bit is set, or the
        // subscription is null, every value stays null, and with the mask set a null subscription
        // clears the four views.
        if ((j & 6) == 0 || groupSubscription == null) {
            str4 = null;
            str3 = null;
            str2 = null;
            str = null;
        } else {
            str5 = groupSubscription.getSponsoredBy();
            String subHeader = groupSubscription.getSubHeader();
            String header = groupSubscription.getHeader();
            str4 = groupSubscription.getBrandImageUrl();
            str2 = subHeader;
            str3 = header;
            str = str5;
            // str5 first holds sponsoredBy and is then overwritten with the header, so headerText
            // receives the header and sponsoredText receives str.
            str5 = str3;
        }
        if ((j & 6) != 0) {
            UiHelpers.loadImage16x9(this.brandImage, str4);
            TextStyleUtils.setLazyText(this.headerText, str5);
            TextStyleUtils.setLazyText(this.sponsoredText, str);
            TextStyleUtils.setLazyText(this.subHeaderText, str2);
        }
        // The click callback is attached only on a full refresh, because bit 4 is set only by
        // invalidateAll; a click-listener change alone, bit 1, updates no view here.
        if ((j & 4) != 0) {
            this.actionImage.setOnClickListener(this.callback);
        }
    }

    public void setSubscription(@Nullable GroupSubscription groupSubscription) {
        this.subscription = groupSubscription;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(209);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites the bits with 4 instead of adding to them; bits 1 and 2 are not
            // needed, since the mask-6 test also covers bit 4.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    // 66 and 209 are the variable ids notified by the two setters above
    @Override
    public boolean setVariable(int i, Object obj) {
        if (66 == i) {
            setClickListener((View.OnClickListener) obj);
            return true;
        }
        if (209 == i) {
            setSubscription((GroupSubscription) obj);
            return true;
        }
        // Any other id is reported as not handled.
        return false;
    }
}
