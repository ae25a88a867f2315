package app.camera;

import android.content.Context;

import i.d.a.j_2;
import i.d.a.o.k_2;

import java.io.File;

/**
 * As in AppRequestOptions, every override casts the base result, so chained calls keep
 * AppRequestBuilder<TranscodeType>.
 */
public class AppRequestBuilder<TranscodeType> extends j_2<TranscodeType> implements Cloneable {

    @Override
    public i.d.a.s.a A(i.d.a.o.g_2 option, Object value) {
        return (AppRequestBuilder) super.A(option, value);
    }

    @Override
    public i.d.a.s.a B(i.d.a.o.f_2 transformation) {
        return (AppRequestBuilder) super.B(transformation);
    }

    @Override
    public i.d.a.s.a C(boolean flag) {
        return (AppRequestBuilder) super.C(flag);
    }

    @Override
    public i.d.a.s.a D(k_2 strategy) {
        return (AppRequestBuilder) E(strategy, true);
    }

    @Override
    public i.d.a.s.a H(boolean flag) {
        return (AppRequestBuilder) super.H(flag);
    }

    @Override
    public j_2 I(i.d.a.s.d listener) {
        // Returns this after the base call, whatever the base returns.
        super.I(listener);
        return this;
    }

    @Override
    public j_2 J_2(i.d.a.s.a options) {
        return (AppRequestBuilder) super.J_2(options);
    }

    @Override
    public j_2 O(File file) {
        // O and P store the model in K, set N and return this, so the builder changes in place
        // rather than being copied.
        this.K = file;
        this.N = true;
        return this;
    }

    @Override
    public j_2 P(Object model) {
        this.K = model;
        this.N = true;
        return this;
    }

    @Override
    public i.d.a.s.a b(i.d.a.s.a options) {
        // b goes through J_2 rather than super.b, so both entry points apply options the same way.
        return (AppRequestBuilder) super.J_2(options);
    }

    @Override
    public i.d.a.s.a d_5() {
        // d_5 returns clone(), so it yields a copy, never this builder.
        return clone();
    }

    @Override
    public i.d.a.s.a f(Class resourceClass) {
        return (AppRequestBuilder) super.f(resourceClass);
    }

    @Override
    public i.d.a.s.a g(i.d.a.o.m.k_2 transformation) {
        return (AppRequestBuilder) super.g(transformation);
    }

    @Override
    public i.d.a.s.a k(i.d.a.o.o.b.j_2 strategy) {
        return (AppRequestBuilder) super.k(strategy);
    }

    @Override
    public i.d.a.s.a r() {
        return (AppRequestBuilder) super.r();
    }

    @Override
    public i.d.a.s.a s() {
        return (AppRequestBuilder) super.s();
    }

    @Override
    public i.d.a.s.a t() {
        return (AppRequestBuilder) super.t();
    }

    @Override
    public i.d.a.s.a w(int width, int height) {
        return (AppRequestBuilder) super.w(width, height);
    }

    @Override
    public i.d.a.s.a y(i.d.a.h_2 priority) {
        return (AppRequestBuilder) super.y(priority);
    }

    public AppRequestBuilder(i.d.a.e_2 glide, i.d.a.k_2 requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public AppRequestBuilder<TranscodeType> clone() {
        return (AppRequestBuilder) super.clone();
    }

    public AppRequestBuilder<TranscodeType> withDownsample(i.d.a.o.m.k_2 transformation) {
        return (AppRequestBuilder) super.g(transformation);
    }

    @Override
    public AppRequestBuilder<TranscodeType> n(int resourceId) {
        return (AppRequestBuilder) super.n(resourceId);
    }

    public AppRequestBuilder<TranscodeType> copyBuilder() {
        return (AppRequestBuilder) o();
    }
}
