/*
 * Data binding for a followed-topic row, with a switch, two text views and a divider. The views
 * are redrawn from two variables: a followed flag and a topic item. Each setter sets a bit in
 * dirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * object's lock and updates only the views whose inputs changed. The constructor calls
 * invalidateAll, so the first pass fills every view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.FaustinaMediumTextView;
import com.et.fonts.FaustinaRegularTextView;
import com.et.reader.activities.R;
import com.et.reader.bookmarks.models.FollowedTopicResponseItem;

public final class FollowedTopicItemBinding extends FollowedTopicBinding {
   /**
    * Bit 1 is followed, bit 2 is topic and bit 32 is the full refresh set by invalidateAll; 64 and
    * 128 are only ever set on the local copy in executeBindings.
    */
   public long dirtyFlags;
   public final View dividerView;
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();

   static {
      // Gives the switch's id slot 4 in the array that mapBindings fills.
      sViewsWithIds.put(R.id.topic_switch, 4);
   }

   public FollowedTopicItemBinding(DataBindingComponent component, View root) {
      // Five slots: 0 is the root layout, 1 and 2 the text views, 3 the divider and 4 the switch.
      this(component, root, DataBindingBase2.mapBindings(component, root, 5, null, sViewsWithIds));
   }

   // The views are looked up once and shared between both constructors.
   private FollowedTopicItemBinding(DataBindingComponent component, View root, Object[] bindings) {
      super(component, root, (SwitchCompat) bindings[4], (FaustinaRegularTextView) bindings[2], (FaustinaMediumTextView) bindings[1]);
      this.dirtyFlags = -1L;
      ((ConstraintLayout) bindings[0]).setTag(null);
      View divider = (View) bindings[3];
      this.dividerView = divider;
      divider.setTag(null);
      this.titleView.setTag(null);
      this.subtitleView.setTag(null);
      this.setRootTag(root);
      // Replaces the -1 set above with the single full-refresh bit and schedules the first binding
      // pass.
      this.invalidateAll();
   }

   @Override
   public final void setFollowed(Boolean followed) {
      this.followed = followed;
      // The bit is set under the same lock that executeBindings uses to read and clear the flags,
      // so no update is lost between the two.
      synchronized (this) {
         this.dirtyFlags |= 1L;
      }

      // 317 is the id that setVariable routes to this setter.
      this.notifyPropertyChanged(317);
      super.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long dirty;
      synchronized (this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      Boolean followed = this.followed;
      FollowedTopicResponseItem topic = this.topic;
      // 33 is bit 1 (followed) plus bit 32 (full refresh), so the divider is recomputed when
      // followed changes or when everything is invalidated.
      long followedDirty = 33L & dirty;
      int dividerVisibility = 0;
      if (followedDirty != 0L) {
         boolean isFollowed = DataBindingBase2.safeUnbox(followed);
         if (followedDirty != 0L) {
            if (isFollowed) {
               dirty |= 128L;
            } else {
               dirty |= 64L;
            }
         }

         // A followed topic hides the divider with 8 (View.GONE); otherwise the visibility stays 0
         // (View.VISIBLE). For example, followed = true gives GONE.
         if (isFollowed) {
            dividerVisibility = 8;
         }
      }

      // 34 is bit 2 (topic) plus bit 32, so the texts refresh on a topic change or a full refresh;
      // a null topic sets both texts to null.
      long topicDirty = 34L & dirty;
      String displayName;
      String description;
      if (topicDirty != 0L && topic != null) {
         displayName = topic.getDisplayName();
         description = topic.getDescription();
      } else {
         displayName = null;
         description = null;
      }

      if ((dirty & 33L) != 0L) {
         this.dividerView.setVisibility(dividerVisibility);
      }

      if (topicDirty != 0L) {
         // The topic's description goes to titleView and its display name to subtitleView.
         TextStyleUtils.setLazyText(this.titleView, description);
         TextStyleUtils.setLazyText(this.subtitleView, displayName);
      }

   }

   @Override
   public final void setTopic(FollowedTopicResponseItem topic) {
      this.topic = topic;
      synchronized (this) {
         this.dirtyFlags |= 2L;
      }

      // 514 is the id that setVariable routes to this setter.
      this.notifyPropertyChanged(514);
      super.requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         // Bindings are pending while any dirty bit is set; the flags are read under the setters'
         // lock.
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // The flags are overwritten rather than ORed, and bit 32 alone meets both the 33 and 34
         // masks in executeBindings, so both views are redrawn.
         this.dirtyFlags = 32L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields are tracked, so field changes never trigger a rebind.
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // Only ids 317 and 514 change state. Ids 739, 660 and 740 are accepted and their values
      // dropped, although the casts still throw on a wrong type. Any other id returns false.
      if (317 == variableId) {
         this.setFollowed((Boolean) variable);
         return true;
      }

      if (514 == variableId) {
         this.setTopic((FollowedTopicResponseItem) variable);
         return true;
      }

      if (739 == variableId) {
         String text = (String) variable;
         return true;
      }

      if (660 == variableId) {
         Boolean flag = (Boolean) variable;
         return true;
      }

      if (740 == variableId) {
         String text = (String) variable;
         return true;
      }

      return false;
   }
}
