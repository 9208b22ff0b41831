/*
 * Dispatches on caseId to one of three jobs, each casting target and argument to the types that
 * case expects. Case 0 deletes a user and then that user's idea visualisations, case 1 inserts a
 * user, and case 2 fills the payment confirmation screen from a ShoppingCart and reports the
 * purchase. Case 2 walks the cart's line items once per analytics event and builds one RxJava
 * colour lookup per item; the lookups run on the io scheduler, join on the main thread and feed a
 * PurchaseTrackingConsumer. A caseId outside 0 to 2 does nothing, and a target or argument of the
 * wrong type throws ClassCastException when run.
 */
package com.norsazo.viewmodels.fragmentviewmodel

import android.content.Context
import android.os.Bundle
import android.view.View

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.norsazo.analytics.AnalyticsHelper
import com.norsazo.ar.views.fragments.ErrorConsumer
import com.norsazo.entity.myidea.User
import com.norsazo.model.fbevent.PurchaseFBEvent
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart
import com.norsazo.persistance.SharedPreferenceManager
import com.norsazo.persistance.repository.productstocolor.ProductsToColorFunctions as ProductColorMapper
import com.norsazo.utils.AdjustConfig
import com.norsazo.utils.LoginManager
import com.norsazo.views.activities.MainActivity
import com.norsazo.views.fragments.colours.ColourQuantityMapper
import com.norsazo.views.fragments.shoppingcart.PaymentConfirmationFragment
import com.norsazo.views.fragments.shoppingcart.PurchaseTrackingConsumer

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.HashSet
import java.util.Objects

