/*
 * Binds a story block layout: a root RelativeLayout, a title text view and an included layout's
 * binding held in block. Each setter stores its value, ORs its own bit into dirtyFlags, notifies
 * observers and requests a rebind. setVariable routes numeric variable ids to those setters.
 * executeBindings later takes and clears the bits under the lock, pushes each changed value to
 * block (or, for imageUrl, to the title view as HTML), and then runs block's own bindings.
 * invalidateAll sets a bit that every mask in executeBindings includes, which forces a full pass.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.FaustinaRegularTextView;
import com.et.reader.activities.R;

import java.util.Map;

public final class StoryPrimeBlockBinding extends InsightItemBinding4 {

    /**
     * The included layout goes into slot 2 of the four-slot view array, and blurUp is mapped to
     * slot 3. Slots 0 and 1 are cast to the root layout and the title view in the constructor.
     */
    public static final IncludedLayouts blockItemsMapping;
    public static final SparseIntArray viewIdsMapping;
    /**
     * Pending-change bits. 0x1 comes from onFieldChange, 0x2 through 0x20000000 come one per
     * setter (0x80 from variable 592), and 0x40000000 comes from invalidateAll.
     */
    public long dirtyFlags;

    static {
        blockItemsMapping = new IncludedLayouts(4);
        blockItemsMapping.setIncludes(0, new int[]{2}, new String[]{"view_item_story_prime_block_logout_sale_view"}, new int[]{R.layout.view_item_story_prime_block_logout_sale_view});
        viewIdsMapping = new SparseIntArray();
        viewIdsMapping.put(R.id.blurUp, 3);
    }

    public StoryPrimeBlockBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, blockItemsMapping, viewIdsMapping));
    }

    private StoryPrimeBlockBinding(DataBindingComponent bindingComponent, View root, Object[] viewIds) {
        super(bindingComponent, root, (ViewStoryPrimeBlockLogoutSaleViewBinding) viewIds[2], (FaustinaRegularTextView) viewIds[1]);
        // This is overwritten a few lines later, because invalidateAll assigns 0x40000000 rather
        // than OR-ing it in.
        dirtyFlags = -1;

        setContainedBinding(block);
        RelativeLayout layout = (RelativeLayout) viewIds[0];
        // The tags on the root layout and title view are cleared once mapBindings has collected
        // the views into viewIds.
        layout.setTag(null);
        titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // The lock covers only this binding's bits. The included binding is asked separately,
        // outside the lock.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (block.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Ids not listed return false so the caller can tell the variable is unsupported. Values
        // are cast directly, so a value of the wrong type throws ClassCastException.
        if (525 == variableId) {
            setFooterText((String) value);
        } else if (213 == variableId) {
            setLink((String) value);
        } else if (193 == variableId) {
            setArguments((Bundle) value);
        } else if (529 == variableId) {
            setTimestamp((String) value);
        } else if (486 == variableId) {
            setMetadata((Map) value);
        } else if (643 == variableId) {
            setAuthorName((String) value);
        } else if (592 == variableId) {
            // This variable has no stored value; it only marks its bit dirty.
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            notifyPropertyChanged(592);
            super.requestRebind();
        } else if (196 == variableId) {
            setBadgeText((String) value);
        } else if (26 == variableId) {
            setTitle((String) value);
        } else if (506 == variableId) {
            setSecondaryText((String) value);
        } else if (688 == variableId) {
            setUpdatedDate((String) value);
        } else if (617 == variableId) {
            setShowLabel((Boolean) value);
        } else if (528 == variableId) {
            setCredit((String) value);
        } else if (505 == variableId) {
            setPrimaryText((String) value);
        } else if (504 == variableId) {
            setAuthorInfo((AnalyticsEvent2) value);
        } else if (408 == variableId) {
            setTag2((String) value);
        } else if (27 == variableId) {
            setSectionName((String) value);
        } else if (526 == variableId) {
            setHeaderText((String) value);
        } else if (197 == variableId) {
            setDescription((String) value);
        } else if (702 == variableId) {
            setCategory((String) value);
        } else if (503 == variableId) {
            setExpanded((Boolean) value);
        } else if (641 == variableId) {
            setAuthor((AnalyticsEvent2) value);
        } else if (44 == variableId) {
            setShareUrl((String) value);
        } else if (66 == variableId) {
            setColorScheme((CommentsHandler) value);
        } else if (530 == variableId) {
            setSource((String) value);
        } else if (39 == variableId) {
            setImageUrl((String) value);
        } else if (527 == variableId) {
            setCaption((String) value);
        } else if (659 == variableId) {
            setPublishedDate((String) value);
        } else if (192 == variableId) {
            setExtras((Bundle) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same lifecycle owner as this one.
        this.block.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fieldId 0 on local field 0 is handled. It sets bit 0x1 and returns true to report a
        // change, and every other combination returns false.
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String footerText;
        String link;
        Bundle arguments;
        String badgeText;
        String description;
        String category;
        Boolean expanded;
        Map metadata;
        String authorName;
        String primaryText;
        AnalyticsEvent2 authorInfo;
        String tag2;
        String sectionName;
        String headerText;
        String shareUrl;
        String source;
        String imageUrl;
        String caption;
        String timestamp;
        Bundle extras;
        AnalyticsEvent2 author;
        String title;
        String secondaryText;
        String updatedDate;
        Boolean showLabel;
        String credit;
        String publishedDate;
        CommentsHandler colorScheme;
        // The bits are taken and reset in one locked step. A setter running during this pass
        // therefore marks its bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        footerText = this.footerText;
        link = this.link;
        arguments = this.arguments;
        timestamp = this.timestamp;
        metadata = this.metadata;
        authorName = this.authorName;
        badgeText = this.badgeText;
        title = this.title;
        secondaryText = this.secondaryText;
        updatedDate = this.updatedDate;
        showLabel = this.showLabel;
        credit = this.credit;
        primaryText = this.primaryText;
        authorInfo = this.authorInfo;
        tag2 = this.tag2;
        sectionName = this.sectionName;
        headerText = this.headerText;
        description = this.description;
        category = this.category;
        expanded = this.expanded;
        author = this.author;
        shareUrl = this.shareUrl;
        colorScheme = this.colorScheme;
        source = this.source;
        imageUrl = this.imageUrl;
        caption = this.caption;
        publishedDate = this.publishedDate;
        extras = this.extras;
        // Each mask pairs one setter's bit with 0x40000000. After setLink alone, dirtyFlags is
        // 0x4, so only flag2 is nonzero and only setTagLine runs. After invalidateAll, every mask
        // matches and every value, null included, is pushed once.
        long flag = dirtyFlags & 0x40000002L;
        long flag2 = dirtyFlags & 0x40000004L;
        long flag3 = dirtyFlags & 0x40000008L;
        long flag4 = dirtyFlags & 0x40000010L;
        long flag5 = dirtyFlags & 0x40000020L;
        long flag6 = dirtyFlags & 0x40000040L;
        long flag8 = dirtyFlags & 0x40000100L;
        long flag9 = dirtyFlags & 0x40000200L;
        long flag10 = dirtyFlags & 0x40000400L;
        long flag11 = dirtyFlags & 0x40000800L;
        long flag12 = dirtyFlags & 0x40001000L;
        long flag13 = dirtyFlags & 0x40002000L;
        long flag14 = dirtyFlags & 0x40004000L;
        long flag15 = dirtyFlags & 0x40008000L;
        long flag16 = dirtyFlags & 0x40010000L;
        long flag17 = dirtyFlags & 0x40020000L;
        long flag18 = dirtyFlags & 0x40040000L;
        long flag19 = dirtyFlags & 0x40080000L;
        long flag20 = dirtyFlags & 0x40100000L;
        long flag21 = dirtyFlags & 0x40200000L;
        long flag22 = dirtyFlags & 0x40400000L;
        long flag23 = dirtyFlags & 0x40800000L;
        long flag24 = dirtyFlags & 0x42000000L;
        long flag25 = dirtyFlags & 0x44000000L;
        long flag26 = dirtyFlags & 0x48000000L;
        long flag27 = dirtyFlags & 0x50000000L;
        long flag28 = dirtyFlags & 0x60000000L;
        long flag29 = dirtyFlags & 0x41000000L;
        if (flag29 != 0) {
            this.block.setClickHandler(colorScheme);
        }
        if (flag2 != 0) {
            this.block.setTagLine(link);
        }
        if (flag8 != 0) {
            this.block.setPrimaryUrl(badgeText);
        }
        if (flag19 != 0) {
            this.block.setSecondaryUrl(description);
        }
        if (flag16 != 0) {
            this.block.setTitle(tag2);
        }
        if (flag5 != 0) {
            this.block.setExtraParams(metadata);
        }
        if (flag21 != 0) {
            this.block.setEnabled(expanded);
        }
        if (flag15 != 0) {
            this.block.setBadgeModel(authorInfo);
        }
        if (flag14 != 0) {
            this.block.setBadgeColor(primaryText);
        }
        if (flag10 != 0) {
            this.block.setBadgeText(secondaryText);
        }
        if (flag != 0) {
            this.block.setActionLabel(footerText);
        }
        if (flag9 != 0) {
            this.block.setHeaderText(title);
        }
        if (flag23 != 0) {
            this.block.setBackgroundImage(shareUrl);
        }
        if (flag18 != 0) {
            this.block.setCaption(headerText);
        }
        if (flag26 != 0) {
            this.block.setIconUrl(caption);
        }
        if (flag13 != 0) {
            this.block.setIconImage(credit);
        }
        if (flag4 != 0) {
            this.block.setHeading(timestamp);
        }
        if (flag24 != 0) {
            this.block.setDescription(source);
        }
        if (flag20 != 0) {
            this.block.setClickText(category);
        }
        if (flag22 != 0) {
            this.block.setImageModel(author);
        }
        if (flag6 != 0) {
            this.block.setSubtitle(authorName);
        }
        if (flag27 != 0) {
            this.block.setFooterText(publishedDate);
        }
        if (flag11 != 0) {
            this.block.setButtonLabel(updatedDate);
        }
        if (flag12 != 0) {
            this.block.setShowDivider(showLabel);
        }
        if (flag3 != 0) {
            this.block.setClickExtras(arguments);
        }
        if (flag28 != 0) {
            this.block.setSecondaryExtras(extras);
        }
        if (flag17 != 0) {
            this.block.setCtaText(sectionName);
        }
        // imageUrl is the one value not sent to block. It is rendered as HTML into the title view.
        if (flag25 != 0) {
            TextBinder.setHtmlSpanned(this.titleView, imageUrl);
        }
        // Runs last, so the included binding executes with every value pushed above already set.
        executeBindingsOn(this.block);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping earlier bits. Every mask in executeBindings
            // includes this bit anyway, so nothing is skipped.
            dirtyFlags = 1073741824;
        }
        block.invalidateAll();
        // block is invalidated first, so the rebind requested here finds both bindings fully
        // dirty.
        requestRebind();
    }

    @Override
    public final void setFooterText(@Nullable String value) {
        this.footerText = value;
        synchronized (this) {
            // The field is stored before the bit is set, so a pass that sees the bit reads the new
            // value. Bit 0x2 makes executeBindings call block.setActionLabel.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(525);
        super.requestRebind();
    }

    @Override
    public final void setLink(@Nullable String value) {
        this.link = value;
        synchronized (this) {
            // Bit 0x4 drives block.setTagLine with this value.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(213);
        super.requestRebind();
    }

    @Override
    public final void setArguments(@Nullable Bundle value) {
        this.arguments = value;
        synchronized (this) {
            // Bit 0x8 drives block.setClickExtras.
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(193);
        super.requestRebind();
    }

    @Override
    public final void setTimestamp(@Nullable String value) {
        this.timestamp = value;
        synchronized (this) {
            // Bit 0x10 drives block.setHeading.
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(529);
        super.requestRebind();
    }

    @Override
    public final void setMetadata(@Nullable Map value) {
        this.metadata = value;
        synchronized (this) {
            // Bit 0x20 drives block.setExtraParams with the map as given.
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(486);
        super.requestRebind();
    }

    @Override
    public final void setAuthorName(@Nullable String value) {
        this.authorName = value;
        synchronized (this) {
            // Bit 0x40 drives block.setSubtitle. Bit 0x80 belongs to variable 592 in setVariable.
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(643);
        super.requestRebind();
    }

    @Override
    public final void setBadgeText(@Nullable String value) {
        this.badgeText = value;
        synchronized (this) {
            // Bit 0x100 drives block.setPrimaryUrl.
            this.dirtyFlags |= 256;
        }
        notifyPropertyChanged(196);
        super.requestRebind();
    }

    @Override
    public final void setTitle(@Nullable String value) {
        this.title = value;
        synchronized (this) {
            // Bit 0x200 drives block.setHeaderText, not block.setTitle.
            this.dirtyFlags |= 512;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public final void setSecondaryText(@Nullable String value) {
        this.secondaryText = value;
        synchronized (this) {
            // Bit 0x400 drives block.setBadgeText.
            this.dirtyFlags |= 1024;
        }
        notifyPropertyChanged(506);
        super.requestRebind();
    }

    @Override
    public final void setUpdatedDate(@Nullable String value) {
        this.updatedDate = value;
        synchronized (this) {
            // Bit 0x800 drives block.setButtonLabel.
            this.dirtyFlags |= 2048;
        }
        notifyPropertyChanged(688);
        super.requestRebind();
    }

    @Override
    public final void setShowLabel(@Nullable Boolean value) {
        this.showLabel = value;
        synchronized (this) {
            // Bit 0x1000 drives block.setShowDivider. A null Boolean is passed through as is.
            this.dirtyFlags |= 4096;
        }
        notifyPropertyChanged(617);
        super.requestRebind();
    }

    @Override
    public final void setCredit(@Nullable String value) {
        this.credit = value;
        synchronized (this) {
            // Bit 0x2000 drives block.setIconImage.
            this.dirtyFlags |= 8192;
        }
        notifyPropertyChanged(528);
        super.requestRebind();
    }

    @Override
    public final void setPrimaryText(@Nullable String value) {
        this.primaryText = value;
        synchronized (this) {
            // Bit 0x4000 drives block.setBadgeColor.
            this.dirtyFlags |= 16384;
        }
        notifyPropertyChanged(505);
        super.requestRebind();
    }

    @Override
    public final void setAuthorInfo(@Nullable AnalyticsEvent2 value) {
        this.authorInfo = value;
        synchronized (this) {
            // Bit 0x8000 drives block.setBadgeModel.
            this.dirtyFlags |= 32768;
        }
        notifyPropertyChanged(504);
        super.requestRebind();
    }

    @Override
    public final void setTag2(@Nullable String value) {
        this.tag2 = value;
        synchronized (this) {
            // Bit 0x10000 drives block.setTitle.
            this.dirtyFlags |= 65536;
        }
        notifyPropertyChanged(408);
        super.requestRebind();
    }

    @Override
    public final void setSectionName(@Nullable String value) {
        this.sectionName = value;
        synchronized (this) {
            // Bit 0x20000 drives block.setCtaText.
            this.dirtyFlags |= 131072;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public final void setHeaderText(@Nullable String value) {
        this.headerText = value;
        synchronized (this) {
            // Bit 0x40000 drives block.setCaption, not the header setter.
            this.dirtyFlags |= 262144;
        }
        notifyPropertyChanged(526);
        super.requestRebind();
    }

    @Override
    public final void setDescription(@Nullable String value) {
        this.description = value;
        synchronized (this) {
            // Bit 0x80000 drives block.setSecondaryUrl.
            this.dirtyFlags |= 524288;
        }
        notifyPropertyChanged(197);
        super.requestRebind();
    }

    @Override
    public final void setCategory(@Nullable String value) {
        this.category = value;
        synchronized (this) {
            // Bit 0x100000 drives block.setClickText.
            this.dirtyFlags |= 1048576;
        }
        notifyPropertyChanged(702);
        super.requestRebind();
    }

    @Override
    public final void setExpanded(@Nullable Boolean value) {
        this.expanded = value;
        synchronized (this) {
            // Bit 0x200000 drives block.setEnabled.
            this.dirtyFlags |= 2097152;
        }
        notifyPropertyChanged(503);
        super.requestRebind();
    }

    @Override
    public final void setAuthor(@Nullable AnalyticsEvent2 value) {
        this.author = value;
        synchronized (this) {
            // Bit 0x400000 drives block.setImageModel.
            this.dirtyFlags |= 4194304;
        }
        notifyPropertyChanged(641);
        super.requestRebind();
    }

    @Override
    public final void setShareUrl(@Nullable String value) {
        this.shareUrl = value;
        synchronized (this) {
            // Bit 0x800000 drives block.setBackgroundImage.
            this.dirtyFlags |= 8388608;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public final void setColorScheme(@Nullable CommentsHandler value) {
        this.colorScheme = value;
        synchronized (this) {
            // Bit 0x1000000 drives block.setClickHandler.
            this.dirtyFlags |= 16777216;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public final void setSource(@Nullable String value) {
        this.source = value;
        synchronized (this) {
            // Bit 0x2000000 drives block.setDescription.
            this.dirtyFlags |= 33554432;
        }
        notifyPropertyChanged(530);
        super.requestRebind();
    }

    @Override
    public final void setImageUrl(@Nullable String value) {
        this.imageUrl = value;
        synchronized (this) {
            // Bit 0x4000000 is the only one that targets the title view, through
            // TextBinder.setHtmlSpanned.
            this.dirtyFlags |= 67108864;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public final void setCaption(@Nullable String value) {
        this.caption = value;
        synchronized (this) {
            // Bit 0x8000000 drives block.setIconUrl.
            this.dirtyFlags |= 134217728;
        }
        notifyPropertyChanged(527);
        super.requestRebind();
    }

	@Override
	public final void setPublishedDate(@Nullable String value) {
        this.publishedDate = value;
        synchronized (this) {
            // Bit 0x10000000 drives block.setFooterText.
            this.dirtyFlags |= 268435456;
        }
        notifyPropertyChanged(659);
        super.requestRebind();
    }

    @Override
    public final void setExtras(@Nullable Bundle value) {
        this.extras = value;
        synchronized (this) {
            // Bit 0x20000000 is the highest setter bit, just below the 0x40000000 invalidate bit,
            // and drives block.setSecondaryExtras.
            dirtyFlags |= 536870912;
        }
        notifyPropertyChanged(192);
        super.requestRebind();
    }
}
