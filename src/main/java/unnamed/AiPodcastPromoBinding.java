/*
 * Data binding for a promo layout. Each setter records a change bit in dirtyFlags under the
 * object's lock and then asks for a rebind. executeBindings later takes and clears those bits and
 * uses them to decide whether to update the subtitle view's visibility, its underlined link text,
 * or both. The bits are: subtitle 1, title 2, visible 4, theme 8, article 16 and invalidateAll 32.
 * Bits 64 and 128 are set only inside executeBindings.
 */
package unnamed;
import com.et.reader.analytics.GaModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;

public final class AiPodcastPromoBinding extends ArticleHeaderBinding2 {
    public long dirtyFlags;
    /**
     * Maps each layout view id to its slot in the 11-entry bindings array that the constructor
     * casts into fields.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.clContent, 2);
        viewIds.put(R.id.tvHeader, 3);
        viewIds.put(R.id.tvSubHeader, 4);
        viewIds.put(R.id.llWhatsIncludedContainer, 5);
        viewIds.put(R.id.btnCta, 6);
        viewIds.put(R.id.tvWhatsIncluded, 7);
        viewIds.put(R.id.midWhatsIncludedDummy, 8);
        viewIds.put(R.id.ivAiPodcast, 9);
        viewIds.put(R.id.midDummy, 10);
    }

    public AiPodcastPromoBinding(DataBindingComponent component, View view) {
        this(component, view, DataBindingBase2.mapBindings(component, view, 11, null, viewIds));
    }

    // The views are mapped once and handed on, so the super call can use them
    private AiPodcastPromoBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(
                component,
                view,
                (MontserratRegularTextView) bindings[1],
                (MontserratSemiBoldTextView) bindings[6],
                (LinearLayout) bindings[5],
                (View) bindings[10],
                (View) bindings[8],
                (MontserratBoldTextView) bindings[3],
                (MontserratRegularTextView) bindings[4]
        );
        // The -1 is overwritten at once by invalidateAll below, which sets only bit 32 and
        // schedules the first full pass.
        this.dirtyFlags = -1L;
        this.subtitleView.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void setArticle(ArticleShowPaywallHandler article) {
        synchronized (this) {
            // The article value is not stored, but bit 16 is part of mask 59, so setting an
            // article still reapplies the subtitle text.
            this.dirtyFlags |= 16L;
        }

        // 66 is the same id that setVariable routes to this setter.
        this.notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setter that runs while
            // bindings execute marks bits for the next pass instead of losing them.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String subtitle = this.subtitle;
        String title = this.title;
        Boolean visible = this.visible;
        // 36 is 4 (visible) plus 32 (invalidateAll), so visibility is recomputed only when visible
        // changed or everything was invalidated.
        long visibilityDirty = dirty & 36L;
        int visibility = 0;
        if (visibilityDirty != 0L) {
            boolean isVisible = DataBindingBase2.safeUnbox(visible);
            if (visibilityDirty != 0L) {
                if (isVisible) {
                    // These bits record which branch was taken. Nothing later in this method reads
                    // them.
                    dirty |= 128L;
                } else {
                    dirty |= 64L;
                }
            }

            if (!isVisible) {
                // 8 is View.GONE. A true visible value leaves 0, which is View.VISIBLE.
                visibility = 8;
            }
        }

        if ((dirty & 36L) != 0L) {
            this.subtitleView.setVisibility(visibility);
        }

        // 59 is 1, 2, 8, 16 and 32 combined. For example, setTitle alone sets 2, so this text
        // update runs, while 36 & 2 is 0 and the visibility is left as it was.
        if ((dirty & 59L) != 0L) {
            TextStyleUtils.setUnderlinedLinkText(this.subtitleView, title, subtitle);
        }

    }

    @Override
    public final void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(408);
        super.requestRebind();
    }

    @Override
    public final void setVisible(Boolean visible) {
        this.visible = visible;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(593);
        super.requestRebind();
    }

    @Override
    public final void setTheme(GaModel theme) {
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(641);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Bindings are pending while any change bit, including the 64 and 128 branch bits, is
            // still set.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(643);
        super.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 32 rather than OR-ing it in, because 32 alone already covers both masks used
            // in executeBindings.
            this.dirtyFlags = 32L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never cause a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        if (643 == variableId) {
            this.setSubtitle((String) value);
        } else if (408 == variableId) {
            this.setTitle((String) value);
        } else if (593 == variableId) {
            this.setVisible((Boolean) value);
        } else if (641 == variableId) {
            this.setTheme((GaModel) value);
        } else {
            if (66 != variableId) {
                handled = false;
                return handled;
            }

            this.setArticle((ArticleShowPaywallHandler) value);
        }

        return handled;
    }
}
