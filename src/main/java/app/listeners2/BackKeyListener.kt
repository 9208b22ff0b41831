/*
 * Handles the back key for four bottom sheet fragments, choosing the behaviour by kind and casting
 * owner to the matching fragment type, so a kind that does not match the owner's class throws
 * ClassCastException. Back presses act only on key release, and returning false lets the dialog's
 * default handling run.
 */
package app.listeners2

import android.content.DialogInterface
import android.view.KeyEvent
import app.consent.events.UiEvent
import app.consent.ui.helper.UiEventSender
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

// kind selects which bottom sheet owns this listener and how its back key is handled
class BackKeyListener(private val owner: BottomSheetDialogFragment, private val kind: Int) : DialogInterface.OnKeyListener {

    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent): Boolean {
        // Kind 0 is the banner, 1 the SDK list and 2 consent details, and any other value takes
        // the vendors list branch.
        when (kind) {
            0 -> (owner as BannerFragment).run {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    // With a configuration and the back button enabled,
                    // isBannerBackButtonDisMissUI is checked first and dismisses with "Banner -
                    // Back". Otherwise isBannerBackButtonCloseBanner must be set to dismiss with
                    // "Banner - Close", or false passes the key on.
                    if (otConfiguration != null && !otConfiguration!!.isBannerBackButtonDisabled) {
                        if (otConfiguration!!.isBannerBackButtonDisMissUI) {
                            dismissBanner("Banner - Back", false)
                        } else {
                            if (!otConfiguration!!.isBannerBackButtonCloseBanner) {
                                return false
                            }
                            dismissBanner("Banner - Close", true)
                        }
                        return true
                    } else {
                        // With a null configuration or a disabled back button, this only reports
                        // event 18 and returns false.
                        UiEventSender.sendEvent(UiEvent(18).also { it.interactionType = "Banner - Back" }, eventListener)
                    }
                }
                return false
            }
            1 -> (owner as SdkListFragment).run {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    navigateBack()
                    return true
                }
                return false
            }
            2 -> (owner as ConsentDetailsFragment).run {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    eventBus.post(UiEvent(6))
                    dismiss()
                    dismissListener?.onAction(6)
                }
                // True is returned for every key and action, so no key event reaches the dialog's
                // own handling.
                return true
            }
            else -> (owner as VendorsListFragment).run {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    val action = UiEvent(13)
                    UiEventSender.sendEvent(action, eventListener)
                    dismissWithAction(3)
                    return true
                }
                return false
            }
        }
    }
}
