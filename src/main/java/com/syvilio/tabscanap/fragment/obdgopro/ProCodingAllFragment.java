/*
 * Draws a coding product page from the static fields on e1_2 and routes its main button.
 * updateViews reads those fields, picks buttonState, and fills the discount hint, the sales stars,
 * the name, the intro, the video and the review views. AppraiseActionListener.onMenuRefresh then
 * acts on that state, so the button does what the last refresh chose. Refreshes come from
 * onViewReady, onResume, a RefreshGoods event while the page is visible, and the OrderState
 * purchase callback. The slow-tick and OrderState registrations made in onCreateView are undone in
 * onDestroyView, which also releases the video player's media player.
 */
package com.syvilio.tabscanap.fragment.obdgopro;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.dispatch.ClickActionListener;
import app.dispatch.MultiActionListener;
import app.core.CarSession;
import app.core.OrderState;
import app.core.ProGoodsManager;
import app.dispatch2.ScreenInfo;
import app.ui.action.MenuActionListener;
import app.vehicle.coding.ActivityNavigator;
import app.vehicle.coding.CodingDiagHelper;
import player.VideoActionListener;

import com.bumptech.glide.Glide;
import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.normal.VideoPlayActivity;
import com.syvilio.tabscanap.activity.normal.UiActionRunnable;
import com.syvilio.tabscanap.activity.obdgo.A1OBDConnectActivity;
import com.syvilio.tabscanap.activity.obdgopro.ProAppraiseListActivity;
import com.syvilio.tabscanap.activity.obdgopro.ProConfirmOrderActivity;
import com.syvilio.tabscanap.activity.obdgopro.ProLoginActivity;
import com.syvilio.tabscanap.activity.obdgopro.ProToAppraiseActivity;
import com.syvilio.tabscanap.adapter.obdgopro.ProAppraiseAdapter;
import com.syvilio.tabscanap.bean.event.ChangeFragment;
import com.syvilio.tabscanap.bean.event.RefreshGoods;
import com.syvilio.tabscanap.bean.net.GoodsVideo;
import com.syvilio.tabscanap.bean.net.Intro;
import com.syvilio.tabscanap.bean.net.SumAppraise;
import com.syvilio.tabscanap.bean.normal.CodingDiagBean;
import com.syvilio.tabscanap.databinding.FragmentObdgoProCodingAllBinding;
import com.syvilio.tabscanap.dialog.obdgopro.ProCodingAppraiseDialog;
import com.syvilio.tabscanap.fragment.BaseBindingFragment;
import com.syvilio.tabscanap.jni.diagnostic.constant.JNIConstant;
import com.syvilio.tabscanap.util.CommonHelper;
import com.syvilio.tabscanap.util.AppInit;
import com.syvilio.tabscanap.util.AppPreferences;
import com.syvilio.tabscanap.util.ScheduledTaskManager;
import com.syvilio.tabscanap.widget.hardcustom.VideoPlayerIJK;
import com.syvilio.tabscanap.widget.simplecustom.NoScrollManager;
import com.xiaomi.push.e1_2;

import sorting.ModeComparator;

import video.VideoCacheHelper;

import java.util.Collections;
import java.util.List;

import coding.CodingStatusListener;

import eventbus.EventBusHelper;
import org.greenrobot.eventbus.Subscribe;

import toast.ToastUtils2;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Product page for a coding item. All data is read from the static fields on e1_2, which the
 * goods detail screen sets, so every refresh redraws from whatever those hold at that moment;
 * nothing is cached here except the binding and the review adapter.
 */
public class ProCodingAllFragment extends BaseBindingFragment implements ScheduledTaskManager.SlowTickListener {

    public static final int DEFAULT_STATE = 0;
    /**
     * Created on the first refresh that has reviews and kept after that; later refreshes only swap
     * its list and notify it.
     */
    public ProAppraiseAdapter appraiseAdapter;

