package app.listeners2

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import app.consent.support.BottomSheetManager
import app.consent.support.LiveDataUtils as FlagUtils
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
import com.norsazo.views.fragments.colours.ColourSelectionFragment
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
    override fun onClick(view: View) {
        when (actionId) {
            0 -> (target as BannerFragment).closeBanner("Banner - Close", true)
            1 -> {
                val ref = target as VendorListFragment
                if (!ref.purposeListFragment.isAdded) {
                    ref.purposeListFragment.selectedFilter = FlagUtils.unwrap(ref.viewModel().selectedFilter) as String
                    ref.purposeListFragment.show(ref.parentFragmentManager, "OT_VENDOR_FILTER")
                }
            }
            2 -> {
                val holder = target as ShoppingCartAdapter.DiscountViewHolder
                val listener = holder.outer.listener
                val code = holder.binding.couponEditText.text.toString()
                val cart = listener as ShoppingCartFragment
                if (TextUtils.isEmpty(code)) {
                    AppUtils.showCustomToast(cart.context, androidx.appcompat.c_2.p(cart.context, "ecommerce_discountcode_fielderror"))
                } else {
                    cart.disposable = CouponCodeObserver(cart, code)
                    // Apply the coupon and deliver the result to the cart screen's observer.
                    val subscribed = cart.viewModel.apiService.applyCoupon(cart.cartNumber, cart.cartToken, HashMap<String, String>().apply { put("coupon_code", code) })
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    val observed = subscribed.observeOn(AndroidSchedulers.mainThread())
                    val withConsumer = observed.doOnSubscribe(FragmentResultConsumer(cart, 14))
                    withConsumer.doFinally(HideProgressAction(cart, 2)).subscribe(cart.disposable)
                }
                AppUtils.hideKeyboard(holder.binding.couponEditText)
            }
            3 -> (target as CustomToastDialog).apply { dismiss(); BottomSheetManager.getInstance().removeDialog(this) }
            4 -> (target as AlertDialogHelper).dismiss()
            5 -> (target as CookieAlertDialog).close()
            6 -> (target as AddToCartDialog).dismissDialog()
            7 -> (target as GoldenQuestionsDialogFragment).apply { onNewsletterSubmitted(); dismiss() }
            8 -> (target as ColourSelectionFragment).apply { parentFragment!!.targetFragment!!.onActivityResult(2, 5002, Intent()) }
            9 -> (target as PasswordResetFragment).apply { dismiss(); (activity as MainActivity).showChildFragment(LoginFragment(), LoginFragment::class.java.name) }
            10 -> with(target as PaintCalculatorFragment2) {
                showColourSelection(productToColorModel, productToColorFamilies)
                val bundle = BundleFactory.create(
                    "item_id", product.productId + " | " + product.name,
                    "content_type", "Calculator|Add a colour"
                )
                AnalyticsHelper.getInstance().logEvent(bundle, "add_color_in_paint_calculator")
            }
            11 -> {
                val ref = target as ProductCompareFragment
                val thirdItem = ref.thirdItem
                val footer = thirdItem.footerLayout
                val content = thirdItem.contentLayout
                ref.viewModel.productSelected = true
                footer.visibility = View.GONE
                content.visibility = View.VISIBLE
                androidx.appcompat.b_2.g0(ref.products[2].name)
                ref.viewModel.loadProduct(ref.products[2].productId)
                val compareAdapter = ref.adapter
                val list: List<ProductCompareList> = ref.loadCompareList()
                compareAdapter.items.clear()
                compareAdapter.items.addAll(list)
                compareAdapter.notifyDataSetChanged()
            }
            12 -> (target as ProductDetailsFragment).errorDialogHelper.dismissDialog()
            13 -> {
                val ref = target as DeliveryOptionsFragment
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
