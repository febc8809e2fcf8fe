/*
 * Contract for a source that is opened with a DataSpec3, reports its Uri, accepts transfer
 * listeners and is closed when done.
 */
package unnamed;

import android.net.Uri;

import java.util.Collections;
import java.util.Map;

public interface StreamSource extends InputReader {

  /**
   * The default returns an immutable empty map.
   */
  default Map getRequestProperties(){
    return Collections.emptyMap();
  }

  Uri getUri();

  void addTransferListener(TransportListener transferListener);


  long open(DataSpec3 dataSpec) throws SourceIoException, SourceOpenException, DataSourceException2;

  void close() throws SourceException, SourceIoException, SourceOpenException, StreamException, WrappedException6, ParseException2;

}
