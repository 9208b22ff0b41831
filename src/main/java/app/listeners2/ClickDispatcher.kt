package app.listeners2

import android.os.Bundle
import android.view.View
import app.vendors.catalog
import com.norsazo.adapters.CartItemsAdapter
import com.norsazo.adapters.IdeasAdapter
import com.norsazo.adapters.TextItemAdapter
import com.norsazo.framework.base.PopupHandle
import com.norsazo.model.IdeaItem
import com.norsazo.model.shoppingcart.cartdetails.LineItem
import com.norsazo.views.activities.MainActivity
import com.norsazo.views.fragments.colours.ColourSwatchFragment
import com.norsazo.views.fragments.colours.ColoursFragment
import com.norsazo.views.fragments.paintcalculator.PaintCalculatorFragment
import com.norsazo.views.fragments.products.ProductDetailsFragment
import com.norsazo.views.fragments.products.ProductDetailsItem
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
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val fragment = target as ConsentToggleFragment
                val option = argument as String
                fragment.onConsentToggled(option, fragment.consentSwitch.isChecked, fragment.consentSwitch)
                fragment.updateConsentStatus(option, fragment.consentSwitch.isChecked)
            }
            1 -> {
                val fragment = target as VendorListFragment
                val library = argument as catalog
                fragment.showVendorDetails(library)
            }
            3 -> {
                val holder = target as TextItemAdapter.ViewHolder
                val article = argument as String
                holder.adapter.clickSubject.onNext(article)
            }
            4 -> {
                val holder = target as IdeasAdapter.IdeaViewHolder
                val idea = argument as IdeaItem
                holder.adapter.listener.onIdeaClicked(idea)
            }
            5 -> {
                val holder = target as CartItemsAdapter.CartItemViewHolder
                val item = argument as LineItem
                val currentQty = Integer.parseInt(holder.binding.quantityText.text.toString())
                (holder.adapter.listener as ShoppingCartFragment).updateLineItemQuantity(
                    item.getId().toString(), (currentQty - 1).toString(), false
                )
            }
            6 -> {
                val activity = target as MainActivity
                val intent = argument as PopupHandle
                intent.dismiss()
                activity.showPreferenceCenter()
            }
            7 -> {
                val fragment = target as ColoursFragment
                val color = argument as String
                val args = Bundle()
                args.putString("background_color", color)
                val swatchFragment = ColourSwatchFragment()
                swatchFragment.setArguments(args)
                (fragment.getActivity() as MainActivity).replaceWithFragment(swatchFragment)
            }
            else -> {
                val fragment = target as ProductDetailsFragment
                val data = argument as ProductDetailsItem
                val product = data.product
                val colorFamilies = data.colorFamilies
                val selectedColor = data.selectedColor
                val selectedCategory = data.colourModel
                val bundle = Bundle()
                bundle.putParcelable("product", product)
                if (selectedColor != null && selectedColor.getUid() != null) {
                    bundle.putParcelable("selected_color", selectedColor)
                }
                bundle.putParcelableArrayList("product_to_color_family", ArrayList(colorFamilies))
                bundle.putParcelableArrayList("product_articles", ArrayList(fragment.productArticles))
                bundle.putString("collectionId", fragment.collectionId)
                bundle.putString("collection_type_id", null)
                if (selectedCategory != null && selectedCategory.getName() != null) {
                    bundle.putString("product_to_color_model", selectedCategory.getName())
                }
                val paintCalcFragment = PaintCalculatorFragment()
                paintCalcFragment.setArguments(bundle)
                paintCalcFragment.setTargetFragment(fragment, 100)
                (fragment.getActivity() as MainActivity).showChildFragment(
                    paintCalcFragment, PaintCalculatorFragment::class.java.getName()
                )
                fragment.paintCalculatorOpened = true
            }
        }
    }
}
