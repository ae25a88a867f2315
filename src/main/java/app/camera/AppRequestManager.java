package app.camera;

import android.content.Context;
import android.graphics.Bitmap;

import i.d.a.j_2;
import i.d.a.k_2;
import i.d.a.p.m_2;

import java.io.File;

/**
 * Builders made here are always AppRequestBuilder instances, which is what lets the casts in m, n,
 * p and q hold.
 */
public class AppRequestManager extends k_2 {
    public AppRequestManager(i.d.a.e_2 glide, i.d.a.p.h_2 lifecycle, m_2 treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public j_2 l(Class clazz) {
        return new AppRequestBuilder<>(a_4, this, clazz, b);
    }

    @Override
    public j_2 m() {
        return (AppRequestBuilder) l(Bitmap.class).J_2(k_2.l);
    }

    @Override
    public j_2 n() {
        return (AppRequestBuilder) super.n();
    }

    @Override
    public j_2 p(File file) {
        return n().O(file);
    }

    @Override
    public j_2 q(Object model) {
        return n().P(model);
    }

    @Override
    public void t(i.d.a.s.e_2 options) {
        // Options of any other type are first copied into a new AppRequestOptions, so the options
        // passed to the base are always of that type.
        if (!(options instanceof AppRequestOptions)) {
            options = new AppRequestOptions().applyOptions(options);
        }
        super.t(options);
    }
}
