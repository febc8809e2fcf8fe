/*
 * Binds a blocker screen's texts, visibilities and click handlers to a fixed set of views. Each
 * setter stores its value, ORs its own bit into dirtyFlags under the object's lock, notifies the
 * property change and requests a rebind. executeBindings then takes and clears the flags
 * atomically and pushes only the values whose bits are set. Bit 0x800, set by invalidateAll, is
 * part of every view's mask, so it updates them all. The CTA view gets one ClickPositionListener
 * whose clicks are forwarded to whatever clickListener is current.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;

public final class BlockerLayoutBinding extends DataBindingBase2 implements ClickHandler {
   /**
    * Maps the view ids of the views in slots 7 to 10 of the 11-entry array built by mapBindings.
    */
   public static final SparseIntArray viewIdToIndex = new SparseIntArray();
   public final MontserratRegularTextView extraView;
   public final ClickPositionListener callback;
   public long dirtyFlags;
   public Boolean showPrimary;
   public Boolean showLegal;
   public String priceStart;
   public String priceEnd;
   public String headline;
   public String subheadline;
   public String trialLabel;
   public String planTitle;
   public String ctaText;
   public View.OnClickListener legalClickListener;
   public final MontserratRegularTextView legalView;
   public final MontserratBoldTextView ctaView;
   public final MontserratRegularTextView trialView;
   public View.OnClickListener clickListener;
   public final MontserratRegularTextView subheadlineView;
   public final MontserratSemiBoldTextView headlineView;
   public final AppCompatImageView blockerImageView;
   public final AppCompatImageView closeButton;
   public final MontserratBoldTextView planTitleView;

   static {
      viewIdToIndex.put(R.id.top_icon, 7);
      viewIdToIndex.put(R.id.ivBlockerImage, 8);
      viewIdToIndex.put(R.id.tv_trial, 9);
      viewIdToIndex.put(R.id.close_btn, 10);
   }

   public BlockerLayoutBinding(DataBindingComponent component, View view) {
      super(view, 0, component);
      // Slot 0 is the root ConstraintLayout; each other slot is cast to the widget type that the
      // layout uses there.
      Object[] bindings = DataBindingBase2.mapBindings(component, view, 11, null, viewIdToIndex);
      MontserratRegularTextView subheadlineView = (MontserratRegularTextView) bindings[3];
      MontserratRegularTextView trialView = (MontserratRegularTextView) bindings[4];
      MontserratSemiBoldTextView headlineView = (MontserratSemiBoldTextView) bindings[2];
      MontserratBoldTextView planTitleView = (MontserratBoldTextView) bindings[1];
      AppCompatImageView closeButton = (AppCompatImageView) bindings[10];
      MontserratBoldTextView ctaView = (MontserratBoldTextView) bindings[5];
      AppCompatImageView blockerImageView = (AppCompatImageView) bindings[8];
      MontserratRegularTextView legalView = (MontserratRegularTextView) bindings[6];
      AppCompatImageView topIcon = (AppCompatImageView) bindings[7];
      MontserratRegularTextView extraView = (MontserratRegularTextView) bindings[9];
      // Overwritten by invalidateAll at the end of the constructor, which leaves only bit 0x800
      // set so the first executeBindings updates every view.
      this.dirtyFlags = -1L;
      this.subheadlineView = subheadlineView;
      this.subheadlineView.setTag(null);
      this.trialView = trialView;
      this.trialView.setTag(null);
      this.headlineView = headlineView;
      this.headlineView.setTag(null);
      this.planTitleView = planTitleView;
      this.planTitleView.setTag(null);
      this.closeButton = closeButton;
      this.ctaView = ctaView;
      this.ctaView.setTag(null);
      this.blockerImageView = blockerImageView;
      this.legalView = legalView;
      this.legalView.setTag(null);
      this.extraView = extraView;
      ((ConstraintLayout) bindings[0]).setTag(null);
      this.setRootTag(view);
      this.callback = new ClickPositionListener(this, 1);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      // Snapshotting and zeroing under the lock means a setter running at the same time either
      // lands in this pass or leaves its bit for the next one.
      synchronized (this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      Boolean showPrimary = this.showPrimary;
      String priceEnd = this.priceEnd;
      String headline = this.headline;
      String subheadline = this.subheadline;
      String priceStart = this.priceStart;
      Boolean showLegal = this.showLegal;
      View.OnClickListener legalClickListener = this.legalClickListener;
      String trialLabel = this.trialLabel;
      String planTitle = this.planTitle;
      String ctaText = this.ctaText;
      // 0x801 is showPrimary's bit 1 plus the full-rebind bit 0x800.
      long primaryFlags = dirtyFlags & 0x801L;
      int gone = 8;
      int hiddenWhenPrimary;
      int shownWhenPrimary;
      if (primaryFlags != 0L) {
         boolean primary = DataBindingBase2.safeUnbox(showPrimary);
         if (primaryFlags != 0L) {
            dirtyFlags |= primary ? 655360L : 327680L;
         }

         // Visibility 8 is View.GONE and 0 is View.VISIBLE: with showPrimary true the headline
         // shows while the subheadline and plan title hide, and false swaps them.
         hiddenWhenPrimary = primary ? 8 : 0;
         shownWhenPrimary = primary ? 0 : 8;
      } else {
         // When these bits are clear, the defaults of 0 are never applied, because the same mask
         // guards the setVisibility calls.
         shownWhenPrimary = 0;
         hiddenWhenPrimary = 0;
      }

      // 0x820 combines showLegal's bit 32 with 0x800; true shows the legal view and false hides
      // it.
      long legalFlags = dirtyFlags & 0x820L;
      int legalVisibility;
      if (legalFlags != 0L) {
         boolean legal = DataBindingBase2.safeUnbox(showLegal);
         if (legalFlags != 0L) {
            dirtyFlags |= legal ? 32768L : 16384L;
         }

         legalVisibility = legal ? 0 : 8;
      } else {
         legalVisibility = 0;
      }

      long trialFlags = dirtyFlags & 0x900L;
      int trialVisibility;
      if (trialFlags != 0L) {
         // TextUtils.isEmpty treats null and "" alike, so the trial view is gone unless trialLabel
         // has at least one character.
         boolean empty = TextUtils.isEmpty(trialLabel);
         if (trialFlags != 0L) {
            dirtyFlags |= !empty ? 8192L : 4096L;
         }

         trialVisibility = !empty ? 0 : gone;
      } else {
         trialVisibility = 0;
      }

      // 0xa00 is planTitle's bit 512 with 0x800, and 0xc00 is ctaText's bit 1024 with 0x800.
      long planTitleFlags = dirtyFlags & 0xa00L;
      long ctaFlags = dirtyFlags & 0xc00L;
      if ((dirtyFlags & 0x801L) != 0L) {
         this.subheadlineView.setVisibility(hiddenWhenPrimary);
         this.headlineView.setVisibility(shownWhenPrimary);
         this.planTitleView.setVisibility(hiddenWhenPrimary);
      }

      if ((0x808L & dirtyFlags) != 0L) {
         TextViewBindingAdapter.setText(this.subheadlineView, subheadline);
      }

      if ((dirtyFlags & 0x900L) != 0L) {
         EtPageViews.setStyledText(this.trialView, trialLabel);
         this.trialView.setVisibility(trialVisibility);
      }

      if ((0x804L & dirtyFlags) != 0L) {
         TextViewBindingAdapter.setText(this.headlineView, headline);
      }

      if (planTitleFlags != 0L) {
         TextViewBindingAdapter.setText(this.planTitleView, planTitle);
      }

      // The listener is attached only on a full rebind; onClick reads clickListener at click time,
      // so later setClickListener calls take effect without reattaching.
      if ((0x800L & dirtyFlags) != 0L) {
         this.ctaView.setOnClickListener(this.callback);
      }

      if (ctaFlags != 0L) {
         TextViewBindingAdapter.setText(this.ctaView, ctaText);
      }

      if ((dirtyFlags & 0x820L) != 0L) {
         this.legalView.setVisibility(legalVisibility);
      }

      // 0x852 reacts to priceEnd (2), priceStart (16), legalClickListener (64) or a full rebind.
      // The legal text is rebuilt only when both price parts are non-null; otherwise the view
      // keeps its previous text.
      if ((dirtyFlags & 0x852L) != 0L) {
         MontserratRegularTextView legalView = this.legalView;
         if (priceStart != null && priceEnd != null) {
            // first part in the default color, second part highlighted and clickable
            SpannableString text = new SpannableString(priceStart + " " + priceEnd);
            // For priceStart "Start" and priceEnd "now" the text is "Start now": characters 0 to 5
            // get the default color, and characters 6 to 9, after the joining space, get the
            // highlight color and the click span.
            text.setSpan(new ForegroundColorSpan(legalView.getContext().getResources()
                    .getColor(R.color.color_ed193b_b0162f)), priceStart.length() + 1, text.length(), 33);
            text.setSpan(new ForegroundColorSpan(legalView.getContext().getResources()
                    .getColor(R.color.color_000000_FFFFFF)), 0, priceStart.length(), 33);
            text.setSpan(new LinkClickableSpan(0, legalClickListener), priceStart.length() + 1, text.length(), 33);
            // LinkMovementMethod lets the clickable span receive touches.
            legalView.setMovementMethod(LinkMovementMethod.getInstance());
            legalView.setText(text);
         }
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      // True while any setter or invalidateAll bit is still waiting for executeBindings.
      synchronized (this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Assigns rather than ORs, since 0x800 alone already selects every view in
         // executeBindings.
         this.dirtyFlags = 2048L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int fieldId, Object object, int propertyId) {
      // Always reports no change, so field notifications never trigger a rebind.
      return false;
   }

   @Override
   public final void onClick(View view, int sourceId) {
      // A null clickListener makes the CTA click do nothing.
      View.OnClickListener listener = this.clickListener;
      if (listener != null) {
         listener.onClick(view);
      }

   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Each known binding variable id routes to its setter, casting value to that setter's type.
      // An unknown id returns false, and a value of the wrong type throws ClassCastException.
      if (312 == variableId) {
         this.setShowPrimary((Boolean) value);
         return true;
      } else if (643 == variableId) {
         this.setPriceEnd((String) value);
         return true;
      } else if (696 == variableId) {
         this.setHeadline((String) value);
         return true;
      } else if (114 == variableId) {
         this.setSubheadline((String) value);
         return true;
      } else if (408 == variableId) {
         this.setPriceStart((String) value);
         return true;
      } else if (593 == variableId) {
         this.setShowLegal((Boolean) value);
         return true;
      } else if (640 == variableId) {
         this.setLegalClickListener((View.OnClickListener) value);
         return true;
      } else if (698 == variableId) {
         this.setClickListener((View.OnClickListener) value);
         return true;
      } else if (453 == variableId) {
         this.setTrialLabel((String) value);
         return true;
      } else if (728 == variableId) {
         this.setPlanTitle((String) value);
         return true;
      } else if (94 == variableId) {
         this.setCtaText((String) value);
         return true;
      } else {
         return false;
      }
   }

   public final void setClickListener(View.OnClickListener clickListener) {
      this.clickListener = clickListener;
      synchronized (this) {
         // Bit 128 drives no view update; the new listener is used through onClick when the CTA is
         // clicked.
         this.dirtyFlags |= 128L;
      }

      this.notifyPropertyChanged(698);
      this.requestRebind();
   }

   public final void setCtaText(String ctaText) {
      this.ctaText = ctaText;
      synchronized (this) {
         // Bit 1024 selects the CTA text update (mask 0xc00).
         this.dirtyFlags |= 1024L;
      }

      this.notifyPropertyChanged(94);
      this.requestRebind();
   }

   public final void setHeadline(String headline) {
      this.headline = headline;
      synchronized (this) {
         // Bit 4 selects the headline text (mask 0x804).
         this.dirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(696);
      this.requestRebind();
   }

   public final void setLegalClickListener(View.OnClickListener legalClickListener) {
      this.legalClickListener = legalClickListener;
      synchronized (this) {
         // Bit 64 rebuilds the legal text so the click span uses the new listener (mask 0x852).
         this.dirtyFlags |= 64L;
      }

      this.notifyPropertyChanged(640);
      this.requestRebind();
   }

   public final void setPlanTitle(String planTitle) {
      this.planTitle = planTitle;
      synchronized (this) {
         // Bit 512 selects the plan title text (mask 0xa00).
         this.dirtyFlags |= 512L;
      }

      this.notifyPropertyChanged(728);
      this.requestRebind();
   }

   public final void setPriceEnd(String priceEnd) {
      this.priceEnd = priceEnd;
      synchronized (this) {
         // Bit 2 rebuilds the legal price text (mask 0x852).
         this.dirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(643);
      this.requestRebind();
   }

   public final void setPriceStart(String priceStart) {
      this.priceStart = priceStart;
      synchronized (this) {
         // Bit 16 rebuilds the legal price text (mask 0x852).
         this.dirtyFlags |= 16L;
      }

      this.notifyPropertyChanged(408);
      this.requestRebind();
   }

   public final void setShowLegal(Boolean showLegal) {
      this.showLegal = showLegal;
      synchronized (this) {
         // Bit 32 updates the legal view's visibility (mask 0x820).
         this.dirtyFlags |= 32L;
      }

      this.notifyPropertyChanged(593);
      this.requestRebind();
   }

   public final void setShowPrimary(Boolean showPrimary) {
      this.showPrimary = showPrimary;
      synchronized (this) {
         // Bit 1 recomputes the headline, subheadline and plan title visibilities (mask 0x801).
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(312);
      this.requestRebind();
   }

   public final void setSubheadline(String subheadline) {
      this.subheadline = subheadline;
      synchronized (this) {
         // Bit 8 selects the subheadline text (mask 0x808).
         this.dirtyFlags |= 8L;
      }

      this.notifyPropertyChanged(114);
      this.requestRebind();
   }

   public final void setTrialLabel(String trialLabel) {
      this.trialLabel = trialLabel;
      synchronized (this) {
         // Bit 256 restyles the trial text and recomputes its visibility (mask 0x900).
         this.dirtyFlags |= 256L;
      }

      this.notifyPropertyChanged(453);
      this.requestRebind();
   }
}
