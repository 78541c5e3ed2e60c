// Stand-in for RxHttp's entry point (not served): get(path) starts a GET request on the base URL.
package rxhttp.wrapper.param;

public class RxHttp {
    private static String baseUrl = "";

    public static void setBaseUrl(String url) {
        baseUrl = url;
    }

    public static RxHttpNoBodyParam get(String path) {
        return new RxHttpNoBodyParam(baseUrl + path);
    }
}
