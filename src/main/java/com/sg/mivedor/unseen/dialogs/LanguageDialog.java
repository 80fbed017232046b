/*
 * Builds and shows a modal language picker. It is a title-less dialog listing language names and
 * flag images read from Repository, scrolled to the row of the saved language. A tap on a row goes
 * through the adapter, which records the choice, then reaches the caller's listener before the
 * dialog closes. The cancel button and the back key close it without a choice.
 */
package com.sg.mivedor.unseen.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.view.KeyEvent;
import android.view.Window;

import androidx.recyclerview.widget.RecyclerView;

import com.sg.mivedor.unseen.R;
import com.sg.mivedor.unseen.WrapContentLinearLayoutManager;
import com.sg.mivedor.unseen.database.Repository;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageDialog {
    public static final LanguageDialog INSTANCE = new LanguageDialog();
    private LanguageDialog() {}

    public static void showDialog(Activity activity , OnLanguageClickListener listener){

        // Both arguments are checked up front, so a null fails here with an exception rather than
        // later inside a click handler.
        Intrinsics.checkNotNullParameter(listener,"listener");
        Intrinsics.checkNotNull(activity);

        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(R.layout.layout_languages);
        dialog.setOnCancelListener(di -> dialog.dismiss());
        dialog.findViewById(R.id.btnCancel).setOnClickListener(view -> dialog.dismiss());
        // Back is consumed and turned into cancel, whose listener dismisses the dialog.
        dialog.setOnKeyListener((di, keyCode, event) -> {
            if (keyCode==KeyEvent.KEYCODE_BACK) {
                dialog.cancel();
                return true;
            }
            return false;
        });

        RecyclerView recyclerView = dialog.findViewById(R.id.recyclerViewLanguages);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(activity));


        Repository repository = Repository.INSTANCE;
        List<String> languages = repository.getLanguages();
        List<Integer> flags = repository.getFlags();



        // The wrapper forwards the position before dismissing, so the caller gets the choice while
        // the dialog is still open.
        LanguagesAdapter adapter = new LanguagesAdapter(languages,flags, new OnLanguageClickListener() {
            @Override
            public void onLanguageSelected(int lPosition) {
                listener.onLanguageSelected(lPosition);
                dialog.dismiss();
            }
        });
        // The saved index drives both the tick mark and the first scroll position, so it should
        // lie within the languages list.
        int selectedIndex = repository.getLanguageIndex();
        adapter.setSelectedIndex(selectedIndex);
        recyclerView.setAdapter(adapter);
        recyclerView.scrollToPosition(selectedIndex);
         dialog.show();
    }


    public interface OnLanguageClickListener{
        void onLanguageSelected(int lPosition);
    }

}
