// Stand-in for appcompat's ActionMenuView: a plain view.
package androidx.appcompat.widget;

import android.content.Context;
import android.view.View;

/**
 * Unlike appcompat's LinearLayout-based class, it holds no menu items.
 */
public class ActionMenuView extends View {
    public ActionMenuView(Context context) {
        super(context);
    }
}
