/*
 * Both URLs are read once, when the class is first used, and stay fixed for the life of the
 * process.
 */
package library.App;

import java.io.InputStream;
import java.util.Properties;

/**
 * The server addresses, read from the setting server.properties.
 */
public class HttpConstants {
    public static final String BASE_DEV_URL;
    public static final String AD_BASE_URL;

    static {
        Properties p = new Properties();
        try (InputStream in = HttpConstants.class.getClassLoader().getResourceAsStream("server.properties")) {
            // A missing resource gives a null stream, which load rejects. The exception is only
            // printed, and both URLs are left null.
            p.load(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
        BASE_DEV_URL = p.getProperty("base.url");
        AD_BASE_URL = p.getProperty("ad.url");
    }
}
