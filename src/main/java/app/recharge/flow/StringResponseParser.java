package app.recharge.flow;

import l.a.n.c;

public final class StringResponseParser implements c {
    public final RechargeRepository repository;

    public StringResponseParser(RechargeRepository rechargeRepository) {
        this.repository = rechargeRepository;
    }

    @Override
    public final Object a(Object o) {
        RechargeRepository repository = this.repository;
        String resp = (String) o;
        // The repository's parseResponse turns the raw string body into a model. A non-String
        // input fails the cast first.
        return repository.parseResponse(resp);
    }
}
