/*
 * Dispatches a single View click to a screen-specific action. Each instance pairs an untyped
 * target with an integer actionId, and onClick casts target to the type that actionId expects
 * before calling into it. The actions dismiss dialogs (some also unregister from
 * BottomSheetManager), open fragments through MainActivity.showChildFragment with Bundle
 * arguments, submit newsletter or profile updates after a network check, and rebuild the product
 * comparison list. Ids 0 and 1 do nothing, and ids without a branch, such as 2, are ignored.
 */
package app.listeners2

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import app.consent.support.BottomSheetManager
import com.norsazo.ar.views.fragments.ArFragment
import com.norsazo.ar.views.fragments.RecentColoursBottomSheetFragment
import com.norsazo.model.ProductCompareList
import com.norsazo.nixcolorscanner.NixColorScanFragment
import com.norsazo.nl.flexa.R
import com.norsazo.utils.ErrorDialogUtils
import com.norsazo.utils.AppUtils
import com.norsazo.utils.Validator
import com.norsazo.viewmodels.ProfileStateListener
import com.norsazo.views.ColorCollectionSheet
import com.norsazo.views.activities.MainActivity
import com.norsazo.views.fragments.GoldenQuestionsDialogFragment
import com.norsazo.views.fragments.colours.ColorProductTabFragment
import com.norsazo.views.fragments.login.LoginSuccessfulFragment
import com.norsazo.views.fragments.login.TermsConsentFragment
import com.norsazo.views.fragments.login.LoginFragment
import com.norsazo.views.fragments.newsLetter.NewsLetterBottomSheet
import com.norsazo.views.fragments.newsLetter.ViewModelOwnerListener
import com.norsazo.views.fragments.paintcalculator.PaintCalculatorFragment2
import com.norsazo.views.fragments.products.ProductCompareFragment
import com.norsazo.views.fragments.products.ProductDetailsFragment
import com.norsazo.views.fragments.shoppingcart.OrderSummaryFragment
import com.norsazo.views.fragments.shoppingcart.PaymentFragment
import com.norsazo.views.fragments.shoppingcart.PaymentConfirmationFragment
import com.norsazo.views.fragments.stores.StoreFinderFragment
import com.norsazo.views.fragments.userprofile.UserProfileFragment
import com.norsazo.views.fragments.userprofile.ProfileResultHandler
import com.norsazo.views.fragments.products.ShoppingCartAddFallbackObserver

