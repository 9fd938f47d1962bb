package tools;

import android.content.Context;
import android.media.MediaScannerConnection;

import java.io.File;

/**
 * File checks for downloads.
 */
public final class FileUtils {
    /**
     * Returns the downloaded file when it exists with content and lies in dirPath under the
     * expected name, after handing it to the media scanner; otherwise null.
     */
    public static File verifyDownload(File file, Context context, String fileName, String dirPath) {
        if (file == null || !file.isFile() || file.length() == 0 || !file.getName().equals(fileName)
                || !new File(dirPath).getAbsoluteFile().equals(file.getAbsoluteFile().getParentFile())) {
            return null;
        }
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
        return file;
    }
}
