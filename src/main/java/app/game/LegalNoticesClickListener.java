/*
 * Shows the app's open-source notices when the legal preference is clicked. It collects Notice
 * entries, renders them to HTML with NoticesHtmlBuilder, loads that HTML into a WebView and shows
 * it in a themed AlertDialog with a single close button. The LicenseDialog built from the same
 * HTML is not shown itself; it is handed to the AlertDialog's dismiss and show listeners.
 */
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

import de.psdev.licensesdialog.NoticesHtmlBuilder;
import de.psdev.licensesdialog.licenses.ApacheSoftwareLicense20;
import de.psdev.licensesdialog.licenses.CreativeCommonsAttributionShareAlike30Unported;
import de.psdev.licensesdialog.model.Notice;
import de.psdev.licensesdialog.model.Notices;
import noticedialog.LicenseCallback;
import noticedialog.LicenseDialog;
import noticedialog.LicenseDismissListener;
import noticedialog.LicenseShowListener;
import noticedialog.LicenseWebChromeClient;

public final class LegalNoticesClickListener implements Preference.OnPreferenceClickListener {
    public final LegalSettingsActivity activity;

    public LegalNoticesClickListener(final LegalSettingsActivity activity) { this.activity = activity; }

    @Override
    public final boolean onPreferenceClick(final Preference preference) {
        final Notices catalog = new Notices();
        final Notice stackoverflowEntry = new Notice("Stackoverflow", "https://stackoverflow.com/help/licensing", "user contributions licensed under cc by-sa. rev 2021.7.23.39827", new CreativeCommonsAttributionShareAlike30Unported());
        // Entries go into the list that getNotices returns, and the catalog object itself is
        // passed to the builder later.
        final List<Notice> entries = catalog.getNotices();
        entries.add(stackoverflowEntry);
        entries.add(new Notice("androidx.appcompat", "https://developer.android.com/jetpack/androidx/releases/appcompat", "Google", new ApacheSoftwareLicense20()));
        entries.add(new Notice("androidx.core.content.FileProvider", "https://developer.android.com/reference/androidx/core/content/FileProvider", "Google", new ApacheSoftwareLicense20()));

        final Context context = activity;
        final String title = context.getString(R.string.notices_title);
        final String closeText = context.getString(R.string.notices_close);
        final String style = context.getString(R.string.notices_default_style);
        context.getResources().getColor(R.color.apple_color);
        final String html;
        try {
            // The app's own entry is added after the third-party ones, so it comes last in the
            // rendered list.
            entries.add(LicenseDialog.OWN_LICENSE_ENTRY);
            final NoticesHtmlBuilder htmlBuilder = NoticesHtmlBuilder.create(context);
            // Only short license summaries are rendered, not the full license texts.
            htmlBuilder.setShowFullLicenseText(false);
            htmlBuilder.setNotices(catalog);
            htmlBuilder.setStyle(style);
            html = htmlBuilder.build();
        } catch (final Exception e) {
            // Any failure while building the HTML is rethrown unchecked, so the click fails
            // instead of opening a dialog with no content.
            throw new IllegalStateException(e);
        }
        final LicenseDialog licenseDialog = new LicenseDialog(context, html, title, closeText, R.style.Theme_MaterialComponents_NoActionBar, R.color.apple_color);

        final WebView webView = new WebView(context);
        // With multiple-window support on, requests from the page to open a new window reach
        // LicenseWebChromeClient.
        webView.getSettings().setSupportMultipleWindows(true);
        webView.setWebChromeClient(new LicenseWebChromeClient(context));
        // With a null base URL, the built HTML string is loaded directly as utf-8 text.
        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);

        final AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(context, R.style.Theme_MaterialComponents_NoActionBar));
        // Title, content view and positive button are written straight into the builder's
        // parameter object before create is called.
        final AlertController.AlertParams params = builder.P;
        params.mTitle = title;
        params.mView = webView;
        final LicenseCallback closeListener = new LicenseCallback();
        params.mPositiveButtonText = closeText;
        params.mPositiveButtonListener = closeListener;
        final AlertDialog dialog = builder.create();
        // Both listeners are attached before show, so the show callback is not missed.
        dialog.setOnDismissListener(new LicenseDismissListener(licenseDialog));
        dialog.setOnShowListener(new LicenseShowListener(licenseDialog, dialog));
        dialog.show();

        // Returning true marks the preference click as handled.
        return true;
    }
}
