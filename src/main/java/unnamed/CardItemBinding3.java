/*
 * Data-binding class for a card row. Each of the seven setters stores a value, sets one bit in
 * dirtyFlags under the object lock, announces the change and asks for a rebind. executeBindings
 * later takes and clears those bits, derives visibilities and a margin from the stored values, and
 * pushes onto the views only the parts whose inputs changed. Bits 0x1 to 0x40 belong to caption,
 * author, items, subtitle, headline, dateText and highlighted, and bit 0x80 stands for a full
 * refresh. The nine bound views come from the layout through mapBindings, with the separator
 * widget found by id at slot 8.
 */
package unnamed;

import android.content.res.Resources;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;

import java.util.ArrayList;

public final class CardItemBinding3 extends DataBindingBase2 {
    public final MontserratRegularTextView titleView;
    public final LinearLayout container;
    public final MontserratMediumTextView captionView;
    public final MontserratRegularTextView authorView;
    public ArrayList items;
    public String dateText;
    public final View dividerView;
    /**
     * Pending-work mask that executeBindings reads and clears. Setters OR in their own bit, while
     * invalidateAll resets it to 0x80 alone.
     */
    public long dirtyFlags;
    /**
     * Maps view ids to slots in the object array built by mapBindings; only the separator widget
     * is listed, at slot 8.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public String author;
    public String caption;
    public final RelativeLayout root;
    public final View bottomDivider;
    public Boolean highlighted;
    public String subtitle;
    public final View separatorView;
    public String headline;

    public CardItemBinding3(final DataBindingComponent dataBindingComponent, final View view) {
        // The base class collects 9 views from the inflated layout into an array, and the private
        // constructor reads the views from fixed slots of that array.
        this(dataBindingComponent, view, DataBindingBase2.mapBindings(dataBindingComponent, view, 9, null, CardItemBinding3.sViewsWithIds));
    }

    private CardItemBinding3(final DataBindingComponent dataBindingComponent, final View view, final Object[] objects) {
        super(view, 0, dataBindingComponent);
        this.titleView = (MontserratRegularTextView)objects[5];
        this.container = (LinearLayout)objects[3];
        this.captionView = (MontserratMediumTextView)objects[2];
        this.authorView = (MontserratRegularTextView)objects[6];
        this.dividerView = (View)objects[7];
        this.bottomDivider = (View)objects[4];
        this.separatorView = (View)objects[8];
        this.dirtyFlags = -1L;
        this.titleView.setTag(null);
        ((LinearLayout)objects[0]).setTag(null);
        this.root = (RelativeLayout)objects[1];
        this.root.setTag(null);
        this.container.setTag(null);
        this.captionView.setTag(null);
        this.authorView.setTag(null);
        this.dividerView.setTag(null);
        this.bottomDivider.setTag(null);
        this.setRootTag(view);
        // Replaces the -1 set above with the single 0x80 full-refresh bit and schedules the first
        // binding pass.
        this.invalidateAll();
    }

    static {
        sViewsWithIds.put(R.id.seperator_widget, 8);
    }

    /**
     * All setters keep the same order: store the field, set its bit while holding the lock that
     * executeBindings also takes, notify the property id that setVariable maps back to this
     * setter, then request a rebind.
     */
    public final void setDateText(final String caption2) {
        this.dateText = caption2;
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(492);
        super.requestRebind();
    }

