/*
 * Shows the detail page of a coding product, filling its views from the shared static state in
 * ScreenInfo (goodIntent, goodsDetail, proBrand, goodsLanguage, goodsArea) through updateView.
 * updateView runs when the view is ready, on every resume, and on RefreshGoods events while the
 * fragment is visible. The menu listener opens the appraisal screens, runs the main action chosen
 * by buttonMode, or switches tabs by posting ChangeFragment events. An embedded video player is
 * paused in onPause, restarted in onResume and released in onDestroyView. The slow-tick
 * registration is added in onCreateView and removed in onDestroyView.
 */
package com.syvilio.tabscanap.fragment.tech;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.disp.DispatchListener;
import com.syvilio.tabscanap.activity.normal.ClickDispatcher;
import com.syvilio.tabscanap.activity.normal.VideoPlayActivity;
import com.syvilio.tabscanap.activity.obdgo.A1OBDConnectActivity;
import com.syvilio.tabscanap.activity.obdgopro.ProAppraiseListActivity;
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
import com.syvilio.tabscanap.util.ScheduledTaskManager;
import com.syvilio.tabscanap.widget.hardcustom.VideoPlayerIJK;
import com.syvilio.tabscanap.widget.simplecustom.NoScrollManager;

import app.ui.action.MenuActionListener;
import app.brand.select.BrandSelectManager;
import app.vehicle.coding.CodingDiagUtils;
import eventbus.EventBusHelper;
import org.greenrobot.eventbus.Subscribe;
import app.dispatch2.ScreenInfo;
import media.VideoPlayerController;
import videoplayer.VideoPlayerListener;
import video.VideoCacheHelper;
import app.observer.ComparatorByIndex;
import toast.ToastUtils2;

import java.util.Collections;
import java.util.List;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * 配码-详情
 */

public class CodingAllFragment extends BaseBindingFragment implements ScheduledTaskManager.SlowTickListener {
    /**
     * Inflated once in createView and then kept, so a recreated view hierarchy reuses the same
     * root and listener.
     */
    public FragmentObdgoProCodingAllBinding binding;

    /**
     * updateView sets this to 2 when the brand info is empty and to 1 otherwise, so the STATE_NONE
     * branch of onMenuRefresh is reached only while updateView has not yet set it, for example
     * after an early return on null goods data.
     */
    public int buttonMode;
    private static final int STATE_NONE = 0;
    public ProCodingAppraiseDialog appraiseDialog;
    public ProAppraiseAdapter appraiseAdapter;

