/*
 * Controls system bar visibility and appearance by editing the window's decor view system UI
 * visibility bits and window flags. The two helpers OR bits in or mask them out while leaving
 * other bits intact. The show and hide methods walk each single-bit type from 1 to 512 and act
 * only on 1, 2 and 8, with 8 passed to the object held in behaviorHolder rather than to the
 * window.
 */
package unnamed;

import android.view.View;
import android.view.Window;

public final class WindowInsetsController2 extends ReflectionInvoker {
    public final Window window;
    public final TypedWrapper behaviorHolder;

    public final void setSystemUiFlags(int flags) {
        View decorView = this.window.getDecorView();
        int curFlags = decorView.getSystemUiVisibility();
        // OR keeps bits already set, e.g. current 0x2000 with flags 4 gives 0x2004.
        decorView.setSystemUiVisibility(curFlags | flags);
    }

    public final void clearSystemUiFlags(int flags) {
        View decorView = this.window.getDecorView();
        int curFlags = decorView.getSystemUiVisibility();
        // AND with the complement clears only the given bits, e.g. 0x2004 with flags 4 gives
        // 0x2000.
        decorView.setSystemUiVisibility(curFlags & ~flags);
    }

    @Override
    public void showSystemBars(int types) {
        // Ten powers of two from 1 to 512 are checked, so bits above 512 in types are ignored, as
        // are set bits other than 1, 2 and 8.
        for(int type = 1; type <= 512; type <<= 1) {
            if ((types & type) != 0) {
                switch(type) {
                    case 1:
                        this.clearSystemUiFlags(4);
                        // Showing type 1 also clears window flag 1024, while hiding type 1 changes
                        // only the UI bit.
                        this.window.clearFlags(1024);
                        break;
                    case 2:
                        this.clearSystemUiFlags(2);
                        break;
                    case 8:
                        // behaviorHolder.value must be a ReferrerCallback here, or the cast throws.
                        TypedWrapper holder = this.behaviorHolder;
                        ((ReferrerCallback)holder.value).requestInitialFocus();
                }
            }
        }

    }

    @Override
    public void hideSystemBars(int types) {
        for(int type = 1; type <= 512; type <<= 1) {
            if ((types & type) != 0) {
                switch(type) {
                    case 1:
                        this.setSystemUiFlags(4);
                        break;
                    case 2:
                        this.setSystemUiFlags(2);
                        break;
                    case 8:
                        TypedWrapper holder = this.behaviorHolder;
                        ((ReferrerCallback)holder.value).hideKeyboard();
                }
            }
        }

    }

    @Override
    public boolean isLightStatusBar() {
        // Reads bit 0x2000, which setLightStatusBar(true) sets and setLightStatusBar(false)
        // clears.
        return (this.window.getDecorView().getSystemUiVisibility() & 0x2000) != 0;
    }

    @Override
    public void setStatusBarOverlay(boolean enableOverlay) {
        // Enabling clears window flag 134217728, adds the sign-bit flag and sets UI bit 16;
        // disabling clears only bit 16 and leaves both window flags as they were.
        if (enableOverlay) {
            this.window.clearFlags(134217728);
            this.window.addFlags(-2147483648);
            this.setSystemUiFlags(16);
        } else {
            this.clearSystemUiFlags(16);
        }

    }

    @Override
    public void setLightStatusBar(boolean useLightColor) {
        // Same pattern as setStatusBarOverlay, with window flag 67108864 and UI bit 8192; turning
        // it off leaves the window flags untouched.
        if (useLightColor) {
            this.window.clearFlags(67108864);
            this.window.addFlags(-2147483648);
            this.setSystemUiFlags(8192);
        } else {
            this.clearSystemUiFlags(8192);
        }

    }

    @Override
    public void setImmersiveSticky() {
        View decorView = this.window.getDecorView();
        decorView.setTag(356039078, 2);
        // Clearing before setting leaves bit 4096 set and bit 2048 clear, whatever they were
        // before.
        this.clearSystemUiFlags(2048);
        this.setSystemUiFlags(4096);
    }

    public WindowInsetsController2(Window window, TypedWrapper behaviorHolder) {
        super();
        this.window = window;
        this.behaviorHolder = behaviorHolder;
    }
}
