/*
 * Stand-in for the maker's API server, which is not served here: the paths the app calls, with the
 * fields its request code sends and its response beans read. Accounts, cars, reports, feedback,
 * backups, orders, points and uploads are kept per account in the Store; versions, hardware, goods,
 * vehicle data, VIN look-ups, questions, banners and the brands' coding files come from the data
 * files, and each version's package file from Packages. Payment paths are billing: a payment is opened, never taken (cancelled, unpaid); a device
 * licence is not issued here.
 */
package server;

import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import server.ApiServer.Call;
import server.ApiServer.Reply;

import static server.ApiServer.on;

/** The handlers of the paths the app calls. */
final class Routes {

    private static final SecureRandom random = new SecureRandom();

    /** Order states as the app numbers them. */
    private static final int UN_PAY = 0, CANCEL = 1, PAY_CAN_REFUND = 2, PAY_NOT_REFUND = 3, REFUND_PENDING = 4;

    /** Collections an account keeps through plain create, list, update and delete. */
    private static final String RECORDS = "car-infos|diag-reports|obdgo-pro-vehicle-data-backups|obdgo-pro-brush-hide-sets";

    private Routes() {
    }

    static void install(Store store) {
        accounts(store);
        records(store);
        feedback(store);
        uploads(store);
        catalogues(store);
        products(store);
        orders(store);
        billing(store);
    }

    /** The account of the call's token, or a 401. */
    private static JSONObject account(Store store, Call call) {
        String login = call.token == null ? null : store.tokens.get(call.token);
        if (login == null) {
            throw new Reply(401, "Unauthorized");
        }
        return store.accounts.get(login);
    }

    private static String login(Store store, Call call) {
        return account(store, call).getString("login");
    }

    /** The account as api/account gives it: no password, the extra data with the user's image. */
    private static JSONObject shown(JSONObject account) {
        JSONObject user = new JSONObject(account);
        user.remove("password");
        JSONObject extra = new JSONObject(account.getJSONObject("extra"));
        extra.put("user", JSONObject.of("imageUrl", account.getString("imageUrl")));
        user.put("extra", extra);
        return user;
    }

    private static JSONObject accountOf(Store store, String name) {
        for (JSONObject account : store.accounts.values()) {
            if (name != null && (name.equalsIgnoreCase(account.getString("login"))
                    || name.equalsIgnoreCase(account.getString("email"))
                    || name.equals(account.getString("phone")))) {
                return account;
            }
        }
        return null;
    }

    /** Uses up the code sent to contact; a wrong or missing code is a 400. */
    private static void checkCode(Store store, String contact, String code) {
        if (code == null || !code.equals(store.codes.get(contact))) {
            throw new Reply(400, "Invalid verification code");
        }
        store.codes.remove(contact);
    }

