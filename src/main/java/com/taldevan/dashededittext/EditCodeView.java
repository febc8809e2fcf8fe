package com.taldevan.dashededittext;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Editable;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;

import unnamed.DelegatingTextWatcher;
import unnamed.MultiTaskRunnable2;

/**
 * Input for a fixed-length numeric code (an OTP): one dash per digit, the typed digits drawn above
 * the dashes and a blinking dash where the next digit goes. The soft keyboard types into it
 * directly. {@link EditCodeWatcher} hears every change and {@link EditCodeListener} the code once
 * all its digits are typed.
 */
public class EditCodeView extends View {

    private static final int DEFAULT_CODE_LENGTH = 6;
    private static final long CURSOR_BLINK_MS = 500L;

    private final Editable code = new SpannableStringBuilder();
    private int codeLength = DEFAULT_CODE_LENGTH;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dashPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint cursorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int dashColor = Color.GRAY;
    private int cursorColor = Color.BLACK;
    private float dashSpacing;
    private float dashThickness;

    private EditCodeListener editCodeListener;
    private EditCodeWatcher editCodeWatcher;

    /**
     * Switches the cursor dash between the cursor colour and the plain dash colour, every
     * CURSOR_BLINK_MS while the view has focus.
     */
    private final Runnable cursorBlink = new MultiTaskRunnable2(this, 9);

    public EditCodeView(Context context) {
        this(context, null);
    }

    public EditCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EditCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(sp(20));
        dashThickness = dp(2);
        dashSpacing = dp(8);
        dashPaint.setColor(dashColor);
        dashPaint.setStrokeWidth(dashThickness);
        cursorPaint.setColor(cursorColor);
        cursorPaint.setStrokeWidth(dashThickness);
        setFocusable(true);
        setFocusableInTouchMode(true);
        // Redraws and tells the watcher and listener on every change of the code.
        code.setSpan(new DelegatingTextWatcher(this, 2), 0, 0, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    // ------------------------------------------------------------ code

    public String getCode() {
        return code.toString();
    }

    /**
     * Replaces the code with the digits of value, cut to the code length.
     */
    public void setCode(String value) {
        StringBuilder digits = new StringBuilder();
        if (value != null) {
            for (int i = 0; i < value.length() && digits.length() < codeLength; i++) {
                char c = value.charAt(i);
                if (Character.isDigit(c)) {
                    digits.append(c);
                }
            }
        }
        code.replace(0, code.length(), digits);
    }

    public void clearCode() {
        setCode("");
    }

    public int getCodeLength() {
        return codeLength;
    }

    public void setCodeLength(int codeLength) {
        this.codeLength = Math.max(1, codeLength);
        if (code.length() > this.codeLength) {
            code.delete(this.codeLength, code.length());
        }
        requestLayout();
        invalidate();
    }

    public void setEditCodeListener(EditCodeListener editCodeListener) {
        this.editCodeListener = editCodeListener;
    }

    public void setEditCodeWatcher(EditCodeWatcher editCodeWatcher) {
        this.editCodeWatcher = editCodeWatcher;
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
    }

    public void setDashColor(int color) {
        dashColor = color;
        dashPaint.setColor(color);
        invalidate();
    }

    public void setCursorColor(int color) {
        cursorColor = color;
        cursorPaint.setColor(color);
        invalidate();
    }

    public EditCodeListener getEditCodeListener() {
        return editCodeListener;
    }

    public EditCodeWatcher getEditCodeWatcher() {
        return editCodeWatcher;
    }

    public Paint getCursorPaint() {
        return cursorPaint;
    }

    public int getCursorColor() {
        return cursorColor;
    }

    public int getDashColor() {
        return dashColor;
    }

    public Runnable getCursorBlink() {
        return cursorBlink;
    }

    private void append(char digit) {
        if (code.length() < codeLength) {
            code.append(digit);
        }
    }

    private void deleteLast() {
        if (code.length() > 0) {
            code.delete(code.length() - 1, code.length());
        }
    }

    // ------------------------------------------------------------ keyboard

    @Override
    public boolean onCheckIsTextEditor() {
        return true;
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        outAttrs.inputType = InputType.TYPE_CLASS_NUMBER;
        outAttrs.imeOptions = EditorInfo.IME_ACTION_DONE | EditorInfo.IME_FLAG_NO_EXTRACT_UI;
        return new BaseInputConnection(this, false) {
            @Override
            public boolean commitText(CharSequence text, int newCursorPosition) {
                for (int i = 0; i < text.length(); i++) {
                    if (Character.isDigit(text.charAt(i))) {
                        append(text.charAt(i));
                    }
                }
                return true;
            }

            @Override
            public boolean deleteSurroundingText(int beforeLength, int afterLength) {
                for (int i = 0; i < Math.max(1, beforeLength); i++) {
                    deleteLast();
                }
                return true;
            }
        };
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            deleteLast();
            return true;
        }
        if (keyCode >= KeyEvent.KEYCODE_0 && keyCode <= KeyEvent.KEYCODE_9) {
            append((char) ('0' + keyCode - KeyEvent.KEYCODE_0));
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            requestFocus();
            showKeyboard();
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void showKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, android.graphics.Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        removeCallbacks(cursorBlink);
        cursorPaint.setColor(cursorColor);
        if (gainFocus) {
            postDelayed(cursorBlink, CURSOR_BLINK_MS);
        }
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(cursorBlink);
        super.onDetachedFromWindow();
    }

    // ------------------------------------------------------------ drawing

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int desiredWidth = (int) (codeLength * (textPaint.getTextSize() * 1.5f + dashSpacing))
                + getPaddingLeft() + getPaddingRight();
        int desiredHeight = (int) (textPaint.getTextSize() * 2f + dashThickness)
                + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(desiredWidth, widthMeasureSpec),
                resolveSize(desiredHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float slot = width / codeLength;
        float dashY = getHeight() - getPaddingBottom() - dashThickness;
        float textY = dashY - dashSpacing;
        for (int i = 0; i < codeLength; i++) {
            float start = left + i * slot + dashSpacing / 2f;
            float end = left + (i + 1) * slot - dashSpacing / 2f;
            boolean cursorSlot = isFocused() && i == code.length();
            canvas.drawLine(start, dashY, end, dashY, cursorSlot ? cursorPaint : dashPaint);
            if (i < code.length()) {
                canvas.drawText(String.valueOf(code.charAt(i)), (start + end) / 2f, textY, textPaint);
            }
        }
    }
}
