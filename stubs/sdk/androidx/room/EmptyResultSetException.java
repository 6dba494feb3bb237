// Small replacement for room-rxjava2's EmptyResultSetException (androidx.room:room-rxjava2 is not on
// Maven Central): the error of an RxRoom Single whose query found no result.
package androidx.room;

public class EmptyResultSetException extends RuntimeException {

    public EmptyResultSetException(String message) {
        super(message);
    }
}
