package zy.ads.engine;

import static org.robolectric.annotation.GraphicsMode.Mode.NATIVE;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The start command (see README): starts the stand-in server, launches the manifest's launcher
 * activity and follows the app, taking the steps of the file named by -Dstart.steps:
 * "type ID TEXT", "tap ID-OR-TEXT", "back", "wait MS"; lines starting with # are skipped. A TEXT
 * "{sms PHONE}" types the SMS code that the stand-in server printed for PHONE.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        Object server = AppDriver.startServer();
        AppDriver d = new AppDriver();
        d.shots = shots();
        try {
            d.launcher();
        } catch (IllegalStateException e) {
            System.out.println("[start] " + e.getMessage() + "; the build still excludes:");
            Matcher m = Pattern.compile("<exclude>([^<]+)</exclude>").matcher(new String(Files.readAllBytes(Paths.get("pom.xml"))));
            while (m.find()) {
                System.out.println("  " + m.group(1));
            }
            return;
        }
        d.show();
        d.settle(5000);
        d.show();
        String steps = System.getProperty("start.steps", "");
        if (steps.isEmpty()) {
            return;
        }
        for (String line : Files.readAllLines(Paths.get(steps))) {
            String[] w = line.trim().split("\\s+", 3);
            if (w[0].isEmpty() || w[0].startsWith("#")) {
                continue;
            }
            System.out.println("[step] " + line.trim());
            switch (w[0]) {
                case "type": d.type(w[1], w.length > 2 ? sms(server, w[2]) : ""); break;
                case "tap": d.tap(line.trim().substring(4).trim()); break;
                case "back": d.back(); break;
                case "wait": d.settle(Long.parseLong(w[1])); break;
                default: throw new IllegalArgumentException("unknown step: " + line);
            }
            if (d.top() == null) {
                System.out.println("[start] the app has closed");
                return;
            }
            d.show();
        }
    }

    /** "{sms PHONE}" stands for the code the stand-in server printed for that phone, as a person reads it there. */
    private static String sms(Object server, String text) throws Exception {
        Matcher m = Pattern.compile("\\{sms (\\d+)}").matcher(text);
        return m.matches() ? (String) server.getClass().getMethod("lastCode", String.class).invoke(server, m.group(1)) : text;
    }

    protected boolean shots() {
        System.out.println("[start] no PNG on this machine: native graphics run on x86_64 only");
        return false;
    }

    /** The same with native graphics, so that each screen is saved as a PNG (x86_64 only). */
    @GraphicsMode(NATIVE)
    public static class Native extends StartApp {
        @Override
        protected boolean shots() {
            return true;
        }
    }
}
