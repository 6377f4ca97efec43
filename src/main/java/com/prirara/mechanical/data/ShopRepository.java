/*
 * Wraps the shop endpoints of a Retrofit ShopApi as RxJava Flowable calls, each yielding the
 * server's NetResponse envelope. Every public method first gets the proxy from getShopService,
 * which reuses one found under the "shop" tag or else builds and registers a Retrofit for the shop
 * base URL. Methods taking ApiParams send that object together with a signature it computes
 * itself. Methods taking plain values copy them as strings into an ordered map, sign the map with
 * MyTools.doGetEncrypt, and send the typed values with the signature.
 */
package com.prirara.mechanical.data;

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
import com.prirara.mechanical.network.RetrofitHttpUtil;
import com.prirara.mechanical.network.api.ShopApi;
import com.prirara.mechanical.network.api.ShopApiConfig;
import com.prirara.mechanical.util.MyTools;

import io.reactivex.Flowable;

import java.util.LinkedHashMap;
import java.util.List;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * 商城数据存储库
 */

public class ShopRepository extends AbsDataRepository {
    /**
     * Supplies the shop configuration's salt; in this class only encrypt reads it, and only
     * getShopTopClassify uses encrypt.
     */
    @Override
    String getSalt() {
        return ShopApiConfig.getSalt();
    }

