/*
 * Plain holder for a text string and an enabled flag. A new instance has null text and enabled set
 * to false until the setters run.
 */
package vallemex.com.christmasgreetingcardmaker.cardactivity;

public class TextOption {
    private String text;
    private boolean enabled;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
