package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * Menu-builder callback role of the merged callback classes: appcompat's MenuBuilder.Callback
 * under the name its implementers use. Implementers that call the mode-change step
 * onMenuPrepared get it through the default onMenuModeChange.
 */
public interface PopupListener extends MenuBuilder.Callback {

    @Override
    default void onMenuModeChange(MenuBuilder menu) {
        onMenuPrepared(menu);
    }

    default void onMenuPrepared(MenuBuilder menu) {
    }
}
