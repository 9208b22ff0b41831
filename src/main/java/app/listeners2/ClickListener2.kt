/*
 * Runs one of many screen actions when a view is clicked, choosing the action by the integer kind
 * fixed at construction and applying it to target. Each branch casts target to the type that kind
 * expects and then acts on it: it dismisses dialogs, navigates through
 * MainActivity.showChildFragment, pages a carousel, validates a form or toggles text. If a kind is
 * paired with a target of the wrong type, the cast throws ClassCastException at click time, so
 * callers must keep the two matched. The listener keeps no state of its own beyond these two
 * fields; every effect lands on the target's own state.
 */
package app.listeners2

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.View
import app.bundles.BundleFactory
import app.bus.ColourPickerBus
import app.consent.support.BottomSheetManager
import com.norsazo.ar.views.fragments.ArFragment
import com.norsazo.ar.views.fragments.ColorPickerARFragment
import com.norsazo.ar.views.fragments.RecentColoursBottomSheetFragment
import com.norsazo.analytics.AnalyticsHelper
import com.norsazo.framework.base.ButtonClickListener
import com.norsazo.framework.base.CustomAlertDialog
import com.norsazo.framework.base.OnboardingCarouselDialog
import com.norsazo.nl.flexa.R
import com.norsazo.utils.ErrorDialogUtils
import com.norsazo.views.TrendsCollectionSheet
import com.norsazo.views.activities.MainActivity
import com.norsazo.views.fragments.TooltipFragment
import com.norsazo.views.fragments.colours.ColorDetailFragment
import com.norsazo.views.fragments.colours.ColorProductTabFragment
import com.norsazo.views.fragments.login.SignUpFragment
import com.norsazo.views.fragments.login.TermsConsentFragment
import com.norsazo.views.fragments.myorders.MyOrdersFragment
import com.norsazo.views.fragments.newsLetter.NewsLetterBottomSheet
import com.norsazo.views.fragments.paintcalculator.KeypadAdapter
import com.norsazo.views.fragments.paintcalculator.PaintCalculatorFragment
import com.norsazo.views.fragments.paintcalculator.PaintCalculatorFragment2
import com.norsazo.views.fragments.products.ProductCompareFragment
import com.norsazo.views.fragments.products.ProductDetailsFragment
import com.norsazo.views.fragments.products.ProductFilterFragment
import com.norsazo.views.fragments.products.ProductListFragment
import com.norsazo.views.fragments.products.ProductsFragment
import com.norsazo.views.fragments.products.ShoppingCartAddFallbackObserver
import com.norsazo.views.fragments.shoppingcart.AddressFragment
import com.norsazo.views.fragments.shoppingcart.OrderSummaryFragment
import com.norsazo.views.fragments.shoppingcart.ShoppingCartFragment
import com.norsazo.views.fragments.stores.StoreFinderFragment
import com.norsazo.views.fragments.stores.StoreSearchFragment
import com.norsazo.views.fragments.userprofile.UserProfileFragment

