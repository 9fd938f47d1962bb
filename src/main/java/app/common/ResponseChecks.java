/*
 * Reports success only for a non-null response whose code is 0.
 */
package app.common;

import com.lk.baselibrary.base.BaseResponse;

public abstract class ResponseChecks {

    public static boolean isSuccess(BaseResponse response) {
        return response != null && response.getCode() == 0;
    }


}
