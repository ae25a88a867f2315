/*
 * Builds a PhotoStampTask for a 300×400 gray bitmap and checks what stampBitmap returns. The
 * canvas grows sideways by one border on each side, the height is kept, and the photo's gray shows
 * between the borders. At least one border pixel is not white, which counts as drawn text. The
 * task's exifData must also hold a DateTime in year-first colon form.
 */
package app.data.typeadapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.Location;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/** The photo stamp widens the photo by a white border on each side and writes the stamp text there. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoStampTaskTest {

    @Test
    public void stampAddsBordersWithText() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Location location = new Location("test");
        location.setLatitude(6.9271);
        location.setLongitude(79.8612);
        PhotoStampTask task = new PhotoStampTask(new File("photo.jpg"), location, "New connection", activity, null,
                "Owner Name", "SERIAL-0001");
        Bitmap photo = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.GRAY);

        Bitmap stamped = task.stampBitmap(photo);

        // The border is 20% of the photo's height: 400 × 0.2 = 80 px, so the expected width is 300
        // + 2 × 80 = 460.
        int border = (int) (400 * 0.2f);
        assertEquals(300 + 2 * border, stamped.getWidth());
        assertEquals(400, stamped.getHeight());
        // (230, 200) is the photo's centre, shifted right by the 80 px left border.
        assertEquals(Color.GRAY, stamped.getPixel(border + 150, 200));
        int marked = 0;
        for (int x = 0; x < stamped.getWidth(); x++) {
            for (int y = 0; y < stamped.getHeight(); y++) {
                // Only the column decides: every row of the 80 px columns on each side counts as
                // border.
                boolean inPhoto = x >= border && x < border + 300;
                int pixel = stamped.getPixel(x, y);
                if (!inPhoto && pixel != Color.WHITE) {
                    marked++;
                }
            }
        }
        assertTrue("the stamp text is drawn on the borders", marked > 0);
        assertTrue("EXIF dates are year first", ((String) task.exifData.get("DateTime"))
                .matches("\\d{4}:\\d{2}:\\d{2} \\d{2}:\\d{2}:\\d{2}"));
    }
}
