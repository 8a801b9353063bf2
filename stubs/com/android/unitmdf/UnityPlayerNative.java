// Stand-in for code injected into MainActivity from outside the app; it does nothing here.
package com.android.unitmdf;

import android.app.Activity;

public final class UnityPlayerNative {
    public static void Init(Activity activity) {
    }
}
