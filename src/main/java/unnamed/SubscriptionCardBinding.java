/*
 * Data-binding class for a subscription card: it maps the inflated views, keeps one dirty bit per
 * bound variable, and pushes variable values into those views. Each setter stores its value, sets
 * its bit under the lock, notifies the property id and requests a rebind. executeBindings then
 * takes and clears the bits and refreshes only the views whose masks overlap them. invalidateAll
 * sets 0x800000, a bit that every mask contains, so the first pass after construction refreshes
 * every view. The link text, a title with an inline icon, and the visibility of the link and of
 * one medium label are derived here.
 */
package unnamed;
import com.et.reader.analytics.GaModel;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.UnderlineSpan;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;

public final class SubscriptionCardBinding extends ListItemBinding2 {
   /**
    * Maps layout ids of views that have no binding expressions to their slots in the bindings
    * array; only the benefits container, at slot 14, is listed.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * All bits start set, so the binding counts as pending until the first executeBindings clears
    * them.
    */
   public long mDirtyFlags = -1L;
   public final RelativeLayout rootLayout;
   public final AppCompatImageView topIcon;
   public final AppCompatImageView bottomIcon;
   public final MontserratBoldTextView secondaryLabel;
   public final MontserratBoldTextView tertiaryLabel;

   static {
      sViewsWithIds.put(R.id.benefits_container, 14);
   }

   public SubscriptionCardBinding(DataBindingComponent component, View view) {
      // The 15 slots cover indexes 0 to 14: slot 0 is the root ScrollView and the others are the
      // card's views, passed to the superclass or kept in the fields below.
      this(component, view, ViewDataBinding.mapBindings(component, view, 15, null, sViewsWithIds));
   }

