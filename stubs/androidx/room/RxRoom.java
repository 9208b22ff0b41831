// Stand-in for RxRoom of androidx.room:room-rxjava2, which the registry doesn't serve: an Observable
// that runs the query on Room's query executor now and again after each change to one of its tables.
package androidx.room;

import java.util.Set;
import java.util.concurrent.Callable;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public class RxRoom {

    public static <T> Observable<T> createObservable(RoomDatabase database, String[] tableNames, Callable<T> callable) {
        Scheduler scheduler = Schedulers.from(database.getQueryExecutor());
        Observable<Object> changes = Observable.create(emitter -> {
            InvalidationTracker.Observer observer = new InvalidationTracker.Observer(tableNames) {
                @Override
                public void onInvalidated(Set<String> tables) {
                    emitter.onNext(tables);
                }
            };
            database.getInvalidationTracker().addObserver(observer);
            emitter.setCancellable(() -> database.getInvalidationTracker().removeObserver(observer));
            emitter.onNext(tableNames);
        });
        return changes.subscribeOn(scheduler).observeOn(scheduler).flatMapMaybe(change -> Maybe.fromCallable(callable));
    }

    // A Single that runs the query once; a query without a result ends in EmptyResultSetException.
    public static <T> Single<T> createSingle(Callable<T> callable) {
        return Single.create(emitter -> {
            T result = callable.call();
            if (result == null) {
                emitter.tryOnError(new EmptyResultSetException("Query returned empty result set."));
            } else {
                emitter.onSuccess(result);
            }
        });
    }
}
