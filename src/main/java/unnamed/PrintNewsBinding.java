/*
 * Data binding for a print news item: a header include, a complete-access include and a content
 * text view. Seven variables arrive through setVariable or the typed setters. Each setter stores
 * its value, sets its own dirty bit and requests a rebind. executeBindings forwards each changed
 * value to the complete-access binding, then runs both includes. invalidateAll, hasPendingBindings
 * and setLifecycleOwner also cascade to the two includes, so the includes stay in step with this
 * binding.
 */
package unnamed;
import com.et.reader.analytics.GaModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.FaustinaBoldTextView;
import com.et.reader.activities.R;

public final class PrintNewsBinding extends DataBindingBase2 {

    /**
     * Bits: 1 header include changed, 2 complete-access include changed, 4 subtitle, 8 premium, 16
     * enabled, 32 heading, 64 body, 256 footer, 512 caption, 1024 full rebind.
     */
    public long dirtyFlags;

    @Nullable
    public final PlayerAdLayoutBinding completeAccessBinding;

    @Nullable
    public final com.et.reader.activities.databinding.ViewItemPrintNewsHeaderBinding headerBinding;

    @NonNull
    public final FaustinaBoldTextView tvContent;

    @Nullable
    public String mHeading;

    @Nullable
    public String mBody;

    @Nullable
    public String mFooter;

    @Nullable
    public String mCaption;

    @Nullable
    public String mSubtitle;

    @Nullable
    public Boolean mPremium;

    @Nullable
    public Boolean mEnabled;
    /**
     * Include table for five binding slots; the static block fills it before any instance maps its
     * views.
     */
    public static final LayoutIncludes INCLUDES = new LayoutIncludes(5);
    public static final SparseIntArray VIEW_ID_MAP;

    static {
        // Root slot 0 includes the header layout in slot 1 and the complete-access layout in slot
        // 2; the constructor reads them back at those indexes.
        INCLUDES.setIncludes(0, new int[]{1, 2}, new String[]{"view_item_print_news_header", "view_item_print_complete_access_view"}, new int[]{R.layout.view_item_print_news_header, R.layout.view_item_print_complete_access_view});
        VIEW_ID_MAP = new SparseIntArray();
        // The content view and blurUp are id-mapped into slots 3 and 4.
        VIEW_ID_MAP.put(R.id.tv_content, 3);
        VIEW_ID_MAP.put(R.id.blurUp, 4);
    }

