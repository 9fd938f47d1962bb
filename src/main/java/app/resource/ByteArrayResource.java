/*
 * Wraps a byte array as a Glide Resource. The reported size is the array length, and recycle
 * releases nothing, so the array stays usable afterwards.
 */
package app.resource;

import com.bumptech.glide.util.Preconditions;

import com.bumptech.glide.load.engine.Resource;

public class ByteArrayResource implements Resource<byte[]> {
    private final byte[] data;

    public ByteArrayResource(byte[] bytes) {
        // Preconditions.checkNotNull rejects null with a NullPointerException, so get never
        // returns null.
        this.data = (byte[]) Preconditions.checkNotNull(bytes);
    }

    @Override
    public Class<byte[]> getResourceClass() {
        return byte[].class;
    }

    @Override
    public byte[] get() {
        return this.data;
    }

    @Override
    public int getSize() {
        return this.data.length;
    }

    @Override
    public void recycle() {
    }
}
