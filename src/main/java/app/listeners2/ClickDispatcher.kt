/*
 * Routes a click to one of several screen actions chosen by the integer action code fixed at
 * construction, casting target and argument to the types that code expects. The casts are
 * unchecked, so pairing a code with the wrong objects throws ClassCastException at click time, not
 * when the listener is built. Codes 0 and 1 do nothing here, 3 and 4 pass the clicked item to an
 * adapter's subject or listener, 5 lowers a cart line quantity, 6 and 7 open screens through
 * MainActivity, and any code without its own branch, including 2, opens the paint calculator from
 * product details.
 */
package app.listeners2

import android.os.Bundle
import android.view.View
import com.norsazo.adapters.IdeaAdapter
import com.norsazo.adapters.ImagePathAdapter
import com.norsazo.framework.base.PopupHandle
import com.norsazo.model.IdeaItem
import com.norsazo.model.shoppingcart.cartdetails.LineItem
import com.norsazo.views.activities.MainActivity
import com.norsazo.adapters.ShoppingCartAdapter
import com.norsazo.views.fragments.colours.ColorDetailFragment
import com.norsazo.views.fragments.colours.ColourFillerFragment
import com.norsazo.views.fragments.paintcalculator.PaintCalculatorFragment
import com.norsazo.views.fragments.products.ProductDetailsFragment
import com.norsazo.views.fragments.products.ProductDetails
import com.norsazo.views.fragments.shoppingcart.ShoppingCartFragment

/***
 * ClickDispatcher
 * 
 * Generic click dispatcher for lambda-captured views
 * Replaces anonymous View.OnClickListener instances with captured variables
 */
class ClickDispatcher(
    val action: Int,
    val target: Any,
    val argument: Any
) : View.OnClickListener {
    /**
     * Runs on every click and reads action, target and argument as they were when the listener was
     * built.
     */
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                // OneTrust UI (SDK-internal), kept in src/main/sdk-internal/app/listeners2/ClickDispatcher.kt
            }
            1 -> {
                // OneTrust UI (SDK-internal), kept in src/main/sdk-internal/app/listeners2/ClickDispatcher.kt
            }
            3 -> {
                val adapter = target as ImagePathAdapter
                val article = argument as String
                // Emits the clicked path string to the adapter's clickSubject, so anything
                // subscribed to it receives the value.
                adapter.clickSubject.onNext(article)
            }
            4 -> {
                val holder = target as IdeaAdapter.IdeaViewHolder
                val idea = argument as IdeaItem
                // Reaches the listener through the holder's adapter, so the holder must have an
                // adapter whose listener is set.
                holder.adapter.listener.onIdeaOpened(idea)
            }
            5 -> {
                val holder = target as ShoppingCartAdapter.LineItemViewHolder
                val item = argument as LineItem
                // Takes the current quantity from the text shown in the row, not from the item,
                // and parseInt throws NumberFormatException if that text is not an integer. For a
                // row showing "3" the fragment is asked to set "2"; no lower bound is applied
                // here, so a row showing "1" sends "0".
                val currentQty = Integer.parseInt(holder.binding.sixthText.text.toString())
                ((holder.bindingAdapter as ShoppingCartAdapter).listener as ShoppingCartFragment).updateLineItemQuantity(
                    item.getId().toString(), (currentQty - 1).toString(), false
                )
            }
            6 -> {
                val activity = target as MainActivity
                val intent = argument as PopupHandle
                // The popup is dismissed first, and the preference center is then shown on the
                // same activity.
                intent.dismiss()
                activity.showPreferenceCenter()
            }
            7 -> {
                val fragment = target as ColorDetailFragment
                val color = argument as String
                val args = Bundle()
                // The colour string goes under the background_color key, where
                // ColourFillerFragment can read it from its arguments.
                args.putString("background_color", color)
                val swatchFragment = ColourFillerFragment()
                swatchFragment.setArguments(args)
                (fragment.getActivity() as MainActivity).replaceWithFragment(swatchFragment)
            }
            else -> {
                val fragment = target as ProductDetailsFragment
                val data = argument as ProductDetails
                val product = data.product
                val colorFamilies = data.colorFamilies
                val selectedColor = data.color
                val selectedCategory = data.colourModel
                val bundle = Bundle()
                bundle.putParcelable("product", product)
                // selected_color is only added when both the colour and its uid are non-null, so
                // in the other cases the calculator finds no such key.
                if (selectedColor != null && selectedColor.getUid() != null) {
                    bundle.putParcelable("selected_color", selectedColor)
                }
                // The list is copied into a new ArrayList because Bundle.putParcelableArrayList
                // only accepts ArrayList.
                bundle.putParcelableArrayList("product_to_color_family", ArrayList(colorFamilies))
                bundle.putParcelableArrayList("product_articles", ArrayList(fragment.articles))
                bundle.putString("collectionId", fragment.collectionId)
                // Writes the key with a null value, so the key exists in the bundle but holds
                // null.
                bundle.putString("collection_type_id", null)
                // product_to_color_model carries only the category name, and only when the
                // category and its name are non-null.
                if (selectedCategory != null && selectedCategory.getName() != null) {
                    bundle.putString("product_to_color_model", selectedCategory.getName())
                }
                val paintCalcFragment = PaintCalculatorFragment()
                paintCalcFragment.setArguments(bundle)
                // Links the calculator to this product fragment with request code 100, so the
                // calculator has the product fragment as its target.
                paintCalcFragment.setTargetFragment(fragment, 100)
                (fragment.getActivity() as MainActivity).showChildFragment(
                    paintCalcFragment, PaintCalculatorFragment::class.java.getName()
                )
                // Set after the calculator is shown, so the product fragment knows it needs a
                // refresh.
                fragment.needsRefresh = true
            }
        }
    }
}
