/*
 * Callbacks for a location lookup: the resulting location, a failure response, timeout or error.
 */
package app.location.guard;

import com.lk.baselibrary.base.BaseResponse;
import com.lk.baselibrary.bean.LocationBean;

public interface LocationView {
    void showLocationFailure(BaseResponse info);

    void onTimeout();

    void onError();
    void showLocation(LocationBean location);
}
