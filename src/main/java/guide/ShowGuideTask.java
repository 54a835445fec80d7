/*
 * Runnable posted by GuideBuilder.build to start a guide. It throws if guide.e is null or empty;
 * otherwise it resets guide.f to 0, calls guide.b(), calls the listener's onShow if one is set,
 * and stores showCount + 1 through guide.i under guide.c.
 */
package guide;

import com.app.hubert.guide.core.Controller;

import guide.listener.GuideListener;

public final class ShowGuideTask implements Runnable {

        // 已经引导显示的次数
        public final int showCount;
        public final Controller guide;

        public ShowGuideTask(Controller guide, int showCount) {
            this.guide = guide;
            this.showCount = showCount;

        }

        @Override
        public final void run() {
            // showCount was read when build ran, so the stored value is that count plus one: 0
            // becomes 1, which stops later builds from posting unless guide.d is true.
            boolean hasGuide = guide.e != null && guide.e.size() != 0;
            if (!hasGuide) {
                throw new IllegalStateException("there is no guide to show!!" + " " + "Please add at least one Page.");
            } else {
                guide.f = 0;
                //开始显示引导
                guide.b();
                GuideListener listener = guide.b;
                if (null != listener) {
                    listener.onShow();// 该方法在引导页显示后被调用
                }
                //引导次数+1
                guide.i.edit().putInt(guide.c, this.showCount + 1).apply();
            }
        }
    }
