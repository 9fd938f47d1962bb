package com.bradator.lpad;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * The client's private-interface setting: whether it is on, and the CA certificates it trusts.
 */
public class PrivateInterface {
    public final boolean enabled;
    public final byte[] certificates;

    public PrivateInterface(boolean enabled, InputStream certificates) throws IOException {
        this.enabled = enabled;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = certificates.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        this.certificates = out.toByteArray();
    }
}