    public PrintNewsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, DataBindingBase2.mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_ID_MAP));
    }

    private PrintNewsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 2 matches the two local field ids, 0 and 1, that onFieldChange handles for the
        // includes.
        super(root, 2, bindingComponent);
        PlayerAdLayoutBinding completeAccess = (PlayerAdLayoutBinding) bindings[2];
        TextView blurUp = (TextView) bindings[4];
        com.et.reader.activities.databinding.ViewItemPrintNewsHeaderBinding header = (com.et.reader.activities.databinding.ViewItemPrintNewsHeaderBinding) bindings[1];
        FaustinaBoldTextView content = (FaustinaBoldTextView) bindings[3];
        this.completeAccessBinding = completeAccess;
        this.headerBinding = header;
        this.tvContent = content;
        // Flags start as all ones until invalidateAll below replaces them with the full-rebind
        // bit.
        this.dirtyFlags = -1L;
        // Registers each include with the base class as a child binding of this one.
        setContainedBinding(this.completeAccessBinding);
        setContainedBinding(this.headerBinding);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only the 1024 bit is set. Every mask in executeBindings includes 0x400, so all seven
            // values are pushed on the next pass.
            this.dirtyFlags = 1024L;
        }
        // The includes keep their own flags, so they have to be invalidated separately.
        this.headerBinding.invalidateAll();
        this.completeAccessBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either include still has some, even when this binding's own
        // flags are clear.
        return this.headerBinding.hasPendingBindings() || this.completeAccessBinding.hasPendingBindings();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Each recognised id is routed to its typed setter and the method returns true; an unknown
        // id returns false without touching state.
        if (502 == variableId) {
            setSubtitle((String) variable);
        } else if (592 == variableId) {
            setPremium((Boolean) variable);
        } else if (232 == variableId) {
            setEnabled((Boolean) variable);
        } else if (218 == variableId) {
            setHeading((String) variable);
        } else if (690 == variableId) {
            setBody((String) variable);
        } else if (504 == variableId) {
            com.et.reader.analytics.GaModel data = (com.et.reader.analytics.GaModel) variable;
        } else if (94 == variableId) {
            setFooter((String) variable);
        } else {
            if (38 != variableId) {
                return false;
            }
            setCaption((String) variable);
        }
        return true;
    }

    public final void setSubtitle(@Nullable String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized (this) {
            // Every setter follows this order: store the value, set its bit under the lock, notify
            // observers of the property id, then request a rebind. The bit lets executeBindings
            // skip values that did not change.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(502);
        super.requestRebind();
    }

    public final void setPremium(@Nullable Boolean Premium) {
        this.mPremium = Premium;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(592);
        super.requestRebind();
    }

    public final void setEnabled(@Nullable Boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(232);
        super.requestRebind();
    }

    public final void setHeading(@Nullable String Heading) {
        this.mHeading = Heading;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    public final void setBody(@Nullable String Body) {
        this.mBody = Body;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(690);
        super.requestRebind();
    }

    public final void setFooter(@Nullable String Footer) {
        this.mFooter = Footer;
        synchronized (this) {
            // The footer takes bit 256 and the caption 512; no setter in this class sets bit 128.
            this.dirtyFlags |= 256;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    public final void setCaption(@Nullable String Caption) {
        this.mCaption = Caption;
        synchronized (this) {
            this.dirtyFlags |= 512;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is passed down so that the includes observe with the same owner as
        // this binding.
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
        this.completeAccessBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header include and 1 the complete-access include. A change with
        // field id 0 on either sets bit 1 or bit 2 and returns true; any other change is ignored.
        switch (localFieldId) {
            case 0:
                com.et.reader.activities.databinding.ViewItemPrintNewsHeaderBinding header = (com.et.reader.activities.databinding.ViewItemPrintNewsHeaderBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                        return true;
                    }
                }
                return false;
            case 1:
                PlayerAdLayoutBinding completeAccess = (PlayerAdLayoutBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                        return true;
                    }
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a setter that runs during this pass
            // marks a fresh rebind and is not lost.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String subtitle = this.mSubtitle;
        Boolean premium = this.mPremium;
        Boolean enabled = this.mEnabled;
        String heading = this.mHeading;
        String body = this.mBody;
        String footer = this.mFooter;
        String caption = this.mCaption;
        // Each mask pairs a value's own bit with 0x400. For example, after setFooter alone dirty
        // is 0x100, so only footerDirty is non-zero and only setTagText runs.
        long subtitleDirty = 0x404L & dirty;
        long premiumDirty = 0x408L & dirty;
        long enabledDirty = 0x410L & dirty;
        long bodyDirty = dirty & 0x440L;
        long footerDirty = dirty & 0x500L;
        long captionDirty = dirty & 0x600L;
        // The heading uses the inline mask 0x420 and goes to the include's title; the body goes to
        // its subtitle and the subtitle to its sub-label.
        if ((0x420L & dirty) != 0L) {
            this.completeAccessBinding.setTitle(heading);
        }
        if (bodyDirty != 0L) {
            this.completeAccessBinding.setSubtitle(body);
        }
        if (enabledDirty != 0L) {
            this.completeAccessBinding.setLockVisible(enabled);
        }
        if (captionDirty != 0L) {
            this.completeAccessBinding.setLabel(caption);
        }
        if (subtitleDirty != 0L) {
            this.completeAccessBinding.setSubLabel(subtitle);
        }
        if (footerDirty != 0L) {
            this.completeAccessBinding.setTagText(footer);
        }
        if (premiumDirty != 0L) {
            this.completeAccessBinding.setLabelVisible(premium);
        }
        // The includes run their own bindings last, after this pass has handed them the new
        // values.
        DataBindingBase2.executeBindingsOn(this.headerBinding);
        DataBindingBase2.executeBindingsOn(this.completeAccessBinding);
    }
}
