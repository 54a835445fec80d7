package server;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.After;
import org.junit.Test;

/**
 * An account registered with the fields the app's register request sends logs in the way the
 * login request does and gets back the car it saved. (The app's own request code, e1_2 and
 * HttpRequest, is not in the build yet; it sends these same requests.)
 */
public class ApiServerTest {

    private final OkHttpClient client = new OkHttpClient();
    private String base;

    @After
    public void stop() {
        ApiServer.stop();
    }

    private JSONObject call(String method, String path, String token, Object body, int status) throws IOException {
        Request.Builder request = new Request.Builder().url(base + path).method(method,
                body == null ? null : RequestBody.create(JSON.toJSONString(body), MediaType.parse("application/json")));
        if (token != null) {
            request.header("Authorization", token);
        }
        try (Response response = client.newCall(request.build()).execute()) {
            assertEquals(status, response.code());
            String text = response.body().string();
            return JSONObject.of("body", text.isEmpty() ? null : JSON.parse(text));
        }
    }

    @Test
    public void registeredAccountLogsInAndGetsItsCars() throws IOException {
        base = "http://127.0.0.1:" + ApiServer.start(0) + "/";
        call("GET", "api/code/email?email=driver@example.org&userMust=false&platformName=A1", null, null, 200);
        String code = ApiServer.store.codes.get("driver@example.org");
        call("POST", "api/register", null, JSONObject.of("login", "driver@example.org", "password", "secret1",
                "code", code, "codeType", "email", "inviteCode", ""), 201);
        call("POST", "api/authenticate", null, JSONObject.of("username", "driver@example.org", "password", "wrong"), 401);

        JSONObject token = (JSONObject) call("POST", "api/authenticate", null,
                JSONObject.of("username", "driver@example.org", "password", "secret1", "appName", "OBDGO"), 200).get("body");
        String bearer = "Bearer " + token.getString("id_token");
        call("POST", "api/car-infos", bearer, JSONObject.of("frameNumber", "WF0XXXGCDX1234567", "brand", "Ford",
                "carMode", "Focus", "year", "2018", "brandCode", "80"), 201);

        JSONArray cars = (JSONArray) call("GET", "api/car-infos", bearer, null, 200).get("body");
        assertEquals(1, cars.size());
        assertEquals("WF0XXXGCDX1234567", cars.getJSONObject(0).getString("frameNumber"));
        call("GET", "api/car-infos", null, null, 401);
    }
}
