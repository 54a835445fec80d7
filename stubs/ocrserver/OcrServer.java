/*
 * Stand-in for the cloud OCR service that app.ocr.OcrApi calls (vehicle licence, VIN and licence plate
 * recognition), which can't be had here and whose work no served package does. It answers on 127.0.0.1
 * in the service's reply form with the text that a run or test gives it for the images: set with
 * answer(plate, vin), or read from the file named by the system property "ocr.text" (lines plate=... and
 * vin=...). Port: system property "ocr.port" (0 = any free one). Point the app at it with the system
 * property "ocr.url" set to url().
 */
package ocrserver;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Properties;

public final class OcrServer {
    private static HttpServer server;
    private static volatile String plate;
    private static volatile String vin;

    private OcrServer() {
    }

    /** Sets the text found on the images sent from now on; null means none found. */
    public static void answer(String plateNumber, String vinCode) {
        plate = plateNumber;
        vin = vinCode;
    }

    /** Starts the server once; the text comes from the file named by "ocr.text" when that is set. */
    public static synchronized String start() throws IOException {
        if (server == null) {
            String textFile = System.getProperty("ocr.text");
            if (textFile != null) {
                Properties text = new Properties();
                try (InputStream in = new FileInputStream(textFile)) {
                    text.load(new InputStreamReader(in, StandardCharsets.UTF_8));
                }
                answer(text.getProperty("plate"), text.getProperty("vin"));
            }
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.getInteger("ocr.port", 0)), 0);
            server.createContext("/v1.0/ocr/", OcrServer::handle);
            server.start();
        }
        return url();
    }

    public static String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String kind = exchange.getRequestURI().getPath().substring("/v1.0/ocr/".length());
        JSONObject request;
        try (InputStream in = exchange.getRequestBody()) {
            request = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            request = null;
        }
        String image = request == null ? null : request.getString("image");
        if (image == null || image.isEmpty() || !"POST".equals(exchange.getRequestMethod())) {
            reply(exchange, 400, error("AIS.0101", "The image is missing."));
            return;
        }
        try {
            Base64.getMimeDecoder().decode(image);
        } catch (IllegalArgumentException e) {
            reply(exchange, 400, error("AIS.0102", "The image is not Base64."));
            return;
        }
        JSONObject result = new JSONObject();
        switch (kind) {
            case "vin":
                if (vin == null) break;
                reply(exchange, 200, JSONObject.of("result", JSONObject.of("vin", vin)));
                return;
            case "license-plate":
                if (plate == null) break;
                result.put("plate_number", plate);
                result.put("plate_color", "blue");
                result.put("confidence", 0.99);
                reply(exchange, 200, JSONObject.of("result", JSONArray.of(result)));
                return;
            case "vehicle-license":
                if (plate == null && vin == null) break;
                result.put("number", plate);
                result.put("vin", vin);
                reply(exchange, 200, JSONObject.of("result", result));
                return;
            default:
                reply(exchange, 404, error("APIG.0101", "The API does not exist."));
                return;
        }
        reply(exchange, 400, error("AIS.0105", "Recognition failed."));
    }

    private static JSONObject error(String code, String message) {
        return JSONObject.of("error_code", code, "error_msg", message);
    }

    private static void reply(HttpExchange exchange, int status, JSONObject body) throws IOException {
        byte[] bytes = body.toJSONString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Runs the server until stopped: java ocrserver.OcrServer (with -Docr.port and -Docr.text). */
    public static void main(String[] args) throws Exception {
        System.out.println(start());
        Thread.currentThread().join();
    }
}
