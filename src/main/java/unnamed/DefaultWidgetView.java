package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;
import com.et.reader.constants.Constants;
import com.et.reader.util.Utils;

/**
 * Feed item view for rows that only show a layout. Kind 5 is the one-line section header: it
 * inflates view_section_header and shows the row's String in section_header. Every other kind
 * inflates layoutId (set by the caller, or through setItemLayoutResourceId) and binds nothing;
 * with no layout set the row is an empty view.
 */
public final class DefaultWidgetView extends BaseFeedItemView {

    public final int kind;
    public int layoutId;

    public DefaultWidgetView(Context context, int kind) {
        super(context, 0);
        this.kind = kind;
        if (kind == 5) {
            layoutId = R.layout.view_section_header;
        }
    }

    public DefaultWidgetView(Context context, int typeId, int kind) {
        super(context, typeId);
        this.kind = kind;
        if (kind == 5) {
            layoutId = R.layout.view_section_header;
        }
    }

    public void setItemLayoutResourceId(int layoutId) {
        this.layoutId = layoutId;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType) {
        if (layoutId == 0) {
            // Nothing to show: an empty row.
            return new FeedViewHolder(new View(context));
        }
        FeedViewHolder holder = inflateViewHolder(layoutId, parent);
        if (kind == 5) {
            TextView sectionHeader = holder.itemView.findViewById(R.id.section_header);
            // The font is set once per holder, not on each bind.
            Utils.setFont(context, Constants.Fonts.MONTSERRAT_BOLD, sectionHeader);
            holder.itemView.setTag(R.id.view_one_line_section_header_item, sectionHeader);
        }
        return holder;
    }

    @Override
    public void bindItemView(MultiTypeAdapter adapter, View itemView, ViewGroup parent, Object data, Boolean isClicked) {
        if (kind == 5) {
            // The bound object must be a String, or the cast throws. A null String leaves the
            // header empty.
            TextView sectionHeader = (TextView) itemView.getTag(R.id.view_one_line_section_header_item);
            if (sectionHeader != null) {
                sectionHeader.setText((String) data);
            }
        }
    }
}
