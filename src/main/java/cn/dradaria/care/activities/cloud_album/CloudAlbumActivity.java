package cn.dradaria.care.activities.cloud_album;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cn.dradaria.care.R;

/**
 * The cloud album. The album itself is served by a cloud disk this build cannot reach, so the
 * screen shows that it is empty.
 */
public class CloudAlbumActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cloud_album);
        ((TextView) findViewById(R.id.cloud_album_text)).setText(R.string.cloud_album_empty);
    }
}
