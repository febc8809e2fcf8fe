/*
 * Callback for a NewUserProfileFragment with three modes, selected by a constructor argument. Mode
 * 0 handles a screen fetch result given as a Pair of Screen and success flag. It hides the loader,
 * caches any non-null screen in ETApp.screenData, and on success either shows the screen or puts
 * the binding into an error state. Mode 1 handles a profile update result. It hides the loader and
 * shows a status dialog on success, or a snackbar on failure. Any other mode hides the profile
 * completion text.
 */
package unnamed;

import com.et.reader.ETApp;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.et.reader.activities.BaseActivity;
import com.et.reader.activities.databinding.FragmentNewUserProfileBinding;
import com.et.reader.activities.databinding.UserProfileUpdateStatusBinding;
import com.et.reader.fragments.NewUserProfileFragment;
import com.et.reader.models.datacollection.Screen;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProfileUpdateHandler implements Function1 {
    public final int mode;
    public final NewUserProfileFragment fragment;

    public ProfileUpdateHandler(NewUserProfileFragment newUserProfileFragment, int mode) {
        this.mode = mode;
        this.fragment = newUserProfileFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        switch (this.mode) {
            case 0: {
                Pair pair = (Pair) p0;
                int defaultMode = NewUserProfileFragment.DEFAULT_MODE;
                this.fragment.hideLoader();
                // A null pair does nothing beyond hiding the loader.
                if (pair != null) {
                    NewUserProfileFragment newUserProfileFragment = this.fragment;
                    Object screenObj = pair.getFirst();
                    Screen screen = (Screen) screenObj;
                    // The screen is cached even when the flag is false.
                    if (screen != null) {
                        ETApp.screenData = screen;
                    }
                    // A true flag with no screen is shown as error type "error" with fetch status
                    // 2. A false flag changes no view state.
                    if (((Boolean) pair.getSecond()).booleanValue()) {
                        if (screenObj != null) {
                            newUserProfileFragment.showScreen((Screen) screenObj);
                        } else {
                            FragmentNewUserProfileBinding statusBinding = newUserProfileFragment.binding;
                            // binding can be null, so each setter is guarded on its own.
                            if (statusBinding != null) {
                                statusBinding.setErrorType("error");
                            }
                            FragmentNewUserProfileBinding statusBinding2 = newUserProfileFragment.binding;
                            if (statusBinding2 != null) {
                                statusBinding2.setFetchStatus(2);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Boolean bool2 = (Boolean) p0;
                int defaultMode = NewUserProfileFragment.DEFAULT_MODE;
                this.fragment.hideLoader();
                boolean success = bool2.booleanValue();
                NewUserProfileFragment newUserProfileFragment2 = this.fragment;
                // On failure, the general error snackbar appears only when the host context is a
                // BaseActivity. Otherwise nothing is shown.
                if (success) {
                    // No dialog is built once the fragment is stopped or destroyed.
                    if (!newUserProfileFragment2.isStopped && !newUserProfileFragment2.isDestroyed) {
                        androidx.appcompat.app.AlertDialog onCreateDialog = new androidx.appcompat.app.AlertDialog.Builder(newUserProfileFragment2.getHostContext()).create();
                        LayoutInflater layoutInflaterFrom = LayoutInflater.from(newUserProfileFragment2.getContext());
                        UserProfileUpdateStatusBinding binding = UserProfileUpdateStatusBinding.inflate(layoutInflaterFrom, null, false);
                        // The close button gets a DialogDismissListener bound to this dialog.
                        binding.closeCta.setOnClickListener(new DialogDismissListener(onCreateDialog, 2));
                        View root = binding.getRoot();
                        onCreateDialog.setView(root);
                        // Touching outside the dialog does not cancel it.
                        onCreateDialog.setCanceledOnTouchOutside(false);
                        onCreateDialog.show();
                        // The window is fetched after show and null-checked before window flag 2
                        // and a 0.4 dim amount are applied.
                        Window window = onCreateDialog.getWindow();
                        if (window != null) {
                            window.addFlags(2);
                            window.setDimAmount(0.4f);
                        }
                        // The dismiss listener receives the window, which may be null here.
                        onCreateDialog.setOnDismissListener(new DialogDismissListener4(window, 3));
                    }
                } else if ((newUserProfileFragment2.getHostContext() instanceof BaseActivity)) {
                    ((BaseActivity) newUserProfileFragment2.getHostContext()).showMessageSnackbar(newUserProfileFragment2.getString(com.et.reader.activities.R.string.general_error_from_app));
                }
                return Unit.INSTANCE;
            }
            default: {
                Boolean bool3 = (Boolean) p0;
                int defaultMode = NewUserProfileFragment.DEFAULT_MODE;
                // The completion text is hidden whatever Boolean is passed in.
                boolean initialized = ETApp.isInitialized;
                FragmentNewUserProfileBinding statusBinding = this.fragment.binding;
                if (statusBinding != null) {
                    statusBinding.setShowProfileCompletionText(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
