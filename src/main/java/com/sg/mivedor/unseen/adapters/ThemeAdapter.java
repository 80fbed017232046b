/*
 * Lists theme previews from an array of drawable resource ids. The entry at selectedTheme is
 * inflated with its own layout and every other entry with the plain one. Each holder loads its
 * drawable with Glide into its binding's image and forwards clicks, as an adapter position, to the
 * OnThemeClickListener captured at bind time.
 */
package com.sg.mivedor.unseen.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sg.mivedor.unseen.R;
import com.sg.mivedor.unseen.databinding.LayoutSelectedThemeBinding;
import com.sg.mivedor.unseen.databinding.LayoutThemeBinding;

public class ThemeAdapter extends RecyclerView.Adapter<ThemeAdapter.BaseThemeHolder<ViewDataBinding>> {

    private static final int ITEM_SELECTED = 0;
    private static final int ITEM_UNSELECTED = 1;
    private final int[] themeDrawables;
    /**
     * Index of the current theme; a value outside the array makes every row use the unselected
     * layout.
     */
    private final int selectedTheme;
    private OnThemeClickListener onThemeClickListener;

    public ThemeAdapter(int[] drawables, int selectedTheme) {
        themeDrawables = drawables;
        this.selectedTheme = selectedTheme;
    }

    @Override
    public int getItemCount() {
        return themeDrawables.length;
    }

    @Override
    public int getItemViewType(int position) {
        if (selectedTheme == position) return ITEM_SELECTED;
        else return ITEM_UNSELECTED;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseThemeHolder holder, int position) {
        // Each holder is bound with the drawable id at its position.
        holder.bind(themeDrawables[position], selectedTheme, onThemeClickListener);
    }

    @NonNull
    @Override
    public BaseThemeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view type chooses between the two generated binding classes.
        if (viewType == ITEM_SELECTED) {
            return new SelectedThemeHolder(LayoutSelectedThemeBinding
                    .inflate(LayoutInflater.from(parent.getContext()), parent, false));
        } else {
            return new ThemeHolder(LayoutThemeBinding
                    .inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
    }

    public void setOnThemeClickListener(OnThemeClickListener onThemeClickListener) {
        this.onThemeClickListener = onThemeClickListener;
    }

    public static class SelectedThemeHolder extends BaseThemeHolder<LayoutSelectedThemeBinding> {

        public SelectedThemeHolder(@NonNull LayoutSelectedThemeBinding binding) {
            super(binding);
        }

        @Override
        public void bind(int drawable, int selectedTheme, OnThemeClickListener onThemeClickListener) {
            // Glide is given the application context, so the load is not tied to the hosting
            // screen's lifecycle.
            Context context = itemView.getContext().getApplicationContext();
            Glide.with(context).load(drawable).into(binding.ivTheme);
            // The listener is captured when the row binds, so a listener set after binding only
            // reaches rows bound later.
            itemView.setOnClickListener(v -> {
                if (onThemeClickListener != null)
                    onThemeClickListener.onThemeClick(getAbsoluteAdapterPosition());
            });
        }
    }

    public static class ThemeHolder extends BaseThemeHolder<LayoutThemeBinding> {

        public ThemeHolder(@NonNull LayoutThemeBinding binding) {
            super(binding);
        }

        @Override
        public void bind(int drawable, int selectedTheme, OnThemeClickListener onThemeClickListener) {
            Context context = itemView.getContext().getApplicationContext();
            Glide.with(context).load(drawable).into(binding.ivTheme);
            // As in the selected holder, the listener is the one in place when this row was bound.
            itemView.setOnClickListener(v -> {
                if (onThemeClickListener != null)
                    onThemeClickListener.onThemeClick(getAbsoluteAdapterPosition());
            });
        }
    }

    public interface OnThemeClickListener {

        void onThemeClick(int index);
    }

    /**
     * Keeps the generated binding, so subclasses reach their views without lookups.
     */
    public abstract static class BaseThemeHolder<DataBinding extends ViewDataBinding> extends RecyclerView.ViewHolder {

        protected DataBinding binding;

        public BaseThemeHolder(@NonNull DataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public abstract void bind(int drawable, int selectedTheme, OnThemeClickListener onThemeClickListener);

        private int getColor(int colorRes) {
            return ContextCompat.getColor(itemView.getContext(), colorRes);
        }

        /**
         * Gives the card the dark colour for the row at binding position 1 and the normal colour
         * for every other row.
         */
        protected void setBackgroundColor(CardView view) {
            view.setCardBackgroundColor(getColor(getBindingAdapterPosition() == 1 ?
                    R.color.colorDarkThemeBackground : R.color.colorNormalThemeBackground));
        }
    }
}