    /**
     * Inflated once in createView and then kept, so the same root view is returned when the view
     * is created again.
     */
    public FragmentObdgoProCodingAllBinding binding;
    /**
     * Chosen by updateViews and read by onMenuRefresh: 0 login, 1 start coding, 2 buy, 3 switch
     * to the function tab, 4 pick a model. It starts at 0 until the first refresh.
     */
    public int buttonState = DEFAULT_STATE;

    /**
     * Added to OrderState in onCreateView and removed in onDestroyView, so purchase notifications
     * stop once the view is destroyed.
     */
    public final ProCodingAllFragment.PurchaseCallback purchaseCallback = new ProCodingAllFragment.PurchaseCallback();

    public final class PurchaseCallback implements CodingStatusListener {
        @Override
        public final void onPurchased() {
            int distributorId = AppInit.distributorId;
            // The null check is on the goods intent (e1_2.l), but the flags are written to the goods
            // (e1_2.m); updateViews then turns the action button into the purchased state.
            if (e1_2.l != null) {
                e1_2.m.setPurchased(true);
                e1_2.m.setHasDiscount(false);
                updateViews();
            }
        }
    }

    public ProCodingAppraiseDialog appraiseDialog;
    /**
     * Set as the binding's click listener in createView, so its four menu callbacks handle the
     * page's buttons.
     */
    public final ProCodingAllFragment.AppraiseActionListener appraiseListener = new ProCodingAllFragment.AppraiseActionListener();

    public final class AppraiseActionListener implements MenuActionListener {

        @Override
        public final void onMenuHome() {
            Intent intent = new Intent(getContext(), ProAppraiseListActivity.class);
            // The goods id for the review list comes from e1_2.o, while the write-review path
            // below takes it from e1_2.m.
            intent.putExtra("goodsId", e1_2.o.getGoodsId());
            startActivity(intent);
        }

        @Override
        public final void onMenuBack() {
            if (!e1_2.m.isPurchased() && e1_2.l.isFree()) {
                ToastUtils2.show(CommonHelper.getString2(R.string.review_after_purchase));
            } else {
                // Nothing opens when e1_2.q is null, because it is passed whole as the
                // goodsLanguage extra.
                if (e1_2.q != null) {
                    Intent intent = new Intent(getContext(), ProToAppraiseActivity.class);
                    intent.putExtra("goodsLanguage", e1_2.q);
                    intent.putExtra("goodsId", e1_2.m.getGoodsId());
                    startActivity(intent);
                }
            }
        }

        @Override
        public final void onMenuSettings() {
            EventBusHelper.getDefault().post(new ChangeFragment(2));
        }

        @Override
        public final void onMenuRefresh() {
            // Acts on the state left by the last updateViews; a value outside 0 to 4 does nothing.
            switch (buttonState) {
                case 1:
                // With VciStatus 0, A1OBDConnectActivity opens first and no coding bean is built.
                if (JNIConstant.VciStatus == 0) {
                    startActivityNoStack(A1OBDConnectActivity.class, false);
                } else {
                    // A true result from checkLoginAndOpen ends the handler here, before any
                    // coding bean is built.
                    if (ActivityNavigator.checkLoginAndOpen()) return;
                    // The bean is built from e1_2.n and e1_2.m and flagged for coding and for
                    // starting diagnosis before checkCodingFile gets it.
                    CodingDiagBean bean = CodingDiagHelper.buildCodingBean(e1_2.n, e1_2.m);
                    bean.setEnterType(121);
                    bean.setCodingOp(true);
                    bean.setStartDiag(true);
                    CodingDiagHelper.checkCodingFile(bean);
                }
                break;
                case 2:
                // The goods id is stored on OrderState before the confirm screen opens, and e1_2.l
                // goes with it whole as the ProGoodsIntent extra.
                OrderState.getInstance().setOrderId(e1_2.l.getGoods().getGoodsId());
                Intent intent = new Intent(getContext(), ProConfirmOrderActivity.class);
                intent.putExtra("ProGoodsIntent", e1_2.l);
                startActivity(intent);
                break;
                case 3:
                EventBusHelper.getDefault().post(new ChangeFragment(1));
                break;
                case 0:
                // e1_2.r is set before the login screen opens.
                e1_2.r = true;
                startActivityNoStack(ProLoginActivity.class, false);
                break;
                case 4:
                // updateViews picks state 4 when e1_2.n has empty info, so this button loads the
                // brands.
                CarSession.instance.loadBrands();
                break;
            }
        }
    }

