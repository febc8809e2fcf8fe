/*
 * Binds six strings into a scrolling layout with a pager and tabs. Each setter stores its value in
 * the base class, sets one dirty bit under the instance lock, notifies its property id and
 * requests a rebind. executeBindings later takes and clears the mask and updates only the views
 * whose bits were set. An empty title, subtitle, button or footer falls back to a string resource,
 * and an empty image URL or badge hides that view. Bit 64 stands for a full invalidation and
 * selects every section.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;
import com.google.android.material.tabs.TabLayout;

public final class OnboardingBinding extends BindingBase {
    /**
     * Maps view ids with no bound value to their slots 7 to 11 in the array that mapBindings
     * fills.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, with all bits set, until invalidateAll in the constructor replaces it with 64.
     * Setters use bits 1, 2, 4, 8, 16 and 32 for title, subtitle, image URL, badge, button and
     * footer.
     */
    public long dirtyFlags = -1L;
    public final AppCompatImageView imageView;

    static {
        sViewsWithIds.put(R.id.skip_btn, 7);
        sViewsWithIds.put(R.id.prime_logo, 8);
        sViewsWithIds.put(R.id.onboard_container, 9);
        sViewsWithIds.put(R.id.tab_layout, 10);
        sViewsWithIds.put(R.id.bottom_img, 11);
    }

    public OnboardingBinding(DataBindingComponent component, View view) {
        // 12 is the slot count: slot 0 is the root ScrollView, slots 1 to 6 are the bound views,
        // and slots 7 to 11 come from sViewsWithIds.
        this(component, view, mapBindings(component, view, 12, null, sViewsWithIds));
    }

    private OnboardingBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (MontserratBoldTextView) bindings[6], (MontserratBoldTextView) bindings[4],
                (MontserratRegularTextView) bindings[5], (ViewPager) bindings[9], (MontserratMediumTextView) bindings[7],
                (TabLayout) bindings[10], (MontserratRegularTextView) bindings[2], (MontserratRegularTextView) bindings[3]);
        // The bound views and the root have their tags cleared once they have been looked up.
        footerTextView.setTag(null);
        buttonTextView.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        this.imageView = (AppCompatImageView) bindings[1];
        this.imageView.setTag(null);
        subtitleTextView.setTag(null);
        titleTextView.setTag(null);
        badgeTextView.setTag(null);
        this.setRootTag(view);
        // Forces the first pass to set every view.
        this.invalidateAll();
    }

    @Override
    public final void setImageUrl(String imageUrl) {
        super.imageUrl = imageUrl;
        synchronized (this) {
            // Bit 4 is the image URL. Every setter follows the same steps: store the value, flag
            // its bit under the lock, notify, then rebind.
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The mask is read and cleared under one lock, so a setter that runs during this pass
            // marks a fresh mask and triggers another pass rather than being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String title = this.title;
        String subtitle = this.subtitle;
        String imageUrl = this.imageUrl;
        String badgeText = this.badgeText;
        String buttonText = this.buttonText;
        String footerText = this.footerText;
        // Each section mask combines its own bit with 64, so 0x41 means the title changed or
        // everything was invalidated. With the mask at 64, every section below runs.
        long titleFlags = dirtyFlags & 0x41L;
        boolean footerEmpty = false;
        boolean titleEmpty;
        if (titleFlags != 0L) {
            titleEmpty = TextUtils.isEmpty(title);
            if (titleFlags != 0L) {
                dirtyFlags |= titleEmpty ? 4096L : 2048L;
            }
        } else {
            titleEmpty = false;
        }
        long subtitleFlags = dirtyFlags & 0x42L;
        boolean subtitleEmpty;
        if (subtitleFlags != 0L) {
            subtitleEmpty = TextUtils.isEmpty(subtitle);
            if (subtitleFlags != 0L) {
                dirtyFlags |= subtitleEmpty ? 16384L : 8192L;
            }
        } else {
            subtitleEmpty = false;
        }
        long imageFlags = dirtyFlags & 0x44L;
        // 8 is View.GONE and 0 is View.VISIBLE.
        int gone = 8;
        int imageVisibility;
        if (imageFlags != 0L) {
            boolean imageEmpty = TextUtils.isEmpty(imageUrl);
            if (imageFlags != 0L) {
                dirtyFlags |= imageEmpty ? 256L : 128L;
            }
            // A null or empty URL gives GONE and any other gives VISIBLE. When the image bits are
            // clear, the 0 assigned below is never applied.
            if (imageEmpty) {
                imageVisibility = 8;
            } else {
                imageVisibility = 0;
            }
        } else {
            imageVisibility = 0;
        }
        long badgeFlags = dirtyFlags & 0x48L;
        int badgeVisibility;
        if (badgeFlags != 0L) {
            boolean badgeEmpty = TextUtils.isEmpty(badgeText);
            if (badgeFlags != 0L) {
                dirtyFlags |= badgeEmpty ? 65536L : 32768L;
            }
            // Same rule as the image: an empty or null badge text hides the badge, and any other
            // text shows it.
            badgeVisibility = !badgeEmpty ? 0 : gone;
        } else {
            badgeVisibility = 0;
        }
        long buttonFlags = dirtyFlags & 0x50L;
        boolean buttonEmpty;
        if (buttonFlags != 0L) {
            buttonEmpty = TextUtils.isEmpty(buttonText);
            if (buttonFlags != 0L) {
                dirtyFlags |= buttonEmpty ? 262144L : 131072L;
            }
        } else {
            buttonEmpty = false;
        }
        long footerFlags = dirtyFlags & 0x60L;
        // Only the emptiness is found here. The fallback text is chosen in the next block, once
        // every section's check is done.
        if (footerFlags != 0L) {
            footerEmpty = TextUtils.isEmpty(footerText);
            if (footerFlags != 0L) {
                dirtyFlags |= footerEmpty ? 1024L : 512L;
            }
        }
        // Empty values fall back to the default strings.
        long footerTextFlags = dirtyFlags & 0x60L;
        if (footerTextFlags != 0L) {
            if (footerEmpty) {
                footerText = footerTextView.getResources().getString(R.string.join_et_prime);
            }
        } else {
            // A section that isn't dirty has its local value cleared. That value is only read
            // inside a matching flag check, so nothing is written to that view.
            footerText = null;
        }
        long titleTextFlags = 0x41L & dirtyFlags;
        if (titleTextFlags != 0L) {
            if (titleEmpty) {
                title = titleTextView.getResources().getString(R.string.invest_smarter_elevate_your_leadership_skills);
            }
        } else {
            title = null;
        }
        long subtitleTextFlags = dirtyFlags & 0x42L;
        if (subtitleTextFlags != 0L) {
            if (subtitleEmpty) {
                subtitle = subtitleTextView.getResources().getString(R.string.access_all_benefits);
            }
        } else {
            subtitle = null;
        }
        long buttonTextFlags = dirtyFlags & 0x50L;
        if (buttonTextFlags != 0L) {
            if (buttonEmpty) {
                buttonText = buttonTextView.getResources().getString(R.string.become_a_member);
            }
        } else {
            buttonText = null;
        }
        // Only views whose section bits were set are written. For example, a lone setTitle call
        // leaves mask 1, so only the title view changes.
        if (footerTextFlags != 0L) {
            TextBindings.setText(footerTextView, footerText);
        }
        if (buttonTextFlags != 0L) {
            TextBindings.setText(buttonTextView, buttonText);
        }
        // The URL is passed on even when empty, and the view is then hidden through
        // imageVisibility.
        if ((dirtyFlags & 0x44L) != 0L) {
            ImageBindings.setImageUrl(imageView, imageUrl);
            imageView.setVisibility(imageVisibility);
        }
        if (subtitleTextFlags != 0L) {
            TextBindings.setText(subtitleTextView, subtitle);
        }
        if (titleTextFlags != 0L) {
            TextBindings.setText(titleTextView, title);
        }
        if ((dirtyFlags & 0x48L) != 0L) {
            // The badge's visibility is set before its text, and the raw text is used with no
            // fallback string.
            badgeTextView.setVisibility(badgeVisibility);
            TextBindings.setText(badgeTextView, badgeText);
        }
    }

    @Override
    public final void setFooterText(String footerText) {
        super.footerText = footerText;
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    public final void setTitle(String title) {
        super.title = title;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(213);
        super.requestRebind();
    }

    @Override
    public final void setBadgeText(String badgeText) {
        super.badgeText = badgeText;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(424);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, whether 64 or one left by a setter, means a binding pass is still due.
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void setSubtitle(String subtitle) {
        super.subtitle = subtitle;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(452);
        super.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The mask is replaced rather than ORed, because bit 64 alone makes executeBindings
            // run every section.
            this.dirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public final void setButtonText(String buttonText) {
        super.buttonText = buttonText;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(453);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field change here ever causes a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        // Sends each variable id to the setter that notifies with the same id. Unknown ids return
        // false, and a non-String value fails the cast with ClassCastException.
        if (213 == variableId) {
            this.setTitle((String) object);
            return true;
        }
        if (452 == variableId) {
            this.setSubtitle((String) object);
            return true;
        }
        if (37 == variableId) {
            this.setImageUrl((String) object);
            return true;
        }
        if (424 == variableId) {
            this.setBadgeText((String) object);
            return true;
        }
        if (453 == variableId) {
            this.setButtonText((String) object);
            return true;
        }
        if (94 == variableId) {
            this.setFooterText((String) object);
            return true;
        }
        return false;
    }
}
