// Stand-in for the game's account and payment server: a small in-memory sign-in and billing server
// on the loopback address that answers the SDK's form-encoded Retrofit calls for local runs and tests.
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.annotations.SerializedName;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AccountServer {

    /** Any code other than 0 and 134 is shown by the app as an error with its message. */
    private static final int ERROR = 1;

    private static AccountServer instance;

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final List<User> users = new ArrayList<>();
    private final List<String> orderIds = new ArrayList<>();
    private final HttpServer server;
    private final JsonArray products;

    private AccountServer(int port) throws IOException {
        InetAddress loopback = InetAddress.getLoopbackAddress();
        server = HttpServer.create(new InetSocketAddress(loopback, port), 0);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.createContext("/", this::handle);
        products = loadProducts("http://" + loopback.getHostAddress() + ":" + server.getAddress().getPort() + "/");
        server.start();
    }

    public static synchronized AccountServer start(int port) {
        if (instance == null) {
            try {
                instance = new AccountServer(port);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return instance;
    }

    public void stop() {
        synchronized (AccountServer.class) {
            if (instance == this) instance = null;
        }
        server.stop(0);
        ((ExecutorService) server.getExecutor()).shutdown();
    }

    public synchronized void addUser(String userName, String password, String email) {
        newUser(userName, password, email, null);
    }

    public synchronized List<String> orderIds() {
        return new ArrayList<>(orderIds);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().substring(1);
            JsonElement reply = "POST".equals(exchange.getRequestMethod()) ? answer(path, readForm(exchange)) : null;
            if (reply == null) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            byte[] body = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
        } finally {
            exchange.close();
        }
    }

    private synchronized JsonElement answer(String path, Map<String, String> form) {
        switch (path) {
            case "Token":
                return single("access_token", new JsonPrimitive(UUID.randomUUID().toString().replace("-", "")));
            case "api/UserNopeGame/Register":
                return register(form);
            case "api/UserNopeGame/Login":
                return login(form);
            case "api/UserNopeGame/CheckDevice":
                return envelope(0, "OK", new JsonObject());
            case "api/UserNopeGame/ResetPassword":
                return resetPassword(form);
            case "api/UserNopeGame/Logout":
                return envelope(0, "Signed out.", JsonNull.INSTANCE);
            case "api/UserNopeGame/GetIAPProduct":
                return envelope(0, "OK", single("IAPProducts", products));
            case "api/UserNopeGame/CheckPayment":
                JsonObject status = single("code", new JsonPrimitive(0));
                status.addProperty("message", "OK");
                return status;
            case "api/UserNopeGame/PaymentIAP":
                return payment(form);
            default:
                return null;
        }
    }

    private JsonElement register(Map<String, String> form) {
        String name = form.get("username");
        if (findByName(name) != null) return error("The user name " + name + " is already taken.");
        return envelope(0, "Account created.", userData(newUser(name, form.get("password"), null, null)));
    }

    private JsonElement login(Map<String, String> form) {
        String name = form.get("username");
        if (!isEmpty(name)) {
            User user = findByName(name);
            if (user == null) return error("There is no account named " + name + ".");
            if (user.password == null || !user.password.equals(form.get("password"))) {
                return error("The password is wrong.");
            }
            user.loginDate = Instant.now().toString();
            return envelope(0, "Signed in.", userData(user));
        }
        boolean google = !isEmpty(form.get("googleid"));
        String socialId = google ? form.get("googleid") : form.get("fbid");
        if (isEmpty(socialId)) return error("Enter a user name and password.");
        String email = form.get("fbemail");
        User user = null;
        for (User known : users) {
            if (socialId.equals(known.token)) user = known;
        }
        if (user == null) {
            user = newUser((google ? "gg_" : "fb_") + socialId, null, null, socialId);
            if (!google) user.facebookId = socialId;
        }
        if (!isEmpty(email)) user.email = user.tokenSecret = email;
        user.loginDate = Instant.now().toString();
        return envelope(0, "Signed in.", userData(user));
    }

    private JsonElement resetPassword(Map<String, String> form) {
        User user = findByName(form.get("username"));
        if (user == null || user.email == null || !user.email.equalsIgnoreCase(form.get("email"))) {
            return error("No account has that user name and email.");
        }
        return envelope(0, "A password reset was sent to " + user.email + ".", JsonNull.INSTANCE);
    }

    private JsonElement payment(Map<String, String> form) {
        String productId = form.get("productid");
        String orderId = form.get("orderid");
        JsonObject product = null;
        for (JsonElement item : products) {
            if (item.getAsJsonObject().get("ProductIdGooglePlay").getAsString().equals(productId)) {
                product = item.getAsJsonObject();
            }
        }
        if (product == null) return error("There is no product " + productId + ".");
        if (orderIds.contains(orderId)) return error("The order " + orderId + " was already paid.");
        orderIds.add(orderId);
        return envelope(0, "Payment recorded.", single("IAPProduct", product));
    }

    private User newUser(String name, String password, String email, String socialId) {
        User user = new User();
        user.userId = users.size() + 1;
        user.userName = user.fullName = user.nickName = name;
        user.password = password;
        user.email = email;
        user.token = socialId;
        user.tokenSecret = socialId == null ? null : email;
        user.loginDate = Instant.now().toString();
        users.add(user);
        return user;
    }

    private User findByName(String name) {
        for (User user : users) {
            if (user.userName != null && user.userName.equalsIgnoreCase(name)) return user;
        }
        return null;
    }

    private JsonObject userData(User user) {
        return single("user", gson.toJsonTree(user));
    }

    private static JsonObject single(String key, JsonElement value) {
        JsonObject object = new JsonObject();
        object.add(key, value);
        return object;
    }

    private static JsonObject error(String message) {
        return envelope(ERROR, message, JsonNull.INSTANCE);
    }

    private static JsonObject envelope(int code, String message, JsonElement data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("message", message);
        reply.add("errormessage", JsonNull.INSTANCE);
        reply.add("data", data);
        return reply;
    }

    private static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }

    private static Map<String, String> readForm(HttpExchange exchange) throws IOException {
        Scanner body = new Scanner(exchange.getRequestBody(), "UTF-8").useDelimiter("\\A");
        Map<String, String> form = new HashMap<>();
        for (String pair : (body.hasNext() ? body.next() : "").split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            form.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return form;
    }

    /** Reads the products and turns each relative Image path into a URL on this server. */
    private static JsonArray loadProducts(String baseUrl) throws IOException {
        try (Reader reader = new InputStreamReader(
                AccountServer.class.getClassLoader().getResourceAsStream("standin/products.json"), StandardCharsets.UTF_8)) {
            JsonArray list = new JsonParser().parse(reader).getAsJsonArray();
            for (JsonElement item : list) {
                JsonObject product = item.getAsJsonObject();
                product.addProperty("Image", baseUrl + product.get("Image").getAsString());
            }
            return list;
        }
    }

    private static class User {
        @SerializedName("UserId") int userId;
        @SerializedName("UserName") String userName;
        @SerializedName("FullName") String fullName;
        @SerializedName("NickName") String nickName;
        @SerializedName("FacebookId") String facebookId;
        @SerializedName("LoginDate") String loginDate;
        @SerializedName("Email") String email;
        @SerializedName("Token") String token;
        @SerializedName("TokenSecret") String tokenSecret;
        transient String password;
    }
}
