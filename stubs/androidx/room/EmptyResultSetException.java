// Stand-in for EmptyResultSetException of androidx.room:room-rxjava2 (not served by the registry): thrown by
// RxRoom.createSingle when the query returns no row.
package androidx.room;

public class EmptyResultSetException extends RuntimeException {

    public EmptyResultSetException(String message) {
        super(message);
    }
}
