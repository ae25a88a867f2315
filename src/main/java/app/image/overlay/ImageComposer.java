/*
 * Builds the composed bitmap entirely in the constructor. Starting from the input image, it draws
 * the single image overlay and then each listed one, then the single text overlay and each listed
 * one; every step copies the current composite into a new bitmap the size of the base and draws
 * the overlay on top, so the input bitmap is never drawn into. composite and result track the
 * newest bitmap, and result may finally be mirrored. Overlay positions are fractions of the base's
 * width and height.
 */
package app.image.overlay;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;

import app.image.overlay.callback.Callback;
import app.image.overlay.model.ImageOverlay;
import app.image.overlay.model.TextOverlay;

import java.util.List;

/**
 * ImageComposer draws the given image overlays and text overlays onto an image.
 *
 * <p>ImageComposer uses a Canvas internally to draw bitmaps.
 */
public class ImageComposer {

    /**
     * Newest layered bitmap; each draw step copies it first, so overlays accumulate in call order.
     */
    public Bitmap composite;
    /**
     * Source image that fixes the size and config of every intermediate bitmap and scales overlay
     * positions; when null every draw step returns at once.
     */
    public Bitmap base;
    /**
     * Final output; equals composite until the flip replaces it with a mirrored copy.
     */
    public Bitmap result;
    public Context context;

    public ImageComposer(Context context, Bitmap image, ImageOverlay imageOverlay, List<ImageOverlay> imageOverlays,
                         TextOverlay textOverlay, List<TextOverlay> textOverlays,
                         boolean maintainImageAspect, boolean flipHorizontal, boolean flipVertical,
                         Callback<Bitmap> onImageCallback) {
        this.context = context;
        this.base = image;
        this.composite = image;
        // With no overlays and no flip, result is the input bitmap itself.
        this.result = image;
        drawImageOverlay(imageOverlay);
        // Either list may be null; null entries inside a list are skipped by the draw methods.
        if (imageOverlays != null) {
            for (int i = 0; i < imageOverlays.size(); i++) {
                drawImageOverlay(imageOverlays.get(i));
            }
        }
        // Text overlays are drawn after all image overlays, so they lie on top.
        drawTextOverlay(textOverlay);
        if (textOverlays != null) {
            for (int i = 0; i < textOverlays.size(); i++) {
                drawTextOverlay(textOverlays.get(i));
            }
        }
        if (result != null && (flipHorizontal || flipVertical)) {
            // mirrors the composed image about its centre on the requested axes
            Matrix flip = new Matrix();
            // Scale -1 mirrors that axis; e.g. flipHorizontal alone gives scale (-1, 1) and the
            // new bitmap keeps the same width and height.
            flip.setScale(flipHorizontal ? -1f : 1f, flipVertical ? -1f : 1f);
            result = Bitmap.createBitmap(result, 0, 0, result.getWidth(), result.getHeight(), flip, true);
        }
    }

    /**
     * Places the overlay's top-left at position times base size; e.g. position (0.5, 0.25) on a
     * 1000x800 base draws at (500, 200).
     */
    public final void drawImageOverlay(ImageOverlay imageOverlay) {
        if (imageOverlay == null || base == null) {
            return;
        }

        Paint paint = new Paint();
        // Alpha applies to the whole overlay; the default 50 of 255 draws it at about 20% opacity.
        paint.setAlpha(imageOverlay.alpha);
        Bitmap bitmap =
            Bitmap.createBitmap(base.getWidth(), base.getHeight(), base.getConfig());
        Canvas canvas = new Canvas(bitmap);
        // The previous composite is copied first, with no paint, so earlier overlays survive.
        canvas.drawBitmap(composite, 0, 0, null);

        Bitmap image = app.util.common.CommonUtils.scaleToBase(imageOverlay.bitmap, (float) imageOverlay.scale, base);

        // draw the overlay image on canvas at its relative position
        canvas.drawBitmap(rotateBitmap(image, 0), (float) imageOverlay.position.x * base.getWidth(), (float) imageOverlay.position.y * base.getHeight(), paint);
        composite = bitmap;
        result = bitmap;
    }