    @Override
    public final View createView() {
        if (binding == null) {
            binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.fragment_obdgo_pro_coding_all, null, false);
            binding.setListener(actionListener);
        }
        return binding.getRoot();
    }

    @Override
    public final void onViewReady() {
        // Taps on the player go through ClickDispatcher with this fragment; the code 14 is passed
        // as given.
        binding.videoPlayer.setOnClickListener(new ClickDispatcher(14, this));
        updateView();
    }

    @Override
    public final boolean isCodingFragment() {
        return true;
    }

    public final MenuActionListener actionListener = new MenuActionListener() {
        @Override
        public void onMenuHome() {
            // Opens the appraisal list for the goods id taken from goodsDetail.
            Intent intent = new Intent(getContext(), ProAppraiseListActivity.class);
            intent.putExtra("goodsId", ScreenInfo.goodsDetail.getGoodsId());
            startActivity(intent);
        }

        @Override
        public void onMenuBack() {
            // An unpurchased free product only gets a toast. Otherwise the appraise screen opens
            // only when goodsLanguage exists; with a null language nothing happens.
            if (!ScreenInfo.proGoods.isPurchased() && ScreenInfo.goodIntent.isFree()) {
                ToastUtils2.show(CommonHelper.getString2(R.string.review_after_purchase));
            } else if (ScreenInfo.goodsLanguage != null) {
                Intent intent = new Intent(getContext(), ProToAppraiseActivity.class);
                intent.putExtra("goodsLanguage", ScreenInfo.goodsLanguage);
                // Here the id comes from proGoods, while onMenuHome uses goodsDetail.
                intent.putExtra("goodsId", ScreenInfo.proGoods.getGoodsId());
                startActivity(intent);
            }
        }

        @Override
        public void onMenuRefresh() {
            switch (buttonMode) {
                case STATE_NONE:
                    // With VciStatus 0 the connect screen opens. Otherwise a coding bean is built
                    // from the current brand and goods, marked as a coding operation that starts
                    // diagnosis with enter type 121, and handed to ensureVehicleLib.
                    if (JNIConstant.VciStatus == 0) {
                        startActivityNoStack(A1OBDConnectActivity.class, false);
                    } else {
                        CodingDiagBean codingDiagBean = CodingDiagUtils.createCodingBean(ScreenInfo.proBrand, ScreenInfo.proGoods);
                        codingDiagBean.setEnterType(121);
                        codingDiagBean.setCodingOp(true);
                        codingDiagBean.setStartDiag(true);
                        CodingDiagUtils.ensureVehicleLib(codingDiagBean);
                    }
                    break;
                case 1:
                    // Mode 1 asks the host to switch to tab 1; onMenuSettings posts tab 2 the same
                    // way.
                    EventBusHelper.getInstance().post(new ChangeFragment(1));
                    break;
                case 2:
                    // Mode 2 is set when the brand has no info, so the button reloads the brand
                    // list for choosing a model.
                    BrandSelectManager.instance.loadBrands();
                    break;
            }
        }

        @Override
        public void onMenuSettings() {
            EventBusHelper.getInstance().post(new ChangeFragment(2));
        }
    };

    /**
     * 更新UI
     */
    public final void updateView() {
        // Returns before touching any view, so buttonMode and all widgets keep their previous
        // state.
        if (ScreenInfo.goodIntent == null || ScreenInfo.goodsDetail == null)
            return;
        // An empty brand info hides the program layout and labels the button for model selection.
        // Any non-empty info shows the program layout and the coding-program label instead.
        if (TextUtils.isEmpty(ScreenInfo.proBrand.getInfo())) {
            buttonMode = 2;
            binding.programLayout.setVisibility(View.GONE);
            binding.actionButton.setText(CommonHelper.getString2(R.string.sel_model));
        } else {
            buttonMode = 1;
            binding.programLayout.setVisibility(View.VISIBLE);
            binding.actionButton.setText(CommonHelper.getString2(R.string.coding_program));
        }
        // The download count maps to 1–5 stars, with the star count equal to the rating, so every
        // star is full. For example, 25 gives 2 stars and 100 gives 5. A negative count fails
        // every range and also gives 5.
        int downNums = ScreenInfo.goodsDetail.getNumber();
        if (downNums >= 0 && downNums <= 9) {
            binding.downloadRating.setRating(1);
            binding.downloadRating.setNumStars(1);
        } else if (downNums >= 10 && downNums <= 39) {
            binding.downloadRating.setRating(2);
            binding.downloadRating.setNumStars(2);
        } else if (downNums >= 40 && downNums <= 69) {
            binding.downloadRating.setRating(3);
            binding.downloadRating.setNumStars(3);
        } else if (downNums >= 70 && downNums <= 99) {
            binding.downloadRating.setRating(4);
            binding.downloadRating.setNumStars(4);
        } else {
            binding.downloadRating.setRating(5);
            binding.downloadRating.setNumStars(5);
        }
        if (ScreenInfo.goodsLanguage != null) {
            binding.goodsName.setText(ScreenInfo.goodsLanguage.getGoodsName());
            Glide.with(this).load(ScreenInfo.goodsLanguage.getImage()).into(binding.goodsImage);
            // Picks the first non-empty text and the first non-empty image independently, so they
            // can come from different entries. If entry 0 has only text and entry 1 only an image,
            // both are used. The loop stops as soon as both are found.
            List<Intro> introList = ScreenInfo.goodsLanguage.getIntro();
            if (introList != null && introList.size() > 0) {
                String text = null;
                String pic = null;
                for (int i = 0; i < introList.size(); i++) {
                    Intro intro = introList.get(i);
                    if (TextUtils.isEmpty(text) && !TextUtils.isEmpty(intro.getContext())) {
                        text = intro.getContext();
                    }
                    if (TextUtils.isEmpty(pic) && !TextUtils.isEmpty(intro.getImage())) {
                        pic = intro.getImage();
                    }
                    if (!TextUtils.isEmpty(text) && !TextUtils.isEmpty(pic)) {
                        break;
                    }
                }
                // When no entry has text, introText keeps whatever it showed before.
                if (!TextUtils.isEmpty(text)) {
                    binding.introText.setText(text);
                }
                if (!TextUtils.isEmpty(pic)) {
                    binding.introImage.setVisibility(View.VISIBLE);
                    Glide.with(this).load(pic).into(binding.introImage);
                } else {
                    binding.introImage.setVisibility(View.GONE);
                }
            }
            GoodsVideo goodsVideo = ScreenInfo.goodsLanguage.getGoodsVideo();
            if (goodsVideo != null) {
                binding.videoLayout.setVisibility(View.VISIBLE);
                binding.videoPlayer.setListener(videoListener);
                binding.videoPlayer.setControll(binding.videoController);
                // The player is given the cache proxy URL from VideoCacheHelper rather than the
                // raw video URL.
                binding.videoPlayer.setVideoPath(VideoCacheHelper.Holder.INSTANCE.getProxyUrl(goodsVideo.getVideoUrl()));

                // Width is the screen width minus a side margin: dp_220 in special mode, dp_30
                // otherwise. Height keeps the video's aspect ratio. For example, a 1280x720 video
                // at width 1000 gives 720*1000/1280 = 562.5, truncated to 562.
                int width = ScreenInfo.screenWidth -
                        (CommonHelper.isSpecialMode() ?
                                CommonHelper.getDimensionPx(R.dimen.dp_220) :
                                CommonHelper.getDimensionPx(R.dimen.dp_30));
                int height = (int) (goodsVideo.getHeight() * (float) width / goodsVideo.getWidth());

                ViewGroup.LayoutParams layoutParams = binding.videoPlayer.getLayoutParams();
                layoutParams.height = height;
                layoutParams.width = width;
                binding.videoPlayer.setLayoutParams(layoutParams);
                // The same params object goes to both the player and the controller, so the
                // overlay matches the player's size.
                binding.videoController.setLayoutParams(layoutParams);
                binding.videoPlayer.requestFocus();
            } else {
                binding.videoLayout.setVisibility(View.GONE);
            }
        }

        if (ScreenInfo.goodsArea != null) {
            SumAppraise sumAppraise = ScreenInfo.goodsArea.getSumAppraise();
            List goodsAppraiseList = ScreenInfo.goodsArea.getGoodsAppraise();
            if (goodsAppraiseList != null && goodsAppraiseList.size() > 0) {
                // Collections.sort reorders the list held by goodsArea in place before it is
                // shown.
                Collections.sort(goodsAppraiseList, new ComparatorByIndex(2));
                binding.appraiseRecycler.setVisibility(View.VISIBLE);
                // The adapter and layout manager are set up only once. Later refreshes swap the
                // list into the existing adapter and notify it.
                if (appraiseAdapter == null) {
                    appraiseAdapter = new ProAppraiseAdapter(goodsAppraiseList);
                    appraiseAdapter.listener = new DispatchListener(10, this);
                    binding.appraiseRecycler.setLayoutManager(new NoScrollManager(getContext()));
                    binding.appraiseRecycler.setAdapter(appraiseAdapter);
                } else {
                    appraiseAdapter.appraises = goodsAppraiseList;
                    appraiseAdapter.notifyDataSetChanged();
                }
            } else {
                binding.appraiseRecycler.setVisibility(View.GONE);
            }

            // Both the header and the summary show the same average score string, and it is parsed
            // as a float for the two rating bars.
            if (sumAppraise != null) {
                binding.averageScoreText.setVisibility(View.VISIBLE);
                binding.averageRating.setVisibility(View.VISIBLE);
                binding.noAppraiseView.setVisibility(View.GONE);
                binding.summaryLayout.setVisibility(View.VISIBLE);
                binding.averageScoreText.setText(sumAppraise.getAverageScore());
                binding.summaryScoreText.setText(sumAppraise.getAverageScore());
                //总评星
                binding.averageRating.setRating(Float.valueOf(sumAppraise.getAverageScore()));
                binding.summaryRating.setRating(Float.valueOf(sumAppraise.getAverageScore()));
            } else {
                binding.noAppraiseView.setVisibility(View.VISIBLE);
                binding.summaryLayout.setVisibility(View.GONE);
                binding.averageScoreText.setVisibility(View.GONE);
                binding.averageRating.setVisibility(View.GONE);
            }
        }
    }

    public final VideoPlayerListener videoListener = new VideoPlayerListener() {
        @Override
        public void onOpenFullScreen() {
            // Reads the video from goodsLanguage again at tap time and passes its URL and size to
            // the full-screen player.
            GoodsVideo goodsVideo = ScreenInfo.goodsLanguage.getGoodsVideo();
            Intent intent = new Intent(getContext(), VideoPlayActivity.class);
            intent.putExtra("LINK_VIDEO", goodsVideo.getVideoUrl());
            intent.putExtra("LINK_VIDEO_W", goodsVideo.getWidth());
            intent.putExtra("LINK_VIDEO_H", goodsVideo.getHeight());
            startActivity(intent);
        }

        @Override
        public void onCompletion(IMediaPlayer mp) {
            // Completion restarts playback unless the user paused it, so the video loops.
            // onPrepared starts playback under the same condition.
            if (!binding.videoPlayer.paused)
                binding.videoPlayer.start();
        }

        @Override
        public void onPrepared(IMediaPlayer mp) {
            if (!binding.videoPlayer.paused)
                binding.videoPlayer.start();
        }
    };

    @Override
    public final void onSlowTick() {
        // View.post queues the task on the player's main-thread message queue, so tick work from
        // ScheduledTaskManager runs on the UI thread.
        binding.videoPlayer.post(new androidx.core.app.a_2(3, this));
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Registered before the view is built and removed in onDestroyView, so ticks arrive only
        // while a view exists.
        ScheduledTaskManager.getInstance().addSlowTickListener(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        ScheduledTaskManager.getInstance().removeSlowTickListener(this);
        // The player is reset, released, then nulled, so later null checks on mediaPlayer see that
        // it is gone.
        if (binding != null) {
            VideoPlayerIJK player = binding.videoPlayer;
            VideoPlayerController mediaPlayer = player.mediaPlayer;
            if (mediaPlayer != null) {
                mediaPlayer.reset();
                player.mediaPlayer.release();
                player.mediaPlayer = null;
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Pausing here sets the state that onResume checks: playback restarts only when the player
        // reports paused.
        binding.videoPlayer.pause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Resume refreshes the page first, so data changed while away appears before playback
        // restarts.
        updateView();
        if (binding.videoPlayer.paused)
            binding.videoPlayer.start();
    }

    @Subscribe
    public void refreshGoods(RefreshGoods refreshGoods) {
        // Hidden fragments skip the refresh; the next onResume calls updateView anyway.
        if (userVisible)
            updateView();
    }
}
