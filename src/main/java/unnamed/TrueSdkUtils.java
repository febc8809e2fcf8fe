/*
 * Shows and removes a disclaimer banner at the bottom of an Activity's content and keeps a
 * persistent verification id. showDisclaimer records the host view group in the static weak
 * reference disclaimerHost. removeDisclaimer removes the banner from that same host, so it only
 * acts after a showDisclaimer call. Because the reference is weak, the host can be collected with
 * its Activity.
 */
package unnamed;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.et.reader.activities.R;

import java.lang.ref.WeakReference;
import java.util.UUID;
import java.util.regex.Pattern;

import kotlin.text.StringsKt;
import android.content.Context;

public abstract class TrueSdkUtils {
  /**
   * Matches a whole string of one or more ASCII digits; an empty string does not match.
   */
  public static final Pattern DIGITS_ONLY = Pattern.compile("^[0-9]+$");
  public static WeakReference disclaimerHost;

  public static final void removeDisclaimer(Activity paramActivity) {
    View view = paramActivity.findViewById(R.id.textDisclaimerContainer);
    WeakReference host = disclaimerHost;
    // Does nothing if the banner is not found or the host from the last showDisclaimer has been
    // collected.
    if (view != null && host != null) {
      ViewGroup viewGroup = (ViewGroup)host.get();
      if (viewGroup != null)
        viewGroup.removeView(view);
    }
  }

  public static final String getVerificationGuid(androidx.fragment.app.FragmentActivity activity) {
    SharedPreferences spref = activity.getSharedPreferences("com.truecaller.sdk.sharedPreference.VerificationClient", Context.MODE_PRIVATE);
    String str = spref.getString("verification_guid", null);

    // The id is generated once and stored, so later calls return the same value until that
    // preference is cleared.
    if (str == null || str.length() == 0) {
      str = UUID.randomUUID().toString();
      spref.edit().putString("verification_guid", str).apply();
    }

    return str;
  }

  public static final void showDisclaimer(Activity paramActivity) {
    ImageView button;
    FrameLayout.LayoutParams layoutParams;
    TextView textView;
    ViewGroup viewGroup;
    if (paramActivity != null) {
      Window window = paramActivity.getWindow();
      if (window != null) {
        View decorView = window.getDecorView();
        disclaimerHost = new WeakReference(decorView.findViewById(16908290));
        WeakReference viewgroupRef = disclaimerHost;
        if (viewgroupRef != null) {
          viewGroup = (ViewGroup)viewgroupRef.get();
        } else {
          viewGroup = null;
        }
        // only add the disclaimer once
        if (viewGroup == null || viewGroup.findViewById(R.id.textDisclaimerContainer) == null) {
          // If the host has been collected, the layout is still inflated and styled but never
          // attached.
          LayoutInflater layoutInflater = paramActivity.getLayoutInflater();
          View frameLayout1 = layoutInflater.inflate(R.layout.truesdk_privacy_policy_dialog, null);
          textView = (TextView)frameLayout1.findViewById(R.id.textDisclaimer);
          button = (ImageView)frameLayout1.findViewById(R.id.buttonDismiss);
          String str1 = paramActivity.getString(R.string.sdk_disclaimer_text);
          // The bold range is taken from the first and last asterisk before they are removed,
          // assuming exactly two. For Read *Terms* now, i is 5 and j is 11; after removal Terms
          // spans 5 up to 10, which is j - 1. With no asterisk, i is -1 and setSpan fails.
          int i = StringsKt.indexOf((CharSequence)str1, "*", 0, false);
          int j = StringsKt.lastIndexOf((CharSequence)str1, "*", str1.length() - 1, false);
          String str2 = kotlin.text.StringsKt.replace(str1, "*", "", false);
          SpannableString spannableString = new SpannableString(str2);
          spannableString.setSpan(new StyleSpan(Typeface.BOLD), i, j - 1, 0);
          textView.setText((CharSequence)spannableString);
          button.setOnClickListener((View.OnClickListener)new ClickAction(paramActivity, 0));
          textView.setOnClickListener((View.OnClickListener)new ClickAction(paramActivity, 1));
          // Full width and content height (MATCH_PARENT, WRAP_CONTENT), pinned to the bottom of
          // the host by Gravity.BOTTOM.
          layoutParams = new FrameLayout.LayoutParams(-1, -2);
          layoutParams.gravity = 80;
          frameLayout1.setLayoutParams((ViewGroup.LayoutParams)layoutParams);
          WeakReference weakReference = disclaimerHost;
          if (weakReference != null) {
            ViewGroup viewGroup1 = (ViewGroup)weakReference.get();
            if (viewGroup1 != null)
              viewGroup1.addView(frameLayout1);
          }
        }
      }
    }
  }
}
