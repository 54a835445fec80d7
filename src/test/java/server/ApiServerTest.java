package server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.core.LoginRepo;
import app.core.RegisterRepository;
import app.ui.callback.HeaderView;
import app.ui.callback.RegisterView;
import com.syvilio.tabscanap.AppFlow;
import com.syvilio.tabscanap.activity.obdgopro.ProLoginActivity;
import com.syvilio.tabscanap.bean.net.CarInfo;
import com.xiaomi.push.e1_2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import callback.RequestCallback;
import http.HttpRequest;
import navigation.ActivityNavigator;

/**
 * An account registered through the app's request code (RegisterRepository, LoginRepo, e1_2,
 * HttpRequest) logs in through it and gets back the car it saved.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiServerTest {

    /** Records the outcome of one request. */
    static final class Outcome implements RequestCallback<Object> {
        Object data;
        int code;
        boolean done;

        public void onSuccess(Object d, String msg) { data = d; code = 200; }
        public void onListSuccess(String msg, List<Object> list) { data = list; code = 200; }
        public void onEmpty() { code = 200; }
        public void onFailure(int c, String msg, String body) { code = c; }
        public void onFailure(String msg) { code = -1; }
        public void onFinish() { done = true; }
    }

    @After
    public void stop() {
        ApiServer.stop();
    }

    private static Outcome send(HttpRequest request) throws InterruptedException {
        Outcome outcome = (Outcome) request.callback;
        request.execute();
        await(() -> outcome.done);
        return outcome;
    }

    /** The pages the repositories report to. */
    static final class Page implements RegisterView, HeaderView {
        boolean codeSent, registered, loggedIn;

        public void onCodeSent() { codeSent = true; }
        public void onRegisterSuccess() { registered = true; }
        public void showFieldError(InputField field, String message) { }
        public void setHeaderTitle(String title) { }
        public void hideHeader() { loggedIn = true; }
    }

    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void registeredAccountLogsInAndGetsItsCars() throws Exception {
        ActivityNavigator.baseUrl = "http://127.0.0.1:" + ApiServer.start(0) + "/";
        // The login screen is open: the repositories show their loading dialogs over it.
        new AppFlow(null).show(new Intent(RuntimeEnvironment.getApplication(), ProLoginActivity.class));
        Page page = new Page();
        RegisterRepository register = RegisterRepository.getInstance();
        register.addListener(page);
        register.sendVerificationCode("driver@example.org", false);
        await(() -> page.codeSent);
        register.register("driver@example.org", ApiServer.store.codes.get("driver@example.org"), "secret1", "", false);
        await(() -> page.registered);
        assertTrue(page.registered);

        LoginRepo login = LoginRepo.getInstance();
        login.addListener(page);
        login.login("driver@example.org", "secret1");
        await(() -> page.loggedIn);
        assertTrue(page.loggedIn);

        Map<String, Object> car = new HashMap<>();
        car.put("frameNumber", "WF0XXXGCDX1234567");
        car.put("brand", "Ford");
        car.put("carMode", "Focus");
        car.put("year", "2018");
        assertEquals(200, send(e1_2.t("api/car-infos", car, CarInfo.class, new Outcome())).code);

        List<?> cars = (List<?>) send(e1_2.q("api/car-infos", new HashMap<>(), CarInfo.class, new Outcome())).data;
        assertEquals(1, cars.size());
        assertEquals("WF0XXXGCDX1234567", ((CarInfo) cars.get(0)).getFrameNumber());
    }
}
