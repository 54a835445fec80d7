/*
 * Lists software products in a RecyclerView and turns each product's download, install, version
 * and binding state into the text, enabled state and click behaviour of its action button.
 * setVersions or setDownloadedVersions first fills the shared items list and, in setVersions, sets
 * state, verstate and bind on each item from stored preferences and the download queue.
 * onBindViewHolder then reads those fields through updateButton and fills the row's icon, text and
 * expand state. A click either redirects to login or VCI setup, toggles a running download, or
 * picks a download or bind path by VCI type. refreshItemBySwCode redraws only the button of
 * matching rows, through a payload bind.
 */
package com.syvilio.tabscanap.adapter.normal;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import b7.StringUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.normal.LoginActivity;
import com.syvilio.tabscanap.activity.normal.VciActivity;
import com.syvilio.tabscanap.bean.event.ShowDialogEvent;
import com.syvilio.tabscanap.bean.net.HarewareMessage;
import com.syvilio.tabscanap.database.SoftwareProductVersion;
import com.syvilio.tabscanap.util.CompletedView;
import com.syvilio.tabscanap.util.VehicleDataUtils;
import com.syvilio.tabscanap.util.CommonHelper;
import com.syvilio.tabscanap.util.DownloadManager;
import com.syvilio.tabscanap.util.ProductBindUtil;
import com.syvilio.tabscanap.util.AppPreferences;

import imaging.ImageOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import eventbus.EventBusHelper;

import toast.ToastUtils2;

import app.config.AppState;

public class AppStoreAdapter extends RecyclerView.Adapter<AppStoreAdapter.ViewHolder> {

    public final ArrayList<SoftwareProductVersion> items = new ArrayList<>();
    public Context context;

    /**
     * Sets the button from the item's fields. An item that is downloading shows the circular
     * progress view in place of the text button. Otherwise the state value selects the text: 0
     * falls through to verstate, 5 shows stop, 6 shows installing and is disabled, and 7 or 9 show
     * download fail. Any other state leaves the text as it was.
     */
    public void updateButton(SoftwareProductVersion item, final TextView btnUpdate, final CompletedView circleBtn) {
        // Rows are rebound, so the button is set back to enabled and visible and the circle is
        // hidden before the branches run. Each branch can then change only what it needs.
        btnUpdate.setEnabled(true);
        circleBtn.setVisibility(View.GONE);
        btnUpdate.setVisibility(View.VISIBLE);
        if (item.isDownload()) {
            circleBtn.setVisibility(View.VISIBLE);
            btnUpdate.setVisibility(View.GONE);
            circleBtn.setProgress(item.getProcess());

        } else {
            String vciMode = AppState.vciMode;
            // On VCI type 2 with no stored packages, every item shows "toGet" whatever its state,
            // except ones whose swCode contains "Eobd" or is exactly "TabScanAPOilReset".
            if (AppPreferences.getVciType() == 2 && AppPreferences.getPackages().size() == 0 && !item.getSwCode().contains("Eobd") && !item.getSwCode().equals("TabScanAPOilReset")) {
                setButtonText(btnUpdate, R.string.toGet);
                return;
            }
            switch (item.getState()) {
                case 0: {
                    // Verstate 3 is set by setVersions for unbound items on VCI type 2. The button
                    // then shows the price_unit string followed by the price with no separator,
                    // using the local price or the dollar price as useLocalPrice selects.
                    if (item.getVerstate() == 3 && !item.isBind()) {
                        if (AppPreferences.useLocalPrice()){
                            btnUpdate.setText(String.format("%s%s", CommonHelper.getString(R.string.price_unit), item.getPrice()));
                        } else {
                            btnUpdate.setText(String.format("%s%s", CommonHelper.getString(R.string.price_unit), item.getDollarPrice()));
                        }

                    } else if (item.getVerstate() == 0) {
                        setButtonText(btnUpdate, R.string.toGet);
                    } else if (item.getVerstate() == 1) {
                        setButtonText(btnUpdate, R.string.update);
                    } else if (item.getVerstate() == 2) {
                        // Disabling the button makes an already obtained item show "haveGet" and
                        // ignore clicks.
                        btnUpdate.setEnabled(false);
                        setButtonText(btnUpdate, R.string.haveGet);
                    }
                    break;
                }
                case 5: {
                    setButtonText(btnUpdate, R.string.stop);
                    break;
                }
                case 6: {
                    btnUpdate.setEnabled(false);
                    setButtonText(btnUpdate, R.string.installing);
                    break;
                }
                case 9:
                case 7: {
                    setButtonText(btnUpdate, R.string.download_fail);
                    break;
                }
            }
        }
    }

