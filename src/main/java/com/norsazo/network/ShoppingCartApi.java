/*
 * Declares the Retrofit endpoints for a storefront order: reading and creating carts, editing line
 * items and coupons, setting address and shipment, fetching payment methods, submitting payments,
 * stepping or completing checkout, and paging order history. Almost every call names the order
 * through the cartToken path segment and passes an order_token query parameter. Methods returning
 * a Single emit one converted body or an error, while the two payment submissions return a Call
 * the caller must execute or enqueue itself. The interface fixes no call order; sequencing is left
 * to callers and the server.
 */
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
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ShoppingCartApi {

    //order apis
    @GET("orders/{cartToken}")
    io.reactivex.Single<ShoppingCart> getShoppingCart(@Path("cartToken") String cartToken,
                                                 @Query("order_token") String orderToken);

    /**
     * Takes neither cartToken nor order_token, unlike the other order calls; the new order is
     * described only by the Cart body.
     */
    @POST("orders")
    io.reactivex.Single<ShoppingCart> createCart(@Body Cart cart);

    /**
     * Line item changes go through a PUT on the order itself and return the whole ShoppingCart,
     * whereas addLineItem returns only an AddCartItemResponse.
     */
    @PUT("orders/{cartToken}")
    io.reactivex.Single<ShoppingCart> modifyLineItem(@Path("cartToken") String cartToken,
                                                @Query("order_token") String orderToken,
                                                @Body ModifyLineItemRequest modifyLineItemRequests);

    /**
     * Adds an item through the line_items/krypton sub-path, with its own response type rather than
     * the cart.
     */
    @POST("orders/{cartToken}/line_items/krypton")
    io.reactivex.Single<AddCartItemResponse> addLineItem(@Path("cartToken") String cartToken,
                                                    @Query("order_token") String orderToken,
                                                    @Body CartItemRequest cartItemRequest);

    /**
     * The caller chooses the coupon field names; the map is sent as the request body.
     */
    @PUT("orders/{cartToken}/apply_coupon_code")
    io.reactivex.Single<CouponCode> applyCouponCode(@Path("cartToken") String cartToken,
                                               @Query("order_token") String orderToken,
                                               @Body HashMap<String, String> couponCodeFields);

    /**
     * Removal sends no body; the order is identified only by cartToken and order_token.
     */
    @DELETE("orders/{cartToken}/remove_coupon_code")
    io.reactivex.Single<CouponCode> removeCouponCode(@Path("cartToken") String cartToken,
                                                @Query("order_token") String orderToken);
    //payment apis
    @GET("orders/{cartToken}/checkout/{checkoutVersion}/payment_methods")
    io.reactivex.Single<PaymentMethodsApiResponse> getPaymentMethods(@Path("cartToken") String cartToken,
                                                                @Path("checkoutVersion") String checkoutVersion,
                                                                @Query("order_token") String orderToken,
                                                                @Query("shopperLocale") String shopperLocale);

    /**
     * Returns a Call rather than a Single, so the request runs only when the caller executes or
     * enqueues it; the body is a prebuilt JsonObject and return_url goes as a query parameter.
     */
    @POST("orders/{cartToken}/checkout/{checkoutVersion}/payment")
    retrofit2.Call<PaymentResponse> submitPayment(@Path("cartToken") String cartToken,
                                                 @Path("checkoutVersion") String checkoutVersion,
                                                 @Body com.google.gson.JsonObject requestBody,
                                                 @Query("order_token") String orderToken,
                                                 @Query("return_url") String returnUrl);

    /**
     * Sends follow-up payment details for the same cartToken and checkoutVersion used by
     * submitPayment, with no return_url.
     */
    @POST("orders/{cartToken}/checkout/{checkoutVersion}/payment_details")
    retrofit2.Call<PaymentResponse> submitPaymentDetails(@Path("cartToken") String cartToken,
                                                        @Path("checkoutVersion") String checkoutVersion,
                                                        @Body com.google.gson.JsonObject requestBody,
                                                        @Query("order_token") String orderToken);

    /**
     * updateShipment and updateAddress hit the same PUT checkouts/{cartToken} route and differ
     * only in their body type.
     */
    @PUT("checkouts/{cartToken}")
    io.reactivex.Single<ShoppingCart> updateShipment(@Path("cartToken") String cartToken,
                                                @Query("order_token") String orderToken,
                                                @Body ShipMentRequest shipMentRequest);
    @PUT("checkouts/{cartToken}")
    io.reactivex.Single<ShoppingCart> updateAddress(@Path("cartToken") String cartToken,
                                               @Query("order_token") String orderToken,
                                               @Body AddressRequest addressRequest);

    /**
     * Authorises with a Session-Token header instead of order_token, and leaves the response
     * untyped as Object.
     */
    @PUT("orders/{cartToken}/santa_maria_user")
    io.reactivex.Single<Object> attachSantaMariaUser(@Path("cartToken") String cartToken,
                                                @Header("Session-Token") String sessionToken);

    @PUT("checkouts/{cartToken}/complete")
    io.reactivex.Single<ShoppingCart> completeCheckout(@Path("cartToken") String cartToken,
                                                  @Query("order_token") String orderToken);

    /**
     * Like completeCheckout, sends no body and returns the updated ShoppingCart.
     */
    @PUT("checkouts/{cartToken}/next")
    io.reactivex.Single<ShoppingCart> nextCheckout(@Path("cartToken") String cartToken,
                                              @Query("order_token") String orderToken);

    /**
     * Not scoped to a cart: the session token travels as the sessionToken query parameter, and
     * page is a primitive int so it is sent on every call.
     */
    @GET("users/santa_maria_user/order_history")
    io.reactivex.Single<OrderHistory> getOrderHistory(
            @Header("domainCode") String domainCode,
            @Header("sm-channel") String channelCode,
            @Query("sessionToken") String token,
            @Query("page") int page);
}
