package androidx.coordinatorlayout;

public final class R {

    private R() {
    }

    public static final class attr {
        public static final int coordinatorLayoutStyle = 2130968834;
        public static final int keylines = 2130969094;
        public static final int layout_anchor = 2130969104;
        public static final int layout_anchorGravity = 2130969105;
        public static final int layout_behavior = 2130969106;
        public static final int layout_dodgeInsetEdges = 2130969151;
        public static final int layout_insetEdge = 2130969160;
        public static final int layout_keyline = 2130969161;
        public static final int statusBarBackground = 2130969496;

        private attr() {
        }
    }

    public static final class id {
        public static final int bottom = 2131296471;
        public static final int end = 2131296886;
        public static final int left = 2131297314;
        public static final int none = 2131297571;
        public static final int right = 2131297874;
        public static final int start = 2131298091;
        public static final int top = 2131298238;

        private id() {
        }
    }

    public static final class style {
        public static final int Widget_Support_CoordinatorLayout = 2131821656;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] CoordinatorLayout = {2130969094, 2130969496};
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 0;
        public static final int CoordinatorLayout_Layout_layout_anchor = 1;
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 2;
        public static final int CoordinatorLayout_Layout_layout_behavior = 3;
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 4;
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 5;
        public static final int CoordinatorLayout_Layout_layout_keyline = 6;
        public static final int[] CoordinatorLayout_Layout = {16842931, 2130969104, 2130969105, 2130969106, 2130969151, 2130969160, 2130969161};
        public static final int CoordinatorLayout_keylines = 0;
        public static final int CoordinatorLayout_statusBarBackground = 1;

        private styleable() {
        }
    }
}
