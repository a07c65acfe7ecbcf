/*
 * TextView that, after its normal drawing, draws a stroked rectangle 8 pixels inside each edge.
 * The paint is transparent, so the rectangle leaves no visible mark unless its color is changed.
 */
package vallemex.com.christmasgreetingcardmaker.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

public class ValentineTextCollageView extends TextView {

    private Paint paint;

    public ValentineTextCollageView(Context context) {
        this(context, null);
    }

    public ValentineTextCollageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        // This runs after the three-argument constructor, so it replaces any padding from attrs;
        // the one-argument constructor reaches it too, but direct three-argument calls do not.
        setPadding(8, 8, 8, 8);
    }

    public ValentineTextCollageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    private void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.TRANSPARENT);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Example: a 100 by 40 view gets a rectangle from (8,8) to (92,32), drawn over the text.
        canvas.drawRect(8, 8, getWidth() - 8, getHeight() - 8, paint);
    }
}
