/*
 * Runs one feedback conversation on top of the FeedBackManager singleton. onLayoutReady gives the
 * manager the FeedBackIntent, registers for data and send-state changes and loads the thread.
 * Every later change, including each send's start, error and success, comes back to onDataChanged,
 * which rebinds the list to the manager's messages. All content leaves through sendMessage: text
 * from the input box, an uploaded log once DataLogObserver reports its zip, and a photo from
 * onFilePicked after it is uploaded to the server.
 */
package com.syvilio.tabscanap.activity.obdgo;

import android.graphics.BitmapFactory;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.adapter.obdgo.A1FeedBackDataLogAdapter;
import com.syvilio.tabscanap.adapter.obdgo.A1FeedbackAdapter;
import com.syvilio.tabscanap.bean.intent.FeedBackIntent;
import com.syvilio.tabscanap.bean.net.FeedBackBean;
import com.syvilio.tabscanap.bean.normal.FileProperty;
import com.syvilio.tabscanap.database.CollectLogNew;
import com.syvilio.tabscanap.dialog.obdgo.A1DiagLogDialog;
import com.syvilio.tabscanap.popup.A1FeedbackOtherPopup;
import com.syvilio.tabscanap.util.AppPreferences;
import com.syvilio.tabscanap.util.CollectLogRepository;
import com.syvilio.tabscanap.util.CommonHelper;
import com.syvilio.tabscanap.util.FeedBackManager;
import com.syvilio.tabscanap.util.JsonUtils;
import com.syvilio.tabscanap.widget.simplecustom.FeedBackRecyclerView;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

import api.ApiClient;
import app.core.DataLogObserver;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One feedback thread as a chat: the user's messages and the answers. New text, a log file from
 * the log dialog, or a photo from the camera or gallery is sent through FeedBackManager.
 */
