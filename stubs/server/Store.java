/*
 * Stand-in for the maker's API server, which is not served here: its state, kept in memory for the
 * run (accounts, tokens, sent codes, each account's records, uploaded files), and the catalogue data
 * read at start from the data folder (one JSON file per catalogue, named as Routes asks for it).
 */
package server;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/** The server's state and its record and query helpers. */
final class Store {

    /** Query parameters that page, sort or bound by date rather than filter by field. */
    private static final Set<String> CONTROL = Set.of("page", "size", "pageSize", "sort", "fromDate", "toDate");

    /** Accounts by login. */
    final Map<String, JSONObject> accounts = new ConcurrentHashMap<>();
    /** Login of each issued token. */
    final Map<String, String> tokens = new ConcurrentHashMap<>();
    /** The last verification code sent to each phone number or e-mail address. */
    final Map<String, String> codes = new ConcurrentHashMap<>();
    /** Uploaded files by their path under files/. */
    final Map<String, byte[]> files = new ConcurrentHashMap<>();
    /** Software bound to each hardware serial. */
    final Map<String, List<String>> bindings = new ConcurrentHashMap<>();
    /** Records of each collection, each with the login that owns it under OWNER. */
    private final Map<String, List<JSONObject>> records = new ConcurrentHashMap<>();
    private final Map<String, JSONArray> data = new ConcurrentHashMap<>();
    private final AtomicLong ids = new AtomicLong(1);

    static final String OWNER = "owner";

    private final String dataDir;

    Store(String dataDir) throws IOException {
        this.dataDir = dataDir;
        File[] found = new File(dataDir).listFiles((dir, name) -> name.endsWith(".json"));
        if (found == null) {
            throw new IOException("No data folder " + new File(dataDir).getAbsolutePath());
        }
        for (File file : found) {
            Object content = JSON.parse(new String(Files.readAllBytes(file.toPath()), "UTF-8"));
            JSONArray items = content instanceof JSONArray ? (JSONArray) content : JSONArray.of(content);
            data.put(file.getName().replace(".json", ""), items);
        }
    }

    /** A file of the data folder, or a 404. */
    byte[] file(String name) throws IOException {
        File file = new File(dataDir, name);
        if (!file.isFile()) {
            throw new ApiServer.Reply(404, "Not found");
        }
        return Files.readAllBytes(file.toPath());
    }

    long nextId() {
        return ids.getAndIncrement();
    }

    static String now() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date());
    }

    /** The items of a data file, as copies; an absent file is an empty catalogue. */
    List<JSONObject> data(String name) {
        List<JSONObject> items = new ArrayList<>();
        for (Object item : data.getOrDefault(name, new JSONArray())) {
            items.add(JSON.parseObject(JSON.toJSONString(item)));
        }
        return items;
    }

    /** Stores a copy of body as a new record of owner, with an id and its created and updated dates, and returns it. */
    JSONObject add(String collection, String owner, JSONObject body) {
        JSONObject record = new JSONObject(body);
        record.put("id", nextId());
        record.putIfAbsent("createdDate", now());
        record.putIfAbsent("updatedDate", record.get("createdDate"));
        record.put(OWNER, owner);
        records.computeIfAbsent(collection, k -> new ArrayList<>()).add(record);
        return record;
    }

    /** The owner's records of the collection (the live ones). */
    List<JSONObject> list(String collection, String owner) {
        List<JSONObject> mine = new ArrayList<>();
        for (JSONObject record : records.getOrDefault(collection, new ArrayList<>())) {
            if (owner == null || owner.equals(record.getString(OWNER))) {
                mine.add(record);
            }
        }
        return mine;
    }

    JSONObject find(String collection, String owner, Object id) {
        for (JSONObject record : list(collection, owner)) {
            if (String.valueOf(id).equals(record.getString("id"))) {
                return record;
            }
        }
        throw new ApiServer.Reply(404, "Not found");
    }

    void remove(String collection, String owner, Object id) {
        records.get(collection).remove(find(collection, owner, id));
    }

    /**
     * The items that match the query: each parameter that an item carries as a field must equal it
     * (letter case aside), fromDate and toDate (yyyy-MM-dd) bound createdDate, sort is "field" or
     * "field,desc", page (from 0) and size or pageSize cut a page.
     */
    static List<JSONObject> query(List<JSONObject> items, Map<String, String> params) {
        List<JSONObject> result = new ArrayList<>();
        for (JSONObject item : items) {
            boolean match = true;
            for (Map.Entry<String, String> param : params.entrySet()) {
                if (!CONTROL.contains(param.getKey()) && item.containsKey(param.getKey())
                        && !param.getValue().equalsIgnoreCase(item.getString(param.getKey()))) {
                    match = false;
                }
            }
            String date = item.getString("createdDate");
            String day = date == null || date.length() < 10 ? "" : date.substring(0, 10);
            if (params.get("fromDate") != null && day.compareTo(params.get("fromDate")) < 0
                    || params.get("toDate") != null && day.compareTo(params.get("toDate")) > 0) {
                match = false;
            }
            if (match) {
                result.add(item);
            }
        }
        String sort = params.get("sort");
        if (sort != null) {
            String[] parts = sort.split(",");
            Comparator<JSONObject> order = Comparator.comparing(
                    item -> String.valueOf(item.get(parts[0])), Comparator.nullsFirst(Comparator.naturalOrder()));
            result.sort(parts.length > 1 && parts[1].equalsIgnoreCase("desc") ? order.reversed() : order);
        }
        String size = params.getOrDefault("size", params.get("pageSize"));
        if (size != null) {
            int count = Integer.parseInt(size);
            int from = Math.min(result.size(), Integer.parseInt(params.getOrDefault("page", "0")) * count);
            result = new ArrayList<>(result.subList(from, Math.min(result.size(), from + count)));
        }
        return result;
    }

    /** The first item that matches the query, or a 404. */
    static JSONObject first(List<JSONObject> items, Map<String, String> params) {
        List<JSONObject> found = query(items, params);
        if (found.isEmpty()) {
            throw new ApiServer.Reply(404, "Not found");
        }
        return found.get(0);
    }

    /** Copies of the records without their owner, as the client sees them. */
    static List<JSONObject> shown(List<JSONObject> records) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject record : records) {
            out.add(shown(record));
        }
        return out;
    }

    static JSONObject shown(JSONObject record) {
        JSONObject copy = new JSONObject(record);
        copy.remove(OWNER);
        return copy;
    }
}
