/*
 * Stand-in for the app's backend: a small HTTP server on 127.0.0.1 that answers the paths the app's
 * Retrofit interfaces and UrlHttpUtil call, with NetResponse JSON ({code, msg, data}, code 0 is
 * success). Its address is the app's own setting, the system property app.api.url (default
 * http://127.0.0.1:8080/); the port is taken from it. No SMS goes out: one-time codes are printed
 * to stdout and readable through lastCode(phone). Payments stay unpaid unless a test calls setPaid.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;

/**
 * 后端替身：起停、请求解析、按路径表分发、统一的 NetResponse 应答，以及给测试用的静态入口。
 */
public final class BackendServer {

    /** 与 App 的 ApiConfig 相同的设置：接口地址 */
    public static final String PROP_API = "app.api.url";
    public static final String DEFAULT_API = "http://127.0.0.1:8080/";

    private static BackendServer sRunning;

    private final HttpServer mServer;
    final Store store = new Store();
    private final Map<String, Routes.Handler> mRoutes = new LinkedHashMap<>();

    private BackendServer(int port) throws IOException {
        Routes.register(this, mRoutes);
        mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        mServer.createContext("/", ex -> {
            sBusy.incrementAndGet();
            try {
                handle(ex);
            } finally {
                sBusy.decrementAndGet();
            }
        });
        mServer.setExecutor(Executors.newCachedThreadPool());
        mServer.start();
    }

    /** 在设置（app.api.url）给出的端口上启动；已在运行则返回正在运行的那个 */
    /** Requests being answered right now: tests wait for none before they look. */
    private static final AtomicInteger sBusy = new AtomicInteger();

    public static boolean busy() {
        return sBusy.get() > 0;
    }

    public static synchronized BackendServer start() throws IOException {
        if (sRunning == null) {
            sRunning = new BackendServer(configuredPort());
        }
        return sRunning;
    }

    /** 端口：取自 app.api.url，地址里没写端口时按协议取 80/443 */
    public static int configuredPort() {
        URI uri = URI.create(System.getProperty(PROP_API, DEFAULT_API));
        return uri.getPort() > 0 ? uri.getPort() : "https".equals(uri.getScheme()) ? 443 : 80;
    }

    public static synchronized void stop() {
        if (sRunning != null) {
            sRunning.mServer.stop(0);
            sRunning = null;
        }
    }

    public int getPort() {
        return mServer.getAddress().getPort();
    }

    /** 最近发给该手机号、还有效的验证码；没有则 null（代替短信） */
    public static String lastCode(String phone) {
        Store s = sRunning.store;
        synchronized (s) {
            return s.codes.containsKey(phone) ? s.codeText.get(phone) : null;
        }
    }

    /** 只给测试用：把一笔待支付单（PaymentBean 的 prepayid）置为已付 */
    public static boolean setPaid(long paymentId) {
        return sRunning.store.setPaid(paymentId);
    }

    /** 只给测试用：把该手机号的会员置为实名认证通过（人脸核身替身不可用，App 与启动都不调用） */
    public static boolean setVerified(String phone) {
        return sRunning.store.setVerified(phone, false);
    }

    /** 只给测试用：该会员已提交的企业入驻审核通过 */
    public static boolean setCompanyAdmitted(String phone) {
        return sRunning.store.setVerified(phone, true);
    }

    /** 只给测试用：像商家那样把一笔已付款的订单置为已发货（各商品 expressStatus 2） */
    public static boolean setShipped(long orderId) {
        return Shop.ship(sRunning.store, orderId);
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = start();
        System.out.println("[backend] serving " + System.getProperty(PROP_API, DEFAULT_API)
                + " on 127.0.0.1:" + server.getPort());
    }

    // ---------------------------------------------------------------- request handling

