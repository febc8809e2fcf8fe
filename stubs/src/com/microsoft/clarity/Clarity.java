// Stand-in for the Microsoft Clarity SDK (not served by any registry): session analytics calls do
// nothing.
package com.microsoft.clarity;

import android.content.Context;

public final class Clarity {

    private Clarity() {
    }

    public static void initialize(Context context, ClarityConfig config) {
    }

    public static void setCustomTag(String key, String value) {
    }

    public static void pause() {
    }

    public static void resume() {
    }
}
