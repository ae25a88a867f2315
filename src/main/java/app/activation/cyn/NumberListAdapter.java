/*
 * Binds a list of number strings to rows inflated from item_cyn_number. Each row shows its number
 * in tvNumber and is activated when it sits at selectedPosition. Each bind attaches a fresh
 * NumberClickListener holding that row's position and this adapter. The list is used as given, so
 * a change to it needs a notify call before the rows follow.
 */
package app.activation.cyn;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalmevex.xlabs.retailer.sl.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The numbers a CYN search offers. A tap marks that number (NumberClickListener) and hands it to
 * listener.
 */
public final class NumberListAdapter extends RecyclerView.Adapter<NumberListAdapter.NumberViewHolder> {
    public final List<String> numbers;
    public final Function1<String, Unit> listener;
    /**
     * The marked row, -1 while none is.
     */
    public int selectedPosition = -1;

    public NumberListAdapter(List<String> numbers, Function1<String, Unit> listener) {
        this.numbers = numbers;
        this.listener = listener;
    }

    /**
     * Redraws the row at position so it shows whether it is the selected one.
     */
    public final void toggleSelection(int position) {
        // Negative positions are ignored, so passing the no-selection value -1 does nothing.
        if (position >= 0) {
            notifyItemChanged(position);
        }
    }

    @Override
    public NumberViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent only supplies
        // the layout parameters.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cyn_number, parent, false);
        return new NumberViewHolder(view);
    }

    @Override
    public void onBindViewHolder(NumberViewHolder holder, int position) {
        holder.tvNumber.setText(numbers.get(position));
        holder.tvNumber.setActivated(position == selectedPosition);
        // The listener captures position at bind time, so a row that moves without being rebound
        // keeps the old position.
        holder.itemView.setOnClickListener(new NumberClickListener(position, this));
    }

    @Override
    public int getItemCount() {
        return numbers.size();
    }

    public static final class NumberViewHolder extends RecyclerView.ViewHolder {
        public final TextView tvNumber;

        public NumberViewHolder(View itemView) {
            super(itemView);
            this.tvNumber = itemView.findViewById(R.id.tvNumber);
        }
    }
}