    public void setButtonText(TextView text, int id) {
        text.setText(CommonHelper.getString(id));
    }

    /**
     * Refreshes the button, then the expand state, icon and text fields. It then attaches fresh
     * click listeners that hold this position's item, so a recycled holder never acts on the item
     * it showed before.
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final SoftwareProductVersion item = items.get(position);
        updateButton(item, holder.btnUpdate, holder.circleBtn);

        // The expanded flag lives on the item, not the holder, so a row keeps its open or closed
        // description across rebinds. ExpandClickListener flips the same flag.
        if (item.isVisible()) {
            holder.decApp.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_down, 0);
            holder.decLayout.setVisibility(View.VISIBLE);
        } else {
            holder.decApp.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right, 0);
            holder.decLayout.setVisibility(View.GONE);
        }
        // The first matching substring wins, so order matters. "TabScanAPOilReset" contains
        // "OilReset" and gets icon 01. A pic left at 0 means no match, and the item's remote image
        // URL is loaded instead.
        int pic = 0;
        String swCode = item.getSwCode();
        if (swCode.contains("OilReset")) {
            pic = R.drawable.mainstance_icon_01_normal;
        } else if (swCode.contains("OlEpb")) {
            pic = R.drawable.mainstance_icon_02_normal;
        } else if (swCode.contains("OlTps")) {
            pic = R.drawable.mainstance_icon_03_normal;
        } else if (swCode.contains("SteerReset")) {
            pic = R.drawable.mainstance_icon_04_normal;
        } else if (swCode.contains("DPFReset")) {
            pic = R.drawable.mainstance_icon_05_normal;
        } else if (swCode.contains("Battery")) {
            pic = R.drawable.mainstance_icon_06_normal;
        } else if (swCode.contains("AbsBleed")) {
            pic = R.drawable.mainstance_icon_07_normal;
        } else if (swCode.contains("OlLowTire")) {
            pic = R.drawable.mainstance_icon_08_normal;
        } else if (swCode.contains("GearLearn")) {
            pic = R.drawable.mainstance_icon_09_normal;
        } else if (swCode.contains("CvtReset")) {
            pic = R.drawable.mainstance_icon_10_normal;
        } else if (swCode.contains("RCMM")) {
            pic = R.drawable.mainstance_icon_11_normal;
        } else if (swCode.contains("Eobd")) {
            pic = R.drawable.basic_funtion_icon01_normal;
        }
        if (pic == 0) {
            Glide.with(context).load(item.getImage()).placeholder(R.drawable.app_store_default)
                    .error(R.drawable.app_store_default).diskCacheStrategy(ImageOptions.LOAD_OPTION).into(holder.iconApp);
        } else {
            Glide.with(context).load(pic).placeholder(R.drawable.app_store_default)
                    .error(R.drawable.app_store_default).diskCacheStrategy(ImageOptions.LOAD_OPTION).into(holder.iconApp);
        }

        holder.titleApp.setText(item.getName());
        // A size of 0 does not update the size text, so the view keeps whatever text it held
        // before.
        if (item.getSize() != 0) {
            holder.sizeApp.setText(Formatter.formatFileSize(context, item.getSize()));
        }
        holder.verApp.setText("V" + item.getVersionNo());
        holder.dateApp.setText(CommonHelper.formatDate(item.getUpdatedDate()));
        holder.decAppTv.setText(item.getSummary());
        updateButton(item, holder.btnUpdate, holder.circleBtn);
        // The checks run in order: no login opens LoginActivity, an empty VCI serial number opens
        // VciActivity, and a running download is paused or resumed. Only after these does the VCI
        // type choose the action.
        holder.btnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!AppPreferences.isLoggedIn()) {
                    context.startActivity(new Intent(context, LoginActivity.class));
                    return;
                }
                if (TextUtils.isEmpty(AppPreferences.getVciSerialNumber())) {
                    context.startActivity(new Intent(context, VciActivity.class));
                    return;
                }
                if (item.isDownload()) { //正在下载
                    DownloadManager.getInstance().toggleDownload(item);
                    return;
                }

                HarewareMessage message = AppPreferences.getHardwareMessage();
                String vciMode = AppState.vciMode;
                switch (AppPreferences.getVciType()) {
                    // VCI types 1 and 3 download by swCode with no binding checks.
                    case 1:
                    case 3: {
                        DownloadManager.getInstance().downloadBySwCode(item.getSwCode());
                        break;
                    }
                    case 2: {
                        // On type 2, Eobd items, "TabScanAPOilReset", and bound items start
                        // downloading straight away when the hardware reports at least one bound
                        // software. Every other item goes through the binding checks below.
                        if (item.getSwCode().contains("Eobd") || item.getSwCode().equals("TabScanAPOilReset") || (item.isBind() && message.getBoundSoftwares() > 0)) {
                            DownloadManager.getInstance().startDownload(item);
                        } else {
                            // The item is stored in ProductBindUtil.currentProduct before either
                            // dialog event is posted.
                            ProductBindUtil.currentProduct = item;
                            List<SoftwareProductVersion> packageWifi = AppPreferences.getPackages();
                            if (packageWifi.size() == 0) {
                                EventBusHelper.getDefault().post(new ShowDialogEvent(1));
                                return;
                            }
                            // Example: free 2, bound 3, max 5 gives 2 ≤ 3 < 5, so dialog event 2
                            // is posted. With bound 5 the test fails and the toast shows
                            // hint_app_max_buy filled with the max of 5.
                            if (message.getFreeSwQuantity() <= message.getBoundSoftwares() && message.getBoundSoftwares() < message.getMaxBindSwQuantity()) {
                                EventBusHelper.getDefault().post(new ShowDialogEvent(2));
                                return;
                            }
                            ToastUtils2.showToast(String.format(CommonHelper.getString(R.string.hint_app_max_buy), message.getMaxBindSwQuantity()));
                        }
                        break;
                    }
                }

            }
        });

        // A new listener per bind ties the progress circle to this position's item, so a click
        // pauses or resumes that item's download.
        holder.circleBtn.setOnClickListener(new DownloadClickListener(item));
        holder.msglayout.setOnClickListener(new ExpandClickListener(item, holder));
    }


    /**
     * Recomputes state, verstate and bind for each incoming item, then makes listdata's objects
     * the adapter's items. No notify method is called here, so the list redraws only when one is
     * called.
     */
    public void setVersions(ArrayList<SoftwareProductVersion> listdata) {
        // Holds the swCodes of the stored packages. On VCI type 2, an item whose swCode is in this
        // set stays bound even when the free quota is used up.
        HashSet<String> tempImgs = new HashSet<>();

        HarewareMessage message = AppPreferences.getHardwareMessage();

        List<SoftwareProductVersion> packageWifi = AppPreferences.getPackages();
        if (packageWifi != null && packageWifi.size() != 0) {
            for (int j = 0; j < packageWifi.size(); j++) {
                tempImgs.add(packageWifi.get(j).getSwCode());
            }
        }
        HashMap<String, String> mLocalSoftWare = AppPreferences.getLocalSoftware();
        for (SoftwareProductVersion item : listdata) {
            // items already being downloaded keep their current state
            if (!DownloadManager.getInstance().taskQueue.tasks.containsKey(item.getUrl()) || !item.isDownload()) {
                item.setState(0);
                // State 6 (installing) overrides the reset to 0, so updateButton shows installing
                // and disables the button.
                if (AppPreferences.isInstalling(item.getSwCode())) {
                    item.setState(6);
                }
                // Local software is keyed by lower-case swCode, so "OlEpb" is looked up as
                // "olepb". isNewerVersion compares the item's version with the stored local
                // version to choose verstate 1 or 2.
                if (!mLocalSoftWare.containsKey(item.getSwCode().toLowerCase())) {
                    item.setVerstate(0);
                } else if (StringUtils.isNewerVersion(item.getVersionNo(), mLocalSoftWare.get(item.getSwCode().toLowerCase()))) {
                    item.setVerstate(1);
                } else {
                    item.setVerstate(2);
                }
                item.setBind(true);
                // On VCI type 2, items whose swCode contains "Eobd" or "OilReset" stay bound.
                // Another item becomes unbound with verstate 3 when the bound count has reached
                // the free quantity and its swCode is not in a stored package. Example: free 2,
                // bound 2 makes it unbound and shows a price. The continue skips the setBind(true)
                // that follows.
                if (AppPreferences.getVciType() == 2) {
                    if (item.getSwCode().contains("Eobd") || item.getSwCode().contains("OilReset")) {

                    } else {
                        if (message.getBoundSoftwares() >= message.getFreeSwQuantity() && !tempImgs.contains(item.getSwCode())) {
                            item.setBind(false);
                            item.setVerstate(3);
                            continue;
                        }
                        item.setBind(true);
                    }
                }
            }
        }
        items.clear();
        items.addAll(listdata);
        int size = items.size();
    }

