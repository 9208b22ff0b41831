/*
 * Routes button clicks from many screens through one View.OnClickListener. onClick switches on the
 * integer kind fixed at construction, casts target to the type that kind expects and runs that
 * screen's action. Kind 0 does nothing, and kinds 1 to 17 each map to one screen, dialog or
 * helper. Every other value falls to the user-profile branch. Most branches dismiss a dialog, go
 * back, open a child fragment or update fields and views on the target, so the caller must pair
 * each kind with a target of the matching type.
 */
package app.listeners2

import android.app.Dialog
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import androidx.appcompat.c_2
import app.consent.support.BottomSheetManager
import com.norsazo.ar.views.fragments.ColorPickerARFragment
import com.norsazo.ar.views.fragments.RecentColoursBottomSheetFragment
import com.norsazo.analytics.AnalyticsHelper
import com.norsazo.framework.base.OnboardingCarouselDialog
import com.norsazo.nl.flexa.R
import com.norsazo.utils.ActivityDialogCallback
import com.norsazo.utils.ErrorDialogUtils
import com.norsazo.views.MyIdeaBottomSheet
import com.norsazo.views.activities.MainActivity
import com.norsazo.views.fragments.TooltipFragment
import com.norsazo.views.fragments.colours.ColorDetailFragment
import com.norsazo.views.fragments.login.DeleteAccountWarningFragment
import com.norsazo.views.fragments.login.ForgotPasswordFragment
import com.norsazo.views.fragments.login.LoginFragment
import com.norsazo.views.fragments.login.SignUpFragment
import com.norsazo.views.fragments.products.ProductCompareFragment
import com.norsazo.views.fragments.products.ProductDetailsFragment
import com.norsazo.views.fragments.products.ProductListFragment
import com.norsazo.views.fragments.products.ShoppingCartAddObserver
import com.norsazo.views.fragments.shoppingcart.OrderSummaryFragment
import com.norsazo.views.fragments.shoppingcart.ShoppingCartFragment
import com.norsazo.views.fragments.stores.StoreFinderFragment
import com.norsazo.views.fragments.userprofile.UserProfileFragment

