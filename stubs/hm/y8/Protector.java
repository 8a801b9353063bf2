// Stand-in for code injected into MainActivity from outside the app; it does nothing here.
package hm.y8;

import android.app.Activity;

public final class Protector {
    public static void init(Activity activity) {
    }
}
