/*
 * Offers a playback-speed choice through SingleSelectionDialog. The option labels carry an "f"
 * suffix, and the callback receives the value without it. The current speed is read from
 * PlayerConfig at construction and used to preselect an option.
 */
package in.slike.player.ui.views.settings;

import android.content.Context;

import in.slike.player.ui.R;
import in.slike.player.v3core.ConfigLoader;
import in.slike.player.v3core.configs.PlayerConfig;

import java.util.ArrayList;
import java.util.List;

public class SpeedControlBuilder {
    /**
     * A one-element array, set from the config only in initUI.
     */
    private final String[] selectedPlayBackSpeed = new String[]{"1.0"};
    public static final String TAG = "SlikeSpeedControl";
    private List<String> optionItems = new ArrayList<>();
    private SingleSelectionDialog speedSelectionDialog;
    private Context mContext;
    private ISettingsCallback mSpeedControlCallback;

    public SpeedControlBuilder(Context context, ISettingsCallback onSpeedControllerMapper) {
        this.mContext = context;
        this.mSpeedControlCallback = onSpeedControllerMapper;
        initUI();
    }


    private void initUI() {
        setPlaybackOptionItems();
        // The config is read once at construction, so later speed changes are not reflected in the
        // preselection.
        PlayerConfig ipc = ConfigLoader.get().getPlayerConfig();
        if (ipc != null) {
            selectedPlayBackSpeed[0] = ipc.getSpeedModes();
        }
    }


    private void setPlaybackOptionItems() {
        optionItems.add("0.5f");
        optionItems.add("1.0f");
        optionItems.add("1.5f");
        optionItems.add("2.0f");
        optionItems.add("2.5f");
        optionItems.add("3.0f");
    }

    private void setPlaybackSpeed(String speed) {
        if(mSpeedControlCallback!=null){
            mSpeedControlCallback.onSpeedControlChanged(speed);
        }
    }

    public void showSpeedControlDialog() {
        SingleSelectionDialog.OnClickInterface onClickInterface = new SingleSelectionDialog.OnClickInterface() {
            @Override
            public void onPositveButtonClick(int position) {
                // Lowercases the label and maps it to the bare value, so "1.5f" sends "1.5"; a
                // label with no matching case sends nothing.
                String selectedText = (SpeedControlBuilder.this.optionItems.get(position)).toLowerCase();
                switch (selectedText) {
                    case "0.5f":
                        setPlaybackSpeed("0.5");
                        break;
                    case "1.0f":
                        setPlaybackSpeed("1.0");
                        break;
                    case "1.5f":
                        setPlaybackSpeed("1.5");
                        break;
                    case "2.0f":
                        setPlaybackSpeed("2.0");
                        break;
                    case "2.5f":
                        setPlaybackSpeed("2.5");
                        break;
                    case "3.0f":
                        setPlaybackSpeed("3.0");
                        break;
                }
            }

            @Override
            public void onNegativeButtonClick() {
            }
        };

        CharSequence[] charArr = optionItems.toArray(new CharSequence[optionItems.size()]);
        SingleSelectionDialog.SingleSelectionDialogBuilder singleSelectionDialogBuilder = new SingleSelectionDialog.SingleSelectionDialogBuilder(mContext);
        singleSelectionDialogBuilder.setOptions(charArr);
        singleSelectionDialogBuilder.setTitleText(mContext.getResources().getString(R.string._str_set_playback_Speed));
        // Looks up the config speed with "f" appended, so "2.0" gives "2.0f" at index 3; a speed
        // not in the list falls back to index 1, which is "1.0f".
        int index = 1;
        String selected = selectedPlayBackSpeed[0] + "f";
        if (optionItems.contains(selected))
            index = optionItems.indexOf(selected);
        singleSelectionDialogBuilder.setPreSelected(index);

        singleSelectionDialogBuilder.setOnClickInterface(onClickInterface);

        // The dialog is created only on the first call. Later calls reuse it with its original
        // builder, so the builder and index computed above are not used, and the dialog preselects
        // its last recorded index.
        if (speedSelectionDialog == null) {
            speedSelectionDialog = new SingleSelectionDialog(mContext, singleSelectionDialogBuilder);
        }

        speedSelectionDialog.build().show();
    }
}
