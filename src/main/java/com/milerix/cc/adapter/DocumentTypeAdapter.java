/*
 * Shows a fixed list of document-type labels as tappable chips, highlights one selected entry, and
 * reports taps by position to an optional listener. The row count comes from the types array. Each
 * bind writes one label and picks the selected or normal style, and setSelectedPosition redraws
 * every row. The view holder reads the adapter's binding field, so it depends on being built right
 * after onCreateViewHolder has inflated that binding.
 */
package com.milerix.cc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.milerix.cc.R;
import com.milerix.cc.databinding.ItemTextBinding;

public class DocumentTypeAdapter extends RecyclerView.Adapter<DocumentTypeAdapter.DocumentTypeViewHolder> {
    /**
     * Labels are shown in this order, and the positions passed to the listener index into this
     * array. Repeated labels appear as separate rows.
     */
    public String[] types = {"全部", "PDF", "TXT", "WORD", "EXCEL" , "PDF", "PDF", "TXT", "WORD", "EXCEL"};

    public Context context;

    public ItemTextBinding binding;

    /**
     * -1 matches no position, so every row uses the unselected style until setSelectedPosition is
     * called.
     */
    public int selectedPosition = -1; // 跟踪当前选中项

    public DocumentTypeClickListener itemClickListener;

    public DocumentTypeAdapter(Context context) {
        this.context = context;
    }

    public class DocumentTypeViewHolder extends RecyclerView.ViewHolder {

        public TextView textView;

        public DocumentTypeViewHolder(@NonNull View itemView) {
            super(itemView);
            // Takes the text view from the binding most recently inflated in onCreateViewHolder.
            // That is this item's own layout, because inflation happens just before this
            // constructor runs.
            textView = binding.tvInfo;
        }
    }

    /**
     * Taps are dropped when no listener has been set, and the View argument is not forwarded.
     */
    private void dispatchClick(int position, View v) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(position);
        }
    }

    @NonNull
    @Override
    public DocumentTypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        binding = ItemTextBinding.inflate(LayoutInflater.from(context), parent, false);
        return new DocumentTypeViewHolder(binding.getRoot());
    }


    @Override
    public void onBindViewHolder(@NonNull DocumentTypeViewHolder holder, int position) {
        holder.textView.setText(types[position]);
        // Both branches set the background and the text color, so a recycled holder never keeps
        // the previous row's highlight.
        if (selectedPosition == position) {
            holder.textView.setBackgroundResource(R.drawable.bg_gen_blue);
            holder.textView.setTextColor(context.getResources().getColor(R.color.white));
        }else {
            holder.textView.setBackgroundResource(R.drawable.bg_gray_line);
            holder.textView.setTextColor(context.getResources().getColor(R.color.black));
        }

        // The lambda captures the bind-time position, and that value is what the listener
        // receives.
        holder.itemView.setOnClickListener(v -> dispatchClick(position, v));
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        // Rebinds every row so that both the old and the new selection are restyled.
        notifyDataSetChanged(); // 刷新UI
    }

    @Override
    public int getItemCount() {
        return types.length;
    }

    public void setOnItemClickListener(DocumentTypeClickListener listener){
        this.itemClickListener = listener;
    }

    public static interface DocumentTypeClickListener{
        void onItemClick(int position);
    }
}
