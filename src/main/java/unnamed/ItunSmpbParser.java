package unnamed;

import com.google.android.gms.internal.ads.zzagf;
import com.google.android.gms.internal.ads.zzago;
import com.google.android.gms.internal.ads.zzbc;
import com.google.android.gms.internal.ads.zzbd;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ItunSmpbParser {

  /**
   * Skips a leading space and the first eight-hex-digit field. Group 1 is the encoder delay and
   * group 2 the padding.
   */
  public static final Pattern SMPB_PATTERN =
      Pattern.compile("^ [0-9a-fA-F]{8} ([0-9a-fA-F]{8}) ([0-9a-fA-F]{8})");

  public int encoderDelay = -1;
  public int encoderPadding = -1;

  /**
   * Parses metadata looking for comment frames whose content is a iTunSMPB entry. This
   * sets the encoder delay and encoder padding if a valid iTunSMPB comment is found.
   *
   * @param metadata Metadata to read the gapless metadata from.
   */
  public final void readItunSmpb(zzbd metadata) {
    // The first frame with a usable value wins and later ones are ignored. If none qualifies, both
    // fields stay -1.
    for (int i = 0; i < metadata.a.length; i++) {
      zzbc entry = metadata.a[i];
      if (entry instanceof zzagf) {
        zzagf commentFrame = (zzagf) entry;
        if ("iTunSMPB".equals(commentFrame.c) && parseSmpbComment(commentFrame.d)) {
          return;
        }
      } else if (entry instanceof zzago) {
        zzago internalCommentFrame = (zzago) entry;
        // Internal frames count only with the iTunes domain as well as the iTunSMPB name.
        if ("com.apple.iTunes".equals(internalCommentFrame.b)
            && "iTunSMPB".equals(internalCommentFrame.c)
            && parseSmpbComment(internalCommentFrame.d)) {
          return;
        }
      }
    }
  }

  public final boolean parseSmpbComment(String comment) {
    Matcher matcher = SMPB_PATTERN.matcher(comment);
    // find rather than matches, so extra fields after the padding are allowed.
    if (matcher.find()) {
      try {
        String encoderDelayHex = matcher.group(1);
        int sdkInt = PlatformInfo.sdkInt;
        // Eight hex digits can exceed int range; "FFFFFFFF" throws NumberFormatException, and the
        // tag is then skipped.
        int encoderDelay = Integer.parseInt(encoderDelayHex, 16);
        String encoderPaddingHex = matcher.group(2);
        int encoderPadding = Integer.parseInt(encoderPaddingHex, 16);
        // A tag with both values zero is rejected, so the search goes on to later frames.
        if (encoderDelay > 0 || encoderPadding > 0) {
          this.encoderDelay = encoderDelay;
          this.encoderPadding = encoderPadding;
          return true;
        }
      } catch (NumberFormatException e) {
        // Ignore this (malformed) iTunSMPB tag.
      }
    }
    return false;
  }
}
