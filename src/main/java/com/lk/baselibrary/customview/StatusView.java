/*
 * A relative layout that inflates status_view into itself and shows an icon and a title for a
 * numeric status code inside a lazily inflated ViewStub. The constructor calls setStatus once,
 * which inflates the stub, looks up the child views and attaches the action click listener. Later
 * calls only make the stub visible again. Each call then switches on the code to pick the icon and
 * title, and codes without a case change neither.
 */
package com.lk.baselibrary.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.data.DrawableIds;
import app.data.LayoutIds;
import app.data.StringIds;
import app.data.ViewIds;

public class StatusView extends RelativeLayout {

    public interface StatusCallback {
    }

    private final Context context;
    /**
     * Set once the stub has been inflated. A ViewStub can be inflated only once, so later calls
     * must take the other branch.
     */
    private boolean inflated;

    private ImageView iconView;
    private TextView titleView;
    private LinearLayout actionView;
    private int status;
    private TextView subView;
    ViewStub stub;

    public StatusView(Context context, AttributeSet attrs) {
        super(context ,attrs);
        this.context = context;
        initView();
    }



    private void initView() {
        // Inflated with this view as parent, so the layout's children, including the stub, sit
        // under this view before the lookup below.
        LayoutInflater.from(context).inflate(LayoutIds.status_view, this);

        stub = (ViewStub) findViewById(ViewIds.stub_view);
        // 17 matches no status below, so only the stub is inflated
        setStatus(17, false);
    }

    public void setStatus(int status, boolean isShowReportBtn) {
        this.status = status;

        if (!inflated) {
            /**
             * 如果未加载视原stub_view，则进入加载
             */
            stub.inflate();
            iconView = (ImageView) findViewById(ViewIds.status_icon);
            titleView = (TextView) findViewById(ViewIds.status_title);
            subView = (TextView) findViewById(ViewIds.status_report);
            // These lookups need the stub's layout to be in the tree, so they must stay after
            // inflate().
            actionView = (LinearLayout) findViewById(ViewIds.status_action);

            actionView.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    getCallback(StatusView.this);
                }
            });

            inflated = true;
        } else {
            // After inflation, the stub forwards setVisibility to the view it inflated, which
            // re-shows that content if it was hidden.
            stub.setVisibility(View.VISIBLE);
        }


        /**
         * 设置图标及提示信息
         */
        switch (status) {
            // Icons are shared between codes: 2 and 6 use ic_status_2, 4 and 13 use ic_no_message,
            // and 9 to 12 and 15 use ic_no_data.
            case 1:
                iconView.setImageResource(DrawableIds.ic_status_1);
                titleView.setText(StringIds.status_1_text);
                break;
            case 2:
                iconView.setImageResource(DrawableIds.ic_status_2);
                titleView.setText(StringIds.status_2_text);
                break;
            case 3:
                iconView.setImageResource(DrawableIds.ic_status_3);
                titleView.setText(StringIds.status_3_text);
                break;
            case 4:
                iconView.setImageResource(DrawableIds.ic_no_message);
                titleView.setText(StringIds.status_4_text);
                break;
            case 5:
                iconView.setImageResource(DrawableIds.ic_status_5);
                titleView.setText(StringIds.status_5_text);
                break;
            case 6:
                iconView.setImageResource(DrawableIds.ic_status_2);
                titleView.setText(StringIds.status_6_text);
                break;
            case 7:
                iconView.setImageResource(DrawableIds.ic_status_7);
                titleView.setText(StringIds.status_7_text);
                break;
            case 8:
                iconView.setImageResource(DrawableIds.ic_status_8);
                titleView.setText(StringIds.status_8_text);

                // Only code 8 touches the report view, so after setStatus(8, true) followed by
                // setStatus(9, false) the report view stays visible.
                if (isShowReportBtn) {
                    subView.setVisibility(View.VISIBLE);
                } else {
                    subView.setVisibility(View.GONE);
                }
                break;
            case 9:
                iconView.setImageResource(DrawableIds.ic_no_data);
                titleView.setText(StringIds.status_9_text);
                break;
            case 10:
                iconView.setImageResource(DrawableIds.ic_no_data);
                titleView.setText(StringIds.status_10_text);
                break;
            case 11:
                iconView.setImageResource(DrawableIds.ic_no_data);
                titleView.setText(StringIds.status_11_text);
                break;

            case 12:
                iconView.setImageResource(DrawableIds.ic_no_data);
                // Codes 12, 13 and 15 set literal text rather than string resources.
                titleView.setText("暂无排行榜数据");
                break;
            case 13:
                iconView.setImageResource(DrawableIds.ic_no_message);
                titleView.setText("没有消息");
                break;
            case 14:
                iconView.setImageResource(DrawableIds.ic_status_14);
                titleView.setText(StringIds.status_14_text);
                break;
            case 15:
                iconView.setImageResource(DrawableIds.ic_no_data);
                titleView.setText("没有通话记录");
                break;
        }
    }

    static StatusCallback getCallback(StatusView statusView) {
            return null;
    }

    public void setCallback(StatusCallback callback) {
    }
}
