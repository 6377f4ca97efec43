/*
 * Stand-in for the app's backend: the shop paths (categories and goods from data/shop.json, cart,
 * shipping addresses, orders and invoices). Paying an order answers an unpaid payment; only a
 * test's BackendServer.setPaid call marks it paid.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 商城：分类、商品、购物车、收货地址、订单、发票。
 */
final class Shop {

    static final int UNPAID = 1;
    static final int PAID = 2;
    static final int COMPLETED = 3;
    static final int CANCELED = 4;
    /** 下单后付款的期限 */
    static final long PAY_WINDOW_MS = 30 * 60 * 1000L;

    private Shop() {
    }

    static void register(Store s, Map<String, Routes.Handler> t) {
        JsonObject shop = s.seed.get("shop").getAsJsonObject();
        t.put("productCategory/getTopCategory", r -> categories(shop, 0));
        t.put("productCategory/getCategoryListById", r -> {
            JsonArray out = categories(shop, r.num("id", 0));
            for (JsonElement c : out) {
                c.getAsJsonObject().add("childBeans", categories(shop, c.getAsJsonObject().get("id").getAsLong()));
            }
            return out;
        });
        t.put("productInfo/list", r -> {
            List<JsonObject> hits = new ArrayList<>();
            List<JsonObject> inType = new ArrayList<>();
            for (JsonElement p : shop.getAsJsonArray("products")) {
                JsonObject o = p.getAsJsonObject();
                long type = r.num("typeId", 0); // 0 即全部分类
                String word = r.str("searchContent");
                if ((type == 0 || inCategory(shop, o.get("categoryId").getAsLong(), type))
                        && (word == null || o.get("title").getAsString().contains(word))) {
                    inType.add(o);
                    if (anyOf(r.obj().get("attributeOptionIds"), options(o)) && anyOf(r.obj().get("modelIds"), o.get("modelIds"))) {
                        hits.add(o);
                    }
                }
            }
            JsonObject out = new JsonObject();
            out.add("pageInfo", r.page(hits, o -> o));
            out.add("mallAttributeList", properties(inType));
            out.add("mallBrandLists", brands(s, inType));
            return out;
        });
        t.put("productInfo/get/*", r -> detail(product(shop, Routes.lastSegment(r))));

        // 购物车
        t.put("cart/add", r -> {
            JsonObject me = r.me();
            long quantity = r.num("quantity", 1);
            inStock(shop, r.num("skuId", 0), quantity);
            JsonObject item = null;
            for (JsonObject c : s.list(me, "cart")) {
                item = c.get("skuId").getAsLong() == r.num("skuId", 0) ? c : item;
            }
            if (item == null) {
                item = new JsonObject();
                item.addProperty("skuId", r.num("skuId", 0));
                item.addProperty("quantity", 0);
                s.addTo(me, "cart", item);
            }
            item.addProperty("quantity", item.get("quantity").getAsLong() + quantity);
            JsonObject o = new JsonObject();
            o.addProperty("cartCount", s.list(me, "cart").size());
            return o;
        });
        t.put("cart/findByMember", r -> {
            JsonArray out = new JsonArray();
            s.list(r.me(), "cart").forEach(c -> out.add(cartView(shop, c)));
            return out;
        });
        t.put("cart/delete", r -> {
            String ids = r.str("cartIds") != null ? r.str("cartIds") : r.need("cartId", "请选择商品");
            for (String id : ids.split(",")) {
                s.list(r.me(), "cart").remove(s.findIn(r.me(), "cart", Long.parseLong(id.trim())));
            }
            return "";
        });
        t.put("cart/modifyQuantity", r -> {
            JsonObject c = s.findIn(r.me(), "cart", r.num("cartId", 0));
            long quantity = r.num("quantity", 1);
            inStock(shop, c.get("skuId").getAsLong(), quantity);
            c.addProperty("quantity", quantity);
            return cartView(shop, c);
        });
        t.put("cart/modifySku", r -> {
            JsonObject c = s.findIn(r.me(), "cart", r.num("cartId", 0));
            inStock(shop, r.num("skuId", 0), c.get("quantity").getAsLong());
            c.addProperty("skuId", r.num("skuId", 0));
            return cartView(shop, c);
        });
        // 结算前：列出不存在或库存不够购物车里数量的规格
        t.put("cart/validateSku", r -> {
            JsonArray bad = new JsonArray();
            for (String id : r.need("skuIds", "请选择商品").split(",")) {
                long quantity = 1;
                for (JsonObject c : s.list(r.me(), "cart")) {
                    quantity = Store.text(c.get("skuId")).equals(id.trim()) ? c.get("quantity").getAsLong() : quantity;
                }
                try {
                    inStock(shop, Long.parseLong(id.trim()), quantity);
                } catch (ApiError e) {
                    bad.add(Long.parseLong(id.trim()));
                }
            }
            return bad;
        });
        t.put("cart/getBalance", r -> {
            JsonObject me = r.me();
            JsonObject o = new JsonObject();
            JsonArray products = new JsonArray();
            BigDecimal total = BigDecimal.ZERO;
            for (JsonElement e : r.obj().getAsJsonArray("skuQuantities")) {
                JsonObject q = e.getAsJsonObject();
                JsonObject sku = sku(shop, q.get("skuId").getAsLong());
                JsonObject line = new JsonObject();
                JsonObject product = detail(product(shop, sku.get("productId").getAsLong()));
                line.add("infoVo", product.get("infoVo"));
                line.add("imageVo", product.get("imageVo"));
                line.add("currentSku", sku);
                line.add("quantity", q.get("quantity"));
                products.add(line);
                total = total.add(sku.get("price").getAsBigDecimal().multiply(q.get("quantity").getAsBigDecimal()));
            }
            o.add("products", products);
            o.add("amounts", amounts(total));
            for (JsonObject a : s.list(me, "addresses")) {
                if (a.get("defaultAddr").getAsBoolean()) {
                    o.add("address", a);
                }
            }
            return o;
        });
        // 确认订单改数量后重算：App 发来的是 [{skuId, quantity}, …] 本身
        t.put("cart/calcAmount", r -> {
            BigDecimal total = BigDecimal.ZERO;
            for (JsonElement e : r.body.isJsonArray() ? r.body.getAsJsonArray() : new JsonArray()) {
                JsonObject q = e.getAsJsonObject();
                total = total.add(sku(shop, q.get("skuId").getAsLong()).get("price").getAsBigDecimal()
                        .multiply(q.get("quantity").getAsBigDecimal()));
            }
            return amounts(total);
        });

        // 收货地址
        t.put("orderAddress/findByMember", r -> {
            JsonArray out = new JsonArray();
            s.list(r.me(), "addresses").forEach(out::add);
            return out;
        });
        t.put("orderAddress/add", r -> {
            address(s, r, new JsonObject(), true);
            return "";
        });
        t.put("orderAddress/modify", r -> {
            address(s, r, s.findIn(r.me(), "addresses", r.num("id", 0)), false);
            return "";
        });
        t.put("orderAddress/delete", r -> {
            s.list(r.me(), "addresses").remove(s.findIn(r.me(), "addresses", r.num("orderAddressId", 0)));
            return "";
        });

        // 订单：价格按商城自己的价格算；下单后待付款
        t.put("order/create", r -> {
            JsonObject me = r.me();
            r.need("receiver", "请填写收货人");
            r.need("address", "请填写收货地址");
            JsonElement items = r.obj().get("items");
            if (items == null || !items.isJsonArray() || items.getAsJsonArray().size() == 0) {
                throw new ApiError(10001, "请选择商品");
            }
            JsonObject order = new JsonObject();
            JsonArray lines = new JsonArray();
            BigDecimal total = BigDecimal.ZERO;
            for (JsonElement e : items.getAsJsonArray()) {
                JsonObject line = e.getAsJsonObject().deepCopy();
                JsonObject sku = inStock(shop, line.get("skuId").getAsLong(), line.get("number").getAsLong());
                line.add("skuPrice", sku.get("price"));
                line.addProperty("id", s.ids.incrementAndGet());
                line.addProperty("active", true);
                lines.add(line);
                total = total.add(sku.get("price").getAsBigDecimal().multiply(line.get("number").getAsBigDecimal()));
            }
            // 每件都有货才下单，下了单的从购物车里去掉
            lines.forEach(line -> s.list(me, "cart").removeIf(c -> c.get("skuId").getAsLong() == line.getAsJsonObject().get("skuId").getAsLong()));
            for (String k : new String[]{"receiver", "phone", "address", "remark", "billNeed"}) {
                order.add(k, r.obj().get(k));
            }
            order.addProperty("payType", r.num("payType", 1));
            order.add("items", lines);
            order.addProperty("memberId", me.get("id").getAsLong());
            order.addProperty("productTotal", total);
            order.addProperty("billCost", 0);
            order.addProperty("orderStatus", UNPAID);
            s.addTo(me, "orders", order);
            order.addProperty("orderNo", "NO" + order.get("id").getAsLong());
            order.addProperty("endDate", order.get("gmtCreate").getAsLong() + PAY_WINDOW_MS);
            JsonObject out = new JsonObject();
            out.addProperty("orderId", order.get("id").getAsLong());
            out.add("sign", payment(s, order, order.get("payType").getAsLong()));
            out.addProperty("cartCount", s.list(me, "cart").size());
            return out;
        });
        Routes.Handler pay = r -> {
            JsonObject order = s.findIn(r.me(), "orders", r.num("orderId", 0));
            if (order.get("orderStatus").getAsInt() != UNPAID) {
                throw new ApiError(10051, "订单不是待付款状态");
            }
            return payment(s, order, r.num("payType", order.get("payType").getAsLong()));
        };
        t.put("order/pay", pay);
        t.put("order/payWithType", pay);
        t.put("order/findByMember", r -> {
            long status = r.num("orderStatus", 0);
            List<JsonObject> hits = new ArrayList<>();
            for (JsonObject o : s.list(r.me(), "orders")) {
                if (status == 0 || o.get("orderStatus").getAsLong() == status) {
                    hits.add(o);
                }
            }
            return r.page(hits, o -> o);
        });
        t.put("order/getByOrderId", r -> s.findIn(r.me(), "orders", r.num("orderId", 0)));
        t.put("order/cancel", r -> {
            JsonObject order = s.findIn(r.me(), "orders", r.num("orderId", 0));
            if (order.get("orderStatus").getAsInt() != UNPAID) {
                throw new ApiError(10051, "只能取消待付款的订单");
            }
            order.addProperty("orderStatus", CANCELED);
            order.addProperty("cancelRemark", "买家取消");
            return "";
        });
        t.put("order/deleteOrder", r -> {
            JsonObject order = s.findIn(r.me(), "orders", r.num("orderId", 0));
            int st = order.get("orderStatus").getAsInt();
            if (st != COMPLETED && st != CANCELED) {
                throw new ApiError(10051, "只能删除已完成或已取消的订单");
            }
            s.list(r.me(), "orders").remove(order);
            return "";
        });
        t.put("order/completeItem", r -> {
            for (JsonObject order : s.list(r.me(), "orders")) {
                boolean all = true;
                boolean found = false;
                for (JsonElement e : order.getAsJsonArray("items")) {
                    JsonObject line = e.getAsJsonObject();
                    if (line.get("id").getAsLong() == r.num("itemId", 0)) {
                        if (order.get("orderStatus").getAsInt() != PAID) {
                            throw new ApiError(10051, "订单未付款");
                        }
                        line.addProperty("status", "已收货");
                        // 物流状态随之已完成（ExpressStatus 3，与订单的已完成同值）
                        line.addProperty("expressStatus", COMPLETED);
                        found = true;
                    }
                    all &= line.has("status");
                }
                if (found) {
                    if (all) {
                        order.addProperty("orderStatus", COMPLETED);
                    }
                    return "";
                }
            }
            throw new ApiError(10010, "记录不存在");
        });
        t.put("order/getTicketByOrder", r -> {
            JsonObject order = s.findIn(r.me(), "orders", r.num("orderId", 0));
            if (!order.has("billNeed") || order.get("billNeed").getAsInt() != 1) {
                throw new ApiError(10052, "该订单未开发票");
            }
            JsonObject o = new JsonObject();
            o.addProperty("orderId", order.get("id").getAsLong());
            o.add("orderStatus", order.get("orderStatus"));
            o.add("orderCreateDate", order.get("gmtCreate"));
            o.add("receiveName", order.get("receiver"));
            o.add("receivePhone", order.get("phone"));
            o.add("receiveAddress", order.get("address"));
            o.addProperty("ticketStatusDesc", order.get("orderStatus").getAsInt() == COMPLETED ? "已开票" : "待开票");
            return o;
        });
    }

