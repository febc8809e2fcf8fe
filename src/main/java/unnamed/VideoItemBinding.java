/*
 * Data binding for a video list item that shows a 16:9 thumbnail, a title and a subtitle. Each
 * setter stores its value, sets a dirty bit and requests a rebind. executeBindings then clears the
 * bits and updates only the views whose bit, or the invalidate-all bit, was set. setVariable
 * routes binding ids to the three setters.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;

public final class VideoItemBinding extends DataBindingBase2 {
    /**
     * Extra id-to-slot entries for mapBindings, putting the card in slot 4 and the play icon in
     * slot 5.
     */
    public static final SparseIntArray viewIdMap;
    public String imageUrl;
    public String title;
    public String subtitle;
    public final AppCompatImageView thumbnailView;
    public final MontserratRegularTextView titleView;
    public final MontserratRegularTextView subtitleView;
    /**
     * Bit 1 is imageUrl, bit 2 is title, bit 4 is subtitle and bit 8 is all; the constructor's
     * invalidateAll replaces the initial -1 with 8.
     */
    public long dirtyFlags;

    public VideoItemBinding( DataBindingComponent dataBindingComponent,  View view) {
        super( view, 0, dataBindingComponent);
        // Six slots are requested: 0 is the root layout, 1 the image, 2 the subtitle, 3 the title,
        // 4 the card and 5 the play icon.
        Object[] bindings = ViewDataBinding2.mapBindings(dataBindingComponent, view, 6, null, viewIdMap);
        AppCompatImageView playIconView = (AppCompatImageView) bindings[5];
        AppCompatImageView imageView = (AppCompatImageView) bindings[1];
        CardView videoParentView = (CardView) bindings[4];
        MontserratRegularTextView titleTextView = (MontserratRegularTextView) bindings[3];
        MontserratRegularTextView subtitleTextView = (MontserratRegularTextView) bindings[2];
        this.thumbnailView = imageView;
        this.titleView = titleTextView;
        this.subtitleView = subtitleTextView;
        this.dirtyFlags = -1L;
        imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public void setSubtitle( String str) {
        this.subtitle = str;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        // Notifies with the same id that setVariable maps to this setter.
        notifyPropertyChanged(137);
        super.requestRebind();
    }

    @Override // unnamed.ViewDataBinding2
    public void executeBindings() {
        long j;
        synchronized (this) {
            // The flags are read and cleared together under the lock, so a setter that runs during
            // this pass sets a fresh bit for the next rebind and is not lost.
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String imageUrl = this.imageUrl;
        String title = this.title;
        String subtitle = this.subtitle;
        // Each mask includes bit 8, so after invalidateAll all three views update. For example,
        // flags 4 give 4 & 12 != 0 for the subtitle only, while 9 & 4 and 10 & 4 are 0.
        long j2 = j & 10;
        long j3 = j & 12;
        if ((9 & j) != 0) {
            UiHelpers.loadImage16x9(this.thumbnailView, imageUrl);
        }
        if (j2 != 0) {
            TextStyleUtils.setLazyText(this.titleView, title);
        }
        if (j3 != 0) {
            TextStyleUtils.setLazyText(this.subtitleView, subtitle);
        }
    }

    public void setTitle( String str) {
        this.title = str;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(222);
        super.requestRebind();
    }

    public void setImageUrl( String str) {
        this.imageUrl = str;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(267);
        super.requestRebind();
    }

    @Override // unnamed.ViewDataBinding2
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any dirty bit still waits for executeBindings.
            return this.dirtyFlags != 0;
        }
    }

    @Override // unnamed.ViewDataBinding2
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 sets no field bit but matches all three masks in executeBindings, so every
            // view is refreshed.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override // unnamed.ViewDataBinding2
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are bound, so field changes never trigger a rebind.
        return false;
    }

    @Override // unnamed.ViewDataBinding2
    public boolean setVariable(int i,  Object obj) {
        // Returns true only for ids 267, 222 and 137. The value must be a String or null, or the
        // cast throws.
        if (267 == i) {
            setImageUrl((String) obj);
            return true;
        }
        if (222 == i) {
            setTitle((String) obj);
            return true;
        }
        if (137 != i) {
            return false;
        }
        setSubtitle((String) obj);
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.ivVideoParent, 4);
        sparseIntArray.put(R.id.ivPlayIcon, 5);
    }
}
