/*
 * A seek bar between labelled minimum and maximum values that shows where a current value lies in
 * that range. The constructor inflates the layout into this view and clears the seek bar's
 * padding. bind stores the three values as strings, writes rounded labels and sets progress to the
 * current value's percentage of the range. bind must run after construction, because it is where
 * the child views are looked up.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.et.reader.activities.R;

public final class PeerRangeView extends RelativeLayout {
    public String currentValue;
    public String maxValue;

    public TextView maxValueView;
    public String minValue;

    public TextView minValueView;
    public View rootView = null;
    public AppCompatSeekBar seekBar;

    public PeerRangeView(Context context) {
        super(context, null, 0);
        View view = LayoutInflater.from(context).inflate(R.layout.view_peer_range, this, true);
        this.rootView = view;
        if (view.findViewById(R.id.seekBar) != null) {
            this.rootView.findViewById(R.id.seekBar).setPadding(0, 0, 0, 0);
        }
    }

    /**
     * Each value is rounded to two decimals before the percentage is computed. For example, min
     * 100, max 200 and current 150 give (50 * 100) / 100 = 50. A null or unparsable string makes
     * the result 0.
     */
    private int getRelativeCurrentValue() {
        try {
            float parseFloat = Float.parseFloat(this.minValue);
            SharedPreferences sharedPreferences = AppPreferences.prefs;
            float min = com.et.reader.util.Utils.round(parseFloat, 2);
            float max = com.et.reader.util.Utils.round(Float.parseFloat(this.maxValue), 2);
            float current = com.et.reader.util.Utils.round(Float.parseFloat(this.currentValue), 2);
            return (int) (((current - min) * 100.0f) / (max - min));
        } catch (Exception unused) {
            return 0;
        }
    }

    public final void bind(String str, String str2, String str3) {
        this.minValue = str;
        this.maxValue = str2;
        this.currentValue = str3;
        this.seekBar = (AppCompatSeekBar) this.rootView.findViewById(R.id.seekBar);
        this.minValueView = (TextView) this.rootView.findViewById(R.id.minValue);
        this.maxValueView = (TextView) this.rootView.findViewById(R.id.maxValue);
        try {
            TextView textView = this.minValueView;
            SharedPreferences sharedPreferences = AppPreferences.prefs;
            textView.setText("" + com.et.reader.util.Utils.round(Float.parseFloat(this.minValue), 2));
            this.maxValueView.setText("" + com.et.reader.util.Utils.round(Float.parseFloat(this.maxValue), 2));
        } catch (Exception unused) {
            this.minValueView.setText(String.valueOf(this.minValue));
            this.maxValueView.setText(String.valueOf(this.maxValue));
        }
        // Progress is set only after the labels, and it parses the strings again on its own.
        this.seekBar.setProgress(getRelativeCurrentValue());
    }
}
