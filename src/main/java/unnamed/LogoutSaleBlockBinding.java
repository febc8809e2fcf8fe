/*
 * Data-binding class for a layout whose root includes a SignInBannerBinding and a blurUp text
 * view. Each setter stores its value in a field of the base class, marks one bit in mDirtyFlags,
 * announces the property id and requests a rebind. executeBindings later takes and clears those
 * bits under the same lock and pushes only the changed values into the banner or the blurUp view.
 * Bit 1 records changes from the included banner, and bit 0x40000000 stands for a full
 * invalidation that every update mask includes.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.et.fonts.FaustinaRegularTextView;
import com.et.reader.activities.R;

import java.util.Map;

public final class LogoutSaleBlockBinding extends BaseBinding {
    /**
     * Describes 4 bound views; the root at index 0 includes the logout-sale layout, whose binding
     * fills slot 2.
     */
    public static final DataBindingBase2.LayoutIncludes includes = new DataBindingBase2.LayoutIncludes(4);
    public static final SparseIntArray viewIds;
    public long mDirtyFlags = -1L;

    static {
        String[] layouts = new String[]{"view_item_story_prime_block_logout_sale_view"};
        includes.setIncludes(0, new int[]{2}, layouts, new int[]{R.layout.view_item_story_prime_block_logout_sale_view});
        viewIds = new SparseIntArray();
        // Maps the blurUp view id to slot 3 of the bindings array.
        viewIds.put(R.id.blurUp, 3);
    }

    public LogoutSaleBlockBinding(View view) {
        // mapBindings fills a 4-slot array: 0 the RelativeLayout root, 1 the
        // FaustinaRegularTextView, 2 the included banner binding and 3 the blurUp TextView.
        this(view, ViewDataBinding.mapBindings(null, view, 4, includes, viewIds));
    }

    private LogoutSaleBlockBinding(View view, Object[] mapBindings) {
        super(null, view, (SignInBannerBinding) mapBindings[2], (FaustinaRegularTextView) mapBindings[1]);
        TextView blurUp = (TextView) mapBindings[3];
        // Registers the banner as child field 0, so its changes arrive through onFieldChange.
        setContainedBinding(this.banner);
        ((RelativeLayout) mapBindings[0]).setTag(null);
        this.blurUpView.setTag(null);
        setRootTag(view);
        // Replaces the initial -1 flags with the full-invalidation bit, so the first
        // executeBindings pushes every value.
        invalidateAll();
    }

    @Override
    public final void setName(String str) {
        this.name = str;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(526);
        super.requestRebind();
    }

    @Override
    public final void setTitle(String str) {
        this.title = str;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(213);
        super.requestRebind();
    }

    @Override
    public final void setState(Bundle bundle) {
        this.state = bundle;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(193);
        super.requestRebind();
    }

    @Override
    public final void setUrl(String str) {
        this.url = str;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(530);
        super.requestRebind();
    }

    @Override
    public final void setMap(Map map) {
        this.map = map;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(487);
        super.requestRebind();
    }

    @Override
    public final void setSubtitle(String str) {
        this.subtitle = str;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(644);
        super.requestRebind();
    }

    @Override
    public final void setLabel(String str) {
        this.label = str;
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        notifyPropertyChanged(196);
        super.requestRebind();
    }

    @Override
    public final void setHeading(String str) {
        this.heading = str;
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public final void setCaption(String str) {
        this.caption = str;
        synchronized (this) {
            this.mDirtyFlags |= 1024;
        }
        notifyPropertyChanged(507);
        super.requestRebind();
    }

    @Override
    public final void setFooter(String str) {
        this.footer = str;
        synchronized (this) {
            this.mDirtyFlags |= 2048;
        }
        notifyPropertyChanged(689);
        super.requestRebind();
    }

    @Override
    public final void setVisible(Boolean bool) {
        this.visible = bool;
        synchronized (this) {
            this.mDirtyFlags |= 4096;
        }
        notifyPropertyChanged(618);
        super.requestRebind();
    }

    @Override
    public final void setTheme(String str) {
        this.theme = str;
        synchronized (this) {
            this.mDirtyFlags |= 8192;
        }
        notifyPropertyChanged(529);
        super.requestRebind();
    }

    @Override
    public final void setLink(String str) {
        this.link = str;
        synchronized (this) {
            this.mDirtyFlags |= 16384;
        }
        notifyPropertyChanged(506);
        super.requestRebind();
    }

    @Override
    public final void setModel(GaEvent gaEvent) {
        this.model = gaEvent;
        synchronized (this) {
            this.mDirtyFlags |= 32768;
        }
        notifyPropertyChanged(505);
        super.requestRebind();
    }

    @Override
    public final void setBadge(String str) {
        this.badge = str;
        synchronized (this) {
            this.mDirtyFlags |= 65536;
        }
        notifyPropertyChanged(408);
        super.requestRebind();
    }

    @Override
    public final void setImageUrl(String str) {
        this.imageUrl = str;
        synchronized (this) {
            this.mDirtyFlags |= 131072;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public final void setIcon(String str) {
        this.icon = str;
        synchronized (this) {
            this.mDirtyFlags |= 262144;
        }
        notifyPropertyChanged(527);
        super.requestRebind();
    }

    @Override
    public final void setSubLabel(String str) {
        this.subLabel = str;
        synchronized (this) {
            this.mDirtyFlags |= 524288;
        }
        notifyPropertyChanged(197);
        super.requestRebind();
    }

    @Override
    public final void setCta(String str) {
        this.cta = str;
        synchronized (this) {
            this.mDirtyFlags |= 1048576;
        }
        notifyPropertyChanged(703);
        super.requestRebind();
    }

    @Override
    public final void setEnabled(Boolean bool) {
        this.enabled = bool;
        synchronized (this) {
            this.mDirtyFlags |= 2097152;
        }
        notifyPropertyChanged(504);
        super.requestRebind();
    }

    @Override
    public final void setStory(GaEvent gaEvent) {
        this.story = gaEvent;
        synchronized (this) {
            this.mDirtyFlags |= 4194304;
        }
        notifyPropertyChanged(642);
        super.requestRebind();
    }

    @Override
    public final void setDescription(String str) {
        this.description = str;
        synchronized (this) {
            this.mDirtyFlags |= 8388608;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public final void setImage(ClickHandler clickHandler) {
        this.image = clickHandler;
        synchronized (this) {
            this.mDirtyFlags |= 16777216;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public final void setSource(String str) {
        this.source = str;
        synchronized (this) {
            this.mDirtyFlags |= 33554432;
        }
        notifyPropertyChanged(531);
        super.requestRebind();
    }

    @Override
    public final void setPrice(String str) {
        this.price = str;
        synchronized (this) {
            this.mDirtyFlags |= 67108864;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public final void setColor(String str) {
        this.color = str;
        synchronized (this) {
            this.mDirtyFlags |= 134217728;
        }
        notifyPropertyChanged(528);
        super.requestRebind();
    }

    @Override
    public final void setButtonText(String str) {
        this.buttonText = str;
        synchronized (this) {
            this.mDirtyFlags |= 268435456;
        }
        notifyPropertyChanged(660);
        super.requestRebind();
    }

    @Override
    public final void setExtras(Bundle bundle) {
        this.extras = bundle;
        synchronized (this) {
            this.mDirtyFlags |= 536870912;
        }
        notifyPropertyChanged(192);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.banner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (526 == i) {
            setName((String) obj);
            return true;
        } else if (213 == i) {
            setTitle((String) obj);
            return true;
        } else if (193 == i) {
            setState((Bundle) obj);
            return true;
        } else if (530 == i) {
            setUrl((String) obj);
            return true;
        } else if (487 == i) {
            setMap((Map) obj);
            return true;
        } else if (644 == i) {
            setSubtitle((String) obj);
            return true;
        } else if (593 == i) {
            // The value is not stored; the binding is only marked dirty.
            Boolean bool = (Boolean) obj;
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            notifyPropertyChanged(593);
            super.requestRebind();
            return true;
        } else if (196 == i) {
            setLabel((String) obj);
            return true;
        } else if (26 == i) {
            setHeading((String) obj);
            return true;
        } else if (507 == i) {
            setCaption((String) obj);
            return true;
        } else if (689 == i) {
            setFooter((String) obj);
            return true;
        } else if (618 == i) {
            setVisible((Boolean) obj);
            return true;
        } else if (529 == i) {
            setTheme((String) obj);
            return true;
        } else if (506 == i) {
            setLink((String) obj);
            return true;
        } else if (505 == i) {
            setModel((GaEvent) obj);
            return true;
        } else if (408 == i) {
            setBadge((String) obj);
            return true;
        } else if (27 == i) {
            setImageUrl((String) obj);
            return true;
        } else if (527 == i) {
            setIcon((String) obj);
            return true;
        } else if (197 == i) {
            setSubLabel((String) obj);
            return true;
        } else if (703 == i) {
            setCta((String) obj);
            return true;
        } else if (504 == i) {
            setEnabled((Boolean) obj);
            return true;
        } else if (642 == i) {
            setStory((GaEvent) obj);
            return true;
        } else if (44 == i) {
            setDescription((String) obj);
            return true;
        } else if (66 == i) {
            setImage((ClickHandler) obj);
            return true;
        } else if (531 == i) {
            setSource((String) obj);
            return true;
        } else if (39 == i) {
            setPrice((String) obj);
            return true;
        } else if (528 == i) {
            setColor((String) obj);
            return true;
        } else if (660 == i) {
            setButtonText((String) obj);
            return true;
        } else if (192 != i) {
            return false;
        } else {
            setExtras((Bundle) obj);
            return true;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags in one locked step, so a setter that runs during binding
        // sets a fresh bit for the next pass instead of being cleared unseen.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String name = this.name;
        String title = this.title;
        Bundle state = this.state;
        String url = this.url;
        Map map = this.map;
        String subtitle = this.subtitle;
        String label = this.label;
        String heading = this.heading;
        String caption = this.caption;
        String footer = this.footer;
        Boolean visible = this.visible;
        String theme = this.theme;
        String link = this.link;
        GaEvent model = this.model;
        String badge = this.badge;
        String imageUrl = this.imageUrl;
        String icon = this.icon;
        String subLabel = this.subLabel;
        String cta = this.cta;
        Boolean enabled = this.enabled;
        GaEvent story = this.story;
        String description = this.description;
        ClickHandler image = this.image;
        String source = this.source;
        String price = this.price;
        String color = this.color;
        String buttonText = this.buttonText;
        Bundle extras = this.extras;
        // Each mask pairs one variable's bit with the full-invalidation bit 0x40000000, so a value
        // is pushed when it changed or after invalidateAll.
        if ((dirtyFlags & 0x41000000L) != 0) {
            this.banner.setClickHandler(image);
        }
        if ((dirtyFlags & 0x40000004L) != 0) {
            this.banner.setHeaderText(title);
        }
        if ((dirtyFlags & 0x40000100L) != 0) {
            this.banner.setPrimaryActionUrl(label);
        }
        if ((dirtyFlags & 0x40080000L) != 0) {
            this.banner.setSecondaryActionUrl(subLabel);
        }
        if ((dirtyFlags & 0x40010000L) != 0) {
            this.banner.setActionUrl(badge);
        }
        if ((dirtyFlags & 0x40000020L) != 0) {
            this.banner.setTrackingParams(map);
        }
        if ((dirtyFlags & 0x40200000L) != 0) {
            this.banner.setHighlighted(enabled);
        }
        if ((dirtyFlags & 0x40008000L) != 0) {
            this.banner.setSecondaryImage(model);
        }
        if ((dirtyFlags & 0x40004000L) != 0) {
            this.banner.setSecondaryTitle(link);
        }
        if ((dirtyFlags & 0x40000400L) != 0) {
            this.banner.setPrimaryTitle(caption);
        }
        if ((dirtyFlags & 0x40000002L) != 0) {
            this.banner.setDescriptionText(name);
        }
        if ((dirtyFlags & 0x40000200L) != 0) {
            this.banner.setTitleText(heading);
        }
        if ((dirtyFlags & 0x40800000L) != 0) {
            this.banner.setBackgroundUrl(description);
        }
        if ((dirtyFlags & 0x40040000L) != 0) {
            this.banner.setTagText(icon);
        }
        if ((dirtyFlags & 0x48000000L) != 0) {
            this.banner.setIconUrl(color);
        }
        if ((dirtyFlags & 0x40002000L) != 0) {
            this.banner.setThumbnailUrl(theme);
        }
        if ((dirtyFlags & 0x40000010L) != 0) {
            this.banner.setTitleLabel(url);
        }
        if ((dirtyFlags & 0x42000000L) != 0) {
            this.banner.setSubtitleText(source);
        }
        if ((dirtyFlags & 0x40100000L) != 0) {
            this.banner.setShareText(cta);
        }
        if ((dirtyFlags & 0x40400000L) != 0) {
            this.banner.setPrimaryImage(story);
        }
        if ((dirtyFlags & 0x40000040L) != 0) {
            this.banner.setCtaLabel(subtitle);
        }
        if ((dirtyFlags & 0x50000000L) != 0) {
            this.banner.setFooterText(buttonText);
        }
        if ((dirtyFlags & 0x40000800L) != 0) {
            this.banner.setDateText(footer);
        }
        if ((dirtyFlags & 0x40001000L) != 0) {
            this.banner.setShowIcons(visible);
        }
        if ((dirtyFlags & 0x40000008L) != 0) {
            this.banner.setExtras(state);
        }
        if ((dirtyFlags & 0x60000000L) != 0) {
            this.banner.setSecondaryExtras(extras);
        }
        if ((dirtyFlags & 0x40020000L) != 0) {
            this.banner.setBannerText(imageUrl);
        }
        if ((dirtyFlags & 0x44000000L) != 0) {
            BindingHolder.bindText(this.blurUpView, price);
        }
        // Runs the banner's pending bindings on every pass, whatever bits were set here.
        ViewDataBinding.executeBindingsOn(this.banner);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only the full-invalidation bit; every mask in executeBindings contains it.
            this.mDirtyFlags = 1073741824;
        }
        // The included banner is invalidated too, so its own views rebind as well.
        this.banner.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending work in either this binding or the included banner counts.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.banner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Field 0 is the banner registered in the constructor; any other field id is not tracked.
        switch (i) {
            case 0:
                return onChangeBanner((SignInBannerBinding) obj, i2);
            default:
                return false;
        }
    }

    private boolean onChangeBanner(SignInBannerBinding signInBannerBinding, int i) {
        // Only change id 0 marks bit 1; other ids return false and leave the flags untouched.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }
}
