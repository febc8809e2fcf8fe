/*
 * Binds two variables, a live flag and a headline, into a widget's title and subtitle views. Each
 * setter sets its own dirty bit under the object lock and requests a rebind. executeBindings then
 * takes and clears the bits atomically and updates only the views those bits cover. Bit 1 is the
 * live flag, bit 2 is the headline, and bit 4 means everything.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;

import in.slike.player.ui.views.PlayerView;

public final class LiveTvBinding extends LiveTvWidgetBinding {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.live_image, 3);
        sparseIntArray.put(R.id.videoView_slikePlayer, 4);
        sparseIntArray.put(R.id.divider, 5);
        sparseIntArray.put(R.id.sec_divider, 6);
    }

    public LiveTvBinding(DataBindingComponent dataBindingComponent, View view) {
        // Seven views are mapped. Indices 3 to 6 come from the id table; 0 is the container, 1 the
        // title and 2 the subtitle.
        this(dataBindingComponent, view, ViewDataBinding2.mapBindings(dataBindingComponent, view, 7, null, sViewsWithIds));
    }

    private LiveTvBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(
                dataBindingComponent,
                view,
                (View) bindings[5],
                (MontserratSemiBoldTextView) bindings[1],
                (ConstraintLayout) bindings[0],
                (View) bindings[6],
                (MontserratBoldTextView) bindings[2],
                (PlayerView) bindings[4]);
        ImageView liveImage = (ImageView) bindings[3];
        // The -1 start is replaced by invalidateAll at the end of the constructor, leaving only
        // bit 4 pending.
        this.dirtyFlags = -1L;

        this.titleView.setTag(null);
        this.containerView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(view);

        invalidateAll();
    }

    @Override
    public final void setHeadline(String str) {
        this.headline = str;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // Property id 222 is the one setVariable routes to setHeadline.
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
        Boolean bool = this.isLive;
        String str = this.headline;
        // Mask 5 is the live bit or the all bit. A null Boolean unboxes to false, so a null live
        // flag shows the watch label.
        boolean safeUnbox = ((j & 5) != 0) && ViewDataBinding2.safeUnbox(bool);
        boolean isEmpty = TextUtils.isEmpty(str);
        long j2 = j & 5;
        String string = null;
        if (j2 != 0) {
            // These extra bits are set only on the local copy, and the later checks test masks 5
            // and 6, so they change nothing.
            j |= safeUnbox ? 64L : 32L;
        }
        long j3 = j & 6;
        if (j3 != 0) {
            j |= isEmpty ? 16 : 8;
        }
        if (j2 != 0) {
            if (safeUnbox) {
                string = this.titleView.getResources().getString(R.string.live_tv);
            } else {
                string = this.titleView.getResources().getString(R.string.watch);
            }
        }

        if ((j & 5) != 0) {
            TextBinder.setLazyText(this.titleView, string);
        }
        if ((j & 6) != 0) {
            // An empty or null headline hides the subtitle but still writes the text, so stale
            // text is cleared.
            if (isEmpty) {
                this.subtitleView.setVisibility(View.GONE);
            } else {
                this.subtitleView.setVisibility(View.VISIBLE);
            }
            TextBinder.setLazyText(this.subtitleView, str);
        }
    }

    @Override
    public final void setLive(Boolean bool) {
        this.isLive = bool;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(319);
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
            // Assigning rather than OR-ing is enough, because bit 4 alone matches both masks 5 and
            // 6.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Returns false because no observable fields are bound.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Unknown ids return false so that the caller knows the variable is not handled here.
        if (319 == i) {
            setLive((Boolean) obj);
            return true;
        } else if (222 != i) {
            return false;
        } else {
            setHeadline((String) obj);
            return true;
        }
    }
}
