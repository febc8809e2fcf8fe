/*
 * Static helpers that wrap Android platform and library calls for the rest of the app: building a
 * Google ID credential from a bundle, reading the preferred audio device and photo-picker limit,
 * sharing from a notification action, text-layout metrics and line-break settings, accessibility
 * node queries, back-callback registration, editor bounds and reading a survey fragment's
 * argument. The methods share no state and need no call order; each is a standalone wrapper.
 * Several branch on Build.VERSION.SDK_INT so that API 33 and later use the type-safe getParcelable
 * overloads, while older releases use the deprecated untyped ones with a cast.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;
import androidx.core.app.NotificationManagerCompat;

import android.content.Context;
import android.content.Intent;
import android.graphics.text.LineBreakConfig;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.AudioProfile;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.ext.SdkExtensions;
import android.provider.MediaStore;
import android.text.BoringLayout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.EditorBoundsInfo;
import android.window.OnBackInvokedDispatcher;

import com.et.reader.activities.R;
import com.seldelix.library.notifications.entities.PushShareData;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public abstract class AndroidCompat2 {
   /**
    * The id and ID-token keys are required: Objects.requireNonNull throws when either is missing,
    * and the catch turns that, like any other exception raised while reading or constructing, into
    * a GoogleIdTokenParsingException. The other five fields may be null and are passed on as they
    * are.
    */
   public static com.google.android.libraries.identity.googleid.GoogleIdTokenCredential credentialFromBundle(Bundle data) throws com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException {
      try {
         String idArg = data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID");
         String tokenArg = data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID_TOKEN");
         String displayArg = data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_DISPLAY_NAME");
         String familyArg = data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_FAMILY_NAME");
         String givenArg = data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_GIVEN_NAME");
         Uri profileArg = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
            ? data.getParcelable("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PROFILE_PICTURE_URI", Uri.class)
            : (Uri) data.getParcelable("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PROFILE_PICTURE_URI");
         String phoneArg = data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PHONE_NUMBER");
         return new com.google.android.libraries.identity.googleid.GoogleIdTokenCredential(
            Objects.requireNonNull(idArg), Objects.requireNonNull(tokenArg), displayArg, familyArg, givenArg, profileArg, phoneArg
         );
      } catch (Exception ex) {
         throw new com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException(ex);
      }
   }

   public static WrapperHolder2 getPreferredAudioDevice(AudioManager audioManager, androidx.media3.common.AudioAttributes adHolder) {
      // The device list comes from the platform's routing for the media3 attributes converted to
      // framework AudioAttributes; only the first entry is used.
      List<AudioDeviceInfo> devices = audioManager.getAudioDevicesForAttributes(adHolder.getAudioAttributesV21().audioAttributes);
      if (devices.isEmpty()) {
         // Callers must handle null, which means no device is routed for these attributes.
         return null;
      }

      return new WrapperHolder2(devices.get(0), 4);
   }

   public static int pickImagesMaxLimit() {
      // MediaStore.getPickImagesMaxLimit exists on API 33 and later, or on API 30 to 32 when SDK
      // extension 30 is at least version 2. Otherwise the method answers Integer.MAX_VALUE. For
      // example, API 31 with extension version 1 gives MAX_VALUE, and API 31 with version 2 asks
      // MediaStore.
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && (Build.VERSION.SDK_INT < Build.VERSION_CODES.R || SdkExtensions.getExtensionVersion(30) < 2)) {
         return Integer.MAX_VALUE;
      } else {
         return MediaStore.getPickImagesMaxLimit();
      }
   }

   public static String getNodeUniqueId(AccessibilityNodeInfo nodeinfobridge) {
      return nodeinfobridge.getUniqueId();
   }

   public static void handleShareAction(Context context, Intent intent) {
      String action = intent.getAction();
      // Intents with any other action, or with no action, are ignored.
      if (action != null && action.equals("com.seldelix.library.NOTIFICATION_ACTION_SHARE")) {
         PushShareData pushData;
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            pushData = intent.getParcelableExtra("data", PushShareData.class);
         } else {
            pushData = (PushShareData)intent.getParcelableExtra("data");
         }

         // A missing "data" extra also does nothing: the notification is not cancelled and no
         // chooser opens.
         if (pushData != null) {
            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
            // The notification is cancelled with a null tag and the id carried in the payload, so
            // only a notification posted with no tag under that id is removed.
            notificationManager.cancel(null, pushData.getNotificationId());
            // The shared text joins the message and URL as "<message> with Url <url>"; a null part
            // shows up as the text "null".
            Intent shareIntent = (new Intent("android.intent.action.SEND")).setType("text/plain").putExtra("android.intent.extra.TEXT", pushData.getShareMessage() + " with Url " + pushData.getShareUrl());
            // FLAG_ACTIVITY_NEW_TASK is needed because the given context need not be an Activity,
            // and startActivity from a non-Activity context requires it.
            Intent share = Intent.createChooser(shareIntent, context.getString(R.string.text_share)).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(share);
         }
      }
   }

   public static final BoringLayout.Metrics createBoringMetrics(CharSequence text, TextPaint paint, TextDirectionHeuristic textDir) {
      // BoringLayout.isBoring returns null when the text cannot be drawn as a single boring line;
      // otherwise it returns newly made metrics, because no metrics object is passed in. The true
      // argument turns on fallback line spacing for the measurement.
      return BoringLayout.isBoring(text, paint, textDir, true, (BoringLayout.Metrics)null);
   }

   public static final boolean isBoringFallbackLineSpacing(BoringLayout layout) {
      return layout.isFallbackLineSpacingEnabled();
   }

   public static final boolean isStaticFallbackLineSpacing(StaticLayout layout) {
      return layout.isFallbackLineSpacingEnabled();
   }

   public static boolean isNodeTextSelectable(AccessibilityNodeInfo accessibilitynodeinfo) {
      return accessibilitynodeinfo.isTextSelectable();
   }

   public static final void registerBackCallback(android.view.View owner, android.window.OnBackInvokedCallback callback) {
      if (callback != null) {
         OnBackInvokedDispatcher dispatcher = owner.findOnBackInvokedDispatcher();
         if (dispatcher != null) {
            // Registers at the fixed priority 1000000. A null callback, or a view with no
            // dispatcher, is silently skipped.
            dispatcher.registerOnBackInvokedCallback(1000000, callback);
         }
      }

   }

   public static final void unregisterBackCallback(android.view.View owner, android.window.OnBackInvokedCallback callback) {
      if (callback != null) {
         OnBackInvokedDispatcher dispatcher = owner.findOnBackInvokedDispatcher();
         if (dispatcher != null) {
            // Removal needs no priority. The same null checks as in registerBackCallback keep the
            // two calls symmetric.
            dispatcher.unregisterOnBackInvokedCallback(callback);
         }
      }

   }

   public static final Parcelable getSurveyPoint(SurveyFragment fragment) {
      // requireArguments throws when the fragment has no arguments bundle at all, so the checks
      // below only cover a missing "SURVEY_POINT" entry.
      Bundle arguments = fragment.requireArguments();
      Parcelable surveyPoint;
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
         surveyPoint = (Parcelable) arguments.getParcelable("SURVEY_POINT", Object.class);
      } else {
         surveyPoint = arguments.getParcelable("SURVEY_POINT");
         if (surveyPoint == null) {
            surveyPoint = null;
         }
      }

      if (surveyPoint != null) {
         return surveyPoint;
      }

      // Reached only when no survey point was found; the null return runs only if ErrorHelper.fail
      // returns normally.
      ErrorHelper.fail("SurveyPoint argument is missing.");
      return null;
   }

   public static final void setEditorBounds(CursorAnchorInfo.Builder builder, Rect rect) {
      // The same Compose rect, converted to an android RectF, serves as both the editor bounds and
      // the handwriting bounds.
      builder.setEditorBoundsInfo((new EditorBoundsInfo.Builder()).setEditorBounds(androidx.compose.ui.graphics.RectHelper_androidKt.toAndroidRectF(rect)).setHandwritingBounds(androidx.compose.ui.graphics.RectHelper_androidKt.toAndroidRectF(rect)).build());
   }

   public static final void setLineBreakStyle(android.text.StaticLayout.Builder builder, int lineBreakStyle, int lineBreakWordStyle) {
      // Both the line-break style and word style are passed through as raw int constants, with no
      // validation.
      builder.setLineBreakConfig((new LineBreakConfig.Builder()).setLineBreakStyle(lineBreakStyle).setLineBreakWordStyle(lineBreakWordStyle).build());
   }
}
