package unnamed;

import androidx.media3.common.MediaItem;

import android.os.Bundle;

import java.util.Objects;

/**
 * The {@code PositionInfo} contains information about current period and playback position,
 * described using a period index, a media item index and the corresponding position in the media
 * item or ad in the period.
 */
public final class PositionInfo {

  /**
   * Despite its name, windowIndexKey carries mediaItemIndex.
   */
  public static final String mediaItemKey;
  public static final String windowIndexKey;
  public static final String periodIndexKey;
  public static final String positionMsKey;
  public static final String contentPositionMsKey;
  public static final String adGroupIndexKey;
  public static final String adIndexKey;

  static {
    // The keys are the base-36 strings "0" to "6". Changing them stops bundles written earlier
    // from being read back.
    windowIndexKey = Integer.toString(0, 36);
    mediaItemKey = Integer.toString(1, 36);
    periodIndexKey = Integer.toString(2, 36);
    positionMsKey = Integer.toString(3, 36);
    contentPositionMsKey = Integer.toString(4, 36);
    adGroupIndexKey = Integer.toString(5, 36);
    adIndexKey = Integer.toString(6, 36);
  }

  public final Object uid;

  /** The media item index */
  public final int mediaItemIndex;

  public final MediaItem mediaItem;

  public final Object periodUid;

  /** The period index */
  public final int periodIndex;

  /** The playback position in the media item or ad, in milliseconds. */
  public final long positionMs;

  /** The approximate playback position in the enclosing content item, in milliseconds. */
  public final long contentPositionMs;

  /**
   * The index of the ad group in the period for which this position is currently in an ad, or -1
   * if the wrapped position is not in an ad.
   */
  public final int adGroupIndex;

  /**
   * The index of the ad in its ad group for which this position is currently in an ad, or -1 if
   * the wrapped position is not in an ad.
   */
  public final int adIndex;

  public PositionInfo(
      Object uid,
      int mediaItemIndex,
      MediaItem mediaItem,
      Object periodUid,
      int periodIndex,
      long positionMs,
      long contentPositionMs,
      int adGroupIndex,
      int adIndex) {
    this.uid = uid;
    this.mediaItemIndex = mediaItemIndex;
    this.mediaItem = mediaItem;
    this.periodUid = periodUid;
    this.periodIndex = periodIndex;
    this.positionMs = positionMs;
    this.contentPositionMs = contentPositionMs;
    this.adGroupIndex = adGroupIndex;
    this.adIndex = adIndex;
  }

  /**
   * uid and periodUid are not carried in the bundle and come back null. Missing keys fall back to
   * the defaults toBundle leaves out (0, and -1 for the ad indexes), so a round trip keeps the
   * values.
   */
  public static PositionInfo fromBundle(Bundle bundle) {
    int mediaItemIndex = bundle.getInt(windowIndexKey, 0);
    Bundle mediaItemBundle = bundle.getBundle(mediaItemKey);
    MediaItem mediaItem = mediaItemBundle == null ? null : MediaItem.fromBundle(mediaItemBundle);
    int periodIndex = bundle.getInt(periodIndexKey, 0);
    long positionMs = bundle.getLong(positionMsKey, 0L);
    long contentPositionMs = bundle.getLong(contentPositionMsKey, 0L);
    int adGroupIndex = bundle.getInt(adGroupIndexKey, -1);
    int adIndex = bundle.getInt(adIndexKey, -1);
    return new PositionInfo(
        null, mediaItemIndex, mediaItem, null, periodIndex, positionMs, contentPositionMs,
        adGroupIndex, adIndex);
  }

  // From version 3 on, default values are left out of the bundle.
  public Bundle toBundle(int version) {
    Bundle bundle = new Bundle();
    if (version < 3 || mediaItemIndex != 0) {
      bundle.putInt(windowIndexKey, this.mediaItemIndex);
    }
    if (mediaItem != null) {
      bundle.putBundle(mediaItemKey, mediaItem.toBundle());
    }
    if (version < 3 || periodIndex != 0) {
      bundle.putInt(periodIndexKey, periodIndex);
    }
    if (version < 3 || positionMs != 0) {
      bundle.putLong(positionMsKey, positionMs);
    }
    if (version < 3 || contentPositionMs != 0) {
      bundle.putLong(contentPositionMsKey, contentPositionMs);
    }
    // In every version, the ad indexes are written only when they are not -1.
    if (adGroupIndex != -1) {
      bundle.putInt(adGroupIndexKey, adGroupIndex);
    }
    if (adIndex != -1) {
      bundle.putInt(adIndexKey, adIndex);
    }

    return bundle;
  }

  /**
   * Compares every field except uid and periodUid; info must not be null.
   */
  public boolean isEquivalentTo(PositionInfo info) {
    return this.mediaItemIndex == info.mediaItemIndex
        && this.periodIndex == info.periodIndex
        && this.positionMs == info.positionMs
        && this.contentPositionMs == info.contentPositionMs
        && this.adGroupIndex == info.adGroupIndex
        && this.adIndex == info.adIndex
        && Objects.equals(this.mediaItem, info.mediaItem);
  }

  /**
   * keepPeriodIndex also governs mediaItemIndex. keepMediaItem governs the positions and the ad
   * indexes. Dropped fields take the same defaults fromBundle uses: 0, null, or -1 for the ad
   * indexes.
   */
  public PositionInfo copyWithFields(boolean keepMediaItem, boolean keepPeriodIndex) {
    if (keepMediaItem && keepPeriodIndex) {
      return this;
    }

    int i = 0;

    int i2 = keepPeriodIndex ? this.mediaItemIndex : 0;
    MediaItem i3 = keepMediaItem ? this.mediaItem : null;
    int i4 = keepPeriodIndex ? this.periodIndex : 0;
    long i5 = keepMediaItem ? this.positionMs : 0;
    long i6 = keepMediaItem ? this.contentPositionMs : 0;
    int i7 = keepMediaItem ? this.adGroupIndex : -1;
    if (keepMediaItem) {
      i = this.adIndex;
    } else {
      i = -1;
    }
    // uid and periodUid are always kept.
    return new PositionInfo(this.uid, i2, i3, this.periodUid, i4, i5, i6, i7, i);
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    // Requires the exact class, so a different class never compares equal.
    if (obj == null || PositionInfo.class != obj.getClass()) {
      return false;
    }
    PositionInfo i = (PositionInfo) obj;
    return isEquivalentTo(i)
        && Objects.equals(this.uid, i.uid)
        && Objects.equals(this.periodUid, i.periodUid);
  }

  @Override
  public int hashCode() {
    // The hash covers every field equals compares, so equal objects hash alike.
    return Objects.hash(
        this.uid,
        this.mediaItemIndex,
        this.mediaItem,
        this.periodUid,
        this.periodIndex,
        this.positionMs,
        this.contentPositionMs,
        this.adGroupIndex,
        this.adIndex);
  }

  @Override
  public String toString() {
    // The "mediaItem=" label prints the index. Content position and ad indexes are shown only
    // inside an ad, when adGroupIndex is not -1.
    return "mediaItem=" + this.mediaItemIndex + ", period=" + this.periodIndex + ", pos=" + this.positionMs + (this.adGroupIndex == -1 ? "" : ", contentPos=" + this.contentPositionMs + ", adGroup=" + this.adGroupIndex + ", ad=" + this.adIndex);
  }
}
