package app.listeners

import app.consent.adapters.SingleChoiceAdapter
import app.consent.data.VendorListData
import app.consent.ui.helper.UiEventSender as EventDispatcher
import app.consent.events.UiEvent
import app.consent.support.ConsentLogger
import app.consent.support.EnumNames as LogMessages
import app.listeners2.PurposeDetailsFragment
import app.listeners2.VendorsListFragment
import android.text.TextUtils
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
import com.google.android.material.snackbar.Snackbar
import java.util.HashMap
import org.json.JSONException

class ViewClickListener(val kind : Int, val ta : Any?, val pay : Any?) : View.OnClickListener {
    override fun onClick(view: View?) {
        when(kind) {
            0 -> {
                val handler=ta as SnackbarDismissHandler
                val snack=pay as Snackbar

                snack.dismiss()
                if (!handler.dismissed) {
                    handler.dismissed = true
                }
            }
            1 -> {
                val adapter=ta as SingleChoiceAdapter
                val holder=pay as SingleChoiceAdapter.ViewHolder
                val previousCheckedButton = adapter.checkedButton
                if (previousCheckedButton != null) {
                    previousCheckedButton.setChecked(false)
                }
                holder.button.setChecked(true)
                adapter.checkedButton = holder.button

            }
            2 -> {
                val fragment=ta as PurposeDetailsFragment
                val topicname=pay as String
                try {
                    val checked = if (fragment.parentLegitIntToggle.isChecked) 1 else 0
                    val compat = fragment.parentLegitIntToggle
                    fragment.otPublishersHeadlessSDK.updatePurposeLegitInterest(topicname, checked != 0)
                    val event = UiEvent(11)
                    event.itemId = topicname
                    event.status = checked
                    EventDispatcher.dispatch(event, fragment.eventListener)
                    fragment.applyToggleState(checked != 0, compat)
                    fragment.updateSubGroupConsent(fragment.parentLegitIntToggle, true)
                } catch (e: JSONException) {
                    ConsentLogger.logException(
                        e,
                        LogMessages.builder("Error in setting subgroup consent parent for parentGroupLegitIntToggle "),
                        6,
                        "OneTrust"
                    )
                }
            }
            3 ->{
                val t=ta as VendorsListFragment
                val vendorListData=pay as VendorListData
                t.showVendors(vendorListData)
            }
            4->{
                val ideaItemViewHolder=ta as IdeaAdapter.IdeaItemViewHolder
                val goToCustomIdeas = pay as IdeaItem
                ideaItemViewHolder.`this$0`.listener.goToCustomIdea(goToCustomIdeas)
            }
            5->{
                    val pos=ta as ShoppingCartAdapter.LineItemViewHolder
                    val lineItem = pay as LineItem
                    val calVal = Integer.parseInt(pos.itemBinding.lntQty.text.toString()) + 1
                    (pos.`this$0`.cartListener as ShoppingCartFragment).doOnItemCartUpdate(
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
                tt.onBackTask()
            }
            else->{
                val extra = ta as PaintCalculatorFragment2
                @Suppress("UNCHECKED_CAST")
                val itemHashMap = pay as HashMap<String, Int>
                val cartNumber = extra.preferences.getString("cart_number", null)
                val cartToken = extra.preferences.getString("cart_token", null)

                if (!TextUtils.isEmpty(cartNumber)) {
                    val cartSingle = extra.cartViewModel.getCart(cartNumber, cartToken)
                    val withConsumer = cartSingle.doOnSubscribe(PaintCalculatorConsumer(extra, 2))
                    val source = withConsumer.doFinally(SwitchRunnable(extra, 2))
                    val observer = CartStateObserver(extra, itemHashMap)
                    source.subscribe(observer)
                    extra.disposables.add(observer)
                } else {
                    extra.addToCart(itemHashMap)
                }
            }
        }
    }
}
