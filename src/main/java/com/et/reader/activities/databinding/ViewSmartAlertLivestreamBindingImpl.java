/*
 * Connects the smart-alert livestream layout's views to the values set on it. Each setter stores a
 * value, sets one bit in a shared dirty mask and asks for a rebind. executeBindings later takes
 * that mask and updates only the views whose bits are set. Construction maps the inflated tree
 * into a 12-slot array, keeps typed references through the superclass, and calls invalidateAll so
 * the first pass writes every view. Date, bookmark, share and listener values are handed to the
 * included feed-action binding, which runs at the end of each pass; setters and passes change the
 * mask under a lock on this object.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.et.reader.activities.R;

public class ViewSmartAlertLivestreamBindingImpl extends ViewSmartAlertLivestreamBinding {

    /**
     * Describes the single included layout: it sits inside the view in slot 1, and its binding
     * takes slot 9 of the array that mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression; they take slots 10 and 11, after the
     * included binding.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with the
     * invalidate-all bit before any pass runs.
     */
    private long mDirtyFlags = -1L;

    static {
        // The 12 must equal the slot count passed to mapBindings. The other slots, 0 to 8, are the
        // views whose tags are cleared in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, new String[]{"view_item_feed_action"}, new int[]{9},
                new int[]{R.layout.view_item_feed_action});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.live_stream_icon, 10);
        sViewsWithIds.put(R.id.bottom_divider, 11);
    }

    public ViewSmartAlertLivestreamBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the array that the private
        // constructor casts slot by slot; a slot holding another view type fails with a
        // ClassCastException.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ViewSmartAlertLivestreamBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 1 is the number of observed local fields. Field 0 is the included binding registered
        // by setContainedBinding below, which is why onFieldChange only handles id 0.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[11]
                , (com.et.reader.library.CircularImageViewNew) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (com.et.fonts.FaustinaSemiBoldTextView) bindings[3]
                , (com.et.fonts.MontserratSemiBoldTextView) bindings[7]
                , (com.et.reader.activities.databinding.ViewItemFeedActionBinding) bindings[9]
                , (com.et.fonts.MontserratRegularTextView) bindings[8]
        );
        // Clears the tags that mapBindings used to locate these views, so the views no longer
        // carry layout binding markers.
        this.expertImage.setTag(null);
        this.liveStreamImage.setTag(null);
        this.liveTag.setTag(null);
        this.mainView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.menuAction.setTag(null);
        this.smartAlertDesc.setTag(null);
        this.smartAlertUserName.setTag(null);
        // Registers the include as local field 0, so changes inside it reach onFieldChange with
        // that id.
        setContainedBinding(this.timeActionView);
        this.tvViews.setTag(null);
        // Tags the root with this binding, so a later DataBindingUtil.getBinding on the root finds
        // this instance.
        setRootTag(root);
        // Must come last: it marks everything dirty and schedules the first pass, which needs
        // every field above already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 15 alone is enough: every mask tested in
            // executeBindings includes 0x8000.
            mDirtyFlags = 0x8000L;
        }
        // The include keeps its own dirty state, so it has to be invalidated separately.
        timeActionView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work in either this binding or the include; this binding's own mask
            // is checked first, under the lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (timeActionView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Maps each numeric variable id to its typed setter; the ids match those the setters pass
        // to notifyPropertyChanged. An unknown id returns false, and a value of the wrong type
        // throws ClassCastException at the cast.
        boolean variableSet = true;
        if (805 == variableId) {
            setStreamUrl((String) variable);
        } else if (699 == variableId) {
            setShowMenuAction((Boolean) variable);
        } else if (620 == variableId) {
            setSaveArticleListener((com.et.reader.company.helper.Interfaces.OnSaveArticleListener) variable);
        } else if (656 == variableId) {
            setShowBookmarkIcon((Boolean) variable);
        } else if (735 == variableId) {
            setShowShareIcon((Boolean) variable);
        } else if (648 == variableId) {
            setShareArticleListener((com.et.reader.company.helper.Interfaces.OnShareArticleListener) variable);
        } else if (892 == variableId) {
            setUserName((String) variable);
        } else if (917 == variableId) {
            setWatchText((String) variable);
        } else if (907 == variableId) {
            setViewCounts((String) variable);
        } else if (692 == variableId) {
            setShowLiveIcon((Boolean) variable);
        } else if (780 == variableId) {
            setStatusLive((Boolean) variable);
        } else if (489 == variableId) {
            setNewsDate((String) variable);
        } else if (890 == variableId) {
            setUserImageUrl((String) variable);
        } else if (852 == variableId) {
            setTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStreamUrl(@Nullable String StreamUrl) {
        // The setters below that call requestRebind follow the same order: store the value, set
        // its bit under the lock, notify observers of the id, then request a rebind. Storing first
        // means any pass that sees the bit also reads the new value.
        this.mStreamUrl = StreamUrl;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(805);
        super.requestRebind();
    }

    @Override
    public void setShowMenuAction(@Nullable Boolean ShowMenuAction) {
        this.mShowMenuAction = ShowMenuAction;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(699);
        super.requestRebind();
    }

    @Override
    public void setSaveArticleListener(
            @Nullable com.et.reader.company.helper.Interfaces.OnSaveArticleListener SaveArticleListener) {
        this.mSaveArticleListener = SaveArticleListener;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(620);
        super.requestRebind();
    }

    @Override
    public void setShowBookmarkIcon(@Nullable Boolean ShowBookmarkIcon) {
        this.mShowBookmarkIcon = ShowBookmarkIcon;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(656);
        super.requestRebind();
    }

    @Override
    public void setShowShareIcon(@Nullable Boolean ShowShareIcon) {
        this.mShowShareIcon = ShowShareIcon;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(735);
        super.requestRebind();
    }

    @Override
    public void setShareArticleListener(
            @Nullable com.et.reader.company.helper.Interfaces.OnShareArticleListener ShareArticleListener) {
        this.mShareArticleListener = ShareArticleListener;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(648);
        super.requestRebind();
    }

    @Override
    public void setUserName(@Nullable String UserName) {
        this.mUserName = UserName;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(892);
        super.requestRebind();
    }

    @Override
    public void setViewCounts(@Nullable String ViewCounts) {
        this.mViewCounts = ViewCounts;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(907);
        super.requestRebind();
    }

    @Override
    public void setShowLiveIcon(@Nullable Boolean ShowLiveIcon) {
        this.mShowLiveIcon = ShowLiveIcon;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(692);
        super.requestRebind();
    }

    @Override
    public void setNewsDate(@Nullable String NewsDate) {
        this.mNewsDate = NewsDate;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(489);
        super.requestRebind();
    }

    @Override
    public void setUserImageUrl(@Nullable String UserImageUrl) {
        this.mUserImageUrl = UserImageUrl;
        synchronized (this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(890);
        super.requestRebind();
    }

    /**
     * Only stores the value; the layout does not bind it, so no rebind is requested.
     */
    @Override
    public void setStatusLive(@Nullable Boolean StatusLive) {
        this.mStatusLive = StatusLive;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(852);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner down, so the include observes under the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.timeActionView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only stores the value; the layout does not bind it, so no rebind is requested.
     */
    @Override
    public void setWatchText(@Nullable String WatchText) {
        this.mWatchText = WatchText;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding; any other id is ignored and reports no change.
        if (localFieldId == 0) {
            return onChangeTimeActionView(
                    (com.et.reader.activities.databinding.ViewItemFeedActionBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTimeActionView(
            com.et.reader.activities.databinding.ViewItemFeedActionBinding TimeActionView, int fieldId) {
        // field id 0 means every property of the included binding changed
        if (fieldId == 0) {
            synchronized (this) {
                // Returning true lets the base class schedule a rebind. Bit 0 matches no mask in
                // executeBindings; the include applies its own changes when executeBindingsOn runs
                // at the end of the pass.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies the pending variable changes to the views.
     */
    @Override
    public void executeBindings() {
        // Copies and clears the mask under the lock. A setter that runs during this pass therefore
        // sets its bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read into a local once, so every view updated in this pass uses the same
        // value.
        String streamUrl = mStreamUrl;
        Boolean showMenuAction = mShowMenuAction;
        com.et.reader.company.helper.Interfaces.OnSaveArticleListener saveArticleListener = mSaveArticleListener;
        Boolean showBookmarkIcon = mShowBookmarkIcon;
        Boolean showShareIcon = mShowShareIcon;
        com.et.reader.company.helper.Interfaces.OnShareArticleListener shareArticleListener = mShareArticleListener;
        String userName = mUserName;
        String viewCounts = mViewCounts;
        Boolean showLiveIcon = mShowLiveIcon;
        String newsDate = mNewsDate;
        String userImageUrl = mUserImageUrl;
        String title = mTitle;
        // Both defaults of 0 equal View.VISIBLE. Each is only applied under the same mask that
        // computed it.
        int showMenuActionVisibility = 0;
        int showLiveIconVisibility = 0;

        if ((dirtyFlags & 0x8004L) != 0) {

            boolean showMenuActionJavaLangObjectNull = false;
            // read showMenuAction
            showMenuActionJavaLangObjectNull = ViewDataBinding.safeUnbox(showMenuAction);
            if ((dirtyFlags & 0x8004L) != 0) {
                if (showMenuActionJavaLangObjectNull) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }

            // read (showMenuAction) ? View.VISIBLE : View.INVISIBLE
            showMenuActionVisibility = (showMenuActionJavaLangObjectNull) ? 0x0 : 0x4;
        }
        if ((dirtyFlags & 0x8400L) != 0) {

            boolean showLiveIconJavaLangObjectNull = false;
            // read showLiveIcon
            showLiveIconJavaLangObjectNull = ViewDataBinding.safeUnbox(showLiveIcon);
            if ((dirtyFlags & 0x8400L) != 0) {
                if (showLiveIconJavaLangObjectNull) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }

            // read (showLiveIcon) ? View.VISIBLE : View.GONE
            showLiveIconVisibility = (showLiveIconJavaLangObjectNull) ? 0x0 : 0x8;
        }
        // 0x9000 is bit 15 plus bit 12, so the date is pushed on invalidate-all or after
        // setNewsDate.
        if ((dirtyFlags & 0x9000L) != 0) {
            // Values go to the include before executeBindingsOn at the end, so it renders them in
            // this same pass.
            this.timeActionView.setNewsDate(newsDate);
        }
        if ((dirtyFlags & 0x8008L) != 0) {
            this.timeActionView.setSaveArticleListener(saveArticleListener);
        }
        if ((dirtyFlags & 0x8040L) != 0) {
            this.timeActionView.setShareArticleListener(shareArticleListener);
        }
        if ((dirtyFlags & 0x8010L) != 0) {
            this.timeActionView.setShowBookmarkIcon(showBookmarkIcon);
        }
        if ((dirtyFlags & 0x8020L) != 0) {
            this.timeActionView.setShowShareIcon(showShareIcon);
        }
        // 0xa000 is bits 15 and 13; the image helper receives null if no URL was set.
        if ((dirtyFlags & 0xa000L) != 0) {
            com.et.reader.dataBindingAdapter.ImageBindingHelper.setNewsImage(this.expertImage, userImageUrl);
        }
        if ((dirtyFlags & 0x8002L) != 0) {
            com.et.reader.dataBindingAdapter.ImageDataBindingAdapter.bindImage(this.liveStreamImage, streamUrl);
        }
        if ((dirtyFlags & 0x8400L) != 0) {
            this.liveTag.setVisibility(showLiveIconVisibility);
        }
        if ((dirtyFlags & 0x8004L) != 0) {
            this.menuAction.setVisibility(showMenuActionVisibility);
        }
        // 0xc000 is bits 15 and 14 (title). Each text view here is given null as the third
        // argument.
        if ((dirtyFlags & 0xc000L) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.smartAlertDesc, title, null);
        }
        if ((dirtyFlags & 0x8080L) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.smartAlertUserName, userName, null);
        }
        if ((dirtyFlags & 0x8200L) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.tvViews, viewCounts, null);
        }
        // Runs the include's pending bindings last, after every value above has been handed to it.
        ViewDataBinding.executeBindingsOn(timeActionView);
    }

    // dirty flag mapping
    //   flag bit 0 = timeActionView
    //   flag bit 1 = streamUrl
    //   flag bit 2 = showMenuAction
    //   flag bit 3 = saveArticleListener
    //   flag bit 4 = showBookmarkIcon
    //   flag bit 5 = showShareIcon
    //   flag bit 6 = shareArticleListener
    //   flag bit 7 = userName
    //   flag bit 9 = viewCounts
    //   flag bit 10 = showLiveIcon
    //   flag bit 12 = newsDate
    //   flag bit 13 = userImageUrl
    //   flag bit 14 = title
    //   flag bit 15 = invalidate all
    //   flag bits 16, 17 = showLiveIcon false / true
    //   flag bits 18, 19 = showMenuAction false / true
}