// Shared click listener; kind selects which target type and handler is used.
class ClickListener(val             target: Any?,
                    val             kind  : Int) : View.OnClickListener {
  /**
   * Each cast throws ClassCastException when target is not the type its kind expects. Among the
   * casting branches, only kind 4 accepts a null target.
   */
  override fun onClick(v: View) {
    when (kind) {
      0 -> {}
      1  -> ColorPickerARFragment.onClickHandler(target as ColorPickerARFragment, v)
      2  -> (target as RecentColoursBottomSheetFragment).onTooltipInfoClick(v)
      3  -> (target as OnboardingCarouselDialog).dismissCarousel()
      // The shared message dialog is always closed first. The activity goes back only when a
      // listener was given, it is an ActivityDialogCallback and its finishOnClose is set.
      4  -> with(target as ErrorDialogUtils.CloseListener?) {
              ErrorDialogUtils.messageDialog.dismiss()
              if (this != null) {
                val callback = this as ActivityDialogCallback
                if (callback.finishOnClose) {
                  callback.activity.onBackPressed()
                }
              }
            }
      5  -> (target as MyIdeaBottomSheet).apply { dismiss(); listener.onCreateNewIdeaClicked() }
      6  -> (target as TooltipFragment).let {
              (it.activity as MainActivity).completeFirstLaunch()
            }
      7  -> (target as ColorDetailFragment).apply {
              // Login is offered only when a login manager exists, login is enabled and no refresh
              // token is stored. With a token, the item is added only if the connectivity check
              // passes. When the manager is null or login is disabled, it is added directly.
              val btnAddStoreColorOnline = c_2.p(activity, "login_error_go_online_add")
              val cookieMessage          = c_2.p(activity, "login_function_cookie_desc")
              if (loginManager != null && loginManager.isLoginEnabled()) {
                if (!loginManager.hasRefreshToken()) {
                  val sb = SpannableStringBuilder(c_2.p(activity, "account_signinbutton"))
                  sb.append(" ").append(c_2.p(activity, "login_save_products_account"))
                  loginManager.showLoginView(requireContext(), sb.toString(),
                      btnAddStoreColorOnline, cookieMessage, "favourites",
                      com.adyen.checkout.googlepay.f_2(this,
                          btnAddStoreColorOnline, cookieMessage))
                } else {
                  if (loginManager.checkConnectivity(requireActivity(), btnAddStoreColorOnline)) {
                    addToIdea()
                  }
                }
              } else {
                addToIdea()
              }
            }
      8  -> (target as DeleteAccountWarningFragment).activity!!.onBackPressed()
      9  -> (target as LoginFragment).let {
              // Offline, nothing opens and a localized error dialog is shown instead. Online, the
              // trimmed email input and the sign-up flag travel in the new fragment's arguments.
              if (ErrorDialogUtils.isNetworkAvailable(it.requireContext())) {
                val forgotPasswordFragment = ForgotPasswordFragment()
                val bundle                 = Bundle()
                bundle.putBoolean("signUpVisibilityOnForgotPassword", true)
                bundle.putString("emailAddress",
                    it.binding.emailInput.text.toString().trim())
                forgotPasswordFragment.arguments = bundle
                (it.activity as MainActivity).showChildFragment(forgotPasswordFragment,
                    ForgotPasswordFragment::class.java.name)
              } else {
                ErrorDialogUtils.showMessageDialog(it.requireContext(),
                    it.getLocalized("login_error_go_online_reset"), null)
              }
            }
      10 -> (target as SignUpFragment).activity!!.onBackPressed()
      11 -> (target as Dialog).let {
              it.dismiss()
              // The dialog is dismissed itself and then reported to the BottomSheetManager
              // singleton.
              BottomSheetManager.getInstance().dismissDialog(it)
            }
      12 -> (target as ProductCompareFragment).let {
              // The second slot decides the action: a single product or a null second entry pops
              // the screen, while two products open the second one.
              if (it.mProducts.size < 2 || it.mProducts[1] == null) {
                it.popStack()
              } else {
                it.onProductClicked(it.mProducts[1])
              }
            }
      // Each tap raises the quantity by one and writes it as text, so a quantity of 2 becomes 3
      // and the value view reads "3".
      13 -> (target as ProductDetailsFragment).let {
              AnalyticsHelper.getInstance().logEvent(null, "product_detail_qty_up")
              it.selectedQuantity++
              it.sectionBinding.secondImage.visibility = View.VISIBLE
              it.sectionBinding.valueText.text = StringBuilder("").append(it.selectedQuantity).toString()
            }
      14 -> (target as ShoppingCartAddObserver).apply {
              // Clicks on any other view id are ignored. The positive button opens the cart before
              // closing the dialog.
              when (v.id) {
                R.id.btn_negative_alert -> {
                  fragment.errorDialogHelper.dismissDialog()
                }
                R.id.btn_positive_alert -> {
                  (fragment.activity as MainActivity).showChildFragment(ShoppingCartFragment(),
                      "ecommerce_fragment")
                  fragment.errorDialogHelper.dismissDialog()
                }
              }
            }
      // Restores the compare bar and empties both product collections, then sets the scroll and
      // selection flags before calling refreshAdapter.
      15 -> (target as ProductListFragment).apply {
              binding.compareBar.materialButton.setText(c_2.p(context, "select_product_compare"))
              binding.compareBar.materialButton.setEnabled(true)
              binding.compareBar.firstTextView.visibility = View.GONE
              viewModel.productsList.clear()
              viewModel.productsById.clear()
              preserveScroll = false
              resetSelection = true
              refreshAdapter(false, true)
            }
      16 -> (target as OrderSummaryFragment).dismiss()
      17 -> (target as StoreFinderFragment).apply {
              // The dialog is closed before the location permission request starts.
              dialog.dismissDialog()
              requestLocationPermission()
            }
      else -> (target as UserProfileFragment).apply {
              setNameFieldEnabled(true)
              setSaveEnabled(true)
              editing = true
            }
    }
  }
}
