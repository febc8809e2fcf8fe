/*
 * A text button with two looks: a play icon with "LISTEN" plus an optional duration, or a pause
 * icon with "LISTENING" followed by three dots. setState swaps icon and text, and setDuration
 * stores the duration then reapplies the current state so the label picks it up at once.
 */
package com.talrivo.view.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;

import com.et.fonts.MontserratSemiBoldTextView;
import com.talrivo.R;

import unnamed.AppUtils;

public class ListenButton extends MontserratSemiBoldTextView {

  public interface STATE {
    int LISTENING = 1;
    int LISTEN = 2;
  }

  private Drawable drawablePause;

  private Drawable drawablePlay;

  private String duration;

  private int state;

  public ListenButton(Context context) {
    super(context);
    init();
  }

  public ListenButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public ListenButton(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  private void init() {
    drawablePlay = AppUtils.getDrawable(getContext(), R.drawable.ic_podcast_play_white);
    drawablePause = AppUtils.getDrawable(getContext(), R.drawable.ic_podcast_pause_white);
    // Padding and icon spacing are raw pixel values, not dp, so their visual size varies with
    // screen density.
    setPadding(30, 10, 30, 10);
    setBackgroundResource(R.drawable.listen_btn);
    setCompoundDrawablePadding(10);
    setGravity(Gravity.CENTER_VERTICAL);
    setTextColor(Color.WHITE);
    setState(STATE.LISTEN);
  }

  public int getState() {
    return state;
  }

  public void setDuration(String duration) {
    this.duration = duration;
    setState(state);
  }

  public void setState(int state) {
    this.state = state;
    // Any value other than LISTEN, not just LISTENING, shows the pause look.
    if (state == STATE.LISTEN) {
      setCompoundDrawablesWithIntrinsicBounds(drawablePlay, null, null, null);
      // E.g. duration "12:30" gives "LISTEN • 12:30", while null or "" gives just "LISTEN".
      setText("LISTEN" + (TextUtils.isEmpty(duration) ? "" : " " + "\u2022" +" " + duration));
    } else {
      setCompoundDrawablesWithIntrinsicBounds(drawablePause, null, null, null);
      setText("LISTENING" + " \u2022" +"\u2022" +"\u2022");
    }
  }
}
