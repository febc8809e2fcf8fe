/*
 * Data binding for a single read-more text view: three setters store a value, mark a dirty bit and
 * request a rebind, executeBindings applies pending bits, and clicks open a topic page. The bits
 * are 1 viewModel, 2 gaTracker, 4 readMore and 8 full invalidation. Only 4 and 8 change views,
 * since onClick reads viewModel and gaTracker directly.
 */
package unnamed;
import com.et.reader.analytics.GaModel;

import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratRegularTextView;
import com.et.reader.fragments.TopicPageFragment;
import com.et.reader.models.ReadMoreObject;

public final class ReadMoreBinding2 extends DataBindingBase2 implements ClickHandler {
   public final ClickPositionListener clickHandler;
   public GaModel gaTracker;
   public long dirtyFlags;
   public final MontserratRegularTextView textView;
   public ArticleShowPaywallHandler viewModel;
   public ReadMoreObject readMore;

   /**
    * mapBindings collects one view, the text view at index 0. invalidateAll then replaces the -1
    * flags with 8, so the first executeBindings attaches the listener and sets the text.
    */
   public ReadMoreBinding2(DataBindingComponent component, View view) {
      super(view, 0, component);
      MontserratRegularTextView textView = (MontserratRegularTextView)mapBindings(component, view, 1, null, null)[0];
      this.textView = textView;
      this.dirtyFlags = -1L;
      textView.setTag(null);
      this.setRootTag(view);
      // Id 1 tags this view's clicks, which arrive at onClick.
      this.clickHandler = new ClickPositionListener(this, 1);
      this.invalidateAll();
   }

   @Override
   public final void onClick(View view, int position) {
      ArticleShowPaywallHandler viewModel = this.viewModel;
      GaModel gaTracker = this.gaTracker;
      ReadMoreObject readMore = this.readMore;
      // Nothing happens until both viewModel and readMore are set; the view's context must be a
      // BaseActivity2 or the cast fails.
      if (viewModel != null && readMore != null) {
         TopicPageFragment fragment = new TopicPageFragment();
         fragment.sectionItem = viewModel.sectionItem;
         fragment.setTopicText(readMore.getText());
         AnalyticsManager manager = AnalyticsManager.getSharedInstance();
         Context context = view.getContext();
         manager.getClass();
         AnalyticsManager.addRatingWidgetCount(context, 8);
         AnalyticsTracker2.getInstance().getClass();
         AnalyticsTracker2.dispatch(gaTracker, AnalyticsTarget.GA_SELDELIX);
         ((BaseActivity2)view.getContext()).showFragment(fragment);
      }

   }

   public final void setViewModel(ArticleShowPaywallHandler viewModel) {
      this.viewModel = viewModel;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }
      this.notifyPropertyChanged(66);
      super.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      // Flags are read and cleared under the lock, so a setter running meanwhile marks a fresh bit
      // for the next pass.
      synchronized(this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      ReadMoreObject readMore = this.readMore;
      // Mask 12 covers readMore (4) and full invalidation (8). After setReadMore alone the flags
      // are 4, so the text updates but the listener is not reattached.
      long textDirty = dirtyFlags & 12L;
      String text = textDirty != 0L && readMore != null ? readMore.getText() : null;

      if ((dirtyFlags & 8L) != 0L) {
         this.textView.setOnClickListener(this.clickHandler);
      }

      if (textDirty != 0L) {
         TextStyleUtils.setLazyText(this.textView, text);
      }

   }

   public final void setGaTracker(GaModel gaTracker) {
      this.gaTracker = gaTracker;
      synchronized(this) {
         this.dirtyFlags |= 2L;
      }
      this.notifyPropertyChanged(198);
      super.requestRebind();
   }

   public final void setReadMore(ReadMoreObject readMore) {
      this.readMore = readMore;
      synchronized(this) {
         this.dirtyFlags |= 4L;
      }
      this.notifyPropertyChanged(498);
      super.requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      // Any nonzero bit means a rebind is still pending.
      synchronized(this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 8L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int fieldId, Object object, int id) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Ids 66, 198 and 498 match the ids each setter passes to notifyPropertyChanged; unknown ids
      // return false.
      if (66 == variableId) {
         this.setViewModel((ArticleShowPaywallHandler)value);
         return true;
      } else if (198 == variableId) {
         this.setGaTracker((GaModel)value);
         return true;
      } else if (498 == variableId) {
         this.setReadMore((ReadMoreObject)value);
         return true;
      } else {
         return false;
      }
   }
}
