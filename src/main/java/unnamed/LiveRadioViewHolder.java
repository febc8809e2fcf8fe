/*
 * Feed item for the live radio row. createViewHolder inflates the layout and stores its views in a
 * CardViewHolder2, kept as a keyed tag on the row. bindItemView reads that tag back and sets a
 * two-colour title. The playback callbacks then switch the thumbnail between pause and play icons
 * through the holder saved by the last bind.
 */
package unnamed;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;

public final class LiveRadioViewHolder extends BaseFeedItemView implements PlaybackListener2 {
    public final int layoutResId;
    /**
     * Set by bindItemView, so a bind must happen before any playback callback uses it.
     */
    public CardViewHolder2 holder;
    public String title;
    public final ClickDispatcher5 clickListener;


    public LiveRadioViewHolder(Context context) {
        super(context, 0);
        this.layoutResId = R.layout.home_live_commentory_view;
        // One click listener is shared by every holder this item creates.
        this.clickListener = new ClickDispatcher5(this, 12);
    }

    @Override
    public final void bindItemView(MultiTypeAdapter adapter, View convertView, ViewGroup container, Object data, Boolean isExpanded) {
        // A recycled view is reused; only a missing view is inflated.
        if (convertView == null) {
            convertView = this.inflateAndTrackView(this.layoutResId, container);
        }

        this.holder = (CardViewHolder2) convertView.getTag(R.id.view_index_header_item);
        this.title = (String) data;
        // The unkeyed tag is replaced with the item data, while the holder stays under its own
        // key.
        convertView.setTag(data);
        int textColor = this.context.getColor(R.color.color_textView);
        int highlightColor = this.context.getColor(R.color.color_e10000);
        // The text is 19 characters long. Characters 0 to 4 take the text colour, with flag 18
        // (SPAN_INCLUSIVE_INCLUSIVE). Characters 6 to 18, " - Live Radio", take the highlight
        // colour, with flag 33 (SPAN_EXCLUSIVE_EXCLUSIVE).
        SpannableString spannableString = new SpannableString("NW Hub - Live Radio");
        int start = 0;
        int end = 5;
        spannableString.setSpan(new ForegroundColorSpan(textColor), start, end, 18);
        spannableString.setSpan(new ForegroundColorSpan(highlightColor), 6, 19, 33);
        this.holder.titleView.setText(spannableString);

    }

    @Override
    public final void onPlaybackBuffering() {

    }

    @Override
    public final void onPlaybackStarted() {
        // Start and resume both show the pause icon; pause and stop both show the play icon;
        // buffering and errors leave the icon unchanged.
        this.holder.thumbnail.setImageResource(R.drawable.ic_pause_audio_green);
    }

    @Override
    public final void onPlaybackResumed() {
        this.holder.thumbnail.setImageResource(R.drawable.ic_pause_audio_green);
    }


    @Override
    public final void onPlaybackPaused() {
        this.holder.thumbnail.setImageResource(R.drawable.ic_et_radio_play);
    }

    @Override
    public final void onPlaybackStopped() {
        this.holder.thumbnail.setImageResource(R.drawable.ic_et_radio_play);
    }

    @Override
    public final void onPlaybackError( String message) {

    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup container, int viewType) {
        // The views are looked up once here, so each bind reads them from the tag instead of
        // calling findViewById.
        RecyclerView.ViewHolder viewHolder = this.inflateViewHolder(this.layoutResId, container);

        View itemView = viewHolder.itemView;
        CardViewHolder2 cardHolder = new CardViewHolder2();
        cardHolder.thumbnail = (ImageView) itemView.findViewById(R.id.et_commentery);
        // The thumbnail also works as the play button.
        cardHolder.thumbnail.setOnClickListener(this.clickListener);
        cardHolder.titleView = (TextView) itemView.findViewById(R.id.home_live_tv_lable);
        // Stored under the view_index_header_item key, which bindItemView reads back.
        viewHolder.itemView.setTag(R.id.view_index_header_item, cardHolder);
        return viewHolder;
    }


}
