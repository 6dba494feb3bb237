// Stands in for the app's own server, which can't be reached from here: a small HTTP server
// (JDK com.sun.net.httpserver + Gson) answering every endpoint of EvbevanApiService on in-memory
// state. This file: start/stop, routing, request parsing (query, form, multipart), the envelope.
package com.evbevan.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The stand-in server: {@link #start(int)} it, read {@link #getPort()}, {@link #stop()} it. */
public class StubServer {

    /** One endpoint's work: returns the envelope's data (never null) or throws {@link ApiError}. */
    interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** An error answer: code 200 puts the message in the envelope's "error", others in "error_message". */
    static class ApiError extends RuntimeException {
        final int mCode;

        ApiError(int code, String message) {
            super(message);
            mCode = code;
        }
    }

    /** An answer that is not enveloped (files such as uploaded images). */
    static class Raw {
        final String mType;
        final byte[] mBytes;

        Raw(String type, byte[] bytes) {
            mType = type;
            mBytes = bytes;
        }
    }

    private static class Route {
        String mMethod;
        Pattern mPattern;
        boolean mAuth;
        Handler mHandler;
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final List<Route> mRoutes = new ArrayList<>();
    private final State mState;
    private HttpServer mServer;

    private StubServer() {
        mState = new State(this);
        AccountApi.register(this, mState);
        QuestionApi.register(this, mState);
        ContentApi.register(this, mState);
    }

    /** Starts a server on 127.0.0.1; port 0 picks a free port. */
    public static StubServer start(int port) throws IOException {
        // Captchas and placeholder images are drawn with AWT, which must not look for a display.
        System.setProperty("java.awt.headless", "true");
        StubServer server = new StubServer();
        server.mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.mServer.createContext("/", server::serve);
        // The default executor runs one request at a time, so the state needs no locking.
        server.mServer.start();
        server.mState.seed();
        return server;
    }

    /** The port the server listens on. */
    public int getPort() {
        return mServer.getAddress().getPort();
    }

    /** The address the app takes as its base URL (ends in "/"). */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    /** Stops the server at once. */
    public void stop() {
        mServer.stop(0);
    }

    /** The in-memory state, for tests. */
    public State getState() {
        return mState;
    }

    /** Makes a user VIP or not: the only way a user becomes VIP. */
    public void setVip(long userId, boolean vip) {
        synchronized (mState) {
            mState.user(userId).vip = vip;
        }
    }

    /** Starts the server on the port from the first argument, -Devbevan.server.port, or 8787. */
    public static void main(String[] args) throws IOException {
        String port = args.length > 0 ? args[0] : System.getProperty("evbevan.server.port", "8787");
        StubServer server = start(Integer.parseInt(port));
        System.out.println("[server] listening on " + server.getBaseUrl());
    }

    void route(String method, String regex, boolean auth, Handler handler) {
        Route r = new Route();
        r.mMethod = method;
        r.mPattern = Pattern.compile(regex);
        r.mAuth = auth;
        r.mHandler = handler;
        mRoutes.add(r);
    }

    private void serve(HttpExchange ex) throws IOException {
        int code = 200;
        JsonElement body;
        Raw raw = null;
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "").replaceFirst("/+$", "");
            Route found = null;
            Matcher m = null;
            boolean pathKnown = false;
            for (Route r : mRoutes) {
                Matcher mm = r.mPattern.matcher(path);
                if (mm.matches()) {
                    pathKnown = true;
                    if (r.mMethod.equals(ex.getRequestMethod())) {
                        found = r;
                        m = mm;
                        break;
                    }
                }
            }
            if (found == null) {
                throw new ApiError(pathKnown ? 405 : 404, pathKnown ? "Method not allowed" : "Not found");
            }
            Req req = new Req(ex, m);
            Object data;
            synchronized (mState) {
                req.user = mState.userByToken(req.token);
                if (found.mAuth && req.user == null) {
                    throw new ApiError(401, "Please log in");
                }
                // A banned or muted user may still read and log out, but changes nothing.
                if (req.user != null && !"GET".equals(req.method) && !path.equals("logout")) {
                    if (req.user.banned) {
                        throw new ApiError(419, "Your account is banned for breaking the community rules");
                    }
                    if (req.user.muted) {
                        throw new ApiError(418, "Your account is muted for breaking the community rules");
                    }
                }
                data = found.mHandler.handle(req);
            }
            if (data instanceof Raw) {
                raw = (Raw) data;
                body = null;
            } else {
                JsonObject o = new JsonObject();
                o.add("error", JsonNull.INSTANCE);
                o.add("data", j(data));
                body = o;
            }
        } catch (ApiError e) {
            code = e.mCode;
            JsonObject o = new JsonObject();
            if (code == 200) {
                o.addProperty("error", e.getMessage());
                o.add("data", JsonNull.INSTANCE);
            } else {
                o.addProperty("error_message", e.getMessage());
            }
            body = o;
        } catch (Exception e) {
            e.printStackTrace();
            code = 500;
            JsonObject o = new JsonObject();
            o.addProperty("error_message", "Server error: " + e);
            body = o;
        }
        byte[] bytes = raw != null ? raw.mBytes : GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", raw != null ? raw.mType : "application/json; charset=utf-8");
        // Toggled state must never be served from the app's HTTP cache.
        ex.getResponseHeaders().set("Cache-Control", "no-store");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    /** Converts plain values, lists and maps to JSON. */
    static JsonElement j(Object v) {
        if (v == null) {
            return JsonNull.INSTANCE;
        } else if (v instanceof JsonElement) {
            return (JsonElement) v;
        } else if (v instanceof Number) {
            return new JsonPrimitive((Number) v);
        } else if (v instanceof Boolean) {
            return new JsonPrimitive((Boolean) v);
        } else if (v instanceof Iterable) {
            JsonArray a = new JsonArray();
            for (Object o : (Iterable<?>) v) {
                a.add(j(o));
            }
            return a;
        }
        return new JsonPrimitive(String.valueOf(v));
    }

    /** Builds a JSON object from key, value pairs. */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            o.add((String) kv[i], j(kv[i + 1]));
        }
        return o;
    }

    /** One parsed request. Values are looked up in the query first, then in the body. */
    static class Req {
        final String method;
        final Matcher path;
        final Map<String, List<String>> params = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();
        String token;
        State.User user;

        Req(HttpExchange ex, Matcher path) throws IOException {
            this.method = ex.getRequestMethod();
            this.path = path;
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            if (auth != null && auth.startsWith("Bearer ")) {
                token = auth.substring(7).trim();
            }
            parseUrlEncoded(ex.getRequestURI().getRawQuery());
            byte[] body = readAll(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/")) {
                Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
                if (b.find()) {
                    parseMultipart(body, b.group(1));
                }
            } else if (body.length > 0) {
                parseUrlEncoded(new String(body, StandardCharsets.UTF_8));
            }
        }

        private static byte[] readAll(InputStream in) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toByteArray();
        }

        private void parseUrlEncoded(String s) {
            if (s == null || s.isEmpty()) {
                return;
            }
            for (String pair : s.split("&")) {
                int eq = pair.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                params.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
            }
        }

        /** Splits a multipart body at the boundary; parts with a filename are files, others text. */
        private void parseMultipart(byte[] body, String boundary) {
            // ISO-8859-1 maps bytes 1:1 to chars, so offsets found in the string are byte offsets.
            String s = new String(body, StandardCharsets.ISO_8859_1);
            String delim = "--" + boundary;
            int pos = s.indexOf(delim);
            while (pos >= 0) {
                int start = pos + delim.length();
                if (s.startsWith("--", start)) {
                    break;
                }
                int next = s.indexOf("\r\n" + delim, start);
                if (next < 0) {
                    break;
                }
                int headerEnd = s.indexOf("\r\n\r\n", start);
                if (headerEnd > 0 && headerEnd < next) {
                    String headers = s.substring(start, headerEnd);
                    Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
                    if (name.find()) {
                        byte[] content = java.util.Arrays.copyOfRange(body, headerEnd + 4, next);
                        if (headers.contains("filename=")) {
                            files.put(name.group(1), content);
                        } else {
                            params.computeIfAbsent(name.group(1), x -> new ArrayList<>())
                                    .add(new String(content, StandardCharsets.UTF_8));
                        }
                    }
                }
                pos = next + 2;
            }
        }

        /** A path parameter as a number (group n of the route's pattern). */
        long id(int n) {
            return Long.parseLong(path.group(n));
        }

        String str(String name) {
            List<String> v = params.get(name);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        List<String> all(String name) {
            return params.getOrDefault(name, new ArrayList<>());
        }

        /** A number parameter; absent, empty or 0 reads as null (the app omits null ids). */
        Long lng(String name) {
            String v = str(name);
            if (v == null || v.isBlank()) {
                return null;
            }
            try {
                long l = Long.parseLong(v.trim());
                return l == 0 ? null : l;
            } catch (NumberFormatException e) {
                throw new ApiError(200, "Invalid value for " + name);
            }
        }

        /** A required text parameter. */
        String need(String name) {
            String v = str(name);
            if (v == null || v.isBlank()) {
                throw new ApiError(200, "Missing " + name);
            }
            return v.trim();
        }

        /** The 1-based page (1 when absent). */
        int page() {
            Long p = lng("page");
            return p == null || p < 1 ? 1 : p.intValue();
        }
    }
}