public class A1FeedbackActivity extends A1SelectActivity implements A1FeedbackOtherPopup.ActionListener,
        A1FeedBackDataLogAdapter.OnItemClickListener, A1FeedbackAdapter.OnItemClickListener,
        FeedBackManager.OnDataChangedListener, FeedBackManager.FeedBackSendListener {

    @BindView(R.id.feed_reply_list)
    FeedBackRecyclerView feedReplyList;
    @BindView(R.id.hint)
    TextView hint;
    @BindView(R.id.soft_view)
    View softView;
    @BindView(R.id.content)
    EditText mEd;
    @BindView(R.id.send)
    TextView mSend;
    @BindView(R.id.feed_add)
    ImageView mAdd;
    @BindView(R.id.send_layout)
    LinearLayout sendLay;

    /**
     * Read from the launching intent; every outgoing message takes its feedback type from it.
     */
    public FeedBackIntent feedBackIntent;
    /**
     * Made by the first onDataChanged and reused after that.
     */
    public A1FeedbackAdapter adapter;
    public A1FeedbackOtherPopup otherPopup;
    public A1DiagLogDialog logDialog;

    @Override
    public final int getLayoutResource() {
        return R.layout.act_a1_feedback;
    }

    @Override
    public final void onLayoutReady() {
        setTitleResource(R.string.contact_feedback);
        // The extra is required: it chooses between a new and an existing thread and supplies the
        // feedback type.
        feedBackIntent = (FeedBackIntent) getIntent().getSerializableExtra("FeedBackIntent");
        FeedBackManager manager = FeedBackManager.getInstance();
        // The manager sends for this thread, so it holds the intent before anything is sent.
        manager.intent = feedBackIntent;
        manager.dataListeners.add(this);
        manager.stateListeners.add(this);
        // Send starts disabled; contentChange enables it once the box holds non-blank text.
        mSend.setEnabled(false);
        feedReplyList.setLayoutManager(new LinearLayoutManager(this));
        // A new feedback starts empty; an existing one shows its question and replies.
        manager.loadFeedBack(feedBackIntent.isCreateFeedback() ? null : feedBackIntent.getFeedBack());
        // Called once here so that the list and the empty hint show the loaded thread right away.
        onDataChanged();
        // A file handed over by the opening screen (a log, goods or an order) is the first message.
        if (feedBackIntent.isCreateFeedback() && feedBackIntent.getFileProperty() != null) {
            sendMessage(feedBackIntent.getFeedbackMessage(), feedBackIntent.getMessageType(), feedBackIntent.getFileProperty());
        }
        // A log uploaded from the log dialog is sent as a file message once its upload has ended;
        // only while its loading dialog shows, as the last upload of an earlier screen is
        // delivered again on start.
        DataLogObserver.getInstance().finished.observe(this, zip -> {
            if (loadingDialog == null || !loadingDialog.isShowing()) {
                return;
            }
            dismissLoadingDialog();
            // Every stored log is checked. One whose zip path matches the finished zip and that is
            // marked uploaded is sent as a file message of type 1, with its network path as the
            // text and its name and size attached.
            for (CollectLogNew log : CollectLogRepository.queryAll()) {
                if (zip.getPath().equals(log.getZipPath()) && log.getIsUpload()) {
                    FileProperty property = new FileProperty();
                    property.setFilename(log.getFileName());
                    property.setFilesize(log.getSize());
                    sendMessage(log.getNetPath(), 1, property);
                }
            }
        });
    }

    /**
     * Builds one outgoing message and hands it to the manager. This class uses messageType 0 for
     * typed text, 1 for a log file and 2 for an image; each message starts with send state 1 and
     * the current time.
     */
    public final void sendMessage(String msg, int messageType, FileProperty property) {
        FeedBackBean bean = new FeedBackBean();
        bean.setMsg(msg);
        bean.setMessageType(messageType);
        bean.setFileProperty(property);
        bean.setFeedBackType(feedBackIntent.getFeedBackType());
        bean.setSendState(1);
        bean.setCurrTime(System.currentTimeMillis());
        FeedBackManager.getInstance().sendMessage(bean);
    }

    @OnTextChanged(R.id.content)
    public void contentChange(Editable s) {
        // Whitespace alone keeps Send disabled: three spaces trim to nothing.
        mSend.setEnabled(!TextUtils.isEmpty(s.toString().trim()));
    }

    @OnClick(R.id.send)
    public void send(View view) {
        // Trimmed again on send, so blank text is never sent.
        String text = CommonHelper.getTrimmedText(mEd);
        if (TextUtils.isEmpty(text)) {
            return;
        }
        sendMessage(text, 0, null);
        // Clearing the box fires contentChange, which disables Send again.
        mEd.setText("");
    }

    @OnClick(R.id.feed_add)
    public void addOther(View view) {
        // The popup is built on the first tap and reused.
        if (otherPopup == null) {
            otherPopup = new A1FeedbackOtherPopup(this, this);
        }
        otherPopup.show();
    }

    /**
     * A photo taken or picked is uploaded, then sent as an image message with its size.
     */
    @Override
    public final void onFilePicked(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return;
        }
        File file = new File(filePath);
        // With inJustDecodeBounds, only the image size is read into outWidth and outHeight and no
        // pixels are decoded; a file that cannot be decoded leaves both at -1.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        final FileProperty property = new FileProperty();
        property.setWidth(options.outWidth);
        property.setHeight(options.outHeight);
        final String name = file.getName();
        // The suffix keeps its dot: "photo.jpg" gives ".jpg", and a name with no dot gives no
        // suffix.
        final int dot = name.lastIndexOf('.');
        final String suffix = dot < 0 ? "" : name.substring(dot);
        showLoading();
        HashMap<String, RequestBody> parts = new HashMap<>();
        // The key closes the part name and adds a filename, so the part goes out named file with
        // the picked file's name.
        parts.put("file\"; filename=\"" + name, RequestBody.create(MediaType.parse("multipart/form-data"), file));
        ApiClient apiClient = ApiClient.getInstance();
        apiClient.ensureService();
        apiClient.service.upload(AppPreferences.getToken(), "api/ossUpload/files", parts).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // An answer that arrives after the screen has begun finishing is dropped, so no
                // dialog or toast touches a closing activity.
                if (isFinishing()) return;
                dismissLoadingDialog();
                if (!response.isSuccessful()) {
                    CommonHelper.showToast(R.string.dialog_handup_title);
                    return;
                }
                try {
                    // When the file has a suffix, the address is cut after it, as the server appends a query.
                    String url = JsonUtils.parseList(response.body().string(), String.class).get(0);
                    // Example: suffix ".jpg" and address "x.jpg?a=1" give "x.jpg"; the image goes
                    // out as type 2 with the size read above.
                    sendMessage(suffix.isEmpty() ? url : url.substring(0, url.indexOf(suffix)) + suffix, 2, property);
                } catch (IOException e) {
                    // A failed read of the body ends like a failed request, with the error toast.
                    onFailure(call, e);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (isFinishing()) return;
                dismissLoadingDialog();
                CommonHelper.showToast(R.string.dialog_handup_title);
            }
        });
    }

    @Override
    public final void onDataChanged() {
        if (adapter == null) {
            adapter = new A1FeedbackAdapter(FeedBackManager.getInstance().messages, this);
            feedReplyList.setAdapter(adapter);
        } else {
            // loadFeedBack replaces the message list, so the adapter takes the current one.
            adapter.feedbacks = FeedBackManager.getInstance().messages;
            adapter.notifyDataSetChanged();
        }
        // The hint shows only while there are no messages.
        hint.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        // The flag is set before a layout is requested, so the list can act on it in its next
        // layout pass.
        feedReplyList.scrollToBottomPending = true;
        feedReplyList.requestLayout();
    }

    /**
     * Start, error and success all redraw from the manager's messages.
     */
    @Override
    public final void onSendStart() {
        onDataChanged();
    }

    @Override
    public final void onSendError() {
        onDataChanged();
    }

    @Override
    public final void onSendSuccess() {
        onDataChanged();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The manager is a singleton, so this screen leaves its listener sets here.
        FeedBackManager manager = FeedBackManager.getInstance();
        manager.dataListeners.remove(this);
        manager.stateListeners.remove(this);
        if (logDialog != null) {
            logDialog.dismiss();
        }
    }
}
