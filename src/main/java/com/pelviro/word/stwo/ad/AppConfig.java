package com.pelviro.word.stwo.ad;

/**
 * Ad and analytics settings: the keys the app ships with, and the values that LauncherActivity
 * takes from the config server. The maker's real keys are not known here: placeholders stand in.
 */
public class AppConfig {

    /** The analytics app key (placeholder). */
    public static String channel = "analytics-app-key";
    public static boolean adDisabled;
    /** 0 normal, 1 and 2 vacation modes; 2 turns the banners off. */
    public static int vacationMode;

    /** "1" means no key of its own: the config is queried by package name. */
    public static String appKey = "1";
    /** The splash ad's code id (placeholder); empty turns the ads off. */
    public static String codeId = "splash-code-id";

    private static String appName;
    private static String huawei;
    private static String vivo;
    private static String xiaomi;
    private static String oppo;
    private static String three;

    public static String getAppKey() {
        return appKey;
    }

    public static String getCodeId() {
        return codeId;
    }

    public static void setAppName(String value) {
        appName = value;
    }

    public static void setHuawei(String value) {
        huawei = value;
    }

    public static void setVivo(String value) {
        vivo = value;
    }

    public static void setXiaomi(String value) {
        xiaomi = value;
    }

    public static void setOppo(String value) {
        oppo = value;
    }

    public static void setThree(String value) {
        three = value;
    }
}
