package cn.dradaria.care.activities.cloud_album;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cn.dradaria.care.R;

/**
 * Explains why the album is not open yet: extra "type_notify_album" 1 for the cloud album, 2 for
 * photo sync from the watch.
 */
public class CloudAlbumStatusActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cloud_album);
        int type = getIntent().getIntExtra("type_notify_album", 1);
        ((TextView) findViewById(R.id.cloud_album_text)).setText(type == 2 ? R.string.cloud_album_photo_sync : R.string.cloud_album_cloud);
    }
}
