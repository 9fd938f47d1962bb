package cn.dradaria.care.activities.cloud_album;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cn.dradaria.care.R;

/**
 * The cloud album screen that CloudAlbumCallback injects and MainActivity.openCloudAlbum starts;
 * no screen of this build calls openCloudAlbum (the album is opened through
 * CloudAlbumStatusActivity), so it only shows that the album is empty.
 */
public class CloudAlbumActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cloud_album);
        ((TextView) findViewById(R.id.cloud_album_text)).setText(R.string.cloud_album_empty);
    }
}
