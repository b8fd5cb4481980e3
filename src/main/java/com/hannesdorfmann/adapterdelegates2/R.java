package com.hannesdorfmann.adapterdelegates2;

public final class R {
    public static final class attr {
        public static final int layoutManager = 0x7f04011a;

        public static final int reverseLayout = 0x7f0401ab;

        public static final int spanCount = 0x7f0401dc;

        public static final int stackFromEnd = 0x7f0401e2;

    }

    public static final class dimen {
        public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f0700a6;

        public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f0700a7;

        public static final int item_touch_helper_swipe_escape_velocity = 0x7f0700a8;

    }

    public static final class id {
        public static final int item_touch_helper_previous_elevation = 0x7f0903a8;

    }

    public static final class styleable {
        public static final int[] RecyclerView = {
                0x010100c4, 0x010100f1, 0x7f04011a, 0x7f0401ab,
                0x7f0401dc, 0x7f0401e2
        };

        public static final int RecyclerView_android_descendantFocusability = 1;

        public static final int RecyclerView_android_orientation = 0;

        public static final int RecyclerView_layoutManager = 2;

        public static final int RecyclerView_reverseLayout = 3;

        public static final int RecyclerView_spanCount = 4;

        public static final int RecyclerView_stackFromEnd = 5;

    }
}
