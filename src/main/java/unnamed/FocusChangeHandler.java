/*
 * Serves focus changes for several screens through one listener, choosing the behaviour by the id
 * given at construction and casting the stored object to the matching screen type. Ids 1 and 7 set
 * a search flag on the first call only, and id 1 also sends an analytics event unless watchlist
 * mode is on. Id 4 asks for a phone number hint and id 5 runs a callback, both only when focus is
 * gained. Any other id does nothing.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.et.reader.fragments.InputEmailFragment;
import com.et.reader.models.GADimensions;
import com.et.reader.sharkPortfolio.views.SPSearchActivity;
import com.et.reader.watchlist.views.CorporateCategoryActivity;
import com.talsano.surveys.widgets.MicroTalsanoCommentField;


public final class FocusChangeHandler implements View.OnFocusChangeListener {

  public final /* synthetic */ int id;
  public final Object f$0;

  public /* synthetic */ FocusChangeHandler(Object obj, int i) {
    this.id = i;
    this.f$0 = obj;
  }

  @Override
  public final void onFocusChange(View view, boolean z) {
    switch (this.id) {
      case 1:
        // Runs whether focus was gained or lost; the flag limits the event to the first focus
        // change while it stays set.
        CorporateCategoryActivity this$0 = (CorporateCategoryActivity) this.f$0;
        if (!this$0.isSearchActive) {
            this$0.isSearchActive = true;
            if (!this$0.watchlistMode) {
                AnalyticsTracker2.getInstance();
                AnalyticsTracker2.track("AOS Corp - Announcements Clicks", "Category-Search-Click", null, GADimensions.INSTANCE.getAnnouncementGaDimension("Corp - Announcements", this$0.getApplicationContext()), AnalyticsTarget.SELDELIX);
            }
        }
        return;
      case 4:
        InputEmailFragment inputEmailFragment = (InputEmailFragment) this.f$0;
        int mobileMode = InputEmailFragment.inputModeMobile;
        // Only modes 0 and 2 qualify; for example mode 2 with focus gained and an empty email
        // field requests the hint.
        if ((inputEmailFragment.inputMode == 0 || 2 == inputEmailFragment.inputMode) && z && TextUtils.isEmpty(inputEmailFragment.emailEditText.getText())) {
            inputEmailFragment.requestPhoneNumberHint(inputEmailFragment.binding.getRoot().getContext());
            return;
        }
        return;
      case 5:
        MicroTalsanoCommentField microTalsanoCommentField = (MicroTalsanoCommentField) this.f$0;
        int commentFieldValue = MicroTalsanoCommentField.i;
        if (z && microTalsanoCommentField.h != null) {
          microTalsanoCommentField.h.invoke();
          return;
        }
        return;
      case 7:
        SPSearchActivity sPSearchActivity = (SPSearchActivity) this.f$0;
        if (!sPSearchActivity.searchFocused) {
            sPSearchActivity.searchFocused = true;
            return;
        }
        return;
    }
  }
}
