/*
 * A card-shaped button that inflates its own text, icon and progress-bar layout. While loading, it
 * shows the loading text and a progress bar and swallows touches. initView reads the styled
 * attributes for default text, loading text, text colour, text gravity, icon and background
 * colour; icon gravity is fixed to centre. startLoading and stopLoading switch the loading flag,
 * the text and the progress bar. setDefaultText and setTextColor update both the field and the
 * TextView.
 */
package com.et.reader.login.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.et.reader.activities.R;
import com.et.reader.util.Utils;

public class ProgressButton extends CardView {

	public static final int ICON_GRAVITY_TOP = 100;
	public static final int ICON_GRAVITY_BOTTOM = 101;
	public static final int ICON_GRAVITY_CENTER = 102;

	/**
	 * These values are compared against the textGravity attribute; a value outside 200–202 leaves
	 * the TextView's gravity as inflated.
	 */
	public static final int TEXT_GRAVITY_LEFT = 200;
	public static final int TEXT_GRAVITY_CENTER = 201;
	public static final int TEXT_GRAVITY_RIGHT = 202;

	private Context mContext;

	private String defaultText;

	private String loadingText;

	private int textColor, iconGravity, textgravity;

	private boolean isLoading;

	private TextView textViewButton;

	private ProgressBar progressBar;

	private ImageView imageViewIcon;

	private Drawable  iconImage;

	public ProgressButton(Context context) {
		// Passes null attributes, so obtainStyledAttributes yields only defaults: no text, white
		// text colour, centred text, no icon and no background colour.
		super(context);
		mContext = context;
		initView(null);
	}

	public ProgressButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		// initView passes mContext to Utils.setFonts, so every constructor sets it first.
		mContext = context;
		initView(attrs);
	}

	public ProgressButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		mContext = context;
		initView(attrs);
	}

	private void initView(AttributeSet attrs) {

		// Inflating layout
		LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// The layout is attached to this card, so it must be inflated before the findViewById
		// calls below can find its views.
		inflater.inflate(R.layout.view_progress_button, this, true);

		// getting values from typed array
		TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ProgressButton, 0, 0);

		// Reading default text
		if (!Utils.isNotNull(this.defaultText)){
            this.defaultText = typedArray.getString(R.styleable.ProgressButton_defaultText);
        }

		// Reading loading text
		loadingText = typedArray.getString(R.styleable.ProgressButton_loadingText);

		// Reading textcolor
		textColor = typedArray.getColor(R.styleable.ProgressButton_textColor, Color.WHITE);

		// Icon gravity is not read from attributes; centre is fixed here, and for centre
		// setIconGravity keeps the placement from the layout.
		this.iconGravity =  ICON_GRAVITY_CENTER;

		// Reading textgravity
		textgravity = typedArray.getInt(R.styleable.ProgressButton_textGravity, TEXT_GRAVITY_CENTER);

		// reading button drawable

		Drawable buttonBackground = ContextCompat.getDrawable(getContext(), R.drawable.button_fb_login);

		Drawable icon = null;
		// A resource id of 0 means the icon attribute is absent, so no drawable is loaded.
		if (typedArray.getResourceId(R.styleable.ProgressButton_icon, 0) != 0) {
			icon = ContextCompat.getDrawable(getContext(), typedArray.getResourceId(R.styleable.ProgressButton_icon, 0));
			iconImage = icon;
		}
		int color = 0;
		GradientDrawable drawable = null;

		// A background colour of 0 (fully transparent) is treated the same as an absent attribute,
		// so it leaves the card background unchanged.
		if(typedArray.getColor(R.styleable.ProgressButton_backGroundColor, 0) != 0){
			new ColorDrawable(typedArray.getColor(R.styleable.ProgressButton_backGroundColor, 0));
			// mutate keeps the colour change from reaching other users of the same drawable; the
			// cast needs button_fb_login to be a GradientDrawable.
			drawable = (GradientDrawable) buttonBackground.mutate();
			drawable.setColor(typedArray.getColor(R.styleable.ProgressButton_backGroundColor, 0));
			color = typedArray.getColor(R.styleable.ProgressButton_backGroundColor, 0);
		}

		// Must come after the last attribute read; the TypedArray cannot be used once recycled.
		typedArray.recycle();

		// finding common views
		textViewButton = (TextView) findViewById(R.id.tv_button);
		progressBar = (ProgressBar) findViewById(com.facebook.common.R.id.progress_bar);
		imageViewIcon = (ImageView) findViewById(R.id.iv_icon);

		Utils.setFonts(mContext, textViewButton);

		if(drawable!= null) {
			// Only the colour is applied, through the card's own background; the mutated drawable
			// itself is never set on any view.
			setCardBackgroundColor(color);
		}


		// setting values
		textViewButton.setText(defaultText);
		textViewButton.setTextColor(textColor);
		setTextGravity();

		// setting visibility
		if (icon != null) {
			imageViewIcon.setVisibility(VISIBLE);
			imageViewIcon.setImageDrawable(icon);
		}else if (this.iconImage != null) {
			imageViewIcon.setVisibility(VISIBLE);
			imageViewIcon.setImageDrawable(this.iconImage);
		}else{
			imageViewIcon.setVisibility(GONE);
		}

		setIconGravity();
	}

	private void setIconGravity() {
		switch (iconGravity) {
			case ICON_GRAVITY_BOTTOM:
				// Assumes the icon's parent in the inflated layout is a RelativeLayout; any other
				// params type makes this cast throw.
				RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) imageViewIcon.getLayoutParams();
				params2.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
				imageViewIcon.setLayoutParams(params2);
				break;
			case ICON_GRAVITY_TOP:
				RelativeLayout.LayoutParams params3 = (RelativeLayout.LayoutParams) imageViewIcon.getLayoutParams();
				params3.addRule(RelativeLayout.ALIGN_PARENT_TOP);
				imageViewIcon.setLayoutParams(params3);
				break;
			case ICON_GRAVITY_CENTER:
				//do nothing already centered
				break;
		}
	}

	private void setTextGravity() {
		switch (textgravity) {
			case TEXT_GRAVITY_LEFT:
				textViewButton.setGravity(Gravity.LEFT);
				break;
			case TEXT_GRAVITY_CENTER:
				textViewButton.setGravity(Gravity.CENTER);
				break;
			case TEXT_GRAVITY_RIGHT:
				textViewButton.setGravity(Gravity.RIGHT);
				break;
		}
	}

	public String getDefaultText() {
		return defaultText;
	}

	public int getTextColor() {
		return textColor;
	}

	public boolean isLoading() {
		return isLoading;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Returning true consumes every touch event while loading, so click handlers do not fire
		// until stopLoading.
		if (isLoading) {
			return true;
		} else {
			return super.onTouchEvent(event);
		}
	}

	public void setDefaultText(String defaultText) {
		this.defaultText = defaultText;
		textViewButton.setText(defaultText);
	}

	public void setTextColor(int textColor) {
		this.textColor = textColor;
		textViewButton.setTextColor(textColor);
	}

	public void startLoading() {
		isLoading = true;
		// If the loadingText attribute is absent, this is null, and the TextView shows empty text
		// while loading.
		textViewButton.setText(loadingText);
		progressBar.setVisibility(VISIBLE);
	}

	public void stopLoading() {
		isLoading = false;
		// Restores the current defaultText, including any value set through setDefaultText during
		// loading; that setter also replaces the loading text straight away.
		textViewButton.setText(defaultText);
		progressBar.setVisibility(GONE);
	}

}
