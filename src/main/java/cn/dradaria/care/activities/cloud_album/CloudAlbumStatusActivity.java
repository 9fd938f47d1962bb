package cn.dradaria.care.activities.cloud_album;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cn.dradaria.care.R;
import cn.dradaria.care.utils.Event;

import org.greenrobot.eventbus.EventBus;

/**
 * The cloud album of the current watch. From the My tab (no "type_notify_album") its button asks
 * for the album; the album answer's failure codes open it again with extra "type_notify_album" 1
 * (the watch's album is not turned on: the button turns it on, then the album opens) or 2 (photo
 * sync from the watch is not available). The main screen's presenter asks the server
 * (Event.EventType.Cloud, with this type) and opens the album it answers.
 */
public class CloudAlbumStatusActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cloud_album);
        int type = getIntent().getIntExtra("type_notify_album", 0);
        ((TextView) findViewById(R.id.cloud_album_text)).setText(type == 2 ? R.string.cloud_album_photo_sync
                : type == 1 ? R.string.cloud_album_cloud : R.string.cloud_album_intro);
        Button button = findViewById(R.id.cloud_album_button);
        button.setVisibility(type == 2 ? View.GONE : View.VISIBLE);
        button.setText(type == 1 ? R.string.cloud_album_turn_on : R.string.cloud_album_view);
        button.setOnClickListener(v -> {
            EventBus.getDefault().post(new Event(Event.EventType.Cloud, type));
            finish();
        });
    }
}
