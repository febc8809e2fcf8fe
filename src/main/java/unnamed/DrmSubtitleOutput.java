/*
 * Sits in front of another TrackOutput for text tracks. When drmHelper resolves no session for the
 * current format, every call goes straight to the delegate. Otherwise the sample bytes collect in
 * sampleBuffer, and each finished sample is handed to drmSession.onDataReady along with an
 * ExtensionRegistry built from this output, the timestamp and the flags. readPosition and
 * writePosition mark the buffered bytes not yet handed on. setSeekMap decides the mode, so it has
 * to run before samples arrive for the buffering path to take effect.
 */
package unnamed;

import androidx.media3.common.DataReader;
import androidx.media3.common.Format;
import androidx.media3.common.util.ParsableByteArray;
import java.io.IOException;

public final class DrmSubtitleOutput implements TrackOutput {
	public final TrackOutput delegate;
	public final ValueResolver drmHelper;
	public ResultCallback14 drmSession;
	public Format format;
	public final ParsableByteArray outputBuffer;
	public int readPosition;
	public int writePosition;
	public byte[] sampleBuffer;

	public DrmSubtitleOutput(TrackOutput delegate, ValueResolver drmHelper) {
		this.delegate = delegate;
		this.drmHelper = drmHelper;
		this.readPosition = 0;
		this.writePosition = 0;
		this.sampleBuffer = androidx.media3.common.util.Util.EMPTY_BYTE_ARRAY;
		this.outputBuffer = new ParsableByteArray();
	}

	@Override
	public final int readSamples(DataReader input, int length, boolean allowEnd) throws IOException {
		if (drmSession == null) {
			return delegate.readSamples(input, length, allowEnd);
		} else {
			// ensureCapacity may compact or replace the array, so sampleBuffer is copied to a
			// local only after it returns.
			ensureCapacity(length);
			byte[] sampleBuffer = this.sampleBuffer;
			int count = input.read(sampleBuffer, writePosition, length);
			// -1 means the input ended; that is accepted only when allowEnd is set, and otherwise
			// it goes to StreamErrors.throwSneakyEof.
			if (count == -1) {
				if (allowEnd) {
					return -1;
				}
				StreamErrors.throwSneakyEof();
				return 0;
			}
			writePosition += count;
			return count;
		}
	}

	@Override
	public final int skipSamples(DataReader input, int length, boolean allowEnd) throws IOException {
		// Skipped bytes are read like any others, so in buffering mode they still land in
		// sampleBuffer.
		return this.readSamples(input, length, allowEnd);
	}

	@Override
	public final void setSeekMap(Format format) {
		String mimeType = format.sampleMimeType;
		mimeType.getClass();
		// Only MIME types that map to track type 3 pass this check.
		AppUtils5.ensureTrueOrFail(MimeTypeHelper.getTrackType(mimeType) == 3);
		// The session is resolved again only when the format changes, so a repeated equal format
		// keeps the current session.
		if (!format.equals(this.format)) {
			this.format = format;
			this.drmSession = this.drmHelper.isResolved(format) ? this.drmHelper.resolve(format) : null;
		}

		if (drmSession == null) {
			delegate.setSeekMap(format);
		} else {
			// The delegate gets a copy whose MIME type is the cue type and whose codecs field
			// keeps the original MIME type.
			Format.Builder formatBuilder = format.buildUpon();
			formatBuilder.setSampleMimeType("application/x-media3-cues");
			formatBuilder.setCodecs(format.sampleMimeType);
			formatBuilder.setSubsampleOffsetUs(Long.MAX_VALUE);
			formatBuilder.setCueReplacementBehavior(this.drmHelper.rank(format));
			Format cueFormat = formatBuilder.build();
			delegate.setSeekMap(cueFormat);
		}
	}

	@Override
	public final void setFormat(int length, ParsableByteArray data) {
		// length comes first here and is passed on as writeSampleData's length, with part 0.
		this.writeSampleData(data, length, 0);
	}

	@Override
	public final void writeSampleMetadata(long timestamp, int flags, int size, int offset, BytesKey cryptoData) {
		if (this.drmSession == null) {
			this.delegate.writeSampleMetadata(timestamp, flags, size, offset, cryptoData);
		} else {
			AppUtils5.checkArgumentWithMessage("DRM on subtitles is not supported", cryptoData == null);
			// The sample ends offset bytes before writePosition. For example, writePosition 100,
			// size 30 and offset 10 give start 60, and readPosition then moves to 90.
			int start = this.writePosition - offset - size;
			ResultCallback14 session = this.drmSession;
			byte[] sampleBuffer = this.sampleBuffer;
			session.onDataReady(start, size, new ExtensionRegistry(this, timestamp, flags), sampleBuffer);
			this.readPosition = start + size;
			// Once every buffered byte has been handed on, both positions go back to 0, so the
			// next sample starts at the front without a copy.
			if (this.readPosition == this.writePosition) {
				this.readPosition = this.writePosition = 0;
			}

		}
	}

	@Override
	public final void writeSampleData(ParsableByteArray data, int length, int part) {
		if (this.drmSession == null) {
			this.delegate.writeSampleData(data, length, part);
		} else {
			this.ensureCapacity(length);
			byte[] sampleBuffer = this.sampleBuffer;
			data.readBytes(sampleBuffer, writePosition, length);
			writePosition += length;
		}
	}

	/**
	 * Makes room for length bytes after writePosition by moving the unconsumed range
	 * [readPosition, writePosition) to the front. A larger array of max(2*used, used+length) is
	 * allocated only when that size exceeds the current array. For example, with capacity 100,
	 * read 40, write 90 and length 30: used is 50 and newSize is 100, which fits, so the bytes
	 * shift down in place and writePosition becomes 50.
	 */
	public final void ensureCapacity(int length) {
		int capacity = sampleBuffer.length;
		int end = writePosition;
		if (capacity - end < length) {
			int used = writePosition - readPosition;
			int newSize = Math.max(used + used, used + length);
			byte[] newSampleBuffer = this.sampleBuffer;
			if (newSize > newSampleBuffer.length) {
				newSampleBuffer = new byte[newSize];
			}
			System.arraycopy(this.sampleBuffer, this.readPosition, newSampleBuffer, 0, used);
			this.readPosition = 0;
			this.writePosition = used;
			this.sampleBuffer = newSampleBuffer;
		}
	}
}
