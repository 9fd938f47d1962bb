/*
 * An immutable title and body pair for an error dialog, as built by EuiccResultImpl.
 */
package app.euicc.errors;

public class ErrorMessages {
    private final String title;
    private final String bodyText;

    public ErrorMessages(String title, String bodyText) {
        this.title = title;
        this.bodyText = bodyText;
    }

    public String getTitle() {
        return title;
    }

    public String getBodyText() {
        return bodyText;
    }
}
