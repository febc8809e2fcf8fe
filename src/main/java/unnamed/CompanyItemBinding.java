/*
 * Binds seven settable values of a company list item to its views: title and description text, a
 * source line, a divider, and a container holding item outlines plus a footer. Each setter stores
 * its value, ORs one bit into dirtyFlags under the object lock and requests a rebind.
 * executeBindings then takes and clears those bits and touches only the views whose inputs
 * changed. Bit 128, set by invalidateAll, is part of every mask, so a full invalidation refreshes
 * every view.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;

import java.util.ArrayList;

public final class CompanyItemBinding extends DataBindingBase2 {
    public String description;
    public final MontserratRegularTextView descriptionView;
    /**
     * Bits 1, 2, 4, 8, 16, 32 and 64 mark title, sourceLabel, items, footerText, description,
     * sourceName and dividerVisible as changed, and 128 marks everything stale; they are read only
     * under the object lock.
     */
    public long dirtyFlags;
    public final View dividerView;
    public Boolean dividerVisible;
    public String footerText;
    public final RelativeLayout containerLayout;
    public final LinearLayout itemsContainer;
    public ArrayList items;
    public final View separatorView;
    public final MontserratRegularTextView sourceView;
    public String sourceName;
    public String sourceLabel;
    public final MontserratBoldTextView titleView;
    public String title;
    public static final SparseIntArray viewIdsMap;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdsMap = sparseIntArray;
        // These two view ids are mapped to binding slots 7 and 8 so mapBindings places those views
        // in the array as well.
        sparseIntArray.put(R.id.seperator_outline, 7);
        viewIdsMap.put(R.id.pen_iv, 8);
    }

    public CompanyItemBinding(DataBindingComponent bindingComponent, View root) {
        super(root, 0, bindingComponent);
        // Fills a nine-slot array from the root view; the casts below fix which view type each
        // slot must hold, so a layout whose slots hold other types fails here with
        // ClassCastException.
        Object[] bindings = ViewDataBinding2.mapBindings(bindingComponent, root, 9, null, viewIdsMap);
        this.descriptionView = (MontserratRegularTextView) bindings[4];
        this.itemsContainer = (LinearLayout) bindings[3];
        this.titleView = (MontserratBoldTextView) bindings[2];
        AppCompatImageView penImage = (AppCompatImageView) bindings[8];
        this.sourceView = (MontserratRegularTextView) bindings[5];
        this.dividerView = (View) bindings[6];
        this.separatorView = (View) bindings[7];
        // -1 leaves every bit set until invalidateAll narrows the flags to 128 at the end of
        // construction.
        this.dirtyFlags = -1L;
        this.descriptionView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.containerLayout = (RelativeLayout) bindings[1];
        this.containerLayout.setTag(null);
        this.itemsContainer.setTag(null);
        this.titleView.setTag(null);
        this.sourceView.setTag(null);
        this.dividerView.setTag(null);
        this.setRootTag(root);
        // Forces the first executeBindings to apply every value, including fields that are still
        // null.
        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind here.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Routes each known variable id to its setter; the value is cast unchecked, so a wrong
        // type throws ClassCastException, and an unknown id returns false with no side effects.
        boolean result = true;
        if (457 != variableId) {
            if (410 != variableId) {
                if (682 != variableId) {
                    if (708 != variableId) {
                        if (19 != variableId) {
                            if (492 != variableId) {
                                if (294 != variableId) {
                                    result = false;
                                } else {
                                    this.setDividerVisible((Boolean) value);
                                }
                            } else {
                                this.setSourceName((String) value);
                            }
                        } else {
                            this.setDescription((String) value);
                        }
                    } else {
                        this.setFooterText((String) value);
                    }
                } else {
                    this.setItems((ArrayList) value);
                }
            } else {
                this.setSourceLabel((String) value);
            }
        } else {
            this.setTitle((String) value);
        }

        return result;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them; 128 is part of every mask tested in
            // executeBindings, so all views refresh.
            this.dirtyFlags = 128L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    public final void setDescription(String descriptionValue) {
        // Each setter stores its field, sets its own bit under the lock and notifies the same id
        // that setVariable routes to it; the bit stays set until the next executeBindings clears
        // it.
        this.description = descriptionValue;
        synchronized (this) {
            this.dirtyFlags = this.dirtyFlags | 16L;
        }

        notifyPropertyChanged(19);
        super.requestRebind();
    }

    public final void setDividerVisible(Boolean dividerVisibleValue) {
        this.dividerVisible = dividerVisibleValue;
        synchronized (this) {
            // Bit 64 appears only in mask 192, so this affects the divider alone.
            this.dirtyFlags = this.dirtyFlags | 64L;
        }

        notifyPropertyChanged(294);
        super.requestRebind();
    }

    public final void setFooterText(String footerTextValue) {
        this.footerText = footerTextValue;
        synchronized (this) {
            // Bit 8 is in mask 140, so a footer change recomputes the container's visibility and
            // reruns setStoryOutlines.
            this.dirtyFlags = this.dirtyFlags | 8L;
        }

        notifyPropertyChanged(708);
        super.requestRebind();
    }

    public final void setSourceLabel(String sourceLabelValue) {
        this.sourceLabel = sourceLabelValue;
        synchronized (this) {
            // Bit 2 appears only in mask 162, so it changes the source line's text but not its
            // visibility.
            this.dirtyFlags = this.dirtyFlags | 2L;
        }

        notifyPropertyChanged(410);
        super.requestRebind();
    }

    public final void setSourceName(String sourceNameValue) {
        this.sourceName = sourceNameValue;
        synchronized (this) {
            // Bit 32 drives both the source view's visibility (mask 160) and its text (mask 162).
            this.dirtyFlags = this.dirtyFlags | 32L;
        }

        notifyPropertyChanged(492);
        super.requestRebind();
    }

    public final void setTitle(String titleValue) {
        this.title = titleValue;
        synchronized (this) {
            // Bit 1 appears only in mask 129, the title text.
            this.dirtyFlags = this.dirtyFlags | 1L;
        }

        notifyPropertyChanged(457);
        super.requestRebind();
    }

    public final void setItems(ArrayList itemsValue) {
        this.items = itemsValue;
        synchronized (this) {
            // Bit 4 shares mask 140 with the footer, since both feed the container.
            this.dirtyFlags = this.dirtyFlags | 4L;
        }

        notifyPropertyChanged(682);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // Snapshotting and clearing under the lock means a setter called while views are being
            // updated sets a fresh bit and schedules another pass instead of being lost.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String titleValue = this.title;
        String sourceLabelValue = this.sourceLabel;
        ArrayList itemsValue = this.items;
        String footerTextValue = this.footerText;
        String descriptionValue = this.description;
        String sourceNameValue = this.sourceName;
        Boolean dividerVisibleValue = this.dividerVisible;
        // 8 and 0 are View.GONE and View.VISIBLE, the only visibility values used below.
        int goneVisibility = 8;

        int sourceVisibility;
        // 162 = 128|32|2: this branch runs when the label or name changed, but visibility is
        // recomputed only for 160; for example, a sourceName of "" or null gives 8 (GONE).
        if ((dirty & 162L) != 0L) {
            long sourceNameDirty = dirty & 160L;
            if (sourceNameDirty != 0L) {
                boolean sourceNameEmpty = TextUtils.isEmpty(sourceNameValue);
                if (sourceNameDirty != 0L) {
                    if (sourceNameEmpty) {
                        // Bits from 256 upward record which branch was taken; of these, only 4096
                        // and 524288 are read again below.
                        dirty |= 32768L;
                    } else {
                        dirty |= 16384L;
                    }
                }
                sourceVisibility = sourceNameEmpty ? 8 : 0;
            } else {
                sourceVisibility = 0;
            }
        } else {
            sourceVisibility = 0;
        }

        long itemsDirty = dirty & 140L;
        boolean hasItemsList;
        if (itemsDirty != 0L) {
            // Bit 524288, set here for a non-null list, gates the size check when showItems is
            // computed.
            hasItemsList = itemsValue != null;
            if (itemsDirty != 0L) {
                if (hasItemsList) {
                    dirty |= 524288L;
                } else {
                    dirty |= 262144L;
                }
            }
        } else {
            hasItemsList = false;
        }

        long descriptionDirty = dirty & 144L;
        int descriptionVisibility;
        if (descriptionDirty != 0L) {
            boolean descriptionEmpty = TextUtils.isEmpty(descriptionValue);
            if (descriptionDirty != 0L) {
                if (descriptionEmpty) {
                    dirty |= 131072L;
                } else {
                    dirty |= 65536L;
                }
            }
            // A null or empty description hides the view: "" gives 8, while any non-empty text
            // gives 0.
            descriptionVisibility = descriptionEmpty ? 8 : 0;
        } else {
            descriptionVisibility = 0;
        }

        long dividerDirty = dirty & 192L;
        int dividerVisibility;
        if (dividerDirty != 0L) {
            boolean showDivider = ViewDataBinding2.safeUnbox(dividerVisibleValue);
            if (dividerDirty != 0L) {
                if (showDivider) {
                    dirty |= 512L;
                } else {
                    dirty |= 256L;
                }
            }
            // A true dividerVisible gives 0 (visible); otherwise the result is 8.
            dividerVisibility = showDivider ? 0 : 8;
        } else {
            dividerVisibility = 0;
        }

        // Items are only shown when the list is present and not empty.
        boolean showItems = (dirty & 524288L) != 0L && (itemsValue != null ? itemsValue.size() : 0) > 0;
        long containerDirty = dirty & 140L;
        if (containerDirty != 0L) {
            // A null list forces showItems false, so the container then depends only on the footer
            // text.
            if (!hasItemsList) {
                showItems = false;
            }
            if (containerDirty != 0L) {
                if (showItems) {
                    dirty |= 8192L;
                } else {
                    dirty |= 4096L;
                }
            }
        } else {
            showItems = false;
        }

        boolean showContainer;
        // Footer text is read only when the branch above set bit 4096, meaning there are no items
        // to show.
        if ((dirty & 4096L) != 0L) {
            showContainer = !TextUtils.isEmpty(footerTextValue);
        } else {
            showContainer = false;
        }

        long containerVisibilityDirty = dirty & 140L;
        int containerVisibility;
        if (containerVisibilityDirty != 0L) {
            if (showItems) {
                showContainer = true;
            }
            if (containerVisibilityDirty != 0L) {
                if (showContainer) {
                    dirty |= 2048L;
                } else {
                    dirty |= 1024L;
                }
            }
            // Example: with items null and footer "More", the result is 0 (VISIBLE); with a
            // two-entry list it is 0 whatever the footer; with an empty list and an empty footer
            // it is 8 (GONE).
            containerVisibility = showContainer ? 0 : goneVisibility;
        } else {
            containerVisibility = 0;
        }

        // A view is touched only when its mask meets the dirty bits, so one setter call updates
        // only the views that depend on it.
        if ((dirty & 144L) != 0L) {
            this.descriptionView.setVisibility(descriptionVisibility);
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.descriptionView, descriptionValue, null);
        }

        if ((dirty & 140L) != 0L) {
            this.containerLayout.setVisibility(containerVisibility);
            // The items and footer text go together to setStoryOutlines, which fills
            // itemsContainer.
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setStoryOutlines(this.itemsContainer, itemsValue, footerTextValue, true);
        }

        if ((dirty & 129L) != 0L) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.titleView, titleValue, null);
        }

        if ((dirty & 160L) != 0L) {
            this.sourceView.setVisibility(sourceVisibility);
        }

        if ((dirty & 162L) != 0L) {
            // The source text combines sourceLabel and sourceName, so a change to either reruns
            // it.
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setMinsReadAndDateLine(this.sourceView, sourceLabelValue, sourceNameValue);
        }

        if ((dirty & 192L) != 0L) {
            this.dividerView.setVisibility(dividerVisibility);
        }
    }
}
