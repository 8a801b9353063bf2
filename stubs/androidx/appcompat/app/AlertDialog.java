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
        public AlertDialog create() {
            // Only the title, view and positive button are applied, unlike appcompat, which
            // applies every parameter set on the builder.
            final AlertDialog dialog = new AlertDialog(context);
            dialog.setTitle(P.mTitle);
            dialog.setView(P.mView);
            if (P.mPositiveButtonText != null) dialog.setButton(BUTTON_POSITIVE, P.mPositiveButtonText, P.mPositiveButtonListener);
            return dialog;
        }
    }
}
