/*
 * Narrows Glide's RequestBuilder so that chained option calls return AppRequestBuilder, which lets
 * callers keep chaining app-typed calls. Most overrides forward to the Glide implementation and
 * cast its result. The listener override and both load overloads return this instead. Instances
 * come from AppRequestManager.as. The withDownsample and copyBuilder helpers wrap
 * diskCacheStrategy and fitCenter.
 */
package app.camera;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import android.graphics.Bitmap;

import java.io.File;

/**
 * The type parameter is the resource type the finished request delivers, for example Drawable or
 * Bitmap, as chosen through AppRequestManager.as.
 */
public class AppRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

    @Override
    public <Y> AppRequestBuilder<TranscodeType> set(Option<Y> option, Y value) {
        // The cast holds because Glide's option setters return either this builder or a clone of
        // it. Object.clone keeps the runtime class, so a clone is also an AppRequestBuilder.
        return (AppRequestBuilder<TranscodeType>) super.set(option, value);
    }

    @Override
    public AppRequestBuilder<TranscodeType> signature(Key transformation) {
        return (AppRequestBuilder<TranscodeType>) super.signature(transformation);
    }

    @Override
    public AppRequestBuilder<TranscodeType> skipMemoryCache(boolean flag) {
        return (AppRequestBuilder<TranscodeType>) super.skipMemoryCache(flag);
    }

    @Override
    public AppRequestBuilder<TranscodeType> transform(Transformation<Bitmap> strategy) {
        return (AppRequestBuilder<TranscodeType>) super.transform(strategy);
    }

    @Override
    public AppRequestBuilder<TranscodeType> useAnimationPool(boolean flag) {
        return (AppRequestBuilder<TranscodeType>) super.useAnimationPool(flag);
    }

    @Override
    public AppRequestBuilder<TranscodeType> listener(RequestListener<TranscodeType> listener) {
        // Returns this rather than casting super's result, so the app type is kept for chaining.
        super.listener(listener);
        return this;
    }

    @Override
    public AppRequestBuilder<TranscodeType> apply(BaseRequestOptions<?> options) {
        return (AppRequestBuilder<TranscodeType>) super.apply(options);
    }

    @Override
    public AppRequestBuilder<TranscodeType> load(File file) {
        // super.load only records the model on the builder. The request starts when the builder is
        // later passed to into or submit.
        super.load(file);
        return this;
    }

    @Override
    public AppRequestBuilder<TranscodeType> load(Object model) {
        super.load(model);
        return this;
    }

    @Override
    public AppRequestBuilder<TranscodeType> decode(Class<?> resourceClass) {
        return (AppRequestBuilder<TranscodeType>) super.decode(resourceClass);
    }

    @Override
    public AppRequestBuilder<TranscodeType> diskCacheStrategy(DiskCacheStrategy transformation) {
        return (AppRequestBuilder<TranscodeType>) super.diskCacheStrategy(transformation);
    }

    @Override
    public AppRequestBuilder<TranscodeType> downsample(DownsampleStrategy strategy) {
        return (AppRequestBuilder<TranscodeType>) super.downsample(strategy);
    }

    @Override
    public AppRequestBuilder<TranscodeType> optionalCenterCrop() {
        return (AppRequestBuilder<TranscodeType>) super.optionalCenterCrop();
    }

    @Override
    public AppRequestBuilder<TranscodeType> optionalCenterInside() {
        return (AppRequestBuilder<TranscodeType>) super.optionalCenterInside();
    }

    @Override
    public AppRequestBuilder<TranscodeType> optionalCircleCrop() {
        return (AppRequestBuilder<TranscodeType>) super.optionalCircleCrop();
    }

    @Override
    public AppRequestBuilder<TranscodeType> override(int width, int height) {
        return (AppRequestBuilder<TranscodeType>) super.override(width, height);
    }

    @Override
    public AppRequestBuilder<TranscodeType> priority(Priority priority) {
        return (AppRequestBuilder<TranscodeType>) super.priority(priority);
    }

    /**
     * AppRequestManager.as builds instances with this constructor. transcodeClass fixes the
     * resource type the request delivers.
     */
    public AppRequestBuilder(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public AppRequestBuilder<TranscodeType> clone() {
        // Object.clone keeps the runtime class, so this raw cast holds. The copy carries the same
        // model and options as the original.
        return (AppRequestBuilder) super.clone();
    }

    public AppRequestBuilder<TranscodeType> withDownsample(DiskCacheStrategy transformation) {
        // Sets the disk cache strategy exactly as diskCacheStrategy does, then returns the
        // builder.
        return (AppRequestBuilder) super.diskCacheStrategy(transformation);
    }

    @Override
    public AppRequestBuilder<TranscodeType> error(int resourceId) {
        return (AppRequestBuilder) super.error(resourceId);
    }

    public AppRequestBuilder<TranscodeType> copyBuilder() {
        // Applies fit-center scaling through fitCenter and returns the resulting builder.
        return (AppRequestBuilder) fitCenter();
    }
}
