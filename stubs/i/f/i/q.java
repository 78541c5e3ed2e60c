// Stand-in for RxHttp's GET request (not served): real HTTP, the JSON answer parsed by Gson.
package i.f.i;

import com.google.gson.Gson;
import com.rxjava.rxlife.f_2;
import com.rxjava.rxlife.h_2;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;

public class q implements Callable<Object> {
    private final StringBuilder url;
    private char separator = '?';
    private Class<?> type;

    q(String url) {
        this.url = new StringBuilder(url);
    }

    /** Adds a query parameter. */
    public q q(String key, Object value) {
        try {
            url.append(separator).append(URLEncoder.encode(key, "UTF-8")).append('=')
                    .append(URLEncoder.encode(String.valueOf(value), "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        separator = '&';
        return this;
    }

    /** Sets the class the answer is parsed into. */
    public q b(Class<?> type) {
        this.type = type;
        return this;
    }

    /** Binds the request to a lifecycle. */
    public f_2 g(h_2 lifecycle) {
        return lifecycle.bind(this);
    }

    /** Runs the request on the calling thread. */
    @Override
    public Object call() throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url.toString()).openConnection();
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(5000);
        try {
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
