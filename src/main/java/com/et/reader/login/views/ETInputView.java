/*
 * Builds a labeled text field from view_et_input: a TextInputLayout with a hint, an optional
 * leading icon, an EditText tinted for the current theme, and an eye icon shown only for password
 * fields. initView runs from every constructor, reads three styled attributes, and then wires the
 * views. The view listens to its own EditText and clears the layout's error after every edit. The
 * tint comes from a theme id cached in a static field shared by all instances, so only the first
 * lookup in a process does the blocking preference read.
 */
package com.et.reader.login.views;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.et.reader.activities.R;
import com.google.android.material.textfield.TextInputLayout;

import unnamed.AppPreferences;
import unnamed.ClickDispatcher5;
import unnamed.CoroutineLauncher;
import unnamed.UserPrefsStore;
import unnamed.StyleableAttrs6;
import unnamed.SuspendTask3;
import com.et.reader.util.Utils;

public class ETInputView extends FrameLayout implements TextWatcher {
    public final Context context;
    public TextInputLayout inputLayout;
    public EditText editText;

    public ETInputView(Context context) {
        super(context);
        this.context = context;
        initView(null);
    }

    public ETInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(attrs);
    }

    public ETInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(attrs);
    }


    /**
     * The theme id is cached in themeId, where -1 means not yet resolved. The first call
     * waits on a blocking preference read on the calling thread.
     */
    private static int themeId = -1;

    private int getCurrentThemeBackgroundColor() {
        getContext();
        int theme;
        if (themeId != -1) {
            theme = themeId;
        } else {
            if (UserPrefsStore.instance == null) {
                UserPrefsStore.instance = new UserPrefsStore();
            }
            UserPrefsStore preferenceStore = UserPrefsStore.instance;
            kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
            // Reads the stored theme mode synchronously: 1 = night, 2 = sepia, anything else = default
            int themeMode = ((Number) CoroutineLauncher.launchBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    new SuspendTask3(preferenceStore, null, 3))).intValue();
            if (themeMode == 1) {
                themeId = R.style.NightModeTheme;
            } else if (themeMode == 2) {
                themeId = R.style.SepiaTheme;
            } else {
                themeId = R.style.DefaultTheme;
            }
            theme = themeId;
        }
        // Default and sepia themes share the same gray tint and night mode uses white; the final 0
        // applies only to an id matching none of the three.
        if (theme == R.style.DefaultTheme) {
            return Color.parseColor("#979797");
        }
        if (theme == R.style.SepiaTheme) {
            return Color.parseColor("#979797");
        }
        if (theme == R.style.NightModeTheme) {
            return Color.WHITE;
        }
        return 0;
    }

    public final void initView(AttributeSet attrs) {
        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with attachToRoot true makes the layout's views children of this FrameLayout,
        // which the findViewById calls below rely on.
        layoutInflater.inflate(R.layout.view_et_input, this, true);

        // Index 0 is the hint, 1 the icon resource and 2 the password flag; the array is recycled
        // before any view is touched.
        TypedArray ta = getContext().obtainStyledAttributes(attrs, StyleableAttrs6.attrIdsJ, 0, 0);
        String hintText = ta.getString(0);
        int iconResId = ta.getResourceId(1, 0);
        // A resource id of 0 means no icon, and the null drawable leaves the icon view empty.
        Drawable icon = iconResId != 0 ? getContext().getDrawable(iconResId) : null;
        boolean isPasswordField = ta.getBoolean(2, false);
        ta.recycle();

        ImageView iconInput = findViewById(R.id.icon_input);
        iconInput.setImageDrawable(icon);

        editText = findViewById(R.id.et_input_text);
        editText.addTextChangedListener(this);

        // mutate gives this EditText its own background state, so the color filter does not tint
        // other views that share the same drawable.
        Drawable drawable = editText.getBackground().mutate();
        drawable.setColorFilter(getCurrentThemeBackgroundColor(), PorterDuff.Mode.SRC_ATOP);
        editText.setBackground(drawable);


        SharedPreferences preferences = AppPreferences.prefs;
        Utils.setFonts(context, findViewById(R.id.et_input_text));

        inputLayout = findViewById(R.id.til_input);
        inputLayout.setHint(hintText);
        inputLayout.setErrorEnabled(true);

        // Password fields mask the typed characters; other fields turn off keyboard suggestions.
        if (isPasswordField) {
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        } else {
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        }
        ImageView icon_eye = findViewById(R.id.iv_icon_eye);
        icon_eye.setVisibility(isPasswordField ? VISIBLE : GONE);
        icon_eye.setOnClickListener(new ClickDispatcher5(this, 7));

    }


    /**
     * Returns the current contents as a String; getEditText gives callers the field itself for
     * listeners or input type changes.
     */
    public String getText() {
        return editText.getText().toString();
    }

    public EditText getEditText() {
        return editText;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Each edit clears any validation error, so a message set on inputLayout stays only until
        // the user changes the text.
        inputLayout.setError(null);
    }
}
