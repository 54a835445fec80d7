/*
 * Records a finished coding-library download. Once the manager reports the callback's URL
 * complete, it saves the bean's app name, brand code and version as a BrandVer row, replacing a
 * matching earlier row, and then starts coding diagnosis when the bean's start flag is set.
 */
package app.vehicle.coding;

import com.syvilio.tabscanap.bean.normal.CodingDiagBean;
import com.syvilio.tabscanap.bean.normal.DownloadCallback;
import com.syvilio.tabscanap.database.BrandVer;
import com.syvilio.tabscanap.util.DatabaseManager;

import app.core.DownloadManager;

import app.ui.callback.DownloadView;

public final class CodingDownloadCallbackLite implements DownloadView {

    public final CodingDiagBean bean;

    public CodingDownloadCallbackLite(CodingDiagBean bean) {
        this.bean = bean;
    }

    @Override
    public final void attachDownloadCallback(DownloadCallback callback) {
        // A status other than complete leaves both the database and the diagnosis untouched.
        if (DownloadManager.INSTANCE.getStatus(callback.getUrl()) == DownloadCallback.DownloadStatus.COMPLETE) {
            BrandVer brandVer = new BrandVer();
            brandVer.setAppName(bean.getAppName());
            brandVer.setBrandName(bean.getBrandCode());
            brandVer.setBrandVer(bean.getVersionId());
            DatabaseManager.getDaoSession().getBrandVerDao().insertOrReplace(brandVer);
            if (bean.isStartDiag()) {
                CodingDiagHelper.startCodingDiag(bean);
            }
        }
    }
}
