/*
 * Binds four string variables into a story item. shareTitle sets bit 1, setSubtitle sets bit 2,
 * setShareUrl sets bit 4, setImageUrl sets bit 8, and invalidateAll sets 16. executeBindings takes
 * and clears the bits under the lock and then updates only the matching views. The share title
 * drives a label that is hidden when the title is empty. The subtitle goes to titleView,
 * setShareUrl's value goes to captionView, and the image URL is loaded into thumbnailView.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.et.fonts.FaustinaSemiBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.manager.CustomImageView;

public final class ShareBindingImpl extends StoryItemBinding {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;
    public final MontserratSemiBoldTextView shareLabelView;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.ll_share_bookmark, 5);
        sparseIntArray.put(R.id.im_share, 6);
        sparseIntArray.put(R.id.im_bookmark, 7);
        sparseIntArray.put(R.id.divider, 8);
    }

    public ShareBindingImpl(
            DataBindingComponent dataBindingComponent, View view) {
        // Nine views are mapped. Indices 5 to 8 come from the id table; 0 is the root, 1 the
        // thumbnail, 2 the share label, 3 the title and 4 the caption.
        this(dataBindingComponent, view, ViewDataBinding2.mapBindings(dataBindingComponent, view, 9, null, sViewsWithIds));
    }

    private ShareBindingImpl(
            DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(
                dataBindingComponent,
                view,
                (View) bindings[8],
                (LottieAnimationView) bindings[7],
                (AppCompatImageView) bindings[6],
                (CustomImageView) bindings[1],
                (FaustinaSemiBoldTextView) bindings[3],
                (MontserratRegularTextView) bindings[4]);
        LinearLayout shareBookmarkLayout = (LinearLayout) bindings[5];
        this.dirtyFlags = -1L;

        ((ConstraintLayout) bindings[0]).setTag(null);
        // The share label is kept as a field here because the superclass constructor does not take
        // index 2.
        shareLabelView = (MontserratSemiBoldTextView) bindings[2];
        shareLabelView.setTag(null);
        this.thumbnailView.setTag(null);
        this.titleView.setTag(null);
        this.captionView.setTag(null);
        setRootTag(view);

        // This replaces the -1 start with bit 16, so the first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public final void setSubtitle(String str) {
        // The subtitle is stored in setText1, which executeBindings writes into titleView.
        this.setText1 = str;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(222);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String str = this.shareTitle;
        String str2 = this.setText1;
        String str3 = this.setText2;
        String str4 = this.imageUrl;

        boolean isEmpty = TextUtils.isEmpty(str);

        // Mask 0x11 is the share-title bit or the all bit. 0x12, 0x14 and 0x18 pair the all bit
        // with the subtitle, the share URL and the image URL.
        long j2 = j & 0x11;
        if (j2 != 0) {
            // These bits are set only on the local copy and are never tested afterwards.
            j |= isEmpty ? 64L : 32L;
        }

        long j3 = j & 0x12;
        long j4 = j & 0x14;
        long j5 = j & 0x18;

        if (j2 != 0) {
            // An empty or null share title hides the label and still writes the text. For example,
            // setShareTitle("") gives j equal to 1, so only the label is updated and hidden.
            this.shareLabelView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
            TextBinder.setLazyText(this.shareLabelView, str);
        }

        if (j5 != 0) {
            ArgumentChecker.loadImage16x9(this.thumbnailView, str4);
        }
        if (j3 != 0) {
            TextBinder.setLazyText(this.titleView, str2);
        }
        if (j4 != 0) {
            TextBinder.setLazyText(this.captionView, str3);
        }
    }

    @Override
    public final void setImageUrl(String str) {
        this.imageUrl = str;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(267);
        super.requestRebind();
    }

    @Override
    public final void setShareTitle(String str) {
        this.shareTitle = str;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(437);
        super.requestRebind();
    }

    @Override
    public final void setShareUrl(String str) {
        // The value is stored in setText2, which executeBindings writes into captionView.
        this.setText2 = str;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(712);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 16 alone matches all four masks, so no other bit needs to be kept.
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Each of the four known ids goes to its setter and returns true. Any other id returns
        // false without changing state.
        if (437 == i) {
            setShareTitle((String) obj);
            return true;
        } else if (222 == i) {
            setSubtitle((String) obj);
            return true;
        } else if (712 == i) {
            setShareUrl((String) obj);
            return true;
        } else if (267 != i) {
            return false;
        } else {
            setImageUrl((String) obj);
            return true;
        }
    }
}
