/*
 * Image overlay settings: a bitmap decoded from a drawable resource and passed through a resize
 * helper with 1024, plus alpha (default 50 of 255), scale (default 0.2) and a position starting at
 * (0, 0).
 */
package app.image.overlay.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

@SuppressWarnings("CanBeFinal")
public class ImageOverlay {

    public Context context;
    public Bitmap bitmap;
    public int alpha = 50;
    public double scale = 0.2;
    public Position position;

    public ImageOverlay(Context context, int resourceId) {
        this.context = context;
        this.position = new Position(0, 0, 0);
        this.bitmap = app.util.common.CommonUtils.resizeBitmap(BitmapFactory.decodeResource(context.getResources(), resourceId), 1024);
    }
}
