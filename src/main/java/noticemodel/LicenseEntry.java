package noticemodel;

import de.psdev.licensesdialog.model.Notice;
import licensetype.LicenseType;

public final class LicenseEntry extends Notice {
    public LicenseEntry(final String name, final String url, final String copyright, final LicenseType type) {
        super(name, url, copyright, type.license);
    }
}