    private static void accounts(Store store) {
        // The code goes to the phone or mailbox; here the server's console is that outbox.
        on("GET", "api/code/(sms|email)", c -> {
            String contact = c.param(c.match.group(1).equals("sms") ? "mobile" : "email");
            boolean exists = accountOf(store, contact) != null;
            if ("true".equals(c.param("userMust")) && !exists) {
                throw new Reply(400, "Account not found");
            }
            if ("false".equals(c.param("userMust")) && exists) {
                throw new Reply(400, "Login name already used");
            }
            String code = String.format("%06d", random.nextInt(1000000));
            store.codes.put(contact, code);
            System.out.println("Verification code for " + contact + ": " + code);
            return null;
        });
        on("POST", "api/register", c -> {
            String login = c.param("login");
            if (login == null || login.isEmpty() || c.param("password") == null) {
                throw new Reply(400, "Login and password are required");
            }
            if (accountOf(store, login) != null) {
                throw new Reply(400, "Login name already used");
            }
            checkCode(store, login, c.param("code"));
            JSONObject account = new JSONObject();
            account.put("id", store.nextId());
            account.put("login", login);
            account.put("password", c.param("password"));
            account.put("sms".equals(c.param("codeType")) ? "phone" : "email", login);
            account.put("regCode", Long.toString(account.getLongValue("id") + 100000, 36).toUpperCase());
            account.put("createdDate", Store.now());
            account.put("extra", JSONObject.of("phone", account.getString("phone"), "nickName", login));
            store.accounts.put(login, account);
            c.status = 201;
            return null;
        });
        on("POST", "api/authenticate", c -> {
            JSONObject account = accountOf(store, c.param("username"));
            if (account == null || !account.getString("password").equals(c.param("password"))) {
                throw new Reply(401, "Bad credentials");
            }
            String token = UUID.randomUUID().toString();
            store.tokens.put(token, account.getString("login"));
            return JSONObject.of("id_token", token);
        });
        on("GET", "api/account", c -> shown(account(store, c)));
        on("POST", "api/account/reset-password", c -> {
            JSONObject account = accountOf(store, c.param("login"));
            if (account == null) {
                throw new Reply(400, "Account not found");
            }
            checkCode(store, c.param("login"), c.param("code"));
            account.put("password", c.param("newPassword"));
            return null;
        });
        on("GET", "api/updateUserHead", c -> {
            JSONObject account = account(store, c);
            account.put("imageUrl", c.param("imageUrl"));
            return shown(account);
        });
        on("PUT", "api/user-extras", c -> {
            JSONObject account = account(store, c);
            account.getJSONObject("extra").put("nickName", c.param("nickName"));
            JSONObject extra = new JSONObject(account.getJSONObject("extra"));
            extra.put("id", account.get("id"));
            return extra;
        });
    }

    /** Cars, reports, backups and coding sets of the account: create, list, get, update and delete. */
    private static void records(Store store) {
        on("POST", "api/(" + RECORDS + ")", c -> {
            c.status = 201;
            return Store.shown(store.add(c.match.group(1), login(store, c), c.body));
        });
        on("PUT", "api/(" + RECORDS + ")", c -> {
            JSONObject record = store.find(c.match.group(1), login(store, c), c.body.get("id"));
            for (Map.Entry<String, Object> field : c.body.entrySet()) {
                if (!field.getKey().equals(Store.OWNER)) {
                    record.put(field.getKey(), field.getValue());
                }
            }
            if (!c.body.containsKey("updatedDate")) {
                record.put("updatedDate", Store.now());
            }
            return Store.shown(record);
        });
        on("GET", "api/(" + RECORDS + ")(?:-list)?", c ->
                Store.shown(Store.query(store.list(c.match.group(1), login(store, c)), c.params)));
        on("GET", "api/(" + RECORDS + ")/(\\d+)", c ->
                Store.shown(store.find(c.match.group(1), login(store, c), c.match.group(2))));
        on("DELETE", "api/(" + RECORDS + ")/(\\d+)", c -> {
            store.remove(c.match.group(1), login(store, c), c.match.group(2));
            return null;
        });
        // The account's car with this frame number; none is an empty answer.
        on("GET", "api/getVinCarInfos", c -> {
            List<JSONObject> cars = Store.query(store.list("car-infos", login(store, c)),
                    Map.of("frameNumber", String.valueOf(c.param("vin"))));
            return cars.isEmpty() ? null : Store.shown(cars.get(0));
        });
        on("POST", "api/hw-license-logs", c -> Store.shown(store.add("hw-license-logs", null, c.body)));
    }

