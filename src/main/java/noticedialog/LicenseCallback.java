/*
 * Dismisses the dialog for whichever button it is attached to, since which is ignored.
 */
package noticedialog;

import android.content.DialogInterface;

/**
 * The close button.
 */
public final class LicenseCallback implements DialogInterface.OnClickListener {
    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        dialog.dismiss();
    }
}
