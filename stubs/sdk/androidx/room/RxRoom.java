// Small replacement for room-rxjava2's RxRoom (androidx.room:room-rxjava2 is not on Maven Central):
// the Single the generated DAO code builds from a query.
package androidx.room;

import java.util.concurrent.Callable;

import io.reactivex.Single;

public class RxRoom {

    /**
     * Runs the callable on subscription. A null result is an error, as a Single cannot be empty.
     */
    public static <T> Single<T> createSingle(final Callable<T> callable) {
        return Single.create(emitter -> {
            try {
                T result = callable.call();
                if (result == null) {
                    throw new EmptyResultSetException("Query returned empty result set");
                }
                emitter.onSuccess(result);
            } catch (Exception e) {
                emitter.tryOnError(e);
            }
        });
    }
}
