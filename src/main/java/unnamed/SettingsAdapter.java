/*
 * RecyclerView adapter for a settings list built from three parallel lists. Titles decide the row
 * count, while subtitles and icons are read at the same position and may be shorter or hold nulls.
 * Each row is inflated from item_settings into a SettingsViewHolder created with this adapter, and
 * the MultiCallback is kept in clickHandler.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.et.reader.activities.R;

import java.util.ArrayList;
import java.util.List;

public final class SettingsAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter {
   public final List icons;
   public final MultiCallback clickHandler;
   public final List subtitles;
   public final List titles;

   /**
    * The parameter order is subtitles, titles, icons. Null lists become empty ones, so a null
    * titles list gives zero rows, and null subtitles or icons hide those views on every row.
    */
   public SettingsAdapter(ArrayList subtitles, ArrayList titles, ArrayList icons, MultiCallback button) {
      this.titles = (titles != null)? titles : (new ArrayList());
      this.subtitles = (subtitles != null)? subtitles : (new ArrayList());
      this.icons = (icons != null)? icons : (new ArrayList());
      this.clickHandler = button;
   }

   @Override
   public final int getItemCount() {
      return this.titles.size();
   }

   @Override
   public final long getItemId(int position) {
      // The id is the position itself, so an item's id changes when it moves.
      return (long)position;
   }

   @Override
   public final void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position) {
      SettingsViewHolder settingsHolder = (SettingsViewHolder)holder;
      TextView textView = settingsHolder.titleView;
      ImageView imageView = settingsHolder.iconView;
      TextView subtitleView = settingsHolder.subtitleView;
      textView.setText((CharSequence)this.titles.get(position));
      // A missing subtitle is hidden with GONE rather than set to empty text. Example: with 3
      // titles and 2 subtitles, the row at position 2 hides its subtitle.
      if(position < this.subtitles.size() && this.subtitles.get(position) != null) {
         subtitleView.setText((CharSequence)this.subtitles.get(position));
      } else {
         subtitleView.setVisibility(View.GONE);
      }

      if(position < this.icons.size() && this.icons.get(position) != null) {
         imageView.setImageDrawable((Drawable)this.icons.get(position));
      } else {
         imageView.setVisibility(View.GONE);
      }

   }

   @Override
   public final androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // Inflates with the application context from TrackingUtils rather than the parent's context.
      // attachToRoot is false, leaving RecyclerView to attach the row.
      View view = LayoutInflater.from(TrackingUtils.getApplicationContext()).inflate(R.layout.item_settings, parent, false);
      return new SettingsViewHolder(this, view);
   }
}
