/*
 * Binds an article row of 17 views to five variables (video flag, summary, shareable flag,
 * headline, expanded flag) and to an included divider layout. Each setter stores its value, sets
 * one bit in dirtyFlags under the object lock and asks for a rebind. executeBindings later takes
 * and clears those bits, works out visibilities only for the groups whose bits are set, and pushes
 * them to the views. invalidateAll sets the one bit that every group tests, so a full pass runs
 * after construction. Lifecycle owner, invalidation, pending checks and execution are all
 * forwarded to the included divider binding.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.FaustinaBoldTextView;
import com.et.fonts.FaustinaMediumTextView;
import com.et.fonts.FaustinaRegularTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;

import in.slike.player.ui.views.PlayerView;

public final class ArticleItemBinding4 extends DataBindingBase2 {
   /**
    * Both static tables are built in the static block and handed to mapBindings to fill the
    * 17-slot view array.
    */
   public static final IncludedLayouts includedLayouts;
   public static final SparseIntArray viewIdMap;
   /**
    * Holds bindings[11], the player container, not bindings[0], the layout's root view.
    */
   public final ConstraintLayout rootLayout;
   public final MontserratRegularTextView headlineText;
   public final FaustinaRegularTextView dateText;
   public final FrameLayout mediaContainer;
   public final FaustinaBoldTextView summaryText;
   public final AppCompatImageView shareIcon;
   public final AppCompatImageView bookmarkIcon;
   public final DividerBinding sectionIncludeBinding;
   public final ProgressBar progressBar;
   public final RelativeLayout playerLayout;
   public final AppCompatImageView shareButton;
   public final FaustinaMediumTextView sourceText;
   public final PlayerView playerView;
   /**
    * These five values are read only inside executeBindings; the setters below write them.
    */
   public String headlineValue;
   public String summaryValue;
   public Boolean isShareable;
   public Boolean isExpanded;
   public Boolean isVideoArticle;
   /**
    * Bit meanings: 1 divider field change, 2 video flag, 4 summary, 8 shareable, 16 headline, 32
    * expanded, 64 full invalidation. Read and written only while holding this object's lock.
    */
   public long dirtyFlags;

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      // The bits are copied and cleared in one locked step, so a setter running during the pass
      // marks bits for the next pass instead of losing them.
      synchronized(this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      Boolean videoArticle = this.isVideoArticle;
      String summary = this.summaryValue;
      Boolean shareable = this.isShareable;
      String headline = this.headlineValue;
      Boolean expanded = this.isExpanded;
      // 74 is 64|8|2, meaning the video flag, the shareable flag or a full pass.
      long videoFlags = dirtyFlags & 74L;
      // 8 is View.GONE and 0 is View.VISIBLE in every visibility value below.
      int gone = 8;
      boolean notVideo;
      int mediaVisibility;
      int shareIconVisibility;
      if (videoFlags != 0L) {
         boolean isVideo = DataBindingBase2.safeUnbox(videoArticle);
         notVideo = !isVideo;
         if (videoFlags != 0L) {
            if (!isVideo) {
               // Bit 2048 records the video branch; the block further down tests it to read
               // shareable again for the bookmark.
               dirtyFlags |= 4096L;
            } else {
               dirtyFlags |= 2048L;
            }
         }

         if ((dirtyFlags & 66L) != 0L) {
            dirtyFlags |= !isVideo ? 1114112L : 557056L;
         }

         if ((dirtyFlags & 66L) != 0L) {
            // Example: video true gives mediaContainer 0 (visible) and shareIcon 8 (gone); video
            // false gives the reverse.
            mediaVisibility = !isVideo ? 8 : 0;
            if (!isVideo) {
               shareIconVisibility = 0;
            } else {
               shareIconVisibility = 8;
            }
         } else {
            // These placeholders are never applied, because the apply blocks below test the same
            // masks that guard the computation.
            shareIconVisibility = 0;
            mediaVisibility = 0;
         }
      } else {
         shareIconVisibility = 0;
         mediaVisibility = 0;
         // notVideo is read only under mask 74, the same mask under which it is computed. None of
         // the bits ORed into dirtyFlags here touch 2, 8 or 64.
         notVideo = false;
      }

      // 72 is 64|8, meaning the shareable flag or a full pass.
      long shareFlags = dirtyFlags & 72L;
      int showBookmark = 1;
      int shareableValue;
      int progressVisibility;
      if (shareFlags != 0L) {
         if (DataBindingBase2.safeUnbox(shareable)) {
            shareableValue = 1;
         } else {
            shareableValue = 0;
         }

         if (shareFlags != 0L) {
            if (shareableValue != 0) {
               dirtyFlags |= 1024L;
            } else {
               dirtyFlags |= 512L;
            }
         }

         // Shareable true shows the progressBar; false hides it with GONE.
         progressVisibility = shareableValue != 0 ? 0 : 8;
      } else {
         shareableValue = 0;
         progressVisibility = 0;
      }

      // 96 is 64|32, meaning the expanded flag or a full pass.
      long expandedFlags = dirtyFlags & 96L;
      int dateVisibility;
      int sourceVisibility;
      if (expandedFlags != 0L) {
         boolean isExpandedValue = DataBindingBase2.safeUnbox(expanded);
         if (expandedFlags != 0L) {
            dirtyFlags |= !isExpandedValue ? 262400L : 131200L;
         }

         // Expanded true shows dateText and hides sourceText; false does the reverse.
         dateVisibility = !isExpandedValue ? 8 : 0;
         sourceVisibility = !isExpandedValue ? 0 : 8;
      } else {
         sourceVisibility = 0;
         dateVisibility = 0;
      }

      // If only the video bit (2) changed, the shareable block above did not run and
      // shareableValue is still 0. For a video article bit 2048 is set, so shareable is read here.
      // Example: setVideoArticle(true) alone, with shareable true, still leaves the bookmark
      // visible.
      if ((dirtyFlags & 2048L) != 0L) {
         if (DataBindingBase2.safeUnbox(shareable)) {
            shareableValue = 1;
         } else {
            shareableValue = 0;
         }

         if ((dirtyFlags & 72L) != 0L) {
            if (shareableValue != 0) {
               dirtyFlags |= 1024L;
            } else {
               dirtyFlags |= 512L;
            }
         }
      }

      // The bookmark shows for non-video articles, otherwise only when shareable
      long bookmarkFlags = dirtyFlags & 74L;
      int bookmarkVisibility;
      if (bookmarkFlags != 0L) {
         if (!notVideo) {
            showBookmark = shareableValue;
         }

         if (bookmarkFlags != 0L) {
            dirtyFlags |= showBookmark != 0 ? 16384L : 8192L;
         }

         // Example: a video article that is not shareable gives showBookmark 0, so the bookmark is
         // GONE.
         bookmarkVisibility = showBookmark != 0 ? 0 : gone;
      } else {
         bookmarkVisibility = 0;
      }

      // Each apply block tests its own source bit plus 64, so a setter refreshes only its own
      // views. A full pass refreshes all of them.
      if ((dirtyFlags & 80L) != 0L) {
         TextStyleUtils.setLazyText(this.headlineText, headline);
      }

      if ((dirtyFlags & 96L) != 0L) {
         this.dateText.setVisibility(dateVisibility);
         this.sourceText.setVisibility(sourceVisibility);
      }

      if ((dirtyFlags & 66L) != 0L) {
         this.mediaContainer.setVisibility(mediaVisibility);
         this.shareIcon.setVisibility(shareIconVisibility);
         // playerLayout always takes the same visibility as shareIcon.
         this.playerLayout.setVisibility(shareIconVisibility);
      }

      if ((dirtyFlags & 68L) != 0L) {
         TextStyleUtils.setLazyText(this.summaryText, summary);
      }

      if ((dirtyFlags & 74L) != 0L) {
         this.bookmarkIcon.setVisibility(bookmarkVisibility);
      }

      if ((dirtyFlags & 72L) != 0L) {
         this.progressBar.setVisibility(progressVisibility);
      }

      // The included divider's bindings run at the end of every pass, whatever the flags.
      DataBindingBase2.executeBindingsOn(this.sectionIncludeBinding);
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      // The included layout is given the same lifecycle owner as this binding.
      this.sectionIncludeBinding.setLifecycleOwner(lifecycleOwner);
   }

   public final void setVideoArticle(Boolean videoArticle) {
      this.isVideoArticle = videoArticle;
      synchronized(this) {
         this.dirtyFlags |= 2L;
      }

      // 602 is the same id that setVariable dispatches to this setter.
      super.notifyPropertyChanged(602);
      super.requestRebind();
   }

   public final void setSummary(String summary) {
      this.summaryValue = summary;
      synchronized(this) {
         this.dirtyFlags |= 4L;
      }

      super.notifyPropertyChanged(212);
      super.requestRebind();
   }

   public final void setShareable(Boolean shareable) {
      this.isShareable = shareable;
      synchronized(this) {
         this.dirtyFlags |= 8L;
      }

      super.notifyPropertyChanged(611);
      super.requestRebind();
   }

   public final void setHeadline(String headline) {
      this.headlineValue = headline;
      synchronized(this) {
         this.dirtyFlags |= 16L;
      }

      super.notifyPropertyChanged(109);
      super.requestRebind();
   }

   public final void setExpanded(Boolean expanded) {
      this.isExpanded = expanded;
      synchronized(this) {
         this.dirtyFlags |= 32L;
      }

      super.notifyPropertyChanged(575);
      super.requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         // Pending when this binding has dirty bits or the included divider reports pending work.
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      if (this.sectionIncludeBinding.hasPendingBindings()) {
         return true;
      }

      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // This is a plain assignment, not an OR, so it drops any other bits. That is harmless
         // because 64 is part of every apply mask.
         this.dirtyFlags = 64L;
      }

      this.sectionIncludeBinding.invalidateAll();
      super.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Only local field 0 with property id 0 is handled; it sets bit 1 and reports the change.
      // Every other combination returns false.
      if (localFieldId != 0) {
         return false;
      }

      DividerBinding sectionInclude = (DividerBinding) object;
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 1L;
            return true;
         }
      }

      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // The ids match those the setters notify. A value of the wrong type fails the cast with
      // ClassCastException.
      if (602 == variableId) {
         this.setVideoArticle((Boolean) variable);
         return true;
      } else if (212 == variableId) {
         this.setSummary((String) variable);
         return true;
      } else if (611 == variableId) {
         this.setShareable((Boolean) variable);
         return true;
      } else if (109 == variableId) {
         this.setHeadline((String) variable);
         return true;
      } else if (575 == variableId) {
         this.setExpanded((Boolean) variable);
         return true;
      } else {
         return false;
      }
   }

   static {
      // Seventeen slots in all. The include entry for slot 0 puts the section_divider_item layout
      // at binding index 10.
      IncludedLayouts layouts = new IncludedLayouts(17);
      includedLayouts = layouts;
      String[] includeNames = new String[]{"section_divider_item"};
      layouts.setIncludes(0, includeNames, new int[]{10}, new int[]{R.layout.section_divider_item});
      SparseIntArray ids = new SparseIntArray();
      viewIdMap = ids;
      // Views with no bound expressions are mapped by resource id to indices 11–16, so the
      // constructor can fetch them from the array.
      ids.put(R.id.clPlayerView, 11);
      ids.put(R.id.rlPlayerView, 12);
      ids.put(R.id.videoSurfaceView, 13);
      ids.put(R.id.clDescription, 14);
      ids.put(R.id.rlDescription, 15);
      ids.put(R.id.shareArticle, 16);
   }

   public ArticleItemBinding4(DataBindingComponent bindingComponent, View root) {
      // mapBindings fills the 17-entry array that the private constructor unpacks by index.
      this(bindingComponent, root, DataBindingBase2.mapBindings(bindingComponent, root, 17, includedLayouts, viewIdMap));
   }

   private ArticleItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(root, 1, bindingComponent);
      ConstraintLayout descriptionLayout = (ConstraintLayout) bindings[14];
      ConstraintLayout playerContainer = (ConstraintLayout) bindings[11];
      MontserratRegularTextView headline = (MontserratRegularTextView) bindings[9];
      FaustinaRegularTextView date = (FaustinaRegularTextView) bindings[7];
      FrameLayout media = (FrameLayout) bindings[2];
      FaustinaBoldTextView summary = (FaustinaBoldTextView) bindings[6];
      AppCompatImageView share = (AppCompatImageView) bindings[4];
      AppCompatImageView bookmark = (AppCompatImageView) bindings[3];
      DividerBinding divider = (DividerBinding) bindings[10];
      ProgressBar progress = (ProgressBar) bindings[5];
      RelativeLayout descriptionRow = (RelativeLayout) bindings[15];
      RelativeLayout player = (RelativeLayout) bindings[1];
      RelativeLayout playerRow = (RelativeLayout) bindings[12];
      AppCompatImageView shareArticle = (AppCompatImageView) bindings[16];
      FaustinaMediumTextView source = (FaustinaMediumTextView) bindings[8];
      PlayerView videoSurface = (PlayerView) bindings[13];
      this.rootLayout = playerContainer;
      this.headlineText = headline;
      this.dateText = date;
      this.mediaContainer = media;
      this.summaryText = summary;
      this.shareIcon = share;
      this.bookmarkIcon = bookmark;
      this.sectionIncludeBinding = divider;
      this.progressBar = progress;
      this.playerLayout = player;
      this.shareButton = shareArticle;
      this.sourceText = source;
      this.playerView = videoSurface;
      // The -1 is overwritten with 64 by the invalidateAll call at the end of the constructor.
      this.dirtyFlags = -1L;
      this.headlineText.setTag((Object)null);
      this.dateText.setTag((Object)null);
      this.mediaContainer.setTag((Object)null);
      this.summaryText.setTag((Object)null);
      this.shareIcon.setTag((Object)null);
      this.bookmarkIcon.setTag((Object)null);
      super.setContainedBinding(this.sectionIncludeBinding);
      ((ConstraintLayout) bindings[0]).setTag((Object)null);
      this.progressBar.setTag((Object)null);
      this.playerLayout.setTag((Object)null);
      this.sourceText.setTag((Object)null);
      super.setRootTag(root);
      // Queues the first full binding pass, because 64 is in every mask.
      invalidateAll();
   }

}
