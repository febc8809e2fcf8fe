/*
 * VoiceItemClickListenerLibraryKinds: the default branch of VoiceItemClickListener (the profile-picture
 * option handler), which no code of the project creates.
 * Moved here unchanged from VoiceItemClickListener; not built (build/library-kinds.txt, README).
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
import com.login.nativesso.activity.UploadProfilePicActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Pair;

/**
 * Forwards an item click from an adapter view to UploadProfilePicActivity.handleOptionClick,
 * passing along the three objects given at construction, cast to the activity, alert dialog and
 * activity types it takes. The kind value is stored and switched on, but the switch has only a
 * default branch, so every value leads to the same call.
 */
public final class VoiceItemClickListenerLibraryKinds
implements AdapterView.OnItemClickListener {
    public final int kind;
    /**
     * Held as Object and cast to UploadProfilePicActivity only when a click arrives.
     */
    public final Object list;
    public final Object dialog;
    public final Object dialogHolder;

    /**
     * The first argument becomes list, the second dialog, the third dialogHolder, and the last
     * kind.
     */
    public VoiceItemClickListenerLibraryKinds(Object object, Object object2, Object object3, int n) {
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
            default: {
                // A wrong type passed to the constructor fails here with a ClassCastException, not
                // at construction; position and id pass through unchanged.
                UploadProfilePicActivity.handleOptionClick((UploadProfilePicActivity)object3, (AlertDialog)object2, (Activity)object, adapterView, view, n, l);
                return;
            }
        }
    }
}
