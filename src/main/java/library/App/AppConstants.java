/*
 * Shared constants: a log tag, two mutable screen-size fields, Intent extra keys and integer
 * EventBus event codes.
 */
package library.App;

public class AppConstants {
    public static final String TAG = "zy.ads.engine";

    /** 屏幕尺寸，由第一个打开的界面测量 */
    public static int SCREEN_WIDTH = 0;
    /**
     * Both fields stay 0 until a screen measures them, so code that divides by them must check
     * first.
     */
    public static int SCREEN_HEIGHT = 0;

    /** Intent 参数 */
    public static final String Item_id = "Item_id";
    public static final String BrandName = "BrandName";
    public static final String media_bean = "media_bean";
    public static final String TO_COMLETION_INFO = "TO_COMLETION_INFO";
    public static final String TO_COMLETION_INFO_OJECT = "TO_COMLETION_INFO_OJECT";

    /** EventBus 事件类型 */
    public static class EventKey {
        /**
         * The codes run from 1 to 8 with no repeats, so a receiver can switch on them.
         */
        public static final int HOME_STATUS = 1;
        public static final int HOME_APP_DATA = 2;
        public static final int HOME_ERROR = 3;
        public static final int HOME_MESSAGE = 4;
        public static final int MESSAGE_COUNT = 5;
        public static final int REGISTER_MESSAGE = 6;
        public static final int ROlE_MESSAGE = 7;
        public static final int CASE_ID = 8;
    }
}
