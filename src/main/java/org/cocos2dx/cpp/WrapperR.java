/*
 * Holds fixed int constants grouped into nested classes named after Android resource kinds: attr,
 * color, drawable, id, layout, string and style. attr is empty. Several names match the R entries
 * that the other classes look up, such as webview, button_complete, progressBar, tip,
 * announcement_layout, msgofday and Transparent.
 */
package org.cocos2dx.cpp;

public final class WrapperR
{
    public static final class attr
    {
    }

    public static final class color
    {
        /**
         * These are static final int constants, so reading code gets them inlined at compile time.
         * Changing a value here needs those readers recompiled.
         */
        public static final int black = 2130968576;
        public static final int white = 2130968577;
        public static final int white_hyaline = 2130968578;
    }
    
    public static final class drawable
    {
        public static final int black_color = 2130837512;
        public static final int btn_bg = 2130837504;
        public static final int buttom_bg = 2130837505;
        public static final int close = 2130837506;
        public static final int font = 2130837507;
        public static final int icon = 2130837508;
        public static final int title_bg = 2130837509;
        public static final int webview_bg = 2130837510;
        public static final int white_color = 2130837511;
    }

    public static final class id
    {
        /**
         * These names line up with the ids that AnnouncementActivity and WebViewActivity look up.
         */
        public static final int button_complete = 2131165184;
        public static final int webview = 2131165185;
        public static final int progressBar = 2131165186;
        public static final int tip = 2131165187;
        public static final int relative_title = 2131165188;
        public static final int relative_content = 2131165189;
    }

    public static final class layout
    {
        /**
         * announcement_layout matches the dialog's layout name, and msgofday matches the
         * activity's.
         */
        public static final int announcement_layout = 2130903040;
        public static final int msgofday = 2130903041;
    }

    public static final class string
    {
        public static final int app_name = 2131034112;
        public static final int cancel = 2131034116;
        public static final int confirm = 2131034115;
        public static final int prompt = 2131034114;
        public static final int quit_msg = 2131034113;
        public static final int tip = 2131034117;

        public static final int pay_360 = 2131034422;
        public static final int pay_duanxin = 2131034423;
        public static final int pay_not_for_liantong = 2131034425;
        public static final int pay_xuanze_context = 2131034424;
        public static final int pay_xuanze_title = 2131034421;
    }

    public static final class style
    {
        /**
         * Transparent matches the style name that showAnnouncementDialog passes as the dialog
         * theme.
         */
        public static final int Transparent = 2131099649;
        public static final int myTheme = 2131099648;
    }
}
