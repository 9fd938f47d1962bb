package logging;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.common.ClickUtils;

/**
 * Appends log lines to log/app.log in the app's storage folder.
 */
public abstract class LogFileWriter {
    public static synchronized void write(String msg) {
        try {
            File dir = new File(ClickUtils.getStoragePath(), "log");
            dir.mkdirs();
            try (FileWriter writer = new FileWriter(new File(dir, "app.log"), true)) {
                writer.write(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()) + " " + msg + "\n");
            }
        } catch (IOException | RuntimeException e) {
            // logging must never stop the caller
        }
    }
}