    /**
     * Attached to the player in updateViews, and only when the goods have a video.
     */
    public final ProCodingAllFragment.VideoListener videoListener = new ProCodingAllFragment.VideoListener();

    public final class VideoListener implements VideoActionListener {
        @Override
        public final void onPrepared(IMediaPlayer iMediaPlayer) {
            if (!binding.videoPlayer.playing) {
                binding.videoPlayer.start();
            }
        }

        @Override
        public final void onCompletion(IMediaPlayer iMediaPlayer) {
            // Starting again on completion, as on prepare, replays the clip unless the player
            // already reports that it is playing.
            if (!binding.videoPlayer.playing) {
                binding.videoPlayer.start();
            }
        }

        @Override
        public final void openFullVideo() {
            // The full-screen player gets the clip's URL and its width and height as extras.
            GoodsVideo goodsVideo = e1_2.q.getGoodsVideo();
            Intent intent = new Intent(getContext(), VideoPlayActivity.class);
            intent.putExtra("LINK_VIDEO", goodsVideo.getVideoUrl());
            intent.putExtra("LINK_VIDEO_W", goodsVideo.getWidth());
            intent.putExtra("LINK_VIDEO_H", goodsVideo.getHeight());
            startActivity(intent);
        }
    }

    @Override
    public final View createView() {
        // The null check keeps the first binding, so the click listener is set on it only once.
        if (binding == null) {
            binding= FragmentObdgoProCodingAllBinding.inflate(getLayoutInflater());
            binding.setClickListener(appraiseListener);
        }
        return binding.getRoot();
    }

    @Override
    public final void onViewReady() {
        // Taps on the player are routed back into this fragment through ClickActionListener.
        binding.videoPlayer.setOnClickListener(new ClickActionListener(15, this));
        // The first draw happens as soon as the view is ready, before any resume or event.
        updateViews();
    }

    @Override
    public final void onSlowTick() {
        // Posting to the player view runs the UiActionRunnable on the main thread, whatever thread
        // the tick arrives on.
        binding.videoPlayer.post(new UiActionRunnable(4, this));
    }

