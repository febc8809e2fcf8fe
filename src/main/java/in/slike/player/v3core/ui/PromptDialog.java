/*
 * Shows a modal password prompt. It sends the typed password with the stored username to an auth
 * call and reports the outcome to a listener. setData stores the user, password, access info and
 * listener. onCreateDialog reads accessInfo, so setData must run before the dialog is created.
 * Every submit goes through processNow. processNow reads the field, rejects an empty password, and
 * uses the processing flag to stop overlapping requests. Success cancels the dialog and hands the
 * auth result to onDialogPositiveClick. The cancel button and the back key cancel it and call
 * onDialogNegativeClick.
 */
package in.slike.player.v3core.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import in.slike.player.v3core.utils.SAException;
import in.slike.player.v3core.Stream;
import com.et.reader.activities.R;
import in.slike.player.v3core.ConfigLoader;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;

public class PromptDialog extends DialogFragment {

    /**
     * Sent with the password to the auth call; it is only ever set through setData.
     */
    public String username = null;
    /**
     * Prefilled from setData, then overwritten from the input field by updateVars on every submit.
     * It becomes an empty string when the field is empty.
     */
    public String password = null;
    /**
     * Its access type decides whether the input field is shown, and its aurl is the target of the
     * auth call.
     */
    public Stream accessInfo = null;

    /**
     * These view fields stay null until onCreateDialog binds them from the inflated layout. The
     * update helpers check for that before touching them.
     */
    public EditText inputEditText;
    public TextView errorText;
    public Button cancelButton;
    public Button submitButton;

    public PromptDialogListener listener;

    /**
     * True while an auth request is outstanding. processNow returns at once while it is set, so
     * repeated taps send one request. It is cleared on the empty-password rejection and in the
     * auth callback.
     */
    public boolean processing = false;

    /**
     * Only afterTextChanged acts. It hides the error text on any edit, so an old empty-password or
     * auth-failure message goes away as soon as the user types.
     */
    private void attachTextChangeListener(){

        inputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                errorText.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Access type 1 hides the input field and any other value shows it. Before the views exist
     * this does nothing.
     */
    private void updateUIForAccessType(){
        if (inputEditText == null) return;
        if (accessInfo.getAccessType() == 1){
            inputEditText.setVisibility(View.GONE);
        }else{
            inputEditText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A null or empty stored password leaves the field as it is; otherwise the field is prefilled
     * with it.
     */
    private void updateInfo(){
        if (inputEditText != null && !TextUtils.isEmpty(password)) {
            inputEditText.setText(password);
        }
    }

    private void processNow(){

        if (processing) return;
        processing = true;
        // The value is refreshed from the field first, so what gets checked and sent is what is
        // typed now, not the value passed to setData.
        updateVars();
        if (TextUtils.isEmpty(password)){

            errorText.setVisibility(View.VISIBLE);
            errorText.setText(R.string.slk_prompt_empty_password);
            // The flag is cleared here so the user can correct the input and submit again.
            processing = false;
            return;
        }

        errorText.setVisibility(View.GONE);
        errorText.setText("");

        // The callback clears processing on both outcomes. On error the dialog stays open with a
        // failure message. On success the dialog is cancelled before the listener receives the
        // returned data.
        ConfigLoader.get().authUser(accessInfo.getAurl(), username, password, (Object data, SAException error) -> {
            processing = false;
            if (error != null){
                //handle error
                errorText.setVisibility(View.VISIBLE);
                errorText.setText(R.string.slk_user_auth_failed);
            }else{
                getDialog().cancel();
                if (listener !=null){
                    listener.onDialogPositiveClick(PromptDialog.this, data);
                }
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        // The dialog is built around a custom layout, and its own cancel and submit buttons drive
        // the flow instead of builder buttons.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.SlkPromptDialogTheme);

        LayoutInflater inflater = getActivity().getLayoutInflater();
        View layout = inflater.inflate(R.layout.slk_prompt_dialog, null);

        inputEditText = layout.findViewById(R.id.slk_prompt_input);
        errorText = layout.findViewById(R.id.slk_prompt_error);
        cancelButton = layout.findViewById(R.id.slk_prompt_cancel);
        submitButton = layout.findViewById(R.id.slk_prompt_submit);

        // The views are bound above before these calls, because each of them reads the view
        // fields.
        attachTextChangeListener();

        updateInfo();
        updateUIForAccessType();

        builder.setView(layout)
                .setOnKeyListener((dialog, keyCode, event) -> {

                    // The back key is consumed by returning true. It cancels the dialog and
                    // notifies the listener as negative. Other keys return false and keep their
                    // default handling.
                    if (keyCode == KeyEvent.KEYCODE_BACK){
                        getDialog().cancel();
                        if (listener !=null){
                            listener.onDialogNegativeClick(this);
                        }
                        return true;
                    }else{
                        return false;
                    }
                });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling makes no auth call; the listener only learns that the prompt was
                // dismissed.
                getDialog().cancel();
                if (listener !=null){
                    listener.onDialogNegativeClick(PromptDialog.this);
                }
            }
        });

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Submit always goes through processNow, so the empty check and the in-flight
                // guard apply.
                processNow();
            }
        });

        AlertDialog dialog = builder.create();
        // Outside touches and default cancelling are both turned off, so the dialog closes only
        // through the paths wired in this method and the auth success.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);//To stop autoclose when clicked outside

        // To stop autoclose when clicked 'POSITIVE' button
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                Button b = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                // After show, the positive button's click is replaced with processNow, so a click
                // runs validation instead of the default dismiss.
                b.setOnClickListener(view -> processNow());
            }
        });

        return dialog;
    }

    /**
     * Stores the inputs and refreshes the field and its visibility. Once the views exist, the
     * refresh takes effect immediately.
     */
    public void setData(@NonNull String user, @Nullable String password, @NonNull Stream accessInfo, @NonNull PromptDialogListener listener){
        this.username = user;
        this.password = password;
        this.accessInfo = accessInfo;
        this.listener = listener;

        updateInfo();
        updateUIForAccessType();
    }

    private void updateVars(){

        // A missing field or empty text both yield an empty string, which processNow then rejects
        // with the empty-password message.
        if (inputEditText!=null && inputEditText.getText().length() > 0) {
            password = inputEditText.getText().toString();
        }else{
            password = "";
        }
    }

    /**
     * The positive callback receives the object returned by the auth call. The negative callback
     * follows the cancel button or the back key.
     */
    public interface PromptDialogListener {
        void onDialogPositiveClick(DialogFragment dialogFragment, Object object);
        void onDialogNegativeClick(DialogFragment dialogFragment);
    }
}
