package axun.com.voicelibrary;

public final class R {
    public static final class drawable {
        public static final int adj = 2131165279;
        public static final int btn_recorder_normal = 2131165307;
        public static final int btn_recording = 2131165308;
        public static final int cancel = 2131165312;
        public static final int chatto_bg_focused = 2131165313;
        public static final int dialog_loading_bg = 2131165340;
        public static final int icon = 2131165496;
        public static final int play_anim = 2131165694;
        public static final int recorder = 2131165705;
        public static final int v1 = 2131165734;
        public static final int v2 = 2131165735;
        public static final int v3 = 2131165736;
        public static final int v4 = 2131165737;
        public static final int v5 = 2131165738;
        public static final int v6 = 2131165739;
        public static final int v7 = 2131165740;
        public static final int v_anim1 = 2131165741;
        public static final int v_anim2 = 2131165742;
        public static final int v_anim3 = 2131165743;
        public static final int voice_to_short = 2131165745;
        public static final int yuyin = 2131165785;

        private drawable() {
        }
    }

    public static final class id {
        public static final int id_recorder_dialog_icon = 2131231003;
        public static final int id_recorder_dialog_label = 2131231004;
        public static final int id_recorder_dialog_voice = 2131231005;

        private id() {
        }
    }

    public static final class layout {
        public static final int dialog_recorder = 2131427499;

        private layout() {
        }
    }

    public static final class string {
        public static final int app_name = 2131755104;
        public static final int str_recorder_normal = 2131755342;
        public static final int str_recorder_recording = 2131755343;
        public static final int str_recorder_want_cancel = 2131755344;

        private string() {
        }
    }

    public static final class style {
        public static final int Theme_AudioDialog = 2131821071;

        private style() {
        }
    }

    private R() {
    }
}
