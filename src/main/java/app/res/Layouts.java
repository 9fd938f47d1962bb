package app.res;

import cn.dradaria.care.R;

/**
 * Resource ids by name; each field holds the R value of the same-named resource.
 */
public abstract class Layouts {
    public static int activity_video_chat_view = R.layout.activity_video_chat_view;
}
