package unnamed;

/**
 * Events of a footer banner (WhatsApp, gift, benefits): shown, clicked and closed by the user.
 */
public interface BottomBannerListener {
    void onBannerShown();

    void onBannerClicked();

    void onBannerClosed();
}
