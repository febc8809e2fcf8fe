/*
 * Finds the views of the AI podcast blocker layout, keeps the five bindable variables and pushes
 * them onto the alreadyMember view when bindings run. Each setter stores its value, sets its own
 * bit in mDirtyFlags under the binding's lock, notifies observers with the id that setVariable
 * matches, and requests a rebind. executeBindings later reads and clears those bits and updates
 * only what changed. Bit 0x20 stands for a full refresh and is the value invalidateAll writes; the
 * constructor calls invalidateAll, so the first pass binds everything.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.analytics.GaModel;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;
import com.et.reader.views.item.story.listener.StoryItemClickListener;

public class FragmentAiPodcastFeatureBlockerBottomBindingImpl extends FragmentAiPodcastFeatureBlockerBottomBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
      private static final SparseIntArray sViewsWithIds;
        static {
              sIncludes = null;
            sViewsWithIds = new SparseIntArray();
        // Slot 0, the NestedScrollView root, and slot 1, alreadyMember, are not in this table;
        // slots 2 to 10 are found through these ids.
        sViewsWithIds.put(R.id.clContent, 2);
        sViewsWithIds.put(R.id.tvHeader, 3);
        sViewsWithIds.put(R.id.tvSubHeader, 4);
        sViewsWithIds.put(R.id.llWhatsIncludedContainer, 5);
        sViewsWithIds.put(R.id.btnCta, 6);
        sViewsWithIds.put(R.id.tvWhatsIncluded, 7);
        sViewsWithIds.put(R.id.midWhatsIncludedDummy, 8);
        sViewsWithIds.put(R.id.ivAiPodcast, 9);
        sViewsWithIds.put(R.id.midDummy, 10);
}
  @NonNull
  private final NestedScrollView mboundView0;

  private long mDirtyFlags = -1;


  public FragmentAiPodcastFeatureBlockerBottomBindingImpl(@Nullable DataBindingComponent bindingComponent,
       @NonNull View root) {
        // The 11 sizes the bindings array to cover slots 0 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
      }
  private FragmentAiPodcastFeatureBlockerBottomBindingImpl(DataBindingComponent bindingComponent,
       View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MontserratRegularTextView) bindings[1]
            , (MontserratSemiBoldTextView) bindings[6]
            , (ConstraintLayout) bindings[2]
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[5]
            , (View) bindings[10]
            , (View) bindings[8]
            , (MontserratBoldTextView) bindings[3]
            , (MontserratRegularTextView) bindings[4]
            , (MontserratSemiBoldTextView) bindings[7]
            );
        // Clears the tags on alreadyMember and the root, the two slots that are not reached
        // through sViewsWithIds.
        this.alreadyMember.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

  @Override
    public void invalidateAll() {
        synchronized(this) {
              // This overwrites rather than ORs, so older bits are dropped; 0x20 is in both masks
              // in executeBindings, so the next pass redoes visibility and text together.
              mDirtyFlags = 0x20L;
            }
        requestRebind();
    }

  @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
          if (mDirtyFlags != 0) {
            return true;
            }
        }
        return false;
    }

  @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
          // An unmatched id returns false; a matched id with a value of the wrong type throws
          // ClassCastException from the cast.
          if (761 == variableId) {
            setSignInText((String) variable);
        }
        else if (463 == variableId) {
            setMemberText((String) variable);
        }
        else if (697 == variableId) {
            setShowLoginRestoreView((Boolean) variable);
        }
        else if (759 == variableId) {
            setSignInGaObj((GaModel) variable);
        }
        else if (74 == variableId) {
            setClickListener((StoryItemClickListener) variable);
        }
        else {
          variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSignInText(@Nullable String SignInText) {
          this.mSignInText = SignInText;
          synchronized(this) {
            // Each setter owns one bit, 0x1, 0x2, 0x4, 0x8 and 0x10 in setter order, and the lock
            // keeps the OR from interleaving with the read-and-clear in executeBindings.
            mDirtyFlags |= 0x1L;
        }
          notifyPropertyChanged(761);
          // Schedules a pass rather than binding at once, so bits from several setters build up
          // until that pass reads them.
          super.requestRebind();
        }
        @Override
        public void setMemberText(@Nullable String MemberText) {
          this.mMemberText = MemberText;
          synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
          notifyPropertyChanged(463);
          super.requestRebind();
        }
        @Override
        public void setShowLoginRestoreView(@Nullable Boolean ShowLoginRestoreView) {
          this.mShowLoginRestoreView = ShowLoginRestoreView;
          synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
          notifyPropertyChanged(697);
          super.requestRebind();
        }
        @Override
        public void setSignInGaObj(@Nullable GaModel SignInGaObj) {
          this.mSignInGaObj = SignInGaObj;
          synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
          notifyPropertyChanged(759);
          super.requestRebind();
        }
        @Override
        public void setClickListener(@Nullable StoryItemClickListener ClickListener) {
          this.mClickListener = ClickListener;
          synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
          notifyPropertyChanged(74);
          super.requestRebind();
        }

  @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

  @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int showLoginRestoreViewViewVISIBLEViewGONE = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setter that runs after this
            // point sets its bit again and is handled by the next pass, not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final String signInText = mSignInText;
        final String memberText = mMemberText;
        final Boolean showLoginRestoreView = mShowLoginRestoreView;
        final GaModel signInGaObj = mSignInGaObj;
        final StoryItemClickListener clickListener = mClickListener;

        // 0x24 is showLoginRestoreView (0x4) or a full refresh (0x20); true gives VISIBLE, while
        // false and null both give GONE.
        if ((dirtyFlags & 0x24L) != 0) {
        // read showLoginRestoreView != null ? (showLoginRestoreView) ? View.VISIBLE : View.GONE : View.GONE
        showLoginRestoreViewViewVISIBLEViewGONE = ((showLoginRestoreView) != (null)) ? ((safeUnbox(showLoginRestoreView))) ? (View.VISIBLE) : (View.GONE) : (View.GONE);
      }
        if ((dirtyFlags & 0x24L) != 0) {
            this.alreadyMember.setVisibility(showLoginRestoreViewViewVISIBLEViewGONE);
        }
        // 0x3b covers 0x1, 0x2, 0x8, 0x10 and 0x20, which is every input except
        // showLoginRestoreView. After setMemberText alone the flags are 0x2, so the text adapter
        // runs and visibility is left as it was. After setShowLoginRestoreView alone they are 0x4,
        // and only visibility changes.
        if ((dirtyFlags & 0x3bL) != 0) {
            TextBindingAdapter.bindSignInNowBlockerText(this.alreadyMember, memberText, signInText, clickListener, signInGaObj);
        }
    }
  /* flag mapping
        flag 0 (0x1L): signInText
        flag 1 (0x2L): memberText
        flag 2 (0x4L): showLoginRestoreView
        flag 3 (0x8L): signInGaObj
        flag 4 (0x10L): clickListener
        flag 5 (0x20L): null
    flag mapping end*/
}
