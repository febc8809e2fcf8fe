/*
 * Data-binding class for a story detail layout. Six setters store author, title, an image adapter,
 * two Boolean flags and date text; each marks its own dirty bit and requests a rebind.
 * executeBindings later turns the set bits into visibility, text and adapter updates on the bound
 * views. A full invalidation sets bit 0x80, which every update mask includes, so the first pass
 * after construction refreshes all of them.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.et.fonts.FaustinaRegularTextView;
import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;

public final class StoryDetailBinding extends StoryHeaderBinding2 {
   /**
    * Maps the layout ids of the close, save and reset buttons and of two plain views to binding
    * slots 6 to 10, which the constructor hands to the superclass.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags = -1L;

   static {
      sViewsWithIds.put(R.id.btn_close, 6);
      sViewsWithIds.put(R.id.view, 7);
      sViewsWithIds.put(R.id.view1, 8);
      sViewsWithIds.put(R.id.btn_save, 9);
      sViewsWithIds.put(R.id.btn_reset, 10);
   }

   public StoryDetailBinding(DataBindingComponent component, View view) {
      // mapBindings fills 11 slots from the root view tree, with slot 0 being the root
      // ConstraintLayout.
      this(component, view, ViewDataBinding2.mapBindings(component, view, 11, null, sViewsWithIds));
   }

   private StoryDetailBinding(DataBindingComponent component, View view, Object[] bindings) {
      super(component, view, (AppCompatImageView) bindings[6], (MontserratRegularTextView) bindings[10],
            (MontserratSemiBoldTextView) bindings[9], (FaustinaRegularTextView) bindings[2], (MontserratBoldTextView) bindings[1],
            (ProgressBar) bindings[3], (RecyclerView) bindings[5], (MontserratRegularTextView) bindings[4], (View) bindings[7],
            (View) bindings[8]);
      this.bodyText.setTag(null);
      this.ctaText.setTag(null);
      ((ConstraintLayout) bindings[0]).setTag(null);
      this.progressBar.setTag(null);
      this.commentList.setTag(null);
      this.footerText.setTag(null);
      this.setRootTag(view);
      this.invalidateAll();
   }

   @Override
   public final void setTitle(String title) {
      this.title = title;
      synchronized (this) {
         this.mDirtyFlags |= 2L;
      }
      this.notifyPropertyChanged(80);
      super.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      // Taking and zeroing the flags under the lock lets a setter called during this pass leave
      // its bit for a later rebind instead of losing it.
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      String author = this.author;
      String title = this.title;
      SearchFieldAdapter image = this.image;
      Boolean isBookmarked = this.isBookmarked;
      Boolean isShared = this.isShared;
      String dateText = this.dateText;
      // Bit 1 (author) or 0x80 recomputes the body text visibility: GONE (8) when author is null
      // or empty, VISIBLE (0) otherwise.
      long authorFlags = dirtyFlags & 0x81L;
      int footerVisibility = 8;
      boolean hasDateText = false;
      int authorVisibility;
      if (authorFlags != 0L) {
         boolean hasAuthor = (author != null ? author.length() : 0) > 0;
         if (authorFlags != 0L) {
            dirtyFlags |= hasAuthor ? 2048L : 1024L;
         }
         if (!hasAuthor) {
            authorVisibility = 8;
         } else {
            authorVisibility = 0;
         }
      } else {
         authorVisibility = 0;
      }
      // isBookmarked drives the progress bar: false hides it with 8, and true shows it.
      long bookmarkedFlags = dirtyFlags & 0x88L;
      int progressVisibility;
      if (bookmarkedFlags != 0L) {
         boolean bookmarked = ViewDataBinding2.safeUnbox(isBookmarked);
         if (bookmarkedFlags != 0L) {
            dirtyFlags |= bookmarked ? 32768L : 16384L;
         }
         if (!bookmarked) {
            progressVisibility = 8;
         } else {
            progressVisibility = 0;
         }
      } else {
         progressVisibility = 0;
      }
      // isShared sets the footer visibility the same way, starting at 8 and switching to 0 only
      // when shared.
      long sharedFlags = dirtyFlags & 0x90L;
      if (sharedFlags != 0L) {
         boolean shared = ViewDataBinding2.safeUnbox(isShared);
         if (sharedFlags != 0L) {
            dirtyFlags |= shared ? 512L : 256L;
         }
         if (shared) {
            footerVisibility = 0;
         }
      } else {
         footerVisibility = 0;
      }
      // Bit 0x40 or 0x80 checks the date text, and TextUtils.isEmpty treats null as empty too.
      long dateFlags = dirtyFlags & 0xc0L;
      if (dateFlags != 0L) {
         boolean empty = TextUtils.isEmpty(dateText);
         hasDateText = !empty;
         if (dateFlags != 0L) {
            dirtyFlags |= !empty ? 8192L : 4096L;
         }
      }
      // An empty or null date shows the someting_went_wrong string resource in the footer instead;
      // when neither bit is set, dateText becomes null and the footer text is left untouched.
      long footerTextFlags = dirtyFlags & 0xc0L;
      if (footerTextFlags != 0L) {
         if (!hasDateText) {
            dateText = this.footerText.getResources().getString(R.string.someting_went_wrong);
         }
      } else {
         dateText = null;
      }
      // Each view is written only when its own bit or 0x80 is set; for example, setTitle alone
      // leaves flags at 2, so only ctaText gets new text.
      if ((0x81L & dirtyFlags) != 0L) {
         this.bodyText.setVisibility(authorVisibility);
         TextStyleUtils.setLazyText(this.bodyText, author);
      }
      if ((0x82L & dirtyFlags) != 0L) {
         TextStyleUtils.setLazyText(this.ctaText, title);
      }
      if ((dirtyFlags & 0x88L) != 0L) {
         this.progressBar.setVisibility(progressVisibility);
      }
      if ((0x84L & dirtyFlags) != 0L) {
         // On bit 4 or 0x80, the adapter held in image goes to commentList.
         CheckUtils.setAdapter(this.commentList, image);
      }
      if ((dirtyFlags & 0x90L) != 0L) {
         this.footerText.setVisibility(footerVisibility);
      }
      if (footerTextFlags != 0L) {
         TextStyleUtils.setLazyText(this.footerText, dateText);
      }
   }

   @Override
   public final void setAuthor(String author) {
      this.author = author;
      synchronized (this) {
         this.mDirtyFlags |= 1L;
      }
      this.notifyPropertyChanged(81);
      super.requestRebind();
   }

   @Override
   public final void setDateText(String dateText) {
      this.dateText = dateText;
      synchronized (this) {
         this.mDirtyFlags |= 0x40L;
      }
      this.notifyPropertyChanged(158);
      super.requestRebind();
   }

   @Override
   public final void setBookmarked(Boolean isBookmarked) {
      this.isBookmarked = isBookmarked;
      synchronized (this) {
         this.mDirtyFlags |= 8L;
      }
      this.notifyPropertyChanged(320);
      super.requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void setImage(SearchFieldAdapter image) {
      this.image = image;
      synchronized (this) {
         this.mDirtyFlags |= 4L;
      }
      this.notifyPropertyChanged(547);
      super.requestRebind();
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // This assigns rather than ORs, so only the full-refresh bit remains, and every mask in
         // executeBindings contains that bit.
         this.mDirtyFlags = 128L;
      }
      this.requestRebind();
   }

   @Override
   public final void setShared(Boolean isShared) {
      this.isShared = isShared;
      synchronized (this) {
         this.mDirtyFlags |= 0x10L;
      }
      this.notifyPropertyChanged(579);
      super.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Each handled id matches the one its setter passes to notifyPropertyChanged; an unknown id
      // returns false.
      if (81 == variableId) {
         this.setAuthor((String) value);
         return true;
      }
      if (80 == variableId) {
         this.setTitle((String) value);
         return true;
      }
      if (547 == variableId) {
         this.setImage((SearchFieldAdapter) value);
         return true;
      }
      if (320 == variableId) {
         this.setBookmarked((Boolean) value);
         return true;
      }
      if (579 == variableId) {
         this.setShared((Boolean) value);
         return true;
      }
      if (777 == variableId) {
         // accepted but not bound by this layout
         ScreenerFieldsViewModel viewModel = (ScreenerFieldsViewModel) value;
         return true;
      }
      if (158 == variableId) {
         this.setDateText((String) value);
         return true;
      }
      return false;
   }
}
