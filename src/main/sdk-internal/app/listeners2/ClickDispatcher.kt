// SDK-internal code that R8 merged into app.listeners2.ClickDispatcher (an app dispatcher): Adyen drop-in
// (4.8.0) PaymentMethodAdapter item click (forwards the clicked payment-method model to its listener). The
// drop-in runs this itself; it is kept here, out of the build, because drop-in doesn't make these types public.

// imports used only by the moved code
import com.adyen.checkout.dropin.ui.paymentmethods.g
import com.adyen.checkout.dropin.ui.paymentmethods.r

// onClick(), case 2 (drop-in PaymentMethodAdapter item click)
            2 -> {
                val fragment = target as g
                val item = argument as r
                fragment.d?.a(item)
            }

// --- OneTrust consent SDK UI (its fragments are not in the tree: the SDK runs this itself) ---

// onClick(), case 0 (OneTrust consent toggle)
            0 -> {
                val fragment = target as ConsentToggleFragment
                val option = argument as String
                fragment.onConsentToggled(option, fragment.consentSwitch.isChecked, fragment.consentSwitch)
                fragment.updateConsentStatus(option, fragment.consentSwitch.isChecked)
            }

// onClick(), case 1 (OneTrust vendor list item)
            1 -> {
                val fragment = target as VendorListFragment
                val library = argument as catalog
                fragment.showVendorDetails(library)
            }
