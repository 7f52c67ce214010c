/*
 * Stand-in for the app's backend (the hosts of ReleaseServer and NetUrlUtil), which can't be had
 * here. It listens on 127.0.0.1, reads the form fields the app posts and answers every path the
 * app's API classes name as {"code":..,"msg":..,"data":..}. Data lives in memory for the server's
 * life; the SMS gateway's part is played by printing each code on the server's output.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.imageio.ImageIO;

public final class BackendServer {
    private static final String[] EXPENSE_KINDS = {"Food", "Transport", "Shopping", "Housing"};
    private static final String[] INCOME_KINDS = {"Salary", "Bonus", "Investment", "Part-time", "Gift", "Other"};

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final Path marketData = Paths.get("stubs", "backend", "super_loan.json");
    private final HttpServer server;
    private int showType = 1;
    private boolean update;
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, Customer> customersByPhone = new HashMap<>();
    private final List<Customer> customers = new ArrayList<>();
    private final Map<String, List<Map<String, String>>> received = new HashMap<>();

    private static final class Customer {
        int id;
        String mobile;
        String token;
        final List<Map<String, Object>> records = new ArrayList<>();
    }

    /** Binds 127.0.0.1:port (0 takes a free port); the products are read from stubs/backend/super_loan.json. */
    public BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    public void start() {
        server.start();
    }

    public String getUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** What /appStart answers as show_type: 1 opens the ledger, 2 the loan market. */
    public synchronized void setShowType(int showType) {
        this.showType = showType;
    }

    /** What /appStart answers as update: true keeps the app on its start screen. */
    public synchronized void setUpdate(boolean update) {
        this.update = update;
    }

    /** The last code "sent" to this phone, as the SMS gateway would deliver it. */
    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** The forms posted to this path so far, oldest first. */
    public synchronized List<Map<String, String>> received(String path) {
        return new ArrayList<>(received.getOrDefault(path, new ArrayList<>()));
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.startsWith("/image/")) {
            sendImage(exchange, path.substring("/image/".length()).replace(".png", ""));
            return;
        }
        Map<String, String> form = parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        JsonObject answer;
        synchronized (this) {
            received.computeIfAbsent(path, k -> new ArrayList<>()).add(form);
            answer = answer(path, form);
        }
        byte[] body = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private JsonObject answer(String path, Map<String, String> form) throws IOException {
        switch (path) {
            case "/appStart": {
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("show_type", showType);
                data.put("update", update);
                return ok(data);
            }
            case "/getSendSms": {
                String phone = form.getOrDefault("phone", "");
                String code = String.format("%04d", random.nextInt(10000));
                smsCodes.put(phone, code);
                System.out.println("SMS to " + phone + ": your code is " + code);
                return ok(new LinkedHashMap<>());
            }
            case "/checkVerificationcode":
                return checkCode(form);
            case "/getAccount":
                return account(form);
            case "/recordAccount":
                return record(form);
            case "/superLoan": {
                String json = new String(Files.readAllBytes(marketData), StandardCharsets.UTF_8).replace("{server}", getUrl());
                return ok(gson.fromJson(json, JsonObject.class));
            }
            case "/subPushToekn":
            case "/generalPoint":
                return ok(new LinkedHashMap<>());
            default:
                return reply(404, "Unknown path " + path);
        }
    }

    private JsonObject checkCode(Map<String, String> form) {
        String phone = form.getOrDefault("phone", "");
        String code = smsCodes.get(phone);
        if (code == null || !code.equals(form.get("code"))) {
            return reply(400, "The verification code is wrong");
        }
        smsCodes.remove(phone);
        Customer customer = customersByPhone.get(phone);
        boolean regist = customer == null;
        if (regist) {
            customer = new Customer();
            customer.id = customers.size() + 1;
            customer.mobile = phone;
            customers.add(customer);
            customersByPhone.put(phone, customer);
        }
        customer.token = UUID.randomUUID().toString().replace("-", "");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("token", customer.token);
        data.put("customer_id", customer.id);
        data.put("mobile", customer.mobile);
        data.put("regist", regist ? 1 : 0);
        return ok(data);
    }

    /** The customer whose id and token the form carries, or null. */
    private Customer signedIn(Map<String, String> form) {
        for (Customer customer : customers) {
            if (String.valueOf(customer.id).equals(form.get("customer_id")) && customer.token.equals(form.get("token"))) {
                return customer;
            }
        }
        return null;
    }

    private JsonObject account(Map<String, String> form) {
        Customer customer = signedIn(form);
        if (customer == null) {
            return reply(503, "Please log in again");
        }
        String type = form.getOrDefault("type", "");
        String month = form.getOrDefault("month", "");
        List<Map<String, Object>> list = new ArrayList<>();
        float total = 0;
        for (Map<String, Object> record : customer.records) {
            if (type.equals(String.valueOf(record.get("type"))) && ((String) record.get("record_time")).startsWith(month + "-")) {
                list.add(0, record);
                total += (Float) record.get("amount");
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("total_amount", total);
        data.put("list", list);
        return ok(data);
    }

    private JsonObject record(Map<String, String> form) {
        Customer customer = signedIn(form);
        if (customer == null) {
            return reply(503, "Please log in again");
        }
        String[] kinds = "1".equals(form.get("type")) ? EXPENSE_KINDS : "2".equals(form.get("type")) ? INCOME_KINDS : new String[0];
        float amount;
        try {
            amount = Float.parseFloat(form.getOrDefault("amount", ""));
        } catch (NumberFormatException e) {
            return reply(400, "The amount must be a number");
        }
        int kind = 0;
        for (int i = 1; i <= kinds.length; i++) {
            if (String.valueOf(i).equals(form.get("kind"))) {
                kind = i;
            }
        }
        if (kind == 0) {
            return reply(400, "Unknown category");
        }
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("type", Integer.parseInt(form.get("type")));
        record.put("kind", kind);
        record.put("kind_name", kinds[kind - 1]);
        record.put("amount", amount);
        record.put("record_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        customer.records.add(record);
        return ok(new LinkedHashMap<>());
    }

    private JsonObject ok(Object data) {
        JsonObject answer = reply(200, "success");
        answer.add("data", gson.toJsonTree(data));
        return answer;
    }

    private JsonObject reply(int code, String msg) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("msg", msg);
        return answer;
    }

    /** A plain square of the colour the name gives (six hex digits), for logos and banners. */
    private void sendImage(HttpExchange exchange, String hex) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(new Color(Integer.parseInt(hex, 16)));
        graphics.fillRect(0, 0, 64, 64);
        graphics.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, png.size());
        try (OutputStream out = exchange.getResponseBody()) {
            png.writeTo(out);
        }
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> form = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }
}
