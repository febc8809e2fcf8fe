/*
 * Serves ad signals through a remote stub interface by turning IObjectWrapper arguments into
 * Android objects and passing them to SignalGenerator.generateSignal with a mode number (1, 2 or
 * 3) and an optional input string, view, activity or extras. The constructor builds a
 * SignalGenerator and a LegacySignalGenerator and gives the same SignalGenerator to an
 * AdUriHelper, so addClickSignalToUri and onTouchEvent work on the object the other methods use.
 * onTouchEvent updates that generator's touch counters and distance under its lock. The
 * sendingSignal flag decides whether the next getSignalsWithProtos call combines both generators'
 * output.
 */
package unnamed;

import com.google.android.gms.dynamic.IObjectWrapper;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Looper;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.util.Iterator;

public final class AdShieldClient extends RemoteStub {
   /**
    * When true, the next getSignalsWithProtos call made off the main thread also runs the legacy
    * generator and returns a combined proto, then sets this back to false whether or not encoding
    * succeeded.
    */
   public boolean sendingSignal = false;
   public final SignalGenerator signalGenerator;
   public final AdUriHelper urlConfig;
   public final LegacySignalGenerator collector;

   public AdShieldClient(Context context) {
      super("com.google.android.gms.ads.adshield.internal.IAdShieldClient", 7);
      // Each generator is created right after a configure call with a different flag: false before
      // SignalGenerator and true before LegacySignalGenerator; keep each configure call paired
      // with the constructor that follows it.
      SignalGeneratorBase.configure(context, false);
      this.signalGenerator = new SignalGenerator(context, 0);
      AdUriHelper config = new AdUriHelper();
      config.host = "googleads.g.doubleclick.net";
      config.path = "/pagead/ads";
      // Three domain suffixes, each beginning with a dot, stored on the URI helper.
      String[] domains = new String[3];
      domains[0] = ".doubleclick.net";
      domains[1] = ".googleadservices.com";
      domains[2] = ".googlesyndication.com";
      config.allowedDomains = domains;
      // Same instance as this.signalGenerator, so reads through urlConfig.signalGenerator reach
      // one shared object.
      config.signalGenerator = this.signalGenerator;
      this.urlConfig = config;
      SignalGeneratorBase.configure(context, true);
      this.collector = new LegacySignalGenerator(context);
   }

   /**
    * On the main thread it calls ThrowHelper.throwIllegalStateMessage and returns null. Otherwise
    * it makes a mode-1 signal with the extras; with no legacy generator or sendingSignal false it
    * returns that signal as is. If not, it also makes a legacy signal, turns both into bytes,
    * stores them as the first and second values of a ProtoMessage20, and returns the serialized
    * message as Base64 with flags 11 (URL_SAFE 8 + NO_WRAP 2 + NO_PADDING 1). If decoding fails it
    * returns the string "7".
    */
   @Override
   public final String getSignalsWithProtos(IObjectWrapper contextWrapper, byte[] extras) {
      Context context = (Context)AdWrapper.unwrap(contextWrapper);
      SignalGeneratorBase generator = this.signalGenerator;
      generator.getClass();
      byte[] combined = null;
      if (Looper.myLooper() != Looper.getMainLooper()) {
         String signal = generator.generateSignal(context, null, 1, null, null, extras);
         SignalGeneratorBase legacy = this.collector;
         if (legacy != null && this.sendingSignal) {
            if (Looper.myLooper() != Looper.getMainLooper()) {
               String legacySignal = legacy.generateSignal(context, null, 1, null, null, extras);
               boolean protoFlag = ProtoFlags.enabled;
               ProtoBuilder builder = ProtoMessage20.newBuilder();

               try {
                  LiteralByteString value;
                  byte[] bytes;
                  // A signal shorter than 3 characters is taken as raw ISO-8859-1 bytes, so "ab"
                  // gives 2 bytes; longer strings go through Base64Decoder.decode.
                  if (signal.length() < 3) {
                     bytes = signal.getBytes("ISO-8859-1");
                  } else {
                     bytes = Base64Decoder.decode(signal, true);
                  }

                  value = ProtoBytes.copyFrom(0, bytes, bytes.length);
                  // An already built builder is made mutable and its isBuilt flag cleared before
                  // each setter; the same step repeats before the second value.
                  if (builder.isBuilt) {
                     builder.makeMutable();
                     builder.isBuilt = false;
                  }

                  ProtoMessage20.setFirstValue((ProtoMessage20)builder.instance, value);
                  if (legacySignal.length() < 3) {
                     bytes = legacySignal.getBytes("ISO-8859-1");
                  } else {
                     bytes = Base64Decoder.decode(legacySignal, true);
                  }

                  value = ProtoBytes.copyFrom(0, bytes, bytes.length);
                  if (builder.isBuilt) {
                     builder.makeMutable();
                     builder.isBuilt = false;
                  }

                  ProtoMessage20.setSecondValue((ProtoMessage20)builder.instance, value);
                  combined = ((ProtoMessage20)builder.build()).toByteArray();
               } catch (GeneralSecurityException | UnsupportedEncodingException e) {
               }

               String result;
               if (combined != null) {
                  result = Base64.encodeToString(combined, 11);
               } else {
                  result = Integer.toString(7);
               }

               // Cleared on both the success and the failure path, so one true setting yields at
               // most one combined result.
               this.sendingSignal = false;
               return result;
            } else {
               ThrowHelper.throwIllegalStateMessage("The caller must not be called from the UI thread.");
               return null;
            }
         } else {
            return signal;
         }
      } else {
         ThrowHelper.throwIllegalStateMessage("The caller must not be called from the UI thread.");
         return null;
      }
   }

