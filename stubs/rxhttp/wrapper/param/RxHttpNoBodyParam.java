// Stand-in for RxHttp's GET request (not served): real HTTP, the JSON answer parsed by Gson.
package rxhttp.wrapper.param;

import com.google.gson.Gson;

import io.reactivex.rxjava3.core.Observable;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class RxHttpNoBodyParam {
    private final StringBuilder url;
    private char separator = '?';

    RxHttpNoBodyParam(String url) {
        this.url = new StringBuilder(url);
    }

    /** Adds a query parameter. */
    public RxHttpNoBodyParam add(String key, Object value) {
        try {
            url.append(separator).append(URLEncoder.encode(key, "UTF-8")).append('=')
                    .append(URLEncoder.encode(String.valueOf(value), "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        separator = '&';
        return this;
    }

    /** The answer parsed into type; the request runs, on the subscribing thread, when subscribed. */
    public <T> Observable<T> asClass(Class<T> type) {
        return Observable.fromCallable(() -> call(type));
    }

    private <T> T call(Class<T> type) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url.toString()).openConnection();
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(5000);
        try {
            // Any status but 200, including other 2xx codes such as 204, fails here with a plain
            // IOException, whereas RxHttp treats every 2xx response as a success.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
            }
            try (Reader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                return new Gson().fromJson(reader, type);
            }
        } finally {
            connection.disconnect();
        }
    }
}
