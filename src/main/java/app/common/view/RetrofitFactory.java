package app.common.view;

import app.util.text.FormatUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

public final class RetrofitFactory implements m.a.a {
    public final ServiceModule module;

    public final m.a.a<String> baseUrlProvider;

    public final m.a.a<q.e_2.a> converterFactoryProvider;

    public final m.a.a<q.c.a> callAdapterFactoryProvider;

    public final m.a.a<o.w> clientProvider;

    public RetrofitFactory(ServiceModule module, m.a.a<String> baseUrlProvider,
            m.a.a<q.e_2.a> converterFactoryProvider, m.a.a<q.c.a> callAdapterFactoryProvider,
            m.a.a<o.w> clientProvider) {
        this.module = module;
        this.baseUrlProvider = baseUrlProvider;
        this.converterFactoryProvider = converterFactoryProvider;
        this.callAdapterFactoryProvider = callAdapterFactoryProvider;
        this.clientProvider = clientProvider;
    }

    /**
     * The base URL is checked before the factories and the client, so a bad URL is reported first
     * even when those are also null.
     */
    @Override
    public Object get() {
        String baseURL = baseUrlProvider.get();
        q.e_2.a factory = converterFactoryProvider.get();
        q.c.a adapterFactory = callAdapterFactoryProvider.get();
        o.w client = clientProvider.get();
        q.n_2 platform = q.n_2.a;
        List converterFactories = new ArrayList<>();
        List adapterFactories = new ArrayList<>();
        converterFactories.add(new q.a());
        // A null base URL fails here with a NullPointerException, before any parsing is tried.
        Objects.requireNonNull(baseURL, "baseUrl == null");
        o.s baseUrl = null;
        // An unparsable base URL leaves baseUrl null and is reported below
        try {
            o.s.a urlBuilder = new o.s.a();
            urlBuilder.d(null, baseURL);
            baseUrl = urlBuilder.b();
        } catch (IllegalArgumentException e) {
        }
        // The parse error caught above is replaced by this exception, and its message includes the
        // raw string.
        if (baseUrl == null) {
            throw new IllegalArgumentException(FormatUtils.concatStrings("Illegal URL: ", baseURL));
        }
        // The last entry of baseUrl.f must be the empty string; any other value rejects the URL.
        if (!"".equals((baseUrl).f.get(baseUrl.f.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
        }
        // The two fixed converter factories come first, and the injected one is appended last.
        converterFactories.add(new q.v.b.k_2());
        Objects.requireNonNull(factory, "factory == null");
        converterFactories.add(factory);
        Objects.requireNonNull(adapterFactory, "factory == null");
        adapterFactories.add(adapterFactory);
        Objects.requireNonNull(client, "client == null");
        Executor mExecutor = platform.b();
        // Both lists are copied, and the platform adapter built on its executor follows the
        // injected adapter factory.
        List callAdapterFactories = new ArrayList<>(adapterFactories);
        callAdapterFactories.add(platform.a(mExecutor));
        List converterFactories2 = new ArrayList<>(
                converterFactories);
        return new q.r_2(client,
                baseUrl, converterFactories2, callAdapterFactories, mExecutor, false);
    }
}
