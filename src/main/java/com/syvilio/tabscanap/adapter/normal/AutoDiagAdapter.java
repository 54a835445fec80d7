/*
 * Backs the vehicle software list. It merges the LocalCar entries from VehicleDataUtils with the
 * SoftwareProductVersion list passed in, can narrow both by a brand list, sorts them by pinyin and
 * inserts a one-letter header row before each group. updateList rebuilds localCars, versionList
 * and the grouped displayItems; items holds the rows actually shown, and filterList replaces them
 * on the main thread after an IO-thread search. Each AutoDiagBean row stores an index into
 * localCars or versionList, chosen by its local flag, so the backing lists and items must be
 * rebuilt together.
 */
package com.syvilio.tabscanap.adapter.normal;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.obdgopro.ProBackupTaskHandler;
import com.syvilio.tabscanap.bean.normal.AutoDiagBean;
import com.syvilio.tabscanap.database.LevelIdToCar;
import com.syvilio.tabscanap.database.LocalCar;
import com.syvilio.tabscanap.database.SoftwareProductVersion;
import com.syvilio.tabscanap.util.CommonHelper;
import com.syvilio.tabscanap.util.CompletedView;
import com.syvilio.tabscanap.util.DownloadManager;
import com.syvilio.tabscanap.util.SimpleObserver;
import com.syvilio.tabscanap.util.VehicleDataUtils;

import app.callbacks.RouteClickListener;
import app.config.DateFormats;
import app.startup.AutoDiagItemListener;
import adapter.PinyinComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import uithread.UiSchedulers;
import reactive.RxObservable;
import reactive.RxDisposable;
import rx.holder.SchedulerHolder;

public class AutoDiagAdapter extends RecyclerView.Adapter {
   /**
    * An addition starting with this prefix lists, comma-separated, the normalized local car codes
    * a product also matches; "LINK=A,B" matches cars whose normalized code is A or B.
    */
   private static final String REQUIRED_LINK_PREFIX = "LINK=";
   private static final int DEFAULT_POSITION = 0;

   /**
    * A bean's position indexes localCars when its local flag is set and versionList otherwise.
    */
   public final ArrayList<LocalCar> localCars = new ArrayList<>();
   public final ArrayList<SoftwareProductVersion> versionList = new ArrayList<>();
   /**
    * When non-empty, updateList keeps every product as a candidate and then narrows local and
    * product rows to these brands.
    */
   public final ArrayList<String> brandList = new ArrayList<>();

   public Context context;
   /**
    * Handle of the running filter, disposed when a new one starts so an older result cannot
    * overwrite a newer one.
    */
   public RxDisposable subscription;
   public final AdapterCallback callback;
   /**
    * Last filter text, which updateList reapplies.
    */
   public String keyword;
   /**
    * Rows shown, headers included; updateList may reassign this field to a new list.
    */
   public ArrayList<AutoDiagBean> items = new ArrayList<>();
   /**
    * Full grouped list: a header bean per letter followed by that letter's rows.
    */
   public final ArrayList<AutoDiagBean> displayItems = new ArrayList<>();

   public AutoDiagAdapter(AutoDiagItemListener callback) {
      this.callback = callback;
   }

   @NonNull
   @Override

