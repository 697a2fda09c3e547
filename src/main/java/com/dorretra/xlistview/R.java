package com.dorretra.xlistview;

public final class R {
    public static final class drawable {
        public static final int xlistview_arrow=0x7f0202c3;
    }
    public static final class id {
        public static final int xlistview_footer_content=0x7f0e04be;
        public static final int xlistview_footer_hint_textview=0x7f0e04c0;
        public static final int xlistview_footer_progressbar=0x7f0e04bf;
        public static final int xlistview_header_arrow=0x7f0e04c5;
        public static final int xlistview_header_content=0x7f0e04c1;
        public static final int xlistview_header_hint_textview=0x7f0e04c3;
        public static final int xlistview_header_progressbar=0x7f0e04c6;
        public static final int xlistview_header_text=0x7f0e04c2;
        public static final int xlistview_header_time=0x7f0e04c4;
    }
    public static final class layout {
        public static final int xlistview_footer=0x7f040176;
        public static final int xlistview_header=0x7f040177;
    }
    public static final class string {
        public static final int app_name=0x7f0800d4;
        public static final int hello=0x7f080120;
        public static final int xlistview_header_last_time=0x7f0801c3;
        public static final int xlistview_header_hint_normal=0x7f0801c1;
        public static final int xlistview_header_hint_ready=0x7f0801c2;
        public static final int xlistview_header_hint_loading=0x7f0801c0;
        public static final int xlistview_footer_hint_ready=0x7f0801bf;
        public static final int xlistview_footer_hint_normal=0x7f0801be;
    }
}
