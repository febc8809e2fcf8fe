/*
 * Applies one of five UI updates to a SaveScreenerFragment, chosen by the callbackType fixed at
 * construction. The updates are: loading state, form labels and values, the empty-name error, an
 * error snackbar, and handling of the save result. invoke casts its argument to the type that
 * branch expects and always returns Unit.INSTANCE.
 */
package unnamed;

import android.content.SharedPreferences;
import android.widget.TextView;

import com.et.reader.activities.R;
import com.et.reader.screener.save.SaveScreenerUiModel;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.view.View;

public final class SaveScreenerUiCallback implements Function1 {
    /**
     * 0 takes a Boolean loading flag, 1 a SaveScreenerUiModel, 2 a Boolean, and 3 an Exception.
     * Any other value takes an Integer. A mismatched argument type throws ClassCastException.
     */
    public final /* synthetic */ int callbackType;
    public final /* synthetic */ SaveScreenerFragment fragment;

    public /* synthetic */ SaveScreenerUiCallback(SaveScreenerFragment saveScreenerFragment, int callbackType) {
        this.callbackType = callbackType;
        this.fragment = saveScreenerFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String string;
        switch (this.callbackType) {
            case 0: {
                Boolean loading = (Boolean) obj;
                String tag = SaveScreenerFragment.TAG;
                SaveScreenerFragment saveScreenerFragment = this.fragment;
                // While loading is true the progress view shows and the save button is disabled;
                // false hides the progress view and enables the button again.
                saveScreenerFragment.getBinding().progressView.setVisibility(loading.booleanValue() ? View.VISIBLE : View.GONE);
                saveScreenerFragment.getBinding().saveButton.setEnabled(!loading.booleanValue());
                break;
            }
            case 1: {
                SaveScreenerUiModel saveScreenerUiModel = (SaveScreenerUiModel) obj;
                String tag = SaveScreenerFragment.TAG;
                SaveScreenerFragment saveScreenerFragment = this.fragment;
                boolean isEdit = saveScreenerUiModel.isEdit;
                String name = saveScreenerUiModel.name;
                // In edit mode the title and button read rename/update, and the inputs are filled
                // from the model, with a null name or description becoming "". In new mode only
                // the labels change and the inputs are left as they are.
                if (isEdit) {
                    saveScreenerFragment.getBinding().titleText.setText(saveScreenerFragment.getString(R.string.rename_screener));
                    saveScreenerFragment.getBinding().saveButton.setText(saveScreenerFragment.getString(R.string.update));
                    TextView nameView = saveScreenerFragment.getBinding().nameInput;
                    if (name == null) {
                        name = "";
                    }
                    nameView.setText(name);
                    TextView descriptionView = saveScreenerFragment.getBinding().descriptionInput;
                    String description = saveScreenerUiModel.description;
                    descriptionView.setText(description != null ? description : "");
                } else {
                    saveScreenerFragment.getBinding().titleText.setText(saveScreenerFragment.getString(R.string.text_save_screener));
                    saveScreenerFragment.getBinding().saveButton.setText(saveScreenerFragment.getString(R.string.text_save));
                }
                // Set in both modes, because neither branch touches the cancel button.
                saveScreenerFragment.getBinding().cancelButton.setText(saveScreenerFragment.getString(R.string.text_cancel));
                break;
            }
            case 2: {
                Boolean isEmpty = (Boolean) obj;
                String tag = SaveScreenerFragment.TAG;
                // The Boolean is not read, so any value shows the empty-name error on the name
                // field.
                this.fragment.getBinding().nameInputLayout.setErrorEnabled(true);
                this.fragment.getBinding().nameInputLayout.setError(this.fragment.getString(R.string.screener_name_empty_error));
                break;
            }
            case 3: {
                Exception exception = (Exception) obj;
                String tag = SaveScreenerFragment.TAG;
                // getClass() throws NullPointerException if the exception is null, before any
                // message is chosen.
                exception.getClass();
                // A timeout or an unresolved host both count as no connection. For example, an
                // UnknownHostException shows the no_internet text, while an IOException of another
                // kind shows the generic failure text.
                if ((exception instanceof SocketTimeoutException) || (exception instanceof UnknownHostException)) {
                    string = this.fragment.getString(R.string.no_internet);
                } else {
                    string = this.fragment.getString(R.string.process_failed_snackbar);
                }
                string.getClass();
                SharedPreferences preferences = AppPreferences.prefs;
                SnackbarHelper.showSnackbarSimple(string, this.fragment.getBinding().getRoot());
                break;
            }
            default: {
                Integer num = (Integer) obj;
                SaveScreenerFragment saveScreenerFragment = this.fragment;
                // A non-null id is passed to the ScreenerDetailFragment's view model, reached
                // through binding.target. A null id skips this step, and so does a null binding.
                // The dialog is dismissed in every case.
                if (num != null) {
                    TaggedHolder taggedHolder = saveScreenerFragment.binding;
                    if (taggedHolder != null) {
                        int defaultIndex = ScreenerDetailFragment.DEFAULT_INDEX;
                        ((ScreenerDetailFragment) taggedHolder.target).getViewModel().onScreenerSaved(num.intValue());
                    }
                } else {
                    String tag = SaveScreenerFragment.TAG;
                }
                // The state-loss variant still dismisses if the fragment's state has already been
                // saved, where a plain dismiss would throw.
                saveScreenerFragment.dismissAllowingStateLoss();
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
