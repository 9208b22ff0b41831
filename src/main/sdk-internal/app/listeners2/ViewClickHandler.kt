// SDK-internal code that R8 merged into app.listeners2.ViewClickHandler (an app dispatcher): OneTrust UI
// BannerFragment close button and VendorListFragment filter button. The SDK runs this itself; it is kept
// here, out of the build, because its UI types aren't public (the app uses OneTrust headless).

// imports used only by the moved code
import app.consent.support.LiveDataUtils as FlagUtils

// onClick(), case 0 (OneTrust BannerFragment close button)
            0 -> (target as BannerFragment).closeBanner("Banner - Close", true)

// onClick(), case 1 (OneTrust VendorListFragment opens the purpose filter)
            1 -> {
                val ref = target as VendorListFragment
                if (!ref.purposeListFragment.isAdded) {
                    ref.purposeListFragment.selectedFilter = FlagUtils.unwrap(ref.viewModel().selectedFilter) as String
                    ref.purposeListFragment.show(ref.parentFragmentManager, "OT_VENDOR_FILTER")
                }
            }
