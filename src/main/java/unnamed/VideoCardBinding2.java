/*
 * Abstract data binding for a video card layout. It holds the card's views, including a
 * PlayerView, which the constructor sets once. It also declares headLine and isLive variables
 * whose setters a subclass implements.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratSemiBoldTextView;

import in.slike.player.ui.views.PlayerView;

public abstract class  VideoCardBinding2 extends DataBindingBase2 {
    public VideoCardBinding2(DataBindingComponent _bindingComponent, View _root, View view, MontserratSemiBoldTextView textView, ConstraintLayout constraintLayout, View view2, MontserratBoldTextView textView2, PlayerView playerView) {
        super(_root, 0, _bindingComponent);
        this.view = view;
        this.textView = textView;
        this.constraintLayout = constraintLayout;
        this.view2 = view2;
        this.textView2 = textView2;
        this.playerView = playerView;
    }

    public final View view;
    public final MontserratSemiBoldTextView textView;
    public final ConstraintLayout constraintLayout;
    public final View view2;
    public final MontserratBoldTextView textView2;
    public final PlayerView playerView;
    public String headLine;

    public abstract void setHeadLine(String headLine);

    /**
     * isLive is a boxed Boolean, so it can be null as well as true or false.
     */
    public Boolean isLive;

    public abstract void setIsLive(Boolean isLive);

}
