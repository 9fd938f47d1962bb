/*
 * Request contract in which datatype selects one of the three DATA_TYPE targets and the result
 * comes back through the callback as an error code plus data.
 */
package com.bradator.lpad.device;

import com.bradator.lpad.ResultCallback;

public interface DirectDataInterface<T>{
    int DATA_TYPE_DEVICE = 0;
    int DATA_TYPE_EUICC = 1;
    int DATA_TYPE_SCARD = 2;
    abstract public void request(int datatype, T request, ResultCallback<T> callback);
}
