// Stand-in for the school's server (api/NetService under /kids-api-webapp/api/) and the authorization
// gateway (api/SecureService at the root), which can't be had here. Serves both over HTTP on a loopback
// port, with the students of stubs/schoolserver/users.json, sessions, stored scores and rankings kept
// in memory. Start: mvn -B -o -q compile exec:java -Dexec.mainClass=schoolserver.SchoolServer [-Dexec.arguments=PORT]
package schoolserver;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class SchoolServer {
    public static final int DEFAULT_PORT = 8089;
    public static final String API_PATH = "/kids-api-webapp/api/";
    /** The fields of api/UserDataResponse a user record may hand out. */
    private static final String[] USER_FIELDS = {"name", "nickname", "surnames", "acaId", "acaName", "teacher",
            "levId", "levName", "groId", "groName"};

    private static final ObjectMapper MAPPER = new ObjectMapper();
    private static HttpServer sServer;
    private static Map<String, ObjectNode> sUsers;
    private static final Map<String, String> sSessions = new HashMap<>();
    private static final Map<String, List<ObjectNode>> sScores = new HashMap<>();
    private static final Set<String> sAccessTokens = new HashSet<>();

    public static void main(String[] args) throws IOException {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("School server stand-in on http://127.0.0.1:" + port + API_PATH
                + " and gateway on http://127.0.0.1:" + port + "/");
    }

    /**
     * Starts on the loopback port given (0 picks a free one) with the users of the file named by the
     * system property schoolserver.users (default stubs/schoolserver/users.json); returns the port.
     */
    public static synchronized int start(int port) throws IOException {
        sUsers = new LinkedHashMap<>();
        for (JsonNode user : MAPPER.readTree(new File(System.getProperty("schoolserver.users",
                "stubs/schoolserver/users.json")))) {
            sUsers.put(user.get("user").asText(), (ObjectNode) user);
        }
        sSessions.clear();
        sScores.clear();
        sAccessTokens.clear();
        sServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        sServer.createContext(API_PATH, SchoolServer::handleApi);
        sServer.createContext("/", SchoolServer::handleGateway);
        sServer.start();
        return sServer.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (sServer != null) {
            sServer.stop(0);
            sServer = null;
        }
    }

    private static void handleApi(HttpExchange exchange) throws IOException {
        synchronized (SchoolServer.class) {
            try {
                String path = exchange.getRequestURI().getPath().substring(API_PATH.length());
                String method = exchange.getRequestMethod();
                if (path.equals("sessions/login") && method.equals("POST")) {
                    login(exchange, MAPPER.readTree(exchange.getRequestBody()));
                    return;
                }
                if (!path.startsWith("secure/")) {
                    reply(exchange, 404, null);
                    return;
                }
                String user = sessionUser(exchange);
                if (user == null) {
                    reply(exchange, 401, null);
                } else if (path.equals("secure/apptt/user") && method.equals("GET")) {
                    reply(exchange, 200, userData(sUsers.get(user)));
                } else if (path.equals("secure/user/nick") && method.equals("PUT")) {
                    sUsers.get(user).put("nickname", MAPPER.readTree(exchange.getRequestBody()).path("name").asText());
                    reply(exchange, 200, MAPPER.createObjectNode().put("success", true));
                } else if (path.equals("secure/apptt/score") && method.equals("POST")) {
                    reply(exchange, 200, storeScore(user, MAPPER.readTree(exchange.getRequestBody())));
                } else if (path.equals("secure/apptt/score/myresults") && method.equals("GET")) {
                    reply(exchange, 200, myResults(user));
                } else if (path.startsWith("secure/apptt/score/rank") && method.equals("GET")) {
                    ranking(exchange, path.substring("secure/apptt/score/rank".length()));
                } else {
                    reply(exchange, 404, null);
                }
            } catch (RuntimeException | JsonProcessingException e) {
                reply(exchange, 400, null);
            }
        }
    }

    private static void login(HttpExchange exchange, JsonNode body) throws IOException {
        ObjectNode user = sUsers.get(body.path("user").asText());
        if (user == null || !user.path("password").asText().equals(body.path("password").asText())) {
            reply(exchange, 400, null);
            return;
        }
        String token = UUID.randomUUID().toString();
        sSessions.put(token, user.get("user").asText());
        reply(exchange, 200, MAPPER.createObjectNode().put("result", true).put("sessionToken", token));
    }

    /** The user of a header Basic base64(user:sessionToken) naming a session handed out by login, else null. */
    private static String sessionUser(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        if (header == null || !header.startsWith("Basic ")) {
            return null;
        }
        String credentials;
        try {
            credentials = new String(Base64.getDecoder().decode(header.substring(6).trim()), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
        int colon = credentials.indexOf(':');
        if (colon < 0) {
            return null;
        }
        String user = credentials.substring(0, colon);
        return user.equals(sSessions.get(credentials.substring(colon + 1))) ? user : null;
    }

    private static ObjectNode userData(ObjectNode user) {
        ObjectNode data = MAPPER.createObjectNode();
        for (String field : USER_FIELDS) {
            if (user.has(field)) {
                data.set(field, user.get(field));
            }
        }
        return data;
    }

    /** Stores one upload {gameId, date "dd/MM/yyyy", resultCode "OK<n>", EG, GW, term} and echoes it back. */
    private static ObjectNode storeScore(String user, JsonNode body) {
        String gameId = body.path("gameId").asText("");
        String resultCode = body.path("resultCode").asText("");
        long date;
        try {
            SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
            format.setLenient(false);
            date = format.parse(body.path("date").asText("")).getTime();
        } catch (ParseException e) {
            date = -1;
        }
        if (gameId.isEmpty() || !resultCode.matches("OK\\d+") || date < 0 || !body.path("term").canConvertToInt()) {
            return MAPPER.createObjectNode().put("errorCode", "INVALID_SCORE")
                    .put("errorMessage", "gameId, date dd/MM/yyyy, resultCode OK<n> and term are required")
                    .put("success", false);
        }
        ObjectNode score = MAPPER.createObjectNode().put("success", true).put("gameId", gameId).put("date", date)
                .put("resultCode", resultCode).put("term", body.get("term").asInt())
                .put("GW", body.path("GW").asInt()).put("EG", body.path("EG").asInt());
        sScores.computeIfAbsent(user, k -> new ArrayList<>()).add(score);
        return score;
    }

    /** One result per game the user played: the best score, on the latest date it was uploaded. */
    private static List<ObjectNode> myResults(String user) {
        Map<String, ObjectNode> results = new LinkedHashMap<>();
        for (ObjectNode score : sScores.getOrDefault(user, new ArrayList<>())) {
            ObjectNode result = results.get(score.get("gameId").asText());
            if (result == null) {
                result = MAPPER.createObjectNode().put("gameId", score.get("gameId").asText()).put("date", 0L).put("score", "OK0");
                results.put(score.get("gameId").asText(), result);
            }
            result.put("date", Math.max(result.get("date").asLong(), score.get("date").asLong()));
            if (points(score.get("resultCode").asText()) > points(result.get("score").asText())) {
                result.put("score", score.get("resultCode").asText());
            }
        }
        return new ArrayList<>(results.values());
    }

    private static int points(String resultCode) {
        return Integer.parseInt(resultCode.substring(2));
    }

    /**
     * rank{week|term}{school|group}: for each student of the school (acaId) or group (groId), the sum of
     * the best score of each game uploaded in that week of the year or term; highest first.
     */
    private static void ranking(HttpExchange exchange, String kind) throws IOException {
        Map<String, String> query = form(exchange.getRequestURI().getRawQuery());
        boolean week = kind.startsWith("week");
        String period = week ? "weekOfYear" : "term";
        String unit = kind.endsWith("school") ? "school" : "group";
        if (!kind.equals(period.substring(0, 4) + unit)) {
            reply(exchange, 404, null);
            return;
        }
        int periodValue = Integer.parseInt(query.get(period));
        int unitValue = Integer.parseInt(query.get(unit));
        List<ObjectNode> rows = new ArrayList<>();
        for (ObjectNode user : sUsers.values()) {
            if (user.path(unit.equals("school") ? "acaId" : "groId").asInt() != unitValue) {
                continue;
            }
            Map<String, Integer> best = new HashMap<>();
            for (ObjectNode score : sScores.getOrDefault(user.get("user").asText(), new ArrayList<>())) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(score.get("date").asLong());
                int scorePeriod = week ? calendar.get(Calendar.WEEK_OF_YEAR) : score.get("term").asInt();
                if (scorePeriod == periodValue) {
                    best.merge(score.get("gameId").asText(), points(score.get("resultCode").asText()), Math::max);
                }
            }
            if (!best.isEmpty()) {
                String nick = user.path("nickname").asText("");
                rows.add(MAPPER.createObjectNode().put("nick", nick.isEmpty() ? user.path("name").asText() : nick)
                        .put("score", String.valueOf(best.values().stream().mapToInt(Integer::intValue).sum())));
            }
        }
        rows.sort((a, b) -> Integer.compare(b.get("score").asInt(), a.get("score").asInt()));
        reply(exchange, 200, rows);
    }

    private static void handleGateway(HttpExchange exchange) throws IOException {
        synchronized (SchoolServer.class) {
            String path = exchange.getRequestURI().getPath();
            String authorization = exchange.getRequestHeaders().getFirst("Authorization");
            if (path.equals("/token") && exchange.getRequestMethod().equals("POST")) {
                // Client credentials: any Basic credentials are taken; the grant must be client_credentials.
                if (authorization == null || !authorization.startsWith("Basic ") || authorization.trim().length() == 5) {
                    reply(exchange, 401, null);
                } else if (!"client_credentials".equals(form(new String(exchange.getRequestBody().readAllBytes(),
                        StandardCharsets.UTF_8)).get("grant_type"))) {
                    reply(exchange, 400, null);
                } else {
                    String token = UUID.randomUUID().toString();
                    sAccessTokens.add(token);
                    reply(exchange, 200, MAPPER.createObjectNode().put("access_token", token)
                            .put("token_type", "bearer").put("expires_in", 3600L));
                }
            } else if (path.matches("/authorization/1\\.0/api/apps/academic/[^/]+/version/0")
                    && exchange.getRequestMethod().equals("GET")) {
                if (authorization == null || !authorization.startsWith("Bearer ")
                        || !sAccessTokens.contains(authorization.substring(7).trim())) {
                    reply(exchange, 401, null);
                    return;
                }
                ObjectNode response = MAPPER.createObjectNode().put("statusCode", 200).put("isError", false);
                response.putObject("result")
                        .put("minVersion", System.getProperty("schoolserver.minVersion", "1.4.0"))
                        .put("maxVersion", System.getProperty("schoolserver.maxVersion", "1.4.0"));
                reply(exchange, 200, response);
            } else {
                reply(exchange, 404, null);
            }
        }
    }

    private static Map<String, String> form(String encoded) {
        Map<String, String> values = new HashMap<>();
        if (encoded != null && !encoded.isEmpty()) {
            for (String pair : encoded.split("&")) {
                int equals = pair.indexOf('=');
                if (equals > 0) {
                    values.put(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return values;
    }

    private static void reply(HttpExchange exchange, int code, Object body) throws IOException {
        byte[] bytes = body == null ? new byte[0] : MAPPER.writeValueAsBytes(body);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
