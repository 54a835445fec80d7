/*
 * Builds a fixed three-row contact list: a header row titled like the screen, then the questions
 * and feedback rows. It registers with the shared FeedBackManager for unread counts, asks for a
 * fresh count and stores each result in the adapter. It removes itself in onDestroy, so the
 * manager stops calling a destroyed screen.
 */
package com.syvilio.tabscanap.activity.obdgo;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.adapter.obdgo.A1ContactUsAdapter;
import com.syvilio.tabscanap.bean.normal.ContactUsBean;
import com.syvilio.tabscanap.util.CommonHelper;
import com.syvilio.tabscanap.util.FeedBackManager;

import java.util.ArrayList;

/**
 * Contact us: the ways to reach support; the questions row (action 1) opens the common questions,
 * the feedback row (action 3) the feedback list, and carries the unread mark.
 */
public class A1ContactUsActivity extends A1BaseActivity implements FeedBackManager.UnreadCountListener {

    @BindView(R.id.contact_list)
    RecyclerView contactList;
    public A1ContactUsAdapter adapter;

    @Override
    public final int getLayoutResource() {
        return R.layout.act_a1_contact_us;
    }

    @Override
    public final void onLayoutReady() {
        setTitleResource(R.string.tools_contact);
        ArrayList<ContactUsBean> contacts = new ArrayList<>();
        // true marks this row as the header, which takes no icon and no action.
        contacts.add(new ContactUsBean(true, CommonHelper.getString2(R.string.tools_contact)));
        contacts.add(new ContactUsBean(CommonHelper.getString2(R.string.apply_normal_question), R.drawable.question_iv, 1));
        contacts.add(new ContactUsBean(CommonHelper.getString2(R.string.contact_feedback), R.drawable.ic_tools_contact, 3));
        adapter = new A1ContactUsAdapter(contacts);
        contactList.setLayoutManager(new LinearLayoutManager(this));
        contactList.setAdapter(adapter);
        // Registered only after the adapter exists, because onUnreadCount writes into it.
        FeedBackManager.getInstance().countListeners.add(this);
        FeedBackManager.getInstance().fetchUnreadCount();
    }

    @Override
    public final void onUnreadCount(int count) {
        adapter.unreadCount = count;
        // The whole list is redrawn, and the adapter decides which row shows the count.
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        FeedBackManager.getInstance().countListeners.remove(this);
    }
}
