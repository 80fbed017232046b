/*
 * Access interface for chat messages and backup-file records, reached through
 * AppDatabase.blockModelDao(). Repository forwards its data calls here: LiveData methods for
 * observers, and plain methods for one-off reads and writes.
 */
package com.sg.mivedor.unseen.database;

import androidx.lifecycle.LiveData;

import com.sg.mivedor.unseen.models.BackupFileModel;
import com.sg.mivedor.unseen.models.ChatModel;

import java.util.List;

public interface BlockModelDao {

    /**
     * Stores one backup-file record; Repository.saveTrackUploadedFile calls it.
     */
    void insert(BackupFileModel fileModel);

    int findFile(String name, String path);

    void insertAll(ChatModel chatModel);

    void insert(ChatModel chatModel);

    void insert(List<ChatModel> chatModels);

    /**
     * Repository.deleteTrack removes a single message through this method.
     */
    void delete(ChatModel chatModel);

    ChatModel find(String name);

    List<ChatModel> findAll(String packageName, String chat);

    LiveData<List<ChatModel>> findAllLive(String packageName, String chat);

    LiveData<List<String>> getAllChatsLive(String packageName);

    List<String> getAllChats(String packageName);

    List<ChatModel> findAll(String name);

    List<ChatModel> findAll();

    int count();

    int update(ChatModel chatModel);


    List<ChatModel> findPackageAll(String packageName);

    /**
     * Repository.deleteALlMessages calls this to remove messages in bulk.
     */
    void Delete();

    int getUnreadCount(String packageName, String chat);

    LiveData<Integer> getAllUnreadCount();

    /**
     * Repository passes through the int returned here.
     */
    int markAsRead(String packageName, String chat);

    /**
     * Repository.setDeletedMessage always calls this with deleted = true, flagging the row instead
     * of removing it.
     */
    void update(long id, boolean deleted);

    ChatModel getLastMessage(String packageName, String chat);


    LiveData<ChatModel> getLastMessageLive(String packageName, String chat);

}
