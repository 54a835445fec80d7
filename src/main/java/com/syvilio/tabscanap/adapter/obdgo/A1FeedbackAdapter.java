/*
 * Renders a feedback conversation from a list of FeedBackBean entries as two row kinds: answers
 * (view type 0, AnsHolder) and app-side messages (view type 1, AppHolder). getItemViewType picks
 * the kind from the bean's reply type. onCreateViewHolder inflates the matching layout and stores
 * the parent's Context, which onBindViewHolder then uses for every Glide load. App-side rows show
 * a sending, failed or sent state, then one of text, file, image or goods card chosen by
 * messageType, plus the avatar of the user read at construction. Each branch sets the visibility
 * of every content view because holders are recycled across rows.
 */
package com.syvilio.tabscanap.adapter.obdgo;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.RequestBuilder;
import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.bean.enumeration.FeedBackReplyType;
import com.syvilio.tabscanap.bean.net.FeedBackBean;
import com.syvilio.tabscanap.bean.net.User;
import com.syvilio.tabscanap.bean.normal.FileProperty;
import com.syvilio.tabscanap.util.AppPreferences;
import com.syvilio.tabscanap.util.CommonHelper;
import com.syvilio.tabscanap.util.FileUtils2;

import app.config.DateFormats;
import app.listener.ClickDispatcher;
import app.listener.ItemClickListener;

import imaging.ImageOptions;

import java.util.ArrayList;
import java.util.Date;

