/*
 * Candidate video track that records whether its format support passes a codec check, along with
 * its pixel area, which serves as its sort key.
 */
package unnamed;

import androidx.media3.common.Format;

public final class VideoFormatTrack extends SlotDescriptor implements Comparable {
   public final int supported;
   public final int pixelCount;

   public VideoFormatTrack(int rendererIndex, androidx.media3.common.TrackGroup group, int trackIndex, SelectionPreferences preferences, int formatSupport) {
      super(rendererIndex, group, trackIndex);
      byte supported;
      // The flag combines the format support level with the mixed-channel-count preference;
      // computeKey returns it.
      if (CodecSupport.isSupported(formatSupport, preferences.allowAudioMixedChannelCountAdaptiveness)) {
         supported = 1;
      } else {
         supported = 0;
      }

      this.supported = supported;
      Format format = this.element;
      int width = format.width;
      // Stays -1 when width or height is unknown (-1); for example, 1280x720 gives 921600.
      int pixelCount = -1;
      if (width != -1) {
         int height = format.height;
         if (height != -1) {
            pixelCount = width * height;
         }
      }

      this.pixelCount = pixelCount;
   }

   @Override
   public final int computeKey() {
      return this.supported;
   }

   @Override
   public final boolean matches(SlotDescriptor other) {
      VideoFormatTrack track = (VideoFormatTrack) other;
      return false;
   }

   @Override
   public final int compareTo(Object other) {
      VideoFormatTrack track = (VideoFormatTrack) other;
      // Orders by pixel area, so a track of unknown size (-1) sorts below any sized track.
      return Integer.compare(this.pixelCount, track.pixelCount);
   }
}