   /**
    * With simpleSignal true it adds a mode-1 signal made without the URI and throws
    * IllegalStateException on the main thread; that exception is not caught here. With
    * simpleSignal false it makes a mode-3 signal from the URI's "ai" query parameter. An
    * UnsupportedOperationException, which Uri.getQueryParameter throws for a non-hierarchical URI,
    * becomes InvalidAdUriException, and the outer catch turns that into a null return.
    */
   public final AdWrapper addClickSignalToUri(IObjectWrapper uriWrapper, IObjectWrapper contextWrapper, boolean simpleSignal) {
      try {
         Uri uri = (Uri)AdWrapper.unwrap(uriWrapper);
         Context context = (Context)AdWrapper.unwrap(contextWrapper);
         AdUriHelper config = this.urlConfig;
         Uri signedUri;
         if (simpleSignal) {
            SignalGeneratorBase generator = (SignalGenerator)config.signalGenerator;
            if (Looper.myLooper() == Looper.getMainLooper()) {
               throw new IllegalStateException("The caller must not be called from the UI thread.");
            }

            signedUri = AdUriHelper.addSignal(uri, generator.generateSignal(context, null, 1, null, null, null));
         } else {
            config.getClass();

            try {
               signedUri = AdUriHelper.addSignal(uri, ((SignalGenerator)config.signalGenerator).generateSignal(context, uri.getQueryParameter("ai"), 3, null, null, null));
            } catch (UnsupportedOperationException e) {
               throw new InvalidAdUriException("Provided Uri is not in a valid state");
            }
         }

         return new AdWrapper(signedUri);
      } catch (InvalidAdUriException e) {
         return null;
      }
   }

   /**
    * Mode 3 with the caller's input string and no view, activity or extras; unlike the methods
    * above it has no main-thread check.
    */
   @Override
   public final String getSignal(IObjectWrapper contextWrapper, String input) {
      Context context = (Context)AdWrapper.unwrap(contextWrapper);
      return this.signalGenerator.generateSignal(context, input, 3, null, null, null);
   }

   /**
    * Mode 2, the only call here that passes a view and an activity.
    */
   @Override
   public final String getSignalWithViewAndActivity(IObjectWrapper contextWrapper, IObjectWrapper viewWrapper, IObjectWrapper activityWrapper) {
      Context context = (Context)AdWrapper.unwrap(contextWrapper);
      View view = (View)AdWrapper.unwrap(viewWrapper);
      Activity activity = (Activity)AdWrapper.unwrap(activityWrapper);
      return this.signalGenerator.generateSignal(context, null, 2, view, activity, null);
   }

