/*
 * Stand-in for the car-dispatch API server, which can't be had here: plain, in memory, on
 * 127.0.0.1. Sign-in prints the code to its log instead of texting it. WeChat Pay and Alipay are a
 * billing stand-in that answers unpaid unless a test's own setBillingPaid call says otherwise.
 * take() and finish() stand in for a driver. Answers: {"code":0,"msg":…,"data":…}, else refused.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;
import java.util.UUID;

public final class ApiServer {
    /** Its own small place list, standing in for the map service's geocoding: name, x and y in km. */
    private static final Object[][] PLACES = {
            {"City Hall", 0.0, 0.0}, {"Central Park", 3.0, 4.0}, {"Railway Station", 0.0, -6.0},
            {"University", -8.0, 10.0}, {"Airport", 24.0, 18.0}};
    private static final String[][] DRIVERS = {
            {"Wang Lei", "Express", "4.9", "1287", "BJ-A12345", "Silver Volkswagen Passat", "13800000001"},
            {"Li Na", "Premier", "4.8", "642", "BJ-B67890", "Black Buick GL8", "13800000002"}};

    /** The last request's path after index.php, and its parameters. */
    public volatile String lastPath;
    public volatile Map<String, String> lastParams;

    private final HttpServer server;
    private final Random random = new Random();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, User> users = new HashMap<>();
    private final List<Order> orders = new ArrayList<>();
    private boolean billingPaid;

    public static final class User {
        public double balance = 50;
        final Map<Integer, Double> coupons = new TreeMap<>(Map.of(1, 5.0, 2, 10.0));
    }

    public static final class Order {
        public String status = "waiting", reason = "";
        public boolean invoiced;
        public double fare;
        final int id;
        public final String phone, kind, city, start, end;
        final long time = System.currentTimeMillis();
        int driver = -1, minutes;
        double distance;

        Order(int id, String phone, Map<String, String> p) {
            this.id = id;
            this.phone = phone;
            kind = p.get("kind");
            city = p.get("city");
            start = p.get("start");
            end = p.get("end");
        }

        JSONObject json() throws JSONException {
            JSONObject json = new JSONObject().put("id", id).put("start", start).put("end", end).put("status", status).put("reason", reason).put("distance", distance)
                    .put("minutes", minutes).put("fare", fare).put("time", time).put("invoiced", invoiced);
            if (driver < 0) return json;
            String[] d = DRIVERS[driver];
            return json.put("driver", new JSONObject().put("name", d[0]).put("type", d[1]).put("rating", d[2])
                    .put("trips", Integer.parseInt(d[3])).put("carNum", d[4]).put("carType", d[5]).put("phone", d[6]));
        }
    }

    private ApiServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::exchange);
        server.start();
    }

    /** Starts a stand-in with no data on a free loopback port and points the app at it. */
    public static ApiServer start() throws IOException {
        ApiServer api = new ApiServer();
        System.setProperty("passenger.api", "http://127.0.0.1:" + api.server.getAddress().getPort() + "/index.php");
        return api;
    }

    public void stop() {
        server.stop(0);
    }

    /** The billing stand-in's switch: only a test's own call sets it. */
    public synchronized void setBillingPaid(boolean paid) {
        billingPaid = paid;
    }

    /** The code last issued to that phone, as the log prints it. */
    public synchronized String code(String phone) {
        return codes.get(phone);
    }

    public synchronized User user(String phone) {
        return users.computeIfAbsent(phone, p -> new User());
    }

    public synchronized int lastId() {
        return orders.size();
    }

    public synchronized Order order(int id) {
        return orders.get(id - 1);
    }

    /** The driver's side: the next driver of the roster takes the order. */
    public synchronized void take(int id) {
        order(id).driver = (id - 1) % DRIVERS.length;
        order(id).status = "taken";
    }

    /** The driver's side: the trip ends after that distance and time, and the fare rule prices it. */
    public synchronized void finish(int id, double km, int minutes) {
        Order order = order(id);
        order.distance = km;
        order.minutes = minutes;
        order.fare = fare(km, minutes);
        order.status = "ended";
    }

    /** Fare rule: 10 yuan including 3 km, then 2.5 yuan a km, plus 0.5 yuan a minute. */
    public static double fare(double km, int minutes) {
        return Math.round((10 + 2.5 * Math.max(0, km - 3) + 0.5 * minutes) * 100) / 100.0;
    }

    private static double distance(String from, String to) {
        double[] a = place(from), b = place(to);
        return Math.round(Math.hypot(a[0] - b[0], a[1] - b[1]) * 10) / 10.0;
    }

    private static double[] place(String name) {
        for (Object[] place : PLACES) {
            if (((String) place[0]).equalsIgnoreCase(name.trim())) return new double[]{(Double) place[1], (Double) place[2]};
        }
        throw new IllegalStateException("Unknown place: " + name);
    }

    private void exchange(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) params.put(URLDecoder.decode(kv[0], "UTF-8"), URLDecoder.decode(kv[1], "UTF-8"));
        }
        String path = exchange.getRequestURI().getPath().replaceFirst("^/index\\.php", "");
        String answer;
        try {
            answer = answer(path, params).toString();
        } catch (RuntimeException | JSONException e) {
            answer = "{\"code\":1,\"msg\":" + JSONObject.quote(e.getMessage()) + "}";
        }
        lastParams = params;
        lastPath = path;
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    private static JSONObject ok(String msg, Object data) throws JSONException {
        return new JSONObject().put("code", 0).put("msg", msg).put("data", data == null ? JSONObject.NULL : data);
    }

    private static void check(boolean holds, String otherwise) {
        if (!holds) throw new IllegalStateException(otherwise);
    }

    private void charge(String method) {
        check(method.matches("wx|ali"), "Unknown payment method");
        check(billingPaid, "The payment was not completed");
    }

    private synchronized JSONObject answer(String path, Map<String, String> p) throws JSONException {
        String phone = p.get("phone");
        switch (path) {
            case "/code":
                String code = String.format("%04d", random.nextInt(10000));
                codes.put(phone.trim(), code);
                System.out.println("API stand-in: verification code for " + phone + " is " + code);
                return ok("The verification code was sent", null);
            case "/login":
                check(p.get("code").equals(codes.get(phone)), "Wrong verification code");
                codes.remove(phone);
                String token = UUID.randomUUID().toString();
                tokens.put(token, phone);
                User user = user(phone);
                return ok("Signed in", new JSONObject().put("token", token).put("nickname", "Rider " + phone.substring(7))
                        .put("balance", user.balance));
        }
        phone = tokens.get(p.get("token"));
        check(phone != null, "Please sign in first");
        User user = user(phone);
        Order order = p.containsKey("id") ? order(Integer.parseInt(p.get("id"))) : null;
        check(order == null || order.phone.equals(phone), "No such order");
        switch (path) {
            case "/estimate":
                double km = distance(p.get("start"), p.get("end"));
                return ok("", new JSONObject().put("fare", fare(km, (int) Math.round(km * 2))));
            case "/order":
                distance(p.get("start"), p.get("end"));
                orders.add(order = new Order(orders.size() + 1, phone, p));
                return ok(order.kind + " in " + order.city + " is placed: a driver will contact you", new JSONObject().put("id", order.id));
            case "/order/info":
                return ok("", order.json());
            case "/cancel":
                check(order.status.matches("waiting|taken"), "The order can no longer be cancelled");
                order.status = "cancelled";
                order.reason = p.get("reason");
                return ok("The order is cancelled", null);
            case "/coupons":
                JSONArray coupons = new JSONArray();
                for (Map.Entry<Integer, Double> c : user.coupons.entrySet()) {
                    coupons.put(new JSONObject().put("id", c.getKey()).put("amount", c.getValue()));
                }
                return ok("", coupons);
            case "/pay":
                check(order.status.equals("ended"), "The order is not waiting for payment");
                int coupon = Integer.parseInt(p.get("coupon"));
                double due = Math.max(0, order.fare - user.coupons.getOrDefault(coupon, 0.0));
                if (!p.get("method").equals("balance")) {
                    charge(p.get("method"));
                } else {
                    check(user.balance >= due, "Your balance is not enough");
                    user.balance = Math.round((user.balance - due) * 100) / 100.0;
                }
                user.coupons.remove(coupon);
                order.status = "paid";
                return ok("Paid", null);
            case "/orders":
                JSONArray mine = new JSONArray();
                for (Order o : orders) if (o.phone.equals(phone)) mine.put(o.json());
                return ok("", mine);
            case "/invoice":
                check(!p.get("code").trim().isEmpty(), "The taxpayer code is required");
                List<Order> chosen = new ArrayList<>();
                for (String id : p.get("ids").split(",")) chosen.add(order(Integer.parseInt(id)));
                for (Order o : chosen) {
                    check(o.phone.equals(phone) && o.status.equals("paid") && !o.invoiced, "Trip " + o.id + " can't be invoiced");
                }
                for (Order o : chosen) o.invoiced = true;
                return ok("The invoice request was sent", null);
            case "/payother":
                double amount = Double.parseDouble(p.get("amount"));
                check(amount > 0, "The amount must be above zero");
                charge(p.get("method"));
                user(p.get("mobile")).balance += amount;
                return ok("Paid", null);
        }
        throw new IllegalStateException("Unknown request " + path);
    }
}
