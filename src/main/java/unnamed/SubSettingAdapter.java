/*
 * Shows a selectable list of one kind of player track, with an extra row ahead of the tracks. init
 * stores the player and listener and rebuilds the rows from the gathered track information. Each
 * bind works out which row is checked from the player's current track selection parameters and
 * attaches a click listener. selectAuto and selectItem rewrite those parameters on the player,
 * update selectedName and report the choice to the listener with code 4 or 1. Rows bind nothing
 * until init has supplied a player.
 */
package unnamed;

import androidx.media3.common.C;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.exoplayer.ExoPlayer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;

import in.slike.player.v3.tracksetting.TrackInfoGatherer;
import in.slike.player.v3.tracksetting.UpdateSettingsListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists tracks behind one leading row: mode 0 labels that row auto, and any other mode labels it
 * none. Mode 0 is the audio track list (AudioTrackAdapter), mode 1 the subtitle list
 * (TextTrackAdapter).
 */
public class SubSettingAdapter extends RecyclerView.Adapter {
   /**
    * Besides the leading row's label, mode picks the listener code in selectItem and whether
    * bindRowForMode runs a second check pass.
    */
   public final int mode;
   public String selectedName;
   public UpdateSettingsListener listener;
   public ExoPlayer controller;
   /**
    * -1 means nothing picked. selectItem sets it to an index into items, not an adapter position,
    * and selectAuto resets it.
    */
   public int selectedPosition = -1;
   /**
    * Holds SubtitleTrack entries; adapter position p shows items[p - 1].
    */
   public List items = new ArrayList();

   public SubSettingAdapter(int m) {
      this.mode = m;
   }

   /** Binds the player and the supported tracks of one type; choices are reported to listener. */
   public void init(ExoPlayer player, List<TrackInfoGatherer.TrackInformation> trackInfos, UpdateSettingsListener listener) {
      this.controller = player;
      this.listener = listener;
      // The list is cleared first, so calling init again replaces the rows.
      this.items.clear();
      for (TrackInfoGatherer.TrackInformation info : trackInfos) {
         this.items.add(new SubtitleTrack(info.trackGroup, info.trackIndex, info.trackName));
      }
      notifyDataSetChanged();
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder vh, int pos) {
      // Both branches call bindRowForMode, which does its own switch on mode.
      switch(this.mode) {
      case 1:
         this.bindRowForMode((SelectableItemViewHolder)vh, pos);
         return;
      default:
         bindRowForMode((SelectableItemViewHolder)vh, pos);
      }
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(TrackingUtils.getApplicationContext()).inflate(R.layout.item_sub_setting, parent, false);
      return new SelectableItemViewHolder(view);
   }

   // One extra row in front of the tracks for the "auto" / "none" entry
   @Override
   public final int getItemCount() {
      // Example: 3 tracks give 4 rows. With no tracks the count is 0, so the leading row is not
      // shown either.
      return this.items.isEmpty() ? 0 : this.items.size() + 1;
   }

   public final void bindRow(SelectableItemViewHolder holder, int position) {
      // Without a player the row is left as it is, so a recycled view keeps its earlier text and
      // check.
      if (this.controller == null) {
         return;
      }

      int isChecked;
      if (position == 0) {
         switch(this.mode) {
         case 0:
            holder.textView.setText(R.string.txt_auto);
            ExoPlayer controller = this.controller;
            // The auto row is checked only when no listed track group has an override in the
            // current parameters.
            isChecked = !this.isAnyTrackSelected(controller.getTrackSelectionParameters()) ? 1 : 0;
            holder.checkView.setVisibility(isChecked != 0 ? View.VISIBLE : View.INVISIBLE);
            holder.itemView.setOnClickListener(new ClickActionListener2(this, 6));
            return;
         default:
            holder.textView.setText(R.string.txt_none);
            // The none row is unchecked as soon as one item reports selected. The loop stops at
            // the first such item and records its name.
            if (this.items.size() > 0) {
               for(int i = 0; i < this.items.size(); ++i) {
                  if (((SubtitleTrack)this.items.get(i)).isSelected()) {
                     this.selectedName = ((SubtitleTrack)this.items.get(i)).name;
                     isChecked = 0;
                     holder.checkView.setVisibility(isChecked != 0 ? View.VISIBLE : View.INVISIBLE);
                     holder.itemView.setOnClickListener(new ClickHandler3(this, 0));
                     return;
                  }
               }
            }

            isChecked = 1;
            holder.checkView.setVisibility(isChecked != 0 ? View.VISIBLE : View.INVISIBLE);
            holder.itemView.setOnClickListener(new ClickHandler3(this, 0));
            return;
         }
      } else {
         SubtitleTrack track = (SubtitleTrack)this.items.get(position - 1);
         TrackGroup trackType = track.trackInfo.getMediaTrackGroup();
         ExoPlayer controller = this.controller;
         // A track row is checked only when its group has an override and the track itself reports
         // selected.
         isChecked = controller.getTrackSelectionParameters().overrides.get(trackType) != null && track.isSelected() ? 1 : 0;
         holder.textView.setText(track.name);
         holder.checkView.setVisibility(isChecked != 0 ? View.VISIBLE : View.INVISIBLE);
         holder.itemView.setOnClickListener(new ItemClickListener(this, track, position, 10));
      }
   }

