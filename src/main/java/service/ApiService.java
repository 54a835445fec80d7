package service;

import com.syvilio.tabscanap.bean.net.LoginBodyBean;
import com.syvilio.tabscanap.bean.net.Token;
import com.syvilio.tabscanap.bean.net.UserNickName;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.PartMap;
import retrofit2.http.Url;

/**
 * The server calls made through Retrofit.
 */
public interface ApiService {

    /** Fetches a token for the account. */
    @POST("api/authenticate")
    Call<Token> login(@Body LoginBodyBean body);

    /** Uploads one file (multipart) to url; the answer is the list of stored file urls. */
    @Multipart
    @POST
    Call<ResponseBody> upload(@Header("Authorization") String token, @Url String url,
                              @PartMap Map<String, RequestBody> parts);

    /** Uploads several files (multipart) to url; the answer is the list of stored file urls. */
    @Multipart
    @POST
    Call<ResponseBody> uploadFiles(@Header("Authorization") String token, @Url String url,
                                   @PartMap Map<String, RequestBody> parts);

    /** Saves the account's nickname. */
    @PUT("api/user-extras")
    Call<ResponseBody> modifyNickName(@HeaderMap Map<String, String> headers, @Body UserNickName nickName);
}
