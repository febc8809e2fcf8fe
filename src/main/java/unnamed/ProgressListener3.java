package unnamed;

public interface ProgressListener3 {
  void onProgress(long position, ParsableByteArray2 data);
}
