/*
 * onDismiss has an empty body, so closing the notices dialog runs no further steps.
 */
package noticedialog;

import android.content.DialogInterface;

/**
 * The dismiss listener of the notices dialog; the dialog holds nothing to release.
 */
public final class LicenseDismissListener implements DialogInterface.OnDismissListener {
    public final LicenseDialog licenseDialog;

    public LicenseDismissListener(final LicenseDialog licenseDialog) { this.licenseDialog = licenseDialog; }

    @Override
    public void onDismiss(final DialogInterface dialog) {
    }
}