    public final void setCaption(final String caption) {
        this.caption = caption;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(0x1c9);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Copying and zeroing the mask in one locked step means a setter that runs during this
        // pass marks work for the next pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0x0L;
        }
        String caption = this.caption;
        String author = this.author;
        ArrayList items = this.items;
        String subtitle = this.subtitle;
        String headline = this.headline;
        String dateText = this.dateText;
        Boolean highlighted = this.highlighted;
        boolean showContent = true;
        int hasItems;
        boolean hasSubtitle;
        // Mask 0x8c covers items, subtitle and full refresh; these inputs drive the margin, the
        // visibility of the root and bottom divider, and the outline rows.
        if ((dirtyFlags & 0x8cL) != 0x0L) {
            if (items != null) {
                hasItems = 1;
            } else {
                hasItems = 0;
            }
            boolean subtitleEmpty = TextUtils.isEmpty(subtitle);
            if ((dirtyFlags & 0x4008cL) != 0x0L) {
                if (hasItems != 0) {
                    // Bit 0x200000 records that items is non-null, and the size check further down
                    // is gated on it.
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
            hasSubtitle = !subtitleEmpty;
            if ((dirtyFlags & 0x8cL) != 0x0L) {
                dirtyFlags |= !subtitleEmpty ? 524288L : 262144L;
            }
        } else {
            hasItems = 0;
            hasSubtitle = false;
        }
        // Mask 0x90 covers headline and full refresh. A null or empty headline hides the title: 8
        // is View.GONE and 0 is View.VISIBLE.
        long headlineFlags = dirtyFlags & 0x90L;
        int gone = 8;
        int headlineVisibility;
        if (headlineFlags != 0x0L) {
            boolean headlineEmpty = TextUtils.isEmpty(headline);
            if (headlineFlags != 0x0L) {
                dirtyFlags |= headlineEmpty ? 131072L : 65536L;
            }
            if (headlineEmpty) {
                headlineVisibility = 8;
            } else {
                headlineVisibility = 0;
            }
        } else {
            headlineVisibility = 0;
        }
        // Mask 0xc0 covers highlighted and full refresh; the divider is shown only when the
        // unboxed flag is true.
        long highlightFlags = dirtyFlags & 0xc0L;
        int dividerVisibility;
        if (highlightFlags != 0x0L) {
            boolean isHighlighted = DataBindingBase2.safeUnbox(highlighted);
            if (highlightFlags != 0x0L) {
                dirtyFlags |= isHighlighted ? 512L : 256L;
            }
            if (!isHighlighted) {
                dividerVisibility = 8;
            } else {
                dividerVisibility = 0;
            }
        } else {
            dividerVisibility = 0;
        }
        int hasNonEmptyItems;
        // The items count as non-empty only when items is non-null (bit 0x200000) and holds at
        // least one element.
        if ((0x200000L & dirtyFlags) != 0x0L && (items != null ? items.size() : 0) > 0) {
            hasNonEmptyItems = 1;
        } else {
            hasNonEmptyItems = 0;
        }
        float margin = 0.0F;
        if ((dirtyFlags & 0x4008cL) != 0x0L) {
            if (hasItems == 0) {
                hasNonEmptyItems = 0;
            }
            if ((dirtyFlags & 0x8cL) != 0x0L) {
                dirtyFlags |= hasNonEmptyItems != 0 ? 8192L : 4096L;
            }
            long marginFlags = dirtyFlags & 0x8cL;
            // A non-empty subtitle or a non-empty items list selects dimen_20dp, otherwise
            // dimen_2dp. Example: subtitle "" with items of size 2 gives wideMargin 1 and so 20dp;
            // subtitle "" with items null gives 2dp.
            if (marginFlags != 0x0L) {
                int wideMargin;
                if (hasSubtitle) {
                    wideMargin = 1;
                } else {
                    wideMargin = hasNonEmptyItems;
                }
                if (marginFlags != 0x0L) {
                    dirtyFlags |= wideMargin != 0 ? 32768L : 16384L;
                }
                View rootView = this.root;
                Resources resources;
                int dimenId;
                if (wideMargin != 0) {
                    resources = rootView.getResources();
                    dimenId = R.dimen.dimen_20dp;
                } else {
                    resources = rootView.getResources();
                    dimenId = R.dimen.dimen_2dp;
                }
                margin = resources.getDimension(dimenId);
            }
        } else {
            hasNonEmptyItems = 0;
        }
        // The root and bottom divider are shown when there are items or a subtitle. With no items
        // and an empty subtitle, contentVisibility becomes 8 and both are hidden.
        long visibilityFlags = dirtyFlags & 0x8cL;
        int contentVisibility;
        if (visibilityFlags != 0x0L) {
            if (hasNonEmptyItems == 0) {
                showContent = hasSubtitle;
            }
            if (visibilityFlags != 0x0L) {
                dirtyFlags |= showContent ? 2048L : 1024L;
            }
            contentVisibility = showContent ? 0 : gone;
        } else {
            contentVisibility = 0;
        }
        // Each block below runs only when the input bits it depends on are dirty, so a change to
        // author alone updates only authorView.
        if ((dirtyFlags & 0x90L) != 0x0L) {
            this.titleView.setVisibility(headlineVisibility);
            BindingAdapters.bindText(this.titleView, headline);
        }
        if ((dirtyFlags & 0x8cL) != 0x0L) {
            // The same margin value is passed to both leftOffset and bottomOffset for the root.
            FacebookThumbnail.leftOffset(this.root, margin);
            FacebookThumbnail.bottomOffset(this.root, margin);
            this.root.setVisibility(contentVisibility);
            // The rows in the container are rebuilt from items and subtitle whenever either of
            // them changes.
            BindingAdapters.addOutlineRows(this.container, items, subtitle, false);
            this.bottomDivider.setVisibility(contentVisibility);
        }
        if ((0x81L & dirtyFlags) != 0x0L) {
            BindingAdapters.bindText(this.captionView, caption);
        }
        if ((0xa2L & dirtyFlags) != 0x0L) {
            // The byline depends on two inputs, so author (0x2) and dateText (0x20) share this
            // block under mask 0xa2.
            BindingAdapters.bindBylineText(this.authorView, author, dateText);
        }
        if ((dirtyFlags & 0xc0L) != 0x0L) {
            this.dividerView.setVisibility(dividerVisibility);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so any pending bits are replaced by 0x80. Every
            // mask in executeBindings includes 0x80, so the next pass refreshes all views.
            this.dirtyFlags = 128L;
        }
        this.requestRebind();
    }

    public final void setAuthor(final String author) {
        this.author = author;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(0x19a);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object object, final int n2) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    public final void setItems(final ArrayList items) {
        this.items = items;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(0x2aa);
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(final int n, final Object object) {
        if (457 == n) {
            this.setCaption((String)object);
            return true;
        }
        if (410 == n) {
            this.setAuthor((String)object);
            return true;
        }
        if (682 == n) {
            this.setItems((ArrayList)object);
            return true;
        }
        if (708 == n) {
            this.setSubtitle((String)object);
            return true;
        }
        if (19 == n) {
            this.setHeadline((String)object);
            return true;
        }
        if (492 == n) {
            this.setDateText((String)object);
            return true;
        }
        if (294 == n) {
            this.setHighlighted((Boolean)object);
            return true;
        }
        return false;
    }

    public final void setSubtitle(final String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(0x2c4);
        super.requestRebind();
    }

    public final void setHighlighted(final Boolean highlighted) {
        this.highlighted = highlighted;
        synchronized (this) {
            this.dirtyFlags |= 64L;
        }
        this.notifyPropertyChanged(0x126);
        super.requestRebind();
    }

    public final void setHeadline(final String headline) {
        this.headline = headline;
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }
        this.notifyPropertyChanged(0x13);
        super.requestRebind();
    }
}
