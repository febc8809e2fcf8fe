/*
 * AndroidCompat2LibraryKinds: members of AndroidCompat2 that are a served library's own logic and that no
 * code of the project calls (minified library names, library internals, no app class).
 * Moved here unchanged from AndroidCompat2; not built (build/library-kinds.txt, README).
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

/**
 * Works out which audio formats, and which channel masks for each, the device can play directly
 * for the given media3 audio attributes. It asks the AudioManager for the direct profiles of those
 * attributes and skips encapsulated ones. It keeps profiles whose format is linear PCM or a key of
 * DirectPlaybackCapabilities.KNOWN_ENCODINGS, and merges their channel masks per format in a map.
 * Each map entry then becomes one AudioProfile3 in the immutable list that
 * DirectPlaybackCapabilities wraps.
 */
public abstract class AndroidCompat2LibraryKinds {
   public static DirectPlaybackCapabilities buildDirectPlaybackCapabilities(AudioManager audioManager, androidx.media3.common.AudioAttributes attributesHolder) {
      List<AudioProfile> profiles = audioManager.getDirectProfilesForAttributes(attributesHolder.getAudioAttributesV21().audioAttributes);
      HashMap supportedTypesAndChannels = new HashMap<>();
      // The map starts with format 2 and channel mask 12 before any profile is read, so that entry
      // is in the result even if the device reports no profiles; any reported profiles of format 2
      // add their masks to it.
      supportedTypesAndChannels.put(2, new HashSet<>(AppUtils2.asIntList(12)));

      for (int i = 0; i < profiles.size(); i++) {
         AudioProfile profile = ResultFactory.toAudioProfile(profiles.get(i));
         // Encapsulated profiles are skipped
         if (profile.getEncapsulationType() != 1) {
            int format = profile.getFormat();
            if (androidx.media3.common.util.Util.isEncodingLinearPcm(format) || DirectPlaybackCapabilities.KNOWN_ENCODINGS.containsKey(format)) {
               // Several profiles can share a format; their channel masks are unioned into one
               // set, so profiles of one format with masks {4} and {12} give a single entry with
               // {4, 12}.
               if (supportedTypesAndChannels.containsKey(format)) {
                  Set channels = (Set) supportedTypesAndChannels.get(format);
                  channels.addAll(AppUtils2.asIntList(profile.getChannelMasks()));
               } else {
                  Set channels = new HashSet<>(AppUtils2.asIntList(profile.getChannelMasks()));
                  supportedTypesAndChannels.put(format, channels);
               }
            }
         }
      }

      ImmutableListBuilder audioProfilesBuilder = ImmutableList2.builder();

      // HashMap order is unspecified, so the order of profiles in the list is not fixed.
      for (Map.Entry entry : (Set<Map.Entry>) supportedTypesAndChannels.entrySet()) {
         Object defaultProfile = AudioProfile3.DEFAULT;
         int encoding = (Integer) entry.getKey();
         Set channelMasks = (Set) entry.getValue();
         audioProfilesBuilder.add(new AudioProfile3(encoding, channelMasks));
      }

      ImmutableList audioProfiles = audioProfilesBuilder.build();
      return new DirectPlaybackCapabilities(audioProfiles);
   }

}
