package facedetector.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Overlay of the face scanner: a square the face must fit in, drawn green once the detector finds
 * a valid face and white otherwise. Tells its listener the size it is laid out at.
 */
public class CaptureLayerView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF squareRect = new RectF();
    private boolean valid;
    private boolean faceFound;
    private CaptureListener previewChangeListener;

    /**
     * Receives the overlay's size, which is the size the camera preview is shown at.
     */
    public interface CaptureListener {
        void onPreviewSizeChanged(int width, int height);
    }

    public CaptureLayerView(Context context) {
        this(context, null);
    }

    public CaptureLayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(6f);
    }

    public RectF getSquareRect() {
        return squareRect;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
        postInvalidate();
    }

    public void setFaceFound(boolean faceFound) {
        this.faceFound = faceFound;
        postInvalidate();
    }

    public void setPreviewChangeListener(CaptureListener listener) {
        this.previewChangeListener = listener;
        if (getWidth() > 0 && getHeight() > 0) {
            listener.onPreviewSizeChanged(getWidth(), getHeight());
        }
    }

    /** The square takes 70 % of the shorter side and sits in the middle. */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float side = Math.min(w, h) * 0.7f;
        float left = (w - side) / 2f;
        float top = (h - side) / 2f;
        squareRect.set(left, top, left + side, top + side);
        if (previewChangeListener != null) {
            previewChangeListener.onPreviewSizeChanged(w, h);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setColor(valid || faceFound ? Color.GREEN : Color.WHITE);
        canvas.drawRect(squareRect, paint);
    }
}