class ClickListener2(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        val index = kind
        val injectedTarget = target

        // Kinds 0 and 1 do nothing, and any kind with no branch of its own, such as 2 or anything
        // above 27, falls to the else branch, which expects a UserProfileFragment.
        when (index) {
            0 -> {}

            1 -> {}

            3 -> {
                val targetView = injectedTarget as ArFragment
                targetView.onMaskTapeToolClick(view)
            }

            4 -> {
                val targetView = injectedTarget as ColorPickerARFragment
                ColorPickerARFragment.onViewClick(targetView, view)
            }

            5 -> {
                val bottomSheet = injectedTarget as RecentColoursBottomSheetFragment
                bottomSheet.closeRecentColoursScreen()
            }

            6 -> {
                val dialog = injectedTarget as OnboardingCarouselDialog
                val itemCount = dialog.adapter.itemCount
                // Moves the carousel forward one page. For example, with 2 items and the pager on
                // page 0, newPage is 1, which is below 2, so the pager moves; on page 1, newPage
                // is 2, which is not below 2, so the else branch runs.
                val newPage = dialog.pager.currentItem + 1
                // The null check on the pager's adapter guards the !! on the notifyDataSetChanged
                // call below.
                if (newPage < itemCount && dialog.pager.adapter != null) {
                    dialog.pager.setCurrentItem(newPage, false)
                    dialog.pager.adapter!!.notifyDataSetChanged()
                    dialog.updateDots(newPage)
                    dialog.arrowImage.visibility = View.VISIBLE
                    // From the second page on, the next button shows okLabel and the arrow is
                    // hidden; the close flag is written to prefs, and the close button's
                    // visibility is then read back from that flag.
                    if (newPage >= 1) {
                        dialog.nextButton.text = OnboardingCarouselDialog.okLabel
                        dialog.arrowImage.visibility = View.INVISIBLE
                        dialog.prefs.setBoolean("ARWallTypeClose", true)
                        val hidden = !dialog.prefs.getBoolean("ARWallTypeClose", false)
                        dialog.closeButton.visibility = if (hidden) View.INVISIBLE else View.VISIBLE
                    }
                } else {
                    // In the 2-item example, reaching page 1 already set okLabel, so the click on
                    // the last page finds that label and dismisses; otherwise this click sets the
                    // label and a later click closes the carousel.
                    if (dialog.nextButton.text.equals(OnboardingCarouselDialog.okLabel)) {
                        dialog.dismissCarousel()
                    }
                    dialog.nextButton.text = OnboardingCarouselDialog.okLabel
                    dialog.closeButton.visibility = View.VISIBLE
                }
            }

            7 -> {
                val delegate = injectedTarget as ErrorDialogUtils.DialogCallback
                // The shared error dialog is dismissed before the callback runs, so onAction runs
                // after the dialog has closed.
                ErrorDialogUtils.baseDialogHolder.dismissDialog()
                delegate.onAction()
            }

            8 -> {
                val dialog = injectedTarget as Dialog
                dialog.dismiss()
                // After dismissing, the dialog is also handed to BottomSheetManager's
                // removeDialog.
                BottomSheetManager.getInstance().removeDialog(dialog)
            }

            9 -> {
                val sheet = injectedTarget as TrendsCollectionSheet
                sheet.dismiss()
            }

            10 -> {
                // The fragment's activity must be a MainActivity; if it is null or another type,
                // the cast throws.
                val fragment = injectedTarget as TooltipFragment
                (fragment.activity as MainActivity).completeFirstLaunch()
            }

            11 -> {
                val activity = injectedTarget as MainActivity
                activity.onBackPressed()
            }

            12 -> {
                val fragment = injectedTarget as ColorDetailFragment
                _COROUTINE.a_2.b(fragment.activity, fragment.color!!.uid, fragment.color!!.primaryLabel, 0)
            }

            13 -> {
                val fragment = injectedTarget as ColorProductTabFragment
                com.google.firebase.b_2.k("Product Finder Click", "Click", fragment.color!!.primaryLabel)
                // Navigation happens only when the colour has products; the activity is
                // null-checked because a fragment that is not attached has no activity.
                if (fragment.color!!.productAvailable) {
                    val activity = fragment.activity as MainActivity?
                    if (activity != null) {
                        // The cart-flow flag is set before ProductsFragment opens; the bundle
                        // carries the colour plus the idea id, name and space.
                        activity.isCartFlowPending = true
                        val bundle = Bundle().apply {
                            putParcelable("color_key", fragment.color)
                            putBoolean("isFromColorDetail", true)
                            putInt("idea_id_key", fragment.ideaId)
                            putString("idea_name_key", fragment.ideaName)
                            putString("idea_space_key", fragment.ideaSpace)
                        }
                        (fragment.activity as MainActivity).showChildFragment(ProductsFragment().apply { arguments = bundle })
                    }
                }
            }

            14 -> {
                val dialog = injectedTarget as AlertDialog
                dialog.dismiss()
                BottomSheetManager.getInstance().removeDialog(dialog)
            }

            15 -> {
                val fragment = injectedTarget as SignUpFragment
                // All three error texts are hidden first, so after this click only the fields that
                // are still invalid show an error.
                fragment.binding.nameErrorText.visibility = View.GONE
                fragment.binding.emailErrorText.visibility = View.GONE
                fragment.binding.passwordErrorText.visibility = View.GONE
                // Only when name, email and password are all valid does the flow move on to
                // TermsConsentFragment, with all three passed in the bundle.
                if (fragment.userData!!.isValidName && fragment.userData!!.isValidEmail && fragment.userData!!.isValidPassword) {
                    val name = fragment.userData!!.name
                    val email = fragment.userData!!.email
                    val password = fragment.userData!!.password
                    val bundle = BundleFactory.createBundle("Name", name, "Email", email).apply {
                        putString("Password", password)
                    }
                    (fragment.activity as MainActivity).showChildFragment(TermsConsentFragment().apply { arguments = bundle })
                } else {
                    if (!fragment.userData!!.isValidName) {
                        fragment.binding.nameErrorText.visibility = View.VISIBLE
                    }
                    if (!fragment.userData!!.isValidEmail) {
                        fragment.binding.emailErrorText.visibility = View.VISIBLE
                    }
                    if (!fragment.userData!!.isValidPassword) {
                        fragment.binding.passwordErrorText.visibility = View.VISIBLE
                    }
                }
                // Focus is cleared from all three fields whether or not validation passed.
                fragment.binding.nameEditText.clearFocus()
                fragment.binding.emailEditText.clearFocus()
                fragment.binding.passwordEditText.clearFocus()
            }

            16 -> {
                val fragment = injectedTarget as MyOrdersFragment
                AnalyticsHelper.getInstance().logEvent(Bundle(), "continue_shopping_order_history")
                fragment.activity!!.onBackPressed()
            }

            17 -> {
                val bottomSheet = injectedTarget as NewsLetterBottomSheet
                when {
                    // Uses identity (===): the label's tag holds the very String object of
                    // showMoreText or showLessText. Expanding sets 30 lines and swaps the tag to
                    // showLessText, so the next click collapses to 2 lines; a tag matching neither
                    // does nothing.
                    view.tag === bottomSheet.showMoreText -> {
                        bottomSheet.binding.titleText.maxLines = 30
                        bottomSheet.binding.labelText.run {
                            tag = bottomSheet.showLessText
                            text = bottomSheet.showLessText
                            setCompoundDrawablesWithIntrinsicBounds(null, null, bottomSheet.showLessIcon, null)
                        }
                    }

                    view.tag === bottomSheet.showLessText -> {
                        bottomSheet.binding.titleText.maxLines = 2
                        bottomSheet.binding.labelText.run {
                            tag = bottomSheet.showMoreText
                            text = bottomSheet.showMoreText
                            setCompoundDrawablesWithIntrinsicBounds(null, null, bottomSheet.showMoreIcon, null)
                        }
                    }
                }
            }

            18 -> {
                val adapter = injectedTarget as KeypadAdapter
                (adapter.listener as PaintCalculatorFragment).emitSelection("calculate")
            }

            19 -> {
                val fragment = injectedTarget as PaintCalculatorFragment2
                fragment.showColourSelection(fragment.productToColorModel, fragment.productToColorFamilies)
            }

            20 -> {
                val fragment = injectedTarget as ProductCompareFragment
                // Works on the third compare slot: with fewer than 3 products, or nothing at index
                // 2, the screen is popped; otherwise that product is opened.
                if (fragment.mProducts.size < 3 || fragment.mProducts[2] == null) {
                    fragment.popStack()
                } else {
                    fragment.onProductClicked(fragment.mProducts[2])
                }
            }

            21 -> {
                val fragment = injectedTarget as ProductDetailsFragment
                AnalyticsHelper.getInstance().logEvent(null as Bundle?, "product_detail_qty_down")
                // Quantity never goes below 1. At 1 the field is just rewritten as "1"; at 3 the
                // quantity drops to 2 and the field shows "2".
                if (fragment.selectedQuantity == 1) {
                    fragment.sectionBinding.valueText.setText("1")
                } else {
                    fragment.selectedQuantity--
                    fragment.sectionBinding.valueText.setText(StringBuilder("").append(fragment.selectedQuantity).toString())
                }
            }

            22 -> {
                val observer = injectedTarget as ShoppingCartAddFallbackObserver
                // The clicked button's id picks the action, and any other id does nothing. The
                // positive button opens the cart under the "ecommerce_fragment" tag and then
                // dismisses the dialog.
                when (view.id) {
                    R.id.btn_negative_alert -> observer.fragment.errorDialogHelper.dismissDialog()
                    R.id.btn_positive_alert -> {
                        (observer.fragment.activity as MainActivity).showChildFragment(ShoppingCartFragment(), "ecommerce_fragment")
                        (observer.fragment.errorDialogHelper).dismissDialog()
                    }
                }
            }

            23 -> {
                val fragment = injectedTarget as ProductListFragment
                val activity = fragment.activity as MainActivity
                activity.showChildFragment(
                    ProductFilterFragment().apply {
                        arguments = Bundle()
                    })
            }

            24 -> {
                val fragment = injectedTarget as AddressFragment
                val summaryFragment = OrderSummaryFragment()
                val bundle = Bundle().apply {
                    putString("cart_number", fragment.cartNumber)
                    putString("cart_token", fragment.cartToken)
                }
                summaryFragment.arguments = bundle
                val childFragmentManager = fragment.childFragmentManager
                val transaction = childFragmentManager.beginTransaction()
                // Any existing "order_summary" fragment is removed in the same transaction, so
                // only one summary sheet is shown; addToBackStack lets Back undo the change.
                val previousFrag = fragment.childFragmentManager.findFragmentByTag("order_summary")
                if (previousFrag != null) {
                    transaction.remove(previousFrag)
                }
                transaction.addToBackStack(null)
                summaryFragment.show(transaction, "order_summary")
            }

            25 -> {
                val fragment = injectedTarget as OrderSummaryFragment
                fragment.dismiss()
            }

            26 -> {
                val fragment = injectedTarget as StoreSearchFragment
                (ColourPickerBus.getInstance().storeFinderEvents as io.reactivex.subjects.PublishSubject<Any>)
                    .onNext("STORE_FINDER_SEARCH_THIS_LOCATION")
                fragment.binding.actionButton.visibility = View.GONE
            }

            27 -> {
                val fragment = injectedTarget as StoreFinderFragment
                // The fragment's dialog must be non-null here, or the !! throws.
                fragment.dialog!!.dismissDialog()
                fragment.showMapOrNetworkDialog(false)
            }

            else -> {
                val fragment = injectedTarget as UserProfileFragment
                // Builds a CustomAlertDialog whose no button is styled in colorAccent and goes to
                // ActionClickListener kind 8 with the fragment and the dialog, while the yes
                // button goes to ButtonClickListener kind 1.
                val dialog = CustomAlertDialog().apply {
                    showMessage(fragment.activity, androidx.appcompat.c_2.p(fragment.activity, "login_continue_without_save"))
                    yesButton.text = androidx.appcompat.c_2.p(fragment.activity, "web_canceleditcancelbutton")
                    noButton.text = androidx.appcompat.c_2.p(fragment.activity, "login_save_yes_text")
                    noButton.backgroundTintList = fragment.requireActivity().resources
                        .getColorStateList(R.color.colorAccent, null)
                    noButton.setTextColor(fragment.requireActivity().getColor(R.color.colorAccent))
                    noButton.setOnClickListener(ActionClickListener(8, fragment, this))
                    yesButton.setOnClickListener(ButtonClickListener(this, 1))
                }
            }
        }
    }
}
