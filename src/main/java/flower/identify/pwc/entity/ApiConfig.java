package flower.identify.pwc.entity;

public class ApiConfig {
    /**
     * The endpoint paths below have no leading slash because baseUrl already ends with one.
     * The system property api.baseUrl points it at another server, such as a stand-in.
     */
    public static final String baseUrl = System.getProperty("api.baseUrl", "http://203.0.113.10/m/");
    public static final String queryAdIdByPackage = "api/queryAdIdByPackage";
    public static final String getPolicyInfo = "api/getPolicyInfo";
}
