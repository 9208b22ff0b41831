// SDK-internal code that R8 merged into com.norsazo.persistance.repository.RepositoryTask (an app Callable
// dispatcher): the Facebook SDK's LockOnGetVariable initialiser (runs the callable on the FacebookSdk executor,
// stores the value and releases the latch). The SDK runs this itself; it is kept here, out of the build,
// because the fields it writes are private in facebook-core (the holder appears here as
// tracking.LatchedResultHolder, a name that exists nowhere).

// imports used only by the moved code
import tracking.LatchedResultHolder
import java.util.concurrent.CountDownLatch

// call(), else branch body (Facebook LockOnGetVariable init lambda); "return null" left in its place
                val holder = owner as LatchedResultHolder
                try {
                    holder.result = (argument as Callable<*>).call()
                } finally {
                    // release whoever waits for the result, even on failure
                    (holder.latch as CountDownLatch?)?.countDown()
                }
