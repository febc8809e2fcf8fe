package unnamed;

import androidx.appcompat.view.menu.MenuPresenter;

/**
 * Menu-presenter callback role of the merged callback classes: appcompat's MenuPresenter.Callback
 * (onCloseMenu / onOpenSubMenu) under the name its implementers and presenters use.
 */
public interface MenuPresenterBase extends MenuPresenter.Callback {
}
