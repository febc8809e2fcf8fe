/*
 * Click handler that passes a blocker item and its dynamic blocker data to the presenter so it
 * plays the portrait video. The mode given at construction picks the branch in onClick.
 */
package unnamed;

import android.view.View;

import com.et.reader.dynamicDiscount.model.pojo.DynamicBlockerData;

public final class BlockerClickListener2 implements View.OnClickListener {

    public final DynamicBlockerPresenter presenter;
    public final BlockerItem blockerItem;
    public final DynamicBlockerData data;

    public final int mode;

    public BlockerClickListener2(DynamicBlockerPresenter dynamicBlockerPresenter,
                                 BlockerItem blockerItem,
                                 DynamicBlockerData dynamicBlockerData, int type) {
        mode = type;
        presenter = dynamicBlockerPresenter;
        this.blockerItem = blockerItem;
        data = dynamicBlockerData;

    }

    @Override
    public final void onClick(View view) {

        // Mode 0 and every other mode make the same presenter call, so the mode never changes what
        // a click does.
        switch(mode){
            case 0: this.presenter.playPortraitVideo(blockerItem,data);
                    break;
            default:this.presenter.playPortraitVideo(blockerItem,data);
                    break;

        }


    }
}
