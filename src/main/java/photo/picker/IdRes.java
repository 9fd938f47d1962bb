/*
 * Copies eighteen view identifiers from the R class of cn.dradaria.care into numbered public
 * static fields of an abstract holder. The fields are not final, so they are not compile-time
 * constants: each use reads the current field value, and any code may reassign it.
 */
package photo.picker;

import cn.dradaria.care.R;

public abstract class IdRes {
    /**
     * Each field is set once, when IdRes is first initialised, from the R value at that moment.
     */
    public static int idOne = R.id.iv_thumbnail;
    public static int idTwo = R.id.iv_thumbnails;
    public static int idThree = R.id.vp_photos;
    public static int idFour = R.id.iv_album_cover;
    public static int idFive = R.id.tv_album_name;
    public static int idSix = R.id.tv_item_count;
    public static int idSeven = R.id.loading_view;
    public static int idEight = R.id.tv_items_text;
    public static int idNine = R.id.gv_photos;
    public static int idTen = R.id.tv_cur_count;
    public static int idEleven = R.id.album_list;
    public static int idTwelve = R.id.tv_done;
    public static int idThirteen = R.id.divider;
    public static int idFourteen = R.id.iv_camera;
    public static int idFifteen = R.id.iv_photo;
    public static int idSixteen = R.id.check_view;
    public static int idSeventeen = R.id.toolbar;
    public static int idEighteen = R.id.tv_items;
}
