package app.recharge.flow;

import l.a.n.c;

public final class StringResponseTransformer implements c {
    public final RechargeRepository repository;

    public StringResponseTransformer(RechargeRepository rechargeRepository) {
        this.repository = rechargeRepository;
    }

    @Override
    public final Object a(Object o) {
        RechargeRepository repository = this.repository;
        String resp = (String) o;
        // This passes through to parseResponse, exactly as StringResponseParser does. A non-String
        // input throws on the cast.
        return repository.parseResponse(resp);
    }
}
