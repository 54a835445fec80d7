/*
 * Binds A1PersonalActivity's view fields by id and casts each one to its declared type. Each
 * clickable view gets a debounced listener that forwards to opClick. The logout view is both
 * stored and made clickable. The img_tv, name_layout, pw_tv and head_lay views get listeners only
 * and are not kept in fields. The line view is stored as a plain View without a cast.
 */
package com.syvilio.tabscanap.activity.obdgo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import com.syvilio.tabscana1.R;

import ui.debounce.ViewFinder;

/**
 * A1个人中心
 * <p>
 */
public class A1PersonalActivity_ViewBinding extends A1BaseActivity_ViewBinding {

    @UiThread
    public A1PersonalActivity_ViewBinding(A1PersonalActivity target, View source) {
        super(target, source);

        target.imgIv = ViewFinder.castView(ViewFinder.findView(source, R.id.header_iv, "field 'imgIv'"), R.id.header_iv, "field 'imgIv'", ImageView.class);
        target.nameTv = ViewFinder.castView(ViewFinder.findView(source, R.id.name_tv, "field 'nameTv'"), R.id.name_tv, "field 'nameTv'", TextView.class);
        target.mailTv = ViewFinder.castView(ViewFinder.findView(source, R.id.mail_tv, "field 'mailTv'"), R.id.mail_tv, "field 'mailTv'", TextView.class);
        target.phoneTv = ViewFinder.castView(ViewFinder.findView(source, R.id.phone_tv, "field 'phoneTv'"), R.id.phone_tv, "field 'phoneTv'", TextView.class);
        target.nicknameTv = ViewFinder.castView(ViewFinder.findView(source, R.id.nickname, "field 'nicknameTv'"), R.id.nickname, "field 'nicknameTv'", TextView.class);

        // The logout view is looked up once and used both for the logoutTv field and as the click
        // target.
        View view = ViewFinder.findView(source, R.id.logout_tv, "field 'logoutTv' and method 'opClick'");
        target.logoutTv = ViewFinder.castView(view, R.id.logout_tv, "field 'logoutTv'", TextView.class);
        view.setOnClickListener(new LogoutClickListener(target));

        target.isLogin = ViewFinder.castView(ViewFinder.findView(source, R.id.islogin, "field 'isLogin'"), R.id.islogin, "field 'isLogin'", LinearLayout.class);
        target.islogin1 = ViewFinder.castView(ViewFinder.findView(source, R.id.islogin1, "field 'islogin1'"), R.id.islogin1, "field 'islogin1'", LinearLayout.class);
        // The view is kept as a plain View, so no cast is applied.
        target.line = ViewFinder.findView(source, R.id.view_line, "field 'line'");

        target.phoneLay = ViewFinder.castView(ViewFinder.findView(source, R.id.phone_layout, "field 'phoneLay'"), R.id.phone_layout, "field 'phoneLay'", LinearLayout.class);
        target.mailLay = ViewFinder.castView(ViewFinder.findView(source, R.id.mail_layout, "field 'mailLay'"), R.id.mail_layout, "field 'mailLay'", LinearLayout.class);

        // These four views are not stored in fields; each one only gets a listener that calls
        // opClick.
        ViewFinder.findView(source, R.id.img_tv, "method 'opClick'").setOnClickListener(new ImgClickListener(target));
        ViewFinder.findView(source, R.id.name_layout, "method 'opClick'").setOnClickListener(new NameLayoutClickListener(target));
        ViewFinder.findView(source, R.id.pw_tv, "method 'opClick'").setOnClickListener(new PwClickListener(target));
        ViewFinder.findView(source, R.id.head_lay, "method 'opClick'").setOnClickListener(new HeadClickListener(target));

    }
}
