/*
 * Binds one opinion listing row from seven variables: headline, title, image URL, writer,
 * subtitle, tags and divider type. Each setter stores its value, sets its own bit in mDirtyFlags
 * under the lock, notifies the property id and requests a rebind. executeBindings takes a snapshot
 * of the flags and clears them under the lock. It then works out visibilities only for the groups
 * whose bits are set and pushes text, images, tag views and visibility to the views. Bit 256, set
 * by invalidateAll, is included in every mask, so a full invalidation recomputes every view.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.FaustinaBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.models.OpinionHomeListingDivider;

import java.util.ArrayList;

public final class OpinionHomeListingBinding extends DataBindingBase2 {
    /**
     * Only the slug container (slot 12) and the barrier (slot 13) are mapped by id; mapBindings
     * fills slots 0 to 11 from the layout's bound views.
     */
    public static final SparseIntArray sViewsWithIds;
    
    /**
     * Bits: 2 headline, 4 tags, 8 title, 16 divider type, 32 image URL, 64 writer, 128 subtitle,
     * 256 everything. Higher bits are ORed into the local copy during executeBindings to record
     * which branch was taken.
     */
    public long mDirtyFlags;
    public String mHeadline;
    
    public String mWriter;
    public final FaustinaBoldTextView ntHeadline;
    public final MontserratSemiBoldTextView ntTitle;
    
    public String mImageUrl;
    public ArrayList mTags;
    
    public String mTitle;
    public final View opinionDividerBottom;
    public final View opinionTopDivider;
    public final RelativeLayout relLayoutContainer;
    public final LinearLayout tagsContainer;
    public final AppCompatImageView imageView;
    public final MontserratRegularTextView subtitleText;
    public final MontserratRegularTextView writerText;
    public final View sectionDivider;
    public final View itemDivider;
    
    public String mSubtitle;
    public OpinionHomeListingDivider mDividerType;
    
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_slug_container, 12);
        sViewsWithIds.put(R.id.barrier, 13);
    }
    
    public OpinionHomeListingBinding(DataBindingComponent component, View root) {
        super(root, 0, component);
        // 14 slots cover indices 0 to 13, with the root ConstraintLayout at slot 0.
        Object[] bindings = mapBindings(component, root, 14, null, sViewsWithIds);
        Barrier barrier = (Barrier) bindings[13];
        this.tagsContainer = (LinearLayout) bindings[6];
        this.relLayoutContainer = (RelativeLayout) bindings[5];
        this.opinionTopDivider = (View) bindings[9];
        this.ntHeadline = (FaustinaBoldTextView) bindings[2];
        this.ntTitle = (MontserratSemiBoldTextView) bindings[1];
        this.imageView = (AppCompatImageView) bindings[3];
        LinearLayout slugContainer = (LinearLayout) bindings[12];
        View rootLayout = (ConstraintLayout) bindings[0];
        this.subtitleText = (MontserratRegularTextView) bindings[7];
        this.opinionDividerBottom = (View) bindings[10];
        this.writerText = (MontserratRegularTextView) bindings[4];
        // Replaced straight away by invalidateAll, which sets it to 256.
        this.mDirtyFlags = -1;
        this.tagsContainer.setTag(null);
        this.relLayoutContainer.setTag(null);
        this.opinionTopDivider.setTag(null);
        this.ntHeadline.setTag(null);
        this.ntTitle.setTag(null);
        this.imageView.setTag(null);
        this.sectionDivider = (View) bindings[11];
        this.sectionDivider.setTag(null);
        this.itemDivider = (View) bindings[8];
        this.itemDivider.setTag(null);
        rootLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.opinionDividerBottom.setTag(null);
        this.writerText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String headline = this.mHeadline;
        ArrayList tags = this.mTags;
        String title = this.mTitle;
        OpinionHomeListingDivider dividerType = this.mDividerType;
        String imageUrl = this.mImageUrl;
        String writer = this.mWriter;
        String subtitle = this.mSubtitle;

        // 0x184 is tags, subtitle or invalidate-all; the outer container depends on both the tags
        // and the subtitle.
        long containerDirty = dirtyFlags & 0x184L;
        int containerVisibility = 0;
        boolean hasTags;
        if (containerDirty != 0) {
            // Treats a null list the same as an empty one.
            boolean tagsEmpty = com.google.android.gms.common.util.CollectionUtils.isEmpty(tags);
            hasTags = !tagsEmpty;
            if (containerDirty != 0) {
                if (!tagsEmpty) {
                    // 0x400 records that tags are present and 0x200 that they are absent; only
                    // 0x200 is read later, to decide whether the subtitle controls the container.
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
        } else {
            hasTags = false;
        }

        long titleDirty = dirtyFlags & 0x108L;
        int titleVisibility;
        if (titleDirty != 0) {
            boolean empty = TextUtils.isEmpty(title);
            if (titleDirty != 0) {
                dirtyFlags |= !empty ? 1048576L : 524288L;
            }
            // 8 is View.GONE and 0 is View.VISIBLE; for example, a title of "" or null hides the
            // title view.
            titleVisibility = empty ? 8 : 0;
        } else {
            titleVisibility = 0;
        }

        long dividerDirty = dirtyFlags & 0x110L;
        // Defaults to true, so when tags exist the container stays visible whatever the subtitle
        // is.
        boolean showContainer = true;
        int sectionDividerVisibility;
        int itemDividerVisibility;
        if (dividerDirty != 0) {
            // A null divider type matches neither constant, so both divider groups are hidden.
            boolean isSectionDivider = dividerType == OpinionHomeListingDivider.SECTION_DIVIDER;
            boolean isItemDivider = dividerType == OpinionHomeListingDivider.ITEM_DIVIDER;
            if (dividerDirty != 0) {
                dirtyFlags |= isSectionDivider ? 16384L : 8192L;
            }
            // The bits added just above all lie above 0x1FF, so this mask test gives the same
            // answer as dividerDirty.
            if ((dirtyFlags & 0x110L) != 0) {
                dirtyFlags |= isItemDivider ? 4096L : 2048L;
            }
            sectionDividerVisibility = isSectionDivider ? 0 : 8; // visible only for section dividers
            itemDividerVisibility = isItemDivider ? 0 : 8; // visible only for item dividers
        } else {
            // Else-branch defaults are never applied, because each view update below uses the same
            // mask, and no bit ORed in during this method falls inside any mask.
            sectionDividerVisibility = 0;
            itemDividerVisibility = 0;
        }

        long imageDirty = dirtyFlags & 0x120L;
        int imageVisibility;
        if (imageDirty != 0) {
            boolean empty = TextUtils.isEmpty(imageUrl);
            if (imageDirty != 0) {
                dirtyFlags |= !empty ? 4194304L : 2097152L;
            }
            imageVisibility = empty ? 8 : 0;
        } else {
            imageVisibility = 0;
        }

        long writerDirty = dirtyFlags & 0x140L;
        int writerVisibility;
        if (writerDirty != 0) {
            boolean empty = TextUtils.isEmpty(writer);
            if (writerDirty != 0) {
                dirtyFlags |= !empty ? 262144L : 131072L;
            }
            // For example, a writer of "" gives 8 and hides the writer view; any non-empty name
            // shows it.
            writerVisibility = !empty ? 0 : 8;
        } else {
            writerVisibility = 0;
        }

        long subtitleDirty = dirtyFlags & 0x180L;
        boolean hasSubtitle;
        int subtitleVisibility;
        if (subtitleDirty != 0) {
            boolean empty = TextUtils.isEmpty(subtitle);
            // hasSubtitle feeds the container decision below, not only the subtitle view.
            hasSubtitle = !empty;
            if (subtitleDirty != 0) {
                if (!empty) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
            subtitleVisibility = !empty ? 0 : 8;
        } else {
            subtitleVisibility = 0;
            hasSubtitle = false;
        }

        // Without tags, the container's visibility depends on the subtitle.
        if ((dirtyFlags & 0x200L) != 0) {
            // This block is needed when only the tags bit changed. In that case the subtitle block
            // above was skipped and left hasSubtitle false, so a non-empty subtitle would hide the
            // container.
            boolean empty = TextUtils.isEmpty(subtitle);
            hasSubtitle = !empty;
            // If the subtitle was dirty too, this repeats the bits already set above and changes
            // no result.
            if ((dirtyFlags & 0x180L) != 0) {
                if (!empty) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
        }

        long containerVisibilityDirty = dirtyFlags & 0x184L;
        if (containerVisibilityDirty != 0) {
            // Example: with no tags and subtitle "x", showContainer is true and the container is
            // visible; with no tags and an empty subtitle it becomes 8 (gone).
            if (!hasTags) {
                showContainer = hasSubtitle;
            }
            if (containerVisibilityDirty != 0) {
                dirtyFlags |= showContainer ? 65536L : 32768L;
            }
            if (!showContainer) {
                containerVisibility = 8;
            }
        }

        if ((dirtyFlags & 0x104L) != 0) {
            // Tag views are rebuilt on tag changes or invalidate-all only; a subtitle change alone
            // leaves them untouched.
            BindingAdapters.inflateViews(this.tagsContainer, tags);
        }

        if ((dirtyFlags & 0x184L) != 0) {
            this.relLayoutContainer.setVisibility(containerVisibility);
        }

        if ((dirtyFlags & 0x110L) != 0) {
            // The top and bottom opinion dividers follow the section-divider visibility; only
            // itemDivider uses the item-divider result.
            this.opinionTopDivider.setVisibility(sectionDividerVisibility);
            this.sectionDivider.setVisibility(sectionDividerVisibility);
            this.itemDivider.setVisibility(itemDividerVisibility);
            this.opinionDividerBottom.setVisibility(sectionDividerVisibility);
        }

        if ((dirtyFlags & 0x102L) != 0) {
            // The headline is only set as text; no visibility rule applies to it.
            TextViewBindingAdapters.setLazyText(this.ntHeadline, headline);
        }

        if ((dirtyFlags & 0x108L) != 0) {
            this.ntTitle.setVisibility(titleVisibility);
            TextViewBindingAdapters.setLazyText(this.ntTitle, title);
        }

        if ((dirtyFlags & 0x120L) != 0) {
            // Visibility is set before the load, and loadImage is still called when the URL is
            // empty and the view is hidden.
            this.imageView.setVisibility(imageVisibility);
            BindingAdapters.loadImage(this.imageView, imageUrl);
        }

        if ((dirtyFlags & 0x180L) != 0) {
            this.subtitleText.setVisibility(subtitleVisibility);
            TextViewBindingAdapters.setLazyText(this.subtitleText, subtitle);
        }

        if ((dirtyFlags & 0x140L) != 0) {
            this.writerText.setVisibility(writerVisibility);
            TextViewBindingAdapters.setLazyText(this.writerText, writer);
        }
    }
    
    /**
     * Like the other setters, the notified id (52) matches the id that setVariable routes here;
     * bit 128 also marks the container for recomputation.
     */
    public final void setSubtitle(String subtitle) {
        this.mSubtitle = subtitle;
        synchronized(this) {
            this.mDirtyFlags |= 128;
        }
        
        // Notifies observers of the property before the rebind request, using the same id that
        // setVariable handles.
        this.notifyPropertyChanged(52);
        super.requestRebind();
    }
    
    public final void setHeadline(String headline) {
        this.mHeadline = headline;
        synchronized(this) {
            this.mDirtyFlags |= 2;
        }
        
        this.notifyPropertyChanged(222);
        super.requestRebind();
    }
    
    public final void setImageUrl(String imageUrl) {
        this.mImageUrl = imageUrl;
        synchronized(this) {
            this.mDirtyFlags |= 32;
        }
        
        this.notifyPropertyChanged(263);
        super.requestRebind();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if ((this.mDirtyFlags != 0)) {
                return true;
            } else {
                return false;
            }
        }
    }
    
    public final void setTitle(String title) {
        this.mTitle = title;
        synchronized(this) {
            this.mDirtyFlags |= 8;
        }
        
        this.notifyPropertyChanged(381);
        super.requestRebind();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns 256 rather than OR-ing it in, which drops the individual bits, but 256 is in
            // every mask so nothing is missed.
            this.mDirtyFlags = 256;
        }
        
        this.requestRebind();
    }
    
    public final void setWriter(String writer) {
        this.mWriter = writer;
        synchronized(this) {
            this.mDirtyFlags |= 64;
        }
        
        this.notifyPropertyChanged(712);
        super.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default : {
                return false;
            }
        }
    }
    
    @Override
    public final boolean setVariable(int variableId, Object obj) {
        // Known ids return true and unknown ids return false.
        boolean handled = true;
        if (329 == variableId) {
            // Id 329 is accepted, but its value is only cast to Boolean, so a non-Boolean value
            // throws ClassCastException; no bit is set and no rebind follows.
            Boolean expanded = (Boolean) obj;
            return handled;
        } else if (222 == variableId) {
            this.setHeadline(((String) obj));
            return handled;
        } else if (24 == variableId) {
            this.setTags(((ArrayList) obj));
            return handled;
        } else if (381 == variableId) {
            this.setTitle(((String) obj));
            return handled;
        } else if (753 == variableId) {
            this.setDividerType(((OpinionHomeListingDivider) obj));
            return handled;
        } else if (263 == variableId) {
            this.setImageUrl(((String) obj));
            return handled;
        } else if (712 == variableId) {
            this.setWriter(((String) obj));
            return handled;
        } else if (52 == variableId) {
            this.setSubtitle(((String) obj));
            return handled;
        } else {
            return false;
        }
    }
    
    public final void setDividerType(OpinionHomeListingDivider dividerType) {
        this.mDividerType = dividerType;
        synchronized(this) {
            // Bit 16 drives all four divider views together.
            this.mDirtyFlags |= 16;
        }
        
        this.notifyPropertyChanged(753);
        super.requestRebind();
    }
    
    public final void setTags(ArrayList tags) {
        // The list is held by reference; changing its contents later sets no bit and triggers no
        // rebind until setTags or invalidateAll is called.
        this.mTags = tags;
        synchronized(this) {
            this.mDirtyFlags |= 4;
        }
        
        this.notifyPropertyChanged(24);
        super.requestRebind();
    }
}
