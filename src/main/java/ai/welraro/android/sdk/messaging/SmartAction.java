/*
 * Renders one chat message either as a tappable smart-action button or as a sized image card,
 * depending on whether SmartActionsHelper.getActionKey recognizes the message's leading brace key.
 * For action messages, setMessage reads an optional JSON payload from the chat to decide expiry
 * and, for payments, the amount shown on the label. It keeps the outcome in the expired flag that
 * hasExpired reads. For other messages it takes the image URL from the second brace group, sizes
 * this view from w/h hints in that URL and loads the image asynchronously. onImageLoadSuccess and
 * onImageLoadFailure then switch the progress, error and click states.
 */
package ai.welraro.android.sdk.messaging;

import ai.welraro.android.sdk.AppResources;
import ai.welraro.android.sdk.WelraroException;
import ai.welraro.android.sdk.LogUtils;
import ai.welraro.android.sdk.data.api.model.Chat;
import ai.welraro.android.sdk.details.FullScreenMenuActivity;
import ai.welraro.android.sdk.image.ImageLoader;
import ai.welraro.android.sdk.image.ImageLoadingOptions;
import ai.welraro.android.sdk.image.ImageTransforms;
import ai.welraro.android.sdk.internal.AndroidUtils;
import ai.welraro.android.sdk.internal.Validate;
import ai.welraro.android.sdk.sync.AsyncListener;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.Keep;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Theme colors and maxWidth are computed once in the constructor and are not refreshed afterwards.
 */
@Keep
public class SmartAction extends FrameLayout {

    /**
     * Theme bubbleColor, or the primary color when the theme leaves it unset; painted behind the
     * image layout only for messages the user sent.
     */
    int backgroundColor;
    /**
     * Theme bubbleTextColor, or the CTA text color; applied to the action button label.
     */
    int textColor;
    /**
     * Set only by the action-button branch of setMessage; the image branch leaves whatever value
     * it already had.
     */
    private boolean expired = false;
    /**
     * Widest the image card may be: screen width less dp80 and dp16, e.g. 1080 - 240 - 48 = 792 px
     * at a density of 3. It also caps the card's height.
     */
    final int maxWidth;

    public SmartAction(Context context) {
        this(context, null);
    }