   /**
    * Runs under the generator's lock. A pending tracking flag first clears the previous session's
    * counters and recycles its stored events. The path length is then updated from raw screen
    * coordinates, and a per-action counter is bumped. The generator is marked dirty at the end
    * whatever the action.
    */
   @Override
   public final void onTouchEvent(IObjectWrapper eventWrapper) {
      MotionEvent event = (MotionEvent)AdWrapper.unwrap(eventWrapper);
      SignalGenerator tracker = (SignalGenerator)this.urlConfig.signalGenerator;
      synchronized(tracker) {
         if (tracker.tracking) {
            tracker.lastSignal = 0L;
            tracker.downCount = 0L;
            tracker.moveCount = 0L;
            tracker.upCount = 0L;
            tracker.cancelCount = 0L;
            tracker.signalA = 0L;
            tracker.signalB = 0L;
            // lastEvent is recycled alone only when events is empty; in the code here every
            // lastEvent is also put into events, so this avoids recycling it twice.
            if (tracker.events.size() > 0) {
               Iterator iterator = tracker.events.iterator();

               while(iterator.hasNext()) {
                  ((MotionEvent)iterator.next()).recycle();
               }

               tracker.events.clear();
            } else if (tracker.lastEvent != null) {
               tracker.lastEvent.recycle();
            }

            tracker.lastEvent = null;
            tracker.tracking = false;
         }

         // getAction is compared without masking, so pointer down and up actions of multi-touch
         // gestures match no case; 0 is down, 1 up, 2 move and 3 cancel.
         switch(event.getAction()) {
         case 0:
            // A down starts a new path: the distance restarts at 0 and the raw point becomes the
            // origin.
            tracker.totalDistance = 0.0D;
            tracker.prevRawX = (double)event.getRawX();
            tracker.prevRawY = (double)event.getRawY();
            break;
         case 1:
         case 2:
            double rawX = (double)event.getRawX();
            double rawY = (double)event.getRawY();
            double deltaX = rawX - tracker.prevRawX;
            double deltaY = rawY - tracker.prevRawY;
            // Adds the straight-line distance from the previous raw point: moving from (10, 20) to
            // (13, 24) adds sqrt(9 + 16) = 5.
            tracker.totalDistance += Math.sqrt(deltaY * deltaY + deltaX * deltaX);
            tracker.prevRawX = rawX;
            tracker.prevRawY = rawY;
         }

         switch(event.getAction()) {
         case 0:
            tracker.lastX = event.getX();
            tracker.lastY = event.getY();
            tracker.lastRawX = event.getRawX();
            tracker.lastRawY = event.getRawY();
            ++tracker.downCount;
            break;
         case 1:
            // Stores a copy from MotionEvent.obtain, because the caller's event may be recycled
            // after this returns.
            tracker.lastEvent = MotionEvent.obtain(event);
            tracker.events.add(tracker.lastEvent);
            // Keeps at most 6 copies; the seventh add removes and recycles the oldest.
            if (tracker.events.size() > 6) {
               ((MotionEvent)tracker.events.remove()).recycle();
            }

            ++tracker.upCount;

            try {
               // Fed the current thread's stack trace; a SignalException leaves lastSignal
               // unchanged.
               tracker.lastSignal = tracker.computeSignal(new Throwable().getStackTrace());
            } catch (SignalException e) {
            }
            break;
         case 2:
            // Counts batched historical samples as well as the current one: an event with 3
            // history entries adds 4.
            tracker.moveCount += (long)(event.getHistorySize() + 1);

            try {
               LongFieldMap fields = tracker.buildFieldMap(event);
               // Each sum is added only when both parts are non-null; signalB also needs a
               // listener to be set.
               if (fields.signalAPart1 != null && fields.signalAPart2 != null) {
                  tracker.signalA += fields.signalAPart1 + fields.signalAPart2;
               }

               if (tracker.listener != null && fields.signalBPart1 != null && fields.signalBPart2 != null) {
                  tracker.signalB += fields.signalBPart1 + fields.signalBPart2;
               }
            } catch (SignalException e) {
            }
            break;
         case 3:
            ++tracker.cancelCount;
         }

         tracker.dirty = true;
      }
   }
}
