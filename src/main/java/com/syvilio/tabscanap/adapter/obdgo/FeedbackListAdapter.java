/*
 * Shows a list of feedback threads in a RecyclerView. onCreateViewHolder inflates each row and
 * keeps the parent's context, which the click listeners later use to start screens.
 * onBindViewHolder fills a row's date, unread badge, last-reply text and title from one FeedBack,
 * then attaches a FeedbackClickListener for that row. The list passed in is held by reference, and
 * the listener changes its items directly.
 */
package com.syvilio.tabscanap.adapter.obdgo;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson2.JSON;
import com.blankj.utilcode.util.SpannableStringUtils;
import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.bean.net.FeedBack;
import com.syvilio.tabscanap.bean.normal.FileProperty;
import com.syvilio.tabscanap.util.CommonHelper;

import app.config.DateFormats;

import java.util.List;

public class FeedbackListAdapter extends RecyclerView.Adapter {

    /**
     * Items are read by position. A null list counts as empty in getItemCount.
     */
    public final List<FeedBack> feedbackList;
    /**
     * Set in onCreateViewHolder, so it stays null until the first row is created.
     */
    public Context context;

    public FeedbackListAdapter(List<FeedBack> feedbackList) {
        this.feedbackList = feedbackList;
    }

    @Override
    public final int getItemCount() {
        return feedbackList != null ? feedbackList.size() : 0;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FeedItemHolder tempHolder = (FeedItemHolder) holder;
        FeedBack feedBack = feedbackList.get(position);
        // The updated date is parsed by CommonHelper and then reformatted with the dotted minute
        // pattern.
        String tempDate = DateFormats.dottedMinuteFormat.format(CommonHelper.parseDate(feedBack.getUpdatedDate()));

        int appRead = feedBack.getAppRead();
        // Only a positive appRead shows the badge with that number. Zero or a negative value hides
        // it with GONE, so the badge takes no space.
        if (appRead > 0) {
            tempHolder.num.setVisibility(View.VISIBLE);
            tempHolder.num.setText(String.valueOf(appRead));
        } else {
            tempHolder.num.setVisibility(View.GONE);
        }

        tempHolder.date.setText(tempDate);
        // The last-reply text depends on endMessageType. Above 4 it is a fixed update string. At 4
        // or 3 it is a goods or order label with the vehicle name appended in yellow. At 2 it is a
        // picture string and at 1 a logs string. Anything lower shows the question text.
        if (feedBack.getEndMessageType() > 4) {
            tempHolder.lastReply.setText(CommonHelper.getString2(R.string.feedback_update));
        } else if (feedBack.getEndMessageType() == 4) {
            // For types 4 and 3, the fileProperty JSON is parsed into a FileProperty, and its
            // title also becomes the row name. The question type switch below can still replace
            // that name.
            FileProperty property = JSON.parseObject(feedBack.getFileProperty(), FileProperty.class);
            tempHolder.lastReply.setText(new SpannableStringUtils.Builder()
                    .append(CommonHelper.getString2(R.string.feedback_goods))
                    .setForegroundColor(CommonHelper.getColorRes(R.color.a1_yellow))
                    .append(property.getVehicleName()).create());
            tempHolder.name.setText(property.getTitleName());
        } else if (feedBack.getEndMessageType() == 3) {
            FileProperty property = JSON.parseObject(feedBack.getFileProperty(), FileProperty.class);
            tempHolder.lastReply.setText(new SpannableStringUtils.Builder()
                    .append(CommonHelper.getString2(R.string.feedback_order))
                    .setForegroundColor(CommonHelper.getColorRes(R.color.a1_yellow))
                    .append(property.getVehicleName()).create());
            tempHolder.name.setText(property.getTitleName());
        } else if (feedBack.getEndMessageType() == 2) {
            tempHolder.lastReply.setText(CommonHelper.getString2(R.string.feedback_picture));
        } else if (feedBack.getEndMessageType() == 1) {
            tempHolder.lastReply.setText(CommonHelper.getString2(R.string.feedback_logs));
        } else {
            // When endQuestion is null or empty, the original question is shown instead.
            if (TextUtils.isEmpty(feedBack.getEndQuestion())) {
                tempHolder.lastReply.setText(feedBack.getQuestion());
            } else {
                tempHolder.lastReply.setText(feedBack.getEndQuestion());
            }
        }

        // A known question type replaces the name with a fixed title. A null type, or one without
        // a case, leaves whatever name the row already has.
        if (feedBack.getQuestionType() != null) {
            switch (feedBack.getQuestionType()) {
                case ERR:
                    tempHolder.name.setText(CommonHelper.getString2(R.string.feed_title_function));
                    break;
                case SUGGESTION:
                    tempHolder.name.setText(CommonHelper.getString2(R.string.feed_title_product));
                    break;
                case OTHER:
                    tempHolder.name.setText(CommonHelper.getString2(R.string.feed_back_radio3));
                    break;
            }
        }
        // A new listener is made on every bind so that it carries this row's item and position.
        tempHolder.itemView.setOnClickListener(new FeedbackClickListener(this, feedBack, position));
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each call overwrites the stored context with the latest parent's context.
        context = parent.getContext();
        // Inflating with a null root means the parent's layout params are not applied at inflate
        // time.
        return new FeedItemHolder(View.inflate(context, R.layout.item_a1_feedback_list, null));
    }

    /**
     * The four fields are filled from their R.id values by ButterKnife when the holder is built.
     */
    public class FeedItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.last_reply)
        TextView lastReply;
        @BindView(R.id.date)
        TextView date;
        @BindView(R.id.num)
        TextView num;

        public FeedItemHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