    public SmartAction(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartAction(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // obtainStyledAttributes returns values by position in this array, so index 0 is
        // bubbleColor and index 1 is bubbleTextColor.
        final TypedArray array = context.getTheme().obtainStyledAttributes(
                new int[]{AppResources.AttrRes.bubbleColor, AppResources.AttrRes.bubbleTextColor});
        backgroundColor = array.getColor(0, ContextCompat.getColor(context, AppResources.ColorRes.welraro_color_primary));
        textColor = array.getColor(1, ContextCompat.getColor(context, AppResources.ColorRes.welraro_text_color_cta));
        maxWidth = AndroidUtils.getScreenWidth(context) - getResources().getDimensionPixelSize(AppResources.DimenRes.dp80) - getResources().getDimensionPixelSize(AppResources.DimenRes.dp16);
        // Recycled only after both colors are read; the TypedArray must not be touched after this.
        array.recycle();
    }

    /**
     * Finds the Actions entry whose key equals message ignoring case and, if it has a drawable
     * name, starts an asynchronous load into imageView with that drawable as placeholder. It
     * always returns null, so the icon reaches the view only through ImageLoader.
     */
    public static Drawable getSmartActionDrawable(String message, final ImageView imageView) {
        SmartActionsHelper.Actions[] actions = SmartActionsHelper.Actions.values();
        for (SmartActionsHelper.Actions action : actions) {
            if (message.equalsIgnoreCase(action.key) && action.drawable != null) {
                ImageLoader.load(imageView, new ImageLoadingOptions.Builder()
                        .placeholderRes(ImageLoader.getDrawableRes(action.drawable))
                        .diskCacheStrategy(ImageLoadingOptions.DiskCacheStrategy.SOURCE)
                        .build());
            }
        }

        return null;
    }

    /**
     * Each call inflates and adds a new child to this view. chat.MESSAGE must be non-null, because
     * getFirstParam matches a regex against it.
     */
    public void setMessage(final Chat chat) {
        String key = SmartActionsHelper.getFirstParam(chat.MESSAGE);

        // For payments, the JSON after the first two brace groups becomes the chat's JSON string,
        // e.g. "{payment}{bill}{"amount":"50"}" leaves {"amount":"50"} for the parsing below.
        if (SmartActionsHelper.getActionKey(chat.MESSAGE) != null && key.equals(SmartActionsHelper.Actions.PAYMENT.key)) {
            List<String> params = SmartActionsHelper.parseBraceParams(chat.MESSAGE);
            SmartActionsHelper.stripPaymentParams(chat, params);
        }

        // Only type 0 actions with enough groups reach this branch; image and other type 2
        // messages take the else branch.
        if (SmartActionsHelper.getActionKey(chat.MESSAGE) != null) {
            // Inflated with attachToRoot false and then added explicitly, so v is the inflated
            // root and not this view.
            final View v = LayoutInflater.from(getContext()).inflate(AppResources.LayoutRes.smart_action_with_text, this, false);
            FrameLayout smartAction = (FrameLayout) v.findViewById(AppResources.IdRes.smartActionLayout);
            addView(v);
            String rupeeText = "";
            // Without an expiry time the current time in millis serves as the timeout
            long timeOut = System.currentTimeMillis(), chatTimeStamp = 0, currentTimeStamp = 0;
            long timeToLive;
            if (chat.getJsonString() != null) {
                JsonParser parser = new JsonParser();
                JsonObject jsonObject = null;
                try {
                    jsonObject = parser.parse(chat.getJsonString()).getAsJsonObject();
                } catch (JsonParseException e) {
                    // Malformed JSON is only logged; jsonObject stays null, and the default
                    // timeout and empty amount hold.
                    e.printStackTrace();
                }
                if (jsonObject != null) {
                    try {
                        if (jsonObject.has("expiry_time")) {
                            // expiry_time is taken as seconds and compared below against the
                            // chat's age in seconds.
                            timeOut = jsonObject.get("expiry_time").getAsLong();
                        }
                        if (jsonObject.has("amount")) {
                            rupeeText = jsonObject.get("amount").getAsString();
                        }

                    } catch (NumberFormatException nfe) {
                        // If a value cannot be read as a long, the payload is parsed again and
                        // expiry_time is read as a float and truncated, so 3600.5 becomes 3600.
                        JsonParser exprParser = new JsonParser();
                        JsonObject exprTime = exprParser.parse(chat.getJsonString()).getAsJsonObject();
                        timeOut = (long) exprTime.get("expiry_time").getAsFloat();
                    }
                }
                chatTimeStamp = chat.getTimeStamp();
                currentTimeStamp = System.currentTimeMillis();

                // Age in whole seconds: a chat sent 7,200,000 ms ago gives 7200, which exceeds an
                // expiry_time of 3600 and marks it expired.
                timeToLive = (currentTimeStamp - chatTimeStamp) / 1000;
                if (timeToLive > timeOut) {
                    expired = true;
                } else {
                    expired = false;
                }
            } else {
                expired = false;
            }

            ImageView smartActionImageView = (ImageView) v.findViewById(AppResources.IdRes.smartActionImage);
            TextView smartActionText = (TextView) v.findViewById(AppResources.IdRes.smartActionText);

            // Starts the icon load; the null return is ignored.
            getSmartActionDrawable(key, smartActionImageView);

            // An expired action is disabled and shows the expired string instead of its label.
            if (expired) {
                smartAction.setEnabled(false);
                smartActionText.setText(getContext().getResources().getString(AppResources.StringRes.payment_smart_action_expired));
            } else {

                // The payment label ends with a space, so the rupee string and amount follow it,
                // e.g. "Tap to Pay " + rs + "50".
                String action = SmartActionsHelper.getActionLabel(key, chat.MESSAGE);
                if (key.equals(SmartActionsHelper.Actions.PAYMENT.key)) {
                    action += getResources().getString(AppResources.StringRes.rs) + rupeeText;
                }
                smartAction.setEnabled(true);
                smartActionText.setText(action);
            }

            smartActionText.setTextColor(textColor);
        } else {
            // With attachToRoot true, inflate returns this SmartAction, so the background calls
            // below both act on this view.
            View v = LayoutInflater.from(getContext()).inflate(AppResources.LayoutRes.smart_action_image, this, true);

            if(chat.fromUser()) {
                v.setBackgroundColor(backgroundColor);
            } else {
                setBackgroundResource(android.R.color.transparent);
            }

            final ImageView image = (ImageView) v.findViewById(AppResources.IdRes.smartActionImage);
            final ProgressBar progressBar = (ProgressBar) v.findViewById(AppResources.IdRes.progressBar_imageLoading);
            final LinearLayout layoutErrorHolder = (LinearLayout) v.findViewById(AppResources.IdRes.linearLayout_error_view_holder);
            // The error view is hidden and the spinner stays invisible until the size is set and
            // loading starts.
            layoutErrorHolder.setVisibility(GONE);
            progressBar.setVisibility(INVISIBLE);

            // Default 3:4 width-to-height ratio when the URL carries no size hint.
            int width = 3, height = 4;
            // The message needs at least two brace groups; the second is the image URL.
            String url = SmartActionsHelper.parseBraceParams(chat.MESSAGE).get(1);

            image.setImageResource(android.R.color.transparent);

            // Takes the first "w=<digits>&h=<digits>" pair in the URL, e.g. "...?w=400&h=200"
            // gives width 400 and height 200.
            Pattern regex = Pattern.compile("w=\\d+&h=\\d+");
            Matcher matcher = regex.matcher(url);

            if (matcher.find()) {
                String[] params = matcher.group().trim().split("&");
                String widthParam = params[0], heightParam = params[1];
                width = Integer.parseInt(widthParam.split("=")[1]);
                height = Integer.parseInt(heightParam.split("=")[1]);
            }
            // The view must already have layout params from its parent, because they are edited
            // here rather than created.
            final ViewGroup.LayoutParams layoutParams = getLayoutParams();
            // Width is always maxWidth and height follows the ratio but never exceeds it: with
            // maxWidth 792, 400x200 gives 396, while the 3:4 default gives 1056, capped to 792.
            layoutParams.height = Math.min((height * maxWidth) / width, maxWidth);
            layoutParams.width = maxWidth;
            SmartAction.this.setLayoutParams(layoutParams);

            progressBar.setVisibility(VISIBLE);
            final String imageUrl = url;
            // The loader is asked for exactly the computed view size, center-cropped to fill it.
            final ImageLoadingOptions.Builder builder = new ImageLoadingOptions.Builder()
                    .model(imageUrl)
                    .scaleType(ImageLoadingOptions.ScaleType.CENTER_CROP)
                    .size(layoutParams.width, layoutParams.height);

            LogUtils.logD("SmartAction", "Message: " + chat.READABLE_TEXT);
            // The corner transform gets a different last argument depending on whether the chat
            // has readable text alongside the image.
            builder.transformations(Validate.notNullNonEmpty(chat.READABLE_TEXT) ? ImageTransforms.roundedCorners(getContext(), AppResources.DimenRes.card_corner_radius, 1)
                    : ImageTransforms.roundedCorners(getContext(), AppResources.DimenRes.card_corner_radius, 0));

            // Results arrive through the listener; onResponse casts the response to a Drawable
            // before handing it on.
            ImageLoader.load(image.getContext(), url, builder.build(), new AsyncListener() {
                @Override
                public void onResponse(Object response) {
                    onImageLoaded((Drawable) response);
                }

                public void onImageLoaded(Drawable drawable) {
                    onImageLoadSuccess(drawable, progressBar, image, layoutErrorHolder, imageUrl, chat);
                }

                @Override
                public void onError(WelraroException e) {
                    onImageLoadFailure(progressBar, layoutErrorHolder, image);
                }
            });
        }
    }

    /**
     * Shows the loaded drawable, clears any error state and makes the image tappable.
     */
    void onImageLoadSuccess(final Drawable drawable, final ProgressBar progressBar, final ImageView image, final LinearLayout layoutErrorHolder, final String imageUrl, final Chat chat) {
        progressBar.setVisibility(GONE);
        image.setImageDrawable(drawable);
        if (layoutErrorHolder.getVisibility() == VISIBLE)
            layoutErrorHolder.setVisibility(GONE);

        image.setClickable(true);
        image.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // A chat with LOGGED 0 is resent through ChatService on tap instead of opening the
                // viewer.
                if (chat.LOGGED == 0) {
                    ChatService.retrySending(chat);
                } else if (layoutErrorHolder.getVisibility() != VISIBLE && progressBar.getVisibility() != VISIBLE) {
                    FullScreenMenuActivity.start(image.getContext(), imageUrl, chat.BUSINESS.getId());
                }
            }
        });
    }

    /**
     * Swaps the spinner for the error view and turns off taps; this path sets no click listener.
     */
    void onImageLoadFailure(ProgressBar progressBar, LinearLayout layoutErrorHolder, ImageView image) {
        progressBar.setVisibility(INVISIBLE);
        layoutErrorHolder.setVisibility(VISIBLE);
        image.setClickable(false);
    }

    /**
     * False until an action-button setMessage has run.
     */
    public boolean hasExpired() {
        return expired;
    }
}
