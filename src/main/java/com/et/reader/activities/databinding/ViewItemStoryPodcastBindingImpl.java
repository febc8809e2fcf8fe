/*
 * Implements the podcast row binding with an eleven-bit dirty mask. Each setter sets its own bit,
 * and executeBindings updates only the views whose mask overlaps the changed bits; text goes
 * through TextBindingAdapter.setPreComputedText, and the duration flag becomes VISIBLE or GONE.
 * There are two click callbacks, one on the headline view and one on the listen container. Both
 * route through _internalCallbackOnClick to the StoryItemClickListener, together with the podcast
 * news item. The listener and the news item feed no view, so the callbacks read their current
 * values when a tap happens.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;
import com.et.reader.views.item.story.listener.StoryItemClickListener;
import com.talrivo.model.dto.NewsItem;

public class ViewItemStoryPodcastBindingImpl extends ViewItemStoryPodcastBinding implements com.et.reader.activities.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The two id-only views get fixed slots 7 and 8 in the lookup array; slots 0 to 6 hold the
    // root and the bound views.
    sViewsWithIds.put(R.id.story_comment_container, 7);
    sViewsWithIds.put(R.id.podcast_listen_icon, 8);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;
  // listeners
  private final android.view.View.OnClickListener mCallback77;

  private final android.view.View.OnClickListener mCallback76;

  public ViewItemStoryPodcastBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array has nine slots: the root at 0, six bound views at 1 to 6, and the id-only views at
    // 7 and 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ViewItemStoryPodcastBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots map to the base constructor's parameters in order; for example, slot 3 is the headline
    // view and slot 4 is the listen container.
    super(bindingComponent, root, 0
        , (com.et.fonts.MontserratMediumTextView) bindings[1]
        , (com.et.fonts.MontserratRegularTextView) bindings[6]
        , (com.et.fonts.MontserratSemiBoldTextView) bindings[5]
        , (android.widget.ImageView) bindings[8]
        , (com.et.fonts.FaustinaSemiBoldTextView) bindings[3]
        , (com.et.fonts.MontserratRegularTextView) bindings[2]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[4]
        );
    this.addComment.setTag(null);
    this.durationTextView.setTag(null);
    this.listenTextView.setTag(null);
    // The root is kept in a private field because no public field refers to it.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.podcastStoryTitle.setTag(null);
    this.seeAllComment.setTag(null);
    this.storyPodListenContainer.setTag(null);
    setRootTag(root);
    // listeners
    mCallback77 = new com.et.reader.activities.generated.callback.OnClickListener(this, 2);
    // Callback id 1 belongs to mCallback76 and id 2 to mCallback77. _internalCallbackOnClick
    // switches on these ids, so swapping them would swap the headline and listen-container
    // actions.
    mCallback76 = new com.et.reader.activities.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x100 is the full-invalidate bit. Every view mask in executeBindings includes it, and the
      // click handlers are installed only when it is set.
      mDirtyFlags = 0x100L;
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
    // Maps each numeric variable id to its setter. An unknown id changes nothing and returns
    // false, and a value of the wrong type throws ClassCastException.
    if (497 == variableId) {
      setNewsItemPodcast((NewsItem) variable);
    }
    else if (339 == variableId) {
      setIsDurationVisible((Boolean) variable);
    }
    else if (126 == variableId) {
      setDateLine((String) variable);
    }
    else if (445 == variableId) {
      setListen((String) variable);
    }
    else if (242 == variableId) {
      setHeadLine((String) variable);
    }
    else if (159 == variableId) {
      setDuration((String) variable);
    }
    else if (74 == variableId) {
      setClickListener((StoryItemClickListener) variable);
    }
    else if (852 == variableId) {
      setTitle((String) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setNewsItemPodcast(@Nullable NewsItem NewsItemPodcast) {
    this.mNewsItemPodcast = NewsItemPodcast;
    synchronized(this) {
      // No mask in executeBindings tests bit 0x1, so a new news item redraws nothing; it is only
      // used on the next tap.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(497);
    super.requestRebind();
  }
  @Override
  public void setIsDurationVisible(@Nullable Boolean IsDurationVisible) {
    this.mIsDurationVisible = IsDurationVisible;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(339);
    super.requestRebind();
  }
  @Override
  public void setDateLine(@Nullable String DateLine) {
    this.mDateLine = DateLine;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(126);
    super.requestRebind();
  }
  @Override
  public void setListen(@Nullable String Listen) {
    this.mListen = Listen;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(445);
    super.requestRebind();
  }
  @Override
  public void setHeadLine(@Nullable String HeadLine) {
    this.mHeadLine = HeadLine;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(242);
    super.requestRebind();
  }
  @Override
  public void setDuration(@Nullable String Duration) {
    this.mDuration = Duration;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(159);
    super.requestRebind();
  }
  @Override
  public void setClickListener(@Nullable StoryItemClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      // Bit 0x40 is also never tested by a view mask, because the listener is read at tap time,
      // not at bind time.
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(74);
    super.requestRebind();
  }
  @Override
  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(852);
    super.requestRebind();
  }

  @Override

  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

      return false;

  }


  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the flags under the lock, so a setter that runs during the bind
      // schedules a new pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean isDurationVisible = mIsDurationVisible;
    java.lang.String dateLine = mDateLine;
    java.lang.String listen = mListen;
    java.lang.String headLine = mHeadLine;
    java.lang.String duration = mDuration;
    java.lang.String title = mTitle;
    int durationTextViewVISIBLEInt0VISIBLEInt1GONE = 0;
    boolean isDurationVisible1 = false;

    // 0x102 matches when isDurationVisible changed or after a full invalidate; safeUnbox maps null
    // to false.
    if ((dirtyFlags & 0x102L) != 0) {
        // read isDurationVisible
        isDurationVisible1 = ViewDataBinding.safeUnbox(isDurationVisible);
    }
    if ((dirtyFlags & 0x102L) != 0) {
      if(isDurationVisible1) {
            dirtyFlags |= 0x400L;
        }
        else {
            dirtyFlags |= 0x200L;
        }
    }

        // Evaluated on every pass but applied only when 0x102 matched. For example,
        // setIsDurationVisible(true) sets 0x2, the check matches, and the view becomes VISIBLE;
        // setIsDurationVisible(null) gives GONE.
        durationTextViewVISIBLEInt0VISIBLEInt1GONE = ((isDurationVisible1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

    // 0x180 matches when the title changed or after a full invalidate; the title text goes into
    // addComment.
    if ((dirtyFlags & 0x180L) != 0) {
        TextBindingAdapter.setPreComputedText(this.addComment, title, null);
    }
    if ((dirtyFlags & 0x102L) != 0) {
        this.durationTextView.setVisibility(durationTextViewVISIBLEInt0VISIBLEInt1GONE);
    }
    // The duration text is updated independently of its visibility, under its own bit 0x20.
    if ((dirtyFlags & 0x120L) != 0) {
        TextBindingAdapter.setPreComputedText(this.durationTextView, duration, null);
    }
    // The listen label is redrawn only on bit 0x8 or a full invalidate.
    if ((dirtyFlags & 0x108L) != 0) {
        TextBindingAdapter.setPreComputedText(this.listenTextView, listen, null);
    }
    // Runs only on a full invalidate; the callbacks hold no data, so later value changes never
    // need them reattached.
    if ((dirtyFlags & 0x100L) != 0) {
        this.podcastStoryTitle.setOnClickListener(mCallback76);
        this.storyPodListenContainer.setOnClickListener(mCallback77);
    }
    // The headline goes into podcastStoryTitle on bit 0x10 or a full invalidate.
    if ((dirtyFlags & 0x110L) != 0) {
        TextBindingAdapter.setPreComputedText(this.podcastStoryTitle, headLine, null);
    }
    // dateLine goes into seeAllComment on bit 0x4 or a full invalidate.
    if ((dirtyFlags & 0x104L) != 0) {
        TextBindingAdapter.setPreComputedText(this.seeAllComment, dateLine, null);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // sourceId 1 comes from the headline view and 2 from the listen container, as assigned in the
    // constructor.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        com.et.reader.views.item.story.listener.StoryItemClickListener clickListener = mClickListener;
        com.talrivo.model.dto.NewsItem newsItemPodcast = mNewsItemPodcast;

        // A null listener makes the tap do nothing; the news item may be null and is passed on
        // unchanged.
        if (((clickListener) != (null))) {
            clickListener.openPodcastDetailAndPlay(callbackArg_0, newsItemPodcast);
        }
        break;
      }
      // Uses the same null guard as case 1, but calls the play/pause method instead of opening the
      // detail view.
      case 2: {
        // localize variables for thread safety
        com.talrivo.model.dto.NewsItem newsItemPodcast = mNewsItemPodcast;
        com.et.reader.views.item.story.listener.StoryItemClickListener clickListener = mClickListener;

        if (((clickListener) != (null))) {
            clickListener.podcastPlayPauseClick(callbackArg_0, newsItemPodcast);
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): newsItemPodcast
      flag 1 (0x2L): isDurationVisible
      flag 2 (0x4L): dateLine
      flag 3 (0x8L): listen
      flag 4 (0x10L): headLine
      flag 5 (0x20L): duration
      flag 6 (0x40L): clickListener
      flag 7 (0x80L): title
      flag 8 (0x100L): null
      flag 9 (0x200L): android.view.View.GONE
      flag 10 (0x400L): android.view.View.VISIBLE
    flag mapping end*/
}
