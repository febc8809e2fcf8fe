/*
 * Binds one corporate announcement row. Eight views found by mapBindings are filled from an
 * Announcement item and from Boolean flags for progress, company context and watchlist visibility.
 * Two click listeners forward taps to a TabItemClickListener. Each setter stores its value, sets
 * one bit in mDirtyFlags under the object lock and requests a rebind; executeBindings later takes
 * and clears those bits and updates only the views whose inputs changed. Bit 0x40 means a full
 * refresh and is part of every mask checked there, so the first pass after construction touches
 * every view.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.reader.constants.PortfolioConstants;
import com.et.reader.myet.model.response.CorporateAnnouncementData;
import com.et.reader.recos.interfaces.TabItemClickListener;

/**
 * Implementing the callback Listener sends both click listeners made in the constructor to
 * _internalCallbackOnClick, which tells them apart by the id (1 or 2) each was built with.
 */
public class CorporateAnnouncementItemBindingImpl extends CorporateAnnouncementItemBinding implements com.et.reader.activities.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Built with source id 1 and attached to parentView, so a tap on the whole row reaches the
     * sourceId == 1 branch.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback57;
    /**
     * Built with source id 2 and attached to addToMyStuff, so a tap on that button reaches the
     * sourceId == 2 branch.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback58;
    /**
     * Bits: 0x1 item, 0x2 position, 0x4 progress, 0x8 fromCompany, 0x10 clickListener, 0x20
     * addWatchlistShow, 0x40 full refresh. Starts with every bit set until the constructor's
     * invalidateAll replaces it with 0x40. Read and written only while holding this object's lock.
     */
    private long mDirtyFlags = -1;

    static {
        // With no included layouts and no id-only views, mapBindings collects only the views
        // tagged for binding.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public CorporateAnnouncementItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 8 slots whose indices match the casts in the private constructor;
        // slot 0 is the root ConstraintLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private CorporateAnnouncementItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are registered, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (com.et.fonts.MontserratRegularTextView) bindings[1]
                , (com.et.reader.views.ShowMoreTextView) bindings[3]
                , (com.et.fonts.MontserratBoldTextView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ProgressBar) bindings[7]
                , (com.et.fonts.MontserratMediumTextView) bindings[4]
        );
        // Clears the binding tags used to locate these views, leaving each tag free for other
        // code, such as the Integer tag read from addToMyStuff on click.
        this.addContainer.setTag(null);
        this.addToMyStuff.setTag(null);
        this.caDateCategory.setTag(null);
        this.caDesc.setTag(null);
        this.caHeader.setTag(null);
        this.parentView.setTag(null);
        this.progressAdd.setTag(null);
        this.viewReport.setTag(null);
        setRootTag(root);
        // listeners
        mCallback57 = new com.et.reader.activities.generated.callback.OnClickListener(this, 1);
        mCallback58 = new com.et.reader.activities.generated.callback.OnClickListener(this, 2);
        // Must run after both callbacks exist, because the full-refresh pass attaches them to the
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing: 0x40 is included in every mask executeBindings tests, so
            // any other bits would add nothing.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the full-refresh bit, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each known id is routed to its typed setter, and the cast throws ClassCastException if
        // the value has another type. Unknown ids change nothing and return false.
        if (398 == variableId) {
            setItem((com.et.reader.myet.model.response.CorporateAnnouncementData.Announcement) variable);
        } else if (558 == variableId) {
            setPosition((java.lang.Integer) variable);
        } else if (570 == variableId) {
            setProgress((java.lang.Boolean) variable);
        } else if (219 == variableId) {
            setFromCompany((java.lang.Boolean) variable);
        } else if (74 == variableId) {
            setClickListener((com.et.reader.recos.interfaces.TabItemClickListener) variable);
        } else if (8 == variableId) {
            setAddWatchlistShow((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.et.reader.myet.model.response.CorporateAnnouncementData.Announcement Item) {
        // Each setter follows the same order: store the field, mark its bit under the lock, notify
        // the property id, then schedule a rebind.
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(398);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(558);
        super.requestRebind();
    }
    @Override
    public void setProgress(@Nullable java.lang.Boolean Progress) {
        this.mProgress = Progress;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(570);
        super.requestRebind();
    }
    @Override
    public void setFromCompany(@Nullable java.lang.Boolean FromCompany) {
        this.mFromCompany = FromCompany;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(219);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable com.et.reader.recos.interfaces.TabItemClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setAddWatchlistShow(@Nullable java.lang.Boolean AddWatchlistShow) {
        this.mAddWatchlistShow = AddWatchlistShow;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking and clearing the bits under the lock means a setter called during this pass sets
        // a fresh bit and schedules another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals so one pass works from a single consistent set of values.
        com.et.reader.myet.model.response.CorporateAnnouncementData.Announcement item = mItem;
        java.lang.Boolean progress = mProgress;
        java.lang.Boolean progressJavaLangObjectNull = null;
        boolean progressJavaLangObjectNullBoolean = false;
        boolean progressNotBoolean = false;
        boolean hasAttachment = false;
        java.lang.String itemAttachmentURL = null;
        int progressVisibility = 0;
        int fromCompanyVisibility = 0;
        int attchedVisibility = 0;
        int addCompanyContainerVisibility = 0;
        boolean fromCompanyBoolean = false;
        boolean fromCompanyNotBoolean = false;
        int companyIdInt = 0;
        java.lang.String itemCompanyName = null;
        java.lang.String companyIdStr = null;
        java.lang.String companyType = null;
        java.lang.Boolean progressJavaLangObjectNotNull = null;
        java.lang.Boolean fromCompany = mFromCompany;
        int addWatchlistShowVisibility = 0;
        java.lang.Boolean addWatchlistShowJavaLangObjectNull = null;
        boolean addWatchlistShowBoolean = false;
        java.lang.Boolean fromCompanyJavaLangObjectNotNull = null;
        java.lang.Boolean addWatchlistShow = mAddWatchlistShow;

        // Item changed or full refresh. With a null item, compId stays 0, so companyIdStr becomes
        // "0"; attachmentURL stays null, so hasAttachment is false and viewReport is set to GONE.
        if ((dirtyFlags & 0x41L) != 0) {



                if (item != null) {
                    // read item.companyType
                    companyType = item.getCompanyType();
                    // read item.compId
                    companyIdInt = item.getCompId();
                    // read item.attachmentURL
                    itemAttachmentURL = item.getAttachmentURL();
                    // read item.companyName
                    itemCompanyName = item.getCompanyName();
                }


                // read Integer.toString(item.compId)
                companyIdStr = java.lang.Integer.toString(companyIdInt);


            // read !TextUtils.isEmpty(item.attachmentURL)
            hasAttachment = !android.text.TextUtils.isEmpty(itemAttachmentURL);
            // Bits 0x2000 and 0x4000 only record which branch was taken, on the local copy;
            // nothing below reads them.
            if((dirtyFlags & 0x41L) != 0) {
                if(hasAttachment) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


            // read !TextUtils.isEmpty(item.attachmentURL) ? View.VISIBLE : View.GONE
            attchedVisibility = ((hasAttachment) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Progress changed or full refresh. safeUnbox turns null into false, so a null progress
        // hides progressAdd.
        if ((dirtyFlags & 0x44L) != 0) {


                // read progress
                progressJavaLangObjectNull = progress;
                // read ViewDataBinding.safeUnbox(progress)
                progressJavaLangObjectNullBoolean = ViewDataBinding.safeUnbox(progressJavaLangObjectNull);



            if((dirtyFlags & 0x44L) != 0) {
                if(progressJavaLangObjectNullBoolean) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }


            // read progress ? View.VISIBLE : View.GONE
            progressVisibility = ((progressJavaLangObjectNullBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x4c also covers a progress change, because addToMyStuff's visibility depends on
        // both progress and fromCompany.
        if ((dirtyFlags & 0x4cL) != 0) {


            // read fromCompany
            fromCompanyJavaLangObjectNotNull = fromCompany;
            // read ViewDataBinding.safeUnbox(fromCompany)
            fromCompanyBoolean = ViewDataBinding.safeUnbox(fromCompanyJavaLangObjectNotNull);
            // caHeader depends only on fromCompany: GONE when it is true, VISIBLE when it is false
            // or null.
            if((dirtyFlags & 0x48L) != 0) {
                if(fromCompanyBoolean) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


            // read !ViewDataBinding.safeUnbox(fromCompany)
            fromCompanyNotBoolean = !fromCompanyBoolean;
            // Bit 0x100 is set when the row is not from a company; the block at the 0x100 check
            // uses it to decide whether progress must be read again.
            if((dirtyFlags & 0x4cL) != 0) {
                if(fromCompanyNotBoolean) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


            if((dirtyFlags & 0x48L) != 0) {
                // read ViewDataBinding.safeUnbox(fromCompany) ? View.GONE : View.VISIBLE
                fromCompanyVisibility = ((fromCompanyBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // A null or false addWatchlistShow makes addContainer GONE.
        if ((dirtyFlags & 0x60L) != 0) {


            // read addWatchlistShow
            addWatchlistShowJavaLangObjectNull = addWatchlistShow;
            // read ViewDataBinding.safeUnbox(addWatchlistShow)
            addWatchlistShowBoolean = ViewDataBinding.safeUnbox(addWatchlistShowJavaLangObjectNull);
            if((dirtyFlags & 0x60L) != 0) {
                if(addWatchlistShowBoolean) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


            // read ViewDataBinding.safeUnbox(addWatchlistShow) ? View.VISIBLE : View.GONE
            addWatchlistShowVisibility = (addWatchlistShowBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // Runs only when fromCompany is false or null. Otherwise progressNotBoolean stays false,
        // which cannot change the result because the ternary below already yields false.
        if (((dirtyFlags & 0x100L) != 0)) {


                // read progress
                progressJavaLangObjectNotNull = progress;
                // read !ViewDataBinding.safeUnbox(progress)
                progressNotBoolean = !ViewDataBinding.safeUnbox(progressJavaLangObjectNotNull);


            if((dirtyFlags & 0x44L) != 0) {
                if(progressNotBoolean) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }

        }


        // Example: fromCompany=false and progress=null gives true && true, so addToMyStuff is
        // VISIBLE. With progress=true it is GONE, and with fromCompany=true it is GONE whatever
        // progress is.
        if((dirtyFlags & 0x4cL) != 0) {

                boolean notFromCompanyAndNotProgress = false;

                    // read !fromCompany ? !progress : false
                    notFromCompanyAndNotProgress = (fromCompanyNotBoolean) ? (progressNotBoolean) : (false);
                if((dirtyFlags & 0x4cL) != 0) {
                    if(notFromCompanyAndNotProgress) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                // read (!fromCompany && !progress) ? View.VISIBLE : View.GONE
                addCompanyContainerVisibility = ((notFromCompanyAndNotProgress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.addContainer.setVisibility(addWatchlistShowVisibility);
        }
        // Listeners are attached only on a full refresh, which happens once after construction
        // unless invalidateAll is called again.
        if ((dirtyFlags & 0x40L) != 0) {

            this.addToMyStuff.setOnClickListener(mCallback58);
            this.parentView.setOnClickListener(mCallback57);
        }
        if ((dirtyFlags & 0x4cL) != 0) {

            this.addToMyStuff.setVisibility(addCompanyContainerVisibility);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            // Passes the company id as text with the STOCK article type; for a null item these are
            // "0" and a null type.
            com.et.reader.dataBindingAdapter.TextBindingHelper.isAddedToWatchlist(this.addToMyStuff, companyIdStr, companyType, PortfolioConstants.FollowArticleType.STOCK);
            com.et.reader.dataBindingAdapter.TextBindingHelper.setDateCategory(this.caDateCategory, item);
            com.et.reader.dataBindingAdapter.TextBindingHelper.setShowMoreText(this.caDesc, item);
            // The header shows the company name, with null passed as the third argument.
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.caHeader, itemCompanyName, null);
            this.viewReport.setVisibility(attchedVisibility);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            this.caHeader.setVisibility(fromCompanyVisibility);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            this.progressAdd.setVisibility(progressVisibility);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Row tap: calls onItemClick(item, position) only when a listener is set; item and
        // position are passed as they are, null included.
        if (sourceId == 1) {
            TabItemClickListener androidComReadersActivitiesRecosInterfacesTabItemClickListenerNull = null;
            boolean clickListenerItemPosition = false;
            com.et.reader.myet.model.response.CorporateAnnouncementData.Announcement item = mItem;
            java.lang.Integer position = mPosition;
            androidComReadersActivitiesRecosInterfacesTabItemClickListenerNull = mClickListener;

            clickListenerItemPosition = androidComReadersActivitiesRecosInterfacesTabItemClickListenerNull != null;
            if (clickListenerItemPosition) {




                androidComReadersActivitiesRecosInterfacesTabItemClickListenerNull.onItemClick(item, position);
            }
        }
        else if (sourceId == 2) {
            // localize variables for thread safety
            // clickListener
            com.et.reader.recos.interfaces.TabItemClickListener clickListener = mClickListener;
            // item
            com.et.reader.myet.model.response.CorporateAnnouncementData.Announcement item = mItem;
            // position
            java.lang.Integer position = mPosition;
            // clickListener != null
            boolean clickListenerJavaLangObjectNull = false;
            // (Integer) view.getTag()
            java.lang.Integer clickListenerItemPosition = null;



            clickListenerJavaLangObjectNull = (clickListener) != (null);
            if (clickListenerJavaLangObjectNull) {


                // The button's tag must be an Integer or null, or the cast below throws
                // ClassCastException.
                if (callbackArg_0 != null) {

                    // Trying to access view tag
                    // read clickListener.onAddClick(item, (Integer) view.getTag(), position)
                    callbackArg_0.getTag();


                    // read (Integer) view.getTag()
                    clickListenerItemPosition = (java.lang.Integer) callbackArg_0.getTag();

                    // Passes both the Integer tag read from the view and the bound position.
                    clickListener.onAddClick(item, clickListenerItemPosition, position);
                }
            }
        }
    }
}
