package com.sg.mivedor.unseen.billing;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.RemoteInput;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * A notification action kept for later, so a reply can be sent through it after the notification
 * itself is gone.
 */
public class Action {

    private final PendingIntent pendingIntent;
    private final RemoteInput[] remoteInputs;

    public Action(Notification.Action action) {
        this.pendingIntent = action.actionIntent;
        this.remoteInputs = action.getRemoteInputs();
    }

    /**
     * Puts the message into every remote input of the action and fires its intent, as if the
     * user had typed it into the notification.
     */
    public void sendReply(Context context, String message) throws PendingIntent.CanceledException {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        for (RemoteInput remoteInput : remoteInputs) {
            bundle.putCharSequence(remoteInput.getResultKey(), message);
        }
        RemoteInput.addResultsToIntent(remoteInputs, intent, bundle);
        pendingIntent.send(context, 0, intent);
    }
}
