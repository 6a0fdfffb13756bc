// Stand-in for Baidu's AI open platform (access token + plant recognition), which can't be
// had here. It "recognises" a picture by its average colour. Used by the tests and by the
// README's start command.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class BaiduServer {
    private static final String[] NAMES = {"月季花", "向日葵", "绿萝", "百合", "薰衣草", "金盏花", "银杏"};
    private static final int[][] COLOURS = {
            {200, 30, 50}, {240, 200, 30}, {60, 140, 60}, {240, 240, 230},
            {150, 110, 200}, {245, 140, 20}, {130, 90, 50}};
    private static final String[] DESCRIPTIONS = {
            "月季花是蔷薇科常绿或半常绿灌木，花色艳丽，四季开花，被称为“花中皇后”。",
            "向日葵是菊科一年生草本植物，花盘随太阳转动，种子可食用或榨油。",
            "绿萝是天南星科常绿藤本植物，叶片翠绿，耐阴，常作室内观叶植物。",
            "百合是百合科多年生草本植物，花朵大而洁白，带有清香。",
            "薰衣草是唇形科芳香小灌木，花呈紫蓝色，常用来提取精油。",
            "",
            "银杏是银杏科落叶乔木，秋季叶片金黄，被称为植物界的“活化石”。"};

    private final Set<String> tokens = ConcurrentHashMap.newKeySet();
    private final Random random = new Random();
    private final HttpServer server;

    public static BaiduServer start(int port) throws IOException {
        return new BaiduServer(port);
    }

    private BaiduServer(int port) throws IOException {
        // Plain HTTP on the loopback address only, where Baidu serves these paths over HTTPS.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String host() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, String> params = ConfigServer.form(ex.getRequestURI().getRawQuery());
        params.putAll(ConfigServer.form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        JsonObject answer;
        if (path.equals("/oauth/2.0/token")) {
            answer = token(params);
        } else if (path.equals("/rest/2.0/image-classify/v1/plant")) {
            answer = plant(params);
        } else {
            ConfigServer.send(ex, 404, null, null);
            return;
        }
        ConfigServer.send(ex, 200, ConfigServer.JSON, answer.toString());
    }

    private JsonObject token(Map<String, String> params) {
        JsonObject answer = new JsonObject();
        String id = params.get("client_id");
        String secret = params.get("client_secret");
        // Any non-empty id and secret get a token here, and grant_type is not read; Baidu checks
        // the pair against a registered app.
        if (id == null || id.isEmpty() || secret == null || secret.isEmpty()) {
            answer.addProperty("error", "invalid_client");
            answer.addProperty("error_description", "unknown client id");
            return answer;
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        // Tokens stay valid in memory until the server stops, where Baidu's lapse after expires_in
        // seconds.
        tokens.add(token);
        // Only access_token and expires_in are sent; Baidu's answer also carries fields such as
        // refresh_token and scope.
        answer.addProperty("access_token", token);
        answer.addProperty("expires_in", 2592000);
        return answer;
    }

    private JsonObject plant(Map<String, String> params) {
        String token = params.get("access_token");
        if (token == null || !tokens.contains(token)) {
            return error(110, "Access token invalid or no longer valid");
        }
        BufferedImage image = null;
        try {
            byte[] bytes = Base64.getDecoder().decode(params.getOrDefault("image", ""));
            image = ImageIO.read(new ByteArrayInputStream(bytes));
        } catch (IllegalArgumentException | IOException e) {
            // not Base64 or not a picture: image stays null
        }
        // No size bounds are checked here, unlike Baidu, which rejects pictures that are too small
        // or too large.
        if (image == null || image.getWidth() == 0 || image.getHeight() == 0) {
            return error(216201, "image format error");
        }
        long r = 0, g = 0, b = 0;
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                int p = image.getRGB(x, y);
                r += (p >> 16) & 255;
                g += (p >> 8) & 255;
                b += p & 255;
            }
        }
        long n = (long) image.getWidth() * image.getHeight();
        final int[] avg = {(int) (r / n), (int) (g / n), (int) (b / n)};
        int baikeNum = Integer.parseInt(params.getOrDefault("baike_num", "0"));

        JsonArray result = new JsonArray();
        if ((avg[0] + avg[1] + avg[2]) / 3 >= 30) {
            Integer[] order = new Integer[NAMES.length];
            for (int i = 0; i < order.length; i++) {
                order[i] = i;
            }
            Arrays.sort(order, Comparator.comparingDouble(i -> distance(avg, COLOURS[i])));
            for (int k = 0; k < 3; k++) {
                int i = order[k];
                JsonObject row = new JsonObject();
                row.addProperty("name", NAMES[i]);
                // An average colour equal to a listed colour scores 1.0 here, whereas Baidu's
                // scores are its model's confidence.
                double score = Math.max(0, 1 - distance(avg, COLOURS[i]) / 442.0);
                row.addProperty("score", Math.round(score * 10000) / 10000.0);
                JsonObject baike = new JsonObject();
                if (k < baikeNum) {
                    baike.addProperty("baike_url", "https://baike.baidu.com/item/" + URLEncoder.encode(NAMES[i], StandardCharsets.UTF_8));
                    baike.addProperty("image_url", "https://bkimg.cdn.bcebos.com/pic/standin" + i + ".jpg");
                    baike.addProperty("description", DESCRIPTIONS[i]);
                }
                row.add("baike_info", baike);
                result.add(row);
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("log_id", random.nextLong() & Long.MAX_VALUE);
        answer.add("result", result);
        return answer;
    }

    private static double distance(int[] a, int[] b) {
        int dr = a[0] - b[0], dg = a[1] - b[1], db = a[2] - b[2];
        return Math.sqrt(dr * dr + dg * dg + db * db);
    }

    private static JsonObject error(int code, String msg) {
        JsonObject answer = new JsonObject();
        answer.addProperty("error_code", code);
        answer.addProperty("error_msg", msg);
        return answer;
    }
}
