package com.sg.mivedor.unseen.services;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.os.Bundle;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import androidx.core.content.ContextCompat;

import com.sg.mivedor.unseen.Common;
import com.sg.mivedor.unseen.SharedPref;
import com.sg.mivedor.unseen.activities.ChatActivity;
import com.sg.mivedor.unseen.billing.Action;
import com.sg.mivedor.unseen.billing.NotificationUtils;
import com.sg.mivedor.unseen.database.Repository;
import com.sg.mivedor.unseen.models.ChatModel;
import com.sg.mivedor.unseen.models.Constant;
import com.sg.mivedor.unseen.utils.StorageUtils;
import com.sg.mivedor.unseen.utils.Utils;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Listens to every posted notification, but only those from packages whose name contains
 * "com.whatsapp" are parsed, stored and mirrored. The folder observers start lazily, on the first
 * notification of any kind.
 */
public class NLService extends NotificationListenerService {
    /**
     * Holds one quick-reply action per chat name, and each new notification for that name replaces
     * it. The map is static, so it outlives this service instance.
     */
    public static Map<String, Action> replyActions = new HashMap<>();
    private boolean watching = false;
    private WhatsAppFileObserver imageFolderObserver;
    private WhatsAppFileObserver audioFolderObserver;
    private WhatsAppFileObserver videoFolderObserver;
    private WhatsAppFileObserver documentsFolderObserver;
    private WhatsAppFileObserver statusFolderObserver;
    private VoiceObserver voiceNotesFolderObserver;
    private List<WhatsAppFileObserver> voiceObserverList;
    private Context context;
    private List<String> duplicates;
    private List<Long> postedIds;
    private ChatHeadManager chatHeadManager;
    private SharedPref sharedPref;
    /**
     * Only a switch to disabled acts here. The chat-head manager is torn down, but the field keeps
     * the object, so a later notification reuses it.
     */
    SharedPreferences.OnSharedPreferenceChangeListener spChanged = (sharedPreferences, key) -> {
        if (this.chatHeadManager != null) {
            if (Repository.INSTANCE.isChatHeadPrefChanged(key)) {
                if (!Repository.INSTANCE.isChatHeadEnabled()) {
                    this.chatHeadManager.onDestroy();
                }
            }
        }
    };

    /**
     * Drawables without a fixed size report -1, so sizes are clamped to 1 because createBitmap
     * rejects non-positive dimensions. A BitmapDrawable returns its own bitmap rather than a new
     * one.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable)
            return ((BitmapDrawable) drawable).getBitmap();
        int width = drawable.getIntrinsicWidth();
        width = (width > 0) ? width : 1;
        int height = drawable.getIntrinsicHeight();
        height = (height > 0) ? height : 1;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    private WhatsAppFileObserver getObserver(String path, int type, String key) {
        WhatsAppFileObserver observer = WhatsAppFileObserver.Builder.with(context)
                .pathToWatch(path)
                .setType(type)
                .setPref(sharedPref, key)
                .build();
        observer.startObserver();
        return observer;
    }

    private boolean hasPermission() {
        return ContextCompat.checkSelfPermission(this.context, StorageUtils.storagePermission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * FileObserver does not watch subfolders, so each voice-note subfolder gets its own observer.
     * Existing subfolders are added now and new ones when the parent observer reports them.
     * Entries whose name contains "nomedia" are skipped.
     */
    private void setupVoiceObserverList() {
        if (this.voiceObserverList == null) {
            this.voiceObserverList = new ArrayList<>();
        }
        if (this.voiceNotesFolderObserver == null) {
            this.voiceNotesFolderObserver = new VoiceObserver(Common.whatsAppFolderVoice.getPath(), path -> this.voiceObserverList.add(getObserver(path, Constant.MEDIA_TYPE_VOICE, SharedPref.IS_VOICE_BACKUP_ALLOWED)));
            this.voiceNotesFolderObserver.startObserver();
        }
        // listFiles returns null when the folder is missing or unreadable; then only subfolders
        // created later are watched.
        File[] files = Common.whatsAppFolderVoice.listFiles();
        if (files != null) {
            for (File file : files) {
                if (!file.getName().contains("nomedia")) {
                    this.voiceObserverList.add(getObserver(file.getPath(), Constant.MEDIA_TYPE_VOICE, SharedPref.IS_VOICE_BACKUP_ALLOWED));
                }
            }
        }
    }

