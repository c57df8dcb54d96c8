// Stand-in backend for the app's API (tests and local runs): a plain JDK HttpServer on 127.0.0.1 that
// answers the app's api/... calls (BackendApi), serves the two pages the app loads from its base URL
// (app/helpCenter/PrivacyPolicyChart.html, app/pay/pay.html), the seed's pictures (img/*.png, drawn
// here) and uploaded files (uploads/...). Start: `java ... com.zalrolio.backend.BackendServer [port]`.
package com.zalrolio.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public final class BackendServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer server;
    private final ExecutorService executor;
    private final BackendApi api;
    private final String baseUrl;

    private BackendServer(HttpServer server, ExecutorService executor, Seed seed) {
        this.server = server;
        this.executor = executor;
        this.baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        this.api = new BackendApi(seed, baseUrl);
    }

    /** Starts the backend on 127.0.0.1 at the given port (0 = a free port), with the seed data loaded fresh. */
    public static BackendServer start(int port) {
        Seed seed = Seed.load();
        try {
            HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
            ExecutorService executor = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "backend");
                t.setDaemon(true);
                return t;
            });
            BackendServer backend = new BackendServer(server, executor, seed);
            server.createContext("/", backend::handle);
            server.setExecutor(executor);
            server.start();
            return backend;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** "http://127.0.0.1:PORT/": what ApiServices.getUrl puts before "api/…". */
    public String baseUrl() {
        return baseUrl;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    // ---------------------------------------------------------------- test hooks

    /** The last verification code sent to this phone or e-mail (as the SMS log shows it), or null. */
    public String lastCode(String account) {
        return api.lastCode(account);
    }

    /** Makes this registered account a paying member for a year; nothing else does (orders stay unpaid). */
    public void makeMember(String phone) {
        api.makeMember(phone);
    }

    /** What api/helpUpdate reports as the newest and the lowest still allowed version code. */
    public void setVersion(int version, int safeVersion) {
        api.setVersion(version, safeVersion);
    }

    /** Feedback kept from api/leavesStore, oldest first. */
    public List<Feedback> feedback() {
        return api.feedback();
    }

    /** URLs of the files kept from api/uploadFileToOss, in upload order. */
    public List<String> uploads() {
        return api.uploads();
    }

    /** Orders created by api/createOrder, oldest first; all unpaid. */
    public List<Order> orders() {
        return api.orders();
    }

    public static final class Feedback {
        public final String account;
        public final String phone;
        public final String content;
        public final List<String> images;
        public final String createdAt;

        Feedback(String account, String phone, String content, List<String> images, String createdAt) {
            this.account = account;
            this.phone = phone;
            this.content = content;
            this.images = Collections.unmodifiableList(images);
            this.createdAt = createdAt;
        }
    }

    public static final class Order {
        public final String orderNo;
        public final String account;
        public final String payType;
        public final String memberType;
        public final String planName;
        public final String amount;
        public final String status;
        public final String createdAt;

        Order(String orderNo, String account, String payType, String memberType, String planName, String amount,
              String status, String createdAt) {
            this.orderNo = orderNo;
            this.account = account;
            this.payType = payType;
            this.memberType = memberType;
            this.planName = planName;
            this.amount = amount;
            this.status = status;
            this.createdAt = createdAt;
        }
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/api/")) {
                BackendApi.Request request = request(exchange, path.substring("/api/".length()));
                send(exchange, 200, "application/json; charset=utf-8", GSON.toJson(api.handle(request)));
            } else if (path.equals("/app/helpCenter/PrivacyPolicyChart.html")) {
                send(exchange, 200, "text/html; charset=utf-8", page("用户协议与隐私政策",
                        "<p>本地测试服务的用户协议与隐私政策：账号、关注、收藏与反馈只保存在本服务的内存中。</p>"));
            } else if (path.equals("/app/pay/pay.html")) {
                send(exchange, 200, "text/html; charset=utf-8", payPage());
            } else if (path.matches("/img/[A-Za-z0-9_-]+\\.png")) {
                send(exchange, 200, "image/png", png(path));
            } else if (path.startsWith("/uploads/") && api.upload(path.substring(1)) != null) {
                BackendApi.Upload upload = api.upload(path.substring(1));
                send(exchange, 200, upload.contentType, upload.data);
            } else {
                send(exchange, 404, "text/plain; charset=utf-8", "not found: " + path);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "application/json; charset=utf-8",
                    GSON.toJson(BackendApi.fail(500, "服务器错误：" + e, null)));
        } finally {
            exchange.close();
        }
    }

    private static BackendApi.Request request(HttpExchange exchange, String name) throws IOException {
        Map<String, List<String>> params = new LinkedHashMap<>();
        List<BackendApi.Part> files = new ArrayList<>();
        parseForm(exchange.getRequestURI().getRawQuery(), params);
        byte[] body = exchange.getRequestBody().readAllBytes();
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        String lower = type == null ? "" : type.toLowerCase(Locale.ROOT);
        if (lower.startsWith("multipart/form-data")) {
            parseMultipart(body, boundary(type), params, files);
        } else if (body.length > 0 && (lower.isEmpty() || lower.startsWith("application/x-www-form-urlencoded"))) {
            parseForm(new String(body, StandardCharsets.UTF_8), params);
        }
        return new BackendApi.Request(name, exchange.getRequestHeaders().getFirst("token"), params, files);
    }

    private static void parseForm(String form, Map<String, List<String>> params) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            params.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }
    }

    private static String boundary(String contentType) {
        for (String part : contentType.split(";")) {
            String p = part.trim();
            if (p.toLowerCase(Locale.ROOT).startsWith("boundary=")) {
                String b = p.substring("boundary=".length());
                return b.startsWith("\"") && b.endsWith("\"") && b.length() > 1 ? b.substring(1, b.length() - 1) : b;
            }
        }
        throw new IllegalArgumentException("multipart request without a boundary");
    }

    private static void parseMultipart(byte[] body, String boundary, Map<String, List<String>> params,
                                       List<BackendApi.Part> files) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] headerEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2; // the CRLF after the delimiter
            int next = indexOf(body, delimiter, start);
            int headersEnd = indexOf(body, headerEnd, start);
            if (next < 0 || headersEnd < 0 || headersEnd > next) {
                break;
            }
            String name = null;
            String filename = null;
            String contentType = null;
            for (String line : new String(body, start, headersEnd - start, StandardCharsets.UTF_8).split("\r\n")) {
                String lowerLine = line.toLowerCase(Locale.ROOT);
                if (lowerLine.startsWith("content-disposition:")) {
                    for (String attribute : line.substring(line.indexOf(':') + 1).split(";")) {
                        String a = attribute.trim();
                        if (a.startsWith("name=")) {
                            name = unquote(a.substring("name=".length()));
                        } else if (a.startsWith("filename=")) {
                            filename = unquote(a.substring("filename=".length()));
                        }
                    }
                } else if (lowerLine.startsWith("content-type:")) {
                    contentType = line.substring(line.indexOf(':') + 1).trim();
                }
            }
            byte[] content = Arrays.copyOfRange(body, headersEnd + headerEnd.length, Math.max(headersEnd + headerEnd.length, next - 2));
            if (name != null && filename != null) {
                files.add(new BackendApi.Part(name, filename, contentType, content));
            } else if (name != null) {
                params.computeIfAbsent(name, k -> new ArrayList<>()).add(new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String unquote(String s) {
        return s.length() > 1 && s.startsWith("\"") && s.endsWith("\"") ? s.substring(1, s.length() - 1) : s;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static void send(HttpExchange exchange, int status, String contentType, String body) throws IOException {
        send(exchange, status, contentType, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    // ---------------------------------------------------------------- pages and pictures

    private static String page(String title, String body) {
        return "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"><title>" + title + "</title></head>\n"
                + "<body><h1>" + title + "</h1>\n" + body + "\n</body></html>\n";
    }

    /** The VIP page: a plan and a pay button call the app's bridge as WebViewPageFunction.hello expects. */
    private String payPage() {
        StringBuilder options = new StringBuilder();
        for (Seed.Plan plan : api.plans()) {
            options.append("<option value=\"").append(plan.member_type).append("\">")
                    .append(plan.name).append(" ").append(plan.amount).append(" 元</option>");
        }
        return page("开通会员", "<p>选择会员类型与支付方式（本地测试服务只创建订单，不会完成支付）。</p>\n"
                + "<p><select id=\"plan\">" + options + "</select></p>\n"
                + "<p><button onclick=\"pay('1')\">微信支付</button> <button onclick=\"pay('2')\">支付宝支付</button></p>\n"
                + "<script>function pay(type) {\n"
                + "  window.ArtChatAndroidWebView.hello(JSON.stringify({payType: type, vipMoney: document.getElementById('plan').value}));\n"
                + "}</script>");
    }

    /** A 96×96 single-colour PNG whose colour follows the file name, standing in for the seed's pictures. */
    private static byte[] png(String name) {
        int size = 96;
        int hash = name.hashCode();
        byte[] rgb = {(byte) (96 + (hash & 0x7f)), (byte) (96 + ((hash >> 8) & 0x7f)), (byte) (96 + ((hash >> 16) & 0x7f))};
        byte[] raw = new byte[size * (1 + size * 3)];
        for (int y = 0; y < size; y++) {
            int row = y * (1 + size * 3);
            for (int x = 0; x < size; x++) {
                System.arraycopy(rgb, 0, raw, row + 1 + x * 3, 3);
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream compressed = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        while (!deflater.finished()) {
            compressed.write(buffer, 0, deflater.deflate(buffer));
        }
        deflater.end();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", new byte[]{0, 0, 0, (byte) size, 0, 0, 0, (byte) size, 8, 2, 0, 0, 0});
        chunk(out, "IDAT", compressed.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] typeBytes = type.getBytes(StandardCharsets.ISO_8859_1);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        writeInt(out, data.length);
        out.writeBytes(typeBytes);
        out.writeBytes(data);
        writeInt(out, (int) crc.getValue());
    }

    private static void writeInt(ByteArrayOutputStream out, int v) {
        out.write(v >>> 24);
        out.write(v >>> 16);
        out.write(v >>> 8);
        out.write(v);
    }

    public static void main(String[] args) throws InterruptedException {
        BackendServer backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("[backend] listening on " + backend.baseUrl());
        new CountDownLatch(1).await();
    }
}
