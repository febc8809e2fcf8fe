/*
 * Static Android UI helpers: they color the status bar, build progress, error, permission,
 * rationale and deeplink dialogs, launch a place chooser, switch system bars, show the soft
 * keyboard, recolor drawables and format text. There is no shared state; each method acts only on
 * the Activity, View, Context or drawable it is given. openPlacePicker falls back to
 * openAutoPlaceSuggest on one device model or on unexpected exceptions. toggleBars reads the
 * view's current flags to choose between the two immersive helpers. getColoredDrawable loads a
 * resource and hands it to getColoredBitmap, which paints it into a new bitmap.
 */
package ai.welraro.android.sdk.internal;

import ai.welraro.android.sdk.AppResources;
import ai.welraro.android.sdk.common.BaseUiUtils;
import ai.welraro.android.sdk.image.ImageLoader;
import ai.welraro.android.sdk.image.ImageLoadingOptions;
import ai.welraro.android.sdk.location.LocationUtils;
import ai.welraro.android.sdk.sync.AsyncListener;
import ai.welraro.android.sdk.widget.WelraroTextView;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.support.annotation.Keep;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.location.places.ui.PlaceAutocomplete;
import com.google.android.gms.location.places.ui.PlacePicker;

@Keep
public class UIUtils extends BaseUiUtils {

    /**
     * On API 23 and above this picks the separator color and turns on dark status-bar icons; below
     * that it uses the primary color. The color is applied only when
     * AndroidUtils.isLollipopOrHigher() returns true.
     */
    public static void setLightStatusBar(AppCompatActivity appCompatActivity) {

        int statusColor;

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            // OR-ing with the current flags keeps any fullscreen or layout flags already set;
            // assigning the light flag alone would clear them.
            appCompatActivity.getWindow().getDecorView().setSystemUiVisibility(appCompatActivity.getWindow().getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            statusColor = AppResources.ColorRes.welraro_line_seperator;

        } else {
            statusColor = AppResources.ColorRes.welraro_color_primary;
        }

        // Window.setStatusBarColor only exists from API 21, so older devices keep their default
        // bar color.
        if (AndroidUtils.isLollipopOrHigher()) {
            appCompatActivity.getWindow().setStatusBarColor(ContextCompat.getColor(appCompatActivity, statusColor));
        }
    }

    /**
     * Shows a progress dialog.
     *
     * @param context Must be a valid activity context in which dialog is created.
     * @param message Text to be displayed.
     */
    public static ProgressDialog showProgressDialog(Context context, String message) {
        // The dialog is built and returned even when it is never shown, so the caller must hold it
        // and dismiss it; it cannot be cancelled by back press.
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(message);
        progressDialog.setCancelable(false);
        progressDialog.setIndeterminate(true);
        // With a non-Activity context, or an activity that is finishing, nothing is shown, but the
        // unshown dialog is still returned.
        if (context instanceof Activity) {
            if (!((Activity) context).isFinishing()) {
                progressDialog.show();
            }
        }
        return progressDialog;
    }

    /**
     * Shows a generic error dialog.
     *
     * @param context Must be a valid activity context in which dialog is created.
     * @param title   Optional parameter. Set to null if no title.
     * @param message Label of the positive button.
     */
    public static void showErrorDialog(Context context, String title, String message, DialogInterface.OnClickListener onOkPress) {
        // The text passed here as message becomes the button label, and "" goes in as the message,
        // which the overload skips, so the dialog shows only the title and one button.
        showErrorDialog(context, title, "", message, onOkPress);
    }