    /**
     * VehicleDataUtils.updateStates runs on the given list first. Items whose state is then not 1
     * are removed from the caller's list itself. What remains replaces the adapter's items.
     */
    public void setDownloadedVersions(ArrayList<SoftwareProductVersion> downloaded) {
        VehicleDataUtils.updateStates(downloaded, false);
        for (Iterator<SoftwareProductVersion> it = downloaded.iterator(); it.hasNext(); ) {
            SoftwareProductVersion item = it.next();
            if (item.getState() != 1) {
                it.remove();
            }
        }
        items.clear();
        if (downloaded.size() > 0)
            items.addAll(downloaded);
        int size = items.size();
    }

    /**
     * Only pos 0 has an effect. Every row whose swCode matches exactly is notified with payload 1,
     * so the payload overload redraws just its button and leaves the icon and text alone.
     */
    public void refreshItemBySwCode(int pos, String swCode) {
        switch (pos) {
            case 0: {
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i).getSwCode().equals(swCode)) {
                        notifyItemChanged(i, 1);
                    }
                }
                break;
            }
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type, so RecyclerView reuses a
        // holder only for the same position.
        return position;
    }

    @Override
    public AppStoreAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context is captured here for Glide loads and the activity intents in the click
        // handler. It is therefore set only once a holder has been created.
        context = parent.getContext();
        // Inflating with a null root means the layout params on the item root in the XML are not
        // applied to the row.
        View view = View.inflate(parent.getContext(), R.layout.item_app_store, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position, List<Object> payloads) {
        // An empty payload list means a full bind. Any payload, such as the 1 sent by
        // refreshItemBySwCode, updates only the button from the item's current fields.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            SoftwareProductVersion item = items.get(position);
            updateButton(item, holder.btnUpdate, holder.circleBtn);
        }
    }

    /**
     * ButterKnife.bind in the constructor fills these package-visible fields. updateButton,
     * onBindViewHolder and ExpandClickListener read them directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.icon_app)
        ImageView iconApp;
        @BindView(R.id.title_app)
        TextView titleApp;
        @BindView(R.id.size_app)
        TextView sizeApp;
        @BindView(R.id.ver_app)
        TextView verApp;
        @BindView(R.id.btn_update)
        TextView btnUpdate;
        @BindView(R.id.circle_update)
        CompletedView circleBtn;
        @BindView(R.id.date_app)
        TextView dateApp;
        @BindView(R.id.msg_layout)
        LinearLayout msglayout;
        @BindView(R.id.dec_app)
        TextView decApp;
        @BindView(R.id.dec_layout)
        LinearLayout decLayout;
        @BindView(R.id.dec_app_tv)
        TextView decAppTv;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
