/*
 * Immutable settings shared by the notices dialog's listeners; LicenseShowListener reads
 * dividerColor from it once the dialog appears.
 */
package noticedialog;

import android.content.Context;

import de.psdev.licensesdialog.licenses.ApacheSoftwareLicense20;
import de.psdev.licensesdialog.model.Notice;

/**
 * The notices dialog's content, title, close word, theme and divider colour.
 */
public final class LicenseDialog {
    /**
     * The notice of the licences library itself, as its POM gives it. The library's own constant
     * can't be read here: its class needs the old support library.
     */
    public static final Notice OWN_LICENSE_ENTRY = new Notice("LicensesDialog", "https://psdev.de/LicensesDialog",
            "Copyright 2013 Philip Schiffer", new ApacheSoftwareLicense20());

    public final Context context;
    public final String html;
    public final String title;
    public final String closeText;
    public final int themeResId;
    public final int dividerColor;

    public LicenseDialog(final Context context, final String html, final String title, final String closeText, final int themeResId, final int dividerColorResId) {
        this.context = context;
        this.html = html;
        this.title = title;
        this.closeText = closeText;
        this.themeResId = themeResId;
        // The colour resource is resolved once, in the constructor, so dividerColor holds a colour
        // value, not a resource id; an unknown id throws Resources.NotFoundException here.
        this.dividerColor = context.getResources().getColor(dividerColorResId);
    }
}
