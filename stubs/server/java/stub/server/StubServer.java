/*
 * Stand-in for the warehouse backend the app talks to; not the real server.
 *
 * It answers the form posts of the app's HttpPath (JSON envelope of Reply) from in-memory state loaded from the seed
 * (class path resource /stub/server/seed.json, fresh for each instance), and runs an in-process MQTT broker on which
 * it plays the smart cabinet: a door opened through openTerminal answers {"type":"lock","status":"1"} on the app's
 * topic autozipda/app/<devSN>/<userId> half a second later, unless the seed marks the cabinet offline. Both listen
 * on loopback only.
 *
 *   java stub.server.StubServer 8080 1883
 */
package stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;
import io.netty.buffer.Unpooled;
import io.netty.handler.codec.mqtt.MqttMessageBuilders;
import io.netty.handler.codec.mqtt.MqttQoS;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;
import java.util.function.Function;

public final class StubServer {
    /** The app's MQTT parent topic; replies go to TOPIC_ROOT/app/<devSN>/<userId>. */
    static final String TOPIC_ROOT = "autozipda";
    static final String LOGIN = "/mObdator/login/login.mpi";

    private final int wantHttp;
    private final int wantMqtt;
    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final Map<String, Function<Call, Object>> routes = new HashMap<>();
    private Store store;
    private HttpServer http;
    private Server broker;
    private int mqttPort;

    /** Ports 0 pick free ports. */
    public StubServer(int httpPort, int mqttPort) {
        this.wantHttp = httpPort;
        this.wantMqtt = mqttPort;
    }

