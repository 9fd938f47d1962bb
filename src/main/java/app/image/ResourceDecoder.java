/*
 * Contract to check whether a source can be decoded under given Options, then decode it to a Glide
 * Resource of the requested size.
 */
package app.image;

import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;

/**
 * 用于将数据转换为资源的接口。
 */
public interface ResourceDecoder {

    boolean handles(Object source, Options options) throws IOException;

    Resource decode(Object source, int width, int height, Options options) throws IOException;
}
