package app.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.zalmevex.xlabs.retailer.sl.R;

/**
 * Full-screen popup showing a captured picture over the screen its thumbnail is on: the image at
 * uri, or the bitmap when there is no uri. Made and shown by the constructor; the close button or a
 * touch outside dismisses it.
 */
public class ImagePreviewDialog extends PopupWindow {

    public ImagePreviewDialog(Context context, View anchor, Uri uri, Bitmap bitmap) {
        super(LayoutInflater.from(context).inflate(R.layout.image_preview_popup, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        View content = getContentView();
        ImageView imageView = content.findViewById(R.id.ivPreviewImage);
        if (uri != null) {
            imageView.setImageURI(uri);
        } else if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        }
        content.findViewById(R.id.btnClosePreview).setOnClickListener(new PopupDismissListener(this));
        setOutsideTouchable(true);
        // The thumbnail only lends its window; without one there is nothing to show over.
        if (anchor != null) {
            showAtLocation(anchor, Gravity.CENTER, 0, 0);
        }
    }
}