public class A1FeedbackAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Raw list whose elements are cast to FeedBackBean on each read, so any other element type
     * throws ClassCastException when its row is typed or bound.
     */
    public ArrayList feedbacks;

    /**
     * Read once from AppPreferences at construction, so a later change of user shows only in a
     * newly built adapter.
     */
    public final User user;
    public final OnItemClickListener listener;
    /**
     * Set by onCreateViewHolder, which RecyclerView calls before it binds any holder, so it is
     * non-null whenever onBindViewHolder loads images.
     */
    public Context context;

    public A1FeedbackAdapter(ArrayList<FeedBackBean> feedbacks, OnItemClickListener listener) {
        this.feedbacks = feedbacks;
        this.listener = listener;
        this.user = AppPreferences.getUser();
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so getItemViewType and onBindViewHolder are never
        // reached with it.
        return feedbacks == null ? 0 : feedbacks.size();
    }

    @Override
    public int getItemViewType(int position) {
        FeedBackBean item = (FeedBackBean) feedbacks.get(position);
        // Only ANSWER maps to 0. Any other type maps to 1 and an AppHolder, and so does a null
        // type, since equals(null) is false.
        if (FeedBackReplyType.ANSWER.equals(item.getType()))
            return 0;
        return 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FeedBackBean item = (FeedBackBean) feedbacks.get(position);
        String time;
        Date date;
        // The holder class chosen through getItemViewType decides the branch; answer rows always
        // show the server creation time followed by the replied suffix.
        if (holder instanceof AnsHolder) {
            date = CommonHelper.parseDate(item.getCreatedDate());
            time = DateFormats.dottedMinuteFormat.format(date);
            AnsHolder ansHolder = (AnsHolder) holder;
            ansHolder.reply.setText(item.getMsg());
            ansHolder.date.setText(time + CommonHelper.getString2(R.string.feed_replied));
            // An answer row does not render a messageType above 0; it shows the feedback_update
            // string in its place.
            if (item.getMessageType() > 0) {
                ansHolder.replyFile.setVisibility(View.GONE);
                ansHolder.replyImage.setVisibility(View.GONE);
                ansHolder.reply.setVisibility(View.VISIBLE);
                ansHolder.reply.setText(CommonHelper.getString2(R.string.feedback_update));
            } else {
                ansHolder.replyFile.setVisibility(View.GONE);
                ansHolder.replyImage.setVisibility(View.GONE);
                ansHolder.reply.setVisibility(View.VISIBLE);
                // reply already holds msg from above, so this repeat runs only for non-empty text
                // and leaves an empty msg as it was set there.
                if (!TextUtils.isEmpty(item.getMsg()))
                    ansHolder.reply.setText(item.getMsg());
            }
        } else if (holder instanceof AppHolder) {
            AppHolder appHolder = (AppHolder) holder;
            // States 1 and -1 show the local currTime millis with no suffix, while any other state
            // shows the server creation date plus the sent suffix. For example, state -1 shows
            // just the formatted time next to the error icon.
            if (item.getSendState() == 1) {
                time = DateFormats.dottedMinuteFormat.format(new Date(item.getCurrTime()));
                appHolder.sending.setVisibility(View.VISIBLE);
                appHolder.sendErr.setVisibility(View.GONE);
            } else if (item.getSendState() == -1) {
                time = DateFormats.dottedMinuteFormat.format(new Date(item.getCurrTime()));
                appHolder.sending.setVisibility(View.GONE);
                appHolder.sendErr.setVisibility(View.VISIBLE);
                // Only failed rows get this listener, which carries 4, the adapter and the bean.
                appHolder.sendErr.setOnClickListener(new ItemClickListener(4,this,item));
            } else {
                appHolder.sending.setVisibility(View.GONE);
                appHolder.sendErr.setVisibility(View.GONE);
                date = CommonHelper.parseDate(item.getCreatedDate());
                time = DateFormats.dottedMinuteFormat.format(date);
                time = time + CommonHelper.getString2(R.string.feed_sent);
            }
            appHolder.date.setText(time);
            // Types above 4 have no layout in this adapter, so they fall back to the
            // feedback_update text, as answer rows do.
            if (item.getMessageType() > 4) {
                appHolder.replyFile.setVisibility(View.GONE);
                appHolder.replyImage.setVisibility(View.GONE);
                appHolder.replyGoods.setVisibility(View.GONE);
                appHolder.reply.setVisibility(View.VISIBLE);
                appHolder.reply.setText(CommonHelper.getString2(R.string.feedback_update));
            } else {
                // Types 2, 3 and 4 read property without a null check, so beans of those types
                // need a FileProperty; only type 1 checks it.
                FileProperty property = item.getFileProperty();
                // Type 4 shows the goods card without the order number or divider; type 3 below is
                // the same card with both shown.
                if (item.getMessageType() == 4) {
                    appHolder.replyFile.setVisibility(View.GONE);
                    appHolder.reply.setVisibility(View.GONE);
                    appHolder.replyImage.setVisibility(View.GONE);
                    appHolder.replyGoods.setVisibility(View.VISIBLE);
                    appHolder.orderNo.setVisibility(View.GONE);
                    appHolder.line.setVisibility(View.GONE);
                    appHolder.goodsBrand.setText(property.getVehicleName());
                    appHolder.goodsName.setText(property.getTitleName());
                    ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide.with(context).load(property.getImage())
                            .placeholder(R.drawable.feedback_img_placeholder))
                            .error(R.drawable.feedback_img_placeholder)).diskCacheStrategy(ImageOptions.DEFAULT)).into(appHolder.goodsImage);
                } else if (item.getMessageType() == 3) {
                    appHolder.replyFile.setVisibility(View.GONE);
                    appHolder.reply.setVisibility(View.GONE);
                    appHolder.replyImage.setVisibility(View.GONE);
                    appHolder.replyGoods.setVisibility(View.VISIBLE);
                    appHolder.orderNo.setVisibility(View.VISIBLE);
                    appHolder.line.setVisibility(View.VISIBLE);
                    appHolder.goodsBrand.setText(property.getVehicleName());
                    appHolder.goodsName.setText(property.getTitleName());
                    // order_no is a format string filled with the property's order number.
                    appHolder.orderNo.setText(String.format(CommonHelper.getString2(R.string.order_no), property.getOrderNumber()));
                    ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide.with(context).load(property.getImage()).placeholder(R.drawable.feedback_img_placeholder)).error(R.drawable.feedback_img_placeholder)).diskCacheStrategy(ImageOptions.DEFAULT)).into(appHolder.goodsImage);
                } else if (item.getMessageType() == 2) {
                    appHolder.replyFile.setVisibility(View.GONE);
                    appHolder.replyImage.setVisibility(View.VISIBLE);
                    appHolder.reply.setVisibility(View.GONE);
                    appHolder.replyGoods.setVisibility(View.GONE);
                    int width;
                    int height;
                    // Images taller than 140dp are scaled down, keeping their aspect ratio
                    if (property.getHeight() > CommonHelper.dpToPx(140)) {
                        // For example, if dpToPx(140) is 420 and the image is 600x840, f is 2 and
                        // the box becomes 300x420; a 600x300 image keeps its own size.
                        float f = property.getHeight() / CommonHelper.dpToPx(140);
                        width = (int) (property.getWidth() / f);
                        height = CommonHelper.dpToPx(140);
                    } else {
                        width = (int) property.getWidth();
                        height = (int) property.getHeight();
                    }
                    // The layout params are changed in place before the load, so replyImage takes
                    // the scaled dimensions.
                    ViewGroup.LayoutParams layoutParams = appHolder.replyImage.getLayoutParams();
                    layoutParams.height = height;
                    layoutParams.width = width;
                    ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide.with(context).load(item.getMsg()).placeholder(R.drawable.feedback_img_placeholder)).error(R.drawable.feedback_img_placeholder)).diskCacheStrategy(ImageOptions.DEFAULT)).into(appHolder.replyImage);
                    // A new dispatcher on each bind ties the tap to this row's bean.
                    appHolder.replyImage.setOnClickListener(new ClickDispatcher(1,this,item));
                } else if (item.getMessageType() == 1) {
                    appHolder.replyImage.setVisibility(View.GONE);
                    appHolder.replyFile.setVisibility(View.VISIBLE);
                    appHolder.reply.setVisibility(View.GONE);
                    appHolder.replyGoods.setVisibility(View.GONE);
                    // If property or its name is null, title and size keep what the holder showed
                    // before.
                    if (property != null && property.getPropertyName() != null) {
                        // Each hyphen gets a line break after it, so "abc-def.bin" shows as "abc-"
                        // over "def.bin".
                        appHolder.title.setText(property.getPropertyName().replace("-","-\n"));
                        appHolder.size.setText(FileUtils2.formatFileSize(property.getPropertySize()));
                    }
                } else {
                    appHolder.replyFile.setVisibility(View.GONE);
                    appHolder.replyImage.setVisibility(View.GONE);
                    appHolder.reply.setVisibility(View.VISIBLE);
                    appHolder.replyGoods.setVisibility(View.GONE);
                    // An empty msg leaves the text in reply unchanged.
                    if (!TextUtils.isEmpty(item.getMsg())) {
                        appHolder.reply.setText(item.getMsg());
                    }
                }
            }

            // The avatar loads only when there is a stored user with a non-empty image URL;
            // otherwise the ImageView keeps its current drawable.
            if (user != null && !TextUtils.isEmpty(user.getImageUrl())) {
                ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide.with(context).load(user.getImageUrl()).diskCacheStrategy(ImageOptions.DEFAULT)).placeholder(R.drawable.ic_feed_app)).error(R.drawable.ic_feed_app)).into(appHolder.avatar);
            }
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // This is the only place context is set, so all holders share the Context of the latest
        // parent.
        context = parent.getContext();
        // View.inflate with a null root creates the row with no parent, so the layout_ attributes
        // on the row root in XML are not applied against the RecyclerView.
        if (viewType == 0)
            return new AnsHolder(View.inflate(context, R.layout.item_a1_feedback_ans, null));
        else
            return new AppHolder(View.inflate(context, R.layout.item_a1_feedback_app, null));
    }


    /**
     * App-side row holding the seven views shared with AnsHolder plus the send-state widgets and
     * the goods card, filled by ButterKnife.bind through its ViewBinding class.
     */
    public class AppHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.date)
        TextView date;
        @BindView(R.id.reply)
        TextView reply;
        @BindView(R.id.avatar)
        ImageView avatar;
        @BindView(R.id.size)
        TextView size;
        @BindView(butterknife.R.id.title)
        TextView title;
        @BindView(R.id.reply_file)
        LinearLayout replyFile;
        @BindView(R.id.reply_image)
        ImageView replyImage;
        @BindView(R.id.sending)
        ProgressBar sending;
        @BindView(R.id.send_err)
        ImageView sendErr;
        @BindView(R.id.reply_goods)
        RelativeLayout replyGoods;

        @BindView(R.id.image)
        ImageView goodsImage;
        @BindView(R.id.brand)
        TextView goodsBrand;
        @BindView(R.id.name)
        TextView goodsName;
        @BindView(R.id.line)
        View line;
        @BindView(R.id.no)
        TextView orderNo;

        public AppHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Answer row with the seven shared views and no send-state or goods views; answer binds touch
     * date, reply, replyFile and replyImage.
     */
    public class AnsHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.date)
        TextView date;
        @BindView(R.id.reply)
        TextView reply;
        @BindView(R.id.avatar)
        ImageView avatar;
        @BindView(R.id.size)
        TextView size;
        @BindView(butterknife.R.id.title)
        TextView title;
        @BindView(R.id.reply_file)
        LinearLayout replyFile;
        @BindView(R.id.reply_image)
        ImageView replyImage;

        public AnsHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Declares no methods; the constructor only stores the listener passed to it.
     */
    public interface OnItemClickListener {
    }
}
