package app.core;

import com.syvilio.tabscanap.bean.net.CodingAlgorithm;
import network.ApiCallback;

/**
 * Stores the algorithm key from the response in {@link SessionState};
 * on error the key is cleared. Both paths reset {@code loggedIn}.
 */
public final class PayKeyCallback extends ApiCallback {

    public final SessionState state;

    public PayKeyCallback() {
        this.state = SessionState.INSTANCE;
    }

    @Override
    public void onError(String msg) {

        // On error the token is set to an empty string, not null.
        state.token = "";
        state.loggedIn = false;
    }

    @Override
    public void onSuccess(Object obj, String msg) {
        CodingAlgorithm algorithm = (CodingAlgorithm) obj;
        String key = algorithm.getKey();

        state.token = key;

        // loggedIn is cleared on success too, so a new key never marks the session logged in.
        state.loggedIn = false;
    }
}
