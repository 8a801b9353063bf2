// Stand-in for the consent SDK's FormError: the error a dismissed consent form reports.
package com.google.android.ump;

public final class FormError {
    /**
     * The SDK's class exposes these through getters instead.
     */
    public final int code;
    public final String message;

    public FormError(final int code, final String message) {
        this.code = code;
        this.message = message;
    }
}
