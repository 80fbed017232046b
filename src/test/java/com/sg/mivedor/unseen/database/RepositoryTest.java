/*
 * Saves three chat messages through Repository and checks the chat queries against them: chat list
 * order, unread count, last message, the list for one chat, the deleted flag and mark-as-read.
 * Every call goes through io(), and all messages share one package name, so the queries are scoped
 * to it.
 */
package com.sg.mivedor.unseen.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sg.mivedor.unseen.models.ChatModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

@RunWith(RobolectricTestRunner.class)
public class RepositoryTest {
    private static final String PACK = "com.whatsapp";
    private final Repository repo = Repository.INSTANCE;

    @Before
    public void setUp() {
        repo.init(RuntimeEnvironment.getApplication());
    }

    /** Room refuses the main thread, so every query runs on a worker as the app's tasks do. */
    private static <T> T io(Callable<T> work) throws Exception {
        // A new single-thread executor per call. get() blocks until the work is done and rethrows
        // any failure wrapped in ExecutionException.
        return Executors.newSingleThreadExecutor().submit(work).get();
    }

    private static ChatModel message(int id, String name, String text) {
        ChatModel m = new ChatModel(id, name, text);
        m.setPack(PACK);
        return m;
    }

    @Test
    public void storedMessagesAnswerTheChatQueries() throws Exception {
        io(() -> {
            repo.saveTrackUploadedFile(message(1, "Ann", "hi"));
            repo.saveTrackUploadedFile(message(2, "Ann", "there"));
            repo.saveTrackUploadedFile(message(3, "Bob", "yo"));
            return null;
        });
        List<String> chats = io(() -> repo.getAllChats(PACK));
        // Only the last two names are compared, since the list may also hold other names. Bob, the
        // latest sender, must come before Ann.
        assertEquals(List.of("Bob", "Ann"), chats.subList(chats.size() - 2, chats.size()));
        // Both of Ann's messages start unread.
        assertEquals(2, (int) io(() -> repo.getUnreadCount(PACK, "Ann")));
        assertEquals("there", io(() -> repo.getLastMessage(PACK, "Ann")).getText());

        List<ChatModel> ann = io(() -> repo.findAll(PACK, "Ann"));
        assertEquals(2, ann.size());

        io(() -> {
            // Id 2 is Ann's newest message, so marking it deleted shows through getLastMessage.
            repo.setDeletedMessage(2);
            return null;
        });
        assertTrue(io(() -> repo.getLastMessage(PACK, "Ann")).isDeleted());
        // markAsRead returns the number of rows it changed, here Ann's 2, after which her unread
        // count is 0.
        assertEquals(2, (int) io(() -> repo.markAsRead(PACK, "Ann")));
        assertEquals(0, (int) io(() -> repo.getUnreadCount(PACK, "Ann")));
    }
}
