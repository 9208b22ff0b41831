/*
 * Holds final references to the inputs of one delivery address form, from name and contact fields
 * to city and postal code, plus the form's root layout. FragmentAddressBinding keeps two instances
 * of this type, a primary and a secondary form, so each of these fields exists twice on that
 * screen.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleEditText;

// Data-binding base for layout layout_checkout_content_add_to_cart: the delivery address form fields.
public abstract class DeliveryAddressBaseBinding extends ViewDataBinding {

  public final SimpleEditText deliveryAddressCity;
  /**
   * The first address line is an AutoCompleteTextView, while every other input here is a
   * SimpleEditText, so code that treats all fields alike must allow for that type difference.
   */
  public final AutoCompleteTextView deliveryAddressLine1;
  public final SimpleEditText deliveryAddressLine2;
  public final SimpleEditText deliveryAddressPincode;
  public final SimpleEditText deliveryContactEmail;
  public final SimpleEditText deliveryContactPhone;
  public final SimpleEditText firstNameDeliveryAddr;
  public final SimpleEditText lastNameDeliveryAddr;
  public final LinearLayout rootLayout;

  /**
   * Fields are assigned positionally; two arguments of the same class passed in swapped order
   * would attach each view to the other's field without any error.
   */
  protected DeliveryAddressBaseBinding(Object _bindingComponent, View _root, SimpleEditText deliveryAddressCity, AutoCompleteTextView deliveryAddressLine1, SimpleEditText deliveryAddressLine2, SimpleEditText deliveryAddressPincode, SimpleEditText deliveryContactEmail, SimpleEditText deliveryContactPhone, SimpleEditText firstNameDeliveryAddr, SimpleEditText lastNameDeliveryAddr, LinearLayout rootLayout) {
    super(_bindingComponent, _root, 0);
    this.deliveryAddressCity = deliveryAddressCity;
    this.deliveryAddressLine1 = deliveryAddressLine1;
    this.deliveryAddressLine2 = deliveryAddressLine2;
    this.deliveryAddressPincode = deliveryAddressPincode;
    this.deliveryContactEmail = deliveryContactEmail;
    this.deliveryContactPhone = deliveryContactPhone;
    this.firstNameDeliveryAddr = firstNameDeliveryAddr;
    this.lastNameDeliveryAddr = lastNameDeliveryAddr;
    this.rootLayout = rootLayout;
  }
}
