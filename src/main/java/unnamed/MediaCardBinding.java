/*
 * Binds fifteen item variables (flags, strings and a divider enum) onto the views of a listing
 * card. Each setter stores its value, sets its own bit in pendingFlags, notifies the change and
 * requests a rebind, and setVariable routes generic variable IDs to those setters. executeBindings
 * later takes and clears the bits under the object lock. It derives visibilities and media choices
 * only for the groups whose bits are set and updates just the views that depend on them.
 * invalidateAll marks the whole card for a full rebind, which the constructor does once after
 * caching the views.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.et.fonts.FaustinaBoldTextView;
import com.et.fonts.FaustinaMediumTextView;
import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.models.PrimeHomeListingDivider;

public final class MediaCardBinding extends DataBindingBase2 {
   public final AppCompatImageView audioIcon;
   public final MontserratBoldTextView titleView;
   public final FaustinaBoldTextView headlineSubView;
   public final AppCompatImageView thumbnailView;
   public final LinearLayout leftContainer;
   public final MontserratRegularTextView durationView;
   public final LinearLayout dividerView;
   public final FaustinaMediumTextView headlineView;
   public final RelativeLayout imageRow;
   public final AppCompatImageView imageView;
   public final LottieAnimationView animationView;
   public final LinearLayout liveContainer;
   public final RelativeLayout rightContainer;
   public final MontserratRegularTextView labelView;
   public String duration;
   public Boolean expanded;
   /**
    * Bits 1 through 16384 each belong to one setter, and 32768 (0x8000) forces every view group.
    * Writes in the setters, invalidateAll and executeBindings are made under the instance lock.
    */
   public long pendingFlags;
   public String title;
   public Boolean slideshow;
   public Boolean paused;
   public String label;
   public Boolean webStory;
   public PrimeHomeListingDivider divider;
   public String imageUrl;
   public Boolean photo;
   public Boolean live;
   public Boolean sponsored;
   public String headline;
   public Boolean video;
   public String timestamp;
   /**
    * Places four views found by id into slots 20 to 23 of the 24-slot array built in the
    * constructor; of these, only slot 22 (the Lottie view) is kept as a field.
    */
   public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

   static {
      VIEW_INDEXES.put(R.id.rlMainContainer, 20);
      VIEW_INDEXES.put(R.id.data_container, 21);
      VIEW_INDEXES.put(R.id.lb_gif, 22);
      VIEW_INDEXES.put(R.id.lbLabelLive, 23);
   }

   public final AppCompatImageView mediaIcon;
   public final MontserratSemiBoldTextView topTimestamp;
   public final FrameLayout imageContainer;
   public final AppCompatImageView mediaBadge;
   public final MontserratSemiBoldTextView bottomTimestamp;
   public final ConstraintLayout sponsoredContainer;

   public MediaCardBinding(DataBindingComponent bindingComponent, View root) {
      super(root, 0, bindingComponent);
      // Slots 0 to 19 are read by position below and slots 20 to 23 come from VIEW_INDEXES, so the
      // count 24 must cover both ranges.
      Object[] bindings = mapBindings(bindingComponent, root, 24, null, VIEW_INDEXES);
      this.audioIcon = (AppCompatImageView)bindings[16];
      this.titleView = (MontserratBoldTextView)bindings[17];
      this.headlineSubView = (FaustinaBoldTextView)bindings[6];
      this.thumbnailView = (AppCompatImageView)bindings[3];
      this.leftContainer = (LinearLayout)bindings[1];
      this.durationView = (MontserratRegularTextView)bindings[8];
      this.dividerView = (LinearLayout)bindings[19];
      this.headlineView = (FaustinaMediumTextView)bindings[10];
      this.imageRow = (RelativeLayout)bindings[11];
      this.imageView = (AppCompatImageView)bindings[12];
      this.animationView = (LottieAnimationView)bindings[22];
      this.liveContainer = (LinearLayout)bindings[15];
      this.rightContainer = (RelativeLayout)bindings[7];
      this.labelView = (MontserratRegularTextView)bindings[18];
      // Set to all ones here, then replaced by 0x8000 in invalidateAll at the end of the
      // constructor, so the first executeBindings refreshes every view.
      this.pendingFlags = -1L;
      this.audioIcon.setTag((Object)null);
      this.titleView.setTag((Object)null);
      this.headlineSubView.setTag((Object)null);
      this.thumbnailView.setTag((Object)null);
      this.leftContainer.setTag((Object)null);
      this.durationView.setTag((Object)null);
      this.dividerView.setTag((Object)null);
      this.headlineView.setTag((Object)null);
      this.imageRow.setTag((Object)null);
      this.imageView.setTag((Object)null);
      this.liveContainer.setTag((Object)null);
      ((RelativeLayout)bindings[0]).setTag((Object)null);
      this.mediaIcon = (AppCompatImageView)bindings[13];
      this.mediaIcon.setTag((Object)null);
      this.topTimestamp = (MontserratSemiBoldTextView)bindings[14];
      this.topTimestamp.setTag((Object)null);
      this.imageContainer = (FrameLayout)bindings[2];
      this.imageContainer.setTag((Object)null);
      this.mediaBadge = (AppCompatImageView)bindings[4];
      this.mediaBadge.setTag((Object)null);
      this.bottomTimestamp = (MontserratSemiBoldTextView)bindings[5];
      this.bottomTimestamp.setTag((Object)null);
      this.sponsoredContainer = (ConstraintLayout)bindings[9];
      this.sponsoredContainer.setTag((Object)null);
      this.rightContainer.setTag((Object)null);
      this.labelView.setTag((Object)null);
      this.setRootTag(root);
      // invalidateAll runs last so the rebind it requests only happens once every view field above
      // is assigned.
      this.invalidateAll();
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Assigns rather than ORs: 0x8000 alone is enough because every mask tested in
         // executeBindings includes that bit.
         this.pendingFlags = 32768L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         // Any set bit, including the full-rebind bit, means a binding pass is still due.
         if(this.pendingFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Returns false for every field, so observed-field changes never mark this card dirty.
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // Returns true when variableId is one of the fifteen handled IDs and false otherwise; the
      // value is cast to that setter's type, so a value of the wrong type throws
      // ClassCastException.
      boolean var = true;
      if(636 == variableId) {
         this.setWebStory((Boolean)variable);
      } else if(225 == variableId) {
         this.setHeadline((String)variable);
      } else if(770 == variableId) {
         this.setTimestamp((String)variable);
      } else if(635 == variableId) {
         this.setVideo((Boolean)variable);
      } else if(588 == variableId) {
         this.setSponsored((Boolean)variable);
      } else if(753 == variableId) {
         this.setDivider((PrimeHomeListingDivider)variable);
      } else if(267 == variableId) {
         this.setImageUrl((String)variable);
      } else if(608 == variableId) {
         this.setPhoto((Boolean)variable);
      } else if(561 == variableId) {
         this.setLive((Boolean)variable);
      } else if(17 == variableId) {
         this.setTitle((String)variable);
      } else if(624 == variableId) {
         this.setSlideshow((Boolean)variable);
      } else if(326 == variableId) {
         this.setPaused((Boolean)variable);
      } else if(137 == variableId) {
         this.setLabel((String)variable);
      } else if(756 == variableId) {
         this.setExpanded((Boolean)variable);
      } else {
         // Duration is the last ID checked; an unrecognised ID leaves every field and bit
         // untouched.
         if(63 != variableId) {
            var = false;
            return var;
         }

         this.setDuration((String)variable);
      }

      return var;
   }

   /**
    * Store the field, set the bit under the lock, then notify and request a rebind. Every setter
    * below follows this order with its own bit (here 1) and its own ID (here 636).
    */
   public final void setWebStory(Boolean WebStory) {
      this.webStory = WebStory;
      synchronized(this) {
         this.pendingFlags |= 1L;
      }

      this.notifyPropertyChanged(636);
      super.requestRebind();
   }

   public final void setHeadline(String Headline) {
      this.headline = Headline;
      synchronized(this) {
         this.pendingFlags |= 2L;
      }

      this.notifyPropertyChanged(225);
      super.requestRebind();
   }

   public final void setTimestamp(String Timestamp) {
      this.timestamp = Timestamp;
      synchronized(this) {
         this.pendingFlags |= 4L;
      }

      this.notifyPropertyChanged(770);
      super.requestRebind();
   }

   public final void setVideo(Boolean Video) {
      this.video = Video;
      synchronized(this) {
         this.pendingFlags |= 8L;
      }

      this.notifyPropertyChanged(635);
      super.requestRebind();
   }

   public final void setSponsored(Boolean Sponsored) {
      this.sponsored = Sponsored;
      synchronized(this) {
         this.pendingFlags |= 16L;
      }

      this.notifyPropertyChanged(588);
      super.requestRebind();
   }

   public final void setDivider(PrimeHomeListingDivider Divider) {
      this.divider = Divider;
      synchronized(this) {
         this.pendingFlags |= 32L;
      }

      this.notifyPropertyChanged(753);
      super.requestRebind();
   }

   public final void setImageUrl(String ImageUrl) {
      this.imageUrl = ImageUrl;
      synchronized(this) {
         this.pendingFlags |= 64L;
      }

      this.notifyPropertyChanged(267);
      super.requestRebind();
   }

   public final void setPhoto(Boolean Photo) {
      this.photo = Photo;
      synchronized(this) {
         this.pendingFlags |= 128L;
      }

      this.notifyPropertyChanged(608);
      super.requestRebind();
   }

   public final void setLive(Boolean Live) {
      this.live = Live;
      synchronized(this) {
         this.pendingFlags |= 256L;
      }

      this.notifyPropertyChanged(561);
      super.requestRebind();
   }

   public final void setTitle(String Title) {
      this.title = Title;
      synchronized(this) {
         this.pendingFlags |= 512L;
      }

      this.notifyPropertyChanged(17);
      super.requestRebind();
   }

   public final void setSlideshow(Boolean Slideshow) {
      this.slideshow = Slideshow;
      synchronized(this) {
         this.pendingFlags |= 1024L;
      }

      this.notifyPropertyChanged(624);
      super.requestRebind();
   }

   public final void setPaused(Boolean Paused) {
      this.paused = Paused;
      synchronized(this) {
         this.pendingFlags |= 2048L;
      }

      this.notifyPropertyChanged(326);
      super.requestRebind();
   }

   public final void setLabel(String Label) {
      this.label = Label;
      synchronized(this) {
         this.pendingFlags |= 4096L;
      }

      this.notifyPropertyChanged(137);
      super.requestRebind();
   }

   /**
    * Bit 8192 feeds mask 0xa000, which drives both side containers at once.
    */
   public final void setExpanded(Boolean Expanded) {
      this.expanded = Expanded;
      synchronized(this) {
         this.pendingFlags |= 8192L;
      }

      this.notifyPropertyChanged(756);
      super.requestRebind();
   }

   public final void setDuration(String Duration) {
      this.duration = Duration;
      synchronized(this) {
         this.pendingFlags |= 16384L;
      }

      this.notifyPropertyChanged(63);
      super.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         // Taking and zeroing the bits in one locked step means a setter running during this pass
         // sets a fresh bit and requests another rebind, instead of its change being lost.
         dirtyFlags = this.pendingFlags;
         this.pendingFlags = 0L;
      }

      Boolean webStory = this.webStory;
      String headline = this.headline;
      String timestamp = this.timestamp;
      Boolean video = this.video;
      Boolean sponsored = this.sponsored;
      PrimeHomeListingDivider divider = this.divider;
      String imageUrl = this.imageUrl;
      Boolean photo = this.photo;
      Boolean live = this.live;
      String title = this.title;
      Boolean slideshow = this.slideshow;
      Boolean paused = this.paused;
      String label = this.label;
      Boolean expanded = this.expanded;
      String duration = this.duration;
      // Low bits mark changed variables, 0x8000 a full rebind; higher bits record the branch each visibility took.
      int visibilityDuration = 0;
      boolean isWebStory;
      boolean isVideo;
      // 0x8489 covers full rebind, slideshow (0x400), photo (0x80), video (0x8) and webStory
      // (0x1). The media icon and badge need isWebStory and isVideo whenever any of these change,
      // not only when their own setter ran.
      if((dirtyFlags & 0x8489L) != 0L) {
         isWebStory = ViewDataBinding2.safeUnbox(webStory);
         isVideo = ViewDataBinding2.safeUnbox(video);
      } else {
         isWebStory = false;
         isVideo = false;
      }

      // Visibility values follow View: 8 is GONE and 0 is VISIBLE. An empty or null timestamp
      // hides both timestamp views; for example, "" gives 8 and "2h ago" gives 0.
      long timestampDirty = dirtyFlags & 0x8004L;
      int visibilityTimestamp;
      if(timestampDirty != 0L) {
         boolean timestampEmpty = TextUtils.isEmpty(timestamp);
         if(timestampDirty != 0L) {
            dirtyFlags |= timestampEmpty ? 8388608L : 4194304L;
         }

         visibilityTimestamp = timestampEmpty ? 8 : 0;
      } else {
         visibilityTimestamp = 0;
      }

      // The sponsored container shows only when sponsored unboxes to true; false gives 8.
      long sponsoredDirty = dirtyFlags & 0x8010L;
      int visibilitySponsored;
      if(sponsoredDirty != 0L) {
         boolean isSponsored = ViewDataBinding2.safeUnbox(sponsored);
         if(sponsoredDirty != 0L) {
            dirtyFlags |= isSponsored ? 2097152L : 1048576L;
         }

         if(!isSponsored) {
            visibilitySponsored = 8;
         } else {
            visibilitySponsored = 0;
         }
      } else {
         visibilitySponsored = 0;
      }

      long dividerDirty = dirtyFlags & 0x8020L;
      int visibilityDivider;
      // Only ITEM_DIVIDER shows the divider row. Any other enum value, or null, hides it, since
      // the test is a reference comparison.
      if(dividerDirty != 0L) {
         boolean isItemDivider = divider == PrimeHomeListingDivider.ITEM_DIVIDER;
         if(dividerDirty != 0L) {
            dirtyFlags |= isItemDivider ? 8589934592L : 4294967296L;
         }

         if(!isItemDivider) {
            visibilityDivider = 8;
         } else {
            visibilityDivider = 0;
         }
      } else {
         visibilityDivider = 0;
      }

      // An empty URL hides both the image row and the image container, yet the loaders below are
      // still called with that empty URL.
      long imageDirty = dirtyFlags & 0x8040L;
      int visibilityImage;
      if(imageDirty != 0L) {
         boolean imageUrlEmpty = TextUtils.isEmpty(imageUrl);
         if(imageDirty != 0L) {
            dirtyFlags |= !imageUrlEmpty ? 524288L : 262144L;
         }

         if(imageUrlEmpty) {
            visibilityImage = 8;
         } else {
            visibilityImage = 0;
         }
      } else {
         visibilityImage = 0;
      }

      boolean isSlideshow;
      boolean isPhoto;
      // 0x848b adds headline (0x2) to the media mask, because setHeadlineText also takes isPhoto
      // and isSlideshow and must get current values when only the headline changed.
      if((dirtyFlags & 0x848bL) != 0L) {
         isPhoto = ViewDataBinding2.safeUnbox(photo);
         isSlideshow = ViewDataBinding2.safeUnbox(slideshow);
      } else {
         isPhoto = false;
         isSlideshow = false;
      }

      // The live container shows only when live is true.
      long liveDirty = dirtyFlags & 0x8100L;
      int visibilityLive;
      if(liveDirty != 0L) {
         boolean isLive = ViewDataBinding2.safeUnbox(live);
         if(liveDirty != 0L) {
            dirtyFlags |= isLive ? 131072L : 65536L;
         }

         if(!isLive) {
            visibilityLive = 8;
         } else {
            visibilityLive = 0;
         }
      } else {
         visibilityLive = 0;
      }

      // isPaused falls back to false when its bits are clear, but it is then unused, because the
      // audio icon updates under the same 0x8800 mask.
      boolean isPaused = (dirtyFlags & 0x8800L) != 0L ? ViewDataBinding2.safeUnbox(paused) : false;
      // Label uses 0x9000 (full rebind plus 0x1000): an empty or null label gives 8 and hides
      // labelView.
      long labelDirty = dirtyFlags & 0x9000L;
      int visibilityLabel;
      if(labelDirty != 0L) {
         boolean labelEmpty = TextUtils.isEmpty(label);
         if(labelDirty != 0L) {
            dirtyFlags |= labelEmpty ? 2147483648L : 1073741824L;
         }

         visibilityLabel = labelEmpty ? 8 : 0;
      } else {
         visibilityLabel = 0;
      }

      // Expanded moves the containers in opposite directions: true gives left 0 and right 8, and
      // false gives left 8 and right 0.
      long expandedDirty = dirtyFlags & 0xa000L;
      int visibilityExpandedLeftCont;
      int visibilityExpandedRightCont;
      if(expandedDirty != 0L) {
         boolean isExpanded = ViewDataBinding2.safeUnbox(expanded);
         if(expandedDirty != 0L) {
            dirtyFlags |= isExpanded ? 167772160L : 83886080L;
         }

         visibilityExpandedLeftCont = isExpanded ? 0 : 8;
         visibilityExpandedRightCont = isExpanded ? 8 : 0;
      } else {
         visibilityExpandedLeftCont = 0;
         visibilityExpandedRightCont = 0;
      }

      // visibilityDuration keeps its initial 0 unless duration is empty, in which case it becomes
      // 8.
      long durationDirty = dirtyFlags & 0xc000L;
      if(durationDirty != 0L) {
         boolean durationEmpty = TextUtils.isEmpty(duration);
         if(durationDirty != 0L) {
            dirtyFlags |= !durationEmpty ? 536870912L : 268435456L;
         }

         if(durationEmpty) {
            visibilityDuration = 8;
         }
      }

      // Each view block below is guarded by the same mask that computed its inputs, so the
      // fallback 0 or false values chosen for a clean group never reach a view.
      if((dirtyFlags & 0x8800L) != 0L) {
         AppCompatImageView audioIcon = this.audioIcon;
         // Passes the pause drawable and then the headphone drawable, and setImageByFlag picks
         // between them by isPaused.
         UiHelpers.setImageByFlag(audioIcon, isPaused, DrawableUtils.getDrawable(audioIcon.getContext(), R.drawable.ic_podcast_pause_red),
                 DrawableUtils.getDrawable(this.audioIcon.getContext(), R.drawable.ic_headphone_light_red));
      }

      if((dirtyFlags & 0x8200L) != 0L) {
         TextStyleUtils.setLazyText(this.titleView, title);
      }

      if((dirtyFlags & 0x8002L) != 0L) {
         TextStyleUtils.setLazyText(this.headlineSubView, headline);
      }

      if((dirtyFlags & 0x8040L) != 0L) {
         // The same URL goes to both thumbnailView and imageView through loadImage16x9, while
         // their two parents share visibilityImage.
         UiHelpers.loadImage16x9(this.thumbnailView, imageUrl);
         this.imageRow.setVisibility(visibilityImage);
         UiHelpers.loadImage16x9(this.imageView, imageUrl);
         this.imageContainer.setVisibility(visibilityImage);
      }

      if((dirtyFlags & 0xa000L) != 0L) {
         this.leftContainer.setVisibility(visibilityExpandedLeftCont);
         this.rightContainer.setVisibility(visibilityExpandedRightCont);
      }

      if((dirtyFlags & 0xc000L) != 0L) {
         this.durationView.setVisibility(visibilityDuration);
         TextStyleUtils.setLazyText(this.durationView, duration);
      }

      if((dirtyFlags & 0x8020L) != 0L) {
         this.dividerView.setVisibility(visibilityDivider);
      }

      // The headline text also depends on photo and slideshow, hence mask 0x8482 here against
      // 0x8002 for headlineSubView.
      if((dirtyFlags & 0x8482L) != 0L) {
         TextStyleUtils.setHeadlineText(this.headlineView, headline, isPhoto, isSlideshow);
      }

      if((dirtyFlags & 0x8100L) != 0L) {
         this.liveContainer.setVisibility(visibilityLive);
      }

      // Priority runs slideshow, then video, then webStory: with slideshow and video both true the
      // slideshow icon wins, and with none true the icon is GONE. Visibility is reset to VISIBLE
      // first, so an icon hidden by an earlier pass reappears.
      if((dirtyFlags & 0x8409L) != 0L) {
         AppCompatImageView mediaIcon = this.mediaIcon;
         mediaIcon.setVisibility(View.VISIBLE);
         if(isSlideshow) {
            mediaIcon.setImageResource(R.drawable.icon_red_slideshow);
         } else if(isVideo) {
            mediaIcon.setImageResource(R.drawable.icon_play_video);
         } else if(isWebStory) {
            mediaIcon.setImageResource(R.drawable.icon_red_webstories);
         } else {
            mediaIcon.setVisibility(View.GONE);
         }
      }

      if((dirtyFlags & 0x8004L) != 0L) {
         // Top and bottom timestamps share one visibility value and the same text.
         this.topTimestamp.setVisibility(visibilityTimestamp);
         TextStyleUtils.setLazyText(this.topTimestamp, timestamp);
         this.bottomTimestamp.setVisibility(visibilityTimestamp);
         TextStyleUtils.setLazyText(this.bottomTimestamp, timestamp);
      }

      if((dirtyFlags & 0x8489L) != 0L) {
         // The badge receives all four media flags; photo is included here even though mediaIcon
         // ignores it.
         UiHelpers.setMediaTypeIcon(this.mediaBadge, isPhoto, isSlideshow, isVideo, isWebStory);
      }

      if((dirtyFlags & 0x8010L) != 0L) {
         this.sponsoredContainer.setVisibility(visibilitySponsored);
      }

      if((dirtyFlags & 0x9000L) != 0L) {
         this.labelView.setVisibility(visibilityLabel);
         TextStyleUtils.setLazyText(this.labelView, label);
      }

   }
}
