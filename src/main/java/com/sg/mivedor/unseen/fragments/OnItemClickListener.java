/*
 * Callback that receives the ChatModel of a clicked item.
 */
package com.sg.mivedor.unseen.fragments;

import com.sg.mivedor.unseen.models.ChatModel;

public interface OnItemClickListener {
    void onItemClick(ChatModel name);
}
