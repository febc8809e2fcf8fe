/*
 * Supplies the page that InfoSheetFragment shows at its second tab position by inflating the
 * attachment layout. onViewCreated calls initControls once the view exists, after onCreateView has
 * inflated it.
 */
package in.slike.player.ui.liveui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import in.slike.player.ui.R;

public class Attachment extends Fragment {
    private EditText txtRewind = null, txtForward = null;

    private Spinner sessionModes = null;

    private Switch switchAutoPlaylist = null, switchAutoRepeat = null, switchAutoRepeatList = null, switchSuffleMode = null;

    private void initControls() {

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment's host attaches the returned view itself, so
        // attaching here would add it twice.
        return inflater.inflate(R.layout.attachment, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initControls();
    }
}
