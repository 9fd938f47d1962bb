/*
 * Formats epoch-millisecond times as yyyy-MM-dd strings in the default locale and time zone.
 */
package app.util;

import java.text.SimpleDateFormat;

public abstract class DateUtils {

   private final static String LINE_SEPARATOR = System.getProperty("line.separator", "\n");

   public static String formatDate(long longTime) {
      SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
      return sdf.format(longTime);

   }
}
