package com.bradator.lpad;

import com.bradator.lpad.device.DirectDataInterface;

/**
 * A session whose commands go straight to the device's data interface on the calling thread.
 */
public class DirectCommandProcessor extends CallbackHost {
    public final DirectDataInterface<byte[]> dataInterface;

    public DirectCommandProcessor(DirectDataInterface<byte[]> dataInterface) {
        super(new DataInterfaceAdapter(dataInterface), Runnable::run);
        this.dataInterface = dataInterface;
    }
}
