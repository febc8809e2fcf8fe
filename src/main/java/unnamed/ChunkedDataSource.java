/*
 * Interleaves reading: after each chunkSize bytes handed to the caller, it reads a one-byte length
 * header and a metadata block from upstream. It writes that block as one sample to the output
 * track, then goes back to passing bytes through. remaining counts the bytes left before the next
 * header, and it starts at chunkSize, so the stream must begin with data.
 */
package unnamed;


import android.net.Uri;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;
import java.util.Objects;

/**
 * Passes upstream data through and writes the metadata block that follows every
 * {@code chunkSize} bytes to a sample output.
 */
public final class ChunkedDataSource implements mq2 {
	@NonNull
	public final byte[] header;
	public final int chunkSize;
	@NonNull
	public final SampleOutput output;
	@NonNull
	public final mq2 upstream;
	public int remaining;

	public ChunkedDataSource(
		@NonNull mq2 upstream,
		@IntRange(from = 1) final int chunkSize,
		@NonNull final SampleOutput output
	) {
		Preconditions2.checkArgument(chunkSize > 0);
		this.upstream = upstream;
		this.header = new byte[1];
		this.chunkSize = chunkSize;
		this.remaining = chunkSize;
		this.output = output;
	}

	@Override
	public void addTransferListener(@NonNull TransportListener transferListener) {
		Objects.requireNonNull(transferListener);
		upstream.addTransferListener(transferListener);
	}

	@Override
	public void close() {
		throw new UnsupportedOperationException();
	}

	@Override
	public long open(@NonNull DataSpec3 dataSpec) {
		throw new UnsupportedOperationException();
	}

	@Nullable
	@Override
	public Uri getUri() {
		return upstream.getUri();
	}

	@Override
	public int read(@NonNull byte[] buffer, int offset, int readLength) {
		if (remaining == 0) {
			if (upstream.read(header, 0, 1) == -1) {
				return -1;
			}
			final byte length = header[0];
			// Unsigned byte -> int transition
			final int totalLength = (length & 0xff) << 4;

			// The header byte counts 16-byte units, so 0x02 gives 32 bytes and 0xff gives 4080. A
			// zero header carries no block and simply starts the next chunk.
			if (totalLength != 0) {
				final byte[] chunk = new byte[totalLength];
				int temp = totalLength;
				int position = 0;
				int read;
				// Upstream may return fewer bytes than asked, so this loops until the whole block
				// is in; reaching end of input partway through makes this read return -1.
				while (temp > 0) {
					read = upstream.read(chunk, position, temp);
					if (read != -1) {
						position += read;
						temp -= read;
					}
					else {
						return -1;
					}
				}

				// Strip trailing zero padding
				int i = chunk.length;
				while (i > 0 && chunk[i - 1] == 0) {
					--i;
				}
				// A block made only of zero bytes writes no sample.
				if (i > 0) {
					final ByteArrayBuffer bufferList = new ByteArrayBuffer(chunk, i);
					final SampleOutput output = this.output;
					final long timeUs;
					// The first sample takes lastSampleTime, and later samples take the current
					// time but never an earlier time than lastSampleTime.
					if (output.hasWritten) {
						final long currentTimeUs = output.timeSource.currentTimeUs(true);
						timeUs = Math.max(currentTimeUs, output.lastSampleTime);
					}
					else {
						timeUs = output.lastSampleTime;
					}
					final int size = bufferList.size();
					final j1d track = output.track;
					track.sampleData(bufferList, size, 0);
					track.sampleMetadata(timeUs, 1, size, 0, null);
					output.hasWritten = true;
				}
			}
			remaining = chunkSize;
		}

		// Caps the read at remaining so one call never returns bytes past the next header; a -1
		// result leaves the counter unchanged.
		int read = upstream.read(buffer, offset, Math.min(remaining, readLength));
		if (read != -1) {
			remaining -= read;
		}
		return read;
	}

	@NonNull
	@Override
	public Map getRequestProperties() {
		return upstream.getRequestProperties();
	}
}
