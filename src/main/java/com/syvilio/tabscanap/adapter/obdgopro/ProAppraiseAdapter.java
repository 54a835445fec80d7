/*
 * Shows product appraisals in a RecyclerView, one row per GoodsAppraise. onCreateViewHolder
 * inflates the row and records the parent's Context. onBindViewHolder then uses that Context to
 * load the reviewer's avatar with Glide. It also fills a masked reviewer name, the date, the text,
 * the star score and an optional seller reply. The two static helpers show a row's "all" link only
 * when EllipsizeTextView reports that its text was cut short.
 */
package com.syvilio.tabscanap.adapter.obdgopro;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.bean.net.GoodsAppraise;
import com.syvilio.tabscanap.bean.net.User;
import com.syvilio.tabscanap.util.CommonHelper;
import com.syvilio.tabscanap.widget.hardcustom.EllipsizeTextView;
import com.syvilio.tabscanap.widget.simplecustom.ShapeImageView;
import app.config.DateFormats;
import app.dispatch.MultiActionCallback;

import java.util.List;

public class ProAppraiseAdapter extends RecyclerView.Adapter {
    /**
     * May be null; getItemCount then reports an empty list.
     */
    public List<GoodsAppraise> appraises;
    /**
     * Set in onCreateViewHolder and needed by Glide in onBindViewHolder, so binding only works
     * after a holder has been created.
     */
    public Context context;
    public OnAppraiseClickListener listener;

    public ProAppraiseAdapter(List<GoodsAppraise> appraises) {
        this.appraises = appraises;
    }

    @Override
    public final int getItemCount() {
        return appraises == null ? 0 : appraises.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        ViewHolder viewHolder = (ViewHolder) holder;
        GoodsAppraise goodsAppraise = appraises.get(position);
        // The user is dereferenced with no check, so every appraisal in the list must carry a
        // user.
        User user = goodsAppraise.getUser();
        // An empty avatar url selects FIT_XY and any other url selects CENTER; Glide's centerCrop
        // below then applies to the loaded image.
        if(TextUtils.isEmpty(user.getImageUrl())){
            viewHolder.shapeImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        }else{
            viewHolder.shapeImageView.setScaleType(ImageView.ScaleType.CENTER);
        }

        viewHolder.detail.setListener(new androidx.core.view.a_2
                (14, viewHolder));



        // The same default drawable serves as both placeholder and error image, so an empty or
        // failing url still shows a profile picture.
        Glide.with(context)
                .load(user.getImageUrl())
                .placeholder(R.drawable.ic_al_personal_profile_default)
                .error(R.drawable.ic_al_personal_profile_default)
                .centerCrop()
                .into(viewHolder.shapeImageView);
        // Uses the nickname when set, otherwise the login; the result is masked below before
        // display.
        String trim = "";
        if(TextUtils.isEmpty(user.getNickName())){
            trim = user.getLogin();
        }else{
            trim = user.getNickName();
        }
        // Mask the displayed login: keep the start of an e-mail name, or the ends of other logins
        if (!TextUtils.isEmpty(trim)) {
            if (trim.contains("@")) {
                // Only the text before the first '@' and the part between the first and second '@'
                // are used. For example, "abcdef@mail" gives "abcd***@mail", and "ab@mail" gives
                // "***@mail".
                String email = trim.split("@")[0];
                String symbol = "@" + trim.split("@")[1];
                if (email.length() >= 4) {
                    email = email.substring(0, 4);
                    trim = email + "***" + symbol;
                } else {
                    trim = "***" + symbol;
                }
            } else {
                int length = trim.length();
                // An 11-character name keeps its first 3 and last 4 characters, so "abcdefghijk"
                // becomes "abc****hijk". A name of length 5 to 10, or 12 and up, keeps its first 3
                // and last 1, so "abcdefg" becomes "abc***g". A name of 4 or fewer characters
                // becomes "***".
                if (length == 11) {
                    trim = trim.substring(0, 3) + "****" + trim.substring(length - 4);
                } else if (length > 4) {
                    trim = trim.substring(0, 3) + "***" + trim.substring(length - 1);
                } else {
                    trim = "***";
                }
            }
        }
        viewHolder.name.setText(trim);
        viewHolder.date.setText(CommonHelper.formatDateWith(goodsAppraise.getCreatedDate(), DateFormats.dottedDateFormat));
        viewHolder.detail.setText(goodsAppraise.getDescription());
        // The appraisal score is passed to the rating bar as it is.
        viewHolder.star.setRating(goodsAppraise.getScore());
        // With no reply, both the reply title and the reply are hidden. The reply listener is
        // attached only when a reply exists.
        if (TextUtils.isEmpty(goodsAppraise.getReply())) {
            viewHolder.replyTitie.setVisibility(View.GONE);
            viewHolder.reply.setVisibility(View.GONE);
        } else {
            // The reply listener is created on each bind so that it refers to the holder being
            // bound now.
            viewHolder.reply.setListener(new MultiActionCallback(9, viewHolder));

            viewHolder.replyTitie.setVisibility(View.VISIBLE);
            viewHolder.reply.setVisibility(View.VISIBLE);
            viewHolder.reply.setText(goodsAppraise.getReply());
        }
        // The click listener is rebuilt on each bind, so a recycled row reports the appraisal it
        // currently shows.
        viewHolder.itemView.setOnClickListener(new AppraiseClickListener(this, viewHolder,goodsAppraise));

        // Hides the divider under the last row only; INVISIBLE keeps the row height the same as
        // the other rows.
        if (position == getItemCount() - 1) {
            viewHolder.view.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.view.setVisibility(View.VISIBLE);
        }
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        this.context = parent.getContext();
        return new ViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.item_obdgo_pro_appraise, parent, false));
    }

    /**
     * Fields are package-private and filled by ButterKnife.bind, which goes through the generated
     * ViewBinding class.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.appraise_head)
        ShapeImageView shapeImageView;
        @BindView(R.id.appraise_name)
        TextView name;
        @BindView(R.id.appraise_date)
        TextView date;
        @BindView(R.id.appraise_detail)
        EllipsizeTextView detail;
        @BindView(R.id.appraise_reply_title)
        TextView replyTitie;
        @BindView(R.id.appraise_reply)
        EllipsizeTextView reply;
        @BindView(R.id.appraise_detail_all)
        TextView detailAll;
        @BindView(R.id.appraise_reply_all)
        TextView replyAll;
        @BindView(R.id.appraise_star)
        AppCompatRatingBar star;
        @BindView(R.id.view)
        View view;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Shows the "show all reply" view only when the reply EllipsizeTextView has marked its text as
     * ellipsized.
     */
    public static void updateReplyVisibility(ViewHolder holder) {
        if(holder.reply.ellipsized){
            holder.replyAll.setVisibility(View.VISIBLE);
        }else{
            holder.replyAll.setVisibility(View.GONE);
        }
    }
    /**
     * Same rule as above, applied to the appraisal text and its "show all" view.
     */
    public static void updateDetailVisibility(ViewHolder holder) {
        if(holder.detail.ellipsized){
            holder.detailAll.setVisibility(View.VISIBLE);
        }else{
            holder.detailAll.setVisibility(View.GONE);
        }
    }

    /**
     * Receives the appraisal of a row that was clicked.
     */
    public interface OnAppraiseClickListener{
        void onAppraiseClick(GoodsAppraise appraise);
    }
}
