/*
 * ClickDispatcher5LibraryKinds: the kinds 0, 2, 13, 21 and the default of ClickDispatcher5, which no code of the project
 * creates: material-components internals (BottomSheetDialog's touch-outside cancel, MaterialCalendar's day/year toggle), appcompat's AlertController button handler (kind 2, made only by the AlertDialogController copy), a Play services callback (default) and a coach-mark reveal view's click handling (a TapTargetView copy).
 * Also kinds 5 and 24 (a dismissible banner, a refreshable view), which nothing in the tree creates a dispatcher for.
 * And kind 23 (the embedded YouTube player's play/pause toggle), made only inside the SDK copy EmbeddedYouTubePlayer, which nothing creates.
 * Moved here unchanged from ClickDispatcher5; not built (build/library-kinds.txt, README).
 */
package unnamed;
import com.et.reader.analytics.GaModel;

import com.et.reader.manager.FirebaseAnalyticsManager;
import com.et.reader.ETApp;
import com.et.reader.util.Utils;
import androidx.compose.ui.input.pointer.Node;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.et.reader.activities.BaseActivity;
import com.et.reader.activities.R;
import com.et.reader.analytics.LoginFlowGa4Model;
import com.et.reader.application.ETApplication;
import com.et.reader.articleShow.fragments.ArticleHolderFragment;
import com.et.reader.fragments.BaseFragment;
import com.et.reader.fragments.NewsBaseFragment;
import com.et.reader.fragments.ShowCaseFragment;
import com.et.reader.fragments.SlideshowSubGroupFragment;
import com.et.reader.fragments.TabbedFragment$preparePager$1$showForYouCoachMark$1$1;
import com.et.reader.fragments.market.CommodityDetailFragment;
import com.et.reader.framework.ETMarketRadioService;
import com.et.reader.login.views.ETInputView;
import com.et.reader.models.Commodity;
import com.et.reader.models.GADimensions;
import com.et.reader.models.SectionItem;
import com.et.reader.models.SlideshowItems;
import com.et.reader.recos.model.NewRecosData;
import com.et.reader.recos.model.RecosByFHData;
import com.et.reader.recos.model.RecosTabModel;
import com.et.reader.recos.views.BRFundHouseDetailsFragment;
import com.et.reader.views.PeriodCompoundButton;

import java.util.HashMap;

/**
 * Holds one target object and an int type. onClick switches on type, casts target to the class
 * that case expects, and every case returns without touching the other cases.
 */
