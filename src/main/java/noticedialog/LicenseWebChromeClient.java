/*
 * Starts the view intent through the given context, leaving the WebView on its current page.
 */
package noticedialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Message;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * A link that the page opens in a new window opens in the browser instead.
 */
public final class LicenseWebChromeClient extends WebChromeClient {
    public final Context context;

    public LicenseWebChromeClient(final Context context) { this.context = context; }

    @Override
    public boolean onCreateWindow(final WebView view, final boolean isDialog, final boolean isUserGesture, final Message resultMsg) {
        // The target comes from the view's hit-test result for the last touch, not from resultMsg.
        final String url = view.getHitTestResult().getExtra();
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        // false tells the WebView no window was created, so resultMsg is never sent.
        return false;
    }
}
