/*
 * Abstract data-binding class for an article header row. It holds the header's views, all handed
 * in by the constructor. It declares setters that a generated subclass implements to push a title,
 * subtitle, visibility flag, paywall handler and GaModel into those views.
 */
package unnamed;
import com.et.reader.analytics.GaModel;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;

public abstract class ArticleHeaderBinding2 extends DataBindingBase2 {
   /**
    * Bound values for the subclass's binding code. This class never assigns them, so they stay
    * null unless a setter implementation stores them.
    */
   public String title;
   public String subtitle;
   public Boolean visible;
   public final View divider;
   public final LinearLayout container;
   public final View spacer;
   public final MontserratBoldTextView timeView;
   public final MontserratRegularTextView sourceView;
   public final MontserratRegularTextView subtitleView;
   public final MontserratSemiBoldTextView headlineView;

   public static final int LAYOUT_ID = 0;

   public ArticleHeaderBinding2(DataBindingComponent component, View view, MontserratRegularTextView subtitleView, MontserratSemiBoldTextView headlineView, LinearLayout container, View divider, View spacer, MontserratBoldTextView timeView, MontserratRegularTextView sourceView) {
      // The view and the component go to DataBindingBase2 together with the constant 0; only the
      // view references are stored here.
      super(view, 0, component);
      this.subtitleView = subtitleView;
      this.headlineView = headlineView;
      this.container = container;
      this.divider = divider;
      this.spacer = spacer;
      this.timeView = timeView;
      this.sourceView = sourceView;
   }

   public abstract void setArticle(ArticleShowPaywallHandler handler);

   public abstract void setTheme(GaModel model);

   public abstract void setTitle(String value);

   public abstract void setVisible(Boolean value);

   public abstract void setSubtitle(String value);
}
