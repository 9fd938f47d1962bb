/*
 * Shows the string passed in the CONTENT extra on a text view and closes when that text is tapped;
 * a missing extra leaves the view empty.
 */
package cn.dradaria.care.chat.detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.binding.TextOnlyBinding;

public class DetailTextActivity extends AppCompatActivity {
    TextView contentView;
    private TextOnlyBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = TextOnlyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRootView());

        contentView = binding.textView;

        Intent intent = getIntent();
        String content = intent.getStringExtra("CONTENT");

        contentView.setText(content);

        // Apart from system back, tapping the text is the only way to close this screen.
        contentView.setOnClickListener(v -> onCloseClick(v));
    }

    private void onCloseClick(View v) {
        finish();
    }
}