    /**
     * Shows a generic error dialog.
     *
     * @param context Must be a valid activity context in which dialog is created.
     * @param title   Optional parameter. Set to null if no title.
     * @param message Text to be displayed.
     * @param buttonText positive button label
     */
    public static void showErrorDialog(Context context, String title, String message, String buttonText, DialogInterface.OnClickListener onOkPress) {
        AlertDialog.Builder errorDialogBuilder = new AlertDialog.Builder(context);
        errorDialogBuilder.setCancelable(false);

        // A null title leaves the dialog without a title bar.
        errorDialogBuilder.setTitle(title);

        // Null or empty messages are skipped, so a title-only dialog does not get a blank message
        // area.
        if (message != null && !message.equalsIgnoreCase("")) {
            errorDialogBuilder.setMessage(message);
        }

        errorDialogBuilder.setPositiveButton(buttonText, onOkPress);
        // The context is cast without a check, so a non-Activity context throws ClassCastException
        // here. A finishing activity returns silently and onOkPress is never called.
        if (((Activity) context).isFinishing()) {
            return;
        }
        AlertDialog errorDialog = errorDialogBuilder.create();
        errorDialog.show();
    }

    /**
     * Same dialog as getPermissionSettings, but with no listener, so the user's choice is not
     * reported.
     */
    public static void openPermissionSettings(final Activity activity,
                                              final String permission) {
        getPermissionSettings(activity, permission, null);
    }

