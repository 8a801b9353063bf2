package app.game;

import android.content.Context;
import android.preference.Preference;
import android.view.ContextThemeWrapper;
import android.webkit.WebView;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;

import com.welnorix.game.qwixx.LegalSettingsActivity;
import com.welnorix.game.qwixx.R;

import java.util.List;

import licensetype.LicenseType;
import noticedialog.LicenseCallback;
import noticedialog.LicenseDialog;
import noticedialog.LicenseDismissListener;
import noticedialog.LicenseHtmlBuilder;
import noticedialog.LicenseShowListener;
import noticedialog.LicenseWebChromeClient;
import noticemodel.LicenseCatalog;
import noticemodel.LicenseEntry;

/**
 * Opens the legal notices as an HTML dialog when its preference is clicked.
 */
public final class LegalNoticesClickListener implements Preference.OnPreferenceClickListener {
    public final LegalSettingsActivity activity;

    public LegalNoticesClickListener(final LegalSettingsActivity activity) { this.activity = activity; }

    @Override
    public final boolean onPreferenceClick(final Preference preference) {
        // A fresh catalog is built on every click, so entries never pile up across repeated opens.
        final LicenseCatalog catalog = new LicenseCatalog();
        final LicenseEntry stackoverflowEntry = new LicenseEntry("Stackoverflow", "https://stackoverflow.com/help/licensing", "user contributions licensed under cc by-sa. rev 2021.7.23.39827", new LicenseType(5));
        final List entries = catalog.entries;
        entries.add(stackoverflowEntry);
        entries.add(new LicenseEntry("androidx.appcompat", "https://developer.android.com/jetpack/androidx/releases/appcompat", "Google", new LicenseType(0)));
        entries.add(new LicenseEntry("androidx.core.content.FileProvider", "https://developer.android.com/reference/androidx/core/content/FileProvider", "Google", new LicenseType(0)));

        final Context context = activity;
        final String title = context.getString(R.string.notices_title);
        final String closeText = context.getString(R.string.notices_close);
        final String style = context.getString(R.string.notices_default_style);
        context.getResources().getColor(R.color.apple_color);
        final String html;
        // Any exception while adding the own entry or building the HTML is rethrown as an
        // IllegalStateException, so the click fails instead of showing a partial dialog.
        try {
            entries.add(LicenseDialog.OWN_LICENSE_ENTRY);
            final LicenseHtmlBuilder htmlBuilder = new LicenseHtmlBuilder(context);
            // Only the license summaries are rendered, not each full license text.
            htmlBuilder.showFullLicenseText = false;
            htmlBuilder.catalog = catalog;
            htmlBuilder.style = style;
            html = htmlBuilder.build();
        } catch (final Exception e) {
            throw new IllegalStateException(e);
        }
        final LicenseDialog licenseDialog = new LicenseDialog(context, html, title, closeText, R.style.Theme_MaterialComponents_NoActionBar, R.color.apple_color);

        final WebView webView = new WebView(context);
        webView.getSettings().setSupportMultipleWindows(true);
        webView.setWebChromeClient(new LicenseWebChromeClient(context));
        // The HTML is loaded as UTF-8 text with no base URL and no history URL.
        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);

        final AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(context, R.style.Theme_MaterialComponents_NoActionBar));
        final AlertController.AlertParams params = builder.P;
        params.d = title;
        params.k = webView;
        final LicenseCallback closeListener = new LicenseCallback();
        params.f = closeText;
        params.g = closeListener;
        final AlertDialog dialog = builder.a();
        // Dismiss and show events go to the helper dialog, which was built from the same HTML,
        // title and close text.
        dialog.setOnDismissListener(new LicenseDismissListener(licenseDialog));
        dialog.setOnShowListener(new LicenseShowListener(licenseDialog, dialog));
        dialog.show();

        // Returning true marks the click as handled.
        return true;
    }
}
