/*
 * Holds a static hub slot and a list of listeners that receive explain-video loading events:
 * start, failure, or the loaded list of video entries.
 */
package app.core;

import com.syvilio.tabscanap.bean.net.ExplainVideoBean;

import java.util.ArrayList;
import java.util.List;

/** 讲解视频事件的监听者集合 */
public final class ExplainVideoHub {

    public static ExplainVideoHub instance;

    public final ArrayList<ExplainVideoListener> listeners = new ArrayList<>();

    public interface ExplainVideoListener {
        void onLoadFailed();

        void onLoadStart();

        void onVideosLoaded(List<ExplainVideoBean.DataResultBean> videos);
    }
}
