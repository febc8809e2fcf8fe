/*
 * Plain mutable record that groups a sheet controller, overflow menu presenter, popup state,
 * content and header views, a saved argument Bundle, size, x and y offsets, five boolean flags and
 * a Navigator. It has no behaviour.
 */
package unnamed;

import androidx.navigation.Navigator;

import android.os.Bundle;
import android.view.View;

public final class SavedViewState {
    public SheetController controller;
    public OverflowMenuPresenter sheet;
    public PopupState transition;
    public View contentView;
    public View headerView;
    public Bundle savedArgs;
    public int width;
    public int height;
    public boolean enabledFlag;
    public boolean visibleFlag;
    public boolean expandedFlag;
    public boolean draggableFlag;
    public boolean hiddenFlag;
    public int offsetX;
    public int offsetY;
    public Navigator navigator;
}
