/*
 * Process-wide singleton that holds the Room database and the default SharedPreferences. It offers
 * settings getters and setters and forwards chat and backup queries to the DAO. init(Context) must
 * run first, because roomDB, preferences and the language, flag and locale lists are only assigned
 * there. The chosen language is stored as one index that selects matching entries from three
 * parallel lists.
 */
package com.sg.mivedor.unseen.database;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.lifecycle.LiveData;
import androidx.room.Room;

import com.sg.mivedor.unseen.R;
import com.sg.mivedor.unseen.models.BackupFileModel;
import com.sg.mivedor.unseen.models.ChatModel;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public enum Repository {

    /**
     * Enum singleton: the JVM creates this single instance once, without extra locking.
     */
    INSTANCE;
    private static final String TAG = Repository.class.getName();
    public static final String SELECTED_LANGUAGE = "SELECTED_LANGUAGE";
    public static final String SELECTED_FLAG = "SELECTED_FLAG";
    /**
     * Index 0 is English in the lists built by init.
     */
    public static final int DEFAULT_LANGUAGE_INDEX = 0;
    /**
     * The defaults that isNotificationEnabled and isChatHeadEnabled fall back to.
     */
    public static final boolean NOTIFICATION_ENABLED_DEFAULT = true;
    public static final boolean CHAT_HEAD_ENABLED_DEFAULT = false;
    public static final String KEY_EXPIRY_TIME = "KEY_EXPIRY_TIME";
    private static final String FIRST_RUN = "FIRST_RUN";
    private static final String PASSWORD = "PASSWORD";
    private static final String PASSWORD_ENABLED = "PASSWORD_ENABLED";
    private static final String PREF_IS_BADGING_SUPPORTED = "PREF_IS_BADGING_SUPPORTED ";
    private static final String KEY_SELECTED_THEME = "KEY_SELECTED_THEME";
    /**
     * Used as the database file name passed to Room.
     */
    private static final String DATABASE_NAME = "DATABASE_NAME";
    private static final String KEY_REMOVE_DIALOG = "KEY_REMOVE_DIALOG";
    private static final String CHAT_HEAD_ENABLED = "CHAT_HEAD_ENABLED";
    private static final String NOTIFICATION_ENABLED = "NOTIFICATION_ENABLED";

    /**
     * True only while the stored expiry lies in the future; with nothing stored the expiry is 0,
     * so the difference is negative and this returns false.
     */
    public boolean checkAdsDisabled() {
        return getMillisToExpire() > 0;
    }

    public void deleteALlMessages() {
        roomDB.blockModelDao().Delete();
    }

    public void deleteTrack(ChatModel track) {
        roomDB.blockModelDao().delete(track);
    }

    public void disableFirstRun() {
        // apply updates the in-memory value at once and writes to disk in the background.
        preferences.edit().putBoolean(FIRST_RUN, false).apply();
    }

    public void disableShowRemoveDialog() {
        // Stores 10, which is at least 2, so shouldShowRemoveDialog returns false from then on.
        preferences.edit().putInt(KEY_REMOVE_DIALOG, 10).apply();
    }

    public List<ChatModel> findAll(String name) {
        return roomDB.blockModelDao().findAll(name);
    }


    public List<ChatModel> findAll(String packageName,String chat) {
        return roomDB.blockModelDao().findAll(packageName,chat);
    }
    public LiveData<List<ChatModel>> findAllLive(String packageName,String chat) {
        return roomDB.blockModelDao().findAllLive(packageName,chat);
    }
    public LiveData<List<String>> getAllChatsLive(String packageName) {
        return roomDB.blockModelDao().getAllChatsLive(packageName);
    }
    public List<String> getAllChats(String packageName) {
        return roomDB.blockModelDao().getAllChats(packageName);
    }

    public LiveData<Integer> getAllUnreadCount() {
        return roomDB.blockModelDao().getAllUnreadCount();
    }

    public List<Integer> getFlags() {
        return flags;
    }

    public int getIsBadgingSupported() {
        // -1 means never recorded; otherwise 1 or 0, as written by setIsBadgingSupported.
        return preferences.getInt(PREF_IS_BADGING_SUPPORTED, -1);
    }

    public int getLanguageIndex() {

        int index = preferences.getInt(SELECTED_LANGUAGE, DEFAULT_LANGUAGE_INDEX);
        // A stored index outside the list, such as -1 or 10 with ten languages, falls back to 0.
        // This keeps the get calls in getSelectedFlag, getSelectedLanguage and getSelectedLocale
        // from throwing IndexOutOfBoundsException.
        if (index < 0 || index >= languages.size()) {
            index = DEFAULT_LANGUAGE_INDEX; //english default
        }
        return index;
    }

    public List<String> getLanguages() {
        return languages;
    }

    public ChatModel getLastMessage(String packageName, String name) {
        return roomDB.blockModelDao().getLastMessage(packageName, name);
    }

    public LiveData<ChatModel> getLastMessageLive(String packageName, String name) {
        return roomDB.blockModelDao().getLastMessageLive(packageName, name);
    }

    public long getMillisToExpire() {

        // For example, expiry 1,000,000 and now 400,000 give 600,000 ms left; the result is
        // negative once the time has passed.
        return getRewardExpireTime() - System.currentTimeMillis();
    }

    public String getPassword() {
        // Null when no password has been set.
        return preferences.getString(PASSWORD, null);
    }

    public long getRewardExpireTime() {
        return preferences.getLong(KEY_EXPIRY_TIME, 0);
    }

    public int getSelectedFlag() {
        // Uses the language index, not the value setSelectedFlag stores.
        return flags.get(getLanguageIndex());
    }

    public String getSelectedLanguage() {
        return languages.get(getLanguageIndex());
    }

    public Locale getSelectedLanguageLocale() {
        return locales.get(getLanguageIndex());
    }

    public int getSelectedTheme() {
        return preferences.getInt(KEY_SELECTED_THEME, 0);
    }

    public int getUnreadCount(String packageName, String name) {
        return roomDB.blockModelDao().getUnreadCount(packageName, name);
    }

    public void init(Context context) {

        preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // Registering every step lets Room upgrade a database from version 1, 2, 3 or 4 to 5 by
        // chaining migrations in order.
        roomDB = Room.databaseBuilder(context,
                AppDatabase.class, DATABASE_NAME).addMigrations(AppDatabase.MIGRATION_1_2).addMigrations(AppDatabase.MIGRATION_2_3).addMigrations(AppDatabase.MIGRATION_3_4).addMigrations(AppDatabase.MIGRATION_4_5).build();

        // languages, flags and locales are parallel lists: entry i of each belongs together. Index
        // 1, for instance, gives "Português", the portugal drawable and pt_PT. A new language must
        // be appended to all three at the same position.
        languages = new ArrayList<>();
        flags = new ArrayList<>();


        languages.add("English");
        flags.add(R.drawable.english);

        languages.add("Português");
        flags.add(R.drawable.portugal);

        languages.add("Indonesian");
        flags.add(R.drawable.indonesia);

        languages.add("Spanish");
        flags.add(R.drawable.spain);

        languages.add("Italian");
        flags.add(R.drawable.italy);

        languages.add("French");
        flags.add(R.drawable.france);

        languages.add("Russian");
        flags.add(R.drawable.russia);

        languages.add("Swedish");
        flags.add(R.drawable.sweden);

        languages.add("Hindi");
        flags.add(R.drawable.india);

        languages.add("اردو");
        flags.add(R.drawable.pakistan);


        locales = new ArrayList<>();
        locales.add(new Locale("en"));
        locales.add(new Locale("pt", "PT"));
        // Java's Locale uses the older code "in" for Indonesian.
        locales.add(new Locale("in"));
        locales.add(new Locale("es"));
        locales.add(new Locale("it"));
        locales.add(new Locale("fr"));
        locales.add(new Locale("ru"));
        locales.add(new Locale("sv"));
        locales.add(new Locale("hi"));
        locales.add(new Locale("ur"));


    }


    public boolean isChatHeadEnabled() {
        return preferences.getBoolean(CHAT_HEAD_ENABLED, CHAT_HEAD_ENABLED_DEFAULT);
    }


    public boolean isChatHeadPrefChanged(String key) {
        // Lets a preference-change listener tell whether the changed key is the chat head setting.
        return CHAT_HEAD_ENABLED.equals(key);
    }

    public boolean isFirstRun() {
        return preferences.getBoolean(FIRST_RUN, true);
    }

    public boolean isNotificationEnabled() {
        return preferences.getBoolean(NOTIFICATION_ENABLED, NOTIFICATION_ENABLED_DEFAULT);
    }

    public boolean isPasswordEnabled() {
        return preferences.getBoolean(PASSWORD_ENABLED, false);
    }

    public int markAsRead(String packageName, String name) {
        return roomDB.blockModelDao().markAsRead(packageName, name);
    }

    public void saveTrackUploadedFile(BackupFileModel backupFileModel) {
        roomDB.blockModelDao().insert(backupFileModel);
    }

    public void saveTrackUploadedFile(ChatModel chatModel) {
        roomDB.blockModelDao().insert(chatModel);
    }

    public void setChatHeadChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        // SharedPreferences does not keep a strong reference to the listener, so the caller must
        // hold onto it or callbacks stop.
        preferences.registerOnSharedPreferenceChangeListener(listener);
    }

    public void setChatHeadEnabled(boolean chatHeadEnabled) {
        preferences.edit().putBoolean(CHAT_HEAD_ENABLED, chatHeadEnabled).apply();
    }

    public void setDeletedMessage(long id) {
        roomDB.blockModelDao().update(id, true);
    }

    public void setIsBadgingSupported(boolean supported) {
        // Saved as an int so that -1 still marks "unknown" next to true and false.
        preferences.edit().putInt(PREF_IS_BADGING_SUPPORTED, supported ? 1 : 0).apply();
    }


    public void setNotificationEnabled(boolean notificationEnabled) {
        preferences.edit().putBoolean(NOTIFICATION_ENABLED, notificationEnabled).apply();
    }


    public void setPassword(String password) {
        preferences.edit().putString(PASSWORD, password).apply();
    }

    public void setPasswordEnabled(boolean enabled) {
        preferences.edit().putBoolean(PASSWORD_ENABLED, enabled).apply();
    }

    public void setRewardExpireTime(long expTime) {
        preferences.edit().putLong(KEY_EXPIRY_TIME, expTime).apply();
    }

    public void setSelectedFlag(int flag) {
        preferences.edit().putInt(SELECTED_FLAG, flag).apply();
    }

    public void setSelectedLanguage(int index) {
        // No range check here; getLanguageIndex falls back to 0 when the value is read.
        preferences.edit().putInt(SELECTED_LANGUAGE, index).apply();
    }

    public void setSelectedTheme(int selectedTheme) {
        preferences.edit().putInt(KEY_SELECTED_THEME, selectedTheme).apply();
    }

    public boolean shouldShowRemoveDialog() {
        Timber.d("shouldShowRemoveDialog");
        int c = preferences.getInt(KEY_REMOVE_DIALOG, 0);
        // With the default of 0 this is true, so the dialog shows until disableShowRemoveDialog
        // writes 10.
        return c < 2;
    }


    /**
     * Assigned only in init; every DAO forwarding method fails with a null reference before that.
     */
    private AppDatabase roomDB;

    private List<String> languages;
    private List<Integer> flags;
    private List<Locale> locales;
    private SharedPreferences preferences;

}