    /**
     * Without storage permission this returns before watching is set, so every later notification
     * retries. Once watching is set it never runs again for this instance, and the null checks
     * keep existing observers from being replaced.
     */
    private void startBackupHandling() {
        if (!hasPermission()) return;
        Timber.d("WhatsAppFileObserver Now started watching");
        this.watching = true;
        setupVoiceObserverList();
        if (imageFolderObserver == null) {
            imageFolderObserver = getObserver(Common.whatsAppFolderImage.getPath(), Constant.MEDIA_TYPE_IMAGE, SharedPref.IS_IMAGE_BACKUP_ALLOWED);
        }
        if (audioFolderObserver == null) {
            audioFolderObserver = getObserver(Common.whatsAppFolderAudio.getPath(), Constant.MEDIA_TYPE_SOUND, SharedPref.IS_AUDIO_BACKUP_ALLOWED);
        }
        if (videoFolderObserver == null) {
            videoFolderObserver = getObserver(Common.whatsAppFolderVideo.getPath(), Constant.MEDIA_TYPE_VIDEO, SharedPref.IS_VIDEO_BACKUP_ALLOWED);
        }
        if (documentsFolderObserver == null) {
            documentsFolderObserver = getObserver(Common.whatsAppFolderDocs.getPath(), Constant.MEDIA_TYPE_DOC, SharedPref.IS_DOC_BACKUP_ALLOWED);
        }
        if (statusFolderObserver == null) {
            statusFolderObserver = getObserver(Common.whatsAppFolderStatus.getPath(), Constant.MEDIA_TYPE_STATUS, SharedPref.IS_STATUS_BACKUP_ALLOWED);
        }
    }

    private void stopObserver(VoiceObserver observer) {
        if (observer != null) {
            observer.stopObserver();
        }
    }

