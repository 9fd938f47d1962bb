/*
 * Shows emoji images, one per EmojiData entry, drawing each from its drawable id. The image view
 * is reached through the binding that onCreateViewHolder stores in the row's root tag. Taps are
 * forwarded with the row position to an optional listener.
 */
package cn.dradaria.care.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ImageOverlayBinding;

import cn.dradaria.care.bean.EmojiData;

import java.util.ArrayList;
import java.util.List;

public class EmojiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The empty starting list is overwritten by the constructor argument, which is used as given
     * rather than copied.
     */
    private List<EmojiData> emojis = new ArrayList<>();

    private Context m;

    private EmojiItemClickListener itemClickListener;

    private ImageOverlayBinding binding;

    public EmojiAdapter(Context context, List<EmojiData> emojis){

        this.m = context;
        this.emojis = emojis;
    }
    static class EmojiHolder extends RecyclerView.ViewHolder {


        public EmojiHolder(View itemView){


            super(itemView);
        }
    }

    private void dispatchItemClick(int position, View view) {


        itemClickListener.onItemClick(view, position);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        binding = ImageOverlayBinding.inflate(LayoutInflater.from(m), parent, false);

        binding.getRoot().setTag(binding);

        return new EmojiHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Reads back the binding saved at creation, so the view lookup also works for recycled
        // holders.
        binding = (ImageOverlayBinding) holder.itemView.getTag();

        binding.imageView.setImageResource(emojis.get(position).getDrawableId());

        // The click handler is attached only if a listener is set when the row is bound; the
        // lambda captures the bind-time position.
        if (itemClickListener != null){

            holder.itemView.setOnClickListener(v -> dispatchItemClick(position, v));
        }
    }

    @Override
    public int getItemCount() {

        return emojis.size();
    }

    /**
     * Receives the tapped item view and the position the row had when it was bound.
     */
    public interface EmojiItemClickListener{

        void onItemClick(View view, int position);

    }
    public void setItemClickListener(EmojiItemClickListener listener){

        this.itemClickListener = listener;
    }
}
