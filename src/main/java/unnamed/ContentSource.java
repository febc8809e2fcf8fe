/*
 * Annotated content that gives a media-source classifier, live flag and tracks.
 */
package unnamed;

import java.util.List;
import kotlin.reflect.KClassifier;

public interface ContentSource extends Annotated {

  KClassifier getMediaSource();

  boolean isLive();

  List getTracks();
}
