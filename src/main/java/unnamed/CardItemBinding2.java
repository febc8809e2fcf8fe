/*
 * Binds a card layout's image and two text views to three strings through a dirty-bit mask, so
 * executeBindings updates only the views whose inputs changed. Each setter stores its value, ORs
 * its bit into dirtyFlags under the object's lock, notifies its property id and requests a rebind.
 * executeBindings copies and clears the mask under that same lock before it reads the fields. The
 * bits are 0x1 for title, 0x2 for subtitle, 0x4 for image URL and 0x8 for a full refresh.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.reader.activities.R;

public final class CardItemBinding2 extends CardItemBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final AppCompatImageView imageView;
    public final MontserratBoldTextView boldTextView;
    public final MontserratMediumTextView mediumTextView;
    public long dirtyFlags;

    static {
        // Registers the image container's id at slot 4 of the array that mapBindings fills, which
        // the constructor reads back as the CardView.
        sViewsWithIds.put(R.id.img_container, 4);
    }

    public CardItemBinding2(final DataBindingComponent component, final View view) {

        super(view, 0, component);

        // Slots 0 to 3 hold the root and the three bound views, and each of their tags is cleared
        // after lookup.
        final Object[] mapBindings = DataBindingBase2.mapBindings(component, view, 5, null, CardItemBinding2.sViewsWithIds);

        final var cardView = (CardView)mapBindings[4];

        this.dirtyFlags = -1L;

        ((ConstraintLayout)mapBindings[0]).setTag((Object)null);
        this.imageView = (AppCompatImageView)mapBindings[1];
        this.imageView.setTag((Object)null);
        this.boldTextView = (MontserratBoldTextView)mapBindings[2];
        this.boldTextView.setTag((Object)null);
        this.mediumTextView = (MontserratMediumTextView)mapBindings[3];
        this.mediumTextView.setTag((Object)null);

        this.setRootTag(view);
        // Replaces the all-ones mask set above with 0x8 and requests the first full bind.
        this.invalidateAll();
    }


    @Override
    public void setImageUrl(final String imageUrl) {
        this.imageUrl = imageUrl;
        synchronized(this) {
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(726);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        final long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        final String title = this.title;
        final String subtitle = this.subTitle;
        final String imageUrl = this.imageUrl;
        // Each mask pairs one variable's bit with 0x8, so invalidateAll refreshes all three views;
        // after only setTitle the flags are 0x1, giving n=1 and n2=n3=0, so only the bold title is
        // set.
        final long n = 0x9L & dirtyFlags;
        final long n2 = 0xaL & dirtyFlags;
        final long n3 = dirtyFlags & 0xcL;
        if (n3 != 0L) {
            UiHelpers.loadImage16x9(this.imageView, imageUrl);

        }

        if (n != 0L)
            TextStyleUtils.setLazyText(this.boldTextView, title);

        if (n2 != 0L)
            TextStyleUtils.setLazyText(this.mediumTextView, subtitle);


    }

    @Override
    public void setTitle(final String title) {
        this.title = title;
        synchronized(this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(771);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x8L;

        }
        this.requestRebind();
    }

    @Override
    public void setSubtitle(final String subTitle) {
        this.subTitle = subTitle;
        synchronized(this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(772);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        // These ids match the ones passed to notifyPropertyChanged; a non-String value makes the
        // cast throw, and an unknown id returns false.
        if (771 == n) {
            this.setTitle((String)o);
            return true;
        }
        if (772 == n) {
            this.setSubtitle((String)o);
            return true;
        }
        if (726 == n) {
            this.setImageUrl((String)o);
            return true;
        }
        return false;
    }
}
