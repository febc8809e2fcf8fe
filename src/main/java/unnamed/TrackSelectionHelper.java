/*
 * Holds track-selection state for a media3 player and static logic for choosing a track override.
 * findBestTrackOverride scans renderers of the requested type and scores each track through the
 * factory. It turns tracks into single or grouped candidates and returns the best one by the
 * comparator. getFormatSupport and normalizeLanguage rank a format's language against a preferred
 * one. The constructor captures the application context and default preferences, plus a
 * spatializer on capable devices. onSpatializerChanged checks that state under lock, then messages
 * the active session.
 */
package unnamed;

import androidx.media3.extractor.mp4.Track;
import androidx.media3.exoplayer.source.TrackGroupArray;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class TrackSelectionHelper {
   /**
    * Shared by every helper instance; created in the static block from an LruCache3 wrapped in
    * CacheMap.
    */
   public static final CacheMap SHARED_CACHE;
   /**
    * Guards the reads of parameters and spatializer in onSpatializerChanged.
    */
   public final Object lock;
   public final Context appContext;
   public final KeyTypeProtoSerialization handler;
   public AudioCapabilities2 defaultCapabilities;
   public SelectionPreferences parameters;
   public SpatializerHelper spatializer;
   public LoadControlImpl loadControl;
   public ExoPlayerHandler activeSession;
   public final boolean isLowRamDevice;

   /**
    * Returns null when no track is eligible. Otherwise it returns a pair of the winning selection
    * (the group and every track slot in it) and the index of that selection's first track score.
    * formatSupport must have an entry for every group of the matching renderers.
    */
   public static final Pair findBestTrackOverride(int overrideType, ShapeData mappedTrackInfo, int[][][] formatSupport, TaskFactory factory, Comparator comparator) {
      ArrayList candidates = new ArrayList();

      // Only renderer indices 0 and 1 are examined, so mappedTrackInfo needs at least two entries
      // in both indices and elements.
      for(int rendererIndex = 0; rendererIndex < 2; ++rendererIndex) {
         if (overrideType == mappedTrackInfo.indices[rendererIndex]) {
            TrackGroupArray groups = mappedTrackInfo.elements[rendererIndex];

            for(int groupIndex = 0; groupIndex < groups.length; ++groupIndex) {
               Track group = groups.get(groupIndex);
               EmptyLists candidateTracks = factory.createTask(rendererIndex, group, formatSupport[rendererIndex][groupIndex]);
               int trackCount = group.length;
               // Marks tracks already absorbed into an earlier group, so they don't start a
               // candidate of their own.
               boolean[] usedTrackIndices = new boolean[trackCount];

               int nextIndex;
               for(int trackIndex = 0; trackIndex < trackCount; trackIndex = nextIndex) {
                  nextIndex = trackIndex + 1;
                  SlotDescriptor trackScore = (SlotDescriptor)candidateTracks.get(trackIndex);
                  // The key chooses the case: 0 skips the track, 1 makes it a single-track
                  // candidate, and any other value starts a group with later compatible tracks.
                  int eligibility = trackScore.computeKey();
                  if (!usedTrackIndices[trackIndex] && eligibility != 0) {
                     AbstractCollection overrideSelection;
                     if (eligibility == 1) {
                        overrideSelection = StringList.singletonList(trackScore);
                     } else {
                        // group this track with the later tracks it is compatible with
                        ArrayList selection = new ArrayList();
                        selection.add(trackScore);

                        // Only later tracks whose key is 2 and that match join. Example: keys [2,
                        // 1, 2] with tracks 0 and 2 matching give candidates {0, 2} and {1}; track
                        // 2 is then skipped as used.
                        for(int i = nextIndex; i < trackCount; ++i) {
                           SlotDescriptor otherTrackScore = (SlotDescriptor)candidateTracks.get(i);
                           if (otherTrackScore.computeKey() == 2 && trackScore.matches(otherTrackScore)) {
                              selection.add(otherTrackScore);
                              usedTrackIndices[i] = true;
                           }
                        }

                        overrideSelection = selection;
                     }

                     candidates.add(overrideSelection);
                  }
               }
            }
         }
      }

      if (candidates.isEmpty()) {
         return null;
      } else {
         // With ties, Collections.max keeps the first maximal candidate in the order candidates
         // were added.
         List bestCandidate = (List)Collections.max(candidates, comparator);
         int[] bestCandidateTrackIndices = new int[bestCandidate.size()];

         for(int listIndex = 0; listIndex < bestCandidate.size(); ++listIndex) {
            bestCandidateTrackIndices[listIndex] = ((SlotDescriptor)bestCandidate.get(listIndex)).slot;
         }

         SlotDescriptor bestTrackScore = (SlotDescriptor)bestCandidate.get(0);
         // The first track score supplies the group (table) and the pair's second value (index);
         // all slots of the candidate become the selected track indices.
         return Pair.create(new TrackSelection2(bestTrackScore.table, bestCandidateTrackIndices), bestTrackScore.index);
      }
   }

   public TrackSelectionHelper(Context context) {
      KeyTypeProtoSerialization handler = new KeyTypeProtoSerialization(10);
      int defaultIndex = SelectionPreferences.defaultIndex;
      SelectionContext selectionContext = new SelectionContext(context);
      SelectionPreferences parameters = new SelectionPreferences(selectionContext);
      this.lock = new Object();
      // Keeps the application context rather than the one passed in, so the helper does not retain
      // the caller's component context.
      this.appContext = context.getApplicationContext();
      this.handler = handler;
      this.parameters = parameters;
      this.defaultCapabilities = AudioCapabilities2.DEFAULT;
      boolean isLowRamDevice = Constants5.isLowRamDevice(context);
      this.isLowRamDevice = isLowRamDevice;
      // spatializer is created only off low-RAM devices on API 32 and above; otherwise it stays
      // null, which onSpatializerChanged checks.
      if (!isLowRamDevice && androidx.media3.common.util.Util.SDK_INT >= 32) {
         this.spatializer = SpatializerHelper.create(context);
      }

      boolean allowMixedAdaptiveness = this.parameters.allowAudioMixedSampleRateAdaptiveness;
   }

   /**
    * Scores a language match from 4 down to 0: exact match 4, one tag a prefix of the other 3,
    * same primary subtag 2, an absent format language when allowed 1, otherwise 0. Example:
    * preferred "en" against "en-US" gives 3; "en-GB" against "en-US" gives 2.
    */
   public static int getFormatSupport(androidx.media3.common.Format format, String preferredLanguage, boolean allowUndeterminedFormatLanguage) {
      // The exact match is tested before normalization, so an empty preferred language can never
      // score 4.
      if (!TextUtils.isEmpty(preferredLanguage) && preferredLanguage.equals(format.language)) {
         return 4;
      }

      preferredLanguage = normalizeLanguage(preferredLanguage);
      String language = normalizeLanguage(format.language);
      // After normalization, null stands for a null or empty tag; if either side is null, only the
      // undetermined case below can score above 0.
      if (language != null && preferredLanguage != null) {
         if (!language.startsWith(preferredLanguage) && !preferredLanguage.startsWith(language)) {
            int sdkInt = androidx.media3.common.util.Util.SDK_INT;
            if (language.split("-", 2)[0].equals(preferredLanguage.split("-", 2)[0])) {
               return 2;
            }

            return 0;
         }

         return 3;
      }

      // Scores 1 only when the format has no language and that is allowed. A missing preferred
      // language with a present format language falls through to 0.
      if (allowUndeterminedFormatLanguage && language == null) {
         return 1;
      }

      return 0;
   }

   /**
    * Returns null for null or empty input and the input unchanged otherwise.
    */
   public static String normalizeLanguage(String language) {
      if (!TextUtils.isEmpty(language) && !TextUtils.equals(language, "")) {
         return language;
      }

      return null;
   }

   /**
    * The decision is made under lock, and the message is sent after the lock is released, so the
    * session handler is never called while lock is held.
    */
   public final void onSpatializerChanged() {
      boolean attemptRendererInvalidation;
      synchronized(this.lock) {
         attemptRendererInvalidation = false;
         if (this.parameters.allowAudioMixedSampleRateAdaptiveness && !this.isLowRamDevice && androidx.media3.common.util.Util.SDK_INT >= 32) {
            SpatializerHelper helper = this.spatializer;
            if (helper != null && helper.immersiveAvailable) {
               attemptRendererInvalidation = true;
            }
         }
      }

      if (attemptRendererInvalidation) {
         // activeSession is read once into a local outside the lock, so the null check and the
         // send use the same reference.
         ExoPlayerHandler session = this.activeSession;
         if (session != null) {
            session.handler.sendMessage(10);
         }
      }

   }

   static {
      // Built once when the class loads and shared through SHARED_CACHE.
      LruCache3 parameters = new LruCache3(16);
      SHARED_CACHE = new CacheMap(parameters);
   }
}
