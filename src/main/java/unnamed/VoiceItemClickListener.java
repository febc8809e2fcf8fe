/*
 * Picks its click behaviour by kind, and the Object fields are cast to the types that kind needs.
 * For kind 0, choosing a voice in the text-to-speech dropdown logs an analytics click, asks
 * TTSService to switch to that voice, and closes the popup. Any other kind does nothing on click.
 */
package unnamed;
import com.et.reader.analytics.GaModel;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.speech.tts.Voice;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.ListPopupWindow;

import com.et.reader.activities.databinding.FragmentTtsPlayerBinding;

import com.et.reader.models.GADimensions;
import com.et.reader.tts.TTSService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Pair;

/**
 * Fields hold different types per kind. Kind 0 handles the text-to-speech voice dropdown (the
 * profile-picture branch, which nothing creates, is in VoiceItemClickListenerLibraryKinds).
 */
public final class VoiceItemClickListener
implements AdapterView.OnItemClickListener {
    public final int kind;
    public final Object list;
    public final Object dialog;
    public final Object dialogHolder;

    public VoiceItemClickListener(Object object, Object object2, Object object3, int n) {
        this.kind = n;
        this.list = object;
        this.dialog = object2;
        this.dialogHolder = object3;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int n, long l) {
        int n2 = this.kind;
        Object object = this.dialogHolder;
        Object object2 = this.dialog;
        Object object3 = this.list;
        switch (n2) {
            case 0: {
                List list = (List)object3;
                FragmentTtsPlayerBinding binding = (FragmentTtsPlayerBinding)object2;
                ListPopupWindow dropdownPopup = (ListPopupWindow)object;
                // The clicked position indexes a list of pairs whose second value is the Voice, so
                // the list must be in the same order as the dropdown's items.
                Voice voice = (Voice)((Pair)list.get(n)).getSecond();
                String name = voice.getName();
                AtomicInteger counter = TtsManager.connectionCount;
                // Builds a label like "Button-Accent=<voice name>-AID=<current playable id>".
                String label = StringFormatter.concat("Button-Accent=", name, "-AID=", TtsManager.getCurrentPlayable());
                Map<String, String> commonGADimension = GADimensions.getCommonGADimension(false);
                HashMap hashMap = AnalyticsParams.buildContentParams("");
                GaModel gaModel = new GaModel("ET-TextToSpeech", "Click", label, commonGADimension, hashMap);
                AnalyticsTracker2.getInstance().getClass();
                // Sent to the GA_SELDELIX analytics target under the category "ET-TextToSpeech"
                // and the action "Click".
                AnalyticsTracker2.dispatch(gaModel, AnalyticsTarget.GA_SELDELIX);
                Context context = binding.getRoot().getContext();
                // These getClass calls throw NullPointerException for a null context or voice name
                // before the intent is built.
                context.getClass();
                String voiceName = voice.getName();
                voiceName.getClass();
                Intent intent = new Intent(context, TTSService.class);
                intent.setAction("com.et.tts.action.CHANGE_VOICE");
                // The service receives the change-voice action with the voice name in the
                // "extra_voice_name" extra.
                intent.putExtra("extra_voice_name", voiceName);
                // A service started this way must call startForeground soon after it starts, as
                // Android requires.
                context.startForegroundService(intent);
                // Dismissed only after the service start call, so an exception above leaves the
                // popup open.
                dropdownPopup.dismiss();
                return;
            }
        }
    }
}
