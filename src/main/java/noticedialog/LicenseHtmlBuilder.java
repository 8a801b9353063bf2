package noticedialog;

import android.content.Context;

import de.psdev.licensesdialog.NoticesHtmlBuilder;
import noticemodel.LicenseCatalog;

public final class LicenseHtmlBuilder {
    public final Context context;
    public boolean showFullLicenseText;
    public LicenseCatalog catalog;
    public String style;

    public LicenseHtmlBuilder(final Context context) { this.context = context; }

    public String build() {
        return NoticesHtmlBuilder.create(context).setNotices(catalog).setShowFullLicenseText(showFullLicenseText).setStyle(style).build();
    }
}