    public static void getPermissionSettings(final Activity activity,
                                             final String permission,
                                             final AsyncListener<Boolean> listener)  {
        // The permission name is passed twice, with the app name between, as the three format
        // arguments of the message resource.
        final String message = activity.getString(AppResources.StringRes.msg_do_not_have_permission, permission, AndroidUtils.getAppName(), permission);
        //Show alert dialog to open permission settings
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(activity.getResources().getString(AppResources.StringRes.settings_ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Builds an app-details settings intent for this package using a
                        // "package:" URI.
                        Intent intent = new Intent();
                        intent.setAction(
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package",
                                activity.getPackageName(), null);
                        intent.setData(uri);
                        activity.startActivity(intent);
                        dialog.dismiss();
                        if (listener != null) {
                            // true only means the settings screen was launched, not that the
                            // permission was granted.
                            listener.onResponse(true);
                        }
                    }
                })
                .setNegativeButton(activity.getResources().getString(AppResources.StringRes.settings_cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (listener != null) {
                            // A back press cancels the dialog without reaching either button
                            // listener, so the listener may never be called.
                            listener.onResponse(false);
                        }
                    }
                });
        builder.create().show();
    }

    /**
     * Below API 23 nothing is shown, nothing is logged and neither listener runs. The analytics
     * event is always tagged as SMS, whatever the message.
     */
    public static void showPermissionRationale(final Activity context, String message, String imgUrl, int textColor, final DialogInterface.OnClickListener proceedPermissionListener, final DialogInterface.OnClickListener cancelListener) {
        //Sms Permission
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            final AlertDialog dialog = new AlertDialog.Builder(context)
                    .setView(AppResources.LayoutRes.image_permissions_dialog)
                    .setPositiveButton("Continue", proceedPermissionListener)
                    .setNegativeButton("Not now", cancelListener)
                    .setCancelable(false)
                    .create();

            // The dialog must be shown before findViewById and getButton, because its content view
            // is only created on show; before that, getButton returns null.
            dialog.show();
            AnalyticUtils.logPermissionAnalytics("SMS", "Permission_Asked");
            ((TextView) dialog.findViewById(AppResources.IdRes.tv_permission)).setText(message);
            // The image comes from imgUrl with the SOURCE disk-cache strategy set in the loading
            // options.
            ImageLoader.load((ImageView) dialog.findViewById(AppResources.IdRes.img_permission),
                    new ImageLoadingOptions.Builder()
                            .model(imgUrl)
                            .diskCacheStrategy(ImageLoadingOptions.DiskCacheStrategy.SOURCE)
                            .build());

            // Button colors can only be set after show, for the same reason as the lookups above.
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(textColor);
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(textColor);
        }
    }

    /**
     * Launches Place Picker for user to choose a place.
     * Handles {@link GooglePlayServicesRepairableException} and
     * {@link GooglePlayServicesNotAvailableException} exceptions.
     */
    public static void openPlacePicker(Activity activity, int requestCode) {

        // This one device model skips the picker and goes straight to autocomplete.
        if (android.os.Build.MANUFACTURER.equals("Xiaomi") && android.os.Build.DEVICE.equals("kenzo")) {
            openAutoPlaceSuggest(activity, requestCode);
        } else {
            try {
                PlacePicker.IntentBuilder builder = new PlacePicker.IntentBuilder();
                // Biases the picker's initial area to bounds around the user's location from
                // LocationUtils.
                builder.setLatLngBounds(LocationUtils.getBoundsAroundUserLocation());
                activity.startActivityForResult(builder.build(activity), requestCode);
            } catch (GooglePlayServicesRepairableException | GooglePlayServicesNotAvailableException | ClassCastException | NullPointerException e) {
                Toast.makeText(activity, "Oops something went wrong", Toast.LENGTH_LONG).show();
            } catch (Exception e) {
                //open using old picker
                openAutoPlaceSuggest(activity, requestCode);
            }
        }
    }

    private static void openAutoPlaceSuggest(Activity activity, int requestCode) {
        try {
            // On failure the exception is only logged and no activity starts, so the caller gets
            // no result for requestCode.
            Intent intent = new PlaceAutocomplete.IntentBuilder(1)
                    .setBoundsBias(LocationUtils.getBoundsAroundUserLocation())
                    .build(activity);
            activity.startActivityForResult(intent, requestCode);
        } catch (GooglePlayServicesRepairableException | GooglePlayServicesNotAvailableException | ActivityNotFoundException e) {
            AnalyticUtils.logException(e);
        }
    }

    /**
     * flags starts at 0 and is assigned rather than OR-ed, so every other visibility flag on the
     * view is cleared. Below Jelly Bean the view ends up with no flags at all.
     */
    public static void showImmersiveWithSystemBars(View view) {
        int flags = 0;

        if (AndroidUtils.isJellyBeanOrHigher()) {
            // The layout flags let content extend under the bars while the bars stay visible.
            flags = View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        }

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            flags |= View.SYSTEM_UI_FLAG_IMMERSIVE;
        }

        view.setSystemUiVisibility(flags);
    }

    /**
     * Example: after showImmersiveWithoutBars the HIDE_NAVIGATION bit is set, so the next call
     * shows the bars. With the bit clear, the next call hides them.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public static void toggleBars(View view) {
        // Bars are currently shown when the navigation bar is not hidden
        boolean showBars = (view.getSystemUiVisibility()
                & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) == 0;
        if (showBars) {
            showImmersiveWithoutBars(view);
        } else {
            showImmersiveWithSystemBars(view);
        }
    }

    /**
     * Same base as showImmersiveWithSystemBars, plus the two hide flags. With IMMERSIVE on KitKat
     * and above, the bars stay hidden until the user swipes from an edge.
     */
    private static void showImmersiveWithoutBars(View view) {

        int flags = 0;

        if (AndroidUtils.isJellyBeanOrHigher()) {
            flags = View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                    | View.SYSTEM_UI_FLAG_FULLSCREEN; // hide status bar
        }

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            flags |= View.SYSTEM_UI_FLAG_IMMERSIVE;
        }

        view.setSystemUiVisibility(flags);
    }

    /**
     * Method to show soft keyboard
     *
     * @param view - view that requests focus and receives the keyboard input
     */
    public static void showKeyboard(View view) {
        // The keyboard is requested only when the view actually took focus; SHOW_IMPLICIT lets the
        // system decline.
        if (view.requestFocus()) {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Method to forcefully show soft keyboard
     *
     * @param view - view that requests focus and receives the keyboard input
     */
    public static void showForcedKeyboard(View view) {
        // The focus result is ignored here, and SHOW_FORCED keeps the keyboard open until it is
        // explicitly hidden.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
    }

    /**
     * Throws UnsupportedOperationException through getColoredBitmap if the resource has no
     * intrinsic size.
     */
    public static Bitmap getColoredDrawable(Context context, int drawableId, int color) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableId);
        return getColoredBitmap(drawable, color);
    }

    /**
     * Every output pixel takes the RGB of color (its alpha is ignored), and the alpha is the
     * brightness of the source drawn over black. Example: a white source pixel gives 0.213*255 +
     * 0.715*255 + 0.072*255 = 255, which is opaque. A pure red pixel gives about 54. Transparent
     * areas show black and become alpha 0.
     */
    private static Bitmap getColoredBitmap(Drawable drawable, @ColorInt int color) {
        int intrinsicWidth = drawable.getIntrinsicWidth();
        int intrinsicHeight = drawable.getIntrinsicHeight();
        // Drawables with no intrinsic size report -1, and a bitmap cannot be sized from that.
        if (intrinsicWidth <= 0 || intrinsicHeight <= 0) {
            throw new UnsupportedOperationException("Source drawable needs an intrinsic size.");
        }

        Bitmap bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        Paint paint = new Paint();
        float r, g, b;

        ColorFilter filter;

        r = Color.red(color);
        g = Color.green(color);
        b = Color.blue(color);

        // The RGB rows have zero weights and only an offset, so every pixel's color is replaced
        // outright; the alpha row's weights add up to 1.0, keeping alpha within 0 to 255.
        ColorMatrix colorMatrix = new ColorMatrix(new float[]
                {
                        0, 0, 0, 0, r,
                        0, 0, 0, 0, g,
                        0, 0, 0, 0, b,
                        0.213f * 1, 0.715f * 1, 0.072f * 1, 0f, 0f,
                }
        );

        filter = new ColorMatrixColorFilter(colorMatrix);

        paint.setColorFilter(filter);

        // The filter in paint is applied when the layer is restored, so both the black fill and
        // the drawable pass through it together.
        canvas.saveLayer(0, 0, intrinsicWidth, intrinsicHeight, paint, Canvas.ALL_SAVE_FLAG);
        // The black fill turns transparent source areas into zero brightness, which the matrix
        // maps to alpha 0.
        canvas.drawColor(Color.BLACK);
        // The bounds must be set before draw, or the drawable draws into its old bounds, which may
        // be empty.
        drawable.setBounds(0, 0, intrinsicWidth, intrinsicHeight);
        drawable.draw(canvas);
        canvas.restore();

        return bitmap;
    }

    /**
     * mutate() keeps the tint from spreading to other drawables loaded from the same resource.
     * Callers must use the returned wrapper, not d.
     */
    public static Drawable tint(Drawable d, @ColorInt int color) {

        // Wrap the drawable and change its color
        Drawable wrapDrawable = DrawableCompat.wrap(d);
        DrawableCompat.setTint(wrapDrawable.mutate(), color);
        return wrapDrawable;
    }

    /**
     * Method to set amount value on a TextView correctly regardless of datatype
     *
     * @param textView            the view to set the value on
     * @param amount              amount to be set
     * @param formatStringInteger string to format integer amount
     * @param formatStringFloat   string to format float amount
     */
    public static void setAmount(TextView textView, float amount, @StringRes int formatStringInteger, @StringRes int formatStringFloat) {
        String text;
        Context context = textView.getContext();

        // Whole amounts are cast to int so the integer format gets an int argument; passing a
        // float to an integer conversion such as %d would throw IllegalFormatConversionException.
        if (WelraroUtils.isValueInt(amount)) {
            int value = (int) amount;
            text = context.getString(formatStringInteger, value);
        } else {
            text = context.getString(formatStringFloat, amount);
        }

        textView.setText(text);
    }

    /**
     * View.setBackground exists only from API 16; older versions use the deprecated
     * setBackgroundDrawable.
     */
    public static void setBackgroundDrawable(Context context, View view, @DrawableRes int drawableId) {

        //Use this method to support both versions of API versions
        if (AndroidUtils.isJellyBeanOrHigher()) {
            view.setBackground(ContextCompat.getDrawable(context, drawableId));
        } else {
            view.setBackgroundDrawable(ContextCompat.getDrawable(context, drawableId));
        }
    }

    /**
     * Shows error dialog for invalid deeplink
     * @param activity current activity
     * @param errorMessageId error message which will be shown on dialog
     * @param shouldCallCustomApi true to offer updating the app from the store, otherwise only a cancel button is shown
     */
    public static void showDeeplinkErrorDialog(final Activity activity, int errorMessageId, boolean shouldCallCustomApi) {
        LayoutInflater inflater = activity.getLayoutInflater();
        // Inflating with a null root means the layout's root layout parameters are not applied;
        // the view's size comes from the dialog.
        View modelView = inflater.inflate(AppResources.LayoutRes.welraro_dialog_broken_deeplink, null);
        ((TextView) modelView.findViewById(AppResources.IdRes.error_text)).setText(errorMessageId);
        AlertDialog.Builder modelBuilder = new AlertDialog.Builder(activity).setView(modelView).setCancelable(false);

        final Button updateButton = (Button) modelView.findViewById(AppResources.IdRes.update_button);
        final WelraroTextView dismissButton = (WelraroTextView) modelView.findViewById(AppResources.IdRes.dismiss_button);

        final AlertDialog dialog = modelBuilder.create();
        // The dialog is shown before the listeners are attached; the buttons belong to the custom
        // layout, not to the AlertDialog.
        dialog.show();

        if (shouldCallCustomApi) {
            dismissButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            updateButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // The store app is tried first via the market scheme. If no activity handles
                    // it, the web store URL for the same package is opened instead.
                    Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
                    Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);

                    // NO_HISTORY keeps the store out of the back stack, and NEW_DOCUMENT with
                    // MULTIPLE_TASK opens it in its own task.
                    goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                            Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                            Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

                    try {
                        activity.startActivity(goToMarket);
                    } catch (ActivityNotFoundException e) {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName())));
                    }
                }
            });
        } else {
            // Without the update option, the dismiss view is removed and the update button,
            // relabeled as cancel, only closes the dialog.
            dismissButton.setVisibility(View.GONE);
            updateButton.setText(AppResources.StringRes.cancel);
            updateButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }
    }

    public static SpannableStringBuilder createMenuTextWithIcon(Context context, @DrawableRes int iconId, int resId) {
        //Creating a spannable builder, to add Drawable before text.
        int color = ContextCompat.getColor(context, AppResources.ColorRes.welraro_text_color_primary);
        Drawable drawable = ContextCompat.getDrawable(context, iconId);
        drawable = UIUtils.tint(drawable, color);

        // Each side is shrunk by the dp6 dimension. Example: a 48px icon with a 12px dimension
        // gets 36x36 bounds; an icon smaller than the dimension gets negative bounds.
        drawable.setBounds(0, 0, (int) (drawable.getIntrinsicWidth() - context.getResources().getDimension(AppResources.DimenRes.dp6)), (int) (drawable.getIntrinsicHeight() - context.getResources().getDimension(AppResources.DimenRes.dp6)));
        // Five spaces are used; the image span replaces only the first, and the other four leave a
        // gap before the text.
        SpannableStringBuilder builder = new SpannableStringBuilder("     ");

        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the text appended next from growing into the icon span.
        builder.setSpan(new ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BOTTOM), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(context.getString(resId));
        return builder;
    }

    /**
     * When Validate.notNullNonEmpty rejects the string, the view is only hidden and keeps its
     * previous text.
     */
    public static void setTextOrHide(TextView vTitle, String checkString) {
        if (Validate.notNullNonEmpty(checkString)) {
            vTitle.setText(checkString);
            vTitle.setVisibility(View.VISIBLE);
        } else {
            vTitle.setVisibility(View.GONE);
        }
    }
}
