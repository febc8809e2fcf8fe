package unnamed;

import java.util.List;

/**
 * Source of media content: its media source, live flag and tracks.
 */
public interface ContentSource extends Annotated {

  SourceInfo getMediaSource();

  boolean isLive();

  List getTracks();
}
