/*
 * Walks the plan page's help sheet from its form through the OTP screen to the thanks screen, with
 * every step gated on something the sheet exposes. The sheet is looked up by its fragment tag and
 * then driven through field labels; the waits watch its view model's results (quaternaryResult
 * true once the send call answers, tertiaryResult false after a rejected code) and its current
 * screen. Visible text is read with a recursive walk of the sheet's own view, so lines from the
 * plan page behind it do not count.
 */
package in.til.ui.subscription.view.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.et.reader.AppRunner;
import com.et.reader.activities.ETActivity;
import com.et.reader.activities.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The plan page's help card (on in the served SDK config) opens the buying-help form; its
 * submit asks the served OTP endpoint and sends the lead to the config's submit URL, the OTP screen
 * follows; a wrong code is refused (the fields marked, the incorrect-code line shown) and the code the
 * send step issued, verified by the stand-in, shows the thanks screen.
 */
@RunWith(RobolectricTestRunner.class)
public class BuyingHelpTest {
    /** The code the buying-help OTP stand-in (stubs/feeds/server/feeds/BuyingHelpOtpStandIn) sends. */
    private static final String OTP = "314159";

    @Test
    public void helpCardOpensCallbackForm() throws Exception {
        try (AppRunner runner = new AppRunner()) {
            runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            runner.open("etandroidapp://prime/subscription", Duration.ofSeconds(2));
            // The help card's label has to be on screen before it can be tapped; the activity this
            // wait hands back is the one every later tap and lookup uses.
            Activity plans = runner.settleUntil(Duration.ofSeconds(30), a -> AppRunner.visibleTexts(a).contains("Need help?"));
            AppRunner.tap(plans, "Need help?");
            // Waiting for the view as well as the fragment matters: getView() is null until the
            // sheet has built its layout, and the text walk below would fail on null.
            runner.settleUntil(Duration.ofSeconds(10), a -> sheet(a) != null && sheet(a).getView() != null);
            Fragment sheet = sheet(plans);
            assertTrue(String.valueOf(sheet), sheet instanceof PlanAssistanceOtpBottomSheet);
            assertNotNull(sheet.getView());
            List<String> texts = new ArrayList<>();
            texts(sheet.getView(), texts);
            assertTrue(texts.toString(), texts.contains("Need help buying a plan?"));
            assertTrue(texts.toString(), texts.contains("Share your number and we will call you back"));

            ((TextView) AppRunner.find(plans, "Name")).setText("Asha Verin");
            ((TextView) AppRunner.find(plans, "Email address")).setText("asha@mail.example");
            ((TextView) AppRunner.find(plans, "Mobile number")).setText("9876543210");
            AppRunner.tap(plans, "Submit");
            PlanAssistanceOtpBottomSheet assist = (PlanAssistanceOtpBottomSheet) sheet;
            // The OTP binding and a true quaternaryResult together mean the send call has
            // answered; only after that can the screen be asserted as OTP_SCREEN.
            runner.settleUntil(Duration.ofSeconds(15), a -> assist.getOtpBinding() != null
                    && Boolean.TRUE.equals(assist.getViewModel().quaternaryResult.getValue()));
            assertEquals(ScreenType.OTP_SCREEN, assist.getCurrentScreen());
            texts.clear();
            texts(sheet.getView(), texts);
            assertTrue(texts.toString(), texts.contains("We have sent you a verification code at 9876543210."
                    + " Please enter the code below to verify your mobile."));

            // The box ids are listed in digit order, so the sixth box is always filled last.
            int[] blocks = {R.id.block_one, R.id.block_two, R.id.block_three, R.id.block_four, R.id.block_five, R.id.block_six};
            View incorrect = sheet.getView().findViewById(R.id.incorrect_otp);
            // No tap follows the six digits; the test relies on a filled sixth box to send the
            // code for checking, then waits for the incorrect-code line.
            for (int i = 0; i < blocks.length; i++) ((TextView) sheet.getView().findViewById(blocks[i])).setText("9");
            runner.settleUntil(Duration.ofSeconds(15), a -> incorrect.getVisibility() == View.VISIBLE);
            assertEquals(Boolean.FALSE, assist.getViewModel().tertiaryResult.getValue());
            assertEquals(ScreenType.OTP_SCREEN, assist.getCurrentScreen());
            // Each box gets one character of OTP: i = 0 gives "3", i = 5 gives "9".
            for (int i = 0; i < blocks.length; i++) ((TextView) sheet.getView().findViewById(blocks[i])).setText(OTP.substring(i, i + 1));
            runner.settleUntil(Duration.ofSeconds(15), a -> assist.getCurrentScreen() == ScreenType.SUCCESS_SCREEN);
            texts.clear();
            texts(sheet.getView(), texts);
            assertTrue(texts.toString(), texts.contains("Thanks! Our team will call you shortly."));
        }
    }

    /**
     * Returns null until a fragment with this tag has been added; the cast assumes the activity is
     * a FragmentActivity.
     */
    private static Fragment sheet(Activity activity) {
        return ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag("plan_assistance");
    }

    /**
     * Collects non-empty texts depth first; a view that is INVISIBLE or GONE ends the walk for its
     * whole subtree, so a hidden screen's lines never reach the list.
     */
    private static void texts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
