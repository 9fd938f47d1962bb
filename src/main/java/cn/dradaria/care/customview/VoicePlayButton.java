/*
 * A compound play button inflated from a layout into this LinearLayout. A click on the inner
 * container toggles a frame animation on the icon, and the idle flag records whether it is
 * running. setStatus switches the container, icon and label between a disabled and an enabled
 * look, each with its own label text.
 */
package cn.dradaria.care.customview;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.data.DrawableIds;
import app.data.LayoutIds;
import app.data.ResourceIds;
import app.data.ViewIds;

public class VoicePlayButton extends LinearLayout implements View.OnClickListener {

  private LinearLayout container;
  private View rootView;
  private ImageView playIcon;
  private TextView statusText;

  private AnimationDrawable animation;
  public interface OnAudioBtnClickListener {
  }

  private boolean idle = true;

  public VoicePlayButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  public VoicePlayButton(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context);
  }

  private void startAnimation() {
    // The resource is cast to AnimationDrawable, so it must be a frame animation; the drawable is
    // read back from the icon, and that instance is what gets started.
    playIcon.setImageResource(DrawableIds.a);
    animation = (AnimationDrawable) playIcon.getDrawable();
    animation.start();
    idle  = false;
  }

  private void stopAnimation(){
    if(playIcon != null && animation != null){
      if(animation.isRunning()){
        animation.stop();
      }
      // The icon returns to the still image, the same one setStatus shows for the available state.
      playIcon.setImageResource(DrawableIds.b);
    }
    idle = true;
  }
  public void init(Context context) {
    // Inflating with this view as parent attaches the layout as a child, so the views below are
    // found inside it.
    this.rootView = inflate(context, LayoutIds.j, this);
    this.container = (LinearLayout)rootView.findViewById(ViewIds.C);
    // Only the inner container listens, so clicks go through it; a disabled container fires no
    // clicks, which stops toggling while unavailable.
    this.container.setOnClickListener(this);
    this.statusText = (TextView) rootView.findViewById(ViewIds.r0);
    this.playIcon= (ImageView) rootView.findViewById(ViewIds.z);
  }

  @Override
  public void onClick(View v) {

    if(idle){
      startAnimation();
    }else{
      stopAnimation();
    }


  }

  public void setOnAudioBtnClickListener(OnAudioBtnClickListener listener) {
  }

  /**
   * 0 shows the unavailable look and 1 the available one; other values change nothing.
   */
  public void setStatus(int status) {
    switch (status) {
      case 0: //Not available
        container.setEnabled(false);
        playIcon.setEnabled(false);
        statusText.setEnabled(false);
        statusText.setText(ResourceIds.w);
        break;
      case 1: //available
        container.setEnabled(true);
        playIcon.setEnabled(true);
        statusText.setEnabled(true);
        statusText.setText(ResourceIds.x);

        playIcon.setImageResource(DrawableIds.b);
    }
  }


}
