package com.norsazo.network;

import com.adyen.checkout.components.model.PaymentMethodsApiResponse;
import com.norsazo.model.orderhistory.OrderHistory;
import com.norsazo.model.shoppingcart.address.AddressRequest;
import com.norsazo.model.shoppingcart.cart.Cart;
import com.norsazo.model.shoppingcart.cart.PaymentResponse;
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;
import com.norsazo.model.shoppingcart.couponcode.CouponCode;
import com.norsazo.model.shoppingcart.lineitems.AddCartItemResponse;
import com.norsazo.model.shoppingcart.lineitems.CartItemRequest;
import com.norsazo.model.shoppingcart.lineitems.ModifyLineItemRequest;
import com.norsazo.model.shoppingcart.shipments.ShipMentRequest;

import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ShoppingCartApi {

    //order apis
    @retrofit2.http.f_2("orders/{cartToken}")
    io.reactivex.s<ShoppingCart> getShoppingCart(@Path("cartToken") String cartToken,
                                                 @Query("order_token") String orderToken);

    @retrofit2.http.o("orders")
    io.reactivex.s<ShoppingCart> createCart(@Body Cart cart);

    @retrofit2.http.p("orders/{cartToken}")
    io.reactivex.s<ShoppingCart> modifyLineItem(@Path("cartToken") String cartToken,
                                                @Query("order_token") String orderToken,
                                                @Body ModifyLineItemRequest modifyLineItemRequests);

    @retrofit2.http.o("orders/{cartToken}/line_items/krypton")
    io.reactivex.s<AddCartItemResponse> addLineItem(@Path("cartToken") String cartToken,
                                                    @Query("order_token") String orderToken,
                                                    @Body CartItemRequest cartItemRequest);

    @retrofit2.http.p("orders/{cartToken}/apply_coupon_code")
    io.reactivex.s<CouponCode> applyCouponCode(@Path("cartToken") String cartToken,
                                               @Query("order_token") String orderToken,
                                               @Body HashMap<String, String> couponCodeFields);

    @retrofit2.http.b_2("orders/{cartToken}/remove_coupon_code")
    io.reactivex.s<CouponCode> removeCouponCode(@Path("cartToken") String cartToken,
                                                @Query("order_token") String orderToken);
    //payment apis
    @retrofit2.http.f_2("orders/{cartToken}/checkout/{checkoutVersion}/payment_methods")
    io.reactivex.s<PaymentMethodsApiResponse> getPaymentMethods(@Path("cartToken") String cartToken,
                                                                @Path("checkoutVersion") String checkoutVersion,
                                                                @Query("order_token") String orderToken,
                                                                @Query("shopperLocale") String shopperLocale);

    @retrofit2.http.o("orders/{cartToken}/checkout/{checkoutVersion}/payment")
    retrofit2.b_2<PaymentResponse> submitPayment(@Path("cartToken") String cartToken,
                                                 @Path("checkoutVersion") String checkoutVersion,
                                                 @Body com.google.gson.j requestBody,
                                                 @Query("order_token") String orderToken,
                                                 @Query("return_url") String returnUrl);

    @retrofit2.http.o("orders/{cartToken}/checkout/{checkoutVersion}/payment_details")
    retrofit2.b_2<PaymentResponse> submitPaymentDetails(@Path("cartToken") String cartToken,
                                                        @Path("checkoutVersion") String checkoutVersion,
                                                        @Body com.google.gson.j requestBody,
                                                        @Query("order_token") String orderToken);

    @retrofit2.http.p("checkouts/{cartToken}")
    io.reactivex.s<ShoppingCart> updateShipment(@Path("cartToken") String cartToken,
                                                @Query("order_token") String orderToken,
                                                @Body ShipMentRequest shipMentRequest);
    @retrofit2.http.p("checkouts/{cartToken}")
    io.reactivex.s<ShoppingCart> updateAddress(@Path("cartToken") String cartToken,
                                               @Query("order_token") String orderToken,
                                               @Body AddressRequest addressRequest);

    @retrofit2.http.p("orders/{cartToken}/santa_maria_user")
    io.reactivex.s<Object> attachSantaMariaUser(@Path("cartToken") String cartToken,
                                                @Header("Session-Token") String sessionToken);

    @retrofit2.http.p("checkouts/{cartToken}/complete")
    io.reactivex.s<ShoppingCart> completeCheckout(@Path("cartToken") String cartToken,
                                                  @Query("order_token") String orderToken);

    @retrofit2.http.p("checkouts/{cartToken}/next")
    io.reactivex.s<ShoppingCart> nextCheckout(@Path("cartToken") String cartToken,
                                              @Query("order_token") String orderToken);

    @retrofit2.http.f_2("users/santa_maria_user/order_history")
    io.reactivex.s<OrderHistory> getOrderHistory(
            @Header("domainCode") String domainCode,
            @Header("sm-channel") String channelCode,
            @Query("sessionToken") String token,
            @Query("page") int page);
}
