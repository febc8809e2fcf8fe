package unnamed;

import com.et.reader.database.DatabaseHelper;

public interface FrameSource2 {
    /**
     * A single loader, created once at interface initialization and shared by all implementers.
     */
    public static final DatabaseHelper DEFAULT_LOADER = new DatabaseHelper(6);

    void attach(SampleReader2 sampleReader);

    TrackOutput createFrame(int i, int i2);

    void release();
}
