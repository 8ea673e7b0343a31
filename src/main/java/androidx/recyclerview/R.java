package androidx.recyclerview;

public final class R {

    private R() {}

    public static final class attr {
        private attr() {}

        public static int fastScrollEnabled = 0x7f0401ca;

        public static int fastScrollHorizontalThumbDrawable = 0x7f0401cb;

        public static int fastScrollHorizontalTrackDrawable = 0x7f0401cc;

        public static int fastScrollVerticalThumbDrawable = 0x7f0401cd;

        public static int fastScrollVerticalTrackDrawable = 0x7f0401ce;

        public static int layoutManager = 0x7f040260;

        public static int recyclerViewStyle = 0x7f0403a6;

        public static int reverseLayout = 0x7f0403ae;

        public static int spanCount = 0x7f0403f6;

        public static int stackFromEnd = 0x7f0403fd;
    }

    public static final class dimen {
        private dimen() {}

        public static int fastscroll_default_thickness = 0x7f0700f0;

        public static int fastscroll_margin = 0x7f0700f1;

        public static int fastscroll_minimum_range = 0x7f0700f2;

        public static int item_touch_helper_max_drag_scroll_per_frame = 0x7f0700fa;

        public static int item_touch_helper_swipe_escape_max_velocity = 0x7f0700fb;

        public static int item_touch_helper_swipe_escape_velocity = 0x7f0700fc;
    }

    public static final class id {
        private id() {}

        public static int item_touch_helper_previous_elevation = 0x7f0a0376;
    }

    public static final class styleable {
        private styleable() {}

        public static int[] RecyclerView = { 16842948,
                        16842987, 16842993, 0x7f0401ca, 0x7f0401cb, 0x7f0401cc,
                        0x7f0401cd, 0x7f0401ce, 0x7f040260, 0x7f0403ae, 0x7f0403f6,
                        0x7f0403fd };

        public static int RecyclerView_android_orientation = 0;

        public static int RecyclerView_android_clipToPadding = 1;

        public static int RecyclerView_android_descendantFocusability = 2;

        public static int RecyclerView_fastScrollEnabled = 3;

        public static int RecyclerView_fastScrollHorizontalThumbDrawable = 4;

        public static int RecyclerView_fastScrollHorizontalTrackDrawable = 5;

        public static int RecyclerView_fastScrollVerticalThumbDrawable = 6;

        public static int RecyclerView_fastScrollVerticalTrackDrawable = 7;

        public static int RecyclerView_layoutManager = 8;

        public static int RecyclerView_reverseLayout = 9;

        public static int RecyclerView_spanCount = 10;

        public static int RecyclerView_stackFromEnd = 11;
    }
}
