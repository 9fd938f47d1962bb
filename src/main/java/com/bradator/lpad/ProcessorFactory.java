package com.bradator.lpad;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Makes the single-thread executors that card sessions run their commands on.
 */
public class ProcessorFactory {
    private static final ProcessorFactory INSTANCE = new ProcessorFactory();

    public static ProcessorFactory getInstance() {
        return INSTANCE;
    }

    public Executor create() {
        return Executors.newSingleThreadExecutor();
    }
}
