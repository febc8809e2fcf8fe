package unnamed;

import android.os.IInterface;

public interface CustomTabsCallbackDescriptor extends IInterface {
    // Binder interface descriptor of the custom tabs callback
    String DESCRIPTOR = "android$support$customtabs$ICustomTabsCallback".replace('$','.');
}
