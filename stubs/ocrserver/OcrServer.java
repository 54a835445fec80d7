/*
 * Stand-in for the cloud OCR service that app.ocr.OcrApi calls (vehicle licence, VIN and licence plate
 * recognition), which can't be had here. It answers on 127.0.0.1 in the service's reply form with what
 * tesseract (Debian's tesseract-ocr, with its eng and chi_sim data) reads in the image it is sent: the plate
 * and the VIN are found in the text by their forms, the confidence is tesseract's own for the words that hold
 * them. Where the image holds neither, it answers the service's recognition error. Port: system property
 * "ocr.port" (0 = any free one). Point the app at it with the system property "ocr.url" set to url().
 */
package ocrserver;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class OcrServer {
    /** A plate: the province's character, the city's letter, then five or six letters and digits. */
    private static final Pattern PLATE = Pattern.compile(
            "([京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼]) ?([A-Z]) ?[·.]? ?([A-Z0-9]{5,6})(?![A-Z0-9])");
    /** A VIN: 17 letters and digits, without I, O and Q. */
    private static final Pattern VIN = Pattern.compile("(?<![A-Z0-9])[A-HJ-NPR-Z0-9]{17}(?![A-Z0-9])");

    private static HttpServer server;

    private OcrServer() {
    }

    /** Starts the server once. */
    public static synchronized String start() throws IOException {
        if (server == null) {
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
        byte[] picture;
        try {
            picture = Base64.getMimeDecoder().decode(image);
        } catch (IllegalArgumentException e) {
            reply(exchange, 400, error("AIS.0102", "The image is not Base64."));
            return;
        }
        List<Line> lines;
        try {
            lines = read(picture, "vin".equals(kind) ? "eng" : "chi_sim+eng");
        } catch (IOException e) {
            reply(exchange, 500, error("AIS.0103", "The image could not be read: " + e.getMessage()));
            return;
        }
        Found plate = find(lines, PLATE);
        Found vin = find(lines, VIN);
        JSONObject result = new JSONObject();
        switch (kind) {
            case "vin":
                if (vin == null) break;
                reply(exchange, 200, JSONObject.of("result", JSONObject.of("vin", vin.text)));
                return;
            case "license-plate":
                if (plate == null) break;
                result.put("plate_number", plate.text);
                result.put("confidence", plate.confidence);
                reply(exchange, 200, JSONObject.of("result", JSONArray.of(result)));
                return;
            case "vehicle-license":
                if (plate == null && vin == null) break;
                result.put("number", plate == null ? null : plate.text);
                result.put("vin", vin == null ? null : vin.text);
                reply(exchange, 200, JSONObject.of("result", result));
                return;
            default:
                reply(exchange, 404, error("APIG.0101", "The API does not exist."));
                return;
        }
        reply(exchange, 400, error("AIS.0105", "Recognition failed."));
    }

    /** A line of text that tesseract read: its words joined by spaces, and each character's word confidence. */
    private static final class Line {
        final StringBuilder text = new StringBuilder();
        final List<Double> confidence = new ArrayList<>();
    }

    private static final class Found {
        final String text;
        final double confidence;

        Found(String text, double confidence) {
            this.text = text;
            this.confidence = confidence;
        }
    }

    /** Runs tesseract on the picture (its TSV output: one row per word, with line numbers and confidence). */
    private static List<Line> read(byte[] picture, String language) throws IOException {
        Process process = new ProcessBuilder("tesseract", "stdin", "stdout", "-l", language, "--psm", "11", "tsv")
                .redirectError(ProcessBuilder.Redirect.DISCARD).start();
        try (OutputStream in = process.getOutputStream()) {
            in.write(picture);
        }
        String tsv;
        try (InputStream out = process.getInputStream()) {
            tsv = new String(out.readAllBytes(), StandardCharsets.UTF_8);
        }
        try {
            if (!process.waitFor(30, TimeUnit.SECONDS) || process.exitValue() != 0) {
                process.destroy();
                throw new IOException("tesseract failed");
            }
        } catch (InterruptedException e) {
            process.destroy();
            throw new IOException(e);
        }
        Map<String, Line> lines = new LinkedHashMap<>();
        for (String row : tsv.split("\n")) {
            String[] cells = row.split("\t", -1);
            // level 5 is a word: level page block paragraph line word left top width height conf text
            if (cells.length < 12 || !"5".equals(cells[0]) || cells[11].trim().isEmpty()) continue;
            Line line = lines.computeIfAbsent(cells[2] + "." + cells[3] + "." + cells[4], key -> new Line());
            if (line.text.length() > 0) {
                line.text.append(' ');
                line.confidence.add(0.0);
            }
            String word = cells[11].trim();
            line.text.append(word);
            for (int i = 0; i < word.length(); i++) line.confidence.add(Double.parseDouble(cells[10]) / 100);
        }
        return new ArrayList<>(lines.values());
    }

    /** The first text of the given form, without spaces and dots, with the mean confidence of its characters. */
    private static Found find(List<Line> lines, Pattern form) {
        for (Line line : lines) {
            Matcher matcher = form.matcher(line.text);
            if (!matcher.find()) continue;
            StringBuilder text = new StringBuilder();
            double sum = 0;
            for (int i = matcher.start(); i < matcher.end(); i++) {
                char c = line.text.charAt(i);
                if (c == ' ' || c == '·' || c == '.') continue;
                text.append(c);
                sum += line.confidence.get(i);
            }
            return new Found(text.toString(), Math.round(sum / text.length() * 100) / 100.0);
        }
        return null;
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

    /** Runs the server until stopped: java ocrserver.OcrServer (with -Docr.port). */
    public static void main(String[] args) throws Exception {
        System.out.println(start());
        Thread.currentThread().join();
    }
}
