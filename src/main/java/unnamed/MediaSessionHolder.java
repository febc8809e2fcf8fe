/*
 * Wraps a platform MediaSession created for the TTS service, together with its compat token, the
 * current callback and the current client. The callback and client are read and written under
 * lock. Installing a callback also links it back to this holder by a weak reference and replaces
 * its dispatch handler under the callback's own lock.
 */
package unnamed;

import android.support.v4.media.session.MediaSessionCompat;

import android.media.session.MediaSession;
import android.os.Handler;
import android.os.RemoteCallbackList;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import com.et.reader.tts.TTSService;

import java.lang.ref.WeakReference;

public class MediaSessionHolder {
   public PlaybackStateCompat playbackState;
   public MediaMetadataCompat metadata;
   public MediaSessionCallback callback;
   public PackageKey client;
   public final Object lock = new Object();
   public final RemoteCallbackList callbacks = new RemoteCallbackList();
   public final MediaSession session;
   public final android.support.v4.media.session.IMediaSession stub;
   public final MediaSessionCompat.Token token;

   public MediaSessionHolder(TTSService service) {
      this.session = this.createSession(service);
      this.stub = new android.support.v4.media.session.b(this);
      // The compat token pairs the platform session token with the binder stub built just above,
      // so the stub must exist first.
      this.token = MediaSessionCompat.Token.fromToken(this.session.getSessionToken(), this.stub);
      // Flags 3 combine FLAG_HANDLES_MEDIA_BUTTONS (1) and FLAG_HANDLES_TRANSPORT_CONTROLS (2).
      this.session.setFlags(3);
   }

   public MediaSession createSession(TTSService service) {
      return new MediaSession(service, "com.et.reader.tts.TTSService");
   }

   public PackageKey getClient() {
      synchronized(this.lock) {
         return this.client;
      }
   }

   /**
    * A null callback clears the platform callback. Locks are always taken holder first, then
    * callback. Pending messages on the old dispatch handler are dropped before a new one is built
    * on the given handler's looper. A null handler leaves the callback with no dispatch handler.
    */
   public final void setCallback(MediaSessionCallback callback, Handler handler) {
      synchronized(this.lock) {
         this.callback = callback;
         if (callback == null) {
            this.session.setCallback(null, handler);
         } else {
            this.session.setCallback((SessionCallbackAdapter)callback.sessionCallback, handler);
         }

         if (callback != null) {
            synchronized(callback.lock) {
               // The weak reference keeps the callback from holding this holder alive.
               callback.sessionRef = new WeakReference(this);
               DispatchHandler previous = (DispatchHandler)callback.handler;
               if (previous != null) {
                  previous.removeCallbacksAndMessages((Object)null);
               }

               if (handler != null) {
                  callback.handler = new DispatchHandler(callback, handler.getLooper(), 7);
               } else {
                  callback.handler = null;
               }
            }
         }
      }
   }

   public void setClient(PackageKey client) {
      synchronized(this.lock) {
         this.client = client;
      }
   }
}
