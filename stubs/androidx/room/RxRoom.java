// Stand-in for RxRoom of androidx.room:room-rxjava2, which the registry doesn't serve: an Observable
// that runs the query on Room's query executor now and again after each change to one of its tables.
package androidx.room;

import java.util.Set;
import java.util.concurrent.Callable;

import io.reactivex.Maybe;
import io.reactivex.Observable;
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
}