    /** 筛选条件（一组 id）为空，或其中有一个在 have 里 */
    private static boolean anyOf(JsonElement wanted, JsonElement have) {
        if (wanted == null || !wanted.isJsonArray() || wanted.getAsJsonArray().size() == 0) {
            return true;
        }
        for (JsonElement w : wanted.getAsJsonArray()) {
            for (JsonElement h : have == null ? new JsonArray() : have.getAsJsonArray()) {
                if (Store.text(w).equals(Store.text(h))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** 商品各规格用到的选项 id */
    private static JsonArray options(JsonObject product) {
        JsonArray out = new JsonArray();
        for (JsonElement k : product.getAsJsonArray("skus")) {
            k.getAsJsonObject().getAsJsonArray("propertyVo").forEach(v -> out.add(v.getAsJsonObject().get("optionId")));
        }
        return out;
    }

    /** 列表的属性筛选（GoodsFilterBean）：这些商品的属性与选项 */
    private static JsonArray properties(List<JsonObject> products) {
        JsonArray out = new JsonArray();
        for (JsonObject p : products) {
            for (JsonElement e : p.getAsJsonArray("properties")) {
                JsonObject property = e.getAsJsonObject();
                JsonArray children = new JsonArray();
                property.getAsJsonArray("options").forEach(o -> children.add(filter(o.getAsJsonObject().get("optionId"),
                        o.getAsJsonObject().get("optionName"), null)));
                out.add(filter(property.get("propertyId"), property.get("propertyName"), children));
            }
        }
        return out;
    }

    /** 列表的适用机型筛选：这些商品适用的型号，按品牌分组 */
    private static JsonArray brands(Store s, List<JsonObject> products) {
        JsonArray out = new JsonArray();
        for (JsonElement b : s.seed.get("brands").getAsJsonObject().getAsJsonArray("all")) {
            JsonArray models = new JsonArray();
            for (JsonElement m : s.seed.get("models").getAsJsonArray()) {
                JsonObject model = m.getAsJsonObject();
                boolean used = false;
                for (JsonObject p : products) {
                    used |= p.getAsJsonArray("modelIds").contains(model.get("id"));
                }
                if (used && Store.text(model.get("brandId")).equals(Store.text(b.getAsJsonObject().get("id")))) {
                    models.add(filter(model.get("id"), model.get("name"), null));
                }
            }
            if (models.size() > 0) {
                out.add(filter(b.getAsJsonObject().get("id"), b.getAsJsonObject().get("name"), models));
            }
        }
        return out;
    }

    private static JsonObject filter(JsonElement id, JsonElement name, JsonArray children) {
        JsonObject o = new JsonObject();
        o.add("id", id);
        o.add("name", name);
        if (children != null) {
            o.add("childList", children);
        }
        return o;
    }

    /** 商家发货：已付款的订单各商品置为已发货（expressStatus 2） */
    static boolean ship(Store s, long orderId) {
        synchronized (s) {
            for (Map.Entry<String, List<JsonObject>> e : s.lists.entrySet()) {
                for (JsonObject order : e.getKey().endsWith(":orders") ? e.getValue() : List.<JsonObject>of()) {
                    if (order.get("id").getAsLong() == orderId && order.get("orderStatus").getAsInt() == PAID) {
                        order.getAsJsonArray("items").forEach(line -> line.getAsJsonObject().addProperty("expressStatus", 2));
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /** 订单按支付方式（payType）的待支付单，金额为商品总额加开票费 */
    private static JsonObject payment(Store s, JsonObject order, long payType) {
        double amount = order.get("productTotal").getAsDouble() + order.get("billCost").getAsDouble();
        return s.pendingPayment(payType, amount, "商城订单" + order.get("orderNo").getAsString(), () -> {
            order.addProperty("orderStatus", PAID);
            order.addProperty("payDate", System.currentTimeMillis());
        });
    }

    private static void address(Store s, BackendServer.Req r, JsonObject a, boolean add) {
        JsonObject me = r.me();
        String receiver = r.need("receiver", "请填写收货人");
        String phone = r.need("phone", "请填写手机号");
        Store.requirePhone(phone);
        r.need("address", "请填写详细地址");
        for (String k : new String[]{"provinceName", "cityName", "areaName", "address"}) {
            a.add(k, r.obj().get(k));
        }
        a.addProperty("receiver", receiver);
        a.addProperty("phone", phone);
        StringBuilder full = new StringBuilder();
        for (String k : new String[]{"provinceName", "cityName", "areaName", "address"}) {
            full.append(r.str(k) == null ? "" : r.str(k));
        }
        a.addProperty("fullAddress", full.toString());
        boolean makeDefault = r.num("isDefault", 0) == 1 || s.list(me, "addresses").isEmpty();
        if (makeDefault) {
            s.list(me, "addresses").forEach(o -> o.addProperty("defaultAddr", false));
        }
        a.addProperty("defaultAddr", makeDefault || (a.has("defaultAddr") && a.get("defaultAddr").getAsBoolean()));
        if (add) {
            s.addTo(me, "addresses", a);
        }
    }

    private static JsonArray categories(JsonObject shop, long parentId) {
        JsonArray out = new JsonArray();
        for (JsonElement c : shop.getAsJsonArray("categories")) {
            if (c.getAsJsonObject().get("parentId").getAsLong() == parentId) {
                out.add(c.deepCopy());
            }
        }
        return out;
    }

    /** 商品的分类是 wanted 或在其下（上级分类含其下各级） */
    private static boolean inCategory(JsonObject shop, long categoryId, long wanted) {
        while (categoryId != wanted && categoryId != 0) {
            long parent = 0;
            for (JsonElement c : shop.getAsJsonArray("categories")) {
                if (c.getAsJsonObject().get("id").getAsLong() == categoryId) {
                    parent = c.getAsJsonObject().get("parentId").getAsLong();
                }
            }
            categoryId = parent;
        }
        return categoryId == wanted;
    }

    private static JsonObject product(JsonObject shop, long id) {
        for (JsonElement p : shop.getAsJsonArray("products")) {
            if (p.getAsJsonObject().get("id").getAsLong() == id) {
                return p.getAsJsonObject();
            }
        }
        throw new ApiError(10010, "商品不存在");
    }

    private static JsonObject sku(JsonObject shop, long skuId) {
        for (JsonElement p : shop.getAsJsonArray("products")) {
            for (JsonElement k : p.getAsJsonObject().getAsJsonArray("skus")) {
                if (k.getAsJsonObject().get("skuId").getAsLong() == skuId) {
                    JsonObject sku = k.getAsJsonObject().deepCopy();
                    sku.add("productId", p.getAsJsonObject().get("id"));
                    // 规格的属性名与选项名（ConfirmOrderSkuPropertyBean）
                    for (JsonElement v : sku.getAsJsonArray("propertyVo")) {
                        for (JsonElement property : p.getAsJsonObject().getAsJsonArray("properties")) {
                            for (JsonElement option : property.getAsJsonObject().getAsJsonArray("options")) {
                                if (option.getAsJsonObject().get("optionId").equals(v.getAsJsonObject().get("optionId"))) {
                                    v.getAsJsonObject().add("propertyName", property.getAsJsonObject().get("propertyName"));
                                    v.getAsJsonObject().add("optionName", option.getAsJsonObject().get("optionName"));
                                }
                            }
                        }
                    }
                    return sku;
                }
            }
        }
        throw new ApiError(10053, "商品规格不存在");
    }

    /** 规格的库存够 quantity 件时答该规格，否则（或数量不对）答库存不足 */
    private static JsonObject inStock(JsonObject shop, long skuId, long quantity) {
        JsonObject sku = sku(shop, skuId);
        if (quantity <= 0 || quantity > sku.get("quantity").getAsLong()) {
            throw new ApiError(10050, "库存不足");
        }
        return sku;
    }

    /** GoodsDetailBean 的形状 */
    private static JsonObject detail(JsonObject p) {
        JsonObject info = new JsonObject();
        info.add("id", p.get("id"));
        info.add("title", p.get("title"));
        info.add("skuVo", p.get("skus"));
        info.add("propertyVo", p.get("properties"));
        info.addProperty("shippingType", 1);
        info.addProperty("isActive", 1);
        JsonObject image = new JsonObject();
        image.add("url", p.get("mainImageUrl"));
        image.add("thumbnailUrl", p.get("mainImageUrl"));
        JsonArray images = new JsonArray();
        images.add(image);
        JsonObject o = new JsonObject();
        o.add("infoVo", info);
        o.add("imageVo", image);
        o.add("imageVos", images);
        o.add("skuItems", p.get("skus"));
        o.add("minPrice", p.get("minPrice"));
        o.add("maxPrice", p.get("minPrice"));
        o.add("lables", new JsonArray());
        return o;
    }

    private static JsonObject cartView(JsonObject shop, JsonObject c) {
        JsonObject sku = sku(shop, c.get("skuId").getAsLong());
        JsonObject o = c.deepCopy();
        o.add("productId", sku.get("productId"));
        o.add("skuPrice", sku.get("price"));
        o.add("attribute", sku.get("attribute"));
        o.addProperty("amount", sku.get("price").getAsBigDecimal().multiply(c.get("quantity").getAsBigDecimal()));
        o.add("productDetailVo", detail(product(shop, sku.get("productId").getAsLong())));
        return o;
    }

    private static JsonObject amounts(BigDecimal total) {
        JsonObject o = new JsonObject();
        o.addProperty("productTotal", total);
        o.addProperty("billCost", 0);
        o.addProperty("billTotal", total);
        return o;
    }
}
