/*
 * FocusChangeHandlerLibraryKinds: the kinds 0, 2, 3, 6, 8, 9, 10, else of FocusChangeHandler, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from FocusChangeHandler; not built (build/library-kinds.txt, README).
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.et.markets.traderecos.views.SearchFragment;
import com.et.reader.fragments.InputEmailFragment;
import com.et.reader.models.GADimensions;
import com.et.reader.sharkPortfolio.views.SPSearchActivity;
import com.et.reader.watchlist.views.CorporateCategoryActivity;
import com.login.nativesso.fragments.SSOLoginFragment;
import com.login.nativesso.fragments.SSOOtpFragment;
import com.talsano.surveys.widgets.MicroTalsanoCommentField;
import com.talsano.surveys.widgets.MicroTalsanoTextInput;

import kotlin.text.StringsKt;

/**
 * Focus listener whose behaviour is chosen by id, with f$0 holding the object that branch acts on;
 * each case casts f$0 to its own type, so a mismatched id and object fail with ClassCastException
 * at the first focus change.
 */
public final class FocusChangeHandlerLibraryKinds implements View.OnFocusChangeListener {

  /**
   * Selects the branch in onFocusChange; any value not matched by a case falls to the search
   * fragment default.
   */
  public final /* synthetic */ int id;
  public final Object f$0;

  public /* synthetic */ FocusChangeHandlerLibraryKinds(Object obj, int i) {
    this.id = i;
    this.f$0 = obj;
  }

  @Override
  public final void onFocusChange(View view, boolean z) {
    switch (this.id) {
      case 0:
        ClearTextIconDelegate clearTextIconDelegate = (ClearTextIconDelegate) this.f$0;
        // The end icon is animated to match whether the edit text is active, on both focus gain
        // and loss.
        clearTextIconDelegate.animateEndIcon(clearTextIconDelegate.isEditTextActive());
        return;
      case 2:
        // The keyboard stays open while any field in the array still has focus, so moving focus
        // from one field of the array to another never hides it.
        for (EditText editText : (EditText[]) this.f$0) {
            if (editText.hasFocus()) {
                return;
            }
        }
        // The soft keyboard is hidden only when no field in the array holds focus, using the
        // window token of the view whose focus changed; a missing input service just returns.
        InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(InputMethodManager.class);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            return;
        }
        return;
      case 3:
        DropdownIconDelegate dropdownIconDelegate = (DropdownIconDelegate) this.f$0;
        // The focus state is stored before the icon refresh so that the refresh sees it.
        dropdownIconDelegate.editableDropdown = z;
        dropdownIconDelegate.refreshEndIconState();
        // On focus loss the dropdown is closed and its touch flag cleared; gaining focus leaves
        // both as they are.
        if (!z) {
          dropdownIconDelegate.setDropdownShowing(false);
          dropdownIconDelegate.dropdownTouched = false;
          return;
        }
        return;
      case 6:
        MicroTalsanoTextInput microTalsanoTextInput = (MicroTalsanoTextInput) this.f$0;
        int textInputValue = MicroTalsanoTextInput.k;
        if (!z && microTalsanoTextInput.j) {
          microTalsanoTextInput.validate();
        }
        if (z && microTalsanoTextInput.a != null) {
          microTalsanoTextInput.a.invoke();
          return;
        }
        return;
      case 8:
        SSOLoginFragment.d0((SSOLoginFragment) this.f$0, view, z);
        return;
      case 9:
        SSOOtpFragment.Y((SSOOtpFragment) this.f$0, view, z);
        return;
      case 10:
        ScreenerRangeDialogFragment screenerRangeDialogFragment = (ScreenerRangeDialogFragment) this.f$0;
        if (!z) {
          // On focus loss the typed text is parsed with commas removed, so "1,250.5" applies
          // 1250.5, while text that does not parse applies currentValue instead.
          String obj = String.valueOf(screenerRangeDialogFragment.getBinding().valueInput.getText());
          float f = screenerRangeDialogFragment.currentValue;
          Float g = StringsKt.toFloatOrNull(StringsKt.replace(obj, ",", "", false));
          screenerRangeDialogFragment.applyValue(g != null ? g.floatValue() : f, true);
          return;
        }
        return;
      default:
        SearchFragment searchFragment = (SearchFragment) this.f$0;
        // The first focus event sets searchFocused and later ones do nothing, because this branch
        // never resets the flag.
        if (!searchFragment.searchFocused) {
            searchFragment.searchFocused = true;
            return;
        }
        return;
    }
  }
}
