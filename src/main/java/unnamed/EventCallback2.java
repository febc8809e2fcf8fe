package unnamed;

import android.os.Bundle;

public interface EventCallback2 {
    void onEvent(String str, Bundle bundle);
}
