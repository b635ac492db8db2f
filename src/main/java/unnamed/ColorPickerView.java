package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.view.MotionEvent;
import android.view.View;

/**
 * Colour palette: hue runs left to right; the upper half fades from white to the full hue, the
 * lower half from the full hue to black. A strip below shows the current colour, which a touch
 * on the palette sets.
 */
public class ColorPickerView extends View {

    private static final int[] HUES = {Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA, Color.RED};

    private final Paint paint = new Paint();
    private int color = Color.WHITE;

    public ColorPickerView(Context context) {
        super(context);
    }

    public void setColor(int color) {
        this.color = color;
        invalidate();
    }

    public int getColor() {
        return color;
    }

    private int paletteHeight() {
        return getHeight() * 5 / 6;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float dp = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (300 * dp), widthMeasureSpec), resolveSize((int) (240 * dp), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth(), h = paletteHeight(), half = h / 2;
        paint.setShader(new LinearGradient(0, 0, w, 0, HUES, null, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, w, h, paint);
        paint.setShader(new LinearGradient(0, 0, 0, half, Color.WHITE, 0x00FFFFFF, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, w, half, paint);
        paint.setShader(new LinearGradient(0, half, 0, h, Color.TRANSPARENT, Color.BLACK, Shader.TileMode.CLAMP));
        canvas.drawRect(0, half, w, h, paint);
        paint.setShader(null);
        paint.setColor(color);
        canvas.drawRect(0, h, w, getHeight(), paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int h = paletteHeight();
        if (getWidth() == 0 || h == 0) {
            return false;
        }
        float x = Math.max(0, Math.min(event.getX(), getWidth() - 1));
        float y = Math.max(0, Math.min(event.getY(), h - 1));
        float half = h / 2f;
        float hue = 360f * x / getWidth();
        // Same colour as drawn at (x, y): saturation rises in the upper half, value falls in the lower.
        float[] hsv = y < half ? new float[] {hue, y / half, 1f} : new float[] {hue, 1f, 1f - (y - half) / half};
        setColor(Color.HSVToColor(hsv));
        return true;
    }
}