    /**
     * Rotates about the bitmap's centre; both callers pass 0, so drawn overlays are unrotated.
     */
    public final Bitmap rotateBitmap(Bitmap src, int angle){
        Matrix matrix = new Matrix();
        matrix.setRotate(angle, (float) src.getWidth() / 2, (float) src.getHeight() / 2);
        return Bitmap.createBitmap(src, 0,0, src.getWidth(), src.getHeight(), matrix,true);
    }

    /**
     * Renders the text into its own bitmap, filled with the background colour and laid out by
     * StaticLayout, then draws that bitmap onto a fresh copy of the composite at position times
     * base size.
     */
    public final void drawTextOverlay(TextOverlay textOverlay) {
        if (textOverlay == null || base == null) {
            return;
        }

        Paint paint = new Paint();
        // This alpha fades the whole text bitmap, background included, when it is drawn onto the
        // canvas.
        paint.setAlpha(textOverlay.alpha);

        // new bitmap holding the current composite
        Bitmap bitmap =
            Bitmap.createBitmap(base.getWidth(), base.getHeight(), base.getConfig());
        Canvas canvas = new Canvas(bitmap);
        canvas.drawBitmap(composite, 0, 0, null);

        TextPaint tp = new TextPaint();
        tp.setColor(textOverlay.color);
        tp.setStyle(textOverlay.style);

        // Applied to the glyphs too, so text pixels are attenuated here and again by paint;
        // out-of-range values keep the colour's own alpha.
        if (textOverlay.alpha >= 0 && textOverlay.alpha <= 255) {
            tp.setAlpha(textOverlay.alpha);
        }

        // SP converted to pixels and truncated; e.g. 20 sp at a scaled density of 2.0 gives 40 px.
        int textSize = (int) TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP, (float) textOverlay.textSize
            ,
                context.getResources().getDisplayMetrics());

        tp.setTextSize(textSize);

        // 0 means no font resource, leaving the default typeface.
        if (textOverlay.typeface != 0) {
            tp.setTypeface(
            ResourcesCompat.getFont(context, textOverlay.typeface));
        }

        tp.setAntiAlias(true);
        tp.setTextAlign(Paint.Align.LEFT);
        tp.setStrokeWidth(5);

        Rect boundsText = new Rect();
        String desc = textOverlay.text;
        tp.getTextBounds(desc, 0, desc.length(), boundsText);
        // Ascent is negative, hence the sign; one pixel is added.
        int textHeight = (int) (-tp.ascent() + 1);
        // Width is min(bounds + 20, measured advance); e.g. bounds 100 and advance 104 give 104.
        int textWidth = boundsText.width() + 20;
        int maximumWidth = (int)tp.measureText(textOverlay.text);
        if (textWidth > maximumWidth) {
            textWidth = maximumWidth;
        }

        String text = textOverlay.text;
        // Layout width is the whole string's advance, so lines break mainly at explicit newlines;
        // spacing multiplier 2.0 and extra 2.0 px widen line spacing.
        StaticLayout myStaticLayout = new StaticLayout(text, 0, text.length(), tp, maximumWidth, Layout.Alignment.ALIGN_NORMAL, 2.0f, 2.0f, false);
        int numberOfLines = myStaticLayout.getLineCount();
        // Bitmap height is this per-line height times the line count, computed apart from the
        // layout's spacing.
        int h = (int) (textHeight + tp.descent() + 3);
        int totalHeight = h * numberOfLines;
        // The 1x1 fallback avoids createBitmap throwing on a zero width or height, e.g. for empty
        // text.
        Bitmap b = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        if (textWidth > 0 && totalHeight > 0) {
            b = Bitmap.createBitmap(textWidth, totalHeight, Bitmap.Config.ARGB_8888);
        }
        Canvas c = new Canvas(b);
        // Background fills the whole text bitmap before the layout draws over it.
        c.drawColor(textOverlay.backgroundColor);
        myStaticLayout.draw(c);

        // rotate and draw on canvas
        canvas.drawBitmap(rotateBitmap(b, 0), (float) textOverlay.position.x * base.getWidth(), (float) textOverlay.position.y * base.getHeight(), paint);
        composite = bitmap;
        result = bitmap;
    }

}