// Runs the click action selected by actionId on the screen held in target.
class ClickHandler(val target: Any, val actionId: Int) : View.OnClickListener {
    /**
     * Every cast is unchecked, so target must be of the type its actionId branch expects, or a
     * ClassCastException is thrown.
     */
    override fun onClick(view: View) {
        when (actionId) {
            0 -> {}
            1 -> {}
            3 -> (target as ArFragment).onGalleryPickClick(view)
            4 -> (target as RecentColoursBottomSheetFragment).onTooltipHideClick(view)
            // The click is routed on the clicked view's id, so one handler instance can serve both
            // the scan button and the disconnect text; any other view id does nothing.
            5 -> { val ref = target as NixColorScanFragment
                when (view.id) {
                    R.id.btnNixScan -> ref.startScan()
                    R.id.tvDisconnect -> ref.scannerManager.disconnect()
                }
            }
            // dismiss() returns Unit, so apply only sequences the two steps: the dialog is
            // dismissed first and is then removed from BottomSheetManager's registry.
            6 -> (target as Dialog).dismiss().apply { BottomSheetManager.getInstance().removeDialog(target as Dialog) }
            7 -> (target as ColorCollectionSheet).dismiss()
            8 -> with(target as MainActivity) {
                // With the drawer enabled, a click toggles it (open closes it, closed opens it);
                // with the drawer disabled, the click falls back to onBackPressed.
                if (isDrawerEnabled && binding.drawerLayout.isOpen()) binding.drawerLayout.close()
                else if (isDrawerEnabled) binding.drawerLayout.open() else onBackPressed()
            }
            9 -> (target as GoldenQuestionsDialogFragment).apply { onNewsletterSubmitted(); dismiss() }
            10 -> with(target as ColorProductTabFragment) {
                // When products is null, the whole branch is skipped, including the analytics call
                // and the cart flag.
                products?.let {
                    com.google.firebase.b_2.k("Buy Color Tester", "Click", color.primaryLabel)
                    (activity as MainActivity).isCartFlowPending = true
                    // The bundle carries the product, colour and idea fields, and
                    // isFromColorDetail=true tells ProductDetailsFragment where it was opened
                    // from.
                    val bundle = Bundle()
                    bundle.putString("product_key", products?.productId)
                    bundle.putString("color_key", color.uid)
                    bundle.putBoolean("isFromColorDetail", true)
                    bundle.putInt("idea_id_key", ideaId)
                    bundle.putString("idea_name_key", ideaName)
                    bundle.putString("idea_space_key", ideaSpace)
                    (activity as MainActivity).showChildFragment(ProductDetailsFragment.newInstance(bundle))
                }
            }
            11 -> (target as LoginSuccessfulFragment).apply { dismiss(); (activity as MainActivity).showChildFragment(UserProfileFragment(), UserProfileFragment::class.java.name) }
            12 -> (target as TermsConsentFragment).apply { (activity as MainActivity).showChildFragment(LoginFragment(), LoginFragment::class.java.name) }
            13 -> {
                val sheet = target as NewsLetterBottomSheet
                // Only when online does the branch reveal the container and submit the email text
                // and both toggle states; offline it shows a message dialog and submits nothing.
                if (ErrorDialogUtils.isNetworkAvailable(view.context)) {
                    sheet.binding.container.visibility = View.VISIBLE
                    sheet.viewModel.submitNewsletter(sheet.binding.inputEditText.text.toString(), sheet.binding.secondToggle.isChecked, sheet.binding.toggleSwitch.isChecked, ViewModelOwnerListener(sheet))
                } else {
                    ErrorDialogUtils.showMessageDialog(view.context, androidx.appcompat.c_2.p(sheet.activity, "login_error_go_online_add"), null)
                }
            }
            // The calculator's alertDialog is dismissed and then unregistered from
            // BottomSheetManager, in the same order as branch 6.
            14 -> (target as PaintCalculatorFragment2).alertDialog.apply {
                dismiss()
                BottomSheetManager.getInstance().removeDialog(this)
            }
            15 -> {
                // Removes the first compared product, shown in card 1. mProducts must hold at
                // least one entry or indexing throws; with three products, index 0 goes and two
                // remain.
                val ref = target as ProductCompareFragment
                val fi = ref.productCardBinding1
                val footer = fi.footerLayout
                val content = fi.contentLayout
                // Card 1 switches from its footer to its content layout once filtersLoaded is set.
                ref.productsViewModel.filtersLoaded = true
                footer.visibility = View.GONE
                content.visibility = View.VISIBLE
                androidx.appcompat.b_2.g0(ref.mProducts[0].name)
                ref.productsViewModel.removeProduct(ref.mProducts[0].productId)
                val compareAdapter = ref.productCompareAdapter
                // The adapter's list is replaced wholesale with the reloaded compare list, so
                // notifyDataSetChanged redraws every row.
                val list: List<ProductCompareList> = ref.loadCompareList()
                compareAdapter.products.clear()
                compareAdapter.products.addAll(list)
                compareAdapter.notifyDataSetChanged()
            }
            16 -> (target as ProductDetailsFragment).openStoreFinder()
            17 -> (target as ShoppingCartAddFallbackObserver).fragment.errorDialogHelper.dismissDialog()
            18 -> {
                val ref = target as PaymentConfirmationFragment
                // The summary is built with a localized delivery title and receives the cart
                // number and token as arguments.
                val summary = OrderSummaryFragment(androidx.appcompat.c_2.p(ref.context, "ecommerce_standarddeliverytitle"))
                val bundle = Bundle()
                bundle.putString("cart_number", ref.cartNumber)
                bundle.putString("cart_token", ref.cartToken)
                summary.arguments = bundle
                val ft = ref.childFragmentManager.beginTransaction()
                // Any existing "order_summary" dialog is removed in the same transaction, so at
                // most one copy stays. Adding to the back stack lets back close the new one, and
                // show commits the transaction.
                ref.childFragmentManager.findFragmentByTag("order_summary")?.let { ft.remove(it) }
                ft.addToBackStack(null)
                summary.show(ft, "order_summary")
            }
            19 -> (target as PaymentFragment).submitPayment()
            20 -> with(target as StoreFinderFragment) {
                // Dismisses the dialog, opens the system location settings, then pops this screen.
                // fragmentManager!! throws if the fragment is detached.
                dialog.dismissDialog()
                startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                fragmentManager!!.popBackStack()
            }
            21 -> {
                val ref = target as UserProfileFragment
                if (ErrorDialogUtils.isNetworkAvailable(ref.requireContext())) {
                    // The second name is trimmed before validation, so "  Anna " is checked as
                    // "Anna"; text!! throws if the field's text is null.
                    val txt = ref.binding.profileContent.secondName.text!!.toString().trim()
                    when {
                        // Validation stops at the first failing rule: empty input shows the
                        // required message, and otherwise text not matching LETTERS_PATTERN shows
                        // the invalid-name message.
                        AppUtils.isNullOrEmpty(txt) -> {
                            ref.contentBinding.secondLabel.text = ref.getLocalizedString("newsletter_required_msg")
                            ref.binding.profileContent.secondLabel.visibility = View.VISIBLE
                        }
                        !Validator.LETTERS_PATTERN.matcher(txt).matches() -> {
                            ref.contentBinding.secondLabel.text = ref.getLocalizedString("Login_error_invalid_name")
                            ref.binding.profileContent.secondLabel.visibility = View.VISIBLE
                        }
                        else -> {
                            ref.binding.profileContent.secondLabel.visibility = View.GONE
                            val data = ref.binding.profileContent.mProfileData
                            // On valid input the error label is hidden, loading is shown, and the
                            // update subscription is kept in the view model's disposables; its
                            // result goes to ProfileResultHandler.
                            ref.setLoading(true)
                            val vm = ref.viewModel
                            val handler = ProfileResultHandler(ref)
                            vm.disposables.add(vm.repository.updateProfile(data, ProfileStateListener(vm, handler)))
                        }
                    }
                } else {
                    // Without a network connection no validation runs, and only the network-status
                    // message is shown.
                    ErrorDialogUtils.showMessageDialog(ref.requireContext(), ref.getLocalizedString("login_error_network_status"), null)
                }
            }
        }
    }
}
