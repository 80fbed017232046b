package com.sg.mivedor.unseen.billing;

import android.app.Notification;
import android.app.RemoteInput;

public class NotificationUtils {

    /**
     * Returns the first action of the notification that takes typed input (a RemoteInput), or
     * null when it has none. The action itself fires into the posting app, so packageName is not
     * needed to reply.
     */
    public static Action getQuickReplyAction(Notification notification, String packageName) {
        if (notification.actions == null) return null;
        for (Notification.Action action : notification.actions) {
            RemoteInput[] remoteInputs = action.getRemoteInputs();
            if (remoteInputs != null && remoteInputs.length > 0) {
                return new Action(action);
            }
        }
        return null;
    }
}
