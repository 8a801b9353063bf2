package licensetype;

import de.psdev.licensesdialog.licenses.ApacheSoftwareLicense20;
import de.psdev.licensesdialog.licenses.BSD2ClauseLicense;
import de.psdev.licensesdialog.licenses.BSD3ClauseLicense;
import de.psdev.licensesdialog.licenses.CreativeCommonsAttribution30Unported;
import de.psdev.licensesdialog.licenses.CreativeCommonsAttributionNoDerivs30Unported;
import de.psdev.licensesdialog.licenses.CreativeCommonsAttributionShareAlike30Unported;
import de.psdev.licensesdialog.licenses.EclipsePublicLicense10;
import de.psdev.licensesdialog.licenses.GnuGeneralPublicLicense20;
import de.psdev.licensesdialog.licenses.GnuGeneralPublicLicense30;
import de.psdev.licensesdialog.licenses.GnuLesserGeneralPublicLicense21;
import de.psdev.licensesdialog.licenses.GnuLesserGeneralPublicLicense3;
import de.psdev.licensesdialog.licenses.ISCLicense;
import de.psdev.licensesdialog.licenses.License;
import de.psdev.licensesdialog.licenses.MITLicense;
import de.psdev.licensesdialog.licenses.MozillaPublicLicense11;
import de.psdev.licensesdialog.licenses.MozillaPublicLicense20;
import de.psdev.licensesdialog.licenses.SILOpenFontLicense11;

/**
 * One of the licences library's licences, by its number in the library's licenses package.
 */
public final class LicenseType {
    public final License license;

    public LicenseType(final int number) {
        license = new License[]{
                new ApacheSoftwareLicense20(), new BSD2ClauseLicense(), new BSD3ClauseLicense(),
                new CreativeCommonsAttribution30Unported(), new CreativeCommonsAttributionNoDerivs30Unported(),
                new CreativeCommonsAttributionShareAlike30Unported(), new EclipsePublicLicense10(),
                new GnuGeneralPublicLicense20(), new GnuGeneralPublicLicense30(),
                new GnuLesserGeneralPublicLicense21(), new GnuLesserGeneralPublicLicense3(), new ISCLicense(),
                new MITLicense(), new MozillaPublicLicense11(), new MozillaPublicLicense20(), new SILOpenFontLicense11()
        }[number];
    }
}
