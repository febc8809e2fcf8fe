/*
 * Plain holder that exposes public view slots for a card row; the constructor fills none of them.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class CardViewHolder3 extends RecyclerView.ViewHolder {
    public ViewGroup container;
    public TextView titleView;
    public TextView subtitleView;
    public ImageView badgeIcon;
    public ImageView iconView;
    public Button actionButton;

    public CardViewHolder3(View itemView) {
        super(itemView);
    }
}
