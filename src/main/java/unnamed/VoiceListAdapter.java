/*
 * Backs a dropdown list of voices: getCount and getItem read straight from the entries list, and
 * each row's id is its position. getView reuses the recycled row when it is a TextView and
 * otherwise inflates a one-line text row. It then labels the row with the entry's first element
 * and picks bold or normal weight by comparing the entry's second element with the voice given at
 * construction.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.speech.tts.Voice;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import kotlin.Pair;

/**
 * Rows of the voice dropdown: each entry is a Pair of display label and Voice. The row of the
 * voice currently in use is shown in bold.
 */
public final class VoiceListAdapter extends BaseAdapter {
    public final Context context;
    public final List entries;
    public final Voice selectedVoice;

    public VoiceListAdapter(Context context, List entries, Voice selectedVoice) {
        this.context = context;
        this.entries = entries;
        this.selectedVoice = selectedVoice;
    }

    @Override
    public int getCount() {
        return entries.size();
    }

    @Override
    public Object getItem(int position) {
        return entries.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView = convertView instanceof TextView ? (TextView) convertView
                : (TextView) LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        // Each entry must be a Pair whose first element is a String, or the casts here and below
        // throw.
        Pair entry = (Pair) entries.get(position);
        textView.setText((String) entry.getFirst());
        // With a null selected voice no row is bold; otherwise equals decides the match, so one
        // row or several can be bold.
        boolean selected = selectedVoice != null && selectedVoice.equals(entry.getSecond());
        textView.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
        return textView;
    }
}