    public synchronized void start() {
        store = Store.load();
        Cabinet cabinet = new Cabinet(store, this::publish);
        Depot depot = new Depot(store);
        routes.clear();
        routes.put(LOGIN, this::login);
        routes.put("/smartTriminal/openTerminal.mpi", cabinet::openTerminal);
        routes.put("/mObdator/container/listInfo.mpi", cabinet::boxListInfo);
        routes.put("/mObdator/container/findProductAndBrand.mpi", cabinet::findProductAndBrand);
        routes.put("/mObdator/container/addGoodsList.mpi", cabinet::addGoodsList);
        routes.put("/mObdator/container/insertStandardList.mpi", cabinet::insertStandardList);
        routes.put("/mObdator/deliveryOrder/showGoods.mpi", cabinet::showGoods);
        routes.put("/mObdator/deliveryOrder/createUpOrder.mpi", c -> cabinet.createOrders(c, true, false));
        routes.put("/mObdator/deliveryOrder/createDownOrder.mpi", c -> cabinet.createOrders(c, false, true));
        routes.put("/mObdator/deliveryOrder/createOrder.mpi", c -> cabinet.createOrders(c, true, true));
        routes.put("/mObdator/deliveryOrder/diffRemind.mpi", cabinet::diffRemind);
        routes.put("/mobile/intelligentsale/upOrderList.mpi", c -> cabinet.shelfOrderList(c, 0));
        routes.put("/mobile/intelligentsale/downOrderList.mpi", c -> cabinet.shelfOrderList(c, 1));
        routes.put("/mobile/intelligentsale/upOrderDetail.mpi", c -> cabinet.shelfOrderDetail(c, 0));
        routes.put("/mobile/intelligentsale/downOrderDetail.mpi", c -> cabinet.shelfOrderDetail(c, 1));
        routes.put("/mobile/intelligentsale/createIntelligentCheckOrderByZnc.mpi", cabinet::createPdaBill);
        routes.put("/mobile/intelligentsale/updateIntelligentCheckOrderByZnc.mpi", cabinet::updatePdaBill);
        routes.put("/mobile/intelligentsale/finishIntelligentCheckOrderByZnc.mpi", cabinet::finishPdaBill);
        routes.put("/mobile/intelligentsale/list_intelligent_check_order_header.mpi", cabinet::checkHeaders);
        routes.put("/mobile/intelligentsale/list_intelligent_check_order_detail.mpi", cabinet::checkDetail);
        routes.put("/mobile/intelligentsale/createSalesOrderBycheckOrder.mpi", cabinet::createSalesOrder);
        routes.put("/mobile/intelligentsale/createIntelligentCheckOrder.mpi", cabinet::revokeSales);
        routes.put("/moblile/purchase/getGgcWareHouse.mpi", depot::warehouses);
        routes.put("/mobile/intelligentsale/add_list_unmarked_goods.mpi", depot::unmarkedGoods);
        routes.put("/mobile/intelligentsale/add_list_unmarked_goods_details.mpi", depot::unmarkedBatches);
        routes.put("/mobile/intelligentsale/bind_goods_rfList.mpi", depot::bindTags);
        routes.put("/mobile/intelligentsale/list_allot_header.mpi", depot::allotHeaders);
        routes.put("/mobile/intelligentsale/list_allot_detail.mpi", depot::allotDetail);
        routes.put("/mobile/intelligentsale/validate_goods_tag_with_detail.mpi", depot::validateForAllot);
        routes.put("/mobile/intelligentsale/intelligent_saleout.mpi", depot::saleOut);
        routes.put("/mobile/intelligentsale/list_allot_return_detail.mpi", depot::returnList);
        routes.put("/mobile/intelligentsale/intelligent_returnin.mpi", depot::returnIn);
        routes.put("/mobile/rfAlloteOrder/list_rf_allot_return_detail.mpi", depot::transferInList);
        routes.put("/mobile/rfAlloteOrder/updateGgcRfAllotDetailToBin.mpi", depot::transferBin);
        routes.put("/mobile/rfAlloteOrder/rf_allot_order_in.mpi", depot::transferIn);
        routes.put("/mobile/intelligentsale/validate_goods_tag_for_allot_out.mpi", depot::validateForTransfer);
        routes.put("/mobile/rfAlloteOrder/rf_allot_order_out.mpi", depot::transferOut);
        try {
            Properties p = new Properties();
            p.setProperty("host", InetAddress.getLoopbackAddress().getHostAddress());
            p.setProperty("port", String.valueOf(wantMqtt == 0 ? freePort() : wantMqtt));
            p.setProperty("allow_anonymous", "true");
            p.setProperty("persistence_enabled", "false");
            p.setProperty("telemetry_enabled", "false");
            Server mqtt = new Server();
            mqtt.startServer(new MemoryConfig(p));
            broker = mqtt;
            mqttPort = Integer.parseInt(p.getProperty("port"));
            http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), wantHttp), 0);
            http.createContext("/", this::serve);
            http.start();
        } catch (IOException e) {
            stop();
            throw new UncheckedIOException(e);
        }
    }

    /** Moquette reports the configured port, not the bound one, so a free port is picked for it. */
    private static int freePort() throws IOException {
        try (ServerSocket s = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            return s.getLocalPort();
        }
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            http = null;
        }
        if (broker != null) {
            broker.stopServer();
            broker = null;
        }
    }

    public synchronized int httpPort() {
        return http.getAddress().getPort();
    }

    public synchronized int mqttPort() {
        return mqttPort;
    }

    public static void main(String[] args) {
        int httpPort = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        int mqttPort = args.length > 1 ? Integer.parseInt(args[1]) : 1883;
        StubServer server = new StubServer(httpPort, mqttPort);
        server.start();
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        String host = InetAddress.getLoopbackAddress().getHostAddress();
        System.out.println("Stand-in warehouse backend: http://" + host + ":" + server.httpPort() + "/");
        System.out.println("MQTT broker: tcp://" + host + ":" + server.mqttPort() + " (topic " + TOPIC_ROOT
                + "/app/<devSN>/<userId>)");
    }

    private void serve(HttpExchange ex) throws IOException {
        Map<String, Object> answer;
        int httpStatus = 200;
        try {
            String path = ex.getRequestURI().getPath();
            Function<Call, Object> route = routes.get(path);
            if (route == null) {
                httpStatus = 404;
                answer = Reply.fail(Reply.FAILED, "接口不存在：" + path);
            } else {
                Map<String, String> form = new LinkedHashMap<>();
                parseForm(ex.getRequestURI().getRawQuery(), form);
                try (InputStream in = ex.getRequestBody()) {
                    parseForm(new String(in.readAllBytes(), StandardCharsets.UTF_8), form);
                }
                answer = handle(new Call(path, form), route, token(ex, form));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            answer = Reply.fail(Reply.FAILED, "服务器内部错误");
        }
        byte[] body = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(httpStatus, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private Map<String, Object> handle(Call call, Function<Call, Object> route, String token) {
        synchronized (store) {
            try {
                if (!LOGIN.equals(call.path)) {
                    Long userId = token.isEmpty() ? null : store.tokens.get(token);
                    call.user = userId == null ? null : store.user(userId);
                    if (call.user == null) {
                        throw new Reply.Fail(Reply.EXPIRED, "登录已过期，请重新登录");
                    }
                }
                return Reply.ok(route.apply(call));
            } catch (Reply.Fail f) {
                return Reply.fail(f.code, f.getMessage());
            }
        }
    }

    /** The login token as the app may send it: header token / X-Token / Authorization (Bearer), field token, cookie. */
    private static String token(HttpExchange ex, Map<String, String> form) {
        for (String h : new String[]{"token", "X-Token", "Authorization"}) {
            String v = ex.getRequestHeaders().getFirst(h);
            if (v != null && !v.isBlank()) {
                return v.replaceFirst("^(?i)bearer\\s+", "").trim();
            }
        }
        String v = form.getOrDefault("token", "");
        if (!v.isEmpty()) {
            return v;
        }
        String cookie = ex.getRequestHeaders().getFirst("Cookie");
        if (cookie != null) {
            for (String part : cookie.split(";")) {
                String[] kv = part.trim().split("=", 2);
                if (kv.length == 2 && kv[0].equals("token")) {
                    return kv[1].trim();
                }
            }
        }
        return "";
    }

    /** Adds url-encoded fields; values are trimmed and the text "null" counts as empty. */
    private static void parseForm(String raw, Map<String, String> form) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            String[] kv = pair.split("=", 2);
            String key = URLDecoder.decode(kv[0], StandardCharsets.UTF_8);
            String value = kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8).trim() : "";
            form.put(key, "null".equals(value) ? "" : value);
        }
    }

    private Object login(Call c) {
        String loginName = c.s("loginName");
        String pwd = c.s("pwd");
        Store.User u = store.users.stream().filter(x -> x.loginName.equals(loginName)).findFirst().orElse(null);
        if (u == null || pwd.isEmpty() || !(pwd.equals(u.pwd) || pwd.equalsIgnoreCase(md5(u.pwd)))) {
            throw new Reply.Fail("用户名或密码错误");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        store.tokens.put(token, u.id);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("token", token);
        d.put("id", String.valueOf(u.id));
        d.put("loginName", u.loginName);
        d.put("userName", u.userName);
        d.put("partyId", String.valueOf(u.partyId));
        d.put("partyName", u.partyName);
        d.put("shortName", u.partyName);
        d.put("phone", u.phone);
        d.put("isAdmin", u.isAdmin);
        d.put("isLittleB", false);
        d.put("needUpdatePassword", "0");
        d.put("partyStatus", "1");
        d.put("partyType", "1");
        d.put("isVip", "0");
        d.put("canLoginWULIU", "1");
        d.put("qxcType", "");
        d.put("ismd", "0");
        d.put("dealerType", "");
        d.put("areaStoreId", "");
        d.put("credential", "");
        d.put("imageUrl", "");
        d.put("partnerType", "");
        d.put("userNameIM", u.loginName);
        d.put("zc_userId", String.valueOf(u.id));
        return d;
    }

    private static String md5(String s) {
        try {
            byte[] h = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, h));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Publishes a message to MQTT subscribers, as the cabinet would. */
    private synchronized void publish(String topic, String payload) {
        if (broker == null) {
            return; // stopped before the cabinet answered
        }
        broker.internalPublish(MqttMessageBuilders.publish()
                .topicName(topic)
                .retained(false)
                .qos(MqttQoS.AT_LEAST_ONCE)
                .payload(Unpooled.copiedBuffer(payload, StandardCharsets.UTF_8))
                .build(), "stub-server");
    }
}
