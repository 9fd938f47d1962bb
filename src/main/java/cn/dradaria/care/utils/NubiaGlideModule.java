package cn.dradaria.care.utils;

import android.content.Context;

import cn.dradaria.common.utils.Logs;

import com.bumptech.glide.Registry;
import com.bumptech.glide.c_2;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.bitmap_recycle.k_2;
import com.bumptech.glide.request.e_2;
import com.lk.baselibrary.MyApplication;

import java.io.File;

import m4.d_2;
import m4.g_2;
import m4.i_2;

import w4.b_2;

public final class NubiaGlideModule implements b_2 {
  private static final String CACHE_DIR_NAME = "Nubia" + File.separator + "cache";

  // Falls back to the internal cache dir when the external one cannot be created.
  public static File createCacheDir(Context context, String cacheDirName) {
    File cacheDir = new File(context.getExternalCacheDir(), cacheDirName);
    if (!cacheDir.exists() && !cacheDir.mkdirs()) {
      cacheDir = new File(context.getCacheDir(), cacheDirName);
    }

    return cacheDir;
  }

  @Override
  public void a(Context context, c_2 builder) {
    // 200 * 1024 * 1024 = 209,715,200 bytes, so the disk cache holds up to 200 MiB.
    int cacheSize = 200 * 1024 * 1024;
    builder.e(
      new d_2(createCacheDir(context, CACHE_DIR_NAME).getAbsolutePath(),
        cacheSize));

    i_2 calculator = new i_2.a_2(
      MyApplication.getAppContext())
      .b(2)
      .a();

    // Both calculated sizes are scaled by 1.5 and truncated; a calculated 40,000,000 bytes becomes
    // 60,000,000.
    long memoryCacheSize = (long) (calculator.d() * 1.5);
    long bitmapPoolSize = (long) (calculator.b() * 1.5);
    builder.g(new g_2(memoryCacheSize));
    builder.b(new k_2(bitmapPoolSize));

    e_2 customRequestOptions = new e_2()
      .q(DecodeFormat.PREFER_ARGB_8888)
      .i();
    builder.d(customRequestOptions);
    builder.f(6);
    Logs.info("glide apply default options! memoryCacheSize =" + memoryCacheSize
      + " bitmapPoolCacheSize=" + bitmapPoolSize
    );
  }

  @Override
  public void b(Context context, com.bumptech.glide.b_2 glide, Registry registry) {
  }
}
