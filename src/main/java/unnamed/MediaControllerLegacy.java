package unnamed;

import android.content.Context;

import androidx.media3.session.legacy.MediaSessionCompat;

public final class MediaControllerLegacy extends androidx.media3.session.legacy.a {

  /**
   * Passes the context and session token unchanged to the base controller.
   */
  public MediaControllerLegacy(Context context, MediaSessionCompat.Token token) {

    super(context, token);

  }

}
