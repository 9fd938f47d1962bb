/*
 * Sets Glide's global defaults when it is loaded as a GlideModule. It sets a disk cache capped at
 * 200 MiB in a nested cache directory and memory and bitmap pools sized at one and a half times a
 * two-screen estimate. Images decode as ARGB_8888 without hardware bitmaps, and no extra
 * components are registered.
 */
package cn.dradaria.care.utils;

import android.content.Context;

import cn.dradaria.common.utils.Logs;

import com.bumptech.glide.Registry;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.request.RequestOptions;
import com.lk.baselibrary.MyApplication;

import java.io.File;

import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;

import com.bumptech.glide.module.GlideModule;

public final class NubiaGlideModule implements GlideModule {
  private static final String CACHE_DIR_NAME = "Nubia" + File.separator + "cache";

  // Falls back to the internal cache dir when the external one cannot be created.
  public static File createCacheDir(Context context, String cacheDirName) {
    File cacheDir = new File(context.getExternalCacheDir(), cacheDirName);
    // The && short-circuits, so mkdirs runs only when the directory is absent.
    if (!cacheDir.exists() && !cacheDir.mkdirs()) {
      cacheDir = new File(context.getCacheDir(), cacheDirName);
    }

    return cacheDir;
  }

  @Override
  public void applyOptions(Context context, GlideBuilder builder) {
    // 200 * 1024 * 1024 = 209,715,200 bytes, which still fits in an int.
    int cacheSize = 200 * 1024 * 1024;
    builder.setDiskCache(
      new DiskLruCacheFactory(createCacheDir(context, CACHE_DIR_NAME).getAbsolutePath(),
        cacheSize));

    // The application context is used here rather than the passed one. Two screens' worth of
    // pixels sets the base memory-cache estimate.
    MemorySizeCalculator calculator = new MemorySizeCalculator.Builder(
      MyApplication.getAppContext())
      .setMemoryCacheScreens(2)
      .build();

    // Both sizes are scaled and truncated; for example, an estimate of 8,000,000 bytes becomes
    // 12,000,000.
    long memoryCacheSize = (long) (calculator.getMemoryCacheSize() * 1.5);
    long bitmapPoolSize = (long) (calculator.getBitmapPoolSize() * 1.5);
    builder.setMemoryCache(new LruResourceCache(memoryCacheSize));
    builder.setBitmapPool(new LruBitmapPool(bitmapPoolSize));

    // These become the defaults for every load unless a request overrides them.
    RequestOptions customRequestOptions = new RequestOptions()
      .format(DecodeFormat.PREFER_ARGB_8888)
      .disallowHardwareConfig();
    builder.setDefaultRequestOptions(customRequestOptions);
    builder.setLogLevel(6);
    Logs.info("glide apply default options! memoryCacheSize =" + memoryCacheSize
      + " bitmapPoolCacheSize=" + bitmapPoolSize
    );
  }

  @Override
  public void registerComponents(Context context, com.bumptech.glide.Glide glide, Registry registry) {
  }
}
