/*
 * Binds a loading view made of a Lottie animation, a title and a subtitle inside a
 * ConstraintLayout root. The two setters store text, set bit 1 or 2 in dirtyFlags and request a
 * rebind. executeBindings clears the bits under the lock, writes the title on bit 1, and writes
 * the subtitle on bit 2, hiding it when empty; bit 4 forces both.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;

public final class LoadingGifBinding extends cqd {

    public final LottieAnimationView gifView;

    public final MontserratSemiBoldTextView titleView;

    public final MontserratSemiBoldTextView subtitleView;
    public String titleText;
    public String subtitleText;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 1 titleText, 2 subtitleText, 4 full refresh set by invalidateAll.
     */
    public long dirtyFlags;

    public LoadingGifBinding(View view) {
        super(view, 0, null);
       dirtyFlags = -1;
        // Slots: 0 root, 1 title, 2 subtitle, 3 animation; the animation is found only through
        // sViewsWithIds.
        final Object[] objects = cqd.mapBindings(null, view, 4, null, sViewsWithIds);
        this.gifView = (LottieAnimationView) objects[3];
        this.titleView = (MontserratSemiBoldTextView) objects[1];
        this.titleView.setTag(null);
        ((ConstraintLayout) objects[0]).setTag(null);
        this.subtitleView = (MontserratSemiBoldTextView) objects[2];
        this.subtitleView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
            sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lb_gif, 3);
    }

    public final void setTitleText(String titleText) {

        this.titleText = titleText;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        this.notifyPropertyChanged(392);
        super.requestRebind();
    }

    public final void setSubtitleText(String subtitleText) {

        this.subtitleText = subtitleText;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        this.notifyPropertyChanged(403);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String text = this.titleText;
        String subtitleText = this.subtitleText;
        int subtitleVisibility = 0;
        // TextUtils.isEmpty treats null and "" alike. Example: setSubtitleText("") sets bit 2, 2 &
        // 6 is nonzero, empty is true and subtitleVisibility becomes 8, so the subtitle is gone;
        // any other text keeps it at 0.
        if ((dirtyFlags & 6) != 0) {
            final boolean empty = TextUtils.isEmpty(subtitleText);
            if (empty) {
                dirtyFlags |= 16;
            } else {
                dirtyFlags |= 8;
            }
            if (empty) {
                subtitleVisibility = 8;
            }
        }
        // 5 is bits 1 and 4, so the title updates on its own change or on a full refresh.
        if ((dirtyFlags & 5) != 0) {
            npc.s(this.titleView, text);
        }
        if ((dirtyFlags & 6) != 0) {
            this.subtitleView.setVisibility(subtitleVisibility);
            npc.s(this.subtitleView, subtitleText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone satisfies both masks in executeBindings, so one pass rewrites both
            // texts.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        if (392 == variableId) {
            this.setTitleText((String) variable);
            return true;
        }
        if (403 != variableId) {
            return false;
        }
        this.setSubtitleText((String) variable);
        return true;
    }
}
