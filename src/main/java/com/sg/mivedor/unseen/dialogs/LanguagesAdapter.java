/*
 * Renders one row per language, pairing each name with the flag at the same index and ticking the
 * row whose position equals selectedIndex. A tap on a row's text saves that position to Repository
 * as both language and flag. It then redraws every row so the tick moves, and reports the position
 * to the listener.
 */
package com.sg.mivedor.unseen.dialogs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sg.mivedor.unseen.R;
import com.sg.mivedor.unseen.database.Repository;

import java.util.List;

public class LanguagesAdapter extends RecyclerView.Adapter<LanguagesAdapter.MyViewHolder> {

    public static final int LIGHT = 0;
    public static final int DARK = 1;
    private final int layoutItem;
    /**
     * languages and flags are read at the same position, so flags needs at least as many entries
     * as languages; getItemCount counts languages alone.
     */
    private final List<String> languages;
    private final List<Integer> flags;

    private final LanguageDialog.OnLanguageClickListener listener;
    private int selectedIndex = 0;


    public LanguagesAdapter(List<String> languages,List<Integer> flags , int layoutItem , LanguageDialog.OnLanguageClickListener listener){
        this.languages = languages;
        this.flags = flags;
        this.listener = listener;
        this.layoutItem = layoutItem;
    }

    public LanguagesAdapter(List<String> languages,List<Integer> flags , LanguageDialog.OnLanguageClickListener listener){
        this(languages,flags,LIGHT,listener);
    }

    @Override
    public int getItemCount() {
        return languages.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.bindView(languages.get(position),flags.get(position),listener);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater =LayoutInflater.from(viewGroup.getContext());

        View view =  inflater.inflate(R.layout.layout_dark_language_item,viewGroup,false);
        return new MyViewHolder(view);
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    class MyViewHolder extends RecyclerView.ViewHolder{

        TextView textView ;
        ImageView ivFlag,ivTick;



        MyViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.textViewLanguage);
            ivFlag = itemView.findViewById(R.id.ivFlag);
            ivTick = itemView.findViewById(R.id.ivSelection);
        }

        void bindView(String lang , Integer flagId, final LanguageDialog.OnLanguageClickListener listener){
            // The position is compared at bind time. After a tap, the full refresh rebinds each
            // row and only the new index shows the tick. The other ticks are INVISIBLE rather than
            // gone, so every row keeps the same width.
            ivTick.setVisibility(getAbsoluteAdapterPosition()==selectedIndex? View.VISIBLE: View.INVISIBLE);
            textView.setText(lang);
            Glide.with(ivFlag.getContext()).load(flagId).into(ivFlag);
            textView.setOnClickListener(view -> {
                    // The position is read at click time rather than captured at bind, so it
                    // matches the row even after rebinding or moves.
                    int lPosition = getAbsoluteAdapterPosition();
                    selectedIndex = lPosition;
                    Repository.INSTANCE.setSelectedLanguage(selectedIndex);
                    Repository.INSTANCE.setSelectedFlag(selectedIndex);
                    // A full refresh is needed because the previously ticked row may be anywhere;
                    // moving from 2 to 5 must clear row 2 and tick row 5.
                    notifyDataSetChanged();
                    listener.onLanguageSelected(lPosition);
            });
        }
    }

}
