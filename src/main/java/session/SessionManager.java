package session;

import com.lk.baselibrary.dao.room.MyDataBase;

import app.common.ClickUtils;

/**
 * The signed-in session's stored data. reset() clears every table; call it off the main thread.
 */
public class SessionManager {
    private static final SessionManager instance = new SessionManager();

    public static SessionManager getInstance() {
        return instance;
    }

    public void reset() {
        MyDataBase.getInstance(ClickUtils.getAppContext()).clearAllTables();
    }
}
