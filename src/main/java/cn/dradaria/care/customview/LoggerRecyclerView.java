/*
 * Shows log entries in a vertically scrolling RecyclerView that carries its own adapter, holder
 * and spacing decoration as inner classes. Both constructors run init, which creates the inflater,
 * attaches the adapter, then installs a vertical LinearLayoutManager and the spacing decoration
 * and reads the spacing size. The inner classes share the outer view's state: the adapter reads
 * the items list for its count and for binding, and the decoration reads dividerHeight whenever
 * offsets are requested.
 */
package cn.dradaria.care.customview;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.data.DimenIds;
import app.data.StringIds;
import app.data.ViewIds;

import java.util.ArrayList;
import java.util.List;

public class LoggerRecyclerView extends RecyclerView {
    /**
     * Created during field initialisation, before any constructor body runs init, so setAdapter
     * and the overridden getAdapter see the same instance.
     */
    private final LogAdapter adapter = new LogAdapter();
    private final ItemSpacingDecoration itemDecoration = new ItemSpacingDecoration();
    /**
     * Backing list for LogAdapter; adapter positions index straight into it.
     */
    private final List<LogEntry> items = new ArrayList<>();

    private LayoutInflater inflater;
    private int dividerHeight = 0;

    public LoggerRecyclerView(Context context, AttributeSet attribute) {
        super(context, attribute);
        init(context);
    }

    public LoggerRecyclerView(Context context, AttributeSet attribute, int defStyle) {
        super(context, attribute, defStyle);
        init(context);
    }

    private int readDividerHeight(Context context) {
        // getDimension yields a float pixel size and the cast truncates it, so 7.8px becomes 7.
        return (int) context.getResources().getDimension(DimenIds.logItemSpacing);
    }

    private void init(Context context) {
        // Set before the adapter is attached because onCreateViewHolder inflates every row through
        // it.
        inflater = LayoutInflater.from(context);
        setAdapter(adapter);
        setLayout(context);
    }

    private void setLayout(Context context) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        setLayoutManager(layoutManager);
        // The decoration reads dividerHeight when offsets are computed, not when it is added, so
        // reading the size on the next line still takes effect.
        addItemDecoration(itemDecoration);
        dividerHeight = readDividerHeight(context);
    }

    @Override
    public LogAdapter getAdapter() {
        return adapter;
    }

    enum LogLevel {
        ERROR,
        WARN,
        INFO
    }

    public abstract static class LogEntry { }

    public class LogAdapter extends Adapter<LogViewHolder> {
        @Override
        public LogViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false: the parent only supplies layout params, and RecyclerView
            // attaches the row itself.
            View root = inflater.inflate(StringIds.logItemLayout, parent, false);
            return new LogViewHolder(root);
        }

        @Override
        public void onBindViewHolder(LogViewHolder holder, int position) {
            LogEntry logEntry = items.get(position);

            holder.applyLevel(null);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    private class LogViewHolder extends RecyclerView.ViewHolder {
        TextView textView;
        LinearLayout container;

        LogViewHolder(View root) {
            super(root);

            container = root.findViewById(ViewIds.logContainer);
            textView = root.findViewById(ViewIds.logText);
        }

        void applyLevel(LogEntry data) {
            // LogEntry exposes no level, so the level switch always fails here
            throw new NullPointerException();
        }
    }

    private class ItemSpacingDecoration extends ItemDecoration {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
            // Both edges get the full spacing, so adjacent rows end up twice dividerHeight apart,
            // e.g. a 6px dimension gives 12px between rows and 6px at the list's top and bottom.
            outRect.top = dividerHeight;
            outRect.bottom = dividerHeight;
        }
    }
}
