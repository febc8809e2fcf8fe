/*
 * Holds per-track parsing state for fragmented MP4 samples written to a SampleQueue. Sample
 * descriptions and track fragments are kept in two SparseArrays keyed by int, beside a current and
 * a default TrackFragment and the indices, times and offsets of the sample being read. The
 * constructor only builds this empty starting state.
 */
package unnamed;

import androidx.media3.extractor.mp4.TrackFragment;

import android.util.SparseArray;

public final class Mp4TrackParser {
    public final SampleQueue dataSource;
    public TrackFragment defaultFragment;
    public boolean hasEncryption;
    public boolean hasSyncSample;
    public final boolean ignoreEdits;
    public boolean isSeeking;
    public long lastSampleTime;
    public final boolean sideLoaded;
    public byte[] scratchBuffer;
    public boolean sawIdrFrame;
    public final SparseArray sampleDescriptions;
    public final SparseArray trackFragments;
    public final BitReader nalReader;
    public int trackIndex;
    public int sampleIndex;
    public TrackFragment currentFragment;
    public long baseDecodeTime;
    public long fragmentOffset;
    public long fragmentEnd;

    public Mp4TrackParser(SampleQueue sampleQueue, boolean sideLoaded, boolean ignoreEdits) {
        this.dataSource = sampleQueue;
        this.sideLoaded = sideLoaded;
        this.ignoreEdits = ignoreEdits;
        this.sampleDescriptions = new SparseArray<>();
        this.trackFragments = new SparseArray<>();
        this.currentFragment = new TrackFragment();
        this.defaultFragment = new TrackFragment();
        // The same 128-byte array is handed to nalReader, so the scratch buffer and the bit reader
        // start out on one shared buffer.
        byte[] buffer = new byte[128];
        this.scratchBuffer = buffer;
        this.nalReader = new BitReader(0, buffer, 0, 2);
        this.sawIdrFrame = false;
        this.isSeeking = false;
        // Only defaultFragment has its two position flags set to false here; currentFragment keeps
        // what a new TrackFragment starts with.
        TrackFragment trackFragment = this.defaultFragment;
        trackFragment.dataPosition = false;
        trackFragment.auxiliaryDataPosition = false;
    }
}
