/* Stand-in for the Aliyun player's companion module (com.aliyun.player.alivcplayerexpand): only what this app calls. */
package com.aliyun.player.alivcplayerexpand.view.more;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.aliyun.player.IPlayer;

/**
 * The player's "more" panel: screen-cast and barrage buttons, and radio groups for speed, scale
 * mode and loop, checked from the given values. Checking a button calls the listener of its group
 * with the button's id. The ids are the app's own, found by name (rb_speed_normal,
 * rb_speed_onequartern, rb_speed_onehalf, rb_speed_twice, rb_scale_aspect_fit,
 * rb_scale_aspect_fill, rb_scale_to_fill, rb_loop_open, rb_loop_close); a name the app does not
 * declare gets a generated id.
 */
public class ShowMoreView extends LinearLayout {

    public interface OnScreenCastButtonClickListener {
        void onScreenCastClick();
    }

    public interface OnBarrageButtonClickListener {
        void onBarrageClick();
    }

    public interface OnSpeedCheckedChangedListener {
        void onSpeedChanged(RadioGroup group, int checkedId);
    }

    public interface OnScaleModeCheckedChangedListener {
        void onScaleModeChanged(RadioGroup group, int checkedId);
    }

    public interface OnLoopCheckedChangedListener {
        void onLoopChanged(RadioGroup group, int checkedId);
    }

    private OnScreenCastButtonClickListener screenCastListener;
    private OnBarrageButtonClickListener barrageListener;
    private OnSpeedCheckedChangedListener speedListener;
    private OnScaleModeCheckedChangedListener scaleModeListener;
    private OnLoopCheckedChangedListener loopListener;

    public ShowMoreView(Context context, AliyunShowMoreValue value) {
        super(context);
        setOrientation(VERTICAL);

        LinearLayout buttons = new LinearLayout(context);
        TextView screenCast = new TextView(context);
        screenCast.setText("投屏");
        screenCast.setOnClickListener(v -> {
            if (screenCastListener != null) {
                screenCastListener.onScreenCastClick();
            }
        });
        TextView barrage = new TextView(context);
        barrage.setText("弹幕");
        barrage.setOnClickListener(v -> {
            if (barrageListener != null) {
                barrageListener.onBarrageClick();
            }
        });
        buttons.addView(screenCast);
        buttons.addView(barrage);
        addView(buttons);

        float speed = value == null ? 1.0f : value.getSpeed();
        RadioGroup speedGroup = group(new String[]{"rb_speed_normal", "rb_speed_onequartern", "rb_speed_onehalf", "rb_speed_twice"},
                new String[]{"1.0X", "1.25X", "1.5X", "2.0X"},
                speed == SpeedValue.OneQuartern.getValue() ? 1 : speed == SpeedValue.OneHalf.getValue() ? 2
                        : speed == SpeedValue.Twice.getValue() ? 3 : 0);
        speedGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (speedListener != null) {
                speedListener.onSpeedChanged(group, checkedId);
            }
        });

        IPlayer.ScaleMode scaleMode = value == null ? null : value.getScaleMode();
        RadioGroup scaleGroup = group(new String[]{"rb_scale_aspect_fit", "rb_scale_aspect_fill", "rb_scale_to_fill"},
                new String[]{"适应", "填充", "拉伸"},
                scaleMode == IPlayer.ScaleMode.SCALE_ASPECT_FILL ? 1 : scaleMode == IPlayer.ScaleMode.SCALE_TO_FILL ? 2 : 0);
        scaleGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (scaleModeListener != null) {
                scaleModeListener.onScaleModeChanged(group, checkedId);
            }
        });

        RadioGroup loopGroup = group(new String[]{"rb_loop_open", "rb_loop_close"},
                new String[]{"循环开", "循环关"},
                value != null && value.isLoop() ? 0 : 1);
        loopGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (loopListener != null) {
                loopListener.onLoopChanged(group, checkedId);
            }
        });
    }

    /** Adds a horizontal radio group with one button per name, the one at checkedIndex checked. */
    private RadioGroup group(String[] idNames, String[] labels, int checkedIndex) {
        RadioGroup group = new RadioGroup(getContext());
        group.setOrientation(HORIZONTAL);
        for (int i = 0; i < idNames.length; i++) {
            RadioButton button = new RadioButton(getContext());
            button.setId(idNamed(getContext(), idNames[i]));
            button.setText(labels[i]);
            group.addView(button);
        }
        group.check(group.getChildAt(checkedIndex).getId());
        addView(group);
        return group;
    }

    /** The app's view id of that name, or a new id when the app declares none. */
    static int idNamed(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "id", context.getPackageName());
        return id != 0 ? id : View.generateViewId();
    }

    public void setOnScreenCastButtonClickListener(OnScreenCastButtonClickListener listener) {
        this.screenCastListener = listener;
    }

    public void setOnBarrageButtonClickListener(OnBarrageButtonClickListener listener) {
        this.barrageListener = listener;
    }

    public void setOnSpeedCheckedChangedListener(OnSpeedCheckedChangedListener listener) {
        this.speedListener = listener;
    }

    public void setOnScaleModeCheckedChangedListener(OnScaleModeCheckedChangedListener listener) {
        this.scaleModeListener = listener;
    }

    public void setOnLoopCheckedChangedListener(OnLoopCheckedChangedListener listener) {
        this.loopListener = listener;
    }
}
