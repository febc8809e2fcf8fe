/*
 * Binds a news row's title, subtitle, day part, headline and image URL to its views through dirty
 * bits. Each setter stores its value, sets its own bit under the object lock, reports the property
 * change and requests a rebind. executeBindings takes a snapshot of the bits, clears them, and
 * updates only the view groups whose inputs changed. Bit 0x80 is the one invalidateAll sets, and
 * every group's mask includes it, so it updates every group. The constructor maps the inflated
 * tree into a 12-slot array, keeps the views it writes to, and ends with that full invalidation.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.FaustinaMediumTextView;
import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.reader.activities.R;
import com.et.reader.models.PrimeHomeListingDivider;

public final class HomeNewsItemBinding extends DataBindingBase2 {

    public final AppCompatImageView eveningIcon;
    public String title;
    public final FaustinaMediumTextView titleView;
    public final ImageView imageView;
    public final ImageView dayPartIcon;
    public String subtitle;
    public final MontserratBoldTextView headlineView;
    public String dayPart;
    public final LinearLayout dayPartContainer;
    public String headline;
    public final MontserratMediumTextView subtitleView;
    public String imageUrl;
    public final AppCompatImageView morningIcon;
    public long dirtyFlags;
    /**
     * Layout ids of the views placed into the bindings array by id, at slots 9, 10 and 11.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.newsContainer, 9);
        sViewsWithIds.put(R.id.ll_slug_container, 10);
        sViewsWithIds.put(R.id.timeLeft, 11);
    }


    public HomeNewsItemBinding(DataBindingComponent bindingComponent, View root) {
        // 12 is the size of the bindings array, which covers slots 0 through 11 as read by the
        // private constructor.
        this(bindingComponent, root, DataBindingBase2.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private HomeNewsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, 0, bindingComponent);
        this.eveningIcon = (AppCompatImageView) bindings[2];
        this.titleView = (FaustinaMediumTextView) bindings[6];
        this.imageView = (ImageView) bindings[8];
        this.dayPartIcon = (ImageView) bindings[5];
        this.headlineView = (MontserratBoldTextView) bindings[4];
        this.dayPartContainer = (LinearLayout) bindings[3];
        // Slots 0, 9, 10 and 11 are read into locals only; this class never writes to them again.
        LinearLayout slugContainer = (LinearLayout) bindings[10];
        this.subtitleView = (MontserratMediumTextView) bindings[7];
        this.morningIcon = (AppCompatImageView) bindings[1];
        LinearLayout rootView = (LinearLayout) bindings[0];
        RelativeLayout newsContainer = (RelativeLayout) bindings[9];
        TextView timeLeftView = (TextView) bindings[11];
        // All bits are set so the binding counts as pending until invalidateAll below replaces
        // them with 0x80.
        this.dirtyFlags = -1L;
        this.eveningIcon.setTag(null);
        this.titleView.setTag(null);
        this.imageView.setTag(null);
        this.dayPartIcon.setTag(null);
        this.headlineView.setTag(null);
        this.dayPartContainer.setTag(null);
        this.subtitleView.setTag(null);
        this.morningIcon.setTag(null);
        rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    /**
     * Every setter has the same pattern with its own bit: title 0x2, subtitle 0x4, day part 0x8,
     * headline 0x10, image URL 0x40.
     */
    public final void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(222);
        super.requestRebind();
    }

    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(415);
        super.requestRebind();
    }


    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Unknown variable ids return false so the caller can tell the value was not applied. The
        // two ids kept only as casts still throw when the value has the wrong type.
        boolean handled = true;
        if (323 == variableId) {
            // accepted, but not used by this layout
            Boolean dayPartToggle = (Boolean) variable;
        } else if (222 == variableId) {
            setTitle((String) variable);
        } else if (415 == variableId) {
            setSubtitle((String) variable);
        } else if (47 == variableId) {
            setDayPart((String) variable);
        } else if (381 == variableId) {
            setHeadline((String) variable);
        } else if (753 == variableId) {
            // accepted, but not used by this layout
            PrimeHomeListingDivider itemData = (PrimeHomeListingDivider) variable;
        } else if (267 == variableId) {
            setImageUrl((String) variable);
        } else {
            handled = false;
        }
        return handled;
    }

    public final void setHeadline(String headline) {
        this.headline = headline;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(381);
        super.requestRebind();
    }

    public final void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(267);
        super.requestRebind();
    }

    public final void setDayPart(String dayPart) {
        this.dayPart = dayPart;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Reading and resetting the bits under the lock means a setter that runs at the same time
        // leaves its bit for the next pass instead of losing it.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String title = this.title;
        String subtitle = this.subtitle;
        String dayPart = this.dayPart;
        String headline = this.headline;
        String imageUrl = this.imageUrl;

        // Title group: mask 0x82 matches a title change (0x2) or a full invalidation (0x80). A
        // null or empty title gives GONE, and 'Markets' gives VISIBLE.
        long titleDirty = dirtyFlags & 0x82L;
        int imageVisibility = View.VISIBLE;
        int titleVisibility;
        if (titleDirty != 0L) {
            boolean titleEmpty = TextUtils.isEmpty(title);
            if (titleDirty != 0L) {
                dirtyFlags |= !titleEmpty ? 0x800L : 0x400L;
            }
            titleVisibility = titleEmpty ? View.GONE : View.VISIBLE;
        } else {
            // This default is never applied, because the title views are written only under the
            // same mask.
            titleVisibility = View.VISIBLE;
        }

        // Day part group, mask 0x88. 'morning' in any case shows only the morning icon and
        // 'evening' only the evening icon. Any other non-empty value hides both icons but keeps
        // the container visible, and null or empty hides the icons and the container.
        long dayPartDirty = dirtyFlags & 0x88L;
        int morningVisibility;
        int eveningVisibility;
        int dayPartVisibility;
        if (dayPartDirty != 0L) {
            boolean isMorning;
            boolean isEvening;
            if (dayPart != null) {
                isMorning = dayPart.equalsIgnoreCase("MORNING");
                isEvening = dayPart.equalsIgnoreCase("EVENING");
            } else {
                isMorning = false;
                isEvening = false;
            }
            if (dayPartDirty != 0L) {
                dirtyFlags |= isMorning ? 0x20000L : 0x10000L;
            }
            if ((dirtyFlags & 0x88L) != 0L) {
                dirtyFlags |= isEvening ? 0x200L : 0x100L;
            }
            boolean dayPartEmpty = TextUtils.isEmpty(dayPart);
            morningVisibility = isMorning ? View.VISIBLE : View.GONE;
            eveningVisibility = isEvening ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 0x88L) != 0L) {
                dirtyFlags |= !dayPartEmpty ? 0x2000L : 0x1000L;
            }
            dayPartVisibility = !dayPartEmpty ? View.VISIBLE : View.GONE;
        } else {
            morningVisibility = View.VISIBLE;
            eveningVisibility = View.VISIBLE;
            dayPartVisibility = View.VISIBLE;
        }

        // Image group, mask 0xc0. An empty URL hides the image view, but bindImage is still called
        // with that URL below.
        long imageDirty = dirtyFlags & 0xc0L;
        if (imageDirty != 0L) {
            boolean imageUrlEmpty = TextUtils.isEmpty(imageUrl);
            if (imageDirty != 0L) {
                dirtyFlags |= !imageUrlEmpty ? 0x8000L : 0x4000L;
            }
            imageVisibility = !imageUrlEmpty ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x88L) != 0L) {
            eveningIcon.setVisibility(eveningVisibility);
            // Each day part change resets the title's text color to color_textView, even though
            // the title text and visibility belong to their own group.
            titleView.setTextColor(titleView.getContext().getColor(R.color.color_textView));
            // The icon, headline color and container background come from the raw dayPart string
            // through helpers outside this class.
            UiHelpers.setTimeOfDayIcon(dayPartIcon, dayPart);
            TextStyleUtils.setEditionTextColor(headlineView, dayPart);
            dayPartContainer.setVisibility(dayPartVisibility);
            UiHelpers.applyBriefBackground(dayPartContainer, dayPart);
            // The subtitle's visibility follows the day part, not its own text: a non-empty
            // subtitle stays hidden while dayPart is empty.
            subtitleView.setVisibility(dayPartVisibility);
            morningIcon.setVisibility(morningVisibility);
        }
        if ((dirtyFlags & 0x82L) != 0L) {
            titleView.setVisibility(titleVisibility);
            TextStyleUtils.setLazyText(titleView, title);
        }
        if ((dirtyFlags & 0xc0L) != 0L) {
            imageView.setVisibility(imageVisibility);
            com.et.reader.dataBindingAdapter.ImageDataBindingAdapter.bindImage(imageView, imageUrl);
        }
        // Headline (0x10) and subtitle (0x4) changes only set text; their visibility comes from
        // the other groups.
        if ((dirtyFlags & 0x90L) != 0L) {
            TextStyleUtils.setLazyText(headlineView, headline);
        }
        if ((dirtyFlags & 0x84L) != 0L) {
            TextStyleUtils.setLazyText(subtitleView, subtitle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including one left by a single setter; only
            // executeBindings clears them.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so pending setter bits are dropped; this is enough because
            // 0x80 alone makes every group in executeBindings run.
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field change, so none of them schedules a rebind.
        return false;
    }
}
