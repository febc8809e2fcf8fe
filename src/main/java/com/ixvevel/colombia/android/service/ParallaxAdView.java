/*
 * Shows one native ad item as a parallax child view and drives its offset and impression tracking
 * from scrolling. commitItem stores the item and builds a ParallaxItemView for HTML or static
 * image types, wiring in the click listener, the scrollable parent, an optional app bar listener
 * and the tracking events. Scroll callbacks from the nearest RecyclerView or ScrollView ancestor,
 * and app bar offset changes, all call doTranslate, which has the visibility checker measure this
 * view. The checker's listener then moves the child and either fires tracked events or records an
 * impression. setParentScrollableView and setAppBarLayout take effect only if called before
 * commitItem.
 */
package com.ixvevel.colombia.android.service;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.ixvevel.colombia.android.internal.Log;
import com.ixvevel.colombia.android.internal.Utils.ImpressionTracker;
import com.ixvevel.colombia.android.internal.Utils.VisibilityTracker;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import unnamed.ParallaxBaseView;
import unnamed.ParallaxItemView;
import unnamed.ScrollListenerBase;
import unnamed.SizeReadyListener;
import unnamed.TrackingEvent;
import unnamed.TranslatableItem;
import unnamed.ViewKey;

class ParallaxAdView extends FrameLayout implements TranslatableItem {

   private static final String LOG_TAG = ParallaxAdView.class.getName();

   private NativeItem item;
   private AppBarLayout appBarLayout = null;
   private ParallaxBaseView parallaxItemView;
   private View parentScrollableView;
   private Set<TrackingEvent> tags;
   private ImpressionTracker impressionTracker;
   /**
    * Sentinel meaning the threshold has not been read yet; getMinPercentageViewed loads it on
    * first call and caches it.
    */
   private int minPercentageViewed = -2147483648;  // (Integer.MIN_VALUE) = -2147483648
   /**
    * Handed to the child when it is built, and holds the listener installed by
    * setVisibilityListeners.
    */
   private final VisibilityTracker.VisibilityChecker visibilityChecker;
   /**
    * Last app bar height seen. moveTo adds it to every parallax offset, and while it is 0 an app
    * bar offset of 0 is ignored.
    */
   private int appBarOffset;

   public ParallaxAdView(Context context) {
      super(context);
      // Insertion order is kept, and an event key present in both the item and the response maps
      // is stored once.
      tags = new LinkedHashSet<>();
      visibilityChecker = new VisibilityTracker.VisibilityChecker();
   }

   public ParallaxAdView(Context context, AttributeSet attrs) {
      super(context, attrs);
      tags = new LinkedHashSet<>();
      visibilityChecker = new VisibilityTracker.VisibilityChecker();
   }

