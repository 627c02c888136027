/*
 * Stand-in for the servers StepApp talks to, which can't be had here: the api, smsapi (OTP), live,
 * payments and search hosts of di/AppModule (also unnamed/LrsApiInitializer's LRS client), and the
 * notification library's hosts (SDK init settings, inbox, push amplification "pelrotro", event
 * batches; app/results/ApiClient). One small HTTP/1.1 server on 127.0.0.1
 * answers every endpoint the app calls, computing each answer from the request and the data it
 * keeps: the content in data.json (school, boards and grades, subjects, chapters, topics, concepts,
 * questions, live classes, plans, tips, quotes, testimonials, inbox messages) and what it receives (users it
 * registers and updates, OTPs it issued, learning records, SDK events, orders), all in memory.
 *
 * The SMS service sends nothing: it keeps the code it issued and logs it ("[stand-in ..] OTP for ...").
 * Payments answer unpaid: an order can be created, no payment is ever confirmed.
 *
 * The app reaches it through the system property "stepapp.server" (e.g. http://127.0.0.1:8765/),
 * read where each base URL is defined; without it every URL keeps its default host.
 * Start from the project root: java stubs/server/StandInServer.java <port> (0 = any; prints the
 * port), or in-process StandInServer.start(port) / stop(). Data file: stubs/server/data.json, or
 * -Dstepapp.server.data=<file>.
 *
 * Plain sockets rather than com.sun.net.httpserver: the SDK's device parameters are not encoded,
 * which that server rejects (400) or truncates.
 */
