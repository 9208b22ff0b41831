// SDK-internal code that R8 merged into app.listeners2.ActionRunnable (an app dispatcher): AndroidX
// internals (appcompat TooltipCompatHandler show runnable, ContentLoadingProgressBar.showOnUiThread, emoji2
// FontRequestMetadataLoader load runnable, Room InvalidationTracker reset on auto-close) and a Facebook SDK
// internal runnable. The libraries run this themselves; it is kept here, out of the build, because they
// don't make these types/members public.

// imports used only by the moved code
import androidx.core.widget.ContentLoadingProgressBar
import java.util.Arrays

// run(), case 3 (appcompat TooltipCompatHandler mShowRunnable)
            3 -> (target as androidx.appcompat.widget.a1).b(false)

// run(), case 4 (ContentLoadingProgressBar.showOnUiThread)
            4 -> {
                // Schedules the progress bar to appear after its 500 ms delay, cancelling a pending hide
                val progressBar = target as ContentLoadingProgressBar
                progressBar.a = -1L
                progressBar.d = false
                progressBar.removeCallbacks(progressBar.e)
                progressBar.b = false
                if (!progressBar.c) {
                    progressBar.postDelayed(progressBar.f, 500L)
                    progressBar.c = true
                }
            }

// run(), case 5 (emoji2 FontRequestEmojiCompatConfig.FontRequestMetadataLoader)
            5 -> (target as androidx.emoji2.text.l.b_2).c()

// run(), case 6 (Room InvalidationTracker onAutoCloseCallback)
            6 -> {
                // Marks the tracker as uninitialized and forces the table triggers to be synced again
                val queue = target as androidx.room.q
                synchronized(queue) {
                    queue.f = false
                    val tableTracker = queue.h
                    synchronized(tableTracker) {
                        Arrays.fill(tableTracker.b, false)
                        tableTracker.d = true
                    }
                }
            }

// run(), else case (Facebook SDK internal runnable com.facebook.internal.o)
            else -> (target as com.facebook.internal.o.a_2).a()

// --- OneTrust consent SDK UI (its fragments are not in the tree: the SDK runs this itself) ---

// run(), case 0 (OneTrust consent list fragment: re-applies the search query)
            0 -> {
                val fragment = target as ConsentFragment
                fragment.binding!!.layout.searchView.setQuery(fragment.viewModel().query, true)
            }

// run(), case 1 (OneTrust vendor list fragment: re-applies the search query)
            1 -> {
                val fragment = target as VendorFragment
                fragment.requireBinding().layout.vendorSearchView.setQuery(fragment.viewModel().query, true)
            }
