/*
 * Turns each emitted String into the result of the repository's parseResponse. A non-String item
 * fails the cast and errors the stream.
 */
package app.recharge.flow;

import io.reactivex.functions.Function;

public final class StringResponseTransformer implements Function {
    public final RechargeRepository repository;

    public StringResponseTransformer(RechargeRepository rechargeRepository) {
        this.repository = rechargeRepository;
    }

    @Override
    public final Object apply(Object o) {
        RechargeRepository repository = this.repository;
        String resp = (String) o;
        return repository.parseResponse(resp);
    }
}
