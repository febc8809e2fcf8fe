/*
 * Sorts the entries in pendingFormats into low, medium and high tiers by height and bitrate, and
 * stores one selection override per non-empty tier in selectionsByQuality. The network type
 * decides whether bitrate counts, and on network type 3 the map ends up empty.
 */
package unnamed;

import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public final class VideoQualitySelector
{
   public final ImaSamplePlayer host;
   public final ArrayList pendingFormats = new ArrayList<>();
   public HashMap selectionsByQuality = new HashMap<>();
   public int selectedCount = 0;
   public DefaultTrackSelector.SelectionOverride lastSelection = null;
   public DefaultTrackSelector.SelectionOverride currentSelection = null;

   public VideoQualitySelector(ImaSamplePlayer host) {
      this.host = host;
   }

   /**
    * Unboxes each element; a null element throws NullPointerException.
    */
   public static int[] toIntArray(ArrayList list) {
      int size = list.size();

      int[] result = new int[size];

      for (int i = 0; i < size; ++i) {
         result[i] = (Integer) list.get(i);
      }

      return result;
   }

   /**
    * The map is not cleared first, so on other networks keys from an earlier call remain unless
    * overwritten.
    */
   public final void buildSelections() {
      ArrayList lowTracks = new ArrayList<>();
      ArrayList mediumTracks = new ArrayList<>();
      ArrayList highTracks = new ArrayList<>();

      Integer connectionType = TrackingUtils.getNetworkType(TrackingUtils.getApplicationContext());
      // A null network type throws here; the later comparison with 3 unboxes the Integer.
      Objects.requireNonNull(connectionType);
      int lowBandwidth;
      if (connectionType == 3) {
         lowBandwidth = 1;
      } else {
         lowBandwidth = 0;
      }

      // Only holders placed in a tier update lastWidth, which becomes the group index of every
      // override built below.
      int lastWidth = -99;

      for (MediaSizeHolder holder : (ArrayList<MediaSizeHolder>) pendingFormats) {
         androidx.media3.common.Format format = holder.format;
         int height = holder.height;
         int width = holder.width;
         // Integer division: 1,200,000 becomes 1200 kbps.
         int bitrateKbps = format.bitrate / 1000;
         int videoHeight = format.height;

         // Low tier: height under 360, or, off network type 3, a bitrate under 450 kbps. Example
         // off network type 3: height 720 at 1200 kbps is above 480 and above 800, so it goes to
         // high, while height 720 at 600 kbps goes to medium.
         if (videoHeight >= 360 && (lowBandwidth != 0 || bitrateKbps >= 450)) {
            if (videoHeight <= 480 && videoHeight >= 360 || lowBandwidth == 0 && bitrateKbps <= 800 && bitrateKbps >= 450) {
               // holder.height values are collected as the override's track indices.
               mediumTracks.add(Integer.valueOf(height));
            } else {
               if (videoHeight <= 480 && (lowBandwidth != 0 || bitrateKbps <= 800)) {
                  continue;
               }
               highTracks.add(Integer.valueOf(height));
            }
         } else {
            lowTracks.add(Integer.valueOf(height));
         }
         lastWidth = width;
      }

      int[] lowIds = toIntArray(lowTracks);
      int[] mediumIds = toIntArray(mediumTracks);
      int[] highIds = toIntArray(highTracks);
      int length = lowIds.length;
      DefaultTrackSelector.SelectionOverride highGroup = null;
      DefaultTrackSelector.SelectionOverride group;
      if (length > 0) {
         group = new DefaultTrackSelector.SelectionOverride(lastWidth, lowIds);
      } else {
         group = null;
      }

      if (group != null) {
         selectionsByQuality.put("".toUpperCase(), group);
         group = null;
      }

      if (mediumIds.length > 0) {
         group = new DefaultTrackSelector.SelectionOverride(lastWidth, mediumIds);
      }

      if (group != null) {
         selectionsByQuality.put("MEDIUM".toUpperCase(), group);
      } else {
         highGroup = group;
      }

      if (highIds.length > 0) {
         highGroup = new DefaultTrackSelector.SelectionOverride(lastWidth, highIds);
      }

      if (highGroup != null) {
         selectionsByQuality.put("HIGH".toUpperCase(), highGroup);
      }

      // On network type 3 the whole map is swapped for a new empty one, so no tier survives this
      // call.
      if (lowBandwidth != 0) {
         selectionsByQuality = new HashMap<>();
      }

   }

}
