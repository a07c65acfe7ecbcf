package vallemex.com.christmasgreetingcardmaker.cardactivity;

/**
 * Style callbacks; each passes the position that was picked in its list.
 */
public interface StyleSelectionListener {

    void onTextColorSelected(int position);

    void onBackgroundSelected(int position);

    void onFontSelected(int position);
}
