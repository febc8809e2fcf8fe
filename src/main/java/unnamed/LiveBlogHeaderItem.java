/*
 * Renders a live-blog header row in a multi-type feed. createViewHolder inflates the layout, finds
 * the name, date and text views, applies bold and regular fonts, and stores a holder for them as a
 * keyed tag on the item view. bindItemView reuses or inflates a view, reads that holder back from
 * the tag, and fills it from a LiveBlogModel.Lbcontainer. The content text is parsed as HTML.
 */
package unnamed;

import androidx.compose.ui.text.font.FontStyle;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;
import com.et.reader.models.BusinessObject;
import com.et.reader.models.LiveBlogModel;

public final class LiveBlogHeaderItem extends BaseFeedItemView {
   /**
    * Reassigned on each bind before setViewData reads it.
    */
   public TextViewHolder holder;
   public int viewType;

   public LiveBlogHeaderItem(Context context, int type) {
      super(context, type);
   }

   /**
    * A null object leaves the views alone. Each of the three texts is written only when non-empty,
    * so an empty value keeps whatever the view displayed before.
    */
   private void setViewData(BusinessObject businessObject) {
      LiveBlogModel.Lbcontainer lbcontainer = (LiveBlogModel.Lbcontainer)businessObject;
      if(lbcontainer != null) {
         String ctext = lbcontainer.getCtext();
         if(!TextUtils.isEmpty(ctext)) {
            TextViewHolder viewHolder = this.holder;
            TextView valueView = viewHolder.value;
            String html = lbcontainer.getCtext();
            // The content text is treated as HTML markup, so its tags become styled spans.
            Spanned spanned = Html.fromHtml(html);
            valueView.setText(spanned);
         }

         String createDate = lbcontainer.getCreateDate();
         if(!TextUtils.isEmpty(createDate)) {
            TextViewHolder viewHolder = this.holder;
            TextView subtitleView = viewHolder.subtitle;
            String date = lbcontainer.getCreateDate();
            subtitleView.setText(date);
         }

         String msName = lbcontainer.getMsName();
         if(!TextUtils.isEmpty(msName)) {
            TextViewHolder viewHolder = this.holder;
            TextView titleView = viewHolder.title;
            String name = lbcontainer.getMsName();
            titleView.setText(name);
         }
      }
   }

   @Override
   public final void bindItemView(MultiTypeAdapter adapter, View view, ViewGroup group, Object item, Boolean flag) {
      View itemView = view;
      // A recycled view is bound as it is; only a missing view is inflated.
      if(view == null) {
         int type = this.viewType;
         itemView = this.inflateAndTrackView(type, group);
      }

      // Reads the holder that createViewHolder stored under the view_item_live_blog_header key.
      TextViewHolder viewHolder = (TextViewHolder)itemView.getTag(R.id.view_item_live_blog_header);
      this.holder = viewHolder;
      BusinessObject businessObject = (BusinessObject)item;
      // The unkeyed tag now carries the bound data object. The holder stays under its own id key,
      // so the two do not collide.
      itemView.setTag(businessObject);
      this.setViewData(businessObject);
   }

   @Override
   public final RecyclerView.ViewHolder createViewHolder(ViewGroup group, int type) {
      // Each font group is passed to applyFontFamily as an array, so single views are wrapped in
      // one-element arrays.
      TextView[] valueViews = new TextView[1];
      TextView[] subtitleViews = new TextView[1];
      TextView[] titleViews = new TextView[1];
      RecyclerView.ViewHolder recyclerHolder = this.inflateViewHolder(this.viewType, group);
      View itemView = recyclerHolder.itemView;
      TextViewHolder viewHolder = new TextViewHolder();
      TextView titleView = (TextView)itemView.findViewById(R.id.lb_header_msName);
      viewHolder.title = titleView;
      titleViews[0] = titleView;
      TextView subtitleView = (TextView)itemView.findViewById(R.id.lb_header_date);
      viewHolder.subtitle = subtitleView;
      TextView valueView = (TextView)itemView.findViewById(R.id.lb_header_cText);
      viewHolder.value = valueView;
      Context boldContext = this.context;
      FontStyle boldStyle = FontStyle.MONTSERRAT_BOLD;
      subtitleViews[0] = subtitleView;
      SharedPreferences prefs = AppPreferences.prefs;
      // The name gets the bold font; the date and the body text get the regular one.
      AppUtilities.applyFontFamily(boldContext, boldStyle, titleViews);
      Context regularContext = this.context;
      FontStyle regularStyle = FontStyle.MONTSERRAT_REGULAR;
      valueViews[0] = valueView;
      AppUtilities.applyFontFamily(regularContext, regularStyle, subtitleViews);
      AppUtilities.applyFontFamily(this.context, regularStyle, valueViews);
      recyclerHolder.itemView.setTag(R.id.view_item_live_blog_header, viewHolder);
      return recyclerHolder;
   }
}
