/*
 * Contract for writing data to a file under given Options and reporting success.
 */
package app.image;

import java.io.File;

/**
 * 资源编码器接口。
 */
public interface ResourceEncoder {

    boolean encode(Object data, File file, Options options);
}
