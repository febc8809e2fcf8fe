/*
 * Segment that adds a base URI and an immutable copy of its sub-segment list to BaseSegment.
 * retimed returns a copy with the int value and start replaced; each sub-segment's start is the
 * new start plus the durations before it.
 */
package unnamed;

import androidx.media3.common.C;
import androidx.media3.common.DrmInitData;

import java.util.ArrayList;
import java.util.List;

public final class PlaylistSegment extends BaseSegment {
	public final String baseUri;
	public final ImmutableList2 subSegments;

	public PlaylistSegment(String str, PlaylistSegment playlistSegment, String str2, long j, int i, long j2, DrmInitData drmInitData, String str3, String str4, long j3, long j4, boolean z,
	                List list) {
		super(str, playlistSegment, j, i, j2, drmInitData, str3, str4, j3, j4, z);
		this.baseUri = str2;
		this.subSegments = ImmutableList2.copyOf(list);
	}

	public final PlaylistSegment retimed(int i, long j) {
		ArrayList<SubSegment> arrayList = new ArrayList<>();
		// Running start: with j = 1000 and sub-segment durations 200 and 300, the copies start at
		// 1000 and 1200.
		long j2 = j;
		for (int i2 = 0; i2 < this.subSegments.size(); i2++) {
			SubSegment subSegment = (SubSegment) this.subSegments.get(i2);
			SubSegment subSegment2 = new SubSegment(subSegment.url, subSegment.initializationSegment, subSegment.durationUs, i, j2, subSegment.drmInitData, subSegment.encryptionKeyUri, subSegment.encryptionIv, subSegment.byteRangeOffset, subSegment.byteRangeLength, subSegment.hasGapTag, subSegment.isIndependent, subSegment.isPreload);
			arrayList.add(subSegment2);
			j2 += subSegment.durationUs;
		}
		String str = this.url;
		return new PlaylistSegment(str, this.initializationSegment, this.baseUri, this.durationUs, i, j, this.drmInitData, this.encryptionKeyUri, this.encryptionIv, this.byteRangeOffset, this.byteRangeLength, this.hasGapTag, arrayList);
	}

	public PlaylistSegment(String str, long j, long j2, String str2, String str3) {
		// Builds a segment with no parent, an empty base URI, zero duration, -1 for the int field,
		// an unset time and no DRM. str2 and str3 become the key URI and IV, and j and j2 become
		// the byte-range offset and length.
		this(str, (PlaylistSegment) null, "", 0, -1, C.TIME_UNSET, (DrmInitData) null, str2, str3, j, j2, false, RegularImmutableList2.EMPTY);
	}
}
