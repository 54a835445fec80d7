/*
 * Second welcome page, built like the first: it reuses FragmentWelcomePg01Binding and changes only
 * the drawables, all named for page 02. Special mode sets just the background; normal mode sets
 * the picture and text images. In both modes AppPreferences.isCnLanguage picks the _cn or the _en
 * file.
 */
package com.syvilio.tabscanap.fragment.normal;

import android.view.View;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.databinding.FragmentWelcomePg01Binding;
import com.syvilio.tabscanap.fragment.BaseBindingFragment;
import com.syvilio.tabscanap.util.AppPreferences;
import com.syvilio.tabscanap.util.CommonHelper;

/**
 * 引导页显示
 * 第二页
 */
public class WelcomeFragment02 extends BaseBindingFragment {
    /**
     * Set by createView; onFirstCreateView reads it without a null check, so createView has to
     * have run first.
     */
    public FragmentWelcomePg01Binding binding;

    @Override
    public final View createView() {
        binding = FragmentWelcomePg01Binding.inflate(getLayoutInflater());
        return binding.getRoot();
    }
    @Override
    public final void onFirstCreateView() {
         if(CommonHelper.isSpecialMode()){
             if (AppPreferences.isCnLanguage()) {
                 binding.ivWelcomeBg.setImageResource(R.drawable.frg_welcome_bg_pg02_cn);
             }else {
                 binding.ivWelcomeBg.setImageResource(R.drawable.frg_welcome_bg_pg02_en);
             }
         }else {
             if (AppPreferences.isCnLanguage()) {
                 binding.ivWelcomeImg.setImageResource(R.drawable.welcome_page_img_02_cn);
                 binding.ivWelcomeText.setImageResource(R.drawable.welcome_page_tv_02_cn);
             } else {
                 binding.ivWelcomeImg.setImageResource(R.drawable.welcome_page_img_02_en);
                 binding.ivWelcomeText.setImageResource(R.drawable.welcome_page_tv_02_en);
             }
         }
    }
}
