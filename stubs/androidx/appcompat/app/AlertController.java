// Stand-in for appcompat's AlertController: only the dialog parameters the app sets.
package androidx.appcompat.app;

import android.content.DialogInterface;
import android.view.View;

public final class AlertController {
    public static final class AlertParams {
        /** The title. */
        public CharSequence d;
        /** The positive button's text. */
        public CharSequence f;
        /** The positive button's listener. */
        public DialogInterface.OnClickListener g;
        /** The content view. */
        public View k;
    }
}
