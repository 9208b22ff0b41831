/*
 * Routes a single View click to a screen-specific action chosen by actionId, casting the untyped
 * target to the type that id expects. Actions include applying a cart coupon through an RxJava
 * chain, dismissing several kinds of dialogs, forwarding an activity result, logging analytics
 * events, rebuilding the product comparison list, and showing the order summary. Ids 0 and 1 do
 * nothing, and any id outside 0–14 falls through to the delete-account flow.
 */
package app.listeners2

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import app.consent.support.BottomSheetManager
import app.bundles.BundleFactory
import com.norsazo.adapters.ShoppingCartAdapter
import com.norsazo.analytics.AnalyticsHelper
import com.norsazo.ar.views.fragments.FragmentResultConsumer
import com.norsazo.framework.base.AddToCartDialog
import com.norsazo.framework.base.CookieAlertDialog
import com.norsazo.framework.base.CustomToastDialog
import com.norsazo.model.ProductCompareList
import com.norsazo.nixcolorscanner.customviews.AlertDialogHelper
import com.norsazo.utils.AppUtils
import com.norsazo.views.activities.MainActivity
import com.norsazo.views.fragments.GoldenQuestionsDialogFragment
import com.norsazo.views.fragments.colours.MyColoursFragment
import com.norsazo.views.fragments.login.LoginFragment
import com.norsazo.views.fragments.login.PasswordResetFragment
import com.norsazo.views.fragments.login.DeleteAccountWarningFragment
import com.norsazo.views.fragments.paintcalculator.HideProgressAction
import com.norsazo.views.fragments.paintcalculator.PaintCalculatorFragment2
import com.norsazo.views.fragments.products.ProductCompareFragment
import com.norsazo.views.fragments.products.ProductDetailsFragment
import com.norsazo.views.fragments.shoppingcart.CouponCodeObserver
import com.norsazo.views.fragments.shoppingcart.DeliveryOptionsFragment
import com.norsazo.views.fragments.shoppingcart.OrderSummaryFragment
import com.norsazo.views.fragments.shoppingcart.ShoppingCartFragment
import com.norsazo.views.fragments.stores.StoreFilterFragment
import com.norsazo.views.fragments.userprofile.UserProfileFragment
import io.reactivex.android.schedulers.AndroidSchedulers

