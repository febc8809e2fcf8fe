/*
 * Binds a card's title, description, author, icon, visible flag, caption and subtitle to its views
 * with Android data binding. Each setter stores its value, sets one bit in dirtyFlags under the
 * object's lock, notifies the property id and requests a rebind. executeBindings then takes and
 * clears those bits in one locked step and updates only the views whose mask matches.
 * invalidateAll sets bit 0x1000, which every mask includes, so the first pass after construction
 * binds every view.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;
import com.google.android.material.card.MaterialCardView;

public final class ArticleCardBinding2 extends ArticleCardBinding {
    /**
     * Maps close_btn to binding slot 6, the AppCompatImageView handed to the superclass.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Pending-change bits: 0x1 title, 0x4 description, 0x8 author, 0x10 icon, 0x20 visible, 0x80
     * model, 0x100 UI state, 0x200 caption, 0x400 subtitle, 0x1000 full rebind; the constructor's
     * invalidateAll replaces the starting -1.
     */
    public long dirtyFlags = -1L;

    public final MontserratBoldTextView titleView;

    public final MontserratRegularTextView subtitleView;

    public final MontserratBoldTextView badgeView;

    static {
        viewIdMap.put(R.id.close_btn, 6);
    }

    public ArticleCardBinding2(View view) {
        // mapBindings fills the 7 slots that the private constructor unpacks, using viewIdMap for
        // slot 6.
        this(view, cqd.mapBindings(null, view, 7, null, viewIdMap));
    }

    private ArticleCardBinding2(View view, Object[] bindings) {
        super(null, view, (MontserratRegularTextView) bindings[5],
                (MontserratBoldTextView) bindings[4],
                (AppCompatImageView) bindings[6]);
        detailView.setTag(null);
        subtitleLabel.setTag(null);
        ((MaterialCardView) bindings[0]).setTag(null);

        titleView = (MontserratBoldTextView) bindings[1];
        titleView.setTag(null);

        subtitleView = (MontserratRegularTextView) bindings[2];
        subtitleView.setTag(null);

        badgeView = (MontserratBoldTextView) bindings[3];
        badgeView.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void setUiState(UiState uiState) {
        // Only bit 0x100 is set; the icon-and-description mask 0x1194 includes it, so a new UI
        // state rebinds that pair.
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Copying and clearing in one locked step means a setter that runs during binding sets a
        // fresh bit and requests another pass, instead of being wiped.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }

        String title = this.title;
        String desc = this.description;
        String author = this.author;
        String icon = this.iconUrl;
        Boolean isVisible = this.visible;
        String caption = this.caption;
        String subtitle = this.subtitle;

        int visibility = 0;

        // Compute visibility for detail view (isVisible)
        if ((flags & 0x1020L) != 0L) {
            boolean visibleValue = cqd.safeUnbox(isVisible);
            if ((flags & 0x1020L) != 0L) {
                flags |= visibleValue ? 0x10000L : 0x8000L;
            }
            visibility = visibleValue ? View.VISIBLE : View.GONE;
        }

        int badgeVisibility = 0;

        // Compute visibility for badge view (caption)
        if ((flags & 0x1200L) != 0L) {
            boolean emptyOrNull = TextUtils.isEmpty(caption);
            if ((flags & 0x1200L) != 0L) {
                flags |= emptyOrNull ? 0x4000L : 0x2000L;
            }
            badgeVisibility = emptyOrNull ? View.GONE : View.VISIBLE;
        }

        // Set visibility of detail view
        if ((flags & 0x1020L) != 0L) {
            detailView.setVisibility(visibility);
        }

        // Bind icon and description
        if ((flags & 0x1194L) != 0L) {
            CustomBindingAdapters.bindIconText(detailView, icon, desc);
        }

        // Bind subtitle
        if ((flags & 0x1400L) != 0L) {
            CustomBindingAdapters.bindText(subtitleLabel, subtitle);
        }

        // Bind title
        if ((flags & 0x1001L) != 0L) {
            CustomBindingAdapters.bindText(titleView, title);
        }

        // Bind author
        if ((flags & 0x1008L) != 0L) {
            CustomBindingAdapters.bindText(subtitleView, author);
        }

        // Bind caption and visibility
        if ((flags & 0x1200L) != 0L) {
            badgeView.setVisibility(badgeVisibility);
            CustomBindingAdapters.bindText(badgeView, caption);
        }
    }

    @Override
    public final void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(213);
        super.requestRebind();
    }

    @Override
    public final void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(408);
        super.requestRebind();
    }

    @Override
    public final void setCaption(String caption) {
        this.caption = caption;
        synchronized (this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(454);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Nonzero after any setter or invalidateAll, until executeBindings clears it.
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void setVisible(Boolean visible) {
        this.visible = visible;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(594);
        super.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed: other pending bits can be dropped because 0x1000 alone selects
            // every view in executeBindings.
            dirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public final void setModel(CardModel model) {
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(642);
        super.requestRebind();
    }

    @Override
    public final void setDescription(String description) {
        this.description = description;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(644);
        super.requestRebind();
    }

    @Override
    public final void setAuthor(String author) {
        this.author = author;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(689);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never requests a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (213 == variableId) {
            setTitle((String) value);
        } else if (193 == variableId) {
            Bundle bundle = (Bundle) value;
            return true;
        } else if (644 == variableId) {
            setDescription((String) value);
        } else if (689 == variableId) {
            setAuthor((String) value);
        } else if (408 == variableId) {
            setIconUrl((String) value);
        } else if (594 == variableId) {
            setVisible((Boolean) value);
        } else if (703 == variableId) {
            String subtext = (String) value;
            return true;
        } else if (642 == variableId) {
            setModel((CardModel) value);
        } else if (66 == variableId) {
            setUiState((UiState) value);
        } else if (454 == variableId) {
            setCaption((String) value);
        } else if (94 == variableId) {
            setSubtitle((String) value);
        } else if (192 == variableId) {
            Bundle bundle = (Bundle) value;
            return true;
        } else {
            return false;
        }
        return true;
    }
}
