package noticemodel;

import java.util.List;

import de.psdev.licensesdialog.model.Notice;
import de.psdev.licensesdialog.model.Notices;

/**
 * The notices to show; entries is the catalog's own list.
 */
public final class LicenseCatalog extends Notices {
    public final List<Notice> entries = getNotices();
}
