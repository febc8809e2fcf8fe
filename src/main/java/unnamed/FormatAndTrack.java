/*
 * Immutable pair holding a media3 Format together with a Releasable7 track object.
 */
package unnamed;

public final class FormatAndTrack {
   public final androidx.media3.common.Format format;
   public final Releasable7 track;

   public FormatAndTrack(androidx.media3.common.Format format, Releasable7 track) {
      this.format = format;
      this.track = track;
   }
}
