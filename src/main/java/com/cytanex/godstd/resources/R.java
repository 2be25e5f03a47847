package com.cytanex.godstd.resources;

public final class R {
    private R() {}

    public static final class color {
        private color() {}
        public static final int google_blue=0x7f040055;
    }

    public static final class drawable {
        private drawable() {}
        public static final int ic_launcher=0x7f060089;
        public static final int icon=0x7f06008a;
        public static final int push_icon=0x7f0600e2;
        public static final int qk_game_load01=0x7f0600e3;
        public static final int qk_game_load02=0x7f0600e4;
        public static final int qk_game_load03=0x7f0600e5;
        public static final int qk_game_load04=0x7f0600e6;
        public static final int qk_game_load05=0x7f0600e7;
        public static final int qk_game_load06=0x7f0600e8;
        public static final int qk_game_load07=0x7f0600e9;
        public static final int qk_game_load08=0x7f0600ea;
        public static final int qk_game_loadbg=0x7f0600eb;
        public static final int qk_game_loading=0x7f0600ec;
    }

    public static final class id {
        private id() {}
        public static final int qk_img_loading=0x7f07008d;
    }

    public static final class layout {
        private layout() {}
        public static final int qk_game_view_loading=0x7f09003b;
    }

    public static final class string {
        private string() {}
        public static final int app_id=0x7f0a001e;
        public static final int app_name=0x7f0a001f;
        public static final int google_app_id=0x7f0a004f;
        public static final int google_game_id=0x7f0a0051;
        public static final int google_public_key=0x7f0a0052;
        public static final int server_client_id=0x7f0a00bf;
        public static final int snailbilling_sandbox_host_abroad=0x7f0a00c1;
    }

    public static final class style {
        private style() {}
        public static final int qk_game_style_loading=0x7f0b0197;
    }

}
