package com.sybezo.reader.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A list made of titled sections: each section shows a header row with its title followed by the
 * rows of its own adapter, in the order the sections were added. Adding a section under an
 * existing title replaces it.
 */
public class CustomAdapter extends BaseAdapter {

    private static final int TYPE_SECTION_HEADER = 0;

    private final Context context;
    private final Map<String, Adapter> sections = new LinkedHashMap<>();

    public CustomAdapter(Context context) {
        this.context = context;
    }

    public void addSection(String section, Adapter adapter) {
        sections.put(section, adapter);
        notifyDataSetChanged();
    }

    @Override
    public Object getItem(int position) {
        for (Map.Entry<String, Adapter> entry : sections.entrySet()) {
            int size = entry.getValue().getCount() + 1;
            if (position == 0) {
                return entry.getKey();
            }
            if (position < size) {
                return entry.getValue().getItem(position - 1);
            }
            position -= size;
        }
        return null;
    }

    @Override
    public int getCount() {
        int total = 0;
        for (Adapter adapter : sections.values()) {
            total += adapter.getCount() + 1;
        }
        return total;
    }

    @Override
    public int getViewTypeCount() {
        int total = 1;
        for (Adapter adapter : sections.values()) {
            total += adapter.getViewTypeCount();
        }
        return total;
    }

    @Override
    public int getItemViewType(int position) {
        int typeOffset = TYPE_SECTION_HEADER + 1;
        for (Adapter adapter : sections.values()) {
            int size = adapter.getCount() + 1;
            if (position == 0) {
                return TYPE_SECTION_HEADER;
            }
            if (position < size) {
                return typeOffset + adapter.getItemViewType(position - 1);
            }
            position -= size;
            typeOffset += adapter.getViewTypeCount();
        }
        return -1;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    /** Section headers cannot be clicked. */
    @Override
    public boolean isEnabled(int position) {
        return getItemViewType(position) != TYPE_SECTION_HEADER;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        for (Map.Entry<String, Adapter> entry : sections.entrySet()) {
            Adapter adapter = entry.getValue();
            int size = adapter.getCount() + 1;
            if (position == 0) {
                TextView header = convertView instanceof TextView ? (TextView) convertView : newHeaderView();
                header.setText(entry.getKey());
                return header;
            }
            if (position < size) {
                return adapter.getView(position - 1, convertView, parent);
            }
            position -= size;
        }
        return null;
    }

    private TextView newHeaderView() {
        TextView header = new TextView(context);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
                context.getResources().getDisplayMetrics());
        header.setPadding(padding * 2, padding, padding * 2, padding);
        header.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        header.setTypeface(Typeface.DEFAULT_BOLD);
        return header;
    }
}
