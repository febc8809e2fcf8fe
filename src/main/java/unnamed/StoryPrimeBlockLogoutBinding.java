/*
 * Binds a story block layout whose content lives mostly in an included binding. Each setter stores
 * its value, ORs its own bit into mDirtyFlags under the object lock, notifies observers with its
 * binding id and requests a rebind. executeBindings takes and zeroes the flags and forwards every
 * changed value to includedBinding, except priceText, which goes to headerView as HTML. It then
 * runs the included binding's own pending bindings. invalidateAll sets bit 0x80000, which every
 * mask in executeBindings contains, so one call pushes all values. setVariable routes numeric
 * binding ids to the matching setters.
 */
package unnamed;
import com.et.reader.analytics.GaModel;

import androidx.lifecycle.LifecycleOwner;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.et.fonts.FaustinaRegularTextView;
import com.et.reader.activities.R;

import java.util.Map;

public final class StoryPrimeBlockLogoutBinding extends BlockerBinding {

    /**
     * Four bound views are mapped, and only slot 0, the root, holds an included layout.
     */
    public static final IncludedLayouts includes = new IncludedLayouts(4);
    public static final SparseIntArray viewsWithIds;

    /**
     * Starts with every bit set, so every value counts as changed until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    static {
        // The included layout inside root slot 0 becomes bindings[2], which the constructor passes
        // to the base as the included binding.
        includes.addLayout(0, new int[]{2},
                new String[]{"view_item_story_prime_block_logout_view"},
                new int[]{R.layout.view_item_story_prime_block_logout_view});
        viewsWithIds = new SparseIntArray();
        // blurUp has an id but no binding expression; it is mapped to bindings[3].
        viewsWithIds.put(R.id.blurUp, 3);
    }

    public StoryPrimeBlockLogoutBinding(DataBindingComponent dataBindingComponent,
                                        View view) {
        // mapBindings fills four slots: 0 is the root RelativeLayout, 1 is the text view given to
        // the base, 2 is the included binding and 3 is blurUp.
        this(dataBindingComponent, view,
                ViewDataBinding2.mapBindings(dataBindingComponent, view, 4, includes, viewsWithIds));
    }

    private StoryPrimeBlockLogoutBinding(DataBindingComponent dataBindingComponent,
                                         View view, Object[] bindings) {
        super(dataBindingComponent, view, (CardItemBinding6) bindings[2],
                (FaustinaRegularTextView) bindings[1]);
        // the blurUp view has to be a TextView
        TextView blurUp = (TextView) bindings[3];
        // Links the included binding to this one and clears the root and header tags. It then tags
        // the root view with this binding and lets invalidateAll schedule the first full bind, so
        // a fresh binding shows every value once.
        setContainedBinding(this.includedBinding);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.headerView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Worked example of the bit scheme: title sets 65536 (0x10000). executeBindings forwards title
     * when the flags meet mask 0x90000, which is this bit or the 0x80000 full-refresh bit.
     */
    @Override
    public final void setTitle(String str) {
        this.title = str;
        synchronized (this) {
            this.mDirtyFlags |= 65536;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    /**
     * Flags are copied and zeroed in one locked step. A setter that runs after that step sets a
     * fresh bit, and its requestRebind leads to another pass, so no change is lost even if this
     * pass already read the newer value. Each mask is the field's own bit plus 0x80000. Bit 1, set
     * by onChangeIncludedBinding, is in no mask.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String subtitle = this.subtitle;
        String name = this.name;
        Bundle arguments = this.arguments;
        Map params = this.params;
        Boolean enabled = this.enabled;
        String caption = this.caption;
        String buttonLabel = this.buttonLabel;
        GaModel link = this.link;
        String iconUrl = this.iconUrl;
        String body = this.body;
        ArticleShowPaywallHandler blockItem = this.blockItem;
        String priceText = this.priceText;
        String message = this.message;
        GaModel action = this.action;
        String footerText = this.footerText;
        String title = this.title;
        String header = this.header;
        Bundle extras = this.extras;
        if ((dirtyFlags & 0x80800L) != 0L) {
            this.includedBinding.setActionHandler(blockItem);
        }
        if ((dirtyFlags & 0x80002L) != 0L) {
            this.includedBinding.setTitleText(subtitle);
        }
        if ((dirtyFlags & 0x80080L) != 0L) {
            this.includedBinding.setActionUrl(buttonLabel);
        }
        if ((dirtyFlags & 0x88000L) != 0L) {
            this.includedBinding.setPrimaryText(footerText);
        }
        if ((dirtyFlags & 0x80010L) != 0L) {
            this.includedBinding.setExtras(params);
        }
        if ((dirtyFlags & 0x80020L) != 0L) {
            this.includedBinding.setEnabled(enabled);
        }
        if ((dirtyFlags & 0x84000L) != 0L) {
            this.includedBinding.setEndIcon(action);
        }
        if ((dirtyFlags & 0x82000L) != 0L) {
            this.includedBinding.setSubLabel(message);
        }
        if ((dirtyFlags & 0x80200L) != 0L) {
            this.includedBinding.setLabel(iconUrl);
        }
        if ((dirtyFlags & 0x80100L) != 0L) {
            this.includedBinding.setStartIcon(link);
        }
        if ((dirtyFlags & 0x80040L) != 0L) {
            this.includedBinding.setSubtitle(caption);
        }
        if ((dirtyFlags & 0x80004L) != 0L) {
            this.includedBinding.setTrackingId(name);
        }
        if ((dirtyFlags & 0xa0000L) != 0L) {
            this.includedBinding.setHighlightText(header);
        }
        if ((dirtyFlags & 0x80400L) != 0L) {
            this.includedBinding.setDescriptionText(body);
        }
        if ((dirtyFlags & 0x80008L) != 0L) {
            this.includedBinding.setAnalyticsBundle(arguments);
        }
        if ((dirtyFlags & 0xc0000L) != 0L) {
            this.includedBinding.setExtraBundle(extras);
        }
        if ((dirtyFlags & 0x90000L) != 0L) {
            this.includedBinding.setTitle(title);
        }
        if ((dirtyFlags & 0x81000L) != 0L) {
            // priceText, bit 4096 (0x1000), is the one value shown directly in headerView;
            // TextStyleUtils.setHtmlSpanned renders it instead of the included binding.
            TextStyleUtils.setHtmlSpanned(this.headerView, priceText);
        }
        // Runs on every pass, after the values above are set, so the included binding shows them
        // in this same pass.
        ViewDataBinding2.executeBindingsOn(this.includedBinding);
    }

    @Override
    public final void setPriceText(String str) {
        this.priceText = str;
        synchronized (this) {
            this.mDirtyFlags |= 4096;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public final void setBlockItem(ArticleShowPaywallHandler articleShowPaywallHandler) {
        this.blockItem = articleShowPaywallHandler;
        synchronized (this) {
            this.mDirtyFlags |= 2048;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    /**
     * extras sets bit 262144 (0x40000), which executeBindings checks with mask 0xc0000, and
     * reports id 192, the id that setVariable maps back to this setter.
     */
    @Override
    public final void setExtras(Bundle bundle) {
        this.extras = bundle;
        synchronized (this) {
            this.mDirtyFlags |= 262144;
        }
        notifyPropertyChanged(192);
        super.requestRebind();
    }

    /**
     * True when this binding has set bits or the included binding still has work of its own.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (!this.includedBinding.hasPendingBindings()) {
            return false;
        }
        return true;
    }

    @Override
    public final void setArguments(Bundle bundle) {
        this.arguments = bundle;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(193);
        super.requestRebind();
    }

    /**
     * Replaces the flags with only 0x80000 instead of ORing, which is enough because every mask
     * includes that bit. The included binding is invalidated too, so its own views refresh.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 524288;
        }
        this.includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setButtonLabel(String str) {
        this.buttonLabel = str;
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        notifyPropertyChanged(196);
        super.requestRebind();
    }

    @Override
    public final void setSubtitle(String str) {
        this.subtitle = str;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(213);
        super.requestRebind();
    }

    @Override
    public final void setFooterText(String str) {
        this.footerText = str;
        synchronized (this) {
            this.mDirtyFlags |= 32768;
        }
        notifyPropertyChanged(408);
        super.requestRebind();
    }

    @Override
    public final void setParams(Map map) {
        this.params = map;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(486);
        super.requestRebind();
    }

    @Override
    public final void setEnabled(Boolean bool) {
        this.enabled = bool;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(503);
        super.requestRebind();
    }

    @Override
    public final void setAction(GaModel gaModel) {
        this.action = gaModel;
        synchronized (this) {
            this.mDirtyFlags |= 16384;
        }
        notifyPropertyChanged(504);
        super.requestRebind();
    }

    /**
     * Only field id 0 is handled, and its change object is treated as the included binding; any
     * other id returns false and marks nothing.
     */
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        return onChangeIncludedBinding((CardItemBinding6) obj, i2);
    }

    private boolean onChangeIncludedBinding(CardItemBinding6 binding, int i) {
        // Only change id 0 sets bit 1 and reports the change as handled.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void setMessage(String str) {
        this.message = str;
        synchronized (this) {
            this.mDirtyFlags |= 8192;
        }
        notifyPropertyChanged(505);
        super.requestRebind();
    }

    @Override
    public final void setIconUrl(String str) {
        this.iconUrl = str;
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        notifyPropertyChanged(506);
        super.requestRebind();
    }

    @Override
    public final void setLink(GaModel gaModel) {
        this.link = gaModel;
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        notifyPropertyChanged(641);
        super.requestRebind();
    }

    @Override
    public final void setCaption(String str) {
        this.caption = str;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(643);
        super.requestRebind();
    }

    /**
     * The lifecycle owner is passed on so the included binding observes the same owner as this
     * one.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Each id is the one its setter passes to notifyPropertyChanged; for example, 27 goes to
     * setTitle and 192 to setExtras. An unknown id returns false so the caller knows this binding
     * lacks the variable, and a value of the wrong type fails its cast with ClassCastException.
     */
    @Override
    public final boolean setVariable(int i, Object obj) {
        if (213 == i) {
            setSubtitle((String) obj);
            return true;
        } else if (702 == i) {
            setName((String) obj);
            return true;
        } else if (193 == i) {
            setArguments((Bundle) obj);
            return true;
        } else if (486 == i) {
            setParams((Map) obj);
            return true;
        } else if (503 == i) {
            setEnabled((Boolean) obj);
            return true;
        } else if (643 == i) {
            setCaption((String) obj);
            return true;
        } else if (196 == i) {
            setButtonLabel((String) obj);
            return true;
        } else if (641 == i) {
            setLink((GaModel) obj);
            return true;
        } else if (506 == i) {
            setIconUrl((String) obj);
            return true;
        } else if (688 == i) {
            setBody((String) obj);
            return true;
        } else if (66 == i) {
            setBlockItem((ArticleShowPaywallHandler) obj);
            return true;
        } else if (39 == i) {
            setPriceText((String) obj);
            return true;
        } else if (505 == i) {
            setMessage((String) obj);
            return true;
        } else if (504 == i) {
            setAction((GaModel) obj);
            return true;
        } else if (408 == i) {
            setFooterText((String) obj);
            return true;
        } else if (27 == i) {
            setTitle((String) obj);
            return true;
        } else if (659 == i) {
            setHeader((String) obj);
            return true;
        } else if (192 != i) {
            return false;
        } else {
            setExtras((Bundle) obj);
            return true;
        }
    }

    /**
     * header sets 131072 (0x20000), which mask 0xa0000 matches, and is forwarded as the included
     * binding's highlight text.
     */
    @Override
    public final void setHeader(String str) {
        this.header = str;
        synchronized (this) {
            this.mDirtyFlags |= 131072;
        }
        notifyPropertyChanged(659);
        super.requestRebind();
    }

    @Override
    public final void setBody(String str) {
        this.body = str;
        synchronized (this) {
            this.mDirtyFlags |= 1024;
        }
        notifyPropertyChanged(688);
        super.requestRebind();
    }

    /**
     * name sets bit 4 and is forwarded as the included binding's tracking id when mask 0x80004
     * matches.
     */
    @Override
    public final void setName(String str) {
        this.name = str;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(702);
        super.requestRebind();
    }
}
