package axun.com.quickdialog;

public final class R {
    private R() {
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int gray_bottom = 2131165444;
        public static final int gray_left = 2131165445;
        public static final int gray_right = 2131165446;
        public static final int ic_action_name = 2131165460;
        public static final int icon_radio = 2131165559;
        public static final int icon_radio_button = 2131165560;
        public static final int icon_radio_checked = 2131165563;
        public static final int input_bg = 2131165582;
        public static final int white_bottom = 2131165763;
        public static final int white_dialog_bg = 2131165764;
        public static final int white_left = 2131165765;
        public static final int white_right = 2131165766;
        public static final int left_drawable = 2131165642;
        public static final int right_drawable = 2131165707;
        public static final int bottom_drawable = 2131165295;
    }

    public static final class id {
        private id() {
        }

        public static final int apply_btn = 2131230806;
        public static final int cancle_btn = 2131230848;
        public static final int comment_input = 2131230876;
        public static final int content_layout = 2131230882;
        public static final int deny_btn = 2131230899;
        public static final int show_text = 2131231365;
        public static final int single_button = 2131231366;
        public static final int tv_title = 2131231757;
    }

    public static final class layout {
        private layout() {
        }

        public static final int dialog_comment_layout = 2131427496;
        public static final int item_list_choose = 2131427599;
        public static final int item_sigle_choose = 2131427649;
        public static final int normal_dialog_layout = 2131427712;
    }

    public static final class string {
        private string() {
        }

        public static final int app_name = 2131755104;
    }

    public static final class style {
        private style() {
        }

        public static final int MyDialog = 2131820790;
    }
}
