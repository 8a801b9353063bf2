package app.consent;

/**
 * The error a dismissed consent form reports.
 */
public final class ConsentFormError {
    public final int code;
    public final String message;

    public ConsentFormError(final int code, final String message) {
        this.code = code;
        this.message = message;
    }
}
