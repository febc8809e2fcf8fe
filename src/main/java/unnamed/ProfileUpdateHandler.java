package unnamed;

import com.et.reader.ETApp;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.et.reader.fragments.NewUserProfileFragment;
import com.et.reader.models.datacollection.Screen;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One Function1 with three behaviours selected by mode: 0 handles a screen result, 1 handles an
 * update result, and any other value ends loading.
 */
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
                // The loader is hidden first, even when the result is null.
                this.fragment.hideLoader();
                if (pair != null) {
                    NewUserProfileFragment newUserProfileFragment = this.fragment;
                    Object screenObj = pair.getFirst();
                    Screen screen = (Screen) screenObj;
                    // A non-null screen is cached in UserSessionState even when the flag below is
                    // false.
                    if (screen != null) {
                        ETApp.screenData = screen;
                    }
                    // The flag decides whether anything is shown. With no screen, the status
                    // binding switches to "error" and state 2, and the binding may be null.
                    if (((Boolean) pair.getSecond()).booleanValue()) {
                        if (screenObj != null) {
                            newUserProfileFragment.showScreen((Screen) screenObj);
                        } else {
                            ProfileStatusBinding statusBinding = newUserProfileFragment.statusBinding;
                            if (statusBinding != null) {
                                statusBinding.setStatus("error");
                            }
                            ProfileStatusBinding statusBinding2 = newUserProfileFragment.statusBinding;
                            if (statusBinding2 != null) {
                                statusBinding2.setState(2);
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
                if (success) {
                    // The dialog is shown only while the fragment is neither stopped nor
                    // destroyed.
                    if (!newUserProfileFragment2.isStopped && !newUserProfileFragment2.isDestroyed) {
                        androidx.appcompat.app.AlertDialog onCreateDialog = new androidx.appcompat.app.AlertDialog.Builder(newUserProfileFragment2.getHostContext()).create();
                        LayoutInflater layoutInflaterFrom = LayoutInflater.from(newUserProfileFragment2.getContext());
                        CloseCtaBinding binding = (CloseCtaBinding) DataBinderRegistry.inflate(layoutInflaterFrom, com.et.reader.activities.R.layout.user_profile_update_status, null, false, null);
                        binding.closeCtaView.setOnClickListener(new DialogDismissClickListener(onCreateDialog, 2));
                        View root = binding.getRoot();
                        onCreateDialog.setView(root);
                        // An outside touch does not dismiss this dialog.
                        onCreateDialog.setCanceledOnTouchOutside(false);
                        onCreateDialog.show();
                        Window window = onCreateDialog.getWindow();
                        // getWindow can return null. Flag 2 is
                        // WindowManager.LayoutParams.FLAG_DIM_BEHIND, used with a dim amount of
                        // 0.4.
                        if (window != null) {
                            window.addFlags(2);
                            window.setDimAmount(0.4f);
                        }
                        onCreateDialog.setOnDismissListener(new DialogDismissListener4(window, 3));
                    }
                } else if ((newUserProfileFragment2.getHostContext() instanceof BaseActivity2)) {
                    ((BaseActivity2) newUserProfileFragment2.getHostContext()).showMessage(newUserProfileFragment2.getString(com.et.reader.activities.R.string.general_error_from_app));
                }
                return Unit.INSTANCE;
            }
            default: {
                // The argument is ignored, and only the loading flag is cleared.
                Boolean bool3 = (Boolean) p0;
                int defaultMode = NewUserProfileFragment.DEFAULT_MODE;
                boolean initialized = ETApp.isInitialized;
                ProfileStatusBinding statusBinding = this.fragment.statusBinding;
                if (statusBinding != null) {
                    statusBinding.setLoading(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