    /**
     * Returns the ShopApi proxy, building it when the lookup gives null. The same tag is used both
     * for the getService lookup and for the addRetrofit registration below. The built Retrofit
     * shares RetrofitHttpUtil's OkHttp client, adapts calls to RxJava 2 so ShopApi methods can
     * return Flowable, and converts bodies with RetrofitHttpUtil's JSON factory.
     */
    public ShopApi getShopService() {
        final String TAG = "shop";

        ShopApi service = getService(ShopApi.class, TAG);
        if (service != null) {
            return service;
        }

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ShopApiConfig.getBaseUrl())
                .client(RetrofitHttpUtil.getInstance().getOkHttpClient())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(RetrofitHttpUtil.createJson())
                .build();
        RetrofitHttpUtil.getInstance().addRetrofit(retrofit, TAG);
        return retrofit.create(ShopApi.class);
    }

    /**
     * Gives null for null params, otherwise the params' signature keyed with getSalt(). The other
     * ApiParams methods call getEncrypt() on the argument directly, so passing null to them throws
     * NullPointerException before any request is made.
     */
    private String encrypt(ApiParams params) {
        if (params == null) {
            return null;
        }
        return params.getEncrypt(getSalt());
    }

    /**
     * A null apiParams passes the signing step here, because encrypt returns null for it.
     */
    public Flowable<NetResponse<List<ShopTopClassifyBean>>> getShopTopClassify(ApiParams apiParams) {
        return getShopService().getShopTopClassify(apiParams, encrypt(apiParams));
    }

    /**
     * Pattern shared by the value-based methods: each value is turned into a String under the
     * server's parameter name, and the map is signed. LinkedHashMap iterates in insertion order,
     * so entries reach the signer in the order of the put calls. For example, classifyId 12
     * becomes the single entry with key "id" and value "12".
     */
    public Flowable<NetResponse<List<ShopSubClassifyBean>>> getShopSubClassify(long classifyId) {
        LinkedHashMap<String, String> parameterMap = new LinkedHashMap<>();
        parameterMap.put("id", String.valueOf(classifyId));
        return getShopService().getShopSubClassify(classifyId, MyTools.doGetEncrypt(parameterMap));
    }

    public Flowable<NetResponse<GoodsDetailBean>> getShopGoodsDetail(long goodsId) {
        LinkedHashMap<String, String> parameterMap = new LinkedHashMap<>();
        parameterMap.put("id", String.valueOf(goodsId));
        return getShopService().getShopGoodsDetail(goodsId, MyTools.doGetEncrypt(parameterMap));
    }

    /**
     * The signature comes from the params' own no-argument getEncrypt, without the shop salt that
     * getShopTopClassify passes.
     */
    public Flowable<NetResponse<ShopGoodsListBean>> getGoods(ApiParams apiParams) {
        return getShopService().getGoods(apiParams, apiParams.getEncrypt());
    }

    public Flowable<NetResponse<List<ShippingAddressBean>>> getShippingAddress(long memberId) {
        LinkedHashMap<String, String> parameterMap = new LinkedHashMap<>();
        parameterMap.put("memberId", String.valueOf(memberId));
        return getShopService().getShippingAddress(memberId, MyTools.doGetEncrypt(parameterMap));
    }

    public Flowable<NetResponse<String>> addShippingAddress(ApiParams apiParams) {
        return getShopService().addShippingAddress(apiParams, apiParams.getEncrypt());
    }

    /**
     * The id is signed under the key "orderAddressId", not "id".
     */
    public Flowable<NetResponse<String>> deleteShippingAddress(long id) {
        LinkedHashMap<String, String> parameterMap = new LinkedHashMap<>();
        parameterMap.put("orderAddressId", String.valueOf(id));
        return getShopService().deleteShippingAddress(id, MyTools.doGetEncrypt(parameterMap));
    }

    public Flowable<NetResponse<String>> editShippingAddress(ApiParams apiParams) {
        return getShopService().editShippingAddress(apiParams, apiParams.getEncrypt());
    }

    public Flowable<NetResponse<CreateOrderResultBean>> createOrder(ApiParams apiParams) {
        return getShopService().createOrder(apiParams, apiParams.getEncrypt());
    }

    /**
     * Only memberId, currentPage and pageSize enter the map, in that order, so status is sent but
     * not signed. For member 7, page 1 and size 20, the entries are "7", "1" and "20".
     */
    public Flowable<NetResponse<ShopOrderPageInfo>> getOrderByMember(long memberId, int status, int currentPage, int pageSize) {
        LinkedHashMap<String, String> parameterMap = new LinkedHashMap<>();
        parameterMap.put("memberId", String.valueOf(memberId));
        parameterMap.put("currentPage", String.valueOf(currentPage));
        parameterMap.put("pageSize", String.valueOf(pageSize));
        return getShopService().getOrderByMember(memberId, status, currentPage, pageSize, MyTools.doGetEncrypt(parameterMap));
    }

    public Flowable<NetResponse<OrderDetailBean>> getOrderDetail(long orderId) {
        LinkedHashMap<String, String> parameterMap = new LinkedHashMap<>();
        parameterMap.put("orderId", String.valueOf(orderId));
        return getShopService().getOrderDetail(orderId, MyTools.doGetEncrypt(parameterMap));
    }

    public Flowable<NetResponse<InvoiceDetailBean>> getInvoiceDetail(long orderId) {
        LinkedHashMap<String, String> parameterMap = new LinkedHashMap<>();
        parameterMap.put("orderId", String.valueOf(orderId));
        return getShopService().getInvoiceDetail(orderId, MyTools.doGetEncrypt(parameterMap));
    }

    public Flowable<NetResponse<String>> deleteOrder(long orderId) {
        LinkedHashMap<String, String> parameterMap = new LinkedHashMap<>();
        parameterMap.put("orderId", String.valueOf(orderId));
        return getShopService().deleteOrder(orderId, MyTools.doGetEncrypt(parameterMap));
    }

    public Flowable<NetResponse<String>> cancelOrder(long orderId) {
        LinkedHashMap<String, String> parameterMap = new LinkedHashMap<>();
        parameterMap.put("orderId", String.valueOf(orderId));
        return getShopService().cancelOrder(orderId, MyTools.doGetEncrypt(parameterMap));
    }

    /**
     * Signs and sends only the order id; orderPayWithType below adds the payment type.
     */
    public Flowable<NetResponse<PaymentBean>> orderPay(long orderId) {
        LinkedHashMap<String, String> parameterMap = new LinkedHashMap<>();
        parameterMap.put("orderId", String.valueOf(orderId));
        return getShopService().orderPay(orderId, MyTools.doGetEncrypt(parameterMap));
    }

    /**
     * For order 5 with payType 2, the signed entries are "5" and then "2".
     */
    public Flowable<NetResponse<PaymentBean>> orderPayWithType(long orderId, int payType) {
        LinkedHashMap<String, String> parameterMap = new LinkedHashMap<>();
        parameterMap.put("orderId", String.valueOf(orderId));
        parameterMap.put("payType", String.valueOf(payType));
        return getShopService().orderPayWithType(orderId, payType, MyTools.doGetEncrypt(parameterMap));
    }

    /**
     * The id is signed under the key "itemId".
     */
    public Flowable<NetResponse<String>> confirmReceipt(long id) {
        LinkedHashMap<String, String> parameterMap = new LinkedHashMap<>();
        parameterMap.put("itemId", String.valueOf(id));
        return getShopService().confirmReceipt(id, MyTools.doGetEncrypt(parameterMap));
    }

    public Flowable<NetResponse<ConfirmOrderBean>> getConfirmOrderInfo(ApiParams apiParams) {
        return getShopService().getConfirmOrderInfo(apiParams, apiParams.getEncrypt());
    }

    /**
     * This call has no parameters, so no signature is built; getHotSearchKey at the end works the
     * same way.
     */
    public Flowable<NetResponse<List<ExpressMethodBean>>> getExpressMethod() {
        return getShopService().getExpressMethod();
    }

    /**
     * The body is skuStr passed through wrapArrayString, but MyTools.getEncrypt signs the
     * unwrapped skuStr. Both therefore have to come from the same input string.
     */
    public Flowable<NetResponse<ConfirmOrderAmountBean>> calOrderAmount(String skuStr) {
        return getShopService().calOrderAmount(wrapArrayString(skuStr), MyTools.getEncrypt(skuStr));
    }

    public Flowable<NetResponse<List<ShopCartBean>>> getShopCart(long memberId) {
        LinkedHashMap<String, String> parameterMap = new LinkedHashMap<>();
        parameterMap.put("memberId", String.valueOf(memberId));
        return getShopService().getShopCart(memberId, MyTools.doGetEncrypt(parameterMap));
    }

    public Flowable<NetResponse<AddShopCartResultBean>> addShopCart(ApiParams apiParams) {
        return getShopService().addShopCart(apiParams, apiParams.getEncrypt());
    }

    /**
     * The entries are signed cartId first, then quantity; cart 40 with quantity 3 gives "40" then
     * "3".
     */
    public Flowable<NetResponse<ShopCartBean>> modifyShopCartBuyCount(long cartId, int quantity) {
        LinkedHashMap<String, String> parameterMap = new LinkedHashMap<>();
        parameterMap.put("cartId", String.valueOf(cartId));
        parameterMap.put("quantity", String.valueOf(quantity));
        return getShopService().modifyShopCartBuyCount(cartId, quantity, MyTools.doGetEncrypt(parameterMap));
    }

    /**
     * cartIds goes into the map as given, without conversion, and the whole string sits under the
     * single key "cartId".
     */
    public Flowable<NetResponse<String>> deleteShopCart(String cartIds) {
        LinkedHashMap<String, String> parameterMap = new LinkedHashMap<>();
        parameterMap.put("cartId", cartIds);
        return getShopService().deleteShopCart(cartIds, MyTools.doGetEncrypt(parameterMap));
    }

    /**
     * The signed keys are skuId, attribute and cartId, in that order. String.valueOf on a null
     * attributes yields the text "null", so the signature then covers "null" while null itself is
     * handed to the service.
     */
    public Flowable<NetResponse<ShopCartBean>> modifySku(long skuId, String attributes, long cartId) {
        LinkedHashMap<String, String> parameterMap = new LinkedHashMap<>();
        parameterMap.put("skuId", String.valueOf(skuId));
        parameterMap.put("attribute", String.valueOf(attributes));
        parameterMap.put("cartId", String.valueOf(cartId));
        return getShopService().modifySku(skuId, attributes, cartId, MyTools.doGetEncrypt(parameterMap));
    }

    /**
     * The SKU string is signed as given under the key "skuIds", and the result is an array of
     * Long.
     */
    public Flowable<NetResponse<Long[]>> validateSku(String skuStr) {
        LinkedHashMap<String, String> parameterMap = new LinkedHashMap<>();
        parameterMap.put("skuIds", skuStr);
        return getShopService().validateSku(skuStr, MyTools.doGetEncrypt(parameterMap));
    }

    public Flowable<NetResponse<List<String>>> getHotSearchKey() {
        return getShopService().getHotSearchKey();
    }
}
