/*
 * Retrofit declaration of the shop endpoints: categories, goods, cart, shipping addresses, order
 * creation and payment, order list and detail, and invoices. Each method returns an RxJava
 * Flowable whose item is a NetResponse wrapping the decoded payload, so nothing is sent until it
 * is subscribed. Most calls carry a value computed by the caller in the "sign" header. Inputs go
 * out as query parameters, a path segment, a JSON body built from ApiParams, or in one case a raw
 * RequestBody.
 */
package com.prirara.mechanical.network.api;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.NetResponse;

import com.prirara.mechanical.activity.shop.bean.AddShopCartResultBean;
import com.prirara.mechanical.activity.shop.bean.ConfirmOrderAmountBean;
import com.prirara.mechanical.activity.shop.bean.ConfirmOrderBean;
import com.prirara.mechanical.activity.shop.bean.CreateOrderResultBean;
import com.prirara.mechanical.activity.shop.bean.ExpressMethodBean;
import com.prirara.mechanical.activity.shop.bean.GoodsDetailBean;
import com.prirara.mechanical.activity.shop.bean.InvoiceDetailBean;
import com.prirara.mechanical.activity.shop.bean.OrderDetailBean;
import com.prirara.mechanical.activity.shop.bean.ShippingAddressBean;
import com.prirara.mechanical.activity.shop.bean.ShopCartBean;
import com.prirara.mechanical.activity.shop.bean.ShopGoodsListBean;
import com.prirara.mechanical.activity.shop.bean.ShopOrderPageInfo;
import com.prirara.mechanical.activity.shop.bean.ShopSubClassifyBean;
import com.prirara.mechanical.activity.shop.bean.ShopTopClassifyBean;
import com.prirara.mechanical.bean.PaymentBean;

