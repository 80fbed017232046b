/*
 * ButterKnife binding for ChatActivity. The constructor finds the reply field, the reply panel and
 * two clickable views in the source view and stores them in the target's fields. It attaches
 * debounced click listeners that call sendReply and sendMessage, and unbind clears those fields
 * and listeners and may run only once per binding.
 */
package com.sg.mivedor.unseen.activities;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sg.mivedor.unseen.R;

public class ChatActivity_ViewBinding implements Unbinder {
    private ChatActivity target;

    private View ivReplyView;
    private View btnWhatsAppReplyView;

    /**
     * Uses the window's decor view as the search root; each required lookup throws if its id is
     * absent.
     */
    public ChatActivity_ViewBinding(ChatActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ChatActivity_ViewBinding(final ChatActivity target, View source) {
        this.target = target;

        target.etReply = Utils.findRequiredViewAsType(source, R.id.etReply, "field 'etReply'", EditText.class);
        target.viewReply = Utils.findRequiredView(source, R.id.viewReply, "field 'viewReply'");
        View view;
        view = Utils.findRequiredView(source, R.id.ivReply, "field 'ivReply' and method 'sendReply'");
        target.ivReply = view;
        // Kept so unbind can detach the listener after the target's fields are cleared.
        ivReplyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.sendReply();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnWhatsAppReply, "field 'btnWhatsAppReply' and method 'sendMessage'");
        target.btnWhatsAppReply = view;
        btnWhatsAppReplyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.sendMessage();
            }
        });
    }

    /**
     * A second call finds target null and throws IllegalStateException; the fields are cleared
     * before the listeners are removed.
     */
    @Override
    public void unbind() {
        ChatActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etReply = null;
        target.viewReply = null;
        target.ivReply = null;
        target.btnWhatsAppReply = null;

        ivReplyView.setOnClickListener(null);
        ivReplyView = null;
        btnWhatsAppReplyView.setOnClickListener(null);
        btnWhatsAppReplyView = null;
    }
}