    /** Feedback threads: the question, the account's appended messages and the answers, with unread counts. */
    private static void feedback(Store store) {
        on("POST", "api/feed-backs", c -> {
            JSONObject feedback = new JSONObject(c.body);
            feedback.put("user", shown(account(store, c)));
            feedback.put("replies", new JSONArray());
            feedback.put("endQuestion", feedback.getString("question"));
            feedback.put("endMessageType", feedback.getIntValue("messageType"));
            feedback.put("endFileProperty", feedback.getString("fileProperty"));
            feedback.put("appRead", 0);
            feedback.put("ansRead", 1);
            c.status = 201;
            return Store.shown(store.add("feed-backs", login(store, c), feedback));
        });
        // An APPEND comes from the account and marks the answers read; an ANSWER comes from support.
        on("POST", "api/feed-back-replies", c -> {
            JSONObject question = c.body.getJSONObject("question");
            JSONObject feedback = store.find("feed-backs", login(store, c), question == null ? null : question.get("id"));
            JSONObject reply = new JSONObject(c.body);
            reply.remove("question");
            reply.put("id", store.nextId());
            reply.put("createdDate", Store.now());
            reply.putIfAbsent("type", "APPEND");
            feedback.getJSONArray("replies").add(reply);
            feedback.put("endQuestion", reply.getString("solution"));
            feedback.put("endMessageType", reply.getIntValue("messageType"));
            feedback.put("endFileProperty", reply.getString("fileProperty"));
            feedback.put("updatedDate", reply.getString("createdDate"));
            if ("ANSWER".equals(reply.getString("type"))) {
                feedback.put("appRead", feedback.getIntValue("appRead") + 1);
            } else {
                feedback.put("appRead", 0);
                feedback.put("ansRead", feedback.getIntValue("ansRead") + 1);
            }
            c.status = 201;
            return reply;
        });
        on("GET", "api/myFeedBacks", c -> {
            List<JSONObject> mine = Store.shown(store.list("feed-backs", login(store, c)));
            mine.sort(Comparator.comparing((JSONObject f) -> f.getLongValue("id")).reversed());
            return mine;
        });
        on("GET", "api/getMyFeedbackUnreadNum", c -> {
            int app = 0, ans = 0;
            for (JSONObject feedback : store.list("feed-backs", login(store, c))) {
                app += feedback.getIntValue("appRead");
                ans += feedback.getIntValue("ansRead");
            }
            return JSONObject.of("appUnreadNum", app, "ansUnreadNum", ans);
        });
    }

