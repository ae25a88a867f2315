/*
 * Relative overlay position; ImageComposer multiplies x and y by the base image's width and
 * height.
 */
package app.image.overlay.model;

public class Position {
    public double x;
    public double y;

    public Position(double left, double top, double rotate) {
        this.x = left;
        this.y = top;
    }
}