    @Override
    @Nullable
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // These registrations pair with the removals in onDestroyView, once per view lifetime.
        ScheduledTaskManager.getInstance().addSlowTickListener(this);
        OrderState.getInstance().addListener(purchaseCallback);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        ScheduledTaskManager.getInstance().removeSlowTickListener(this);
        OrderState.getInstance().removeListener(purchaseCallback);
        // The media player is reset, released and set to null so it is not used again after
        // release; a missing binding or player skips this.
        if (null != binding) {
            VideoPlayerIJK videoPlayer = binding.videoPlayer;
            if (null != videoPlayer.mediaPlayer) {
                videoPlayer.mediaPlayer.reset();
                videoPlayer.mediaPlayer.release();
                videoPlayer.mediaPlayer = null;
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        binding.videoPlayer.pause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Redraws on every resume to pick up any change made to e1_2 while the page was paused.
        updateViews();
        if (binding.videoPlayer.playing) {
            binding.videoPlayer.start();
        }
    }

    public final void updateViews() {
        // Nothing is drawn until both e1_2.l and e1_2.o are set; this guard covers every caller,
        // including the purchase callback and the event.
        if (e1_2.l == null || e1_2.o == null) {
            return;
        }
        if (e1_2.m.hasDiscount()) {
            // Example: a discount of 0.85 gives 100 - round(85.0) = 15 as the middle format
            // argument, between the old price and the description.
            String s = String.format(CommonHelper.getString2(R.string.discount_hint),
                    e1_2.l.getWasPriceString(),
                    100 - Math.round(e1_2.m.getDiscount() * 100.0),
                    e1_2.m.getDescription());
            binding.discountHint.setText(s);
        }
        // Visibility is set even without a discount, so a hint left from an earlier refresh is
        // hidden.
        binding.discountHint.setVisibility(e1_2.m.hasDiscount() ? View.VISIBLE : View.GONE);

        // The checks run in priority order: empty model info comes before login, login before the
        // brand and allowed-goods check, and purchase is tested last.
        if (TextUtils.isEmpty(e1_2.n.getInfo())) {
            buttonState = 4;
            binding.purchasedLayout.setVisibility(View.GONE);
            binding.actionButton.setText(CommonHelper.getString2(R.string.sel_model));
        } else if (!AppPreferences.isLoggedIn()) {
            buttonState = 0;
            binding.purchasedLayout.setVisibility(View.GONE);
            binding.actionButton.setText(CommonHelper.getString2(R.string.login));
        } else if (e1_2.n.isBrandIdent() && ProGoodsManager.INSTANCE.isGoodsAllowed(e1_2.m.getGoodsId())) {
            buttonState = 1;
            binding.actionButton.setText(CommonHelper.getString2(R.string.define_fun));
        } else if (!e1_2.m.isPurchased()) {
            binding.purchasedLayout.setVisibility(View.GONE);
            // Free goods that are not purchased get state 3, as purchased goods do, but without
            // the purchased layout.
            if (e1_2.l.isFree()) {
                buttonState = 3;
                binding.actionButton.setText(CommonHelper.getString2(R.string.coding_program));
            } else {
                buttonState = 2;
                // For paid goods the button label is the current price string, and a tap opens the
                // order confirmation.
                binding.actionButton.setText(e1_2.l.getCurrPriceString());
            }
        } else {
            buttonState = 3;
            binding.purchasedLayout.setVisibility(View.VISIBLE);
            binding.actionButton.setText(CommonHelper.getString2(R.string.coding_program));
        }

        // Sales numbers map to stars in bands of 0–9, 10–39, 40–69, 70–99 and 100 or more; for
        // example, 25 gives two. numStars is set along with the rating, so no empty stars are
        // drawn.
        int number = e1_2.o.getNumber();
        if (0 <= number && 10 > number) {
            binding.salesRating.setRating(1f);
            binding.salesRating.setNumStars(1);
        } else if (10 <= number && 40 > number) {
            binding.salesRating.setRating(2f);
            binding.salesRating.setNumStars(2);
        } else if (40 <= number && 70 > number) {
            binding.salesRating.setRating(3f);
            binding.salesRating.setNumStars(3);
        } else if (70 <= number && 100 > number) {
            binding.salesRating.setRating(4f);
            binding.salesRating.setNumStars(4);
        } else {
            binding.salesRating.setRating(5f);
            binding.salesRating.setNumStars(5);
        }
        if (null != e1_2.q) {
            binding.goodsName.setText(e1_2.q.getGoodsName());

            Glide.with(this).load(e1_2.q.getImage()).into(binding.goodsImage);

            List<Intro> introList = e1_2.q.getIntro();
            if (null != introList && 0 < introList.size()) {
                String context = null, image = null;
                // Takes the first non-empty text and the first non-empty image separately, so they
                // can come from different entries, and stops once both are found. Example: entries
                // (text A, no image) and (text B, image X) give A and X.
                for (int i = 0; i < introList.size(); i++) {
                    Intro it = introList.get(i);
                    if (TextUtils.isEmpty(context) && !TextUtils.isEmpty(it.getContext())) {
                        context = it.getContext();
                    }
                    if (TextUtils.isEmpty(image) && !TextUtils.isEmpty(it.getImage())) {
                        image = it.getImage();
                    }
                    if (!TextUtils.isEmpty(context) && !TextUtils.isEmpty(image)) {
                        break;
                    }
                }
                // With no text in any entry, the intro text keeps whatever it showed before.
                if (!TextUtils.isEmpty(context)) {
                    binding.introText.setText(context);
                }
                if (!TextUtils.isEmpty(image)) {
                    binding.introImage.setVisibility(View.VISIBLE);
                    Glide.with(this).load(image).into(binding.introImage);
                } else {
                    binding.introImage.setVisibility(View.GONE);
                }
            }

            GoodsVideo goodsVideo = e1_2.q.getGoodsVideo();
            if (null != goodsVideo) {
                binding.videoLayout.setVisibility(View.VISIBLE);
                binding.videoPlayer.setListener(videoListener);
                binding.videoPlayer.setControll(binding.videoController);
                binding.videoPlayer.setVideoPath(VideoCacheHelper.Holder.INSTANCE.getProxyUrl(goodsVideo.getVideoUrl()));
                // The width is the screen width minus dp_220 in special mode, or minus dp_30
                // otherwise, and the height keeps the video's aspect ratio. Example: w = 1000 for
                // a 1280×720 video gives 720 × 1000 / 1280 = 562.5, truncated to 562.
                int w = CommonHelper.isSpecialMode() ? ScreenInfo.screenWidth - CommonHelper.getDimensionPx(R.dimen.dp_220)
                        : ScreenInfo.screenWidth - CommonHelper.getDimensionPx(R.dimen.dp_30);
                int h = (int)((goodsVideo.getHeight() * (float) w) / goodsVideo.getWidth());
                ViewGroup.LayoutParams params = binding.videoPlayer.getLayoutParams();
                params.height = h;
                params.width = w;
                binding.videoPlayer.setLayoutParams(params);
                // The controller gets the same params so it lines up with the player.
                binding.videoController.setLayoutParams(params);
                binding.videoPlayer.requestFocus();
            } else {
                binding.videoLayout.setVisibility(View.GONE);
            }
        }

        // When e1_2.p is null, the review views keep the state they had before.
        if (null != e1_2.p) {
            SumAppraise sumAppraise = e1_2.p.getSumAppraise();
            List goodsAppraiseInfo = e1_2.p.getGoodsAppraise();
            if (null != goodsAppraiseInfo && 0 < goodsAppraiseInfo.size()) {
                // Collections.sort reorders, in place, the list that getGoodsAppraise returned,
                // using ModeComparator(2), before it is shown.
                Collections.sort(goodsAppraiseInfo, new ModeComparator(2));
                // The layout manager and adapter are set only on first creation; later refreshes
                // reuse the adapter with the new list.
                if (null == appraiseAdapter) {
                    binding.appraiseRecycler.setVisibility(View.VISIBLE);
                    appraiseAdapter = new ProAppraiseAdapter(goodsAppraiseInfo);
                    appraiseAdapter.listener = new MultiActionListener(13, this);
                    binding.appraiseRecycler.setLayoutManager(new NoScrollManager(getContext()));
                    binding.appraiseRecycler.setAdapter(appraiseAdapter);
                } else {
                    binding.appraiseRecycler.setVisibility(View.VISIBLE);
                    appraiseAdapter.appraises = goodsAppraiseInfo;
                    appraiseAdapter.notifyDataSetChanged();
                }
            } else {
                binding.appraiseRecycler.setVisibility(View.GONE);
            }

            if (null != sumAppraise) {
                binding.averageScoreText.setVisibility(View.VISIBLE);
                binding.averageRating.setVisibility(View.VISIBLE);
                binding.noAppraiseView.setVisibility(View.GONE);
                binding.scoreLayout.setVisibility(View.VISIBLE);
                binding.averageScoreText.setText(sumAppraise.getAverageScore());
                binding.scoreText.setText(sumAppraise.getAverageScore());
                // The average score string is parsed to a float for both rating bars, and the same
                // string is shown as text in two places.
                binding.averageRating.setRating(Float.valueOf(sumAppraise.getAverageScore()));
                binding.scoreRating.setRating(Float.valueOf(sumAppraise.getAverageScore()));
            } else {
                binding.noAppraiseView.setVisibility(View.VISIBLE);
                binding.scoreLayout.setVisibility(View.GONE);
                binding.averageScoreText.setVisibility(View.GONE);
                binding.averageRating.setVisibility(View.GONE);
            }
        }
    }

    @Subscribe
    public void refreshGoods(RefreshGoods event) {
        // Events that arrive while userVisible is false are ignored; onResume redraws when the
        // page comes back.
        if (userVisible) {
            updateViews();
        }
    }
}
