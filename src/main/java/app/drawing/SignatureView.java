/*
 * A drawing view that records finger strokes into one Path and paints it with a black,
 * anti-aliased, round-joined stroke of width 5. It can also render any view to a JPEG file.
 * onTouchEvent starts a subpath on press, extends it through every batched historical point on
 * move and release, and redraws only the rectangle those points span. clear() empties the path and
 * resets the touched flag that callers read through getTouched().
 */
package app.drawing;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import java.io.FileOutputStream;

public class SignatureView extends View {

    /**
     * Created on the first save, sized from the captured view, and reused by every later save.
     */
    public Bitmap bitmap;
    public Paint paint = new Paint();
    public Path path = new Path();
    /**
     * Scratch rectangle reused by each move or release event to hold the area that needs
     * redrawing.
     */
    public final RectF bounds = new RectF();
    /**
     * Becomes true once any segment has been drawn and goes back to false only through clear() or
     * setTouched.
     */
    public Boolean touched = false;
    /**
     * Previous touch position, used as one corner of the next dirty rectangle.
     */
    public float lastX;
    public float lastY;

    public SignatureView(Context context, AttributeSet attrs){
        super(context, attrs);
        paint.setAntiAlias(true);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(5f);
    }

    public void clear(){
        path.reset();
        touched = false;
        invalidate();
    }

    public void saveAsJpeg(View capture, String path){
        Log.v("log_tag", "Width: " + capture.getWidth());
        Log.v("log_tag", "Height: " + capture.getHeight());
        // The bitmap keeps the size of the first captured view, so a later capture of a different
        // size still draws into that first bitmap.
        if(bitmap == null) {
            bitmap = Bitmap.createBitmap(capture.getWidth(),
                    capture.getHeight(), Bitmap.Config.RGB_565);
        }
        Canvas canvas = new Canvas(bitmap);
        try {
            FileOutputStream mFileOutStream = new FileOutputStream(path);
            try {
                // The view is drawn into the bitmap before compression, so the file holds what the
                // view shows at this moment. RGB_565 has no alpha channel.
                capture.draw(canvas);
                // JPEG quality 90 on the 0–100 scale.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, mFileOutStream);

                mFileOutStream.flush();
            } finally {
                mFileOutStream.close();
            }
        } catch(Exception e) {
            Log.v("log_tag", e.toString());
        }
    }

    public Boolean getTouched() {
        return touched;
    }

    @Override
    public void onDraw(Canvas canvas) {
        canvas.drawPath(path, paint);
    }

    public void setTouched(Boolean touched) {
        this.touched = touched;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        int action = event.getAction();
        // A press only moves the pen without drawing. lastX and lastY are set below, so the next
        // move has a start point.
        if(action == MotionEvent.ACTION_DOWN){
            path.moveTo(x, y);
        }else if(action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP){
            // The dirty rectangle starts as the segment from the previous point to this one. For
            // example, last (10,40) and now (30,20) give left 10, right 30, top 20 and bottom 40.
            bounds.left = Math.min(lastX, x);
            bounds.right = Math.max(lastX, x);
            bounds.top = Math.min(lastY, y);
            bounds.bottom = Math.max(lastY, y);
            // Historical points are samples batched into this event before the current one. Adding
            // them in order keeps fast strokes smooth and widens the rectangle to cover them.
            for(int j=0, pos=0, historySize = event.getHistorySize(); j<historySize; j++, pos++){
                float historicalX = event.getHistoricalX(pos);
                float historicalY = event.getHistoricalY(pos);
                if (historicalX < bounds.left) bounds.left = historicalX;
                else if (historicalX > bounds.right) bounds.right = historicalX;
                if (historicalY < bounds.top) bounds.top = historicalY;
                else if (historicalY > bounds.bottom) bounds.bottom = historicalY;
                path.lineTo(historicalX, historicalY);
            }
            path.lineTo(x, y);
            touched = true;
            // The rectangle is padded by half the stroke width of 5, so the outer edges of the
            // line are repainted too.
            invalidate((int)(bounds.left-2.5f), (int)(bounds.top-2.5f), (int) (bounds.right+2.5f), (int) (bounds.bottom+2.5f));
        }else{
            Log.v("log_tag", "Ignored touch event: " + event.toString());
            // Returning false for any other action, such as cancel, also skips the lastX and lastY
            // update below.
            return false;
        }
        lastX = x;
        lastY = y;
        return true;
    }
}
