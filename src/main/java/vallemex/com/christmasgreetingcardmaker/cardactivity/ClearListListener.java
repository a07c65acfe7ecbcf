package vallemex.com.christmasgreetingcardmaker.cardactivity;

import android.view.View;

/**
 * Resets the editor's option list.
 */
class ClearListListener implements View.OnClickListener {
    final MainActivity activity;

    ClearListListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        // With a null adapter the option list shows nothing until another option button sets an
        // adapter.
        activity.optionList.setAdapter(null);
    }
}