package stubs.server;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class StandInServer {

    /** The app's own placeholder keys (AppModule.JWT_SECRET_KEY, Utils.getMD5): tokens must pass its checks. */
    static final String JWT_KEY = "YOUR_JWT_SECRET_KEY";
    static final String OTP_KEY = "YOUR_HMAC_SECRET_KEY";

    private static StandInServer running;

    private final ServerSocket socket;
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "stand-in-server");
        t.setDaemon(true);
        return t;
    });
    private final Map<String, Object> data;
    private final List<Subj> subjects = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    // What the server received, guarded by "this".
    private final Map<String, Map<String, Object>> users = new LinkedHashMap<>();
    private final Map<String, String> otps = new HashMap<>();
    private final List<Map<String, Object>> records = new ArrayList<>();
    private final List<Map<String, Object>> events = new ArrayList<>();
    private final Map<String, Map<String, Object>> orders = new LinkedHashMap<>();
    private int nextUserId = 1001;

    // ---------------------------------------------------------------- start / stop

    public static void main(String[] args) throws Exception {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("StandInServer listening on port " + port + " (run the app with -Dstepapp.server=http://127.0.0.1:" + port + "/)");
        Thread.currentThread().join();
    }

    /** Starts the server on 127.0.0.1 (port 0 = any free port) and returns the bound port. */
    public static synchronized int start(int port) throws IOException {
        if (running != null) stop();
        running = new StandInServer(port);
        return running.socket.getLocalPort();
    }

    public static synchronized void stop() {
        if (running == null) return;
        try {
            running.socket.close();
        } catch (IOException ignored) {
        }
        running.pool.shutdownNow();
        running = null;
    }

    /** The last OTP issued to a mobile number (the same code the log shows), or null. */
    public static synchronized String issuedOtp(String mobile) {
        if (running == null) return null;
        synchronized (running) {
            return running.otps.get(digits(mobile));
        }
    }

    @SuppressWarnings("unchecked")
    private StandInServer(int port) throws IOException {
        String path = System.getProperty("stepapp.server.data", "stubs/server/data.json");
        File file = new File(path);
        String text;
        if (file.isFile()) {
            text = Files.readString(file.toPath());
        } else {
            try (InputStream in = StandInServer.class.getResourceAsStream("data.json")) {
                if (in == null) throw new IOException("data file not found: " + file.getAbsolutePath());
                text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        }
        data = (Map<String, Object>) Json.parse(text);
        for (Object s : list(data.get("subjects"))) subjects.add(new Subj((Map<String, Object>) s));
        socket = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        pool.execute(this::acceptLoop);
    }

    private void acceptLoop() {
        while (!socket.isClosed()) {
            try {
                Socket client = socket.accept();
                pool.execute(() -> serve(client));
            } catch (IOException e) {
                if (!socket.isClosed()) log("accept failed: " + e);
            }
        }
    }

    // ---------------------------------------------------------------- HTTP

    static final class Req {
        String method, path, query = "", body = "";
        final Map<String, String> params = new LinkedHashMap<>();
        final Map<String, String> headers = new HashMap<>();

        String p(String k) {
            return params.get(k);
        }

        String base() {
            String host = headers.get("host");
            return "http://" + (host == null ? "127.0.0.1" : host) + "/";
        }
    }

    static final class Res {
        int code = 200;
        String type = "application/json; charset=utf-8";
        byte[] body;
        final Map<String, String> headers = new LinkedHashMap<>();

        static Res json(int code, Object value) {
            Res r = new Res();
            r.code = code;
            r.body = Json.write(value).getBytes(StandardCharsets.UTF_8);
            return r;
        }
    }

    private void serve(Socket client) {
        try (Socket s = client) {
            s.setSoTimeout(30000);
            InputStream in = new BufferedInputStream(s.getInputStream());
            String line = readLine(in);
            if (line == null || line.isEmpty()) return;
            Req req = new Req();
            int sp = line.indexOf(' ');
            int end = line.lastIndexOf(" HTTP/");
            req.method = line.substring(0, sp);
            String target = line.substring(sp + 1, end > sp ? end : line.length()).trim();
            int q = target.indexOf('?');
            req.path = (q < 0 ? target : target.substring(0, q)).replaceAll("^/+", "");
            if (q >= 0) req.query = target.substring(q + 1);
            for (String pair : req.query.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                req.params.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
            }
            for (String h; (h = readLine(in)) != null && !h.isEmpty(); ) {
                int c = h.indexOf(':');
                if (c > 0) req.headers.put(h.substring(0, c).trim().toLowerCase(Locale.ROOT), h.substring(c + 1).trim());
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            if ("chunked".equalsIgnoreCase(req.headers.get("transfer-encoding"))) {
                for (int n; (n = Integer.parseInt(readLine(in).split(";")[0].trim(), 16)) > 0; readLine(in)) {
                    body.write(in.readNBytes(n));
                }
                while (true) {
                    String trailer = readLine(in);
                    if (trailer == null || trailer.isEmpty()) break;
                }
            } else if (req.headers.containsKey("content-length")) {
                body.write(in.readNBytes(Integer.parseInt(req.headers.get("content-length"))));
            }
            req.body = body.toString(StandardCharsets.UTF_8);
            Res res;
            try {
                res = route(req);
            } catch (RuntimeException e) {
                log("error in " + req.path + ": " + e);
                res = Res.json(400, obj("statusCode", 400, "message", "bad request: " + e.getMessage()));
            }
            log(req.method + " /" + req.path + (req.query.isEmpty() ? "" : "?" + req.query) + " -> " + res.code);
            OutputStream out = s.getOutputStream();
            // The reason phrase is only OK below 300 and Error for every other code, not the
            // standard phrase for each code, such as Not Found or Payment Required.
            StringBuilder head = new StringBuilder("HTTP/1.1 ").append(res.code).append(res.code < 300 ? " OK" : " Error").append("\r\n");
            head.append("Content-Type: ").append(res.type).append("\r\n");
            head.append("Content-Length: ").append(res.body.length).append("\r\n");
            for (Map.Entry<String, String> e : res.headers.entrySet()) head.append(e.getKey()).append(": ").append(e.getValue()).append("\r\n");
            // Each connection carries one request and is closed after the answer, whereas HTTP/1.1
            // keeps a connection open for further requests by default.
            head.append("Connection: close\r\n\r\n");
            out.write(head.toString().getBytes(StandardCharsets.ISO_8859_1));
            if (!"HEAD".equals(req.method)) out.write(res.body);
            out.flush();
        } catch (IOException | RuntimeException e) {
            log("connection failed: " + e);
        }
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        for (int c; (c = in.read()) != -1; ) {
            if (c == '\n') return b.toString(StandardCharsets.UTF_8).replaceAll("\r$", "");
            b.write(c);
        }
        return b.size() == 0 ? null : b.toString(StandardCharsets.UTF_8);
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    private Res route(Req r) {
        String p = r.path;
        switch (p) {
            case "user": return user(r);
            case "user-token": return userToken(r);
            case "send/otp-to-verify-mobile": return sendOtp(r, map(Json.parse(r.body)));
            case "sendotp": return sendOtp(r, obj("user_mobile", r.p("mobile_no"), "country_code", "91"));
            case "subjects": return Res.json(200, subjectDtos(r.p("boardId"), r.p("grade")));
            case "getcontentinfo": return Res.json(200, obj("subject", subjectDtos(r.p("boardId"), r.p("gradeId"))));
            case "learning": case "feed/learning": case "feed-primary/learning": return feed(r);
            case "feed/getchapters": return moreChapters(r);
            case "search": return search(r);
            case "lrs": return lrsSync(r);
            case "insert-records": return insertRecord(r);
            case "leaderboardapp": return leaderboard(r);
            case "getliveclass": return liveClasses(r);
            case "api/subscription-plans": return plans(r);
            case "api/create-order": return createOrder(r);
            case "api/razorpay-webhook-new": case "api/paytm-webhook": return confirmPayment(r);
            case "app/v1/init": return sdkInit(r);
            case "app/v1/inbox": return inbox(r);
            case "app/v1/pelrotro": return pelroTro(r);
            case "app/v1/events": return sdkEvents(r);
            default:
        }
        String[] seg = p.split("/", 2);
        if (seg.length == 2) {
            switch (seg[0]) {
                case "chapter": case "chapter-primary": return chapter(r, decode(seg[1]));
                case "topic": case "topic-primary": return topic(r, decode(seg[1]));
                case "media": return media(seg[1]);
                case "inapp": return inAppPage(r, seg[1]);
                default:
            }
        }
        return Res.json(404, obj("statusCode", 404, "message", "no such endpoint: " + p));
    }

    // ---------------------------------------------------------------- users, tokens, OTP

    private static final String[] PROFILE_FIELDS = {"user_email", "last_name", "board_name", "board_id", "country_code", "school_id",
        "user_mobile", "grade_id", "grade_name", "first_name", "ad_id", "lang_pref", "avatar", "version_code", "fcm_token",
        "referrerUrl", "referrerClickTime", "appInstallTime"};

    private synchronized Res user(Req r) {
        Map<String, Object> body = map(Json.parse(r.body));
        if (body == null) return Res.json(400, obj("statusCode", 400, "message", "user JSON expected"));
        String mobile = digits(str(body.get("user_mobile")));
        String device = str(body.get("ad_id"));
        Map<String, Object> u = mobile.isEmpty() ? null : userBy("user_mobile", mobile);
        boolean oldNumber = u != null && !str(u.get("board_name")).isEmpty();
        if (u == null && !device.isEmpty()) u = guestOn(device);
        if (u == null) {
            u = new LinkedHashMap<>();
            u.put("id", String.valueOf(nextUserId++));
            u.put("entitlements", new ArrayList<>(List.of("FREE")));
            u.put("school_id", str(map(data.get("school")).get("id")));   // the school the app belongs to
            users.put(str(u.get("id")), u);
            log("registered user " + u.get("id") + (mobile.isEmpty() ? " (guest on device " + device + ")" : " for mobile " + mobile));
        }
        for (String k : PROFILE_FIELDS) {
            Object v = body.get(k);
            if (v != null && !str(v).isEmpty()) u.put(k, k.equals("user_mobile") ? mobile : v);
        }
        // A number counts as verified once this server issued it a code (the app checks the code itself).
        if (!mobile.isEmpty() && otps.containsKey(mobile)) u.put("verified", Boolean.TRUE);
        String token = sessionToken(u);
        Res res = Res.json(200, profile(u, r.base(), token, oldNumber));
        res.headers.put("token", token);
        return res;
    }

    private synchronized Res userToken(Req r) {
        Map<String, Object> body = map(Json.parse(r.body));
        Map<String, Object> u = body == null ? null : userBy("user_mobile", digits(str(body.get("user_mobile"))));
        if (u == null) return Res.json(404, obj("statusCode", 404, "message", "no user with this mobile"));
        Map<String, Object> dto = new LinkedHashMap<>();
        for (String k : new String[]{"board_name", "grade_name", "user_mobile", "first_name", "last_name", "grade_id", "country_code", "school_id", "id", "board_id", "ad_id"}) {
            dto.put(k, u.get(k));
        }
        dto.put("username", username(u));
        dto.put("user_token", sessionToken(u));
        return Res.json(200, dto);
    }

    private synchronized Res sendOtp(Req r, Map<String, Object> body) {
        String mobile = body == null ? "" : digits(str(body.get("user_mobile")));
        if (mobile.length() < 10) return Res.json(400, obj("body", "", "statusCode", 400));
        String code = String.format("%04d", random.nextInt(10000));
        otps.put(mobile, code);
        log("OTP for +" + str(body.get("country_code")) + " " + mobile + ": " + code + " (no SMS sent)");
        return Res.json(200, obj("body", hex(hmac("HmacMD5", OTP_KEY, "'" + code + "'")), "statusCode", 200));
    }

    private Map<String, Object> userBy(String field, String value) {
        if (value == null || value.isEmpty()) return null;
        for (Map<String, Object> u : users.values()) if (value.equals(str(u.get(field)))) return u;
        return null;
    }

    private Map<String, Object> guestOn(String device) {
        for (Map<String, Object> u : users.values()) {
            if (device.equals(str(u.get("ad_id"))) && str(u.get("user_mobile")).isEmpty()) return u;
        }
        return null;
    }

    /** The user a request comes from: the session token (Authorization) or the app's own signed user JWT (x-access-token). */
    private synchronized Map<String, Object> caller(Req r) {
        Map<String, Object> t = map(jwtPayload(r.headers.get("authorization")));
        if (t != null && users.containsKey(str(t.get("user_id")))) return users.get(str(t.get("user_id")));
        Map<String, Object> a = map(jwtPayload(r.headers.get("x-access-token")));
        if (a == null) return null;
        Map<String, Object> u = userBy("user_mobile", digits(str(a.get("user_mobile"))));
        return u != null ? u : guestOn(str(a.get("ad_id")));
    }

    private String sessionToken(Map<String, Object> u) {
        long now = System.currentTimeMillis() / 1000;
        return jwt(obj("user_id", u.get("id"), "user_mobile", str(u.get("user_mobile")),
            "authenticated", Boolean.TRUE.equals(u.get("verified")), "iat", now, "exp", now + 30L * 24 * 3600));
    }

    static String jwt(Map<String, Object> payload) {
        Base64.Encoder enc = Base64.getUrlEncoder().withoutPadding();
        String head = enc.encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8))
            + "." + enc.encodeToString(Json.write(payload).getBytes(StandardCharsets.UTF_8));
        return head + "." + enc.encodeToString(hmac("HmacSHA256", JWT_KEY, head));
    }

    /** The payload of a JWT signed with the app's key, or null when it is missing or its signature fails. */
    static Object jwtPayload(String token) {
        if (token == null) return null;
        String[] part = token.trim().split("\\.");
        if (part.length != 3) return null;
        String sign = Base64.getUrlEncoder().withoutPadding().encodeToString(hmac("HmacSHA256", JWT_KEY, part[0] + "." + part[1]));
        if (!sign.equals(part[2])) return null;
        try {
            return Json.parse(new String(Base64.getUrlDecoder().decode(part[1]), StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            return null;
        }
    }

    private Map<String, Object> profile(Map<String, Object> u, String base, String token, boolean oldNumber) {
        Map<String, Object> p = new LinkedHashMap<>();
        for (String k : new String[]{"user_email", "last_name", "board_name", "country_code", "school_id", "user_mobile", "grade_id", "board_id"}) {
            p.put(k, u.get(k));
        }
        List<Object> details = subjectDetails(u);
        p.put("subjectDetails", details);
        p.put("user_token", token);
        p.put("id", u.get("id"));
        p.put("first_name", u.get("first_name"));
        p.put("grade_name", u.get("grade_name"));
        p.put("username", username(u));
        p.put("ad_id", u.get("ad_id"));
        p.put("lang_pref", u.get("lang_pref"));
        p.put("entitlements", u.get("entitlements"));
        Map<String, Object> school = school(base);
        p.put("school", school);
        Map<String, Object> cfg = map(data.get("config"));
        List<Object> tabs = new ArrayList<>();
        List<Object> products = list(school.get("activatedProducts"));
        for (Object t : list(cfg.get("tabSequence"))) {
            String tab = str(t).toLowerCase(Locale.ROOT);
            String product = tab.equals("live") ? "liveclasses" : tab;
            if (!(tab.equals("concepts") || tab.equals("scholarship") || tab.equals("live")) || products.contains(product)) tabs.add(t);
        }
        long version = num(u.get("version_code")).longValue();
        p.put("config", obj("searchEnable", cfg.get("searchEnable"),
            "allowUsage", String.valueOf(version == 0 || version >= num(cfg.get("minVersionCode")).longValue()),
            "cta", cfg.get("cta"), "searchText", cfg.get("searchText"), "reverseLayout", cfg.get("reverseLayout"),
            "islandBehaviour", cfg.get("islandBehaviour"), "tabSequence", tabs));
        p.put("version_code", str(u.get("version_code")));
        for (String k : new String[]{"knowledge_wealth", "knowledge_currency", "learning_currency"}) {
            double sum = 0;
            for (Object d : details) sum += num(map(d).get(k)).doubleValue();
            p.put(k, sum);
        }
        p.put("avatar", u.get("avatar"));
        p.put("token", token);
        p.put("isOldNumber", oldNumber);
        return p;
    }

    private static String username(Map<String, Object> u) {
        String name = (str(u.get("first_name")) + " " + str(u.get("last_name"))).trim();
        return name.isEmpty() ? "user" + u.get("id") : name;
    }

    private Map<String, Object> school(String base) {
        Map<String, Object> s = new LinkedHashMap<>(map(data.get("school")));
        s.put("logo", base + str(s.get("logo")));
        return s;
    }

    /** Progress per subject, chapter and topic, summed from the learning records the user sent. */
    private List<Object> subjectDetails(Map<String, Object> u) {
        List<Object> out = new ArrayList<>();
        List<Map<String, Object>> mine = recordsOf(str(u.get("id")));
        if (mine.isEmpty()) return out;
        for (Subj s : subjects) {
            if (!s.offers(str(u.get("board_name")), str(u.get("grade_name"))) && !s.offers("contest", str(u.get("grade_name")))) continue;
            List<Object> chapters = new ArrayList<>();
            double[] sTotals = new double[4];
            for (Chap c : s.chapters) {
                List<Object> topics = new ArrayList<>();
                double[] cTotals = new double[4];
                for (Top t : c.topics) {
                    int attempts = 0, questions = 0;
                    double[] tTotals = new double[4];
                    for (Map<String, Object> rec : mine) {
                        Map<String, Object> lo = map(rec.get("learn_object"));
                        if (!t.id().equals(str(lo.get("id"))) && !t.slug().equals(str(lo.get("slug")))) continue;
                        attempts++;
                        questions += list(map(rec.get("result")).get("user_response")).size();
                        add(tTotals, rec);
                    }
                    if (attempts == 0) continue;
                    topics.add(obj("topicId", t.id(), "totalQuestionsAttempt", questions,
                        "avgTimePerQuestion", questions == 0 ? 0 : tTotals[3] / 1000 / questions, "topicName", t.name(),
                        "learning_currency", (int) Math.round(tTotals[2]), "attempt", attempts, "timeSpend", tTotals[3] / 1000, "slug", t.slug()));
                    for (int i = 0; i < 4; i++) cTotals[i] += tTotals[i];
                }
                double examWealth = 0;
                for (Map<String, Object> rec : mine) {
                    Map<String, Object> lo = map(rec.get("learn_object"));
                    boolean exam = str(lo.get("type")).toLowerCase(Locale.ROOT).contains("exam") || str(rec.get("learn_object_type")).toLowerCase(Locale.ROOT).contains("exam");
                    if (exam && (c.id().equals(str(lo.get("id"))) || c.id().equals(str(lo.get("topicChapterID"))) || c.slug().equals(str(lo.get("chapterSlug"))))) {
                        double[] e = new double[4];
                        add(e, rec);
                        examWealth += e[0];
                        cTotals[3] += e[3];
                    }
                }
                cTotals[0] += examWealth;
                if (topics.isEmpty() && examWealth == 0) continue;
                int done = topics.size() + (examWealth > 0 ? 1 : 0);
                chapters.add(obj("noOfIsland", c.topics.size(), "chapterId", c.id(), "chapter_completion", 100.0 * done / (1 + c.topics.size()),
                    "chapterName", c.name(), "knowledge_currency", cTotals[1], "topic", topics, "time", cTotals[3] / 1000,
                    "learning_currency", cTotals[2], "knowledge_wealth", cTotals[0], "slug", c.slug()));
                for (int i = 0; i < 4; i++) sTotals[i] += cTotals[i];
            }
            int islands = 0;
            for (Chap c : s.chapters) islands += c.topics.size();
            out.add(obj("noOfIsland", islands, "chapter", chapters, "chapter_completion", chapters.isEmpty() ? 0 : 100.0 * chapters.size() / s.chapters.size(),
                "knowledge_currency", sTotals[1], "time", sTotals[3] / 1000, "learning_currency", sTotals[2], "knowledge_wealth", sTotals[0],
                "subjectId", s.id(), "subjectName", s.name(), "slug", s.slug()));
        }
        return out;
    }

    /** Adds a record's knowledge_wealth, knowledge_currency, learning_currency and duration (ms). */
    private static void add(double[] totals, Map<String, Object> rec) {
        Map<String, Object> result = map(rec.get("result"));
        Map<String, Object> score = map(result.get("score"));
        totals[0] += num(score.get("knowledge_wealth")).doubleValue();
        totals[1] += num(score.get("knowledge_currency")).doubleValue();
        totals[2] += num(score.get("learning_currency")).doubleValue();
        totals[3] += num(result.get("duration")).doubleValue();
    }

    // ---------------------------------------------------------------- content

    /** A subject of data.json with its chapters; each chapter knows its subject, each topic its chapter. */
    static final class Subj {
        final Map<String, Object> m;
        final List<Chap> chapters = new ArrayList<>();

        @SuppressWarnings("unchecked")
        Subj(Map<String, Object> m) {
            this.m = m;
            for (Object c : list(m.get("chapters"))) chapters.add(new Chap((Map<String, Object>) c, this));
        }

        String id() { return str(m.get("id")); }
        String name() { return str(m.get("name")); }
        String slug() { return str(m.get("slug")); }
        String blob() { return str(m.get("blob_id")); }

        boolean offers(String board, String grade) {
            return contains(m.get("boards"), board) && contains(m.get("grades"), grade);
        }
    }

    static final class Chap {
        final Map<String, Object> m;
        final Subj s;
        final List<Top> topics = new ArrayList<>();

        @SuppressWarnings("unchecked")
        Chap(Map<String, Object> m, Subj s) {
            this.m = m;
            this.s = s;
            for (Object t : list(m.get("topics"))) topics.add(new Top((Map<String, Object>) t, this));
        }

        String id() { return str(m.get("id")); }
        String name() { return str(m.get("name")); }
        String slug() { return str(m.get("slug")); }
        String payWall() { return str(m.get("payWall")); }
        boolean free() { return !(payWall().isEmpty() || payWall().equalsIgnoreCase("SVOD") || payWall().equalsIgnoreCase("RVOD")); }
    }

    static final class Top {
        final Map<String, Object> m;
        final Chap c;

        Top(Map<String, Object> m, Chap c) {
            this.m = m;
            this.c = c;
        }

        String id() { return str(m.get("id")); }
        String name() { return str(m.get("name")); }
        String slug() { return str(m.get("slug")); }
        List<Object> concepts() { return list(m.get("concepts")); }
    }

    private List<Subj> offered(String board, String grade) {
        List<Subj> out = new ArrayList<>();
        for (Subj s : subjects) if (s.offers(board, grade)) out.add(s);
        return out;
    }

    private Map<String, Object> conceptJson(Map<String, Object> k, Top t, int seq, String base) {
        String video = media(base, k.get("video")), slide = media(base, k.get("slide")), audio = media(base, k.get("audio"));
        List<Object> questions = new ArrayList<>();
        for (Object q : list(k.get("questions"))) questions.add(questionJson(map(q), str(k.get("id")), t.c.s.blob()));
        return obj("concept_id", k.get("id"), "topic_id", t.id(), "name", k.get("name"), "concept", k.get("text"),
            "video", video, "ref_id", k.get("id"), "audio", audio, "concept_image", slide != null ? slide : base + "media/" + k.get("id") + "-thumb.png",
            "video_url", video, "slide", slide, "slide_url", slide, "sequence", String.valueOf(seq), "path", null, "token", null,
            "is_reviewed", 0, "isBookMarked", false, "notes", "", "question", questions, "blob_id", t.c.s.blob(), "topic_slug", t.slug());
    }

    private static Map<String, Object> questionJson(Map<String, Object> q, String conceptId, String blob) {
        return obj("questionId", q.get("id"), "concept_id", conceptId, "level", 1, "quetions", q.get("text"), "answer", q.get("answer"),
            "solution", q.get("solution"), "created_at", "2026-12-01 00:00:00", "updated_at", "2026-12-01 00:00:00", "blob_id", blob,
            "is_reviewed", 0, "question_image", null, "question_sol_image", null);
    }

    private Map<String, Object> topicJson(Top t, boolean withConcepts, String base) {
        List<Object> concepts = null;
        if (withConcepts) {
            concepts = new ArrayList<>();
            int seq = 1;
            for (Object k : t.concepts()) concepts.add(conceptJson(map(k), t, seq++, base));
        }
        return obj("topic_id", t.id(), "topic_name", t.name(), "ref_id", t.id(), "learningCurrency", 0, "sheetId", null,
            "chapter_id", t.c.id(), "slug", t.slug(), "concept", concepts, "blob_id", t.c.s.blob(), "chapter_slug", t.c.slug());
    }

    private Map<String, Object> chapterJson(Chap c, boolean withConcepts, String base) {
        List<Object> topics = new ArrayList<>();
        for (Top t : c.topics) topics.add(topicJson(t, withConcepts, base));
        List<Object> treasure = null;
        if (withConcepts) {
            // The chapter test ("treasure"): every question of the chapter.
            treasure = new ArrayList<>();
            for (Top t : c.topics) {
                for (Object k : t.concepts()) {
                    for (Object q : list(map(k).get("questions"))) {
                        Map<String, Object> qm = map(q);
                        treasure.add(obj("id", Integer.parseInt(digits(str(qm.get("id")))), "concept_id", map(k).get("id"), "questionText", qm.get("text"),
                            "topic_id", t.id(), "answer", qm.get("answer"), "solution", qm.get("solution"), "blob_id", c.s.blob(),
                            "chapter_id", c.id(), "questionId", qm.get("id"), "is_reviewed", 0, "question_image", null, "question_sol_image", null));
                    }
                }
            }
        }
        return obj("chapter_id", c.id(), "chapter_name", c.name(), "sheet_id", null, "slug", c.slug(), "blobId", c.s.blob(),
            "subject_id", c.s.id(), "paywall", c.payWall(), "subject_name", c.s.name(), "image", base + "media/" + c.slug() + ".png",
            "topics", topics, "treasure", treasure, "subject_slug", c.s.slug());
    }

    private Res chapter(Req r, String slug) {
        for (Subj s : subjects) for (Chap c : s.chapters) if (c.slug().equals(slug)) return Res.json(200, chapterJson(c, true, r.base()));
        return Res.json(404, obj("statusCode", 404, "message", "no chapter " + slug));
    }

    private Res topic(Req r, String slug) {
        for (Subj s : subjects) for (Chap c : s.chapters) for (Top t : c.topics) if (t.slug().equals(slug)) return Res.json(200, topicJson(t, true, r.base()));
        return Res.json(404, obj("statusCode", 404, "message", "no topic " + slug));
    }

    private Res moreChapters(Req r) {
        int from = intOr(r.p("from"), 0), size = intOr(r.p("size"), 10);
        boolean withConcepts = !"true".equals(r.p("disableConcepts"));
        List<Object> out = new ArrayList<>();
        for (Subj s : offered(r.p("boardId"), r.p("gradeId"))) {
            if (!s.id().equals(r.p("subjectId"))) continue;
            for (int i = from; i < s.chapters.size() && i < from + size; i++) out.add(chapterJson(s.chapters.get(i), withConcepts, r.base()));
        }
        return Res.json(200, out);
    }

    /** AuthAPI / getcontentinfo shape: SubjectDTO with ChapterDTO, TopicDTO, ConceptDTO, QuestionDTO, TreasureDTO. */
    private List<Object> subjectDtos(String board, String grade) {
        List<Object> out = new ArrayList<>();
        for (Subj s : offered(board, grade)) {
            List<Object> chapters = new ArrayList<>();
            for (Chap c : s.chapters) {
                List<Object> topics = new ArrayList<>(), treasure = new ArrayList<>();
                for (Top t : c.topics) {
                    List<Object> concepts = new ArrayList<>();
                    for (Object ko : t.concepts()) {
                        Map<String, Object> k = map(ko);
                        List<Object> qs = new ArrayList<>();
                        for (Object q : list(k.get("questions"))) {
                            Map<String, Object> qm = map(q);
                            qs.add(obj("questionId", qm.get("id"), "answer", qm.get("answer"), "solution", qm.get("solution"), "concept_id", k.get("id"),
                                "updated_at", "2026-12-01 00:00:00", "level", 1, "quetions", qm.get("text"), "created_at", "2026-12-01 00:00:00"));
                            treasure.add(obj("concept_id", k.get("id"), "solution", qm.get("solution"), "answer", qm.get("answer"), "topic_id", t.id(), "questionText", qm.get("text")));
                        }
                        concepts.add(obj("sequence", String.valueOf(concepts.size() + 1), "concept_id", k.get("id"), "updated_at", "2026-12-01 00:00:00",
                            "question", qs, "name", k.get("name"), "concept", k.get("text"), "created_at", "2026-12-01 00:00:00", "topic_id", t.id()));
                    }
                    topics.add(obj("ref_id", t.id(), "concept", concepts, "topic_name", t.name(), "chapter_id", c.id(), "topic_id", t.id()));
                }
                chapters.add(obj("tressure", treasure, "chapter_name", c.name(), "sheetId", "", "topic", topics, "chapter_id", c.id()));
            }
            out.add(obj("subject_id", s.id(), "chapter", chapters, "subject_name", s.name()));
        }
        return out;
    }

    // ---------------------------------------------------------------- feed

    private Res feed(Req r) {
        String board = str(r.p("boardId")), grade = str(r.p("gradeId")), base = r.base();
        String entitlement = str(r.p("entitlement")).toUpperCase(Locale.ROOT);
        int size = intOr(r.p("size"), 10);
        boolean withConcepts = !"true".equals(r.p("disableConcepts"));
        boolean first = "true".equals(r.p("firstLaunch"));
        String blob = board.equals("contest") ? "scholarship" : "concepts";
        List<Subj> offered = offered(board, grade);
        Map<String, Object> u = caller(r);
        List<Map<String, Object>> mine = u == null ? List.of() : recordsOf(str(u.get("id")));

        List<Object> subjectsJson = new ArrayList<>();
        for (Subj s : offered) {
            List<Object> chapters = new ArrayList<>();
            for (int i = 0; i < s.chapters.size() && i < size; i++) chapters.add(chapterJson(s.chapters.get(i), withConcepts, base));
            subjectsJson.add(obj("subject_id", s.id(), "chapter", chapters, "subject_name", s.name(), "slug", s.slug(),
                "background_color", s.m.get("background_color"), "blob_id", s.blob(), "totalChaptersCount", s.chapters.size()));
        }
        String contentVersion = version(subjectsJson);

        List<Object> items = new ArrayList<>();
        List<Object> subjectRail = new ArrayList<>();
        for (Subj s : offered) subjectRail.add(obj("subject_id", s.id(), "subject_name", s.name(), "slug", s.slug(), "totalChaptersCount", s.chapters.size()));
        if (!subjectRail.isEmpty()) items.add(rail("subjects", "Subjects", "SUBJECTS_RAIL", "GRID", "SMALL_INFO_ITEM", subjectRail));
        boolean entitled = entitlement.equals("ALL") || entitlement.equals(blob.toUpperCase(Locale.ROOT));
        if (!entitled && !offered.isEmpty()) {
            items.add(rail("premium", "Go premium", "SPOT_RAIL", "RAIL", "LARGE_INFO_ITEM",
                List.of(obj("id", "premium-" + blob, "banner_image", base + "media/premium-" + blob + ".png", "cta", "premium", "type", blob.toUpperCase(Locale.ROOT)))));
        }
        // Topics the user has started, else the first topic of each free chapter.
        List<Object> topicRail = new ArrayList<>();
        for (Subj s : offered) {
            for (Chap c : s.chapters) {
                for (Top t : c.topics) {
                    boolean started = false;
                    for (Map<String, Object> rec : mine) started |= t.id().equals(str(map(rec.get("learn_object")).get("id")));
                    if (started) topicRail.add(obj("ref_id", t.id(), "topic_name", t.name(), "topic_id", t.id(), "chapter_id", c.id()));
                }
            }
        }
        String topicTitle = "Continue learning";
        if (topicRail.isEmpty()) {
            topicTitle = "Start here";
            for (Subj s : offered) for (Chap c : s.chapters) if (c.free() && !c.topics.isEmpty()) {
                Top t = c.topics.get(0);
                topicRail.add(obj("ref_id", t.id(), "topic_name", t.name(), "topic_id", t.id(), "chapter_id", c.id()));
            }
        }
        if (!topicRail.isEmpty()) items.add(rail("topics", topicTitle, "TOPIC_RAIL", "RAIL", "MEDIUM_INFO_ITEM", topicRail));
        for (Subj s : offered) {
            List<Object> chapterRail = new ArrayList<>();
            for (int i = 0; i < s.chapters.size() && i < size; i++) {
                Chap c = s.chapters.get(i);
                chapterRail.add(obj("chapter_name", c.name(), "chapter_id", c.id(), "slug", c.slug(), "payWall", c.payWall(),
                    "image_url", base + "media/" + c.slug() + ".png", "subject_name", s.name(), "subject_slug", s.slug()));
            }
            items.add(rail("chapters-" + s.slug(), s.name(), "CHAPTERS_RAIL", "RAIL", "MEDIUM_INFO_ITEM", chapterRail));
        }
        List<Object> quiz = new ArrayList<>();
        for (Subj s : offered) for (Chap c : s.chapters) if (c.free()) for (Top t : c.topics) {
            Map<String, Object> k = map(t.concepts().isEmpty() ? null : t.concepts().get(0));
            List<Object> qs = list(k == null ? null : k.get("questions"));
            if (qs.isEmpty() || quiz.size() >= 5) continue;
            Map<String, Object> q = map(qs.get(0));
            quiz.add(obj("questionId", q.get("id"), "answer", q.get("answer"), "solution", q.get("solution"), "concept_id", k.get("id"), "level", 1, "quetions", q.get("text")));
        }
        if (!quiz.isEmpty()) items.add(rail("quiz", "Quick quiz", "QUIZZES_RAIL", "RAIL", "SMALL_INFO_ITEM", quiz));
        if (list(map(data.get("school")).get("activatedProducts")).contains("liveclasses")) {
            List<Object> live = new ArrayList<>();
            for (Map<String, Object> c : liveFor(board, intOr(grade, -1))) {
                live.add(obj("title", c.get("name"), "url", base + "media/" + c.get("room_id") + ".m3u8", "channelName", c.get("subject_name"), "logo", media(base, c.get("teacher_pic"))));
            }
            if (!live.isEmpty()) items.add(rail("live", "Live classes", "LIVE_CLASSES", "RAIL", "MEDIUM_INFO_ITEM", live));
        }
        List<Object> testimonials = new ArrayList<>();
        for (Object t : list(data.get("testimonials"))) {
            testimonials.add(obj("title", map(t).get("title"), "description", map(t).get("description"), "image", media(base, map(t).get("image")), "url", media(base, map(t).get("video"))));
        }
        if (!testimonials.isEmpty()) items.add(rail("testimonials", "What learners say", "TESTIMONIAL_RAIL", "RAIL", "LARGE_INFO_ITEM", testimonials));
        List<Object> tips = new ArrayList<>();
        for (Object t : list(data.get("tips"))) tips.add(obj("title", map(t).get("title"), "type", map(t).get("type"), "description", map(t).get("description"), "id", map(t).get("id")));
        if (!tips.isEmpty()) items.add(rail("tips", "Study tips", "TIPS_RAIL", "RAIL", "LARGE_INFO_ITEM", tips));

        List<Object> quotes = list(data.get("quotes"));
        Map<String, Object> header = null;
        if (!quotes.isEmpty()) {
            Map<String, Object> q = map(quotes.get((int) ((System.currentTimeMillis() / 86400000L) % quotes.size())));
            header = obj("asset_type", "QUOTE", "title", "Thought of the day",
                "data", List.of(obj("description", q.get("description"), "thumbnail", media(base, q.get("thumbnail")), "name", q.get("name"))));
        }
        String feedVersion = version(List.of(items, header == null ? "" : header));
        // What the app already holds (same versions) is not sent again, unless it says it is a first launch.
        if (!first && feedVersion.equals(r.p("feedVersion"))) items = new ArrayList<>();
        if (!first && contentVersion.equals(r.p("contentVersion"))) subjectsJson = new ArrayList<>();
        return Res.json(200, obj("title", blob.equals("concepts") ? "Learn" : "Scholarship", "id", blob,
            "content", obj("version", contentVersion, "subjects", subjectsJson),
            "feed", obj("version", feedVersion, "id", blob, "items", items, "header", header)));
    }

    private static Map<String, Object> rail(String id, String title, String type, String layout, String itemLayout, List<Object> data) {
        return obj("title", title, "id", id, "asset_type", type, "asset_subtype", type, "title_visibility", true, "description", "",
            "layout", layout, "item_layout", itemLayout, "data", data);
    }

    private static String version(Object value) {
        return Integer.toHexString(Json.write(value).hashCode());
    }

    // ---------------------------------------------------------------- search

    private Res search(Req r) {
        String query = str(r.p("query")).toLowerCase(Locale.ROOT).replaceAll("[^\\p{L}\\p{N}]", "");
        List<Object> body = new ArrayList<>();
        if (!query.isEmpty()) {
            for (Subj s : offered(r.p("boardId"), r.p("gradeId"))) {
                for (Chap c : s.chapters) {
                    if (matches(c.name(), query)) body.add(searchObject(c.name(), c.id(), 4, c, null, null, "", r));
                    for (Top t : c.topics) {
                        if (matches(t.name(), query)) body.add(searchObject(t.name(), t.id(), 5, c, t, null, t.slug(), r));
                        int seq = 1;
                        for (Object k : t.concepts()) {
                            Map<String, Object> km = map(k);
                            if (matches(str(km.get("name")), query) || matches(str(km.get("text")), query)) {
                                body.add(searchObject(str(km.get("name")), str(km.get("id")), 6, c, t, km, String.valueOf(seq), r));
                            }
                            seq++;
                        }
                    }
                }
            }
        }
        return Res.json(200, obj("body", body, "statusCode", 200));
    }

    private static boolean matches(String name, String query) {
        return name.toLowerCase(Locale.ROOT).replaceAll("[^\\p{L}\\p{N}]", "").contains(query);
    }

    private static Map<String, Object> searchObject(String name, String id, int type, Chap c, Top t, Map<String, Object> k, String seq, Req r) {
        String base = r.base();
        return obj("name", name, "sequence", seq, "created_at", "2026-12-01 00:00:00", "updated_at", "2026-12-01 00:00:00", "created_by", "content team",
            "isFree", c.free() ? 1 : 0, "id", id, "isDelete", 0, "asset_type", type, "ref_id", id,
            "video", k == null ? "" : str(media(base, k.get("video"))), "concept", k == null ? "" : str(k.get("text")),
            "topic_id", t == null ? "" : t.id(), "audio", k == null ? "" : str(media(base, k.get("audio"))),
            "concept_release_date", "2026-12-01", "topic_release_date", "2026-12-01",
            "description", c.s.name() + " / " + c.name() + (t == null ? "" : " / " + t.name()),
            "subject_id", c.s.id(), "chapter_id", c.id(), "grade_id", str(r.p("gradeId")), "slug", type == 4 ? c.slug() : t.slug());
    }

    // ---------------------------------------------------------------- learning records, leaderboard

    private synchronized Res insertRecord(Req r) {
        Map<String, Object> rec = map(Json.parse(r.body));
        if (rec == null || map(rec.get("actor")) == null) return Res.json(400, obj("statusCode", 400, "message", "learning record expected"));
        rec.put("_received", System.currentTimeMillis() / 1000);
        rec.put("_id", records.size() + 1);
        records.add(rec);
        log("learning record " + rec.get("_id") + ": user " + map(rec.get("actor")).get("id") + " " + rec.get("verb") + " " + map(rec.get("learn_object")).get("id"));
        return Res.json(200, obj("statusCode", 200, "message", "record inserted", "id", rec.get("_id")));
    }

    private synchronized List<Map<String, Object>> recordsOf(String userId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> rec : records) if (userId.equals(str(map(rec.get("actor")).get("id")))) out.add(rec);
        return out;
    }

    private synchronized Res lrsSync(Req r) {
        long since = syncSeconds(str(r.p("lastSyncDate")));
        List<String> verbs = List.of(str(r.p("verb")).split(":"));
        Map<String, Object> me = map(jwtPayload(r.headers.get("x-access-token")));
        String device = me == null ? "" : str(me.get("ad_id"));
        List<Object> body = new ArrayList<>();
        for (Map<String, Object> rec : recordsOf(str(r.p("user_id")))) {
            Map<String, Object> ctx = map(rec.get("context"));
            if (num(rec.get("_received")).longValue() <= since || !verbs.contains(str(rec.get("verb")))) continue;
            if (!str(ctx.get("board_name")).equals(str(r.p("board_name"))) || !str(ctx.get("grade_name")).equals(str(r.p("grade_name")))) continue;
            // Records this device sent itself are already on it.
            if (!device.isEmpty() && device.equals(str(rec.get("device_id")))) continue;
            Map<String, Object> copy = new LinkedHashMap<>(rec);
            copy.keySet().removeIf(k -> k.startsWith("_"));
            copy.put("id", 0);
            body.add(copy);
        }
        return Res.json(200, obj("statusCode", 200, "message", body.size() + " records", "body", body));
    }

    private static long syncSeconds(String s) {
        if (s.matches("\\d+")) return Long.parseLong(s);
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).parse(s).getTime() / 1000;
        } catch (Exception e) {
            return 0;
        }
    }

    private synchronized Res leaderboard(Req r) {
        Map<String, Object> body = map(Json.parse(r.body));
        if (body == null) return Res.json(400, obj("status", "failed"));
        String board = str(body.get("board_id")), grade = str(body.get("grade_id")), school = str(body.get("school_id"));
        String me = str(body.get("user_id"));
        List<Object[]> rows = new ArrayList<>();
        for (Map<String, Object> u : users.values()) {
            boolean inGroup = board.equals(str(u.get("board_name"))) && grade.equals(str(u.get("grade_name")))
                && (school.isEmpty() || str(u.get("school_id")).isEmpty() || school.equals(str(u.get("school_id"))));
            if (!inGroup && !me.equals(str(u.get("id")))) continue;
            double[] t = new double[4];
            for (Map<String, Object> rec : recordsOf(str(u.get("id")))) add(t, rec);
            rows.add(new Object[]{u, Math.round(t[2] * 100) / 100.0, Math.round(t[3] / 600.0) / 100.0});
        }
        rows.sort((a, b) -> a[1].equals(b[1]) ? Double.compare((Double) a[2], (Double) b[2]) : Double.compare((Double) b[1], (Double) a[1]));
        int limit = intOr(str(body.get("numberOfRecords")), 30);
        List<Object> all = new ArrayList<>();
        Map<String, Object> mine = null;
        for (int i = 0; i < rows.size(); i++) {
            Map<String, Object> u = map(rows.get(i)[0]);
            if (all.size() < limit) all.add(obj("fullname", username(u), "user_id", u.get("id"), "score", rows.get(i)[1], "time_taken", rows.get(i)[2], "rank", i + 1));
            if (me.equals(str(u.get("id")))) mine = obj("username", username(u), "user_id", u.get("id"), "score", rows.get(i)[1], "time", rows.get(i)[2], "rank", i + 1);
        }
        if (mine == null) mine = obj("username", "", "user_id", me, "score", 0, "time", 0, "rank", 0);
        return Res.json(200, obj("status", "success", "final", obj("userRank", mine, "allRank", all)));
    }

    // ---------------------------------------------------------------- live classes

    private List<Map<String, Object>> liveFor(String board, int grade) {
        List<Map<String, Object>> out = new ArrayList<>();
        List<Object> boards = list(map(data.get("school")).get("activatedBoards"));
        for (Object o : list(data.get("liveClasses"))) {
            Map<String, Object> c = map(o);
            if (!str(c.get("board")).equalsIgnoreCase(board) || num(c.get("grade")).intValue() != grade) continue;
            Subj s = null;
            for (Subj x : subjects) if (x.id().equals(str(c.get("subject")))) s = x;
            int boardId = 0;
            for (int i = 0; i < boards.size(); i++) if (str(map(boards.get(i)).get("name")).equalsIgnoreCase(board)) boardId = i + 1;
            out.add(obj("id", c.get("id"), "room_id", c.get("room_id"), "room_unique_key", Integer.toHexString((c.get("room_id") + "@" + c.get("date")).hashCode()),
                "name", c.get("name"), "teacher_id", c.get("teacher_id"), "date", c.get("date"), "start_time", c.get("start_time"), "end_time", c.get("end_time"),
                "board_id", boardId, "grade_id", grade, "subject_id", s == null ? 0 : Integer.parseInt(digits(s.id())), "topic", c.get("topic"),
                "teacher_education", c.get("teacher_education"), "quiz", null, "audio", c.get("audio"), "video", c.get("video"),
                "created_at", "2026-12-01 00:00:00", "updated_at", "2026-12-01 00:00:00", "isDelete", 0,
                "school_id", Integer.parseInt(str(map(data.get("school")).get("id"))), "teacher_pic", c.get("teacher_pic"), "subject_name", s == null ? "" : s.name()));
        }
        out.sort((a, b) -> (str(a.get("date")) + a.get("start_time")).compareTo(str(b.get("date")) + b.get("start_time")));
        return out;
    }

    private Res liveClasses(Req r) {
        String school = str(map(data.get("school")).get("id"));
        List<Object> response = new ArrayList<>();
        if (intOr(r.p("schoolId"), 0) == 0 || school.equals(r.p("schoolId"))) {
            for (Map<String, Object> c : liveFor(str(r.p("board")), intOr(r.p("grade"), -1))) {
                c.put("teacher_pic", media(r.base(), c.get("teacher_pic")));
                response.add(c);
            }
        }
        return Res.json(200, obj("statusCode", response.isEmpty() ? 404 : 200, "response", response));   // none today: 404 in the body
    }

    // ---------------------------------------------------------------- payments (never confirmed)

    private Res plans(Req r) {
        Map<String, Object> u = caller(r);
        String requested = r.p("requested_plan"), held = r.p("entitlements");
        List<Object> out = new ArrayList<>();
        for (Object o : list(data.get("plans"))) {
            Map<String, Object> p = map(o);
            String e = str(p.get("entitlement"));
            boolean offer = requested != null ? (e.equalsIgnoreCase(requested) || e.equalsIgnoreCase("ALL"))
                : held == null || !(held.equalsIgnoreCase("ALL") || e.equalsIgnoreCase(held));
            if (!offer) continue;
            out.add(obj("amount", p.get("amount"), "name", p.get("name"), "description", p.get("description"), "id", p.get("id"), "status", "active",
                "board", u == null ? "" : str(u.get("board_name")), "grade", u == null ? 0 : intOr(str(u.get("grade_name")), 0),
                "school", map(data.get("school")).get("name"), "plan_details", p.get("plan_details")));
        }
        return Res.json(200, obj("plans", out, "status", "success"));
    }

    private synchronized Res createOrder(Req r) {
        Map<String, Object> body = map(Json.parse(r.body));
        Map<String, Object> plan = null;
        for (Object o : list(data.get("plans"))) if (body != null && str(map(o).get("id")).equals(str(body.get("plan_id")).replaceAll("\\.0$", ""))) plan = map(o);
        if (plan == null) return Res.json(400, obj("status", "failed", "message", "unknown plan"));
        long now = System.currentTimeMillis() / 1000;
        String id = "order_" + Long.toHexString(now) + String.format("%04x", orders.size() + 1);
        int amount = num(plan.get("amount")).intValue() * 100;
        Map<String, Object> order = obj("id", id, "user_id", str(body.get("user_id")), "plan_id", plan.get("id"), "gateway", str(body.get("gateway")),
            "amount", amount, "amount_paid", 0, "status", "created", "attempts", 0, "created_at", now);
        orders.put(id, order);
        log("order " + id + " created for user " + body.get("user_id") + ", plan " + plan.get("id") + " (" + amount + " paise), unpaid");
        Map<String, Object> details = obj("duration", plan.get("duration"), "amount", plan.get("amount"), "updated_at", "2026-12-01 00:00:00",
            "name", plan.get("name"), "description", plan.get("description"), "created_at", "2026-12-01 00:00:00", "id", plan.get("id"),
            "deleted_at", "", "frequency", plan.get("frequency"), "status", "active", "plan_details", plan.get("plan_details"));
        Object orderDetails;
        if ("paytm".equalsIgnoreCase(str(body.get("gateway")))) {
            orderDetails = obj("callback_url", r.base() + "api/paytm-webhook", "website", "WEBSTAGING",
                "checksum", hex(hmac("HmacSHA256", OTP_KEY, id + "|" + amount)), "mid", "STANDIN0000000000000",
                "txn_amount", String.format(Locale.ROOT, "%d.00", amount / 100), "txn_token", hex(hmac("HmacSHA256", JWT_KEY, id)),
                "order_id", id, "cust_id", str(body.get("user_id")), "industry_type_id", "Retail", "channel_id", "WAP");
        } else {
            orderDetails = obj("amount", amount, "amount_paid", 0, "created_at", now, "offer_id", "", "api_key", "rzp_test_standin",
                "amount_due", amount, "currency", "INR", "receipt", "rcpt_" + id, "id", id, "entity", "order", "status", "created", "attempts", 0);
        }
        return Res.json(200, obj("subscription_plan_details", details, "order_details", orderDetails, "status", "success"));
    }

    private synchronized Res confirmPayment(Req r) {
        Map<String, Object> body = map(Json.parse(r.body));
        String id = "";
        for (String k : new String[]{"order_id", "ORDERID", "orderId"}) if (body != null && body.get(k) != null) id = str(body.get(k));
        Map<String, Object> order = orders.get(id);
        if (order == null) return Res.json(402, obj("messsage", "No order " + id, "status", "failed"));
        order.put("attempts", num(order.get("attempts")).intValue() + 1);
        log("payment confirmation for " + id + " refused: no payment was captured");
        return Res.json(402, obj("messsage", "Payment for order " + id + " is not confirmed: no payment was captured", "status", "failed"));
    }

    // ---------------------------------------------------------------- notification SDK

    /** Settings under the pref names the SDK stores (app/gardatra/GardatraHelper) and the in-app rules; every URL is this server's own. */
    private synchronized Res sdkInit(Req r) {
        String base = r.base();
        Map<String, Object> body = map(Json.parse(r.body));
        String app = body == null || str(body.get("appid")).isEmpty() ? "stepapp" : str(body.get("appid"));
        String guid = str(r.p("guid"));
        log("SDK init (" + (body != null && Boolean.TRUE.equals(body.get("sessionRefresh")) ? "session refresh" : "start") + ") from device "
            + (guid.isEmpty() ? "(no guid)" : guid) + ", identity " + (body == null ? "" : str(body.get("identity"))));
        List<Object> rules = new ArrayList<>();   // the in-app rules (InAppRuleCursorParser's JSON), their content URL on this server
        for (Object o : list(data.get("inAppRules"))) {
            Map<String, Object> rule = new LinkedHashMap<>(map(o));
            rule.put("whatTo", obj("url", media(base, map(rule.get("whatTo")).get("url"))));
            rules.add(rule);
        }
        return Res.json(200, obj("status", 200, "message", "ok", "inAppRules", rules, "settings", obj(
            "SMT_BASE_URL", base, "SMT_BASE_URL_TRACKAPPACT", base, "SMT_BASE_URL_PELROTRO", base, "app_id", app, "guids", "[]",
            "SMT_IS_SDK_ACTIVE", true, "SMT_IS_TRACKING_ENABLED", true, "log_enable", false, "log_level", 1, "eventLimit", 200,
            "paEnabled", true, "paInterval", 15, "inboxStorageMode", 1, "is_auto_fetch_location", 0, "is_auto_fetch_location_inbox", 0,
            "is_notification_listener_enabled", 0, "current_session_id", System.currentTimeMillis())));
    }

    private synchronized Res sdkEvents(Req r) {
        Object body = Json.parse(r.body);
        List<Object> batch = body instanceof List ? list(body) : body instanceof Map ? list(map(body).containsKey("events") ? map(body).get("events") : map(body).get("data")) : List.of();
        for (Object e : batch) {
            Map<String, Object> stored = new LinkedHashMap<>();
            stored.put("guid", str(r.p("guid")));
            stored.put("event", e);
            stored.put("_received", System.currentTimeMillis() / 1000);
            events.add(stored);
        }
        log(batch.size() + " SDK events received (" + events.size() + " in all)");
        return Res.json(200, obj("status", 200, "message", "events stored", "count", batch.size()));
    }

    private Res inbox(Req r) {
        Object body = Json.parse(r.body);
        Map<String, Object> who = body instanceof List && !list(body).isEmpty() ? map(list(body).get(0)) : map(body);
        String identity = who == null ? "" : str(who.get("identity"));
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> m : messagesFor(identity)) out.add(message(m, r.base(), statusOf(str(m.get("trid")))));
        return Res.json(200, obj("inbox", out));
    }

    private Res pelroTro(Req r) {
        long since = syncSeconds(str(r.p("requestTime")));
        List<Object> missed = new ArrayList<>();
        for (Map<String, Object> m : messagesFor("")) {
            if (syncSeconds(str(m.get("publishedDate"))) > since && statusOf(str(m.get("trid"))).equals("sent")) {
                missed.add(Json.write(message(m, r.base(), "sent")));
            }
        }
        return Res.json(200, obj("pa_enable", 1, "pa_freq", 15, "notifications", missed, "schPn", List.of(), "rmSchPn", List.of()));
    }

    private List<Map<String, Object>> messagesFor(String identity) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object o : list(data.get("inbox"))) {
            Map<String, Object> m = map(o);
            if (m.get("identity") == null || str(m.get("identity")).equals(identity)) out.add(m);
        }
        return out;
    }

    /** A message's state from the SDK events received about it: 44 delivered, 45 viewed, 46 clicked, 47 dismissed. */
    private synchronized String statusOf(String trid) {
        String status = "sent";
        for (Map<String, Object> e : events) {
            if (!trid.equals(str(find(e.get("event"), "trid")))) continue;
            switch (num(find(e.get("event"), "eventId")).intValue()) {
                case 44: if (status.equals("sent")) status = "delivered"; break;
                case 45: if (!status.equals("clicked") && !status.equals("dismissed")) status = "viewed"; break;
                case 46: if (!status.equals("dismissed")) status = "clicked"; break;
                case 47: status = "dismissed"; break;
                default:
            }
        }
        return status;
    }

    private static Map<String, Object> message(Map<String, Object> m, String base, String status) {
        Map<String, Object> payload = obj("trid", m.get("trid"), "title", m.get("title"), "subtitle", "", "body", m.get("body"),
            "mediaUrl", m.get("mediaUrl") == null ? "" : media(base, m.get("mediaUrl")), "type", m.get("type"), "deeplink", m.get("deeplink"),
            "status", status, "publishedDate", m.get("publishedDate"), "sound", false, "actionButton", List.of(), "carousel", List.of(),
            "messageId", m.get("trid"), "category", m.get("type"), "expiry", m.get("expiry"));
        return obj("smtSrc", "Gardatra", "trid", m.get("trid"), "messageId", m.get("trid"), "category", m.get("type"), "status", status,
            "publishedDate", m.get("publishedDate"), "expiry", m.get("expiry"), "smtPayload", payload, "smtCustomPayload", obj());
    }

    private static Object find(Object v, String key) {
        if (v instanceof Map) {
            Map<?, ?> m = (Map<?, ?>) v;
            if (m.containsKey(key)) return m.get(key);
            for (Object x : m.values()) {
                Object f = find(x, key);
                if (f != null) return f;
            }
        } else if (v instanceof List) {
            for (Object x : (List<?>) v) {
                Object f = find(x, key);
                if (f != null) return f;
            }
        } else if (v instanceof String && ((String) v).startsWith("{")) {
            try {
                return find(Json.parse((String) v), key);
            } catch (RuntimeException ignored) {
            }
        }
        return null;
    }

    /** The page an in-app rule's URL names (inapp/RULE_ID), built from the rule's whatTo: its image and text, a button that hands
     *  the rule's payload to the app (the popup's window.Gardatra bridge), and Close. */
    private Res inAppPage(Req r, String ruleId) {
        for (Object o : list(data.get("inAppRules"))) {
            Map<String, Object> what = map(map(o).get("whatTo"));
            if (!ruleId.equals(str(map(o).get("ruleId"))) || what == null) continue;
            Res res = new Res();
            res.type = "text/html; charset=utf-8";
            res.body = ("<html><body style=\"margin:0;text-align:center\"><img src=\"" + media(r.base(), what.get("image")) + "\" width=\"100%\">"
                + "<p>" + str(what.get("text")) + "</p><script>var payload = " + Json.write(what.get("payload")) + ";</script>"
                + "<button onclick=\"Gardatra.customHTMLCallback(JSON.stringify(payload))\">" + str(what.get("button")) + "</button>"
                + "<button onclick=\"Gardatra.dismiss()\">Close</button></body></html>").getBytes(StandardCharsets.UTF_8);
            return res;
        }
        return Res.json(404, obj("statusCode", 404, "message", "no in-app rule " + ruleId));
    }

    // ---------------------------------------------------------------- media (generated from the name)

    private static String media(String base, Object path) {
        return path == null || str(path).isEmpty() ? null : str(path).startsWith("http") ? str(path) : base + path;
    }

    /**
     * Media is made from the name rather than read from stored files. A .png name gets a flat
     * 64x64 image whose colour follows the name's hash, a .wav name gets a tone, an .m3u8 name
     * gets a three-segment list and an .mp3 name gets silence. Any name with one of these endings
     * answers 200, and only other endings give 404.
     */
    private static Res media(String name) {
        Res res = new Res();
        int h = name.hashCode();
        try {
            if (name.endsWith(".png")) {
                res.type = "image/png";
                res.body = png(64, 64, 0x40 + (h & 0x7f), 0x40 + ((h >> 8) & 0x7f), 0x40 + ((h >> 16) & 0x7f));
            } else if (name.endsWith(".wav")) {
                res.type = "audio/wav";
                res.body = wav(220 + Math.floorMod(h, 440));
            } else if (name.endsWith(".m3u8")) {   // a stream (HLS) of three one-second segments
                res.type = "application/vnd.apple.mpegurl";
                StringBuilder list = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:1\n#EXT-X-MEDIA-SEQUENCE:0\n");
                for (int i = 0; i < 3; i++) list.append("#EXTINF:1.0,\n").append(name, 0, name.length() - 5).append("-").append(i).append(".mp3\n");
                res.body = list.append("#EXT-X-ENDLIST\n").toString().getBytes(StandardCharsets.UTF_8);
            } else if (name.endsWith(".mp3")) {
                res.type = "audio/mpeg";
                res.body = mp3();
            } else {
                return Res.json(404, obj("statusCode", 404, "message", "no media " + name));
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return res;
    }

    private static byte[] png(int w, int h, int r, int g, int b) throws IOException {
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < h; y++) {
            raw.write(0);
            for (int x = 0; x < w; x++) {
                raw.write(r);
                raw.write(g);
                raw.write(b);
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw.toByteArray());
        deflater.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (!deflater.finished()) z.write(buf, 0, deflater.deflate(buf));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
        DataOutputStream d = new DataOutputStream(ihdr);
        d.writeInt(w);
        d.writeInt(h);
        d.write(new byte[]{8, 2, 0, 0, 0});
        chunk(out, "IHDR", ihdr.toByteArray());
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] body) throws IOException {
        DataOutputStream d = new DataOutputStream(out);
        d.writeInt(body.length);
        byte[] t = type.getBytes(StandardCharsets.ISO_8859_1);
        d.write(t);
        d.write(body);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(body);
        d.writeInt((int) crc.getValue());
    }

    /** One second of a quiet tone, 8 kHz 16-bit mono PCM. */
    private static byte[] wav(int hz) {
        int rate = 8000, n = rate;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        writeAscii(out, "RIFF");
        le(out, 36 + n * 2, 4);
        writeAscii(out, "WAVEfmt ");
        le(out, 16, 4);
        le(out, 1, 2);
        le(out, 1, 2);
        le(out, rate, 4);
        le(out, rate * 2, 4);
        le(out, 2, 2);
        le(out, 16, 2);
        writeAscii(out, "data");
        le(out, n * 2, 4);
        for (int i = 0; i < n; i++) le(out, (int) (2000 * Math.sin(2 * Math.PI * hz * i / rate)), 2);
        return out.toByteArray();
    }

    /** One second of silence as MPEG-1 Layer III: 39 frames (mono, 44.1 kHz, 128 kbit/s) whose side info and main data are zeros. */
    private static byte[] mp3() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < 39; i++) {
            out.writeBytes(new byte[]{(byte) 0xff, (byte) 0xfb, (byte) 0x90, (byte) 0xc0});
            out.writeBytes(new byte[417 - 4]);
        }
        return out.toByteArray();
    }

    private static void writeAscii(ByteArrayOutputStream out, String s) {
        out.writeBytes(s.getBytes(StandardCharsets.ISO_8859_1));
    }

    private static void le(ByteArrayOutputStream out, int v, int bytes) {
        for (int i = 0; i < bytes; i++) out.write((v >> (8 * i)) & 0xff);
    }

    // ---------------------------------------------------------------- helpers

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> map(Object o) {
        return o instanceof Map ? (Map<String, Object>) o : null;
    }

    @SuppressWarnings("unchecked")
    static List<Object> list(Object o) {
        return o instanceof List ? (List<Object>) o : new ArrayList<>();
    }

    static String str(Object o) {
        return o == null ? "" : o instanceof Double && (Double) o == Math.rint((Double) o) ? String.valueOf(((Double) o).longValue()) : o.toString();
    }

    static Number num(Object o) {
        if (o instanceof Number) return (Number) o;
        try {
            return Double.parseDouble(str(o));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static int intOr(String s, int fallback) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    static boolean contains(Object values, String v) {
        for (Object o : list(values)) if (str(o).equalsIgnoreCase(v)) return true;
        return false;
    }

    static String digits(String s) {
        String d = s == null ? "" : s.replaceAll("\\D", "");
        return d.length() > 10 ? d.substring(d.length() - 10) : d;
    }

    static byte[] hmac(String algorithm, String key, String message) {
        try {
            Mac mac = Mac.getInstance(algorithm);
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), algorithm));
            return mac.doFinal(message.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String hex(byte[] bytes) {
        StringBuilder b = new StringBuilder();
        for (byte x : bytes) b.append(String.format("%02x", x));
        return b.toString();
    }

    private static void log(String line) {
        SimpleDateFormat f = new SimpleDateFormat("HH:mm:ss", Locale.ROOT);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        System.out.println("[stand-in " + f.format(new Date()) + "] " + line);
    }

    /** A small JSON reader and writer, so the server runs on the bare JDK: objects read as LinkedHashMap, arrays as
     * ArrayList, whole numbers as Long, other numbers as Double. */
    static final class Json {
        private final String s;
        private int i;

        private Json(String s) {
            this.s = s;
        }

        static Object parse(String text) {
            if (text == null || text.isBlank()) return null;
            Json p = new Json(text);
            Object v = p.value();
            p.ws();
            if (p.i != p.s.length()) throw new IllegalArgumentException("trailing text at " + p.i);
            return v;
        }

        private void ws() {
            while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++;
        }

        private Object value() {
            ws();
            if (i >= s.length()) throw new IllegalArgumentException("unexpected end");
            char c = s.charAt(i);
            if (c == '{') {
                Map<String, Object> m = new LinkedHashMap<>();
                i++;
                ws();
                if (s.charAt(i) == '}') { i++; return m; }
                while (true) {
                    ws();
                    String k = string();
                    ws();
                    expect(':');
                    m.put(k, value());
                    ws();
                    if (s.charAt(i) == ',') { i++; continue; }
                    expect('}');
                    return m;
                }
            }
            if (c == '[') {
                List<Object> l = new ArrayList<>();
                i++;
                ws();
                if (s.charAt(i) == ']') { i++; return l; }
                while (true) {
                    l.add(value());
                    ws();
                    if (s.charAt(i) == ',') { i++; continue; }
                    expect(']');
                    return l;
                }
            }
            if (c == '"') return string();
            if (s.startsWith("true", i)) { i += 4; return Boolean.TRUE; }
            if (s.startsWith("false", i)) { i += 5; return Boolean.FALSE; }
            if (s.startsWith("null", i)) { i += 4; return null; }
            int start = i;
            while (i < s.length() && "+-0123456789.eE".indexOf(s.charAt(i)) >= 0) i++;
            String n = s.substring(start, i);
            if (n.isEmpty()) throw new IllegalArgumentException("unexpected '" + c + "' at " + start);
            if (n.matches("-?\\d{1,18}")) return Long.parseLong(n);
            return Double.parseDouble(n);
        }

        private void expect(char c) {
            if (i >= s.length() || s.charAt(i) != c) throw new IllegalArgumentException("expected '" + c + "' at " + i);
            i++;
        }

        private String string() {
            expect('"');
            StringBuilder b = new StringBuilder();
            while (true) {
                char c = s.charAt(i++);
                if (c == '"') return b.toString();
                if (c != '\\') { b.append(c); continue; }
                char e = s.charAt(i++);
                switch (e) {
                    case 'n': b.append('\n'); break;
                    case 't': b.append('\t'); break;
                    case 'r': b.append('\r'); break;
                    case 'b': b.append('\b'); break;
                    case 'f': b.append('\f'); break;
                    case 'u': b.append((char) Integer.parseInt(s.substring(i, i + 4), 16)); i += 4; break;
                    default: b.append(e);
                }
            }
        }

        static String write(Object v) {
            StringBuilder b = new StringBuilder();
            write(b, v);
            return b.toString();
        }

        private static void write(StringBuilder b, Object v) {
            if (v == null) {
                b.append("null");
            } else if (v instanceof Map) {
                b.append('{');
                boolean first = true;
                for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                    if (!first) b.append(',');
                    first = false;
                    quote(b, String.valueOf(e.getKey()));
                    b.append(':');
                    write(b, e.getValue());
                }
                b.append('}');
            } else if (v instanceof List) {
                b.append('[');
                boolean first = true;
                for (Object o : (List<?>) v) {
                    if (!first) b.append(',');
                    first = false;
                    write(b, o);
                }
                b.append(']');
            } else if (v instanceof Double || v instanceof Float) {
                double d = v instanceof Float ? Double.parseDouble(v.toString()) : (Double) v;
                if (d == Math.rint(d) && !Double.isInfinite(d) && Math.abs(d) < 1e15) b.append((long) d);
                else b.append(d);
            } else if (v instanceof Number || v instanceof Boolean) {
                b.append(v);
            } else {
                quote(b, v.toString());
            }
        }

        private static void quote(StringBuilder b, String s) {
            b.append('"');
            for (int k = 0; k < s.length(); k++) {
                char c = s.charAt(k);
                switch (c) {
                    case '"': b.append("\\\""); break;
                    case '\\': b.append("\\\\"); break;
                    case '\n': b.append("\\n"); break;
                    case '\r': b.append("\\r"); break;
                    case '\t': b.append("\\t"); break;
                    default:
                        if (c < 0x20) b.append(String.format("\\u%04x", (int) c));
                        else b.append(c);
                }
            }
            b.append('"');
        }
    }
}
