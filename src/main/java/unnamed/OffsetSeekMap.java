package unnamed;

import androidx.annotation.NonNull;

/** {@link SampleReader2} wrapper for adding an offset to the seek points. */
public final class OffsetSeekMap extends gte {
	@NonNull
	public final SampleReader2 sourceSeekMap;
	@NonNull
	public final TimeOffset timeOffset;

	/**
	 * Creates a new instance with the given wrapped {@link SampleReader2} and the {@link
	 * TimeOffset} that will provide the offset.
	 *
	 * @param timeOffset    Provides an offset to add to the available seek points.
	 * @param delegate      The seek map passed to the superclass.
	 * @param sourceSeekMap The seek map to wrap.
	 */
	public OffsetSeekMap(
		@NonNull TimeOffset timeOffset,
		@NonNull SampleReader2 delegate,
		@NonNull SampleReader2 sourceSeekMap
	) {
		super(delegate);
		// The superclass gets delegate, while lookups go to sourceSeekMap. The two may differ.
		this.sourceSeekMap = sourceSeekMap;
		this.timeOffset = timeOffset;
	}

	@NonNull
	@Override
	public final TypePair readRecord(long timeUs) {
		final TypePair sourcePoints = sourceSeekMap.readRecord(timeUs);
		// The offset is read on each call, so changes apply to later lookups.
		final long offset = timeOffset.offsetUs;
		// Only positions shift and times are kept: position 1000 with offset 200 gives 1200.
		final vte seekPoints1 =
			new vte(
				/* timeUs= */ sourcePoints.first.timeUs,
				/* position= */ sourcePoints.first.position + offset);
		final vte seekPoints2 =
			new vte(
				/* timeUs= */ sourcePoints.second.timeUs,
				/* position= */ sourcePoints.second.position + offset);
		return new TypePair(seekPoints1, seekPoints2);
	}
}
