/*
 * Looks up the views of one list row that shows two price ranges, intraday and contract, each as a
 * low value, a high value and a seek bar, and styles their text. Both seek bars are disabled, so
 * they only show a position and cannot be dragged. Caption views get the regular font and the
 * section titles and range values get the semibold font, both applied through the adapter's
 * context.
 */
package unnamed;

import com.et.reader.util.Utils;
import com.et.reader.constants.Constants;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.et.reader.activities.R;

public final class IntradayContractRangeHolder extends ViewHolderBase {

    public final TextView intradayLow;
    public final TextView contractLow;
    public final TextView intradayHigh;
    public final TextView contractHigh;
    public final SeekBar intradaySeekBar;
    public final SeekBar contractSeekBar;

    public IntradayContractRangeHolder(PeerRangeAdapter peerRangeAdapter, View view) {
        // requireView fetches the intraday bar by id; the contract bar and the four low/high views
        // below are instead checked with getClass(), which throws NullPointerException if the id
        // is absent from the layout.
        SeekBar seekBar = (SeekBar) EnumHelpers.requireView(view, R.id.intraday_seekBar);
        this.intradaySeekBar = seekBar;
        seekBar.setEnabled(false);
        View contractSeekBarView = view.findViewById(R.id.contract_seekBar);
        contractSeekBarView.getClass();
        SeekBar seekBar2 = (SeekBar) contractSeekBarView;
        this.contractSeekBar = seekBar2;
        seekBar2.setEnabled(false);
        // The title and caption views are looked up without a null check and are only passed to
        // applyFontFamily; most are wrapped in one-element arrays.
        TextView[] intradayText = {(TextView) view.findViewById(R.id.intraday_text)};
        TextView contractText = (TextView) view.findViewById(R.id.contract_text);
        View intradayLowView = view.findViewById(R.id.intraday_low);
        intradayLowView.getClass();
        this.intradayLow = (TextView) intradayLowView;
        View contractLowView = view.findViewById(R.id.contract_low);
        contractLowView.getClass();
        this.contractLow = (TextView) contractLowView;
        View intradayHighView = view.findViewById(R.id.intraday_high);
        intradayHighView.getClass();
        this.intradayHigh = (TextView) intradayHighView;
        View contractHighView = view.findViewById(R.id.contract_high);
        contractHighView.getClass();
        this.contractHigh = (TextView) contractHighView;
        TextView[] contractLowText = {(TextView) view.findViewById(R.id.contract_low_text)};
        TextView[] contractHighText = {(TextView) view.findViewById(R.id.contract_high_text)};
        TextView[] intradayLowText = {(TextView) view.findViewById(R.id.intraday_low_text)};
        TextView[] intradayHighText = {(TextView) view.findViewById(R.id.intraday_high_text)};
        SharedPreferences sharedPreferences = Utils.getmSettings();
        // Regular weight for the four low/high captions first, then semibold for both titles and
        // all four values.
        AppUtilities.applyFontFamily(peerRangeAdapter.context, Constants.Fonts.MONTSERRAT_REGULAR, intradayHighText);
        AppUtilities.applyFontFamily(peerRangeAdapter.context, Constants.Fonts.MONTSERRAT_REGULAR, intradayLowText);
        AppUtilities.applyFontFamily(peerRangeAdapter.context, Constants.Fonts.MONTSERRAT_REGULAR, contractHighText);
        AppUtilities.applyFontFamily(peerRangeAdapter.context, Constants.Fonts.MONTSERRAT_REGULAR, contractLowText);
        AppUtilities.applyFontFamily(peerRangeAdapter.context, Constants.Fonts.MONTSERRAT_SEMIBOLD, intradayText);
        AppUtilities.applyFontFamily(peerRangeAdapter.context, Constants.Fonts.MONTSERRAT_SEMIBOLD, contractText);
        AppUtilities.applyFontFamily(peerRangeAdapter.context, Constants.Fonts.MONTSERRAT_SEMIBOLD, this.intradayLow);
        AppUtilities.applyFontFamily(peerRangeAdapter.context, Constants.Fonts.MONTSERRAT_SEMIBOLD, this.contractLow);
        AppUtilities.applyFontFamily(peerRangeAdapter.context, Constants.Fonts.MONTSERRAT_SEMIBOLD, this.intradayHigh);
        AppUtilities.applyFontFamily(peerRangeAdapter.context, Constants.Fonts.MONTSERRAT_SEMIBOLD, this.contractHigh);
    }
}
