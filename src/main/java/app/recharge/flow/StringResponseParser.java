/*
 * An RxJava map step that casts each item to String and returns whatever the repository's
 * parseResponse produces from it.
 */
package app.recharge.flow;

import io.reactivex.functions.Function;

public final class StringResponseParser implements Function {
    public final RechargeRepository repository;

    public StringResponseParser(RechargeRepository rechargeRepository) {
        this.repository = rechargeRepository;
    }

    @Override
    public final Object apply(Object o) {
        RechargeRepository repository = this.repository;
        String resp = (String) o;
        return repository.parseResponse(resp);
    }
}