    /**
     * Multipart upload (the app's files and the upload service's backups): each file part is stored and its
     * address returned, in the order sent. Logs are sent logged in or not, so no account is asked for.
     */
    private static void uploads(Store store) {
        on("POST", "api/(ossUpload/files|fileUpload/img)", c -> {
            String type = c.contentType == null ? "" : c.contentType;
            int at = type.indexOf("boundary=");
            if (at < 0) {
                throw new Reply(400, "Multipart body expected");
            }
            byte[] boundary = ("--" + type.substring(at + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
            String body = new String(c.raw, StandardCharsets.ISO_8859_1);
            String mark = new String(boundary, StandardCharsets.ISO_8859_1);
            List<String> urls = new ArrayList<>();
            for (String part : body.split(java.util.regex.Pattern.quote(mark))) {
                int headEnd = part.indexOf("\r\n\r\n");
                int nameAt = part.indexOf("filename=\"");
                if (headEnd < 0 || nameAt < 0 || nameAt > headEnd) {
                    continue;
                }
                String name = part.substring(nameAt + 10, part.indexOf('"', nameAt + 10));
                String content = part.substring(headEnd + 4, part.length() - 2);
                String path = store.nextId() + "/" + name;
                store.files.put(path, content.getBytes(StandardCharsets.ISO_8859_1));
                urls.add("http://" + c.host + "/files/" + path);
            }
            return urls;
        });
        // The coding library of a brand that the vehicle data lists (softwareId appName_brandCode, versionId).
        on("GET", "oss/([^/]+)/([^/]+)/([^/]+)/\\2/libDiag(?:32|64)\\.so", c -> {
            JSONObject brand = Store.first(store.data("vehicle-brands"), Map.of("softwareId",
                    c.match.group(1) + "_" + c.match.group(2), "versionId", c.match.group(3)));
            c.type = "application/octet-stream";
            return ("coding library " + brand.getString("softwareId") + " " + brand.getString("versionId"))
                    .getBytes(StandardCharsets.UTF_8);
        });
        // Uploaded files, else the package of the version that lists this address.
        on("GET", "files/(.+)", c -> {
            byte[] content = store.files.get(c.match.group(1));
            c.type = "application/octet-stream";
            return content != null ? content : Packages.file(store, c.path);
        });
    }

    /** Look-ups answered from the data files. */
    private static void catalogues(Store store) {
        on("GET", "api/obdgo-pro-vehicle-brands", c -> Store.query(store.data("vehicle-brands"), c.params));
        on("GET", "api/obdgo-pro-vehicle-functions-(?:year-)?list", c -> Store.query(store.data("vehicle-functions"), c.params));
        // With a car chosen the app sends the car's key as goodsId: every goods here fits every car.
        on("GET", "api/obdgo-pro-goods-list", c -> {
            Map<String, String> params = new HashMap<>(c.params);
            if (Store.query(store.data("goods"), Map.of("goodsId", String.valueOf(params.get("goodsId")))).isEmpty()) {
                params.remove("goodsId");
            }
            return Store.query(store.data("goods"), params);
        });
        // Each area of the goods carries its reviews and their average score, which the goods page shows.
        on("GET", "api/obdgo-pro-goods/goodsDetail", c -> {
            JSONObject detail = Store.first(store.data("goods-details"), c.params);
            List<JSONObject> appraises = appraises(store);
            for (Object item : detail.getJSONArray("goodsArea")) {
                JSONObject area = (JSONObject) item;
                List<JSONObject> reviews = Store.query(appraises,
                        Map.of("goodsId", area.getString("goodsId"), "area", area.getString("area")));
                area.put("goodsAppraise", reviews);
                if (!reviews.isEmpty()) {
                    double score = reviews.stream().mapToInt(review -> review.getIntValue("score")).average().getAsDouble();
                    area.put("sumAppraise", JSONObject.of("averageScore", String.format(Locale.US, "%.1f", score), "total", reviews.size()));
                }
            }
            return detail;
        });
        on("GET", "api/obdgo-pro-goods-appraises", c -> Store.query(appraises(store), c.params));
        // A review by the account, shown with its writer.
        on("POST", "api/obdgo-pro-goods-appraises", c -> {
            JSONObject account = account(store, c);
            JSONObject appraise = new JSONObject(c.body);
            appraise.put("user", JSONObject.of("login", account.getString("login"),
                    "nickName", account.getJSONObject("extra").getString("nickName"), "imageUrl", account.getString("imageUrl")));
            c.status = 201;
            return Store.shown(store.add("goods-appraises", account.getString("login"), appraise));
        });
        on("GET", "api/obdgo-pro-integration-rules-list", c -> Store.query(store.data("integration-rules"), c.params));
        on("GET", "api/questions", c -> Store.query(store.data("questions"), c.params));
        // A banner's picture in the data folder is given by its address here.
        on("GET", "api/ads-banners", c -> {
            List<JSONObject> banners = Store.query(store.data("ads-banners"), c.params);
            for (JSONObject banner : banners) {
                banner.put("img", "http://" + c.host + "/" + banner.getString("img"));
            }
            return banners;
        });
        // The banner pictures of the data folder.
        on("GET", "banners/(\\w+\\.png)", c -> {
            c.type = "image/png";
            return store.file("banners/" + c.match.group(1));
        });
        on("GET", "api/gear-box-links", c -> Store.first(store.data("gear-box-links"), c.params));
        on("GET", "api/exchanges/feeType/(\\w+)", c ->
                Store.first(store.data("exchanges"), Map.of("feeType", c.match.group(1))));
        on("GET", "api/getStoreWebManage", c ->
                JSONObject.of("dataResult", Store.query(store.data("store-web-manage"), c.params)));
        // Each VIN entry holds the answer of every VIN path under the path's last part.
        on("GET", "api/vin/(vehicle/all|vehicle|vinvehicle/info|vinvehicle/getSupportCoding)", c -> {
            String[] parts = c.match.group(1).split("/");
            Object answer = Store.first(store.data("vin"), Map.of("vin", String.valueOf(c.param("vin"))))
                    .get(parts[parts.length - 1]);
            if (answer == null) {
                throw new Reply(404, "Not found");
            }
            return answer;
        });
    }

    /** The newest version (highest versionCode) of each software among the items, its file's address on this server. */
    private static List<JSONObject> latest(Call call, List<JSONObject> versions) {
        Map<String, JSONObject> newest = new LinkedHashMap<>();
        for (JSONObject version : versions) {
            JSONObject known = newest.get(version.getString("swSnCode"));
            if (known == null || known.getIntValue("versionCode") < version.getIntValue("versionCode")) {
                newest.put(version.getString("swSnCode"), version);
            }
        }
        for (JSONObject version : newest.values()) {
            String url = version.getString("url");
            if (url != null && !url.contains("://")) {
                version.put("url", "http://" + call.host + "/" + url);
            }
        }
        return new ArrayList<>(newest.values());
    }

    private static JSONObject hardware(Store store, String serial) {
        JSONObject hardware = Store.first(store.data("hardware-products"), Map.of("hwSnCode", String.valueOf(serial)));
        store.bindings.computeIfAbsent(serial, k -> new ArrayList<>(hardware.getList("bound", String.class)));
        return hardware;
    }

    /** Software versions and the software bound to each hardware serial. */
    private static void products(Store store) {
        on("GET", "api/software-product-versions/latest-byswcode", c -> {
            List<JSONObject> found = latest(c, Store.query(store.data("software-versions"), c.params));
            if (found.isEmpty()) {
                throw new Reply(404, "Not found");
            }
            return found.get(0);
        });
        on("GET", "api/software-product-versions/all-latest-bysncode", c -> {
            JSONObject hardware = hardware(store, c.param("snCode"));
            List<JSONObject> found = new ArrayList<>();
            for (JSONObject version : latest(c, Store.query(store.data("software-versions"), language(c)))) {
                if (hardware.getList("software", String.class).contains(version.getString("swSnCode"))) {
                    found.add(version);
                }
            }
            return found;
        });
        on("GET", "api/software-product-versions/all-bound-latest-bysncode", c -> {
            hardware(store, c.param("snCode"));
            List<JSONObject> found = new ArrayList<>();
            for (JSONObject version : latest(c, Store.query(store.data("software-versions"), language(c)))) {
                if (store.bindings.get(c.param("snCode")).contains(version.getString("swSnCode"))) {
                    found.add(version);
                }
            }
            return found;
        });
        on("GET", "api/hardware-products/settings/(.+)", c -> {
            JSONObject hardware = hardware(store, c.match.group(1));
            return JSONObject.of("boundSoftwares", store.bindings.get(c.match.group(1)).size(),
                    "freeSwQuantity", hardware.getIntValue("freeSwQuantity"),
                    "maxBindSwQuantity", hardware.getIntValue("maxBindSwQuantity"));
        });
        on("POST", "api/hardware-products/bindSoftware", c -> {
            JSONObject hardware = hardware(store, c.param("hwSnCode"));
            List<String> bound = store.bindings.get(c.param("hwSnCode"));
            String software = c.param("swSnCode");
            if (!hardware.getList("software", String.class).contains(software)) {
                throw new Reply(400, "Software not available for this hardware");
            }
            if (!bound.contains(software)) {
                if (bound.size() >= hardware.getIntValue("maxBindSwQuantity")) {
                    throw new Reply(400, "No more software can be bound");
                }
                bound.add(software);
            }
            List<JSONObject> found = latest(c, Store.query(store.data("software-versions"), Map.of("swSnCode", software)));
            return found.isEmpty() ? null : found.get(0);
        });
        // The device licence is signed by the maker; this stand-in issues none.
        on("POST", "api/hardware-products/authorize", c -> {
            throw new Reply(403, "Device not authorized");
        });
    }

    private static Map<String, String> language(Call call) {
        Map<String, String> only = new HashMap<>();
        if (call.param("langCode") != null) {
            only.put("langCode", call.param("langCode"));
        }
        return only;
    }

    /** The goods' reviews: those of the data file and those the accounts wrote. */
    private static List<JSONObject> appraises(Store store) {
        List<JSONObject> appraises = store.data("goods-appraises");
        appraises.addAll(Store.shown(store.list("goods-appraises", null)));
        return appraises;
    }

    private static JSONObject goods(Store store, String goodsId) {
        return Store.first(store.data("goods"), Map.of("goodsId", String.valueOf(goodsId)));
    }

    private static long points(Store store, String login) {
        long sum = 0;
        for (JSONObject integral : store.list("integrals", login)) {
            sum += integral.getLongValue("integral");
        }
        return sum;
    }

    /** Orders of goods, refunds and points. An order is made unpaid and only payment would change that. */
    private static void orders(Store store) {
        on("GET", "api/goodsGenerateOrder", c -> {
            account(store, c);
            JSONObject goods = goods(store, c.param("goodsId"));
            double price = goods.getDoubleValue("price");
            double pay = goods.getDoubleValue("activityPrice") > 0 ? goods.getDoubleValue("activityPrice") : price;
            JSONObject order = JSONObject.of("description", goods.getString("description"),
                    "originalPrice", price, "activityPrice", goods.getDoubleValue("activityPrice"),
                    "discount", goods.getDoubleValue("discount"));
            order.put("totalPriceWithoutRedeem", pay);
            order.put("totalPriceWithRedeem", pay);
            order.put("currencyType", goods.getIntValue("currencyType"));
            return order;
        });
        on("POST", "api/obdgo-pro-user-purchase-records", c -> {
            String login = login(store, c);
            JSONObject goods = goods(store, c.param("goodsId"));
            JSONObject order = JSONObject.of("goodsId", goods.getString("goodsId"), "titleName", goods.getString("goodsName"),
                    "image", goods.getString("image"), "unit", goods.getString("unit"));
            order.put("price", goods.getDoubleValue("activityPrice") > 0 ? goods.getDoubleValue("activityPrice") : goods.getDoubleValue("price"));
            order.put("originalPrice", goods.getDoubleValue("price"));
            order.put("status", UN_PAY);
            order.put("canUse", 1);
            // The order is for the car whose rights the account asked for last (its key and VIN).
            List<JSONObject> cars = store.list("chosen-cars", login);
            JSONObject car = cars.isEmpty() ? new JSONObject() : cars.get(cars.size() - 1);
            order.put("vin", car.getString("vin"));
            for (JSONObject function : store.data("vehicle-functions")) {
                if ((function.getString("brandId") + function.getString("modelId") + function.getString("yearId")).equals(car.getString("key"))) {
                    function.put("brand", Store.first(store.data("vehicle-brands"), Map.of("brandId", function.getString("brandId"))).getString("brandName"));
                    order.put("vehicleFunctions", function);
                }
            }
            JSONObject saved = store.add("orders", login, order);
            saved.put("orderNumber", String.format("PO%08d", saved.getLongValue("id")));
            c.status = 201;
            return Store.shown(saved);
        });
        on("GET", "api/obdgo-pro-user-purchase-records/(\\d+)", c ->
                Store.shown(store.find("orders", login(store, c), c.match.group(1))));
        on("*", "api/obdgo-pro-user-purchase-records/cancelOrder/(\\d+)", c -> {
            JSONObject order = store.find("orders", login(store, c), c.match.group(1));
            if (order.getIntValue("status") != UN_PAY) {
                throw new Reply(400, "Only an unpaid order can be cancelled");
            }
            order.put("status", CANCEL);
            return null;
        });
        on("DELETE", "api/obdgo-pro-user-purchase-records/delOrder/(\\d+)", c -> {
            store.remove("orders", login(store, c), c.match.group(1));
            return null;
        });
        on("GET", "api/obdgo-pro-user-purchase-records-login", c -> {
            Map<String, String> params = new HashMap<>(c.params);
            params.putIfAbsent("sort", "createdDate,desc");
            return Store.shown(Store.query(store.list("orders", login(store, c)), params));
        });
        // Only paid orders give the right to use goods.
        on("GET", "api/brand-vehicle-user-purchase-records", c -> {
            store.add("chosen-cars", login(store, c), JSONObject.of("key", c.param("goodsId"), "vin", c.param("vin")));
            List<JSONObject> paid = new ArrayList<>();
            for (JSONObject order : Store.query(store.list("orders", login(store, c)), c.params)) {
                int status = order.getIntValue("status");
                if (status == PAY_CAN_REFUND || status == PAY_NOT_REFUND) {
                    paid.add(Store.shown(order));
                }
            }
            return paid;
        });
        on("POST", "api/obdgo-pro-refund-applies", c -> {
            String login = login(store, c);
            List<JSONObject> orders = Store.query(store.list("orders", login), Map.of("orderNumber", String.valueOf(c.param("orderNumber"))));
            if (orders.isEmpty() || orders.get(0).getIntValue("status") != PAY_CAN_REFUND) {
                throw new Reply(400, "The order can not be refunded");
            }
            orders.get(0).put("status", REFUND_PENDING);
            c.status = 201;
            return Store.shown(store.add("refund-applies", login, c.body));
        });
        on("GET", "api/obdgo-pro-user-integrals-list", c -> {
            Map<String, String> params = new HashMap<>(c.params);
            params.putIfAbsent("sort", "createdDate,desc");
            return Store.shown(Store.query(store.list("integrals", login(store, c)), params));
        });
        on("GET", "api/obdgo-pro-sum-integrals", c -> JSONObject.of("sumIntegral", points(store, login(store, c))));
        // A task gives its points once.
        on("GET", "api/obdgo-pro-integral-evaluate", c -> {
            String login = login(store, c);
            JSONObject task = Store.first(store.data("integral-tasks"), Map.of("id", String.valueOf(c.param("id"))));
            if (!Store.query(store.list("integrals", login), Map.of("taskId", task.getString("id"))).isEmpty()) {
                throw new Reply(400, "Task already completed");
            }
            store.add("integrals", login, JSONObject.of("taskId", task.getString("id"),
                    "rechargeType", task.getIntValue("taskType"), "integral", task.getLongValue("integral")));
            return task;
        });
    }

    /**
     * Billing: no payment is taken here. A payment of an unpaid order is opened (the cashier page's address, or a
     * PayPal order), the cashier answers cancelled, and an order is never reported paid.
     */
    private static void billing(Store store) {
        on("POST", "api/obdgoproPay", c -> {
            List<JSONObject> orders = Store.query(store.list("orders", login(store, c)),
                    Map.of("orderNumber", String.valueOf(c.param("orderNumber"))));
            if (orders.isEmpty() || orders.get(0).getIntValue("status") != UN_PAY) {
                throw new Reply(400, "The order can not be paid");
            }
            return JSONObject.of("key", "http://" + c.host + "/api/pay/cashier?orderNumber="
                    + orders.get(0).getString("orderNumber") + "&payType=" + c.param("payType"));
        });
        // The cashier takes no payment: it goes on to the app's cancel address.
        on("GET", "api/pay/cashier", c -> {
            c.type = "text/html";
            String cancel = "http://" + c.host + "/api/pay/cancel?orderNumber=" + c.param("orderNumber");
            return ("<html><head><meta http-equiv=\"refresh\" content=\"0;url=" + cancel + "\"></head><body>"
                    + "Payment not available</body></html>").getBytes(StandardCharsets.UTF_8);
        });
        on("GET", "api/pay/cancel", c -> {
            c.type = "text/html";
            return "<html><body>Payment cancelled</body></html>".getBytes(StandardCharsets.UTF_8);
        });
        on("GET", "api/pay/success", c -> {
            JSONObject order = Store.first(store.list("orders", login(store, c)),
                    Map.of("orderNumber", String.valueOf(c.param("orderNumber"))));
            if (order.getIntValue("status") != PAY_CAN_REFUND && order.getIntValue("status") != PAY_NOT_REFUND) {
                throw new Reply(402, "Order not paid");
            }
            return Store.shown(order);
        });
        // A PayPal order for the software: made unpaid, and the payment itself is PayPal's (cancelled there).
        on("POST", "api/paypal/createOrder", c -> {
            store.add("paypal-orders", null, c.body);
            return JSONObject.of("result", true, "orderId", c.param("outTradeNo"));
        });
        on("*", "api/(paypal/.*|wxpay/.*|pay/.*|stripe.*|alipay.*)", c -> {
            throw new Reply(402, "Payment not available");
        });
    }
}