    private void stopObserver(WhatsAppFileObserver observer) {
        if (observer != null) {
            observer.stopObserver();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        if (this.chatHeadManager != null) {
            this.chatHeadManager.onConfigurationChanged(configuration);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        this.context = getApplicationContext();
        this.duplicates = new ArrayList<>();
        this.postedIds = new ArrayList<>();
        this.sharedPref = new SharedPref(this.context);
        Repository.INSTANCE.setChatHeadChangeListener(spChanged);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.chatHeadManager != null) {
            this.chatHeadManager.onDestroy();
        }
        stopObserver(imageFolderObserver);
        stopObserver(audioFolderObserver);
        stopObserver(videoFolderObserver);
        stopObserver(documentsFolderObserver);
        stopObserver(statusFolderObserver);
        stopObserver(voiceNotesFolderObserver);
        if (this.voiceObserverList != null) {
            for (WhatsAppFileObserver voiceObserver : this.voiceObserverList) {
                stopObserver(voiceObserver);
            }
        }
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {
    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        if (!this.watching) {
            startBackupHandling();
        }
        String pack = sbn.getPackageName();
        if (!pack.contains("com.whatsapp")) return;
        Bundle extras = sbn.getNotification().extras;
        CharSequence titleText = extras.getCharSequence("android.title");
        String title;
        if (titleText != null) {
            title = titleText.toString();
        } else {
            title = "";
        }
        if (title.equalsIgnoreCase("You")) return;
        CharSequence charSequence = extras.getCharSequence("android.text");
        String text = charSequence != null ? charSequence.toString() : "";
        // Summary notifications containing "new messages" are dropped.
        if (text.contains("new messages")) return;
        Bitmap icon = null;
        try {
            // Titles containing "WhatsApp" or "Deleting" end processing. Any exception from the
            // slicing below also drops the notification.
            if (!title.contains("WhatsApp") && !title.contains("Deleting")) {
                // For "Trip (3 messages): Sender", groupName becomes "Sender" and title becomes
                // "Trip".
                boolean isGroup = title.contains("messages):");
                String groupName;
                if (isGroup) {
                    int end = title.indexOf('(');
                    groupName = title.substring(title.indexOf(':') + 1).trim();
                    title = title.substring(0, end).trim();
                } else {
                    groupName = null;
                }
                // For "Trip: Sender", the part after the first colon becomes groupName and the
                // part before it the title.
                if (title.contains(":")) {
                    groupName = title.substring(title.indexOf(':') + 1).trim();
                    title = title.substring(0, title.indexOf(':')).trim();
                    isGroup = true;
                }
                // For "Sender @ Trip", groupName is "Sender" and title is "Trip".
                if (title.contains("@")) {
                    groupName = title.substring(0, title.indexOf('@')).trim();
                    title = title.substring(title.indexOf('@') + 1).trim();
                    isGroup = true;
                }
                // The stored text becomes, for example, "Sender : hello", while name holds the
                // title.
                if (isGroup) {
                    text = groupName + " : " + text;
                }
            } else {
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        if (title.isEmpty()) return;
        String name = title.trim();
        // getPackageName is this app's own package, not the poster's.
        Action action = NotificationUtils.getQuickReplyAction(sbn.getNotification(), getPackageName());
        if (action != null) {
            replyActions.put(name, action);
        }
        ChatModel m = new ChatModel();
        // The notification's post time serves as the message id. A "was deleted" notice uses it to
        // flag the stored message, and postedIds uses it to avoid notifying twice.
        long id = sbn.getNotification().when;
        m.setId(id);
        // Returns before text, name or type are set; only the id reaches the repository.
        if (text.contains("was deleted")) {
            Completable.create(emitter -> Repository.INSTANCE.setDeletedMessage(m.getId())).subscribeOn(Schedulers.io()).subscribe();
            return;
        }
        m.setText(text);
        m.setName(name);
        m.setPack("com.whatsapp");
        Timber.d("Id : %s", m.getId());
        Timber.d("Title : %s", m.getName());
        Timber.d("Text : %s", m.getText());
        // These checks run in order, so when several labels occur, the last match sets the type.
        if (m.getText().contains("\ud83c\udfb5 Audio")) {
            Timber.d("Contains a Audio");
            m.setType(ChatModel.TYPE_AUDIO);
        }
        if (m.getText().contains("\ud83d\udcf7 Photo")) {
            Timber.d("Contains a Photo");
            m.setType(ChatModel.TYPE_PHOTO);
        }
        if (m.getText().contains("\ud83c\udfa5 Video")) {
            Timber.d("Contains a Video");
            m.setType(ChatModel.TYPE_VIDEO);
        }
        // An identical text seen a second time is dropped and forgotten, so a third copy is
        // processed again. Entries leave this list only on such a repeat.
        if (this.duplicates.contains(text)) {
            this.duplicates.remove(text);
            return;
        }
        this.duplicates.add(text);
        if (ChatActivity.isChatOpen(pack, name)) {
            m.setRead(1);
        }
        Completable.create(emitter -> Repository.INSTANCE.saveTrackUploadedFile(m)).subscribeOn(Schedulers.io()).subscribe();
        Icon largeIcon = sbn.getNotification().getLargeIcon();
        if (largeIcon != null) {
            icon = drawableToBitmap(largeIcon.loadDrawable(this.context));
        }
        // icon is null when the notification has no large icon.
        Utils.INSTANCE.save(context, m.getName(), icon);
        if (Repository.INSTANCE.isNotificationEnabled() && !this.postedIds.contains(id)) {
            this.postedIds.add(id);
            NotificationHelper.showNotification(this.context, (int) id, m.getName(), m.getText());
            // With 201 ids, the newest 20 (indices 181 to 200) are kept in a list of their own.
            if (this.postedIds.size() > 200) {
                this.postedIds = new ArrayList<>(this.postedIds.subList(this.postedIds.size() - 20, this.postedIds.size()));
            }
        }
        // The manager is created on first use and kept until this service is destroyed.
        if (Repository.INSTANCE.isChatHeadEnabled()) {
            if (this.chatHeadManager == null) {
                this.chatHeadManager = new ChatHeadManager(this.context);
            }
            this.chatHeadManager.onStartCommand(icon, name, text);
        }
    }
}
