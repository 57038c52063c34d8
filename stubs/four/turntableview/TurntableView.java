/*
 * Stand-in for the turntable library, which no registry serves here: a drawn wheel of labelled
 * sectors that turns as a whole view. The pointer is above the wheel, at the top.
 */
package four.turntableview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class TurntableView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<String> names = new ArrayList<>();
    private int count;

    public TurntableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setData(int count, List<String> names) {
        this.count = count;
        this.names = names;
        invalidate();
    }

    public void startRotate(int turns, RotateListener listener) {
        if (count == 0) {
            return;
        }
        listener.onStart();
        int end = new Random().nextInt(count);
        float sweep = 360f / count;
        float rotation = getRotation() - getRotation() % 360 + (turns + 1) * 360 - (end + 0.5f) * sweep;
        animate().rotation(rotation).setDuration(turns * 500L)
                .withEndAction(() -> listener.onEnd(end, names.get(end)));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        float sweep = 360f / count;
        RectF oval = new RectF(0, 0, size, size);
        for (int i = 0; i < count; i++) {
            // an odd last sector would meet the first in the same colour, so it gets a third one
            paint.setColor(i > 0 && i == count - 1 && i % 2 == 0 ? 0xFF81C784 : i % 2 == 0 ? 0xFFFFC107 : 0xFF4FC3F7);
            canvas.drawArc(oval, i * sweep - 90, sweep, true, paint);
            double angle = Math.toRadians(i * sweep - 90 + sweep / 2);
            paint.setColor(Color.BLACK);
            canvas.drawText(names.get(i), size / 2 + (float) Math.cos(angle) * size / 3,
                    size / 2 + (float) Math.sin(angle) * size / 3, paint);
        }
    }
}
