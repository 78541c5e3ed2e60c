// Stand-in for RxHttp's entry point (not served): n(path) starts a GET request on the base URL.
package i.f.i;

public class o {
    private static String baseUrl = "";

    public static void setBaseUrl(String url) {
        baseUrl = url;
    }

    public static q n(String path) {
        return new q(baseUrl + path);
    }
}
