/*
 * Turns one click into one of several actions chosen by the kind number fixed at construction,
 * casting the other two constructor values to whatever that action needs. Kinds 0 to 3 do nothing.
 * Kinds 4 to 7 open an idea, raise a cart line's quantity, or close a dialog and move on. Every
 * other kind adds paint calculator items to the cart.
 */
package app.listeners

import android.text.TextUtils
import android.util.Pair
import android.view.View
import com.norsazo.adapters.IdeaAdapter
import com.norsazo.adapters.ShoppingCartAdapter
import com.norsazo.framework.base.CookieAlertDialog
import com.norsazo.framework.base.CustomAlertDialog
import com.norsazo.model.IdeaItem
import com.norsazo.model.shoppingcart.cartdetails.LineItem
import com.norsazo.utils.SwitchRunnable
import com.norsazo.views.activities.MainActivity
import com.norsazo.views.fragments.VisualizerFragment
import com.norsazo.views.fragments.paintcalculator.CartStateObserver
import com.norsazo.views.fragments.paintcalculator.PaintCalculatorConsumer
import com.norsazo.views.fragments.paintcalculator.PaintCalculatorFragment2
import com.norsazo.views.fragments.shoppingcart.ShoppingCartFragment
import java.util.HashMap

class ViewClickListener(val kind : Int, val ta : Any?, val pay : Any?) : View.OnClickListener {
    override fun onClick(view: View?) {
        when(kind) {
            0 -> {}
            1 -> {}
            2 -> {}
            3 -> {}
            4->{
                val ideaItemViewHolder=ta as IdeaAdapter.IdeaItemViewHolder
                val goToCustomIdeas = pay as IdeaItem
                (ideaItemViewHolder.bindingAdapter as IdeaAdapter).listener.onIdeaOpened(goToCustomIdeas)
            }
            5->{
                    val pos=ta as ShoppingCartAdapter.LineItemViewHolder
                    val lineItem = pay as LineItem
                    // The new quantity is the number now shown plus one, so text 3 sends 4; text
                    // that is not an integer makes parseInt throw NumberFormatException.
                    val calVal = Integer.parseInt(pos.binding.sixthText.text.toString()) + 1
                    ((pos.bindingAdapter as ShoppingCartAdapter).listener as ShoppingCartFragment).updateLineItemQuantity(
                        lineItem.id.toString(),
                        calVal.toString(),
                        false
                    )

            }
            6->{
                val ma = ta as MainActivity
                val alertDialog =pay as CookieAlertDialog

                alertDialog.close()
                ma.showPreferenceCenter();
            }

            7->{
                val tt = ta as VisualizerFragment;
                val al = pay as CustomAlertDialog

                al.dismissDialog()
                tt.navigateBack()
            }
            else->{
                val extra = ta as PaintCalculatorFragment2
                @Suppress("UNCHECKED_CAST")
                val itemHashMap = pay as HashMap<Double, Pair<String, Int>>
                val cartNumber = extra.preferences.getString("cart_number", null)
                val cartToken = extra.preferences.getString("cart_token", null)

                // TextUtils.isEmpty treats both a missing and an empty cart number as no cart,
                // which sends the items straight to addToCart.
                if (!TextUtils.isEmpty(cartNumber)) {
                    val cartSingle = extra.cartViewModel.loadCartDetails(cartNumber, cartToken)
                    // The consumer runs on subscribe, and the SwitchRunnable runs after success,
                    // error or disposal; both are built with kind 2.
                    val withConsumer = cartSingle.doOnSubscribe(PaintCalculatorConsumer(extra, 2))
                    val source = withConsumer.doFinally(SwitchRunnable(extra, 2))
                    // The observer receives the item map along with the loaded cart result.
                    val observer = CartStateObserver(extra, itemHashMap)
                    source.subscribe(observer)
                    // Adding the observer to the fragment's disposables lets that collection
                    // dispose of the pending load.
                    extra.disposables.add(observer)
                } else {
                    extra.addToCart(itemHashMap)
                }
            }
        }
    }
}
