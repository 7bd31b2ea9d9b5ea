/*
 * Drives the plugin end to end through the stub Server. Each run swaps standard input for command
 * and pickup lines, passes permissions as arguments and returns everything printed. Each test
 * deletes the config first, then checks config writing, /trash permissions and subcommands, or the
 * reload of a file rewritten mid-run.
 */
package me.stress.motixtrash;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;

import java.io.*;
import java.nio.file.*;

import org.bukkit.Server;
import org.junit.*;

public class MotixTrashTest {
    private static final Path CONFIG = Path.of("plugins/MotixTrash/config.yml");
    private static final String TRASH = "Inventory[size=27, title=\u00A78Trash]\n";

    @Before
    public void freshConfig() throws IOException {
        Files.deleteIfExists(CONFIG);
    }

    private static InputStream lines(String lines) {
        return new ByteArrayInputStream(lines.getBytes());
    }

    private static String run(InputStream lines, String... permissions) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setIn(lines);
        System.setOut(new PrintStream(out, true, UTF_8));
        Server.main(permissions);
        return out.toString(UTF_8);
    }

    @Test
    public void enablingWritesTheConfigOnlyWhenNoneIsThere() throws Exception {
        run(lines(""));
        // A second run must keep this edit; &9 becomes §9 but &z is no colour code, giving
        // §9&zTrash.
        Files.writeString(CONFIG, Files.readString(CONFIG).replace("&8", "&9&z"));
        assertEquals(TRASH.replace("8", "9&z"), run(lines("/trash"), "motixtrash.use"));
        assertEquals(null, MotixTrash.getInstance());
    }

    @Test
    public void trashAnswersByPermissionAndSubcommand() throws Exception {
        String usage = "\u00A7cUsage: /trash [reload]\n";
        // The reload subcommand is refused without its permission, and "Reload" or two arguments
        // give the usage line.
        assertEquals(TRASH + "\u00A7cNo permission.\n" + usage + usage,
                run(lines("/trash\n/trash reload\n/trash Reload\n/trash a b"), "motixtrash.use"));
        assertEquals("\u00A7cNo permission.\n", run(lines("/trash"), "motixtrash.reload"));
    }

    @Test
    public void reloadReadsTheEditedConfigForTheGuiAndTheFilter() throws Exception {
        // Written once the first two lines have run.
        InputStream edited = new FilterInputStream(lines("/trash reload\n/trash\npickup DIRT\npickup STONE")) {
            public int read(byte[] bytes, int offset, int length) throws IOException {
                // Runs on every read, so the reload and the later lines see a config with a
                // DIRT-only filter and new messages.
                Files.writeString(CONFIG, "item-filter: {enabled: true, items: [DIRT]}\nmessages: {disabled: Gone, reloaded: Done}");
                return super.read(bytes, offset, length);
            }
        };
        // Before the edit DIRT passes; afterwards reload prints Done, /trash prints Gone, DIRT is
        // cancelled and STONE is not.
        assertEquals(TRASH + "cancelled: false\nDone\nGone\ncancelled: true\ncancelled: false\n",
                run(new SequenceInputStream(lines("/trash\npickup DIRT\n"), edited), "motixtrash.use", "motixtrash.reload"));
    }
}