   public ParallaxAdView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      tags = new LinkedHashSet<>();
      visibilityChecker = new VisibilityTracker.VisibilityChecker();
   }

   @TargetApi(21)
   public ParallaxAdView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
      super(context, attrs, defStyleAttr, defStyleRes);
      tags = new LinkedHashSet<>();
      visibilityChecker = new VisibilityTracker.VisibilityChecker();
   }

   /**
    * Waits for the next global layout so the parent chain is in place, and the listener removes
    * itself so the search runs once per call. A ScrollView is searched for only when no
    * RecyclerView ancestor exists.
    */
   private void addScrollChangeListenerOnParent() {
      ViewTreeObserver viewTreeObserver = getViewTreeObserver();
      viewTreeObserver.addOnGlobalLayoutListener(
            new ViewTreeObserver.OnGlobalLayoutListener() {
               public void onGlobalLayout() {
                  getViewTreeObserver().removeOnGlobalLayoutListener(this);
                  ViewParent view_parent = getParent();
                  // Stops at the first RecyclerView, or at the top of the chain where getParent
                  // returns null.
                  while (view_parent != null && !(view_parent instanceof RecyclerView)) {
                     view_parent = view_parent.getParent();
                  }
                  if (view_parent != null) {
                     RecyclerView recycler_view =
                           (RecyclerView) view_parent;
                     recycler_view.addOnScrollListener(new ScrollListenerBase() {
                        @Override
                        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                        }

                        @Override
                        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                           doTranslate();
                        }
                     });
                  } else {
                     view_parent = getParent();
                     while (view_parent != null && !(view_parent instanceof ScrollView)) {
                        view_parent = view_parent.getParent();
                     }
                     if (view_parent != null) {
                        ScrollView scroll_view = (ScrollView) view_parent;
                        // setOnScrollChangeListener replaces any listener already on the
                        // ScrollView, whereas addOnScrollListener above adds to the RecyclerView's
                        // list.
                        scroll_view.setOnScrollChangeListener(
                              new ScrollView.OnScrollChangeListener() {
                                 public void onScrollChange(View param1View, int param1Int1, int param1Int2, int param1Int3, int param1Int4) {
                                    doTranslate();
                                 }
                              });
                     }
                  }
               }
            });
   }

   /**
    * Builds a child only for HTML or STATIC_IMAGE parallax types. A null or UNKNOWN type leaves
    * the view without a child, but the D event step still runs.
    */
   private void commitColombiaItem() {
      // When trackDEvent returns false and the item has not yet triggered its D event, it is fired
      // through triggerCmItemDEvent, which needs the item to be a CmItem.
      if (!ItemEventDispatcher.getInstance().trackDEvent(this.item.getItemResponse(), this.item))
         if (this.item != null && !this.item.isDEventTriggered())
            ItemEventDispatcher.instance.triggerCmItemDEvent((CmItem) this.item);
      if (this.item != null && this.item.getParallaxType() != null && this.item.getParallaxType() != ColombiaAdManager.PARALLAX_TYPE.UNKNOWN) {
         if (this.item.getParallaxType() == ColombiaAdManager.PARALLAX_TYPE.HTML) {
            // The last argument is 1 for the HTML type and 0 for the static image type.
            this.parallaxItemView = new ParallaxItemView(getContext(), visibilityChecker, this, 1);
         } else if (this.item.getParallaxType() == ColombiaAdManager.PARALLAX_TYPE.STATIC_IMAGE) {
            this.parallaxItemView = new ParallaxItemView(getContext(), visibilityChecker, this, 0);
         }
         if (this.parallaxItemView != null) {
            this.parallaxItemView.setOnClickListener(this.clickListener);
            this.parallaxItemView.item = this.item;
            this.parallaxItemView.scrollableParent = this.parentScrollableView;
            // Set up right away once the scrollable parent has been measured, otherwise wait for its layout
            if (this.parentScrollableView.getHeight() != 0 && this.parentScrollableView.getWidth() != 0) {
               this.parallaxItemView.setUpParallax();
            } else {
               this.parentScrollableView.getViewTreeObserver()
                     .addOnGlobalLayoutListener(new SizeReadyListener(this.parentScrollableView, this.parallaxItemView));
            }
            // -1 is MATCH_PARENT, so the child fills this container. A second commit replaces
            // the last item's child instead of stacking a new one over it.
            removeAllViews();
            addView(this.parallaxItemView, new LayoutParams(-1, -1));
            this.parallaxItemView.setContentDescription("parallax_ad_container");
         }
         if (this.appBarLayout != null) {
            this.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
               public void onOffsetChanged(AppBarLayout param1AppBarLayout, int param1Int) {
                  // Offset 0 means the bar is fully expanded, and while no height has been
                  // recorded there is nothing to adjust.
                  if (param1Int == 0 && ParallaxAdView.this.appBarOffset == 0)
                     return;
                  int[] arrayOfInt = new int[2];
                  parentScrollableView.getLocationInWindow(arrayOfInt);
                  // The child's offset is the parent's window top minus the bar offset, which is
                  // zero or negative. For example, a top of 200 and an offset of -50 give 250.
                  parallaxItemView.offset = arrayOfInt[1] - param1Int;
                  // Recording the height makes later moveTo calls add it, and later zero offsets
                  // are no longer skipped.
                  ParallaxAdView.this.appBarOffset = param1AppBarLayout.getHeight();
                  doTranslate();
               }
            });
         }
         if (this.item.getEventsMap() != null)
            this.tags.addAll(this.item.getEventsMap().keySet());
         // Response-level events are added only when the response holds at most one paid item and
         // at most one organic item, with a null list counting as empty.
         if (this.item.getItemResponse() != null && this.item.getItemResponse().getEventsMap() != null && (this.item.getItemResponse().getPaidItems() == null || this.item.getItemResponse().getPaidItems().size() <= 1) && (this.item.getItemResponse().getOrganicItems() == null || this.item.getItemResponse().getOrganicItems().size() <= 1))
            this.tags.addAll(this.item.getItemResponse().getEventsMap().keySet());
         // The tracker is taken only when the ad manager has an activity context. Otherwise the
         // listener falls back to recordImpression on the minimum percentage.
         if (this.item.getItemResponse().getAdManager() != null && this.item.getItemResponse().getAdManager().getActivityContext() != null && this.item.getItemResponse().getAdManager().getImpressionTracker() != null)
            this.impressionTracker = this.item.getItemResponse().getAdManager().getImpressionTracker();
         setVisibilityListeners();
         addScrollChangeListenerOnParent();
      }
   }

   /**
    * Reads the "mpv" preference with a default of 5 on first use. The value is then kept for the
    * life of this view.
    */
   private int getMinPercentageViewed() {
      if (this.minPercentageViewed == Integer.MIN_VALUE)
         this.minPercentageViewed = Colombia.getPrefs().getInt("mpv", 5);
      return this.minPercentageViewed;
   }

   /**
    * Only the two types that get a child are moved. The checker's offset gets the app bar height
    * added, so 120 plus 56 gives 176.
    */
   private void moveTo(int paramInt) {
      if (this.item.getParallaxType() != ColombiaAdManager.PARALLAX_TYPE.HTML && this.item.getParallaxType() != ColombiaAdManager.PARALLAX_TYPE.STATIC_IMAGE)
         return;
      this.parallaxItemView.setParallaxOffset(paramInt + this.appBarOffset);
   }

   private void setVisibilityListeners() {
      VisibilityTracker.VisibilityChecker.Listener visibilityListener = new VisibilityTracker.VisibilityChecker.Listener() {
         // Called by the checker with the current offset, the percentage of the view shown and the
         // visible time.
         public void onVisibilityChanged(int offset, int percentageViewed, long time) {
            ParallaxAdView.this.moveTo(offset);
            if (ParallaxAdView.this.impressionTracker != null) {
               // Each tracking event fires on either a viewed percentage or a visible time threshold
               Iterator<TrackingEvent> iterator = ParallaxAdView.this.tags.iterator();
               while (iterator.hasNext()) {
                  TrackingEvent trackingEvent = iterator.next();
                  // Events flagged isVisibleForTime are never tracked here. A percentage event
                  // compares percentageViewed with its time field, so a value of 50 fires at 50
                  // percent or more.
                  if (!trackingEvent.isVisibleForTime) {
                     if (trackingEvent.isPercentage && percentageViewed >= trackingEvent.time) {
                        ParallaxAdView.this.impressionTracker.track(new ViewKey(ParallaxAdView.this, trackingEvent), ParallaxAdView.this.item);
                        continue;
                     }
                     if (!trackingEvent.isPercentage && time >= trackingEvent.time)
                        ParallaxAdView.this.impressionTracker.track(new ViewKey(ParallaxAdView.this, trackingEvent), ParallaxAdView.this.item);
                  }
               }
            } else if (percentageViewed >= ParallaxAdView.this.getMinPercentageViewed()) {
               ParallaxAdView.this.item.recordImpression();
            }
         }
      };
      this.visibilityChecker.setVisibilityListener(visibilityListener);
   }

   /**
    * Releases the child's image, and does nothing when there is no child. Exceptions are logged
    * rather than thrown.
    */
   public void clear() {
      try {
         if (this.parallaxItemView != null) {
            this.parallaxItemView.releaseImage();
            return;
         }
      } catch (Exception exception) {
         Log.internal(LOG_TAG, "Exception", exception);
      }
   }

   /**
    * Destroys the child's web view, with the same no-child and logging behaviour as clear.
    */
   public void clearView() {
      try {
         if (this.parallaxItemView != null) {
            this.parallaxItemView.destroyWebView();
            return;
         }
      } catch (Exception exception) {
         Log.internal(LOG_TAG, "Exception", exception);
      }
   }

   /**
    * A non-NativeItem fails the cast, and any Throwable from the commit is swallowed, so failures
    * give no signal. An item without a response is ignored and the previous item stays.
    */
   public void commitItem(Item paramItem) {
      try {
         NativeItem colombiaItem = (NativeItem) paramItem;
         if (colombiaItem.getItemResponse() != null) {
            this.item = colombiaItem;
            commitColombiaItem();
         }
         return;
      } catch (Throwable throwable) {
         return;
      }
   }

   @Override
   public boolean doTranslate() {
      // Serializes calls on this instance and always returns true. Visibility is measured against
      // the root view so the whole window is considered.
      synchronized (this) {
         this.visibilityChecker.checkVisibility(getRootView(), this);
         return true;
      }
   }

   public void onAppBarOffsetChanged(int paramInt) {
      doTranslate();
   }

   @Override
   public void onSizeChanged(int paramInt1, int paramInt2, int paramInt3, int paramInt4) {
      super.onSizeChanged(paramInt1, paramInt2, paramInt3, paramInt4);
      // Re-initializes the child, if one exists, after every size change.
      if (this.parallaxItemView != null)
         this.parallaxItemView.initialize();
   }

   public void setAppBarLayout(AppBarLayout appBarLayout) {
      this.appBarLayout = appBarLayout;
   }

   /**
    * The argument is ignored. The view always uses the internal clickListener, the same one
    * commitColombiaItem sets on the child.
    */
   @Override
   public void setOnClickListener(View.OnClickListener paramOnClickListener) {
      super.setOnClickListener(this.clickListener);
   }

   /**
    * commitColombiaItem reads this view's size and hands it to the child, so it has to be set
    * before commitItem.
    */
   public void setParentScrollableView(View paramView) {
      this.parentScrollableView = paramView;
   }

   /**
    * Clicks that come before any item is committed are ignored. Otherwise the click is reported
    * through performItemClick with false, and exceptions are logged.
    */
   private View.OnClickListener clickListener = new View.OnClickListener() {
      public void onClick(View param1View) {
         try {
            if (ParallaxAdView.this.item == null)
               return;
            ItemEventDispatcher.getInstance().performItemClick(ParallaxAdView.this.item, false);
            return;
         } catch (Exception exception) {
            Log.internal(LOG_TAG, "Exception", exception);
            return;
         }
      }
   };

}
