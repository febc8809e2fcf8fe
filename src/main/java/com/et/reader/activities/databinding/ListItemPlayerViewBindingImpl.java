/*
 * Binds a list item layout to five values: three Booleans that switch views between VISIBLE and
 * GONE, and two strings set as text on headLine and date. Each setter stores its value, sets one
 * bit in mDirtyFlags, notifies listeners and asks for a rebind. executeBindings later takes and
 * clears those bits under the object lock and updates only the views whose inputs changed. The
 * included llDivider binding is kept in step: it is invalidated, checked for pending work, given
 * the lifecycle owner and executed along with this one.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.et.fonts.FaustinaBoldTextView;
import com.et.fonts.FaustinaMediumTextView;
import com.et.fonts.FaustinaRegularTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;

import in.slike.player.ui.views.PlayerView;

public class ListItemPlayerViewBindingImpl extends ListItemPlayerViewBinding {

    /**
     * Describes the one included layout: section_divider_item sits under the root view (index 0)
     * and is placed in bindings slot 10.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expression to their slots 11 to 16 in the array
     * that mapBindings fills.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    
    /**
     * One bit per input: 0x1 divider change, 0x2 showPlayer, 0x4 headLineText, 0x8 showProgress,
     * 0x10 dateText, 0x20 showDescription, 0x40 full refresh. Starting at -1 keeps everything
     * pending until the constructor's invalidateAll replaces it with 0x40.
     */
    private long mDirtyFlags = -1L;

    static {
        // The 17 slots are the root at 0, the written views at 1 to 9, the include at 10 and the
        // id-only views at 11 to 16.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, new String[]{"section_divider_item"}, new int[]{10}, new int[]{R.layout.section_divider_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clPlayerView, 11);
        sViewsWithIds.put(R.id.rlPlayerView, 12);
        sViewsWithIds.put(R.id.videoSurfaceView, 13);
        sViewsWithIds.put(R.id.clDescription, 14);
        sViewsWithIds.put(R.id.rlDescription, 15);
        sViewsWithIds.put(R.id.shareArticle, 16);
    }

    public ListItemPlayerViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the 17-slot array that the private
        // constructor casts into the typed fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ListItemPlayerViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local field 0 for llDivider, which onFieldChange
        // relies on.
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[14]
                , (ConstraintLayout) bindings[11]
                , (MontserratRegularTextView) bindings[9]
                , (FaustinaRegularTextView) bindings[7]
                , (FrameLayout) bindings[2]
                , (FaustinaBoldTextView) bindings[6]
                , (AppCompatImageView) bindings[4]
                , (AppCompatImageView) bindings[3]
                , (SectionDividerItemBinding) bindings[10]
                , (ProgressBar) bindings[5]
                , (RelativeLayout) bindings[15]
                , (RelativeLayout) bindings[1]
                , (RelativeLayout) bindings[12]
                , (AppCompatImageView) bindings[16]
                , (FaustinaMediumTextView) bindings[8]
                , (PlayerView) bindings[13]
        );
        // Tags are reset only on the root and on slots 1 to 9, the views that executeBindings
        // writes to.
        this.date.setTag(null);
        this.description.setTag(null);
        this.flPlayerView.setTag(null);
        this.headLine.setTag(null);
        this.ivPlay.setTag(null);
        this.ivThumb.setTag(null);
        // Registers the included binding as a child so that its changes reach onFieldChange as
        // local field 0.
        setContainedBinding(this.llDivider);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.rlOverlay.setTag(null);
        this.tvMore.setTag(null);
        setRootTag(root);
        // Schedules a first full pass, so every view gets its initial state even if no setter is
        // ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, because 0x40 is part of every mask checked in
                // executeBindings and already covers any partial bits.
                mDirtyFlags = 0x40L;
        }
        // Invalidating the child here lets one rebind refresh both layouts.
        llDivider.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this binding has any bit set or if the included divider has work of
        // its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llDivider.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the ids that the setters below pass to notifyPropertyChanged. An unknown
        // id returns false, and a value of the wrong type fails the cast with a
        // ClassCastException.
        boolean variableSet = true;
        if (711 == variableId) {
            setShowPlayer((Boolean) variable);
        }
        else if (243 == variableId) {
            setHeadLineText((String) variable);
        }
        else if (720 == variableId) {
            setShowProgress((Boolean) variable);
        }
        else if (127 == variableId) {
            setDateText((String) variable);
        }
        else if (674 == variableId) {
            setShowDescription((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowPlayer(@Nullable Boolean ShowPlayer) {
        this.mShowPlayer = ShowPlayer;
        // Every setter follows the same order: store the value, mark its bit under the lock,
        // notify, then request a rebind. Setting the bit under the same lock that executeBindings
        // uses to read and clear the flags keeps a change made during a pass for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(711);
        super.requestRebind();
    }

    @Override
    public void setHeadLineText(@Nullable String HeadLineText) {
        this.mHeadLineText = HeadLineText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(243);
        super.requestRebind();
    }

    @Override
    public void setShowProgress(@Nullable Boolean ShowProgress) {
        this.mShowProgress = ShowProgress;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(720);
        super.requestRebind();
    }

    @Override
    public void setDateText(@Nullable String DateText) {
        this.mDateText = DateText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }

    @Override
    public void setShowDescription(@Nullable Boolean ShowDescription) {
        this.mShowDescription = ShowDescription;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(674);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner on so the included layout observes the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.llDivider.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, the llDivider binding; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLlDivider((SectionDividerItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlDivider(SectionDividerItemBinding LlDivider, int fieldId) {
        // Only field id 0 from the child sets bit 0x1 and returns true to report a change. That
        // bit is in no mask of executeBindings, so it only makes hasPendingBindings true; the
        // child is then executed at the end of the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setter that runs after this point sets
        // its bit afresh and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals, so the whole pass works from one set of values.
        java.lang.Boolean showPlayer = mShowPlayer;
        int showPlayerViewGONEShowPlayerVISIBLE = 0;
        java.lang.String headLineText = mHeadLineText;
        int showProgressVISIBLEShowProgressGONE = 0;
        java.lang.Boolean showProgress = mShowProgress;
        boolean showPlayerBoolean = false;
        boolean showProgressBoolean = false;
        java.lang.String dateText = mDateText;
        java.lang.Boolean showDescription = mShowDescription;
        boolean showDescriptionBoolean = false;
        int showDescriptionVISIBLEShowDescriptionGONE = 0;
        int showDescriptionGONEShowDescriptionVISIBLE = 0;
        int showPlayerVISIBLEShowPlayerGONE = 0;
        int boolUtilsGONEVISIBLEIntegerShowThumb = 0;
        boolean showThumbVar = false;

        // Mask 0x4a covers showPlayer, showProgress and full refresh, the inputs to the ivThumb
        // visibility. safeUnbox turns a null Boolean into false, so a null value hides the player.
        if ((dirtyFlags & 0x4aL) != 0) {
            showPlayerBoolean = ViewDataBinding.safeUnbox(showPlayer);
            showThumbVar = !showPlayerBoolean;
                    if ((dirtyFlags & 0x4aL) != 0) {
                        // Bit 0x800 marks the player as shown, which makes the later block read
                        // showProgress even when only showPlayer changed.
                        if(showPlayerBoolean) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
            if ((dirtyFlags & 0x42L) != 0) {
                if(showPlayerBoolean) {
                        dirtyFlags |= 0x88000L;
                }
                else {
                        dirtyFlags |= 0x110000L;
                }
            }
            // ivPlay and rlOverlay take the opposite state of flPlayerView. For example,
            // showPlayer true gives VISIBLE for flPlayerView and GONE for the other two.
            if ((dirtyFlags & 0x42L) != 0) {
                        showPlayerVISIBLEShowPlayerGONE = showPlayerBoolean ? View.VISIBLE : View.GONE;
                        showPlayerViewGONEShowPlayerVISIBLE = showPlayerBoolean ? View.GONE : View.VISIBLE;
            }
        }
        // Mask 0x48 covers a showProgress change or a full refresh.
        if ((dirtyFlags & 0x48L) != 0) {
            showProgressBoolean = ViewDataBinding.safeUnbox(showProgress);
                    if ((dirtyFlags & 0x48L) != 0) {
                            if(showProgressBoolean) {
                                    dirtyFlags |= 0x400L;
                            }
                            else {
                                    dirtyFlags |= 0x200L;
                            }
                    }
            if ((dirtyFlags & 0x48L) != 0) {
                        showProgressVISIBLEShowProgressGONE = showProgressBoolean ? View.VISIBLE : View.GONE;
            }
        }
        // description and tvMore are opposites: true shows description and hides tvMore, while
        // false or null does the reverse.
        if ((dirtyFlags & 0x60L) != 0) {
            showDescriptionBoolean = ViewDataBinding.safeUnbox(showDescription);
                    if ((dirtyFlags & 0x60L) != 0) {
                            if(showDescriptionBoolean) {
                                    dirtyFlags |= 0x20080L;
                            }
                            else {
                                    dirtyFlags |= 0x40100L;
                            }
                    }
            if ((dirtyFlags & 0x60L) != 0) {
                        showDescriptionVISIBLEShowDescriptionGONE = showDescriptionBoolean ? View.VISIBLE : View.GONE;
                        showDescriptionGONEShowDescriptionVISIBLE = showDescriptionBoolean ? View.GONE : View.VISIBLE;
            }
        }
        // the progress state only matters for the thumbnail while the player is shown
        if ((dirtyFlags & 0x800L) != 0) {
                // This second read is needed when only showPlayer changed: the 0x48 block above
                // did not run then, and showProgressBoolean would otherwise still be false.
                showProgressBoolean = ViewDataBinding.safeUnbox(showProgress);
                    if ((dirtyFlags & 0x48L) != 0) {
                            if(showProgressBoolean) {
                                    dirtyFlags |= 0x400L;
                            }
                            else {
                                    dirtyFlags |= 0x200L;
                            }
                    }
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            // The thumbnail shows when the player is hidden or while progress is shown. Examples:
            // showPlayer false gives VISIBLE; showPlayer true with showProgress false gives GONE;
            // both true gives VISIBLE.
            showThumbVar = showThumbVar ? true : showProgressBoolean;
                    if ((dirtyFlags & 0x4aL) != 0) {
                            if(showThumbVar) {
                                    dirtyFlags |= 0x4000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000L;
                            }
                    }
                boolUtilsGONEVISIBLEIntegerShowThumb = showThumbVar ? View.VISIBLE : View.GONE;
        }

        // Each text view is written only when its own string or a full refresh is dirty: 0x50 for
        // date and 0x44 for headLine.
        if ((dirtyFlags & 0x50L) != 0) {
                TextBindingAdapter.setPreComputedText(this.date, dateText, null);
        }
        if ((dirtyFlags & 0x60L) != 0) {
                this.description.setVisibility(showDescriptionVISIBLEShowDescriptionGONE);
                this.tvMore.setVisibility(showDescriptionGONEShowDescriptionVISIBLE);
        }
        // A showPlayer change or a full refresh (mask 0x42) updates flPlayerView, ivPlay and
        // rlOverlay together, so they never disagree.
        if ((dirtyFlags & 0x42L) != 0) {
                this.flPlayerView.setVisibility(showPlayerVISIBLEShowPlayerGONE);
                this.ivPlay.setVisibility(showPlayerViewGONEShowPlayerVISIBLE);
                this.rlOverlay.setVisibility(showPlayerViewGONEShowPlayerVISIBLE);
        }
        if ((dirtyFlags & 0x44L) != 0) {
                TextBindingAdapter.setPreComputedText(this.headLine, headLineText, null);
        }
        if ((dirtyFlags & 0x4aL) != 0) {
                this.ivThumb.setVisibility(boolUtilsGONEVISIBLEIntegerShowThumb);
        }
        if ((dirtyFlags & 0x48L) != 0) {
                this.progressBar.setVisibility(showProgressVISIBLEShowProgressGONE);
        }
        // The included divider is executed on every pass, whether or not this binding's own flags
        // were set.
        ViewDataBinding.executeBindingsOn(llDivider);
    }
}
