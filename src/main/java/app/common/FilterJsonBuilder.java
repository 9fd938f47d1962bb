package app.common;

import com.google.gson.JsonObject;

/**
 * Builds the history filter that pages chat messages by id: newer than (gt) or older than (lt)
 * the given message id, e.g. {"_id":{"$gt":"abc"}}.
 */
public class FilterJsonBuilder {

    public static String gtFilterJson(String messageId) {
        return filter("$gt", messageId);
    }

    public static String ltFilterJson(String messageId) {
        return filter("$lt", messageId);
    }

    private static String filter(String op, String messageId) {
        JsonObject cond = new JsonObject();
        cond.addProperty(op, messageId);
        JsonObject filter = new JsonObject();
        filter.add("_id", cond);
        return filter.toString();
    }
}
