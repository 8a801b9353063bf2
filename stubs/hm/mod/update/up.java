// Stand-in for code injected into MainActivity from outside the app; it does nothing here.
package hm.mod.update;

import android.app.Activity;

public final class up {
    public static void process(Activity activity) {
    }
}
