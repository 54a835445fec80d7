/*
 * Keeps the software products bound to this device in step with the server and with the
 * BindProduct preference, and fetches the latest versions. bindCurrentSoftware binds
 * currentProduct; on success saveBoundProduct records it locally, and on error syncBoundProducts
 * reloads the bound list from the server. queryLatestVersion and queryAllLatestVersions copy
 * fields from each version's swProduct onto the version before handing it to DownloadManager or a
 * DispatchListener task. completePayPalOrder re-confirms a PayPal payment every three seconds
 * until the server reports it done.
 */
package com.syvilio.tabscanap.util;

import android.os.Handler;
import android.text.TextUtils;

import com.alibaba.fastjson2.JSON;
import com.blankj.utilcode.util.SPUtils;
import com.syvilio.tabscanap.activity.disp.DispatchListener;
import com.syvilio.tabscanap.bean.enumeration.OS;
import com.syvilio.tabscanap.bean.event.BindCarEvent;
import com.syvilio.tabscanap.bean.net.HarewareMessage;
import com.syvilio.tabscanap.bean.net.PayPalCreateOrderResult;
import com.syvilio.tabscanap.database.SoftwareProductVersion;

import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import app.config.AppState;
import app.config.DateFormats;
import network.ApiCallback;

public final class ProductBindUtil {
    /**
     * The product being bound; bindCurrentSoftware and saveBoundProduct both read it, so it must
     * be non-null before either runs.
     */
    public static SoftwareProductVersion currentProduct;

    /**
     * Appends currentProduct to the stored bound list with no duplicate check and rewrites
     * BindProduct. It also rewrites the hardware message with boundSoftwares raised by one, then
     * updates DownloadManager.
     */
    public static void saveBoundProduct() {

        SoftwareProductVersion currentProduct = ProductBindUtil.currentProduct;
        List<SoftwareProductVersion> bindProducts = SessionUtil.getBindProducts();
        bindProducts.add(currentProduct);
        String s = JSON.toJSONString(bindProducts);
        SPUtils.getInstance().put("BindProduct", s);
        HarewareMessage hardwareMessage = SessionUtil.getHardwareMessage();
        hardwareMessage.setBoundSoftwares(hardwareMessage.getBoundSoftwares() + 1);
        String hd = JSON.toJSONString(hardwareMessage);
        SPUtils.getInstance().put("HarewareMessage", hd);
        DownloadManager.getInstance().notifyDataChanged();
        // A product in state 2 only gets its bind flag set in memory; any other state goes through
        // DownloadManager.bindVersion.
        if (currentProduct.getState() == 2) {
            currentProduct.setBind(true);
        } else {
            DownloadManager.getInstance().bindVersion(currentProduct);
        }
        // notifyDataChanged is called both before and after the bind step, so the product's
        // changed bind state is reported as well as the new stored list.
        DownloadManager.getInstance().notifyDataChanged();
    }

