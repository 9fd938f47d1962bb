/*
 * Declares injection entry points for the two cloud album activities, one overload each.
 */
package app.album;

import cn.dradaria.care.activities.cloud_album.CloudAlbumActivity;
import cn.dradaria.care.activities.cloud_album.CloudAlbumStatusActivity;

public interface CloudAlbumCallback {

	void inject(CloudAlbumActivity activity);
	void inject(CloudAlbumStatusActivity activity);
}
