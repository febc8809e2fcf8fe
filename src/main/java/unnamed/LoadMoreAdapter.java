/*
 * Renders a load-more row in a multi-type list. createViewHolder inflates the layout, finds the
 * message text and container, applies a font and stores them as a tag on the row view.
 * bindItemView reads that tag back, applies an optional background color and sets the title from
 * the data string, so it needs a row built by createViewHolder: a view without the tag yields null
 * and fails once a color or a non-empty title is applied.
 */
package unnamed;

import com.et.reader.constants.Constants;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;

public final class LoadMoreAdapter extends BaseFeedItemView {
   public int layoutResId;
   public int backgroundColor;
   public ItemViewHolder10 loadMoreState;

   public LoadMoreAdapter(Context context) {
      super(context, 0);
      this.layoutResId = R.layout.load_more_view;
      // -1 means no override, so bindItemView keeps the layout's own background.
      this.backgroundColor = -1;
   }

   @Override
   public void bindItemView(MultiTypeAdapter adapter, View view, ViewGroup viewGroup, Object data, Boolean marketShowWidget) {
      // A passed-in view is reused as is; only a null view triggers inflation.
      View convertView = view == null ? this.inflateAndTrackView(this.layoutResId, viewGroup) : view;
      this.loadMoreState = (ItemViewHolder10)convertView.getTag(R.id.view_company_list_item);
      if (this.backgroundColor != -1) {
         this.loadMoreState.container.setBackgroundColor(this.backgroundColor);
      }

      // Null or empty data leaves the text the layout or an earlier bind set, which matters for
      // reused views.
      if (data != null) {
         String mTitle = (String)data;
         if (!TextUtils.isEmpty(mTitle)) {
            this.loadMoreState.title.setText(mTitle);
         }
      }

   }

   @Override
   public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType) {
      RecyclerView.ViewHolder viewHolder = this.inflateViewHolder(this.layoutResId, parent);
      View view = viewHolder.itemView;
      ItemViewHolder10 mVH = new ItemViewHolder10();
      mVH.title = (TextView)view.findViewById(R.id.tv_message);
      mVH.container = (LinearLayout)view.findViewById(R.id.llLoadMore);

      Context fontContext = this.context;
      Constants.Fonts fontStyle = Constants.Fonts.MONTSERRAT_REGULAR;
      SharedPreferences prefs = AppPreferences.prefs;
      AppUtilities.applyFontFamily(fontContext, fontStyle, new TextView[]{mVH.title});
      // The holder is kept on the row view so bindItemView can find the widgets without looking
      // them up again.
      viewHolder.itemView.setTag(R.id.view_company_list_item, mVH);
      return viewHolder;
   }

   /**
    * Unlike the one-argument constructor, this leaves layoutResId and backgroundColor at 0, so a
    * layout must be assigned before views are made, and bindItemView applies the color 0 because
    * it differs from -1.
    */
   public LoadMoreAdapter(Context context, int type) {
      super(context, type);
   }
}
