/*
 * Fills the subscription-cancellation views. It shows a prompt with the user's email in a second
 * typeface and builds a radio group from the fields of a cancel-reasons feed. It also sets a
 * validity line whose wording depends on the product code in the SubscriptionManager config. The
 * reasons feed becomes a JSONObject through Gson so its fields can be walked as keys, and each
 * button carries its field name as a tag. The methods share no state beyond SubscriptionConstant
 * strings and that config.
 */
package com.dortazo.et.view.databindingadapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Log;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.dortazo.et.R;
import com.dortazo.et.common.SubscriptionConstant;
import com.dortazo.et.common.SubscriptionManager;
import com.dortazo.et.model.feed.CancelReasonSubscriptionFeed;
import com.et.reader.util.CustomTypefaceSpan;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class SubscriptionCancellationBinding {

    public static void onCancelSubscriptionEmail(TextView txtCancelSubscription,
                                                 String email) {

        // The full string is built before the email check; when the email is null or empty no text
        // is set and the view keeps what it had.
        String str = SubscriptionConstant.email_cancel_subscription;
        str = str + "\n" + email;
        SpannableStringBuilder SS = new SpannableStringBuilder(str);

        // Both typefaces are read from the app's assets again on every call.
        Typeface custom_font_regular = Typeface.createFromAsset(txtCancelSubscription.getContext().getAssets(),
                "fonts/Montserrat-Regular.ttf"); //use this.getAssets if you are calling from an Activity
        Typeface custom_font_bold = Typeface.createFromAsset(txtCancelSubscription.getContext().getAssets(),
                "fonts/Montserrat-Bold.ttf"); //use this.getAssets if you are calling from an Activity

        if (!TextUtils.isEmpty(email))
        {
            // Example: a 10-character prefix and a 5-character email give a 16-character string.
            // The regular span covers 0 to 10 and the bold span covers 10 to 16, starting at the
            // newline.
            SS.setSpan(new CustomTypefaceSpan("", custom_font_regular), 0, SubscriptionConstant.email_cancel_subscription.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            SS.setSpan(new CustomTypefaceSpan("", custom_font_bold), SubscriptionConstant.email_cancel_subscription.length(), str.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            txtCancelSubscription.setText(SS);
        }

    }

    /**
     * Uses the same text and span split as onCancelSubscriptionEmail; only the font family
     * differs.
     */
    public static void onCancelSubscriptionEmailForAdfree(TextView txtCancelSubscription,
                                                          String email) {

        String str = SubscriptionConstant.email_cancel_subscription;
        str = str + "\n" + email;
        SpannableStringBuilder SS = new SpannableStringBuilder(str);

        Typeface custom_font_regular = Typeface.createFromAsset(txtCancelSubscription.getContext().getAssets(),
                "fonts/HindVadodara-Regular.ttf"); //use this.getAssets if you are calling from an Activity
        Typeface custom_font_bold = Typeface.createFromAsset(txtCancelSubscription.getContext().getAssets(),
                "fonts/HindVadodara-Bold.ttf"); //use this.getAssets if you are calling from an Activity

        if (!TextUtils.isEmpty(email))
        {
            SS.setSpan(new CustomTypefaceSpan("", custom_font_regular), 0, SubscriptionConstant.email_cancel_subscription.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            SS.setSpan(new CustomTypefaceSpan("", custom_font_bold), SubscriptionConstant.email_cancel_subscription.length(), str.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            txtCancelSubscription.setText(SS);
        }

    }

    public static void onCancelSubscriptionReasonsBinding(RadioGroup radioGroup,
                                                          CancelReasonSubscriptionFeed cancelReasonSubscriptionFeed) {
        if (cancelReasonSubscriptionFeed != null) {

            Gson gson = new Gson();
            // Gson turns each field of the feed into a JSON key, and by default it leaves out null
            // fields, so a null reason gets no button.
            String json = gson.toJson(cancelReasonSubscriptionFeed);

            JSONObject jsonObject = null;
            try {
                // If parsing fails, the stack trace is printed, jsonObject stays null and no
                // buttons are added.
                jsonObject = new JSONObject(json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (jsonObject != null) {
                Iterator<?> it = jsonObject.keys();
                int count = 0;
                while (it.hasNext()) {
                    RadioButton radioButton = new RadioButton(radioGroup.getContext());
                    String key = (String) it.next();
                    // The statusCode field is skipped, so only reason fields become buttons.
                    if (!key.equalsIgnoreCase("statusCode")) {
                        try {
                            // getString turns non-string values into text; if it throws, the
                            // button is still added with no text.
                            radioButton.setText(jsonObject.getString(key));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Ids start at 0 and rise only for added buttons, so reason fields A, B
                        // and C get ids 0, 1 and 2 in key order; the tag keeps the field name so a
                        // checked button can be mapped back to its key.
                        radioButton.setId(count++);

                        // The first matching state set wins: unchecked buttons are tinted dark
                        // gray and the checked one gets rgb(237, 26, 59).
                        ColorStateList colorStateList = new ColorStateList(
                                new int[][]{

                                        new int[]{-android.R.attr.state_checked}, // unchecked
                                        new int[]{android.R.attr.state_checked}  // checked
                                },
                                new int[]{

                                        Color.DKGRAY,
                                        Color.rgb(237, 26, 59)
                                }
                        );
                        // setButtonTintList exists only from API 21, so older devices keep the
                        // default button color.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            radioButton.setButtonTintList(colorStateList);//set the color tint list
                        }

                        // setTextSize(float) takes scaled pixels, so this is 14sp.
                        radioButton.setTextSize(14);
                        radioButton.setTag(key);
                        radioGroup.addView(radioButton);
                    }
                }
            }
        }
    }

    public static void onCancelSubscriptionValidity(TextView subs_validity, String expiryDate,
                                                    boolean isInTrial, String productCode) {

        // The branch follows the product code in the shared SubscriptionManager config; a code
        // matching neither constant leaves the text unchanged.
        Log.d("subscription", "product code---->" + SubscriptionManager.getSubscriptionConfig().getProductCode());
        if (SubscriptionConstant.PRODUCTCODE_PRIME.equalsIgnoreCase(SubscriptionManager.getSubscriptionConfig().getProductCode())) {
            if (isInTrial) {

                // A prime plan in trial shows the free_trial_cancellation string, a space and the
                // expiry date; outside the trial the access-till constant is used the same way.
                subs_validity.setText(subs_validity.getContext().getString(R.string.free_trial_cancellation)+" "+expiryDate);
            } else {
                subs_validity.setText(SubscriptionConstant.access_till_cancel_subscription + " " + expiryDate);
            }
        } else if (SubscriptionConstant.PRODUCTCODE_ADFREE.equalsIgnoreCase(SubscriptionManager.getSubscriptionConfig().getProductCode())) {
            Log.d("subscription", "isInTrialPeriod" + "---->" + isInTrial);
            if (isInTrial) {
                // An ad-free plan in trial clears the text; otherwise the ad-free constant and the
                // date are joined by a newline rather than a space.
                subs_validity.setText("");
            } else {
                subs_validity.setText(SubscriptionConstant.access_till_cancel_subscription_adfree + "\n" + expiryDate);
            }
        }

    }

}
