// Stand-in for TextTouchListener of a collage gesture library (collage.touch.gesture.listener),
// which no registry here serves: it drags the touched view with the finger.
package collage.touch.gesture.listener;

import android.view.MotionEvent;
import android.view.View;

public class TextTouchListener implements View.OnTouchListener {
    private float offsetX;
    private float offsetY;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            offsetX = view.getX() - event.getRawX();
            offsetY = view.getY() - event.getRawY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            view.setX(event.getRawX() + offsetX);
            view.setY(event.getRawY() + offsetY);
        }
        return true;
    }
}
