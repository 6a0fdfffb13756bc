/*
 * Process-wide ad settings held in mutable statics. The switches decide whether ads load at all,
 * and the code ids pick which ad slot each screen asks the SDK for. Ids read before they are set
 * are null; the switches start with the values below.
 */
package flower.identify.pwc.ad;

/**
 * The ad settings the config server gave at start; adClosed turns every ad off.
 */
public final class AdConfig {
    /**
     * Checked first by every loader in AdActivity and AdFragment; true skips loading, and
     * AdFragment then acts as if the ad were over.
     */
    public static boolean adClosed = false;
    public static boolean splashAdHidden = false;
    /**
     * True makes showAd skip the full-screen video and go straight to onAdOver, just as adClosed
     * does.
     */
    public static boolean videoAdHidden = false;
    public static int adMode = 0;
    public static String umengAppKey = "";
    public static String recordNumber = "";

    /**
     * Passed to TTAdSdk.init by RecommendPrefs.init, so it must be set before that call or the SDK
     * gets null.
     */
    private static String adAppId;
    private static String splashCodeId;
    private static String splashCodeIdOther;
    private static String videoCodeId;
    private static String dialogCodeId;
    private static String bannerCodeId;
    private static String bannerCodeId600x150;
    private static String feedCodeId;

    /**
     * Statics only; never instantiated.
     */
    private AdConfig() {
    }

    public static String getAdAppId() {
        return adAppId;
    }

    public static void setAdAppId(String adAppId) {
        AdConfig.adAppId = adAppId;
    }

    public static String getSplashCodeId() {
        return splashCodeId;
    }

    public static void setSplashCodeId(String splashCodeId) {
        AdConfig.splashCodeId = splashCodeId;
    }

    public static void setSplashCodeIdOther(String splashCodeIdOther) {
        AdConfig.splashCodeIdOther = splashCodeIdOther;
    }

    public static String getVideoCodeId() {
        return videoCodeId;
    }

    public static void setVideoCodeId(String videoCodeId) {
        AdConfig.videoCodeId = videoCodeId;
    }

    public static void setDialogCodeId(String dialogCodeId) {
        AdConfig.dialogCodeId = dialogCodeId;
    }

    public static String getBannerCodeId() {
        return bannerCodeId;
    }

    public static void setBannerCodeId(String bannerCodeId) {
        AdConfig.bannerCodeId = bannerCodeId;
    }

    public static void setBannerCodeId600x150(String bannerCodeId600x150) {
        AdConfig.bannerCodeId600x150 = bannerCodeId600x150;
    }

    public static String getFeedCodeId() {
        return feedCodeId;
    }

    public static void setFeedCodeId(String feedCodeId) {
        AdConfig.feedCodeId = feedCodeId;
    }
}
