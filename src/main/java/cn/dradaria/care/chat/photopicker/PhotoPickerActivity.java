/*
 * Fills the screen with a single ImageView that Glide loads, scaled to fit, and finishes on a tap.
 * The two start methods differ only in where the picture is carried: a local uri goes in the
 * intent's data, a server url in the "url" extra.
 */
package cn.dradaria.care.chat.photopicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

/**
 * Shows one chat picture full screen, from its server url or a local file uri; a tap closes it.
 */
public class PhotoPickerActivity extends AppCompatActivity {

    public static void startWithUrl(Context context, Activity activity, String url) {
        // The context only names the target class; the given activity is the one that starts the
        // screen.
        activity.startActivity(new Intent(context, PhotoPickerActivity.class).putExtra("url", url));
    }

    public static void startWithUri(Context context, Activity activity, Uri uri) {
        // The uri goes in the intent data, which onCreate checks before the url extra.
        activity.startActivity(new Intent(context, PhotoPickerActivity.class).setData(uri));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setOnClickListener(v -> finish());
        setContentView(imageView);
        Uri uri = getIntent().getData();
        // A data uri wins over the "url" extra. With neither present, Glide is given a null model
        // and shows no picture.
        Glide.with(this).load(uri != null ? uri : getIntent().getStringExtra("url")).into(imageView);
    }
}
