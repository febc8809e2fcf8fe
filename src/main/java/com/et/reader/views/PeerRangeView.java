/*
 * Shows a numeric range: min and max labels with a seek bar marking where the current value falls
 * between them. Callers pass the three values as strings to setValues. setValues stores them and
 * runs init, which finds the views, shows the min and max rounded to two decimals and sets the
 * seek bar progress to the current value's percentage of the range.
 */
package com.et.reader.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.et.reader.activities.R;
import com.et.reader.util.Utils;

public class PeerRangeView extends RelativeLayout {

    private Context mContext;
    private LayoutInflater mInflater;
    private int mLayoutId = R.layout.view_peer_range;
    private View mViewReference = null;

    private AppCompatSeekBar mSeekbar;
    private TextView tvMinValue, tvMaxValue;
    private String mCurrentValue,mMinValue,mMaxValue;

    public PeerRangeView(Context context) {
        this(context, null);
    }

    public PeerRangeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PeerRangeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        mViewReference = mInflater.inflate(mLayoutId, this, true);
        if(mViewReference.findViewById(R.id.seekBar) != null){
            // Strips the seek bar's padding as soon as the layout is inflated.
            mViewReference.findViewById(R.id.seekBar).setPadding(0,0,0,0);
        }

    }

    /**
     * Percentage of current within [min, max], truncated. For example, min 100, max 200 and
     * current 150 give 50, while 33.3 becomes 33. Any parse failure, including null strings,
     * returns 0. When min equals max and current equals min, 0/0 is NaN and casts to 0. A current
     * value outside the range gives a value below 0 or above 100.
     */
    private int getRelativeCurrentValue(){
        int value = 0;
        try {
            float min = Utils.round(Float.parseFloat(mMinValue),2);
            float max = Utils.round(Float.parseFloat(mMaxValue),2);
            float current = Utils.round(Float.parseFloat(mCurrentValue),2);
            float diff = max - min;
            float relativeCurrent = current - min;
            float percentage = relativeCurrent*100/diff;
            value = (int)percentage;
        }catch (Exception e){
        }
        return value;
    }

    /**
     * Reads the values stored by setValues. If either number fails to parse, both labels fall back
     * to the raw strings, and a null string is shown as "null".
     */
    public void init() {

        mSeekbar = (AppCompatSeekBar) mViewReference.findViewById(R.id.seekBar);
        tvMinValue = (TextView) mViewReference.findViewById(R.id.minValue);
        tvMaxValue = (TextView) mViewReference.findViewById(R.id.maxValue);
        try{
            tvMinValue.setText(""+ Utils.round(Float.parseFloat(mMinValue),2));
            tvMaxValue.setText(""+ Utils.round(Float.parseFloat(mMaxValue),2));
        }catch (Exception e){
            tvMinValue.setText(String.valueOf(mMinValue));
            tvMaxValue.setText(String.valueOf(mMaxValue));
        }
        mSeekbar.setProgress(getRelativeCurrentValue());
    }

    /**
     * Each call replaces all three values and redraws immediately.
     */
    public void setValues(String minValue, String maxValue, String currentValue)
    {
        mMinValue = minValue;
        mMaxValue = maxValue;
        mCurrentValue = currentValue;
        init();
    }


}