public final class ClickDispatcher5LibraryKinds implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ClickDispatcher5LibraryKinds(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int which = this.type;
        AnalyticsTarget analyticsTarget = AnalyticsTarget.GA_SELDELIX;
        Node node = null;
        Object obj = this.target;
        // The order of the cases does not matter, because each one returns. Any type not listed,
        // such as 1 or 3, reaches default and is cast to ServiceCallbackHolder.
        switch (which) {
            case 0:
                com.google.android.material.bottomsheet.BottomSheetDialog contentDialog = (com.google.android.material.bottomsheet.BottomSheetDialog) obj;
                // The dialog is cancelled only when all three conditions hold. A non-cancelable
                // dialog, one that is not showing, or one whose window should not close on outside
                // touches ignores the click.
                if (contentDialog.cancelable && contentDialog.isShowing() && contentDialog.shouldWindowCloseOnTouchOutside()) {
                    contentDialog.cancel();
                    return;
                }
                return;
            case 13:
                com.google.android.material.datepicker.l calendarFragment = (com.google.android.material.datepicker.l) obj;
                // Only the values 2 and 1 of g are handled. For 2, M receives 1 and the
                // day-selection string is announced on j. For 1, M receives 2 and the
                // year-selection string is announced on i. Any other value returns silently.
                int selectorMode = calendarFragment.g;
                if (selectorMode == 2) {
                    calendarFragment.M(1);
                    calendarFragment.j.announceForAccessibility(calendarFragment.getString(R.string.mtrl_picker_toggled_to_day_selection));
                    return;
                } else if (selectorMode == 1) {
                    calendarFragment.M(2);
                    calendarFragment.i.announceForAccessibility(calendarFragment.getString(R.string.mtrl_picker_toggled_to_year_selection));
                    return;
                } else {
                    return;
                }
            case 21:
                RevealView revealView = (RevealView) obj;
                Rect mSearchArea = revealView.searchArea;
                TabbedFragment$preparePager$1$showForYouCoachMark$1$1 coachMarkListener = revealView.coachMarkListener;
                // All three conditions are required, so a view that is not interactive, has no
                // listener, or has no outer-circle centre ignores clicks.
                if (coachMarkListener != null && revealView.outerCircleCenter != null && revealView.interactive) {
                    // The last touch position is truncated to int before the distance is measured
                    // from the search area's centre. A touch exactly at searchAreaRadius still
                    // counts as inside, because the comparison is <=.
                    boolean clickedInSearchArea = RevealView.distance(mSearchArea.centerX(), mSearchArea.centerY(), (int) revealView.lastTouchX, (int) revealView.lastTouchY) <= revealView.searchAreaRadius;
                    int[] outerCircleCenter = revealView.outerCircleCenter;
                    boolean clickedInOuterCircle = RevealView.distance(outerCircleCenter[0], outerCircleCenter[1], (int) revealView.lastTouchX, (int) revealView.lastTouchY) <= revealView.outerCircleRadius;
                    // The search area is checked first, so a touch inside both the search area and
                    // the outer circle counts as a target click. Clearing interactive before
                    // calling the listener makes any later click fail the check at the top of this
                    // case.
                    if (clickedInSearchArea) {
                        revealView.interactive = false;
                        coachMarkListener.onTargetClicked(revealView);
                        return;
                    } else if (clickedInOuterCircle) {
                        // Clicks inside the outer circle are ignored
                        coachMarkListener.getClass();
                        return;
                    } else if (revealView.cancelable) {
                        revealView.interactive = false;
                        coachMarkListener.onDismissed(revealView);
                        return;
                    } else {
                        return;
                    }
                }
                return;
            case 2:
                DialogButtonController controller = (DialogButtonController) obj;
                // The clicked view is compared with the positive, negative and neutral buttons in
                // that order. Message.obtain(Message) returns a new copy, so the stored template
                // can be sent again on a later click. A button with no stored message, or any
                // other view, yields null.
                Message message = view == controller.positiveButton && controller.positiveMessage != null ? Message.obtain(controller.positiveMessage) : view == controller.negativeButton && controller.negativeMessage != null ? Message.obtain(controller.negativeMessage) : (view != controller.neutralButton || controller.neutralMessage == null) ? null : Message.obtain(controller.neutralMessage);
                if (message != null) {
                    message.sendToTarget();
                }
                // This message, with what 1 and the dialog as its obj, is sent on every click,
                // after the button's own message when one exists.
                controller.handler.obtainMessage(1, controller.dialog).sendToTarget();
                return;
            case 5:
                ((DismissibleBannerView) obj).bannerView.setVisibility(View.GONE);
                return;
            case 24:
                ((RefreshableView) obj).refresh(true);
                return;
            case 23:
                EmbeddedYouTubePlayer youTubePlayer = (EmbeddedYouTubePlayer) obj;
                StreamLoader playerRegistry = PlayerRegistry.config;
                // The initialized flag on the shared PlayerRegistry.config decides the direction.
                // When it is set, the UI is made active and pause2 runs; otherwise the UI is made
                // inactive and play2 runs.
                if (playerRegistry.initialized) {
                    youTubePlayer.playerUi.setActive(true);
                    youTubePlayer.pause2();
                    return;
                }
                youTubePlayer.playerUi.setActive(false);
                youTubePlayer.play2();
                return;
            default:
                ((ServiceCallbackHolder) obj).callback.zza();
                return;
        }
    }
}
