/*
 * Keeps the AlertDialog itself because it searches that dialog's view tree, not the
 * DialogInterface passed to onShow.
 */
package noticedialog;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * Colours the dialog's title divider, where it has one, once the dialog shows.
 */
public final class LicenseShowListener implements DialogInterface.OnShowListener {
    public final LicenseDialog licenseDialog;
    public final AlertDialog dialog;

    public LicenseShowListener(final LicenseDialog licenseDialog, final AlertDialog dialog) {
        this.licenseDialog = licenseDialog;
        this.dialog = dialog;
    }

    @Override
    public void onShow(final DialogInterface dialogInterface) {
        // getIdentifier returns 0 when the platform defines no such id, and findViewById is then
        // skipped; a theme without the divider also leaves it null.
        final int id = dialog.getContext().getResources().getIdentifier("titleDivider", "id", "android");
        final View divider = id == 0 ? null : dialog.findViewById(id);
        if (divider != null) divider.setBackgroundColor(licenseDialog.dividerColor);
    }
}