import io.reactivex.Flowable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ShopApi {

    /**
     * The parent category id travels as the "id" query parameter, and the result is the list of
     * categories beneath it.
     */
    @GET("/productCategory/getCategoryListById")
    Flowable<NetResponse<List<ShopSubClassifyBean>>> getShopSubClassify(@Query("id") long parentId, @Header("sign") String sign);

    /**
     * Top-level categories are fetched by POST with a body, unlike the GET with a query value used
     * for sub-categories.
     */
    @POST("/productCategory/getTopCategory")
    Flowable<NetResponse<List<ShopTopClassifyBean>>> getShopTopClassify(@Body ApiParams params, @Header("sign") String sign);

    @POST("/productInfo/list")
    Flowable<NetResponse<ShopGoodsListBean>> getGoods(@Body ApiParams params, @Header("sign") String sign);

    /**
     * The goods id is put into the {id} path segment rather than sent as a query parameter.
     */
    @GET("/productInfo/get/{id}")
    Flowable<NetResponse<GoodsDetailBean>> getShopGoodsDetail(@Path("id") long goodsId, @Header("sign") String sign);

    @POST("/cart/add")
    Flowable<NetResponse<AddShopCartResultBean>> addShopCart(@Body ApiParams params, @Header("sign") String sign);

    /**
     * The whole cartIds string is sent as one query value. The payload comes back as a plain
     * string, as with the address and order edit and delete calls here.
     */
    @POST("/cart/delete")
    Flowable<NetResponse<String>> deleteShopCart(@Query("cartIds") String cartId, @Header("sign") String sign);

    /**
     * The cart id and new quantity go as query values, and the reply carries a ShopCartBean for
     * the changed entry.
     */
    @POST("/cart/modifyQuantity")
    Flowable<NetResponse<ShopCartBean>> modifyShopCartBuyCount(@Query("cartId") long cartId,
                                                               @Query("quantity") int quantity,
                                                               @Header("sign") String sign);

    @GET("/orderAddress/findByMember")
    Flowable<NetResponse<List<ShippingAddressBean>>> getShippingAddress(@Query("memberId") long memberId, @Header("sign") String sign);

    /**
     * Although it only reads the cart, this is a POST with the member id in the query string.
     */
    @POST("/cart/findByMember")
    Flowable<NetResponse<List<ShopCartBean>>> getShopCart(@Query("memberId") long memberId, @Header("sign") String sign);

    @POST("/orderAddress/modify")
    Flowable<NetResponse<String>> editShippingAddress(@Body ApiParams params, @Header("sign") String sign);

    @POST("/orderAddress/add")
    Flowable<NetResponse<String>> addShippingAddress(@Body ApiParams params, @Header("sign") String sign);

    @POST("/orderAddress/delete")
    Flowable<NetResponse<String>> deleteShippingAddress(@Query("orderAddressId") long orderAddressId, @Header("sign") String sign);

    @POST("/cart/getBalance")
    Flowable<NetResponse<ConfirmOrderBean>> getConfirmOrderInfo(@Body ApiParams params, @Header("sign") String sign);

    /**
     * It takes no sign header and no parameters; getHotSearchKey is the only other call here
     * declared this way.
     */
    @GET("/express/findAll")
    Flowable<NetResponse<List<ExpressMethodBean>>> getExpressMethod();

    @POST("/order/create")
    Flowable<NetResponse<CreateOrderResultBean>> createOrder(@Body ApiParams params, @Header("sign") String sign);

    @POST("/order/pay")
    Flowable<NetResponse<PaymentBean>> orderPay(@Query("orderId") long orderId, @Header("sign") String sign);

    /**
     * It sends the same order id as orderPay plus an integer payType query value, and both reply
     * with a PaymentBean.
     */
    @POST("/order/payWithType")
    Flowable<NetResponse<PaymentBean>> orderPayWithType(@Query("orderId") long orderId, @Query("payType") int payType, @Header("sign") String sign);

    /**
     * orderStatus filters the orders, and currentPage with pageSize select one page, which is
     * returned as a ShopOrderPageInfo.
     */
    @POST("/order/findByMember")
    Flowable<NetResponse<ShopOrderPageInfo>> getOrderByMember(
            @Query("memberId") long memberId,
            @Query("orderStatus") int orderStatus,
            @Query("currentPage") int currentPage,
            @Query("pageSize") int pageSize,
            @Header("sign") String sign);

    @POST("/order/deleteOrder")
    Flowable<NetResponse<String>> deleteOrder(@Query("orderId") long orderId, @Header("sign") String sign);

    @POST("/order/cancel")
    Flowable<NetResponse<String>> cancelOrder(@Query("orderId") long orderId, @Header("sign") String sign);

    /**
     * Receipt is confirmed per order item: the id sent is itemId, not an order id.
     */
    @POST("/order/completeItem")
    Flowable<NetResponse<String>> confirmReceipt(@Query("itemId") long itemId, @Header("sign") String sign);

    /**
     * It takes a raw OkHttp RequestBody instead of ApiParams, so the caller builds the body and
     * its media type itself.
     */
    @POST("/cart/calcAmount")
    Flowable<NetResponse<ConfirmOrderAmountBean>> calOrderAmount(@Body RequestBody requestBody, @Header("sign") String sign);

    /**
     * The parameter named sign fills the skuIds query value, while userSign fills the sign header.
     * The payload is an array of Long.
     */
    @POST("/cart/validateSku")
    Flowable<NetResponse<Long[]>> validateSku(@Query("skuIds") String sign, @Header("sign") String userSign);

    /**
     * It changes the SKU of one cart entry, sending skuId, the attribute string and cartId as
     * query values, and returns the updated entry.
     */
    @POST("/cart/modifySku")
    Flowable<NetResponse<ShopCartBean>> modifySku(@Query("skuId") long skuId, @Query("attribute") String attribute, @Query("cartId") long cartId, @Header("sign") String userSign);

    @POST("/MallHotKey/getHotKey")
    Flowable<NetResponse<List<String>>> getHotSearchKey();

    @POST("/order/getByOrderId")
    Flowable<NetResponse<OrderDetailBean>> getOrderDetail(@Query("orderId") long orderId, @Header("sign") String sign);

    // ----------------------------- 发票相关 ---------------------------
    @POST("/order/getTicketByOrder")
    Flowable<NetResponse<InvoiceDetailBean>> getInvoiceDetail(@Query("orderId") long orderId,
                                                              @Header("sign") String userSign);
}
