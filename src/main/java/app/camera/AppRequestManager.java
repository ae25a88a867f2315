/*
 * Glide RequestManager whose builders are AppRequestBuilder instances. as is the single factory,
 * and Glide's asBitmap and asDrawable build through as, which is why their results can be cast.
 * Both load overloads start from asDrawable, so loaded models decode to Drawable.
 */
package app.camera;

import android.content.Context;
import android.graphics.Bitmap;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

public class AppRequestManager extends RequestManager {
    public AppRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public <ResourceType> AppRequestBuilder<ResourceType> as(Class<ResourceType> clazz) {
        // Passes this manager so that requests from the builder are tracked against this manager's
        // lifecycle.
        return new AppRequestBuilder<>(glide, this, clazz, context);
    }

    @Override
    public AppRequestBuilder<Bitmap> asBitmap() {
        return (AppRequestBuilder<Bitmap>) super.asBitmap();
    }

    @Override
    public AppRequestBuilder<Drawable> asDrawable() {
        return (AppRequestBuilder<Drawable>) super.asDrawable();
    }

    @Override
    public AppRequestBuilder<Drawable> load(File file) {
        return asDrawable().load(file);
    }

    @Override
    public AppRequestBuilder<Drawable> load(Object model) {
        return asDrawable().load(model);
    }

    @Override
    public void setRequestOptions(RequestOptions options) {
        super.setRequestOptions(options);
    }
}
