package unnamed;

public interface TrackSampleReader2 extends FileWriterCallback {

    int read(DecodeOptions flags);
}
