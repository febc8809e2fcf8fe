/*
 * LinkClickSpan2LibraryKinds: the kinds 0, 4, 5, 6 of LinkClickSpan2, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Also kinds 4 and 6 of updateDrawState (ExpandableTextState and the alerts fragment, which no file
 * defines), which no code of the project creates.
 * Moved here unchanged from LinkClickSpan2; not built (build/library-kinds.txt, README).
 */
package unnamed;
import com.et.reader.analytics.GaModel;

import com.et.reader.manager.FirebaseAnalyticsManager;
import android.content.Context;
import android.content.Intent;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.et.fonts.FontFactory;
import com.et.markets.traderecos.views.AlertsFragment;
import com.et.markets.traderecos.views.AuthClickCoroutine;
import com.et.markets.traderecos.views.TRBlockerBottomSheet;
import com.et.reader.activities.BaseActivity;
import com.et.reader.activities.LoginActivity;
import com.et.reader.activities.R;
import com.et.reader.analytics.LoginFlowGa4Model;
import com.et.reader.application.ETApplication;
import com.et.reader.marketMood.views.MBAdvanceDeclineFragment;
import com.et.reader.marketMood.views.MBOverviewFragment;
import com.et.reader.marketMood.views.MBPeriodicFragment;

import java.util.HashMap;

import kotlin.Pair;

/**
 * A clickable text span whose tap and drawing depend on an int kind applied to one target object.
 * onClick casts the target per kind. Kind 4 toggles an expandable text state, kind 5 clears the
 * TextView selection and forwards the tap to the listener in a Pair, and unlisted kinds launch an
 * auth coroutine and dismiss a bottom sheet. updateDrawState picks underline, colour and typeface
 * from the target per kind, or else falls back to the plain ClickableSpan style. A target of the
 * wrong type for its kind fails with ClassCastException at the first cast.
 */
public final class LinkClickSpan2LibraryKinds extends ClickableSpan {
    /**
     * Fixed at construction; selects the branch in both onClick and updateDrawState.
     */
    public final int kind;
    /**
     * Must be of the type the kind's branches cast it to.
     */
    public final Object target;

    public LinkClickSpan2LibraryKinds(SourceProvider sourceProvider) {
        super();
        // The one-argument constructor always yields kind 0.
        this.kind = 0;
        this.target = sourceProvider;
    }

    public LinkClickSpan2LibraryKinds(Object obj, int i) {
        super();
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void onClick(View view) {
        BaseActivity hostActivity = null;
        AnalyticsTarget analyticsTarget = AnalyticsTarget.GA_SELDELIX;
        Object obj = this.target;
        switch (this.kind) {
            // Kind 0 only null-checks the provider through getClass.
            case 0:
                ((SourceProvider) obj).getClass();
                return;
            case 4:
                ExpandableTextState state = (ExpandableTextState) obj;
                // The flag is flipped before refresh so the redraw sees the new state.
                state.expanded = !state.expanded;
                state.refresh();
                return;
            case 5:
                view.getClass();
                // Moving the selection to index 0 clears the highlight the tap left. The view must
                // be a TextView whose text is Spannable.
                Selection.setSelection((Spannable) ((TextView) view).getText(), 0);
                // After the redraw, the tap is passed to the OnClickListener held as the Pair's
                // second value.
                view.invalidate();
                ((View.OnClickListener) ((Pair) obj).getSecond()).onClick(view);
                return;
            case 6:
                // Kind 6 handles the tap only by null-checking the view.
                view.getClass();
                return;
            default:
                view.getClass();
                TRBlockerBottomSheet tRBlockerBottomSheet = (TRBlockerBottomSheet) obj;
                // The coroutine is launched on a scope obtained from the sheet's lifecycle, and
                // only then is the sheet dismissed.
                CoroutineLauncher.launch(TalsanoUtils.getCoroutineScope(tRBlockerBottomSheet.getLifecycle()), null, null, new AuthClickCoroutine(2, null), 3);
                tRBlockerBottomSheet.dismiss();
                return;
        }
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 4:
                textPaint.setColor(((ExpandableTextState) obj).linkColor);
                return;
            case 6:
                textPaint.getClass();
                textPaint.setUnderlineText(false);
                AlertsFragment alertsFragment = (AlertsFragment) obj;
                // requireContext throws IllegalStateException when the fragment is not attached,
                // so drawing needs an attached fragment.
                textPaint.setColor(alertsFragment.requireContext().getColor(R.color.color_000000_ffffff));
                Context requireContext = alertsFragment.requireContext();
                requireContext.getClass();
                // The typeface is loaded from the same context as the colour.
                textPaint.setTypeface(FontFactory.getFont(requireContext, "fonts/Montserrat-Bold.ttf"));
                return;
            case 1:
                textPaint.getClass();
                textPaint.setUnderlineText(true);
                // Kinds 1 to 3 share one style: underlined, in the same red colour resource, read
                // from each kind's own fragment.
                textPaint.setColor(((MBAdvanceDeclineFragment) obj).requireContext().getColor(R.color.color_ed193b));
                return;
            case 2:
                textPaint.getClass();
                textPaint.setUnderlineText(true);
                textPaint.setColor(((MBOverviewFragment) obj).requireContext().getColor(R.color.color_ed193b));
                return;
            case 3:
                textPaint.getClass();
                textPaint.setUnderlineText(true);
                textPaint.setColor(((MBPeriodicFragment) obj).requireContext().getColor(R.color.color_ed193b));
                return;
            case 4:
                textPaint.setColor(((ExpandableTextState) obj).linkColor);
                return;
            case 5:
                textPaint.getClass();
                // Kind 5 keeps the paint's colour and only adds the underline.
                textPaint.setUnderlineText(true);
                return;
            case 6:
                textPaint.getClass();
                textPaint.setUnderlineText(false);
                AlertsFragment alertsFragment = (AlertsFragment) obj;
                textPaint.setColor(alertsFragment.requireContext().getColor(R.color.color_000000_ffffff));
                Context requireContext = alertsFragment.requireContext();
                requireContext.getClass();
                textPaint.setTypeface(FontFactory.getFont(requireContext, "fonts/Montserrat-Bold.ttf"));
                return;
            case 7:
                textPaint.getClass();
                // super runs first and sets the paint's link colour and underline, so the colour
                // set below overrides it. Calling super last would undo the red.
                super.updateDrawState(textPaint);
                textPaint.setUnderlineText(true);
                textPaint.setColor(((TRBlockerBottomSheet) obj).requireContext().getColor(R.color.color_ed193b));
                return;
            default:
                // Other kinds get the standard ClickableSpan link colour and underline.
                super.updateDrawState(textPaint);
                return;
        }
    }
}
