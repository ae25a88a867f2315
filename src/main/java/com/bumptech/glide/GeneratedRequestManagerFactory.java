package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import app.camera.AppRequestManager;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;

/**
 * Makes the app's AppRequestManager for every Glide.with(...) call; the class Glide's annotation
 * processor would write beside GeneratedAppGlideModuleImpl.
 */
final class GeneratedRequestManagerFactory implements RequestManagerRetriever.RequestManagerFactory {
    @Override
    @NonNull
    public RequestManager build(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
                                @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        return new AppRequestManager(glide, lifecycle, treeNode, context);
    }
}