    private void handle(HttpExchange ex) throws IOException {
        byte[] out;
        String type = "application/json;charset=UTF-8";
        int status = 200;
        try {
            Req r = new Req(ex, store);
            Routes.Handler h = route(r.path);
            Object data;
            if (h == null) {
                data = new ApiError(404, "接口不存在: " + r.path);
            } else {
                try {
                    data = h.handle(r);
                } catch (ApiError e) {
                    data = e;
                }
            }
            if (data instanceof Raw) {
                out = ((Raw) data).body;
                type = ((Raw) data).type;
                status = ((Raw) data).status;
            } else {
                JsonObject res = new JsonObject();
                if (data instanceof ApiError) {
                    res.addProperty("code", ((ApiError) data).code);
                    res.addProperty("msg", ((ApiError) data).getMessage());
                } else {
                    res.addProperty("code", 0);
                    res.addProperty("msg", "成功");
                    res.add("data", data instanceof JsonElement ? (JsonElement) data : Store.GSON.toJsonTree(data));
                }
                out = res.toString().getBytes(StandardCharsets.UTF_8);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            JsonObject res = new JsonObject();
            res.addProperty("code", 500);
            res.addProperty("msg", "参数错误");
            out = res.toString().getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** 先按全路径找，再把最后一段换成 * 找（路径参数） */
    private Routes.Handler route(String path) {
        Routes.Handler h = mRoutes.get(path);
        if (h == null && path.contains("/")) {
            h = mRoutes.get(path.substring(0, path.lastIndexOf('/')) + "/*");
        }
        return h;
    }

    /** 原样返回的应答（不包 NetResponse），带自己的 HTTP 状态 */
    static final class Raw {
        final byte[] body;
        final String type;
        final int status;

        Raw(String type, byte[] body) {
            this(200, type, body);
        }

        Raw(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    /**
     * 一次请求：路径（去掉开头的 /）、查询参数与表单字段、JSON 请求体、multipart 的文件，以及 mtoken 对应的会员。
     */
    static final class Req {
        final String method;
        final String path;
        final Map<String, String> query = new LinkedHashMap<>();
        final JsonElement body;
        final List<byte[]> files = new ArrayList<>();
        /** 各文件上传时的文件名（与 files 同序） */
        final List<String> fileNames = new ArrayList<>();
        final JsonObject member;
        final String remoteIp;

        Req(HttpExchange ex, Store store) throws IOException {
            method = ex.getRequestMethod();
            path = ex.getRequestURI().getPath().replaceAll("/+", "/").replaceAll("^/|/$", "");
            parseForm(ex.getRequestURI().getRawQuery());
            byte[] raw = ex.getRequestBody().readAllBytes();
            String contentType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            String text = new String(raw, StandardCharsets.UTF_8).trim();
            JsonElement parsed = JsonNull.INSTANCE;
            if (contentType.contains("multipart/") || text.startsWith("--")) {
                parseMultipart(raw);
            } else if (text.startsWith("{") || text.startsWith("[")) {
                parsed = JsonParser.parseString(text);
            } else if (!text.isEmpty()) {
                parseForm(text);
            }
            body = parsed;
            member = store.memberOfToken(ex.getRequestHeaders().getFirst("mtoken"));
            remoteIp = ex.getRemoteAddress().getAddress().getHostAddress();
        }

        private void parseForm(String raw) {
            if (raw == null) {
                return;
            }
            for (String pair : raw.split("&")) {
                int i = pair.indexOf('=');
                if (i > 0) {
                    query.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
                }
            }
        }

        /** multipart：分隔行取自请求体的第一行 */
        private void parseMultipart(byte[] raw) {
            String all = new String(raw, StandardCharsets.ISO_8859_1);
            String boundary = all.substring(0, Math.max(0, all.indexOf("\r\n")));
            for (String part : all.split(java.util.regex.Pattern.quote(boundary))) {
                int head = part.indexOf("\r\n\r\n");
                if (head > 0 && part.substring(0, head).contains("filename=")) {
                    java.util.regex.Matcher name = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(part.substring(0, head));
                    fileNames.add(name.find() ? name.group(1) : "");
                    String content = part.substring(head + 4, Math.max(head + 4, part.length() - 2));
                    files.add(content.getBytes(StandardCharsets.ISO_8859_1));
                }
            }
        }

        /** 请求体（对象）；没有时为空对象 */
        JsonObject obj() {
            return body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        }

        /** 参数：先查询串/表单，再请求体 */
        String str(String key) {
            if (query.containsKey(key)) {
                return query.get(key);
            }
            return Store.text(obj().get(key));
        }

        String need(String key, String msg) {
            String v = str(key);
            if (v == null || v.trim().isEmpty()) {
                throw new ApiError(10001, msg);
            }
            return v;
        }

        long num(String key, long def) {
            String v = str(key);
            try {
                return v == null || v.isEmpty() ? def : (long) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                throw new ApiError(10001, "参数错误: " + key);
            }
        }

        /** 当前会员；未登录时答 20002（App 据此退出登录） */
        JsonObject me() {
            if (member == null) {
                throw new ApiError(20002, "请先登录");
            }
            return member;
        }

        /**
         * 一页：pageNum/currentPage/pageNumber 与 pageSize/size 取页，条目经 view 转出；
         * 结果含 list、total、pages、pageNum、pageSize、hasNextPage。
         */
        JsonObject page(List<JsonObject> items, Function<JsonObject, JsonObject> view) {
            long pageNum = Math.max(1, num("pageNum", num("currentPage", num("pageNumber", 1))));
            long pageSize = Math.max(1, num("pageSize", num("size", 10)));
            JsonArray list = new JsonArray();
            for (long i = (pageNum - 1) * pageSize; i < Math.min(items.size(), pageNum * pageSize); i++) {
                list.add(view.apply(items.get((int) i)));
            }
            JsonObject page = new JsonObject();
            page.add("list", list);
            page.addProperty("total", items.size());
            page.addProperty("pages", (items.size() + pageSize - 1) / pageSize);
            page.addProperty("pageNum", pageNum);
            page.addProperty("pageSize", pageSize);
            page.addProperty("size", list.size());
            page.addProperty("hasNextPage", pageNum * pageSize < items.size());
            return page;
        }
    }
}
