/*
 * Static helpers with no state of their own. They parse a single JSON value through Gson and map
 * its read errors to Gson exceptions. They build reflective debug strings, and tint text-field
 * icon buttons and set their click and accessibility state. They turn a navigation record into
 * analytics parameters, build the null-check exceptions for one fixed class name, and provide
 * small value mappers and argument checks. The methods do not call each other except through
 * sneakyThrow, and among them only getTracker reads and writes static fields, which live on
 * AnalyticsTracker.
 */
package unnamed;

import com.et.reader.manager.UIChangeReportManager.BusinessObjectType;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;

import android.content.pm.ModuleInfo;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.amazon.device.ads.AdType;
import com.amazon.device.ads.DtbDeviceDataRetriever;
import com.et.reader.application.ETApplication;
import com.et.reader.models.NavigationControl;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.MalformedJsonException;

import java.io.EOFException;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public abstract class AnalyticsSession {
    public static final boolean[] flags = new boolean[3];

    /**
     * Returns null unless a subclass overrides it; getDescription below behaves the same way.
     */
    public String getTitle() {
        return null;
    }

    public String getDescription() {
        return null;
    }

    /**
     * Reads exactly one JSON value from the reader's current position. An input with no token at
     * all gives JsonNull rather than an error.
     */
    public static com.google.gson.JsonElement parseJsonElement(JsonReader reader) {
        boolean isEmpty = true;
        try {
            // Peeking first separates an empty input from a truncated one. If peek throws
            // EOFException, isEmpty is still true. Once a token exists, an EOF later in the read
            // means the value was cut off.
            reader.peek();
            isEmpty = false;
            return com.google.gson.internal.bind.TypeAdapters.JSON_ELEMENT.read(reader);
        } catch (EOFException e) {
            // An EOF after a successful peek, for example the input "[1," ending early, becomes a
            // JsonSyntaxException, just like malformed text or a bad number.
            if (isEmpty) {
                return com.google.gson.JsonNull.INSTANCE;
            }
            throw new com.google.gson.JsonSyntaxException(e);
        } catch (MalformedJsonException e) {
            throw new com.google.gson.JsonSyntaxException(e);
        } catch (IOException e) {
            // Only I/O failures that are neither EOF nor malformed JSON reach this branch, so
            // callers can tell a broken stream from bad syntax.
            throw new JsonFieldException(e);
        } catch (NumberFormatException e) {
            throw new com.google.gson.JsonSyntaxException(e);
        }
    }

    /**
     * Maps an integer code to a blend mode and falls back to the given mode for any other code.
     * For example, 5 returns SRC_IN, while 7 returns the mode argument unchanged, which may be
     * null.
     */
    public static PorterDuff.Mode toPorterDuffMode(int i, final PorterDuff.Mode mode) {
        switch (i) {
            case 3:
                return PorterDuff.Mode.SRC_OVER;
            case 5:
                return PorterDuff.Mode.SRC_IN;
            case 9:
                return PorterDuff.Mode.SRC_ATOP;
            case 14:
                return PorterDuff.Mode.MULTIPLY;
            case 15:
                return PorterDuff.Mode.SCREEN;
            case 16:
                return PorterDuff.Mode.ADD;
            default:
                return mode;
        }
    }

    /**
     * Builds "SimpleName=[name=value, ...]" by reflection over every instance field, including
     * private and inherited ones. Each value is its toString with surrounding whitespace trimmed.
     * A null value, or a null toString, is written as "null" because StringBuilder appends a null
     * String that way.
     */
    public static final String toDebugString(Object value) {
        try {
            value.getClass();
            List<String> fields = new LinkedList<>();
            // Walks from the runtime class up through each superclass until getSuperclass returns
            // null. The subclass's fields are therefore listed before those of its parents.
            for (Class<?> currentClass = value.getClass(); currentClass != null; currentClass = currentClass.getSuperclass()) {
                Field[] declaredFields = currentClass.getDeclaredFields();
                declaredFields.getClass();
                List<Field> instanceFields = new ArrayList<>();
                for (Field field : declaredFields) {
                    // Static fields are dropped so only per-object state appears. Two fields with
                    // the same name in a class and its parent both appear, each with its own
                    // value.
                    if (!Modifier.isStatic(field.getModifiers())) {
                        instanceFields.add(field);
                    }
                }
                for (Field field : (ArrayList<Field>) instanceFields) {
                    field.setAccessible(true);
                    String fieldValue;
                    // setAccessible above lets this read private fields. If the platform refuses
                    // access, the exception goes to the catch below.
                    Object fieldObject = field.get(value);
                    if (fieldObject == null) {
                        fieldValue = null;
                    } else {
                        String fieldString = fieldObject.toString();
                        if (fieldString == null) {
                            fieldValue = null;
                        } else {
                            fieldValue = StringsKt.trim((CharSequence) fieldString).toString();
                        }
                    }

                    fields.add(new StringBuilder().append(field.getName()).append('=').append(fieldValue).toString());
                }
            }
            // A limit of -1 means joinToString never truncates, so the "..." marker is not used.
            // The joined text and the closing bracket are handed to StringUtils.appendAndClose.
            return StringUtils.appendAndClose(new StringBuilder().append(value.getClass().getSimpleName()).append("=["),
                    CollectionsKt.joinToString(fields, ", ", "", "", -1, "...", null), ']');
        } catch (Throwable thrown) {
            // Every failure, including the NullPointerException from a null value, is rethrown
            // unchanged rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sets the icon tint to the single colour that the colour list picks for the combined drawable
     * state of the layout and the button. Nothing happens when the button has no drawable, or when
     * the list is null or not stateful.
     */
    public static void tintIconForState(TextInputLayout textInputLayout, CheckableImageButton checkableImageButton, final ColorStateList iconColorStateList) {
        final Drawable drawable = checkableImageButton.getDrawable();
        if (checkableImageButton.getDrawable() == null || iconColorStateList == null || !iconColorStateList.isStateful()) {
            return;
        }

        int[] viewDrawableState = textInputLayout.getDrawableState();
        int[] imageDrawableState = checkableImageButton.getDrawableState();
        int viewStateLength = viewDrawableState.length;
        // The layout's states come first and the button's are appended. With 3 layout states and 2
        // button states, the array grows to 5 and the button's states fill indices 3 and 4.
        viewDrawableState = Arrays.copyOf(viewDrawableState, viewDrawableState.length + imageDrawableState.length);
        System.arraycopy(imageDrawableState, 0, viewDrawableState, viewStateLength, imageDrawableState.length);
        int colorForState = iconColorStateList.getColorForState(
                viewDrawableState,
                iconColorStateList.getDefaultColor()
        );
        // mutate gives this button its own drawable state, so the fixed tint does not spread to
        // other users of the same drawable resource.
        Drawable mutatedDrawable = drawable.mutate();
        mutatedDrawable.setTintList(ColorStateList.valueOf(colorForState));
        checkableImageButton.setImageDrawable(mutatedDrawable);
    }

    /**
     * Builds a map of analytics parameters from a navigation record and hands it, with the
     * context, to the FCM token fetch. A null record sends nothing. Keys are added only for
     * non-empty values, so the map may hold anywhere from zero to nine entries.
     */
    public static final void trackNavigation(Context context, NavigationControl navigationControl) {
        if (navigationControl == null)
            return;

        Objects.toString(navigationControl.getBusinessObjectType());
        BusinessObjectType businessObjectType = navigationControl.getBusinessObjectType();
        String currentSection = navigationControl.getCurrentSection();
        String parentSectionName = navigationControl.getPersonlisedParentSection();
        String currentSectionName = navigationControl.getPersonlisedCurrentSection();
        String reportSuite = null;
        String reportSuiteTag = null;
        String assetType;
        String activityType;
        String subSectionName1 = null;
        String subSectionName2 = null;

        // The page name starts as the record's current section. The switch below replaces it in
        // every case except ordinals 7, 19 and 21, which keep the record's own value.
        if (businessObjectType != null) {
            assetType = "3";
            activityType = null;
            // Asset type defaults to "3" and activity to none; a few ordinals override them. For
            // example, ordinal 20 gives pagename "stocks", assettype "0" and activity "3", while
            // ordinal 5 gives "settings" with assettype "3" and no activity.
            switch (businessObjectType.ordinal()) {
                case 0:
                    currentSection = "homepage";
                    break;
                case 1:
                    currentSection = "articleList";
                    break;
                case 2:
                case 12:
                    currentSection = "articleshow";
                    break;
                case 3:
                    currentSection = "articleshow";
                    activityType = "2";
                    break;
                case 4:
                    currentSection = "webview";
                    break;
                case 5:
                    currentSection = "settings";
                    break;
                case 6:
                    currentSection = "bookmark";
                    break;
                case 7:
                case 19:
                case 21:
                    break;
                case 8:
                    currentSection = "liveblog";
                    break;
                case 9:
                    currentSection = "more_apps";
                    break;
                case 10:
                    currentSection = "recommended_apps";
                    break;
                case 11:
                    currentSection = "notificationhub";
                    break;
                case 13:
                case 15:
                    currentSection = "topic";
                    break;
                case 14:
                case 22:
                    currentSection = "slideShow";
                    break;
                case 16:
                    currentSection = "commodity";
                    break;
                case 17:
                    currentSection = "mutualfund";
                    assetType = "1";
                    break;
                case 18:
                    currentSection = "forex";
                    break;
                case 20:
                    currentSection = "stocks";
                    assetType = "0";
                    activityType = "3";
                    break;
                case 23:
                    currentSection = "mutualfund";
                    assetType = "1";
                    activityType = "9";
                    break;
                case 24:
                    currentSection = "commodity";
                    assetType = "5";
                    break;
                case 25:
                    currentSection = "feedback";
                    break;
                case 26:
                    currentSection = "livetv";
                    break;
                case 27:
                    currentSection = "portfolio";
                    break;
                default:
                    currentSection = null;
                    break;
            }
        } else {
            // Without a business object type, none of page name, asset type or activity is sent,
            // even if the record names a current section.
            currentSection = null;
            assetType = null;
            activityType = null;
        }


        // The path is built from the parent name, then the current name when it is non-empty and
        // differs from the parent ignoring case. A current name equal to the parent is therefore
        // not repeated.
        String navPath = "";

        if (!TextUtils.isEmpty(parentSectionName)) {

            navPath = CompatHelpers.concatThree(navPath, parentSectionName, "/");
        }
        if (!TextUtils.isEmpty(currentSectionName) && !kotlin.text.StringsKt.equals(currentSectionName, parentSectionName, true)) {
            navPath = CompatHelpers.concatPair(navPath, currentSectionName);
        }
        //Personalised Nav Path
        String[] navPathArray = null;
        if (!TextUtils.isEmpty(navPath)) {
            // Every "lhs/" and "tabs/" is removed before splitting. For example,
            // "lhs/markets/stocks/news" becomes "markets/stocks/news" and yields section1
            // "markets", section2 "stocks" and section3 "news".
            navPath = kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(navPath, "lhs/", "", false), "tabs/", "", false);
            //Split to get section
            List<String> sections = StringsKt.split(navPath, new String[]{"/"}, false, 0);
            navPathArray = sections.toArray(new String[0]);

        }

        if (navPathArray != null && navPathArray.length > 0) {
            reportSuite = navPathArray[0];
            if (navPathArray.length > 1) {
                reportSuiteTag = navPathArray[1];
            }
            if (navPathArray.length > 2) {
                subSectionName1 = navPathArray[2];
            }
            if (navPathArray.length > 3) {
                subSectionName2 = navPathArray[3];
            }
        }

        String businessObjectId = navigationControl.getBusinessObjectId();
        HashMap<String, String> params = new HashMap<>();
        // Each value is checked separately, so a missing piece never blocks the others. The asset
        // id comes straight from the record, whatever the object type is.
        if (!TextUtils.isEmpty(assetType)) {
            params.put("assettype", assetType);
        }
        if (!TextUtils.isEmpty(businessObjectId)) {
            params.put("assetId", businessObjectId);
        }
        if (!TextUtils.isEmpty(currentSection)) {
            params.put("pagename", currentSection);
        }
        if (!TextUtils.isEmpty(reportSuite)) {
            params.put("section1", reportSuite);
        }
        if (!TextUtils.isEmpty(reportSuiteTag)) {
            params.put("section2", reportSuiteTag);
        }
        if (!TextUtils.isEmpty(subSectionName1)) {
            params.put("section3", subSectionName1);
        }
        if (!TextUtils.isEmpty(subSectionName2)) {
            params.put("section4", subSectionName2);
        }
        if (!TextUtils.isEmpty(activityType)) {
            params.put("activity", activityType);
        }
        // The finished map and the context travel together inside the callback object passed to
        // fetchFcmToken. The map is not used again after this line.
        AppUtils4.fetchFcmToken(new MultiCaseLambda(7, params, context));
    }

    /**
     * Makes the button focusable and important for accessibility when it has a click listener or a
     * long-click listener is given. Click and press follow only the existing click listener. Only
     * whether a long-click listener is given matters here.
     */
    public static void toggleLongClick(CheckableImageButton checkableImageButton, View.OnLongClickListener onLongClickListener) {
        boolean hasClickListener = checkableImageButton.hasOnClickListeners();
        boolean hasLongClickListener = onLongClickListener != null;
        boolean hasFocus = hasClickListener || hasLongClickListener;
        checkableImageButton.setFocusable(hasFocus);
        checkableImageButton.setClickable(hasClickListener);
        checkableImageButton.setPressable(hasClickListener);
        checkableImageButton.setLongClickable(hasLongClickListener);
        checkableImageButton.setImportantForAccessibility(hasFocus ? View.IMPORTANT_FOR_ACCESSIBILITY_YES : View.IMPORTANT_FOR_ACCESSIBILITY_NO);
    }

    /**
     * Always throws and never returns. Ids 12, 23 and 25 describe a method returning null and
     * throw IllegalStateException. Every other id describes a null argument and throws
     * IllegalArgumentException.
     */
    public static void throwNotNullViolation(int paramIndexMappingId) {
        // Id 20 gives "Argument for @NotNull parameter 'containingClass' of
        // kotlin/reflect/jvm/internal/impl/resolve/DescriptorFactory.createPrimaryConstructorForObject
        // must not be null". Id 12 gives "@NotNull method
        // kotlin/reflect/jvm/internal/impl/resolve/DescriptorFactory.createSetter must not return
        // null".
        String message = (paramIndexMappingId != 12 && paramIndexMappingId != 23 && paramIndexMappingId != 25)
                ? "Argument for @NotNull parameter '%s' of %s.%s must not be null"
                : "@NotNull method %s.%s must not return null";
        int numNotNullParameterLevel = (paramIndexMappingId != 12 && paramIndexMappingId != 23 && paramIndexMappingId != 25) ? 3 : 2;
        // The array length matches the placeholders in the chosen message: two for the return form
        // and three for the parameter form.
        Object[] args = new Object[numNotNullParameterLevel];

        switch (paramIndexMappingId) {
            case 1:
            case 4:
            case 8:
            case 14:
            case 16:
            case 18:
            case 31:
            case 33:
            case 35:
                args[0] = "annotations";
                break;
            case 2:
            case 5:
            case 9:
                args[0] = "parameterAnnotations";
                break;
            case 6:
            case 11:
            case 19:
                args[0] = "sourceElement";
                break;
            case 10:
                args[0] = "visibility";
                break;
            case 12:
            case 23:
            case 25:
                args[0] = "kotlin/reflect/jvm/internal/impl/resolve/DescriptorFactory";
                break;
            case 20:
                args[0] = "containingClass";
                break;
            case 21:
                args[0] = "source";
                break;
            case 22:
            case 24:
            case 26:
                args[0] = "enumClass";
                break;
            case 27:
            case 28:
            case 29:
                args[0] = "descriptor";
                break;
            case 30:
            case 32:
            case 34:
                args[0] = "owner";
                break;
            default:
                args[0] = "propertyDescriptor";
                break;
        }
        if (paramIndexMappingId == 12) {
            args[1] = "createSetter";
        } else if (paramIndexMappingId == 23) {
            args[1] = "createEnumValuesMethod";
        } else if (paramIndexMappingId == 25) {
            args[1] = "createEnumValueOfMethod";
        } else {
            args[1] = "kotlin/reflect/jvm/internal/impl/resolve/DescriptorFactory";
        }

        // This switch fills the method name for the parameter form. Ids not listed here, such as
        // 0, 1, 2 or 36, fall to "createDefaultSetter".
        switch (paramIndexMappingId) {
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
                args[2] = "createSetter";
                break;
            default:
                args[2] = "createDefaultSetter";
                break;
            // Ids 12, 23 and 25 must write nothing here, because their array has only two slots
            // and args[2] would be out of range.
            case 12:
            case 23:
            case 25:
                break;
            case 13:
            case 14:
                args[2] = "createDefaultGetter";
                break;
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
                args[2] = "createGetter";
                break;
            case 20:
            case 21:
                args[2] = "createPrimaryConstructorForObject";
                break;
            case 22:
                args[2] = "createEnumValuesMethod";
                break;
            case 24:
                args[2] = "createEnumValueOfMethod";
                break;
            case 26:
                args[2] = "createEnumEntriesProperty";
                break;
            case 27:
                args[2] = "isEnumValuesMethod";
                break;
            case 28:
                args[2] = "isEnumValueOfMethod";
                break;
            case 29:
                args[2] = "isEnumSpecialMethod";
                break;
            case 30:
            case 31:
                args[2] = "createExtensionReceiverParameterForCallable";
                break;
            case 32:
            case 33:
                args[2] = "createContextReceiverParameterForCallable";
                break;
            case 34:
            case 35:
                args[2] = "createContextReceiverParameterForClass";
                break;
        }
        String exceptionMessage = String.format(message, args);

        switch (paramIndexMappingId) {
            case 12:
            case 23:
            case 25:
                throw new IllegalStateException(exceptionMessage);
            default:
                throw new IllegalArgumentException(exceptionMessage);
        }
    }

    /**
     * Applies the colour list and blend mode to the button's icon. A stateful list is reduced to
     * the one colour for the combined layout and button state, as in tintIconForState. A null or
     * stateless list is applied as it is, and a null list clears the tint.
     */
    public static void applyTint(TextInputLayout textInputLayout, CheckableImageButton checkableImageButton, final ColorStateList iconColorStateList, final PorterDuff.Mode iconTintMode) {
        Drawable imageDrawable = checkableImageButton.getDrawable();
        if (imageDrawable != null) {
            imageDrawable = imageDrawable.mutate();
            if (iconColorStateList != null && iconColorStateList.isStateful()) {
                int[] viewDrawableState = textInputLayout.getDrawableState();
                final int[] imageDrawableState = checkableImageButton.getDrawableState();
                int viewStateLength = viewDrawableState.length;
                viewDrawableState = Arrays.copyOf(viewDrawableState, viewDrawableState.length + imageDrawableState.length);
                System.arraycopy(imageDrawableState, 0, viewDrawableState, viewStateLength, imageDrawableState.length);
                imageDrawable.setTintList(ColorStateList.valueOf(iconColorStateList.getColorForState(viewDrawableState, iconColorStateList.getDefaultColor())));
            } else {
                // The blend mode is set only when one is given, so a null mode keeps the
                // drawable's current mode.
                imageDrawable.setTintList(iconColorStateList);
            }
            if (iconTintMode != null) {
                imageDrawable.setTintMode(iconTintMode);
            }
        }
        // The drawable is set again only when mutate returned a different object. When the button
        // has no drawable, both sides are null and nothing is set.
        if (checkableImageButton.getDrawable() != imageDrawable) {
            checkableImageButton.setImageDrawable(imageDrawable);
        }
    }

    /**
     * Calls ThrowHelper.throwIllegalArgument with the seed only when the condition is false; a
     * true condition does nothing.
     */
    public static void requireCondition(String seed, boolean actual) {
        if (!actual)
            ThrowHelper.throwIllegalArgument(seed);
    }

    /**
     * Zero passes; only values below zero reach the helper.
     */
    public static void requireNonNegative(int number) {
        if (number < 0)
            ThrowingHelper.throwIllegalArgument();
    }

    /**
     * A non-null object passes untouched; only null hands the message to ErrorHelper.nullPointer.
     */
    public static void requireNotNull(Object o, String message) {
        if (o == null)
            ErrorHelper.nullPointer(message);
    }

    /**
     * Codes 0 to 3, 5 and 6 map to their own scale type. Code 4, negative codes and anything above
     * 6 all give CENTER.
     */
    public static ImageView.ScaleType toScaleType(int scaleType) {
        switch (scaleType) {
            case 0:
                return ImageView.ScaleType.FIT_XY;
            case 1:
                return ImageView.ScaleType.FIT_START;
            case 2:
                return ImageView.ScaleType.FIT_CENTER;
            case 3:
                return ImageView.ScaleType.FIT_END;
            case 5:
                return ImageView.ScaleType.CENTER_CROP;
            case 6:
                return ImageView.ScaleType.CENTER_INSIDE;
        }
        return ImageView.ScaleType.CENTER;
    }

    /**
     * Convert device independent pixel to pixel
     */
    public static float dpToPixels(Context context, int dp) {
        // applyDimension scales the dp value by the display density. For example, 16 dp at a
        // density of 2.0 gives 32.0 pixels.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * Copies the entries whose value is not null into a new map.
     */
    public static final HashMap removeNullValues(Map map) {
        // The input map is left unchanged and a new HashMap is returned. For example, {a=1,
        // b=null} gives {a=1}, and an empty input gives an empty map.
        ArrayList<Pair> pairs = new ArrayList<>();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            // Every key is cast to String, so a map with keys of another type fails here with
            // ClassCastException, even when the value is null.
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            Pair pair;
            if (value != null) {
                pair = new Pair<>(key, value);
            } else {
                pair = null;
            }
            if (pair != null) {
                pairs.add(pair);
            }
        }
        HashMap result = new HashMap<>();
        for (Pair pair : pairs) result.put(pair.getFirst(), pair.getSecond());
        return result;
    }
    /**
     * Finds the content root of the given view's window.
     *
     * @param view A view to find its content root
     * @return the content view, else the root view if it is another view group, else null
     */
    public static ViewGroup findContentRoot(android.view.View view) {
        final var rootView = view.getRootView();
        // findViewById also tests the root view itself, so the search covers the whole window
        // hierarchy of the view.
        var contentRoot = (ViewGroup) rootView.findViewById(android.R.id.content);
        if (contentRoot != null)
            return contentRoot;
        // When the view is its own root, null is returned even if it is a ViewGroup.
        if (rootView != view && rootView instanceof ViewGroup)
            return (ViewGroup) rootView;
        return null;
    }

    /**
     * Lazily creates the shared tracker and, separately, the Firebase Analytics instance, so
     * repeated calls return the same tracker object. The Firebase instance is fetched from the
     * application instance even when the tracker already existed but that field was still null.
     */
    public static AnalyticsTracker getTracker() {
        if (AnalyticsTracker.secondaryInstance == null) {
            AnalyticsTracker.secondaryInstance = new AnalyticsTracker(16);
        }

        if (AnalyticsTracker.firebaseAnalytics == null) {
            ETApplication application = ETApplication.instance;
            AnalyticsTracker.firebaseAnalytics = com.google.firebase.analytics.FirebaseAnalytics.getInstance(application);
        }
        return AnalyticsTracker.secondaryInstance;
    }

    /**
     * Determine if the {@param flags} contains the specified {@param flag}
     *
     * @param flags the possible flags to check for
     * @param flag  the flag we want to check for, can be a combination of a flags (like 2|3|4)
     * @return boolean indicating whether the given {@param flag} is present
     * (using a bitwise operation)
     */
    public static final boolean hasFlag(final int flags, final int flag) {
        // Every bit of flag must be set. With flags 6 (binary 110), flag 2 gives true but flag 3
        // gives false, because 6 & 3 is 2. A flag of 0 always gives true.
        return (flags & flag) == flag;
    }

    // Rethrows any throwable, checked or not, without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of the declared return type, callers can write throw sneakyThrow(t), which ends
        // their method. This cast does not check the type, so the original throwable propagates as
        // it is.
        throw (T) thrown;
    }
}
