/*
 * Submit handler for NextActivity. It rejects an empty message with a snackbar. Otherwise it saves
 * the message and user name to AppPrefs, sets the static submitted flag, opens MainActivity with
 * the card position and finishes.
 */
package vallemex.com.christmasgreetingcardmaker.cardactivity;

import android.content.Intent;
import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

class NextActivitySubmitListener implements View.OnClickListener {
    final NextActivity activity;

    NextActivitySubmitListener(NextActivity nextActivity) {
        this.activity = nextActivity;
    }

    @Override
    public void onClick(View view) {

        // Only an exactly empty string is rejected; a message made only of spaces passes.
        if (activity.occasionMessageField.getText().toString().equals("")) {
            Snackbar snackbar = Snackbar.make(view, "* field can't be empty", BaseTransientBottomBar.LENGTH_LONG);
            snackbar.setAction("Action", null);
            snackbar.show();
        } else {
            Intent intent = new Intent(activity, MainActivity.class);
            // Here is_ad_show is the string "y", while the clipboard wording listener sends a
            // boolean false under the same key.
            intent.putExtra("is_ad_show", "y");
            intent.putExtra("id", activity.cardId);
            intent.putExtra("section","");
            // Saved before startActivity, so the text is already stored when the next screen is
            // created.
            activity.prefs.saveShareMessage(activity.occasionMessageField.getText().toString(), activity.userNameField.getText().toString());
            // Read by the emoji listener as the popup's keyboard-open state on later visits to
            // NextActivity.
            NextActivity.isCardSubmitted = true;
            activity.startActivity(intent);
            activity.finish();
        }

    }
}
