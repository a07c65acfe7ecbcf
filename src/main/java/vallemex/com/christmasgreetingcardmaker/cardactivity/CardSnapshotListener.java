/*
 * Click handler that renders MainActivity's backgroundLayout into its drawing cache and passes
 * that bitmap to shareBitmap, with no ad or save step.
 */
package vallemex.com.christmasgreetingcardmaker.cardactivity;

import android.graphics.Bitmap;
import android.view.View;

class CardSnapshotListener implements View.OnClickListener {
    final MainActivity activity;

    CardSnapshotListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        // Same capture order as the save listener: enable, build, then read the cache.
        activity.backgroundLayout.setDrawingCacheEnabled(true);
        activity.backgroundLayout.buildDrawingCache();
        Bitmap drawingCache = activity.backgroundLayout.getDrawingCache();
        activity.shareBitmap(drawingCache);
    }
}
