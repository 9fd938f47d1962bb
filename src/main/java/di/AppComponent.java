package di;

import app.data.DataCache;
import com.lk.baselibrary.dao.room.MyDataBase;
import com.squareup.picasso.Picasso;

import retrofit2.Retrofit;

/**
 * What the application hands to every screen's component: the session cache, the database, the
 * image loader and a Retrofit.Builder on the shared OkHttp client. Built by
 * AppComponentBuilder.builder().appModule(..).build().
 */
public interface AppComponent {
    DataCache dataCache();

    MyDataBase database();

    Picasso picasso();

    /** A new builder on each call, so each service sets its own base URL and factories. */
    Retrofit.Builder retrofitBuilder();

    default DataCache getDataCache() {
        return dataCache();
    }

    default DataCache getDeviceHolder() {
        return dataCache();
    }

    default DataCache getSessionStore() {
        return dataCache();
    }

    default MyDataBase dataBase() {
        return database();
    }

    default MyDataBase getDataBase() {
        return database();
    }

    default MyDataBase getDatabase() {
        return database();
    }

    default MyDataBase getMyDataBase() {
        return database();
    }

    default MyDataBase myDataBase() {
        return database();
    }

    default MyDataBase getDaoSession() {
        return database();
    }

    default Picasso getPicasso() {
        return picasso();
    }

    default Retrofit.Builder getRetrofitBuilder() {
        return retrofitBuilder();
    }

    default Retrofit.Builder getRetrofit() {
        return retrofitBuilder();
    }

    default Retrofit.Builder retrofit() {
        return retrofitBuilder();
    }
}