   public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      // Kept for Formatter.formatFileSize in the bind step, which RecyclerView only calls after a
      // holder exists.
      context = parent.getContext();
      View view = View.inflate(parent.getContext(), R.layout.item_a1app_store,null);
      return new ViewHolder(view);
   }

   @Override
   public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
      onBindViewHolder((ViewHolder) holder, position);
   }

   public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
      AutoDiagBean bean = items.get(position);
      holder.decLayout.setVisibility(View.GONE);
      // Header rows show only the uppercase letter and hide the detail layout.
      if (bean.isNoBean()) {
         //显示key
         holder.key.setVisibility(View.VISIBLE);
         holder.msglayout.setVisibility(View.GONE);
         holder.key.setText(bean.getPinyin().toUpperCase());
      } else {
         holder.rootLayout.setVisibility(View.VISIBLE);
         //隐藏key
         holder.key.setVisibility(View.GONE);
         holder.msglayout.setVisibility(View.VISIBLE);
         holder.decLayout.setVisibility(View.GONE);
         if (bean.getLocal()) {
            // Installed car: the button reads run_car, stays enabled and hands code 2 and the car
            // to RouteClickListener; the ring is hidden.
            LocalCar car = localCars.get(bean.getPosition());
            holder.btnUpdate.setEnabled(true);
            holder.circleBtn.setVisibility(View.GONE);
            holder.btnUpdate.setVisibility(View.VISIBLE);
            holder.btnUpdate.setText(CommonHelper.getString2(R.string.run_car));
            holder.titleApp.setText(bean.getName());
            holder.sizeApp.setText(CommonHelper.getString2(R.string.size) + car.getFileSize());
            holder.verApp.setText(CommonHelper.getString2(R.string.version) + car.getCarVer());
            holder.dateApp.setText(DateFormats.dateFormat.format(car.getLastModify()));
            holder.btnUpdate.setOnClickListener(new RouteClickListener(2, this, car));
         } else {
            final SoftwareProductVersion version = versionList.get(bean.getPosition());
            holder.titleApp.setText(version.getName());
            // A zero size leaves the size view with whatever text it already had.
            if (version.getSize() != 0)
               holder.sizeApp.setText(CommonHelper.getString2(R.string.size) + Formatter.formatFileSize(context, version.getSize()));
            holder.verApp.setText(CommonHelper.getString2(R.string.version) + version.getVersionNo());
            holder.dateApp.setText(CommonHelper.formatDate(version.getUpdatedDate()));
            updateButtonState(version, holder.btnUpdate, holder.circleBtn);
            holder.btnUpdate.setOnClickListener(new ItemClickListener(version));
            holder.circleBtn.setOnClickListener(new CircleClickListener(version));
         }
      }
   }

   static final class ItemClickListener implements View.OnClickListener {
      private final SoftwareProductVersion version;

      ItemClickListener(SoftwareProductVersion version) {
         this.version = version;
      }

      @Override
      public void onClick(View v) {
         // The button toggles: a running download is stopped; otherwise one starts unless
         // CommonHelper reports no network, and then the click does nothing here.
         if (version.isDownload()) {
            DownloadManager.getInstance().stopDownload(version);
         } else {
            if (CommonHelper.checkNetworkUnavailable()) {
               return;
            }
            DownloadManager.getInstance().startDownload(version);
         }
      }
   }

   static final class CircleClickListener implements View.OnClickListener {
      private final SoftwareProductVersion version;

      CircleClickListener(SoftwareProductVersion version) {
         this.version = version;
      }

      @Override
      public void onClick(View v) {
         // The ring is only visible while downloading, so tapping it stops the download.
         DownloadManager.getInstance().stopDownload(version);
      }
   }

   public void updateButtonState(SoftwareProductVersion entry, TextView button, CompletedView button2) {
      if (entry.isDownload()) {
         button2.setVisibility(View.VISIBLE);
         button.setVisibility(View.GONE);
         button2.setProgress(entry.getProcess());
      } else {
         button.setEnabled(true);
         button2.setVisibility(View.GONE);
         button.setVisibility(View.VISIBLE);
         int state = entry.getState();
         // Non-zero states: 5 shows stop, 6 shows installing with the button disabled, 7 and 9
         // show download_fail, 8 keeps the current text, and any other, such as 3, shows
         // downloading. State 0 shows run_car when getVerstate is 2 and toGet otherwise.
         if (state != 0) {
            switch (state) {
               case 5:
                  setButtonText(button, R.string.stop);
                  break;
               case 6:
                  button.setEnabled(false);
                  setButtonText(button, R.string.installing);
                  break;
               case 7:
               case 9:
                  setButtonText(button, R.string.download_fail);
                  break;
               case 8:
                  break;
               default:
                  setButtonText(button, R.string.downloading);
            }
         } else if (entry.getVerstate() == 2) {
            setButtonText(button, R.string.run_car);
         } else {
            setButtonText(button, R.string.toGet);
         }
      }
   }

   public void setButtonText(TextView button, int toGet) {
      button.setText(CommonHelper.getString2(toGet));
   }

   @Override
   public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, List payloads) {
      // Any payload refreshes only the button and ring of a product row; local rows are left as
      // they are.
      if (payloads.isEmpty()) {
         onBindViewHolder((ViewHolder) holder, position);
      } else {
         // 仅在需要时刷新特定部分（例如按钮状态）
         AutoDiagBean bean = items.get(position);
         if (!bean.getLocal()) {
            final SoftwareProductVersion version = versionList.get(bean.getPosition());
            updateButtonState(version, ((ViewHolder) holder).btnUpdate, ((ViewHolder) holder).circleBtn);
         }
      }
   }


   public void loadBrands(ArrayList<LevelIdToCar> cars) {
      // A null or empty argument leaves the list empty, which turns brand filtering off in the
      // next updateList.
      brandList.clear();
      if (cars != null && cars.size() > DEFAULT_POSITION) {
         for (LevelIdToCar car : cars) {
            car.getBrand();
            brandList.add(car.getBrand());
         }
      }
   }

   public void updateList(ArrayList<SoftwareProductVersion> mcList) {
      // mcList must be non-null since its size is read; the local car list may be null or empty.
      List<LocalCar> products = VehicleDataUtils.getAllLocalCars();
      localCars.clear();
      if (products != null && products.size() > DEFAULT_POSITION) {
         localCars.addAll(products);
      }
      versionList.clear();
      if (mcList.size() > DEFAULT_POSITION) {
         versionList.addAll(mcList);
      }
      items.clear();

      ArrayList<Integer> versionPosArr = new ArrayList<>();
      ArrayList<Integer> locPosArr = new ArrayList<>();

      for (int i = 0; i < versionList.size(); i++) {
         SoftwareProductVersion platform = versionList.get(i);
         platform.getAddition();
         if (platform.getIsService()){
            // 过滤掉服务项
            continue;
         }
         boolean iv = false;
         for (int j = DEFAULT_POSITION; j < localCars.size(); j++) {
            LocalCar car = localCars.get(j);
            // A LINK= addition lets a product also claim every local car listed there, except a
            // car with its own code, which the next check adds. A car matched by several products
            // is added once per match.
            if (!TextUtils.isEmpty(platform.getAddition())
                  && !platform.getSwCode().equals(car.getCarCode())
                  && platform.getAddition().startsWith(REQUIRED_LINK_PREFIX)) {
               String str[] = platform.getAddition().replace(REQUIRED_LINK_PREFIX, "").split(",");
               for (String s : str) {
                  if (CommonHelper.normalizeProductName(car.getCarCode()).equals(s)) {
                     car.getCarCode();
                     platform.getAddition();
                     locPosArr.add(j);
                     break;
                  }
               }
            }
            if (platform.getSwCode().equals(car.getCarCode())) {
               car.getCarCode();
               locPosArr.add(j);
               iv = true;
            }
         }

         // Without brands a product is kept only when no local car has its code: product X plus
         // local car X gives one local row. With brands every product stays a candidate for the
         // filter below.
         if (!iv || brandList.size() != DEFAULT_POSITION) {
            versionPosArr.add(i);
         }
      }

      // 有品牌列表时按品牌过滤
      if (brandList.size() > DEFAULT_POSITION) {
         HashSet<String> brands = new HashSet<>(brandList);
         if (locPosArr.size() > DEFAULT_POSITION) {
            Iterator<Integer> iterator = locPosArr.iterator();
            while (iterator.hasNext()) {
               Integer position = iterator.next();
               LocalCar car = localCars.get(position);
               // Codes are lowercased before lookup, so brandList entries only match when held in
               // lower case.
               String brand = CommonHelper.normalizeProductName(car.getCarCode()).toLowerCase();
               if (brands.contains(brand)) {
                  brands.remove(brand);
               } else {
                  iterator.remove();
               }
            }
         }
         if (versionPosArr.size() > DEFAULT_POSITION) {
            Iterator<Integer> iterator = versionPosArr.iterator();
            while (iterator.hasNext()) {
               Integer position = iterator.next();
               SoftwareProductVersion version = versionList.get(position);
               String productCodeLower = CommonHelper.normalizeProductName(version.getSwCode()).toLowerCase();
               if (brands.size() == DEFAULT_POSITION) {
                  iterator.remove();
               } else if (brands.contains(productCodeLower) || !TextUtils.isEmpty(version.getAddition())) {
                  if (!TextUtils.isEmpty(version.getAddition())) {
                     boolean iv = false;
                     for (String brand : brands) {
                        if (version.getAddition().startsWith(REQUIRED_LINK_PREFIX) && version.getAddition().toLowerCase().contains(brand)) {
                           iv = true;
                           break;
                        }
                     }
                     if (iv || brands.contains(productCodeLower)) {
                        // A kept product removes its own code from the set, even when it passed by
                        // a linked brand.
                        brands.remove(productCodeLower);
                     } else {
                        iterator.remove();
                     }
                  } else {
                     brands.remove(productCodeLower);
                  }
               } else {
                  iterator.remove();
               }
            }
         }
      }

      // Collections.sort is stable, so rows the comparator ranks equal keep local rows before
      // product rows.
      for (int n = DEFAULT_POSITION; n < locPosArr.size(); n++) {
         LocalCar car = localCars.get(locPosArr.get(n));
         AutoDiagBean autoDiagBean = new AutoDiagBean();
         autoDiagBean.setName(CommonHelper.getJsonField(car.getNameWithLan()));
         autoDiagBean.setPosition(locPosArr.get(n));
         autoDiagBean.setLocal(true);
         items.add(autoDiagBean);
      }
      for (int n = DEFAULT_POSITION; n < versionPosArr.size(); n++) {
         SoftwareProductVersion platform = versionList.get(versionPosArr.get(n));
         AutoDiagBean autoDiagBean = new AutoDiagBean();
         autoDiagBean.setName(platform.getName());
         autoDiagBean.setPosition(versionPosArr.get(n));
         autoDiagBean.setLocal(false);
         items.add(autoDiagBean);
      }
      Collections.sort(items, new PinyinComparator());

      // 生成新的分组结果
      Map<String, List<AutoDiagBean>> groupedData = new LinkedHashMap<>();
      for (AutoDiagBean item : items) {
         // Groups by the first pinyin character, uppercased; an empty pinyin throws here. The
         // LinkedHashMap keeps first-seen order: pinyin audi, baoma, benchi give A: [audi], B:
         // [baoma, benchi].
         String pinyin = item.getPinyin().substring(DEFAULT_POSITION, 1).toUpperCase();
         List<AutoDiagBean> tmp = groupedData.get(pinyin);
         if (null == tmp) {
            tmp = new ArrayList<>();
         }
         tmp.add(item);
         groupedData.put(pinyin, tmp);
      }
      // 将分组结果转换为最终的显示项
      displayItems.clear();
      // Each group becomes a header bean, with noBean set and its letter as pinyin, followed by
      // its rows.
      for (String groupName : groupedData.keySet()) {
         AutoDiagBean displayItem = new AutoDiagBean();
         displayItem.setPinyin(groupName);
         displayItem.setNoBean(true);
         displayItems.add(displayItem);
         displayItems.addAll(groupedData.get(groupName));
      }
      // Without a keyword the shown rows become a shallow copy of displayItems, and nothing here
      // notifies the RecyclerView. With one, filterList rebuilds items asynchronously and notifies
      // when done.
      if (TextUtils.isEmpty(keyword)) {
         items = (ArrayList<AutoDiagBean>) displayItems.clone();
      } else {
         filterList(keyword);
      }
   }

   public void filterList(String keyword) {
      this.keyword = keyword;
      if (null != subscription) {
         subscription.dispose();
      }
      // The list comes from ProBackupTaskHandler with this adapter and keyword on the IO
      // scheduler; onNext runs on the main thread, replacing items and redrawing everything.
      RxObservable.create(new ProBackupTaskHandler(AutoDiagAdapter.this, keyword))
            .observeOn(UiSchedulers.mainThread()).subscribeOn(SchedulerHolder.ioScheduler)
            .subscribe(new SimpleObserver<ArrayList<AutoDiagBean>>() {
               @Override
               public void onNext(ArrayList<AutoDiagBean> list) {
                  items.clear();
                  items.addAll(list);
                  notifyDataSetChanged();
               }

               @Override
               public void onSubscribe(RxDisposable d) {
                  subscription = d;
               }
            });
   }

   @Override
   public int getItemViewType(int position) {
      // Returning the position gives each row its own view type, so a holder is only reused for
      // the same position.
      return position;
   }


   @Override
   public int getItemCount() {
      return items.size();
   }

   public interface AdapterCallback {

   }

   public class ViewHolder extends RecyclerView.ViewHolder {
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
      @BindView(R.id.lay_key)
      TextView key;
      @BindView(R.id.root_layout)
      RelativeLayout rootLayout;

      public ViewHolder(View view) {
         super(view);
         ButterKnife.bind(this, view);
      }
   }

}