// Runs one of several tasks, chosen by caseId, on the given target and argument
class AsyncTask2(
    val caseId: Int,
    val target: Any,
    val argument: Any?
) : Runnable {


    override fun run() {
        when (caseId) {
            0 -> {
                val viewModel = target as UserListViewModel2
                val user = argument as User
                // The user row and its visualisations are removed by the same user id, on whatever
                // thread runs this Runnable.
                viewModel.userListRepository.deleteUser(user)
                viewModel.myIdeaNameRepository.deleteMyIdeasVisualizationForUser(user.userId)
            }
            1 -> {
                // Unlike case 0, this case expects a UserListViewModel rather than a
                // UserListViewModel2 as its target.
                val viewModel = target as UserListViewModel
                val user = argument as User
                viewModel.userListRepository.insertUser(user)
            }
            2 -> {
                val fragment = target as PaymentConfirmationFragment
                val cart = argument as ShoppingCart
                // The progress bar is hidden first and the content layout is shown only after
                // every text is set, so the screen appears already filled in.
                fragment.binding.fullScreenProgressBar.progressBar.visibility = View.GONE
                // The count is the number of line items, not the sum of their quantities: two
                // lines of quantity 3 show 2 followed by the ecommerce_item_title text.
                fragment.binding.itemCountText.text = "${cart.lineItems.size} " +
                        androidx.appcompat.c_2.p(fragment.context, "ecommerce_item_title")
                androidx.appcompat.c_2.p(fragment.context, fragment.finalMessage)
                val message = androidx.appcompat.c_2.p(fragment.context, fragment.finalMessage)
                // Every %d in the message is replaced with cartNumber as plain text rather than
                // through String.format.
                fragment.binding.confirmationMessageText.text = message.replace("%d", fragment.cartNumber)
                // The total line joins the total title, the delivery note and displayTotal with
                // single spaces, using the activity rather than the fragment as context.
                fragment.binding.totalAmountText.text =
                    androidx.appcompat.c_2.p(fragment.activity, "ecommerce_totaltitle") + " " +
                            androidx.appcompat.c_2.p(fragment.activity, "ecommerce_including_delivery_msg") + " " +
                            cart.displayTotal
                fragment.binding.contentLayout.visibility = View.VISIBLE
                val orderNumber = fragment.cartNumber
                // The purchase event is built inside try, so an exception thrown while building or
                // logging it does not stop the per-item events and tracking that follow.
                try {
                    val bundle = Bundle()
                    bundle.putString("currency", cart.currency)
                    // total, tax_total and ship_total are strings here: "12.50" becomes 12.5, and
                    // a non-numeric value throws NumberFormatException into the catch.
                    bundle.putDouble("value", cart.total.toDouble())
                    bundle.putString("transaction_id", orderNumber)
                    bundle.putDouble("tax", cart.tax_total.toDouble())
                    bundle.putDouble("shipping", cart.ship_total.toDouble())
                    bundle.putString("coupon", cart.promoCodeValue)
                    val productIds = ArrayList<String>()
                    for (item in cart.lineItems) {
                        productIds.add(item.productVariant.santa_maria_product_id)
                    }
                    bundle.putStringArrayList("items", productIds)
                    AnalyticsHelper.getInstance().logEvent(bundle, "purchase")
                } catch (e: Exception) {
                    e.message
                }
                for (item in cart.lineItems) {
                    var colourName = ""
                    // colourName keeps the name of the last option value whose presentation
                    // matches the variant colour, ignoring case; with no match it stays empty.
                    for (value in item.productVariant.optionValues) {
                        if (value.presentation.equals(item.productVariant.color, ignoreCase = true)) {
                            colourName = value.name
                        }
                    }
                    val bundle = Bundle()
                    bundle.putString("item_id", item.productVariant.santa_maria_product_id.toString())
                    bundle.putString("item_name", item.productVariant.name)
                    // For example, presentation "Blue" matching colour "blue", with name "B12" and
                    // size "5L", gives B12|blue|5L.
                    bundle.putString(
                        "item_variant",
                        colourName + "|" + item.productVariant.color + "|" + item.productVariant.size
                    )
                    bundle.putString("item_category", "Product")
                    // Unlike the purchase event above, quantity and price are sent as strings.
                    bundle.putString("quantity", item.quantity.toString())
                    bundle.putString("price", item.price)
                    bundle.putString("transaction_id", orderNumber)
                    bundle.putString("color_type", item.productVariant.color)
                    AnalyticsHelper.getInstance().logEvent(bundle, "purchased_items")
                }
                // This event takes its currency from the firebase_currency_text key instead of
                // cart.currency, and sends value as the raw total string.
                val paymentBundle = Bundle()
                paymentBundle.putString(
                    "currency",
                    androidx.appcompat.c_2.p(fragment.context, "firebase_currency_text")
                )
                paymentBundle.putString("value", cart.total)
                val paymentProductIds = ArrayList<String>()
                for (item in cart.lineItems) {
                    paymentProductIds.add(item.productVariant.santa_maria_product_id)
                }
                paymentBundle.putStringArrayList("items", paymentProductIds)
                AnalyticsHelper.getInstance().logEvent(paymentBundle, "add_payment_info")
                // colourTypes and productNames are filled in line-item order and reach the event
                // as their toString form, such as [a, b].
                val colourTypes = ArrayList<Any?>()
                val productNames = ArrayList<Any?>()
                val colourRequests = ArrayList<io.reactivex.Observable<*>>()
                for (item in cart.lineItems) {
                    colourTypes.add(item.interiorOrExterior)
                    val productId = item.productVariant.santa_maria_product_id
                    val colour = item.productVariant.color
                    val quantity = item.quantity
                    val colourViewModel = fragment.viewModel
                    val context = fragment.context
                    val paletteCollections = SharedPreferenceManager(context, "norsazo_configurations", Context.MODE_PRIVATE)
                        .getStringSet("colourPaletteCollections", HashSet())
                    val allColorFamilies = colourViewModel.productsToColorFamilyRepository.getAllColorFamilies(productId)
                    val familyMapper = ProductColorMapper(2)
                    val colorFamilies = allColorFamilies.map(familyMapper)
                    val ioScheduler = io.reactivex.schedulers.Schedulers.io()
                    // For each item, zip pairs the product's colour families with the colours
                    // searched for the item's colour; both sources subscribe on io and emit on
                    // main, and the pair is then flatMapped with the product id and quantity.
                    colourRequests.add(
                        io.reactivex.Observable.zip(
                            colorFamilies.subscribeOn(ioScheduler).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()),
                            colourViewModel.colorRepository.getAllSearchedColours(colour, paletteCollections)
                                .flatMap(SearchedColourMapper(colour)).subscribeOn(ioScheduler)
                                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()),
                            androidx.room.d_2(1)
                        ).flatMap(ColourQuantityMapper(productId, quantity))
                    )
                    productNames.add(item.productVariant.name)
                }
                val event = PurchaseFBEvent()
                event.contentType = colourTypes.toString()
                event.content = productNames.toString()
                event.totalPrice = cart.total.toDouble()
                event.currency = cart.currency
                // Zip over the list emits only after every per-item observable has emitted; with
                // no line items the list is empty, zip completes without emitting, and
                // PurchaseTrackingConsumer never runs.
                val zippedColours = io.reactivex.Observable.zip(colourRequests, ProductColorMapper(3))
                val purchaseConsumer = PurchaseTrackingConsumer(fragment, cart, event)
                val trackedColours = zippedColours.doOnNext(purchaseConsumer)
                val errorConsumer = ErrorConsumer(9)
                trackedColours.doOnError(errorConsumer).subscribe({ }, { })
                // One purchase event is sent per order and then one purchased-items event per line
                // item, so a three-line cart sends four Adjust events.
                Adjust.trackEvent(
                    AdjustEvent(AdjustConfig.instance.preferences.getString("adjust_events_ecommerce_purchase", ""))
                )
                for (item in cart.lineItems) {
                    Adjust.trackEvent(
                        AdjustEvent(AdjustConfig.instance.preferences.getString("adjust_events_purchased_items", ""))
                    )
                }
                // The lead fields are written only when this flag is on and both w.a and w.b are
                // non-null.
                if (fragment.sessionHelper.isDorderiaEnabled()) {
                    val loginManager = LoginManager.getInstance(fragment.requireContext())
                    val email = SharedPreferenceManager(fragment.requireContext(), "norsazo_preferences", Context.MODE_PRIVATE)
                        .getString("user_email_id", "")
                    if (kotlin.jvm.internal.w.a != null && kotlin.jvm.internal.w.b != null) {
                        // Each buffer gets one entry per non-null value, each followed by a comma;
                        // two colours give "Blue,Red,".
                        val colourCodes = StringBuffer()
                        val productTypes = StringBuffer()
                        val colourIds = StringBuffer()
                        val colourCollectionIds = StringBuffer()
                        val colourNames = StringBuffer()
                        for (item in cart.lineItems) {
                            for (value in item.productVariant.optionValues) {
                                // Only option values whose type presentation is Color, in any
                                // case, add names and ids, and one line can add several.
                                if (value.optionTypePresentation.equals("Color", ignoreCase = true)) {
                                    if (value.name != null) {
                                        colourCollectionIds.append(value.name + ",")
                                    }
                                    if (value.id != null) {
                                        colourIds.append(value.id.toString() + ",")
                                    }
                                }
                            }
                            if (item.productVariant.colorHex != null) {
                                colourCodes.append(item.productVariant.colorHex + ",")
                            }
                            if (item.productVariant.color != null) {
                                colourNames.append(item.productVariant.color + ",")
                            }
                            if (item.productVariant.name != null) {
                                productTypes.append(item.productVariant.name + ",")
                            }
                        }
                        kotlin.jvm.internal.w.d("colorCodesOfLastPurchase", colourCodes.toString())
                        kotlin.jvm.internal.w.d("colorNamesOfLastPurchase", colourNames.toString())
                        // The date is formatted as dd-MM-yyyy in the device's default locale and
                        // time zone.
                        kotlin.jvm.internal.w.b.setCustomField(
                            "lastPurchaseDate",
                            SimpleDateFormat("dd-MM-yyyy").format(Calendar.getInstance().time)
                        )
                        kotlin.jvm.internal.w.d("productType", productTypes.toString())
                        kotlin.jvm.internal.w.d("lastPurchaseSalesChannel", cart.channel)
                        kotlin.jvm.internal.w.d("colorIdOfLastPurchase", colourIds.toString())
                        kotlin.jvm.internal.w.d("colorCollectionIdOfLastPurchase", colourCollectionIds.toString())
                        kotlin.jvm.internal.w.e(kotlin.jvm.internal.w.b, loginManager, email)
                        Objects.toString(kotlin.jvm.internal.w.b)
                        kotlin.jvm.internal.w.a.associateLead(kotlin.jvm.internal.w.b)
                    }
                }
                // fragment.activity is null once the fragment is detached; the nullable cast then
                // yields null and no campaign is stored.
                if ((fragment.activity as MainActivity?) != null && fragment.sessionHelper.isFeedbackEnabled()) {
                    (fragment.activity as MainActivity).lorroviaUtils.storeCampaign("ecommPurchase")
                }
            }
        }
    }


}
