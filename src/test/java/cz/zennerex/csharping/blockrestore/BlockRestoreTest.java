/*
 * Drives the plug-in named in plugin.yml end to end through the stubbed Server. Each test feeds it
 * text lines (set and get block types, left and right clicks, player and hand changes, and
 * commands with or without a leading slash), then checks what was printed or what landed in the
 * plug-in's config. Output is caught by pointing System.out at a buffer. Each test builds its
 * Server over a fresh temporary folder, so saves carry over only when a test restarts on that same
 * folder.
 */
package cz.zennerex.csharping.blockrestore;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Server;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class BlockRestoreTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private Server server;

    @Before
    public void start() throws Exception {
        // Sender messages and the results of get lines are printed to System.out, so run can
        // return them from the buffer; autoflush makes every println reach it at once.
        System.setOut(new PrintStream(out, true));
        // Loads the main class from plugin.yml and enables it, with its config.yml under the
        // temporary folder.
        server = new Server(folder.getRoot());
    }

    private String run(String... lines) throws Exception {
        // Cleared first so the returned text covers only these lines, not earlier setup.
        out.reset();
        for (String line : lines) {
            server.handle(line);
        }
        return out.toString();
    }

    private void assertSays(String message, String... lines) throws Exception {
        String said = run(lines);
        assertTrue(said, said.contains(message));
    }

    private void save(String name) throws Exception {
        // Block (1,2,3) gets type 5, and the corners (1,2,3) and (2,3,4) span 2 x 2 x 2 = 8
        // blocks.
        assertSays("It was 8 blocks!", "set 1 2 3 5", "left 1 2 3", "right 2 3 4", "/blocksave " + name);
    }

    @Test
    public void selectsCornersWithBone() throws Exception {
        assertSays("block 1 at X:[1] Y:[2] Z:[3].", "left 1 2 3");
        assertSays("block 2 at X:[2] Y:[3] Z:[4].", "right 2 3 4");
        assertEquals("", run("hand AIR", "left 5 5 5"));
    }

    @Test
    public void savesBlocks() throws Exception {
        save("house");
        assertEquals(5, server.plugin.getConfig().getInt("blocks.house.1.type"));
        assertEquals("world", server.plugin.getConfig().getString("blockworlds.house"));
    }

    @Test
    public void restoresBlocks() throws Exception {
        save("house");
        // Block (2,3,4) was never set, so it was saved as type 0; restoring must undo both the 0
        // and the 7.
        run("set 1 2 3 0", "set 2 3 4 7", "/blockrestore house");
        assertEquals("5\n0\n", run("get 1 2 3", "get 2 3 4"));
    }

    @Test
    public void removesSave() throws Exception {
        save("house");
        run("/blockremove house");
        assertFalse(server.plugin.getConfig().isSet("blocks.house"));
    }

    @Test
    public void listsSaves() throws Exception {
        save("house");
        save("shed");
        assertSays("There are all saves: house, shed", "/blocklist");
    }

    @Test
    public void keepsSavesAcrossRestart() throws Exception {
        save("house");
        // start() builds a new Server over the same folder, so the restore works only if the save
        // reached config.yml on disk.
        server.plugin.onDisable();
        start();
        run("set 1 2 3 0", "/blockrestore house");
        assertEquals("5\n", run("get 1 2 3"));
    }

    @Test
    public void refusesSaveUntilReady() throws Exception {
        assertSays("You have to select 2 more blocks!", "player anna", "left 1 2 3", "right 2 3 4", "player ben", "right 2 3 4", "/blocksave house");
        assertSays("You have to select 1 more block!", "left 1 2 3", "/blocksave house");
        save("house");
        assertSays("This save does exist!", "/blocksave house");
        // Without a leading slash, Server.handle sends the command as the console rather than the
        // player.
        assertSays("You can't be CONSOLE!", "blocksave shed");
        assertFalse(server.plugin.getConfig().isSet("blocks.shed"));
    }

    @Test
    public void answersMissingSaves() throws Exception {
        assertSays("You don't have any save!", "/blocklist");
        assertSays("This save does not exist!", "/blockrestore none");
        assertSays("This save does not exist!", "/blockremove none");
    }

    @Test
    public void showsUsageWithoutPermissionOrName() throws Exception {
        assertEquals("[player] /blocksave <name>\n", run("/blocksave"));
        // With op off, the stub's hasPermission is false for every permission, so even a named
        // command is expected to answer with its usage.
        server.player.setOp(false);
        assertEquals("[player] /blockremove <name>\n", run("/blockremove house"));
    }
}
