package app.emoji.resources.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;

/**
 * Emoji keyboard shown in a popup at the bottom of the root view. A tapped emoji is inserted into
 * the edit text at the cursor, replacing any selection. While the popup is open the emoji button
 * shows the keyboard icon, and once it closes the smiley icon.
 */
public class EmojiPopup implements AdapterView.OnItemClickListener, PopupWindow.OnDismissListener {

    private static final String[] EMOJIS = {
            "🎄", "🎅", "🤶", "⛄", "❄", "🎁", "🔔", "⭐",
            "🌟", "✨", "🕯", "🦌", "🍪", "🥛", "🎉", "🎊",
            "❤", "💚", "😀", "😊", "😍", "😘", "🤗", "🙏"
    };

    private final Context context;
    private final View rootView;
    private final EditText editText;
    private final ImageView emojiButton;
    private PopupWindow popupWindow;
    private int keyboardIcon;
    private int smileyIcon;
    private OnKeyboardListener keyboardListener;

    public EmojiPopup(Context context, View rootView, EditText editText, ImageView emojiButton) {
        this.context = context;
        this.rootView = rootView;
        this.editText = editText;
        this.emojiButton = emojiButton;
    }

    /**
     * Builds the popup with its grid of emoji; setKeyboardOpen shows it.
     */
    public void init() {
        GridView grid = new GridView(context);
        grid.setNumColumns(8);
        grid.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, EMOJIS));
        grid.setOnItemClickListener(this);
        popupWindow = new PopupWindow(grid, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Not focusable, so the soft keyboard can stay on the edit text; a touch outside closes it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(this);
    }

    public void setIcons(int keyboardIcon, int smileyIcon) {
        this.keyboardIcon = keyboardIcon;
        this.smileyIcon = smileyIcon;
    }

    public void setKeyboardListener(OnKeyboardListener keyboardListener) {
        this.keyboardListener = keyboardListener;
    }

    /**
     * Opens the popup. The soft keyboard stays open beside it when keyboardOpen is true, and is
     * hidden otherwise.
     */
    public void setKeyboardOpen(boolean keyboardOpen) {
        InputMethodManager inputMethodManager =
                (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (keyboardOpen) {
            inputMethodManager.showSoftInput(editText, 0);
        } else {
            inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
        popupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
        emojiButton.setImageResource(keyboardIcon);
        if (keyboardListener != null) {
            keyboardListener.onKeyboardOpened();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        int start = Math.max(editText.getSelectionStart(), 0);
        int end = Math.max(editText.getSelectionEnd(), 0);
        editText.getText().replace(Math.min(start, end), Math.max(start, end), EMOJIS[position]);
    }

    @Override
    public void onDismiss() {
        emojiButton.setImageResource(smileyIcon);
        if (keyboardListener != null) {
            keyboardListener.onKeyboardClosed();
        }
    }

    public interface OnKeyboardListener {
        void onKeyboardOpened();

        void onKeyboardClosed();
    }
}