class ViewClickHandler(val target: Any, val actionId: Int) :
    View.OnClickListener {
    /**
     * Each cast assumes the target matches its actionId branch; a mismatch throws
     * ClassCastException.
     */
    override fun onClick(view: View) {
        when (actionId) {
            0 -> {}
            1 -> {}
            2 -> {
                val holder = target as ShoppingCartAdapter.DiscountViewHolder
                // The cart screen is reached through the view holder's adapter listener, which
                // must be a ShoppingCartFragment.
                val listener = (holder.bindingAdapter as ShoppingCartAdapter).listener
                val code = holder.binding.discountCodeInput.text.toString()
                val cart = listener as ShoppingCartFragment
                // An empty code only shows a toast and makes no request; in both cases the
                // keyboard is hidden afterwards.
                if (TextUtils.isEmpty(code)) {
                    AppUtils.showCustomToast(cart.context, androidx.appcompat.c_2.p(cart.context, "ecommerce_discountcode_fielderror"))
                } else {
                    // cart.disposable is assigned before the chain is built, because the same
                    // observer instance is what finally subscribes.
                    cart.disposable = CouponCodeObserver(cart, code)
                    // Apply the coupon and deliver the result to the cart screen's observer.
                    val subscribed = cart.viewModel.apiService.applyCouponCode(cart.cartNumber, cart.cartToken, HashMap<String, String>().apply { put("coupon_code", code) })
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    // The request runs on the io scheduler and its results arrive on the main
                    // thread; FragmentResultConsumer runs on subscribe and HideProgressAction runs
                    // when the chain ends by success, error or disposal.
                    val observed = subscribed.observeOn(AndroidSchedulers.mainThread())
                    val withConsumer = observed.doOnSubscribe(FragmentResultConsumer(cart, 14))
                    withConsumer.doFinally(HideProgressAction(cart, 2)).subscribe(cart.disposable)
                }
                AppUtils.hideKeyboard(holder.binding.discountCodeInput)
            }
            3 -> (target as CustomToastDialog).apply { dismiss(); BottomSheetManager.getInstance().removeDialog(this) }
            4 -> (target as AlertDialogHelper).dismiss()
            5 -> (target as CookieAlertDialog).close()
            6 -> (target as AddToCartDialog).dismissDialog()
            7 -> (target as GoldenQuestionsDialogFragment).apply { onNewsletterSubmitted(); dismiss() }
            // Passes request code 2, result code 5002 and an empty Intent to the parent fragment's
            // target fragment; either !! throws if that link is missing.
            8 -> (target as MyColoursFragment).apply { parentFragment!!.targetFragment!!.onActivityResult(2, 5002, Intent()) }
            // The reset dialog is dismissed before LoginFragment is shown, tagged by its class
            // name.
            9 -> (target as PasswordResetFragment).apply { dismiss(); (activity as MainActivity).showChildFragment(LoginFragment(), LoginFragment::class.java.name) }
            10 -> with(target as PaintCalculatorFragment2) {
                // After the colour picker is shown, the event's item_id joins id and name with " |
                // ", so product P1 named Matt gives "P1 | Matt".
                showColourSelection(productToColorModel, productToColorFamilies)
                val bundle = BundleFactory.createBundle(
                    "item_id", product.productId + " | " + product.name,
                    "content_type", "Calculator|Add a colour"
                )
                AnalyticsHelper.getInstance().logEvent(bundle, "add_color_in_paint_calculator")
            }
            11 -> {
                // Mirrors ClickHandler's compare removal but for the third card, so mProducts
                // needs at least three entries or index 2 throws.
                val ref = target as ProductCompareFragment
                val thirdItem = ref.productCardBinding3
                val footer = thirdItem.footerLayout
                val content = thirdItem.contentLayout
                ref.productsViewModel.filtersLoaded = true
                footer.visibility = View.GONE
                content.visibility = View.VISIBLE
                androidx.appcompat.b_2.g0(ref.mProducts[2].name)
                ref.productsViewModel.removeProduct(ref.mProducts[2].productId)
                val compareAdapter = ref.productCompareAdapter
                val list: List<ProductCompareList> = ref.loadCompareList()
                compareAdapter.products.clear()
                compareAdapter.products.addAll(list)
                compareAdapter.notifyDataSetChanged()
            }
            12 -> (target as ProductDetailsFragment).errorDialogHelper.dismissDialog()
            13 -> {
                val ref = target as DeliveryOptionsFragment
                // Unlike the payment-confirmation path, this summary is created without a title;
                // the tag replacement and back-stack steps are the same.
                val summary = OrderSummaryFragment()
                val bundle = Bundle()
                bundle.putString("cart_number", ref.cartNumber)
                bundle.putString("cart_token", ref.cartToken)
                summary.arguments = bundle
                val ft = ref.childFragmentManager.beginTransaction()
                ref.childFragmentManager.findFragmentByTag("order_summary")?.let { ft.remove(it) }
                ft.addToBackStack(null)
                summary.show(ft, "order_summary")
            }
            14 -> (target as StoreFilterFragment).onClick(view)
            else -> {
                // Reached for any other actionId, such as 15 or -1, so target must be a
                // UserProfileFragment. The userId is passed as an argument and the event is logged
                // with a null bundle; activity!! throws if the fragment is detached.
                val bundle = Bundle()
                bundle.putString("userId", (target as UserProfileFragment).userId)
                val fragment: Fragment = DeleteAccountWarningFragment()
                fragment.arguments = bundle
                AnalyticsHelper.getInstance().logEvent(null, "delete_account_initiated")
                (target as UserProfileFragment).activity!!.also {
                    (it as MainActivity).showChildFragment(fragment, DeleteAccountWarningFragment::class.java.name)
                }
            }
        }
    }
}
