/*
 * The Retrofit callback for a nickname update: it changes and stores the user only after a
 * successful response, and in every case posts the user to the view model's userData.
 */
package viewmodel;

import androidx.annotation.NonNull;

import com.syvilio.tabscanap.bean.net.User;
import com.syvilio.tabscanap.util.AppPreferences;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answer of saving a nickname: on success the user gets the new name, is stored and posted to the
 * view model; otherwise the unchanged user is posted, so the screen stops waiting and stays open.
 */
public final class NickNameCallback implements Callback<ResponseBody> {
    public final NickNameViewModel viewModel;
    public final User user;
    public final String nickName;

    public NickNameCallback(NickNameViewModel viewModel, User user, String nickName) {
        this.viewModel = viewModel;
        this.user = user;
        this.nickName = nickName;
    }

    @Override
    public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
        // isSuccessful means an HTTP status from 200 to 299; any other status leaves the user
        // object unchanged and the stored copy untouched.
        if (response.isSuccessful()) {
            this.user.setNickName(this.nickName);
            AppPreferences.saveUser(this.user);
        }
        // postValue may be called from Retrofit's callback thread, because LiveData delivers the
        // value on the main thread; the same User instance is posted whether or not it was
        // changed.
        this.viewModel.userData.postValue(this.user);
    }

    @Override
    public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
        // A network failure posts the same unchanged user, so observers hear that the request
        // ended.
        this.viewModel.userData.postValue(this.user);
    }
}
