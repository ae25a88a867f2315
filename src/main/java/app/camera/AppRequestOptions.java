/*
 * Subclass of i.d.a.s.e_2 whose overrides mostly call the inherited method and cast the result to
 * AppRequestOptions, keeping that type through a chain. A few overrides bypass super: D forwards
 * to E with true; j, l and m each route through A with a fixed key; q sets field y itself; clone
 * reuses d_5. Any of these casts throws ClassCastException if an inherited method returns an
 * object of another class.
 */
package app.camera;

import android.graphics.Bitmap;

import i.d.a.o.k_2;
import i.d.a.o.o.b.j_2;
import i.d.a.o.o.f.i_2;

import java.util.Objects;

public final class AppRequestOptions extends i.d.a.s.e_2 implements Cloneable {
    @Override
    public i.d.a.s.a A(i.d.a.o.g_2 option, Object value) {
        return (AppRequestOptions) super.A(option, value);
    }

    @Override
    public i.d.a.s.a B(i.d.a.o.f_2 transformation) {
        return (AppRequestOptions) super.B(transformation);
    }

    @Override
    public i.d.a.s.a C(boolean flag) {
        return (AppRequestOptions) super.C(flag);
    }

    @Override
    public i.d.a.s.a D(k_2 strategy) {
        // Calls E with a second argument of true instead of calling super.D.
        return (AppRequestOptions) E(strategy, true);
    }

    @Override
    public i.d.a.s.a H(boolean flag) {
        return (AppRequestOptions) super.H(flag);
    }

    @Override
    public i.d.a.s.a b(i.d.a.s.a options) {
        return (AppRequestOptions) super.b(options);
    }

    @Override
    public i.d.a.s.a c() {
        return (AppRequestOptions) super.c();
    }

    @Override
    public Object clone() {
        // Delegates to d_5, so clone and d_5 give the same kind of result.
        return (AppRequestOptions) super.d_5();
    }

    @Override
    public i.d.a.s.a d_5() {
        return (AppRequestOptions) super.d_5();
    }

    @Override
    public i.d.a.s.a f(Class resourceClass) {
        return (AppRequestOptions) super.f(resourceClass);
    }

    @Override
    public i.d.a.s.a g(i.d.a.o.m.k_2 transformation) {
        return (AppRequestOptions) super.g(transformation);
    }

    @Override
    public i.d.a.s.a j() {
        // Routes through this class's A, passing key i_2.b and Boolean.TRUE.
        return (AppRequestOptions) A(i_2.b, Boolean.TRUE);
    }

    @Override
    public i.d.a.s.a k(j_2 strategy) {
        return (AppRequestOptions) super.k(strategy);
    }

    @Override
    public i.d.a.s.a l(Bitmap.CompressFormat format) {
        // A null format throws NullPointerException with the message shown before A is reached, so
        // nothing is stored.
        return (AppRequestOptions) A(i.d.a.o.o.b.c.c_3, Objects.requireNonNull(format, "Argument must not be null"));
    }

    @Override
    public i.d.a.s.a m(int value) {
        // The int is boxed because A takes an Object value.
        return (AppRequestOptions) A(i.d.a.o.o.b.c.b, Integer.valueOf(value));
    }

    @Override
    public i.d.a.s.a n(int resourceId) {
        return (AppRequestOptions) super.n(resourceId);
    }

    @Override
    public i.d.a.s.a o() {
        return (AppRequestOptions) super.o();
    }

    @Override
    public i.d.a.s.a q() {
        // Writes the inherited field y directly and returns this same object, so the caller's
        // instance is changed rather than a copy.
        this.y = true;
        return this;
    }

    @Override
    public i.d.a.s.a r() {
        return (AppRequestOptions) super.r();
    }

    @Override
    public i.d.a.s.a s() {
        return (AppRequestOptions) super.s();
    }

    @Override
    public i.d.a.s.a t() {
        return (AppRequestOptions) super.t();
    }

    @Override
    public i.d.a.s.a w(int width, int height) {
        return (AppRequestOptions) super.w(width, height);
    }

    @Override
    public i.d.a.s.a y(i.d.a.h_2 priority) {
        return (AppRequestOptions) super.y(priority);
    }

    public AppRequestOptions applyOptions(i.d.a.s.a<?> options) {
        // Same as b, but typed to return AppRequestOptions directly.
        return (AppRequestOptions) super.b(options);
    }
}