   public void bindRowForMode(SelectableItemViewHolder holder, int position) {
      switch(this.mode) {
      case 1:
         this.bindRow(holder, position);
         // For mode 1 the check is set again from isSelected alone, replacing the result from
         // bindRow. This also happens when there is no player.
         if (position > 0) {
            SubtitleTrack item = (SubtitleTrack)this.items.get(position - 1);
            holder.checkView.setVisibility(item.isSelected() ? View.VISIBLE : View.INVISIBLE);
         }

         return;
      default:
         this.bindRow(holder, position);
      }
   }

   /**
    * Returns true at the first item whose group has an override; an empty list returns false.
    */
   public boolean isAnyTrackSelected(TrackSelectionParameters snapshot) {
      for(int i = 0; i < this.items.size(); ++i) {
         TrackGroup trackType = ((SubtitleTrack)this.items.get(i)).trackInfo.getMediaTrackGroup();

         if (snapshot.overrides.get(trackType) != null) {
            return true;
         }
      }

      return false;
   }

   public void selectAuto() {
      this.selectedPosition = -1;
      ExoPlayer controller = this.controller;
      if (controller != null) {
         TrackSelectionParameters current = controller.getTrackSelectionParameters();

         TrackSelectionParameters.Builder state = current.buildUpon();

         // The disabled track types become the current ones plus text (3): subtitles go off.
         state.setTrackTypeDisabled(C.TRACK_TYPE_TEXT, true);

         TrackSelectionParameters copy = state.build();
         this.controller.setTrackSelectionParameters(copy);
         UpdateSettingsListener listener = this.listener;
         if (listener != null) {
            // Reports code 4 with the none label and no track.
            listener.updateItem(4, TrackingUtils.getApplicationContext().getResources().getString(R.string.txt_none), (SubtitleTrack)null);
         }

         // Subtitles are off, so the none label becomes the selected name.
         this.selectedName = TrackingUtils.getApplicationContext().getResources().getString(R.string.txt_none);
      }
   }

   public final void selectItem(SubtitleTrack item) {
      if (this.controller != null) {
         // A null item is ignored, but only once a player is set.
         if (item == null) {
            return;
         }

         Tracks.Group track = item.trackInfo;
         int index = item.index;

         // An entry matches on both index and group. There is no break, so with duplicate entries
         // the last match sets selectedPosition. With no match, selectedPosition keeps its old value.
         for(int i = 0; i < this.items.size(); ++i) {
            if (index == ((SubtitleTrack)this.items.get(i)).index && track.equals(((SubtitleTrack)this.items.get(i)).trackInfo)) {
               this.selectedPosition = i;
               this.selectedName = ((SubtitleTrack)this.items.get(i)).name;
            }
         }

         ExoPlayer controller = this.controller;

         TrackSelectionParameters current = controller.getTrackSelectionParameters();
         TrackSelectionParameters.Builder state = current.buildUpon();

         // The override selects the single track at index within its group.
         TrackSelectionOverride newOverride = new TrackSelectionOverride(track.getMediaTrackGroup(), com.google.common.collect.ImmutableList.of(index));
         TrackGroup key = newOverride.mediaTrackGroup;
         // Any earlier override of the same track type is removed before the new one is put.
         state.setOverrideForType(newOverride);
         // Re-enables the track's type. Example: after selectAuto has disabled text, picking a
         // subtitle turns text tracks on again.
         state.setTrackTypeDisabled(track.getType(), false);

         TrackSelectionParameters settings = state.build();
         this.controller.setTrackSelectionParameters(settings);

         String name = item.name;
         // Mode 0 reports code 1 and every other mode reports code 4. Both overwrite the
         // selectedName set by the loop with the item's name.
         switch(this.mode) {
         case 0:
            this.selectedName = name;
            UpdateSettingsListener listener = this.listener;
            if (listener != null) {
               listener.updateItem(1, name, item);
            }

            return;
         default:
            this.selectedName = name;
            UpdateSettingsListener defaultListener = this.listener;
            if (defaultListener != null) {
               defaultListener.updateItem(4, name, item);
            }

         }
      }
   }
}
