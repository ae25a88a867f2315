package app.image.overlay.model;

import android.graphics.Color;
import android.graphics.Paint;

/**
 * TextOverlay defines the properties used to overlay text on an image. Use this with
 * {@link app.image.overlay.ImageComposer} to generate
 * an image with the given text overlay applied on it.
 *
 * Following attributes can be supplied in the TextOverlay -
 * <ul>
 *   <li> text - the text that will be drawn on the image
 *   <li> typeface - font resource to be used for the text
 *   <li> textSize - size of the text in scaled pixels (SP)
 *   <li> style - paint style of the text
 *   <li> color - text color
 *   <li> backgroundColor - to select color behind the text
 *   <li> alpha - transparency of text
 *   <li> position - position of text on the resulting image
 * </ul>
 */
public class TextOverlay {

    public String text;
    /**
     * Values outside 0..255 are not applied to the text paint by ImageComposer.
     */
    public int alpha = 50;
    public double textSize = 20;
    public int backgroundColor = Color.TRANSPARENT;
    public int color = Color.BLACK;
    public Paint.Style style = Paint.Style.FILL;
    public int outlineColor = Color.WHITE;
    /**
     * A value of 0 means no font resource, so the default typeface is used.
     */
    public int typeface = 0;
    public Position position = new Position(0, 0, 0);

    public TextOverlay(String text) {
        this.text = text;
    }
}