    /**
     * Runs in two steps. First it requests the hardware settings for the stored serial, if there
     * is one, with a HardwareMessageCallback. Then, only when the debug model is 2, it requests
     * every bound latest version and replaces BindProduct with the filtered result.
     */
    public static void syncBoundProducts() {
        if (!TextUtils.isEmpty(SessionUtil.getSerial())) {
            com.xiaomi.push.e1_2.q("api/hardware-products/settings/"
                    + SessionUtil.getSerial(),
                    new HashMap<>(), HarewareMessage.class, new HardwareMessageCallback()).b();
        }

        String offConfig = AppState.offConfig;
        if (SessionUtil.getDebugModel() != 2) {
            return;
        }
        if (!TextUtils.isEmpty(SessionUtil.getSerial())) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("langCode", SessionUtil.getRegionCode());
            if (!TextUtils.isEmpty(SessionUtil.getSerial())) {
                map.put("snCode", SessionUtil.getSerial());
            } else {
                map.put("snCode", "T10C181010100001");
            }
            com.xiaomi.push.e1_2.q("api/software-product-versions/all-bound-latest-bysncode", map,
                    SoftwareProductVersion.class,
                    new ApiCallback<SoftwareProductVersion>() {
                        @Override
                        public void onListSuccess(String o, List<SoftwareProductVersion> is) {
                            // An absent or empty list clears BindProduct, the same as onEmpty
                            // does.
                            if (is == null || is.size() == 0) {
                                SPUtils.getInstance().put("BindProduct", "");
                                return;
                            }
                            Iterator<SoftwareProductVersion> iterator = is.iterator();
                            while (iterator.hasNext()) {
                                SoftwareProductVersion next = iterator.next();
                                // Non-Android products are dropped first. The rest are compared,
                                // ignoring case, with the first 12 entries of
                                // AppState.excludedSwCodes, so that array must hold at least 12
                                // entries.
                                if (!next.getSwProduct().getOs().equals(OS.ANDROID)) {
                                    iterator.remove();
                                    continue;
                                }
                                String[] excludedCodes = AppState.excludedSwCodes;
                                for (int i = 0; i < 12; i++) {
                                    if (excludedCodes[i].equalsIgnoreCase(next.getSwProduct().getCode())) {
                                        iterator.remove();
                                    }
                                }
                                // The code, prices, product id and English name are copied from
                                // the nested swProduct onto the version, and the current serial is
                                // stamped on it, so later readers do not need swProduct for these
                                // fields.
                                next.setSwCode(next.getSwProduct().getCode());
                                next.setPrice(next.getSwProduct().getPrice());
                                next.setDollarPrice(next.getSwProduct().getDollarPrice());
                                next.setProductId(next.getSwProduct().getId());
                                next.setNameEN(next.getSwProduct().getNameEN());
                                next.setSnCode(SessionUtil.getSerial());

                                // Either of the two service type codes marks the entry as a
                                // service.
                                if ("TabScanAP Service".equals(next.getSwProduct().getType().getCode()) || "TabScan Service".equals(next.getSwProduct().getType().getCode())) {
                                    next.setIsService(true);
                                }
                            }
                            // The list is serialised after filtering, so removed entries are never
                            // stored.
                            String s = JSON.toJSONString(is);
                            SPUtils.getInstance().put("BindProduct", s);

                        }

                        @Override
                        public void onEmpty() {
                            SPUtils.getInstance().put("BindProduct", "");
                        }

                        @Override
                        public void onError(String o) {
                            super.onError(o);
                        }

                        @Override
                        public void onSuccess(SoftwareProductVersion o, String s) {

                        }
                    }).b();
        }
    }

    /**
     * @description: 生成一个15位的Id：时间 + 随机数
     */
    public static String generateRandomId() {
        // Appends Random.nextInt(), which may be negative and so start with a minus sign, to the
        // compact timestamp and keeps the first 15 characters. For example, with a 14-character
        // timestamp only one more character survives, either a digit or a minus sign.
        Date date = new Date();
        String timestamp = DateFormats.compactMonthSecondFormat.format(date);
        Random random = new Random();
        return (timestamp + random.nextInt()).substring(0, 15);
    }

    /**
     * @description: 绑定当前车型
     */
    public static void bindCurrentSoftware() {
        // Sends currentProduct's code as swSnCode together with the device serial as hwSnCode.
        HashMap<String, Object> map = new HashMap<>();
        map.put("swSnCode", currentProduct.getSwCode());
        map.put("hwSnCode", SessionUtil.getSerial());

        // The empty outcome and a success both count as bound: BindCarEvent(true) is posted, then
        // the product is saved. An error calls syncBoundProducts before posting
        // BindCarEvent(false).
        com.xiaomi.push.e1_2.t("api/hardware-products/bindSoftware", map, SoftwareProductVersion.class, new ApiCallback<SoftwareProductVersion>() {
            @Override
            public void onEmpty() {
                org.greenrobot.eventbus.EventBus.getDefault().post(new BindCarEvent(true));
                saveBoundProduct();
            }

            @Override
            public void onError(String o) {
                syncBoundProducts();
                org.greenrobot.eventbus.EventBus.getDefault().post(new BindCarEvent(false));
            }

            @Override
            public void onSuccess(SoftwareProductVersion o, String s) {
                org.greenrobot.eventbus.EventBus.getDefault().post(new BindCarEvent(true));

                saveBoundProduct();
            }
        }).b();
    }

    /**
     * The device serial is sent as testHwSnCode only when one is stored. Errors are ignored; a
     * result gets the same field copying as the bound-list entries and is passed to
     * DownloadManager.updateVersion.
     */
    public static void queryLatestVersion(String swCode) {
        final HashMap<String, Object> map = new HashMap<>();
        map.put("swSnCode", swCode);
        map.put("langCode", SessionUtil.getRegionCode());
        if (!TextUtils.isEmpty(SessionUtil.getSerial())) {
            map.put("testHwSnCode", SessionUtil.getSerial());
        }
        com.xiaomi.push.e1_2.q("api/software-product-versions/latest-byswcode", map,
                SoftwareProductVersion.class, new ApiCallback<SoftwareProductVersion>() {
                    @Override
                    public void onError(String o) {
                    }

                    @Override
                    public void onSuccess(SoftwareProductVersion o, String s) {
                        o.setSwCode(o.getSwProduct().getCode());
                        o.setPrice(o.getSwProduct().getPrice());
                        o.setDollarPrice(o.getSwProduct().getDollarPrice());
                        o.setSnCode(SessionUtil.getSerial());
                        o.setProductId(o.getSwProduct().getId());
                        o.setNameEN(o.getSwProduct().getNameEN());
                        if ("TabScanAP Service".equals(o.getSwProduct().getType().getCode()) || "TabScan Service".equals(o.getSwProduct().getType().getCode())) {
                            o.setIsService(true);
                        }
                        DownloadManager.getInstance().updateVersion(o);
                    }
                }).b();
    }

    /**
     * When no serial is stored, a fixed literal serial is sent as snCode instead.
     */
    public static void queryAllLatestVersions() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("langCode", SessionUtil.getRegionCode());
        if (!TextUtils.isEmpty(SessionUtil.getSerial())) {
            map.put("snCode", SessionUtil.getSerial());
        } else {
            map.put("snCode", "T10C181010100001");
        }
        com.xiaomi.push.e1_2.q("api/software-product-versions/all-latest-bysncode", map, SoftwareProductVersion.class, new ApiCallback<SoftwareProductVersion>() {
            @Override
            public void onListSuccess(String o, List<SoftwareProductVersion> is) {
                Iterator<SoftwareProductVersion> iterator = is.iterator();
                while (iterator.hasNext()) {
                    SoftwareProductVersion next = iterator.next();
                    if (!next.getSwProduct().getOs().equals(OS.ANDROID)) {
                        iterator.remove();
                        continue;
                    }
                    // Any code containing Eobd is dropped. This test is case-sensitive, unlike the
                    // excluded-code check in syncBoundProducts.
                    if (next.getSwProduct().getCode().contains("Eobd")) {
                        iterator.remove();
                        continue;
                    }
                    next.setSwCode(next.getSwProduct().getCode());
                    next.setPrice(next.getSwProduct().getPrice());
                    next.setDollarPrice(next.getSwProduct().getDollarPrice());
                    next.setProductId(next.getSwProduct().getId());
                    next.setNameEN(next.getSwProduct().getNameEN());
                    next.setSnCode(SessionUtil.getSerial());

                    if ("TabScanAP Service".equals(next.getSwProduct().getType().getCode()) || "TabScan Service".equals(next.getSwProduct().getType().getCode())) {
                        next.setIsService(true);
                    }

                }
                // The filtered list goes to a DispatchListener created with 12, run through
                // RxObservable on the io scheduler and observed on the Android main thread; the
                // subscription ignores its result.
                reactive.RxObservable.create(new DispatchListener(12, is)).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(rx.holder.Schedulers.ioScheduler).subscribe();
            }

            // An empty result still refreshes the versions and finishes loading as a success; an
            // error finishes loading with false.
            @Override
            public void onEmpty() {
                VehicleDataUtils.refreshVersions();
                DownloadManager.getInstance().onLoadFinished(true);
            }

            @Override
            public void onError(String o) {
                super.onError(o);
                DownloadManager.getInstance().onLoadFinished(false);
            }
        }).b();
    }

    /**
     * Confirms the payment at a path ending in paymentId. Each error schedules a full new attempt
     * 3000 ms later on the calling thread's Looper, with no count kept, and a success whose result
     * is false posts a PendingTaskRunnable holding this callback after 3000 ms.
     */
    public static void completePayPalOrder(String paymentId) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("paymentId", paymentId);
        com.xiaomi.push.e1_2.q("api/paypal/completeOrder/" + paymentId, new HashMap<>(), PayPalCreateOrderResult.class, new PendingTask(paymentId) {
            @Override
            public void onError(String o) {
                super.onError(o);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        completePayPalOrder(paymentId);
                    }
                }, 3000);
            }

            @Override
            public void onSuccess(Object o, String s) {
                // The cast is needed because PendingTask extends the raw ApiCallback, so onSuccess
                // receives an Object.
                PayPalCreateOrderResult t = (PayPalCreateOrderResult) o;
                if (!t.isResult()) {
                    new Handler().postDelayed(new PendingTaskRunnable(this), 3000);
                }
            }
        }).b();
    }

    /**
     * The callback of a PayPal order confirmation; value is the payment id, confirmed again while
     * the order is not done.
     */
    public abstract static class PendingTask extends ApiCallback {
        public final String value;

        public PendingTask(String value) {
            this.value = value;
        }
    }
}
