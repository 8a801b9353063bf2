// Stand-in for appcompat's AlertDialog: a platform AlertDialog built from the builder's P.
package androidx.appcompat.app;

import android.content.Context;

public class AlertDialog extends android.app.AlertDialog {
    protected AlertDialog(Context context) {
        super(context);
    }

    public static class Builder {
        public final AlertController.AlertParams P = new AlertController.AlertParams();
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /** Creates the dialog from P. */
        public AlertDialog a() {
            final AlertDialog dialog = new AlertDialog(context);
            dialog.setTitle(P.d);
            dialog.setView(P.k);
            if (P.f != null) dialog.setButton(BUTTON_POSITIVE, P.f, P.g);
            return dialog;
        }
    }
}
