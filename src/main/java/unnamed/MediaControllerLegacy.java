package unnamed;

import android.content.Context;

import androidx.media3.session.legacy.MediaControllerCompat;
import androidx.media3.session.legacy.MediaSessionCompat;

public final class MediaControllerLegacy {

  public final MediaControllerCompat controller;

  /**
   * Passes the context and session token unchanged to the controller (the library's public
   * MediaControllerCompat, which picks its API 29 implementation itself).
   */
  public MediaControllerLegacy(Context context, MediaSessionCompat.Token token) {

    this.controller = new MediaControllerCompat(context, token);

  }

}
