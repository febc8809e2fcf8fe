/*
 * Click handler shared by the TTS player dialog's controls; the int fixed at construction picks
 * the action. Cases 0 and 4 apply playback states 2 and 1, cases 1 and 6 play, and cases 2 and 7
 * pause. Case 3 asks TTSService to stop, and case 5 logs an analytics event and opens a voice
 * picker. Any other value steps the speech rate, sends it to the service and logs it. Cases 3, 5
 * and the default need the dialog's binding and do nothing without it.
 */
package unnamed;
import com.et.reader.analytics.GaModel;

import android.content.Context;
import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.speech.tts.Voice;
import android.view.View;

import androidx.appcompat.widget.ListPopupWindow;

import com.et.reader.activities.R;
import com.et.reader.activities.databinding.FragmentTtsPlayerBinding;
import com.et.reader.models.GADimensions;
import com.et.reader.tts.TTSService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class TtsClickListener implements android.view.View.OnClickListener {
    /**
     * Branch selector for onClick; only 0 to 7 have their own cases.
     */
    public final int action;
    public final TtsPlayerDialogFragment fragment;

    @Override
    public final void onClick(android.view.View view) {
        // Analytics target shared by the accent event and the speed event.
        AnalyticsTarget target = AnalyticsTarget.GA_SELDELIX;
        TtsPlayerDialogFragment tTSPlayerDialog = this.fragment;
        switch (this.action) {
            case 0:
                tTSPlayerDialog.applyPlaybackState(2);
                break;
            case 1:
                tTSPlayerDialog.play();
                break;
            case 2:
                tTSPlayerDialog.pause();
                break;
            case 3: {
                FragmentTtsPlayerBinding binding = tTSPlayerDialog.getBinding();
                // Without a binding there is no context to start the service from, so the click
                // does nothing.
                if (binding != null) {
                    AtomicInteger atomicInteger = TtsManager.connectionCount;
                    Context context = binding.getRoot().getContext();
                    context.getClass();
                    Intent intent = new Intent(context, TTSService.class);
                    intent.setAction("com.et.tts.action.STOP");
                    // Stopping goes through an intent to the service, started as a foreground
                    // service, not through a direct call.
                    context.startForegroundService(intent);
                }
                break;
            }
            case 4:
                tTSPlayerDialog.applyPlaybackState(1);
                break;
            case 5: {
                FragmentTtsPlayerBinding binding = tTSPlayerDialog.getBinding();
                if (binding != null) {
                    View anchor = binding.btnChangeVoice;
                    AtomicInteger atomicInteger = TtsManager.connectionCount;
                    // The event label is the fixed prefix joined to the current playable's value.
                    String accentLabel = CompatHelpers.concatTwo("Icon-Accent-AID=", TtsManager.getCurrentPlayable());
                    Map<String, String> commonGADimension = GADimensions.getCommonGADimension(false);
                    HashMap params = AnalyticsParams.buildContentParams("");
                    GaModel accentModel = new GaModel("ET-TextToSpeech", "Click", accentLabel, commonGADimension, params);
                    AnalyticsTracker2.getInstance().getClass();
                    AnalyticsTracker2.dispatch(accentModel, target);
                    // The service may be null; then pair stays null, the list below is empty and
                    // no voice is marked selected.
                    TTSService service = TtsManager.service;
                    Voice noVoice = null;
                    Pair pair;
                    if (service != null) {
                        TextToSpeech textToSpeech = service.getTextToSpeech();
                        // The current voice is null when the service has no TextToSpeech instance.
                        Voice currentVoice = textToSpeech != null ? textToSpeech.getVoice() : null;
                        List availableVoices = service.getAvailableVoices();
                        pair = new Pair<>(currentVoice, availableVoices);
                    } else {
                        pair = null;
                    }
                    Iterable voices;
                    if (pair != null) {
                        voices = (List) pair.getSecond();
                    } else {
                        voices = null;
                    }
                    // The empty fallback lets the loop run zero times, so the popup simply shows
                    // no entries.
                    if (voices == null) {
                        voices = java.util.Collections.EMPTY_LIST;
                    }
                    int capacity = CollectionUtils.sizeOrDefault(voices, 10);
                    ArrayList entries = new ArrayList<>(capacity);
                    for (Voice voice : (Iterable<Voice>) voices) {
                        String displayLanguage = voice.getLocale().getDisplayLanguage();
                        String displayCountry = voice.getLocale().getDisplayCountry();
                        Set<String> features = voice.getFeatures();
                        features.getClass();
                        // Look for the voice's "gender=" feature
                        Iterator iterator = ((Iterable) features).iterator();
                        Object match;
                        String feature;
                        // Scans features in iteration order and stops at the first that starts
                        // with "gender=", compared case-sensitively; match is null if none does.
                        do {
                            if (!iterator.hasNext()) {
                                match = null;
                                break;
                            }
                            match = iterator.next();
                            feature = (String) match;
                            feature.getClass();
                        } while (!kotlin.text.StringsKt.startsWith(feature, "gender=", false));
                        String genderFeature = (String) match;
                        String gender;
                        if (genderFeature != null) {
                            // Strips the prefix and upper-cases the first letter in the root
                            // locale, e.g. "gender=female" becomes "Female"; a bare "gender="
                            // leaves an empty, non-null string.
                            gender = StringsKt.substringAfter(genderFeature, "gender=", genderFeature);
                            if (gender.length() > 0) {
                                String firstLetter = String.valueOf(gender.charAt(0));
                                firstLetter.getClass();
                                String upperFirst = firstLetter.toUpperCase(Locale.ROOT);
                                upperFirst.getClass();
                                gender = upperFirst + gender.substring(1);
                            }
                        } else {
                            gender = null;
                        }
                        // E.g. language English, country United States and gender Female give
                        // "English (Female-United States)"; with no gender the result is "English
                        // (United States)", and an empty gender gives "English (-United States)".
                        String voiceName = gender != null
                                ? CompatHelpers.builderFive(displayLanguage, " (", gender, "-", displayCountry).append(")").toString()
                                : CompatHelpers.concatFour(displayLanguage, " (", displayCountry, ")");
                        entries.add(new Pair(voiceName, voice));
                    }
                    // Sorted once; this same list goes to both the adapter and the item click
                    // listener, so a clicked position refers to the entry shown there.
                    List sortedEntries = CollectionsKt.sortedWith(entries, new IndexedComparator(29));
                    ListPopupWindow popup = new ListPopupWindow(tTSPlayerDialog.requireContext());
                    int dropDownWidth = tTSPlayerDialog.getResources().getDimensionPixelSize(R.dimen.dimen_200dp);
                    popup.setWidth(dropDownWidth);
                    // Centres the popup on the anchor: a 600-pixel popup over a 100-pixel button
                    // gives -(600 - 100) / 2 = -250, using integer division.
                    int horizontalOffset = -(dropDownWidth - anchor.getWidth())
                            / 2;
                    // Negative, so the popup is lifted by that dimension towards the anchor.
                    int verticalOffset = -tTSPlayerDialog.getResources().getDimensionPixelSize(R.dimen.dimen_10dp);
                    Context context = tTSPlayerDialog.requireContext();
                    context.getClass();
                    // Marks the engine's current voice as selected, or none when the service was
                    // absent.
                    Voice selectedVoice = pair != null ? (Voice) pair.getFirst() : noVoice;
                    popup.setAdapter(new VoiceListAdapter(context, sortedEntries, selectedVoice));
                    popup.setAnchorView(anchor);
                    // Modal, so the popup takes focus while shown.
                    popup.setModal(true);
                    popup.setBackgroundDrawable(tTSPlayerDialog.requireContext().getDrawable(R.drawable.voice_selection_popup_background));
                    popup.setHorizontalOffset(horizontalOffset);
                    popup.setVerticalOffset(verticalOffset);
                    popup.setOnItemClickListener(new VoiceItemClickListener(sortedEntries, binding, popup, 0));
                    popup.show();
                }
                break;
            }
            case 6:
                tTSPlayerDialog.play();
                break;
            case 7:
                tTSPlayerDialog.pause();
                break;
            default:
                FragmentTtsPlayerBinding wq4Var = tTSPlayerDialog.getBinding();
                if (wq4Var != null) {
                    AtomicInteger atomicInteger2 = TtsManager.connectionCount;
                    TTSService tTSService = TtsManager.service;
                    float currentRate;
                    if (tTSService != null) {
                        currentRate = tTSService.getSpeechRate();
                    } else {
                        currentRate = 1.0f;
                    }
                    float speed = 0.5f;
                    // Steps by 0.5 and wraps: below 1.5 the rate rises by 0.5, e.g. 1.0 becomes
                    // 1.5, and at 1.5 or more it returns to 0.5. With no service the rate counts
                    // as 1.0, giving 1.5.
                    if (!(currentRate >= 1.5f)) {
                        speed = 0.5f + currentRate;
                    }
                    // The button shows the float's string form, e.g. "1.5", and is set before the
                    // intent is sent.
                    String speedText = speed + "";
                    wq4Var.btnSpeed.setText(speedText);
                    Context context2 = wq4Var.getRoot().getContext();
                    context2.getClass();
                    Intent intent2 = new Intent(context2, TTSService.class);
                    intent2.setAction("com.et.tts.action.PLAYBACK_SPEED");
                    // The new rate travels on the PLAYBACK_SPEED intent as a float extra.
                    intent2.putExtra("extra_speech_rate", speed);
                    context2.startForegroundService(intent2);
                    // The label carries the prefix, the new speed text and the current playable
                    // value.
                    String playBackSpeedLabel = StringFormatter.concat("PlayBackSpeed-", speedText, "", TtsManager.getCurrentPlayable());
                    Map<String, String> commonGADimension = GADimensions.getCommonGADimension(false);
                    HashMap m = AnalyticsParams.buildContentParams("");
                    GaModel gAModelAll = new GaModel("ET-TextToSpeech", "Click", playBackSpeedLabel, commonGADimension, m);
                    AnalyticsTracker2.getInstance().getClass();
                    AnalyticsTracker2.dispatch(gAModelAll, target);
                }
                break;
        }
    }

    /**
     * One instance per control; the dialog is the target of every action.
     */
    public TtsClickListener(TtsPlayerDialogFragment tTSPlayerDialog, int i) {
        this.action = i;
        this.fragment = tTSPlayerDialog;
    }
}
