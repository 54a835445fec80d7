/*
 * Shows one goods appraisal in a dialog: the reviewer's avatar and display name, the appraisal
 * date, its text, its star score and an optional reply. The constructor inflates the view binding,
 * wires the back button and fills the views from the appraisal before it sets the binding root as
 * content. bindAppraise is public and writes every view on each call, so it can rebind a different
 * appraisal onto the same views later.
 */
package com.syvilio.tabscanap.dialog.obdgopro;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.config.DateFormats;

import com.bumptech.glide.Glide;
import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.normal.ClickDispatcher;
import com.syvilio.tabscanap.bean.net.GoodsAppraise;
import com.syvilio.tabscanap.bean.net.User;
import com.syvilio.tabscanap.databinding.DialogObdgoProAppraiseBinding;
import com.syvilio.tabscanap.dialog.BaseNormalDialog;
import com.syvilio.tabscanap.util.CommonHelper;

public class ProCodingAppraiseDialog extends BaseNormalDialog {
    public DialogObdgoProAppraiseBinding binding;
    public GoodsAppraise appraise;

    public ProCodingAppraiseDialog(@NonNull Context context, GoodsAppraise appraise) {
        super(context);
        binding = DialogObdgoProAppraiseBinding.inflate(getLayoutInflater());
        initView();
        bindAppraise(appraise);
        setContentView(binding.getRoot());
    }

    private void initView() {
        // 返回按钮
        binding.headerLeftImage.setOnClickListener(new ClickDispatcher(12, this));
    }

    public final void bindAppraise(GoodsAppraise appraise) {
        this.appraise = appraise;
        // The appraisal and its user must be non-null, because the image URL and names are read
        // from the user without checks.
        User user = appraise.getUser();
        // 用户头像
        if (TextUtils.isEmpty(user.getImageUrl())) {
            binding.headImage.setScaleType(ImageView.ScaleType.FIT_XY);
        } else {
            binding.headImage.setScaleType(ImageView.ScaleType.CENTER);
        }
        Glide.with(getContext())
                .load(user.getImageUrl())
                .placeholder(R.drawable.ic_al_personal_profile_default)
                .error(R.drawable.ic_al_personal_profile_default)
                .into(binding.headImage);
        // 用户名称
        binding.nameText.setText(TextUtils.isEmpty(user.getNickName()) ? user.getLogin() : user.getNickName());
        // 评价日期
        binding.dateText.setText(CommonHelper.formatDateWith(this.appraise.getCreatedDate(), DateFormats.dottedDateFormat));
        // 评价详情
        binding.detailText.setText(this.appraise.getDescription());
        // 评分
        binding.starRatingBar.setRating(this.appraise.getScore());
        // 回复
        if (TextUtils.isEmpty(this.appraise.getReply())) {
            binding.replyTitleText.setVisibility(View.GONE);
            binding.replyText.setVisibility(View.GONE);
        } else {
            binding.replyTitleText.setVisibility(View.VISIBLE);
            binding.replyText.setVisibility(View.VISIBLE);
            binding.replyText.setText(this.appraise.getReply());
        }
    }
}
