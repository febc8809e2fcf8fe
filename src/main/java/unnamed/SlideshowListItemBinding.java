/*
 * Binds a slideshow list item layout to seven variables: selection state, title, subtitle,
 * description, share-icon flag, divider kind and image URL. Each setter stores its value, sets its
 * own bit in dirtyFlags and requests a rebind. executeBindings snapshots and clears the bits under
 * the object lock, then updates only the views whose bit, or the full-refresh bit 128, is set. The
 * divider kind decides which separator views are shown, using View.GONE (8) and View.VISIBLE (0).
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.FaustinaBoldTextView;
import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.models.PrimeHomeListingDivider;

public final class SlideshowListItemBinding extends DataBindingBase2 {
    public static final SparseIntArray sViewIdIndexes;
    /**
     * Bits: 1 selected, 2 title, 4 subtitle, 8 showIcon, 16 description, 32 divider, 64 imageUrl,
     * 128 full refresh.
     */
    public long dirtyFlags;
    public final ImageView ivShare;
    public String mDescription;
    public PrimeHomeListingDivider mDivider;
    public Boolean mSelected;
    public Boolean mShowIcon;
    public String mSubtitle;
    public String mTitle;
    public final RelativeLayout mboundView0;
    public final View mboundView1;
    public final View mboundView10;
    public final AppCompatImageView mboundView11;
    public final ImageView mboundView13;
    public final View mboundView2;
    public final View mboundView3;
    public final MontserratRegularTextView mboundView5;
    public final FaustinaBoldTextView mboundView6;
    public final MontserratSemiBoldTextView mboundView7;
    public final LinearLayout mboundView8;
    public final View separatorView;
    public String mimageUrl;

    public SlideshowListItemBinding(DataBindingComponent dataBindingComponent, View rootView) {
        super(rootView, 0, dataBindingComponent);
        this.dirtyFlags = -1;
        // Seventeen slots; slots 11 to 16 are found by view id through sViewIdIndexes, and the
        // rest fill the lower slots.
        Object[] bindings = ViewDataBinding2.mapBindings(dataBindingComponent, rootView, 17, null, sViewIdIndexes);
        // Views of the layout that are type-checked but not kept as fields
        ConstraintLayout imgViewContainer = (ConstraintLayout) bindings[12];
        ImageView slideShowIcon = (ImageView) bindings[14];
        LinearLayout slideshowIconContainer = (LinearLayout) bindings[13];
        MontserratBoldTextView viewSlideShow = (MontserratBoldTextView) bindings[15];
        // ivShare is slot 10, whose visibility follows showIcon; slot 11, the view with id
        // iv_share, is kept as mboundView13 and executeBindings never changes it.
        this.ivShare = (ImageView) bindings[10];
        this.ivShare.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[4];
        this.mboundView1.setTag(null);
        this.mboundView10 = (View) bindings[5];
        this.mboundView10.setTag(null);
        this.mboundView11 = (AppCompatImageView) bindings[7];
        this.mboundView11.setTag(null);
        this.mboundView2 = (View) bindings[3];
        this.mboundView2.setTag(null);
        this.mboundView3 = (View) bindings[6];
        this.mboundView3.setTag(null);
        this.mboundView5 = (MontserratRegularTextView) bindings[9];
        this.mboundView5.setTag(null);
        this.mboundView6 = (FaustinaBoldTextView) bindings[8];
        this.mboundView6.setTag(null);
        this.mboundView7 = (MontserratSemiBoldTextView) bindings[2];
        this.mboundView7.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[1];
        this.mboundView8.setTag(null);
        this.mboundView13 = (ImageView) bindings[11];
        this.separatorView = (View) bindings[16];
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 128 is left set, and because every mask in executeBindings includes
                // 128, the next pass updates all bound views.
                this.dirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id not listed makes this return false; a value of the wrong type throws
        // ClassCastException from the cast.
        if (323 == variableId) {
            setSelected((Boolean) variable);
        } else if (222 == variableId) {
            setTitle((String) variable);
        } else if (773 == variableId) {
            setSubtitle((String) variable);
        } else if (146 == variableId) {
            setShowIcon((Boolean) variable);
        } else if (226 == variableId) {
            // The description setter is written inline here, and it follows the same steps as the
            // other setters using bit 16.
            this.mDescription = (String) variable;
            synchronized(this) {
                this.dirtyFlags |= 16;
            }
            notifyPropertyChanged(226);
            super.requestRebind();
        } else if (753 == variableId) {
            setDivider((PrimeHomeListingDivider) variable);
        } else if (267 != variableId) {
            variableSet = false;
        } else {
            setImageUrl((String) variable);
        }
        return variableSet;
    }

    public void setSelected(Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(323);
        super.requestRebind();
    }

    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(222);
        super.requestRebind();
    }

    public void setSubtitle(String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(773);
        super.requestRebind();
    }

    public void setShowIcon(Boolean ShowIcon) {
        this.mShowIcon = ShowIcon;
        synchronized(this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    public void setDivider(PrimeHomeListingDivider Divider) {
        this.mDivider = Divider;
        synchronized(this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(753);
        super.requestRebind();
    }

    public void setImageUrl(String imageUrl) {
        this.mimageUrl = imageUrl;
        synchronized(this) {
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(267);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        int i;
        int i2;
        int i3;
        long dirtyFlags2;
        synchronized(this) {
            // Snapshot and clear together under the lock, so a setter called during binding keeps
            // its bit for the following pass.
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean selected = this.mSelected;
        String title = this.mTitle;
        String subtitle = this.mSubtitle;
        int _boundValuemShowIconViewGONEViewVISIBLE = 0;
        Boolean showIcon = this.mShowIcon;
        String description = this.mDescription;
        PrimeHomeListingDivider divider = this.mDivider;
        String imageUrl = this.mimageUrl;
        // 129 is bit 1 plus bit 128; the unboxed value is used only when one of those is set.
        boolean boxBoolean = (129 & dirtyFlags2) != 0 ? ViewDataBinding2.safeUnbox(selected) : false;
        // 160 is the divider bit 32 plus the full-refresh bit 128.
        if ((160 & dirtyFlags2) != 0) {
            boolean dividerEqualsITEM_DIVIDER = divider == PrimeHomeListingDivider.ITEM_DIVIDER;
            boolean dividerEqualsVIEW_ALL_SECTION_DIVIDER = divider == PrimeHomeListingDivider.VIEW_ALL_SECTION_DIVIDER;
            boolean dividerEqualsSECTION_DIVIDER = divider == PrimeHomeListingDivider.SECTION_DIVIDER;
            if ((160 & dirtyFlags2) != 0) {
                if (dividerEqualsITEM_DIVIDER) {
                    // These bits only mark the branch taken in the local copy; no later test in
                    // this method reads 256 to 131072.
                    dirtyFlags2 |= 8192;
                } else {
                    dirtyFlags2 |= 4096;
                }
            }
            if ((160 & dirtyFlags2) != 0) {
                if (dividerEqualsVIEW_ALL_SECTION_DIVIDER) {
                    dirtyFlags2 |= 131072;
                } else {
                    dirtyFlags2 |= 65536;
                }
            }
            if ((160 & dirtyFlags2) != 0) {
                if (dividerEqualsSECTION_DIVIDER) {
                    dirtyFlags2 |= 512;
                } else {
                    dirtyFlags2 |= 256;
                }
            }
            // An item divider shows only the view in i; any other kind, or null, hides it.
            int _boundValuemDividerItemDIVIDERViewGONEViewVISIBLE = dividerEqualsITEM_DIVIDER ? 0 : 8;
            int _boundValuemDividerViewAllSectionandItemDIVIDERViewGONEViewVISIBLE = dividerEqualsVIEW_ALL_SECTION_DIVIDER ? 0 : 8;
            if ((160 & dirtyFlags2) != 0) {
                if (dividerEqualsSECTION_DIVIDER) {
                    // From here the flag means section or view-all section, so the views driven by
                    // i2 show for either kind. For SECTION_DIVIDER this gives i = 8, i3 = 8 and i2
                    // = 0, while a null divider hides all three groups.
                    dividerEqualsVIEW_ALL_SECTION_DIVIDER = true;
                }
                if ((160 & dirtyFlags2) != 0) {
                    if (dividerEqualsVIEW_ALL_SECTION_DIVIDER) {
                        dirtyFlags2 |= 32768;
                    } else {
                        dirtyFlags2 |= 16384;
                    }
                }
                i2 = dividerEqualsVIEW_ALL_SECTION_DIVIDER ? 0 : 8;
            } else {
                i2 = 0;
            }
            i3 = _boundValuemDividerViewAllSectionandItemDIVIDERViewGONEViewVISIBLE;
            i = _boundValuemDividerItemDIVIDERViewGONEViewVISIBLE;
        } else {
            // With no divider or full-refresh bit the views are not touched, so these zeros are
            // never applied.
            i = 0;
            i2 = 0;
            i3 = 0;
        }
        if ((136 & dirtyFlags2) != 0) {
            boolean showIconBool = ViewDataBinding2.safeUnbox(showIcon);
            if ((136 & dirtyFlags2) != 0) {
                if (showIconBool) {
                    dirtyFlags2 |= 2048;
                } else {
                    dirtyFlags2 |= 1024;
                }
            }
            // false or null leads to 8 (gone), and true leads to 0 (visible).
            _boundValuemShowIconViewGONEViewVISIBLE = showIconBool ? 0 : 8;
        }
        if ((dirtyFlags2 & 160) != 0) {
            // Three views share i2, the section-style separators, while mboundView2 follows the
            // item divider and mboundView8 follows the view-all section divider.
            this.mboundView1.setVisibility(i2);
            this.mboundView10.setVisibility(i2);
            this.mboundView2.setVisibility(i);
            this.mboundView3.setVisibility(i2);
            this.mboundView8.setVisibility(i3);
        }
        if ((192 & dirtyFlags2) != 0) {
            // 192 is bit 64 plus bit 128; the image loads again only when the URL is set or on a
            // full refresh.
            UiHelpers.loadImage16x9(this.mboundView11, imageUrl);
        }
        if ((136 & dirtyFlags2) != 0) {
            this.ivShare.setVisibility(_boundValuemShowIconViewGONEViewVISIBLE);
        }
        if ((dirtyFlags2 & 144) != 0) {
            TextStyleUtils.setLazyText(this.mboundView5, description);
        }
        if ((dirtyFlags2 & 130) != 0) {
            TextStyleUtils.setLazyText(this.mboundView6, title);
        }
        if ((dirtyFlags2 & 132) != 0) {
            TextStyleUtils.setLazyText(this.mboundView7, subtitle);
        }
        if ((dirtyFlags2 & 129) != 0) {
            // Applies the selected state to the root view's background; in a pass without bit 1 or
            // 128 this call is skipped.
            UiHelpers.setTouchBackground(this.mboundView0, boxBoolean);
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIdIndexes = sparseIntArray;
        // These ids have no binding expression, so they are found by id rather than by tag; slot
        // 11 is the view with id iv_share.
        sparseIntArray.put(R.id.iv_share, 11);
        sViewIdIndexes.put(R.id.imgViewContainer, 12);
        sViewIdIndexes.put(R.id.slideshow_icon_container, 13);
        sViewIdIndexes.put(R.id.slideShowIcon, 14);
        sViewIdIndexes.put(R.id.view_slide_show, 15);
        sViewIdIndexes.put(R.id.separator_view, 16);
    }
}