   private SubscriptionCardBinding(DataBindingComponent component, View view, Object[] bindings) {
      super(component, view, (MontserratRegularTextView)bindings[11], (LinearLayout)bindings[14], (AppCompatImageView)bindings[2],
            (LinearLayout)bindings[5], (MontserratBoldTextView)bindings[3], (MontserratMediumTextView)bindings[9],
            (MontserratMediumTextView)bindings[10], (MontserratMediumTextView)bindings[4], (MontserratBoldTextView)bindings[8]);
      // Tags used to locate views during mapping are cleared once the views are found; the root
      // view instead receives this binding as its tag through setRootTag.
      this.linkTextView.setTag(null);
      this.iconView.setTag(null);
      this.contentLayout.setTag(null);
      ((ScrollView)bindings[0]).setTag(null);
      this.rootLayout = (RelativeLayout)bindings[1];
      this.rootLayout.setTag(null);
      this.topIcon = (AppCompatImageView)bindings[12];
      this.topIcon.setTag(null);
      this.bottomIcon = (AppCompatImageView)bindings[13];
      this.bottomIcon.setTag(null);
      this.secondaryLabel = (MontserratBoldTextView)bindings[6];
      this.secondaryLabel.setTag(null);
      this.tertiaryLabel = (MontserratBoldTextView)bindings[7];
      this.tertiaryLabel.setTag(null);
      this.primeTitleView.setTag(null);
      this.mediumLabelA.setTag(null);
      this.mediumLabelB.setTag(null);
      this.mediumLabelC.setTag(null);
      this.boldLabel.setTag(null);
      this.setRootTag(view);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      // The flags are swapped for zero under the lock. A setter that runs during the pass sets
      // fresh bits and triggers a later rebind, so its change is not lost.
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      String primeTitle = this.primeTitle;
      String tertiaryText = this.tertiaryText;
      String linkText = this.linkText;
      String contentBackground = this.contentBackground;
      String mediumTextC = this.mediumTextC;
      String iconUrl = this.iconUrl;
      String bottomIconUrl = this.bottomIconUrl;
      String linkPrefix = this.linkPrefix;
      String secondaryText = this.secondaryText;
      Boolean showLink = this.showLink;
      String headerBackground = this.headerBackground;
      String mediumTextA = this.mediumTextA;
      String topIconUrl = this.topIconUrl;
      String boldText = this.boldText;
      String mediumTextB = this.mediumTextB;
      // Each bit in the dirty flags marks a bound variable that changed since the last pass.
      long mediumTextCFlags = dirtyFlags & 0x800040L;
      int gone = 8;
      int mediumTextCVisibility;
      // The mask 0x800040 is the mediumTextC bit plus the full-refresh bit. A null or empty text
      // gives GONE (8); any other text gives VISIBLE (0).
      if (mediumTextCFlags != 0L) {
         boolean empty = TextUtils.isEmpty(mediumTextC);
         if (mediumTextCFlags != 0L) {
            // Records which branch was taken in bits above the full-refresh bit: 0x2000000 for
            // empty, 0x1000000 otherwise.
            dirtyFlags |= empty ? 33554432L : 16777216L;
         }

         mediumTextCVisibility = empty ? 8 : 0;
      } else {
         mediumTextCVisibility = 0;
      }

      long showLinkFlags = dirtyFlags & 0x802000L;
      int linkVisibility;
      if (showLinkFlags != 0L) {
         // safeUnbox turns a null showLink into false, so an unset flag hides the link view with
         // GONE instead of failing.
         boolean show = ViewDataBinding.safeUnbox(showLink);
         if (showLinkFlags != 0L) {
            dirtyFlags |= show ? 134217728L : 67108864L;
         }

         linkVisibility = show ? 0 : gone;
      } else {
         linkVisibility = 0;
      }

      // Each per-variable mask combines that variable's bit with 0x800000; for example,
      // mediumTextB's bit 0x400000 gives 0xc00000.
      long headerBackgroundFlags = dirtyFlags & 0x810000L;
      long mediumTextAFlags = dirtyFlags & 0x840000L;
      long topIconFlags = dirtyFlags & 0x900000L;
      long boldTextFlags = dirtyFlags & 0xa00000L;
      long mediumTextBFlags = dirtyFlags & 0xc00000L;
      if ((dirtyFlags & 0x802000L) != 0L) {
         this.linkTextView.setVisibility(linkVisibility);
      }

      // The mask 0x828808 joins linkText (0x8), linkPrefix (0x800), gaModel (0x8000), the paywall
      // handler (0x20000) and the full-refresh bit, so the link text is rebuilt when any of them
      // changes.
      if ((dirtyFlags & 0x828808L) != 0L) {
         MontserratRegularTextView linkView = this.linkTextView;
         String fullText = TripleConcat.join(linkPrefix, " ", linkText);
         SpannableString string = new SpannableString(fullText);
         // The spans assume exactly one separator character after the prefix. With a 7-character
         // prefix, indexes 0..7 are black and 8 to the end is red and underlined. Flag 33 is
         // SPAN_EXCLUSIVE_EXCLUSIVE.
         string.setSpan(new ForegroundColorSpan(linkView.getContext().getResources().getColor(R.color.color_red)),
               linkPrefix.length() + 1, fullText.length(), 33);
         string.setSpan(new ForegroundColorSpan(linkView.getContext().getResources().getColor(R.color.color_000000)), 0,
               linkPrefix.length(), 33);
         string.setSpan(new UnderlineSpan(), linkPrefix.length() + 1, fullText.length(), 33);
         linkView.setMovementMethod(LinkMovementMethod.getInstance());
         linkView.setText(string);
      }

      // Each image or background adapter runs only when its own bit or the full-refresh bit is
      // set.
      if ((dirtyFlags & 0x800080L) != 0L) {
         ViewBindingAdapters.loadIconImage(this.iconView, iconUrl);
      }

      if ((dirtyFlags & 0x800010L) != 0L) {
         ViewBindingAdapters.setLayoutBackground(this.contentLayout, contentBackground);
      }

      if (headerBackgroundFlags != 0L) {
         ViewBindingAdapters.setRelativeBackground(this.rootLayout, headerBackground);
      }

      if (topIconFlags != 0L) {
         ViewBindingAdapters.loadImageUrl(this.topIcon, topIconUrl);
      }

      if ((dirtyFlags & 0x800100L) != 0L) {
         ViewBindingAdapters.loadImageUrl(this.bottomIcon, bottomIconUrl);
      }

      if ((dirtyFlags & 0x801000L) != 0L) {
         TextBindingAdapters.bindBoldText(this.secondaryLabel, secondaryText);
      }

      if ((dirtyFlags & 0x800004L) != 0L) {
         TextBindingAdapters.bindBoldText(this.tertiaryLabel, tertiaryText);
      }

      if ((dirtyFlags & 0x800002L) != 0L) {
         MontserratBoldTextView titleView = this.primeTitleView;
         // A null or empty title leaves the view's current text unchanged.
         if (!TextUtils.isEmpty(primeTitle)) {
            SpannableStringBuilder builder = new SpannableStringBuilder(PairConcat.join(primeTitle, "  ETPrime"));
            Drawable drawable = titleView.getContext().getDrawable(R.drawable.ic_et_prime_icon);
            // 14dp converted to pixels
            int size = (int)(14.0F * titleView.getContext().getResources().getDisplayMetrics().density + 0.5F);
            // The icon is square: at density 2.0 the size is (int)(28 + 0.5) = 28 px on each side.
            drawable.setBounds(0, 0, size, size);
            ImageSpan span = new ImageSpan(drawable, 1);
            // The icon covers the single character at primeTitle.length()+1, one past the first
            // appended character; for a 5-character title that is 6 to 7. Alignment 1 is
            // ALIGN_BASELINE and flag 17 is SPAN_INCLUSIVE_EXCLUSIVE.
            builder.setSpan(span, primeTitle.length() + 1, primeTitle.length() + 2, 17);
            titleView.setText(builder);
         }
      }

      if (mediumTextAFlags != 0L) {
         TextBindingAdapters.bindMediumText(this.mediumLabelA, mediumTextA);
      }

      if (mediumTextBFlags != 0L) {
         TextFormatAdapters.bindFormattedText(this.mediumLabelB, mediumTextB);
      }

      if ((dirtyFlags & 0x800040L) != 0L) {
         // Visibility and text are updated together, using the visibility derived from the same
         // mediumTextC value at the start of the pass.
         this.mediumLabelC.setVisibility(mediumTextCVisibility);
         TextBindingAdapters.bindOptionalText(this.mediumLabelC, mediumTextC);
      }

      if (boldTextFlags != 0L) {
         TextBindingAdapters.bindBoldText(this.boldLabel, boldText);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         // The binding is pending while any bit remains unconsumed, including bits set by setters
         // that feed no view directly.
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Replaces all bits with just the full-refresh bit, which every mask contains, so the
         // next pass updates every view.
         this.mDirtyFlags = 8388608L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields are bound, so a field change never marks anything dirty.
      return false;
   }

   @Override
   public final void setContentBackground(String contentBackground) {
      this.contentBackground = contentBackground;
      synchronized(this) {
         this.mDirtyFlags |= 0x10L;
      }

      this.notifyPropertyChanged(26);
      super.requestRebind();
   }

   @Override
   public final void setHeaderBackground(String headerBackground) {
      this.headerBackground = headerBackground;
      synchronized(this) {
         this.mDirtyFlags |= 0x10000L;
      }

      this.notifyPropertyChanged(44);
      super.requestRebind();
   }

   @Override
   public final void setPaywallHandler(ArticleShowPaywallHandler handler) {
      synchronized(this) {
         this.mDirtyFlags |= 0x20000L;
      }

      this.notifyPropertyChanged(66);
      super.requestRebind();
   }

   @Override
   public final void setIconUrl(String iconUrl) {
      this.iconUrl = iconUrl;
      synchronized(this) {
         this.mDirtyFlags |= 0x80L;
      }

      this.notifyPropertyChanged(85);
      super.requestRebind();
   }

   @Override
   public final void setPrimeTitle(String primeTitle) {
      this.primeTitle = primeTitle;
      synchronized(this) {
         this.mDirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(213);
      super.requestRebind();
   }

   @Override
   public final void setLinkPrefix(String linkPrefix) {
      this.linkPrefix = linkPrefix;
      synchronized(this) {
         this.mDirtyFlags |= 0x800L;
      }

      this.notifyPropertyChanged(408);
      super.requestRebind();
   }

   @Override
   public final void setMediumTextB(String mediumTextB) {
      this.mediumTextB = mediumTextB;
      synchronized(this) {
         this.mDirtyFlags |= 0x400000L;
      }

      this.notifyPropertyChanged(451);
      super.requestRebind();
   }

   @Override
   public final void setSecondaryText(String secondaryText) {
      this.secondaryText = secondaryText;
      synchronized(this) {
         this.mDirtyFlags |= 0x1000L;
      }

      this.notifyPropertyChanged(526);
      super.requestRebind();
   }

   @Override
   public final void setTopIconUrl(String topIconUrl) {
      this.topIconUrl = topIconUrl;
      synchronized(this) {
         this.mDirtyFlags |= 0x100000L;
      }

      this.notifyPropertyChanged(527);
      super.requestRebind();
   }

   @Override
   public final void setBottomIconUrl(String bottomIconUrl) {
      this.bottomIconUrl = bottomIconUrl;
      synchronized(this) {
         this.mDirtyFlags |= 0x100L;
      }

      this.notifyPropertyChanged(528);
      super.requestRebind();
   }

   @Override
   public final void setTertiaryText(String tertiaryText) {
      this.tertiaryText = tertiaryText;
      synchronized(this) {
         this.mDirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(529);
      super.requestRebind();
   }

   @Override
   public final void setMediumTextA(String mediumTextA) {
      this.mediumTextA = mediumTextA;
      synchronized(this) {
         this.mDirtyFlags |= 0x40000L;
      }

      this.notifyPropertyChanged(530);
      super.requestRebind();
   }

   @Override
   public final void setShowLink(Boolean showLink) {
      this.showLink = showLink;
      synchronized(this) {
         this.mDirtyFlags |= 0x2000L;
      }

      this.notifyPropertyChanged(591);
      super.requestRebind();
   }

   @Override
   public final void setGaModel(GaModel gaModel) {
      synchronized(this) {
         this.mDirtyFlags |= 0x8000L;
      }

      this.notifyPropertyChanged(641);
      super.requestRebind();
   }

   @Override
   public final void setLinkText(String linkText) {
      this.linkText = linkText;
      synchronized(this) {
         this.mDirtyFlags |= 8L;
      }

      this.notifyPropertyChanged(643);
      super.requestRebind();
   }

   @Override
   public final void setBoldText(String boldText) {
      this.boldText = boldText;
      synchronized(this) {
         this.mDirtyFlags |= 0x200000L;
      }

      this.notifyPropertyChanged(659);
      super.requestRebind();
   }

   @Override
   public final void setMediumTextC(String mediumTextC) {
      this.mediumTextC = mediumTextC;
      synchronized(this) {
         this.mDirtyFlags |= 0x40L;
      }

      this.notifyPropertyChanged(688);
      super.requestRebind();
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      if (525 == variableId) {
         String value = (String)variable;
         return true;
      } else if (213 == variableId) {
         this.setPrimeTitle((String)variable);
         return true;
      } else if (529 == variableId) {
         this.setTertiaryText((String)variable);
         return true;
      } else if (643 == variableId) {
         this.setLinkText((String)variable);
         return true;
      } else if (26 == variableId) {
         this.setContentBackground((String)variable);
         return true;
      } else if (506 == variableId) {
         String value = (String)variable;
         return true;
      } else if (688 == variableId) {
         this.setMediumTextC((String)variable);
         return true;
      } else if (85 == variableId) {
         this.setIconUrl((String)variable);
         return true;
      } else if (528 == variableId) {
         this.setBottomIconUrl((String)variable);
         return true;
      } else if (504 == variableId) {
         GaModel value = (GaModel)variable;
         return true;
      } else if (505 == variableId) {
         String value = (String)variable;
         return true;
      } else if (408 == variableId) {
         this.setLinkPrefix((String)variable);
         return true;
      } else if (526 == variableId) {
         this.setSecondaryText((String)variable);
         return true;
      } else if (591 == variableId) {
         this.setShowLink((Boolean)variable);
         return true;
      } else if (503 == variableId) {
         Boolean value = (Boolean)variable;
         return true;
      } else if (641 == variableId) {
         this.setGaModel((GaModel)variable);
         return true;
      } else if (44 == variableId) {
         this.setHeaderBackground((String)variable);
         return true;
      } else if (66 == variableId) {
         this.setPaywallHandler((ArticleShowPaywallHandler)variable);
         return true;
      } else if (530 == variableId) {
         this.setMediumTextA((String)variable);
         return true;
      } else if (2 == variableId) {
         ActivityBase value = (ActivityBase)variable;
         return true;
      } else if (527 == variableId) {
         this.setTopIconUrl((String)variable);
         return true;
      } else if (659 == variableId) {
         this.setBoldText((String)variable);
         return true;
      } else if (451 == variableId) {
         this.setMediumTextB((String)variable);
         return true;
      } else {
         return false;
      }
   }
}
