/*
 * Shows a full-screen dialog that previews the image file at a given path and reports whether the
 * user accepted or rejected it. The constructor inflates the layout, routes both buttons to this
 * dialog's onClick, and starts a Glide load into the image view only when a path is given. onClick
 * closes the dialog, then passes the verdict and the same path to the listener.
 */
package app.ui.camera;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.zalmevex.xlabs.retailer.sl.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

public final class ShowPreviewDialog extends Dialog implements View.OnClickListener {

  public final ShowPreviewListener listener;
  public final String path;
  public ImageView imageView;
  public Button rejectButton, acceptButton;

  public ShowPreviewDialog(Context context, String path, ShowPreviewListener listener) {
    super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);

    View view = LayoutInflater.from(context).inflate(R.layout.show_preview_fragment_layout, null);
    imageView = view.findViewById(R.id.image);
    rejectButton = view.findViewById(R.id.reject);
    acceptButton = view.findViewById(R.id.accept);
    setContentView(view);
    // Back presses and outside touches do not close the dialog, so the user leaves through one of
    // the two buttons.
    setCancelable(false);
    setCanceledOnTouchOutside(false);
    acceptButton.setOnClickListener(this);
    rejectButton.setOnClickListener(this);
    this.path = path;
    this.listener = listener;

    RequestManager requestManager = Glide.with(getContext());
    // With a null path no image is loaded, but the buttons still work and report a null path.
    if (path != null) {
      RequestBuilder<Drawable> requestBuilder = requestManager.load(new File(path));
      // The shared base options are created on first use
      if (RequestOptions.F == null) {
        RequestOptions.F = new RequestOptions().o().c();
      }
      RequestOptions requestOptions = RequestOptions.F;
      // Per-dialog options are built on the shared base, with JPEG as the encode format, and Glide
      // loads the file into the image view.
      RequestOptions previewOptions = requestOptions.C(false).encodeFormat(Bitmap.CompressFormat.JPEG).m(50).j();
      requestBuilder.apply(previewOptions.diskCacheStrategy(DiskCacheStrategy.b)).into(imageView);
    }
  }

  @Override
  public void onClick(View v) {
    // The dialog is dismissed before the listener runs. A click from any view other than the two
    // buttons only dismisses it, with no callback.
    dismiss();
    boolean status = false;
    if (v.getId() == R.id.reject) {
      status = false;
      this.listener.onResult(status, path);
    } else if (v.getId() == R.id.accept) {
      status = true;
      this.listener.onResult(status, path);
    }

  }

  public interface ShowPreviewListener {
    /**
     * result is true for accept and false for reject. path is the constructor's value.
     */
    void onResult(boolean result, String path);
  }
}
