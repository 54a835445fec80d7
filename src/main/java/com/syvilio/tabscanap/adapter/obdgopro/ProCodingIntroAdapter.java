/*
 * Lists intro entries, each with a title, optional text and an optional image. onCreateViewHolder
 * records the parent's Context, which Glide then uses in onBindViewHolder to load the image url.
 * Whether an image is present decides both if the image view shows and how the title is aligned.
 */
package com.syvilio.tabscanap.adapter.obdgopro;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.bean.net.Intro;

import java.util.List;

public class ProCodingIntroAdapter extends RecyclerView.Adapter {
    public final List<Intro> intros;
    public Context context;

    public ProCodingIntroAdapter(List<Intro> intros) {
        this.intros = intros;
    }

    @Override
    public final int getItemCount() {
        // A null list counts as empty.
        return intros == null ? 0 : intros.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = ((ViewHolder) holder);
        Intro intro = intros.get(position);

        // An empty getContext value hides the text view rather than showing it blank.
        if (TextUtils.isEmpty(intro.getContext())) {
            viewHolder.detail.setVisibility(View.GONE);
        } else {
            viewHolder.detail.setVisibility(View.VISIBLE);
            viewHolder.detail.setText(intro.getContext());
        }

        // The cast requires the title's parent to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams =
                (LinearLayout.LayoutParams) viewHolder.title.getLayoutParams();
        // The title aligns to the start when there is no image and is centered when there is one.
        if (TextUtils.isEmpty(intro.getImage())) {
            layoutParams.gravity = Gravity.START;
            viewHolder.image.setVisibility(View.GONE);
        } else {
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
            viewHolder.image.setVisibility(View.VISIBLE);
            Glide.with(context).load(intro.getImage()).into(viewHolder.image);
        }
        // Reassigns the edited params so that the new gravity takes effect on this bind.
        viewHolder.title.setLayoutParams(layoutParams);
        viewHolder.title.setText(intro.getTitle());
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Recorded for Glide, so images load only after a holder has been created.
        this.context = parent.getContext();
        return new ViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.item_obdgo_pro_coding_intro, parent, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.detail)
        TextView detail;
        @BindView(R.id.image)
        ImageView image;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
