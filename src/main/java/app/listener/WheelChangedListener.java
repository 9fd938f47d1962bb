package app.listener;

import com.jzxiang.pickerview.wheel.OnWheelChangedListener;

/**
 * Told when a picker wheel moves.
 */
public interface WheelChangedListener extends OnWheelChangedListener {
}
