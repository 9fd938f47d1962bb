/*
 * ResourceEncoder that also reports the Glide EncodeStrategy for given Options.
 */
package app.image;

import com.bumptech.glide.load.EncodeStrategy;

/**
 * 提供编码策略的 ResourceEncoder。
 */
public interface StrategyResourceEncoder extends ResourceEncoder {
    EncodeStrategy getEncodeStrategy(Options options);
}
