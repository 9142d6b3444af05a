/*
 * Runs DRAVIVEX.main in-process on a temporary word list and on a bad option, and as a separate
 * JVM to check its exit status.
 */
package dravivex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DRAVIVEXTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void transcribesWordList() throws Exception {
        File in = tmp.newFile(), out = new File(tmp.getRoot(), "out.dict");
        Files.writeString(in.toPath(), "Box\na-b3\n\n");
        DRAVIVEX.main(new String[] {"--file", in.getPath(), out.getPath()});
        // The expected output puts each input line, then a tab, then its phonemes, and the empty
        // line yields sil.
        assertEquals("Box\tb o k s\na-b3\ta b\n\tsil\n", Files.readString(out.toPath()));
    }

    @Test
    public void wrongOptionPrintsUsage() {
        PrintStream stdout = System.out;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buf));
        try {
            DRAVIVEX.main(new String[] {"--list", "a", "b"});
        } finally {
            // Restoring stdout in finally keeps later tests printing normally even if main throws.
            System.setOut(stdout);
        }
        assertTrue(buf.toString().contains("Usage:"));
    }

    @Test
    public void missingConfExitsWithError() throws Exception {
        // The child runs with no arguments from the empty temporary folder and loads the compiled
        // classes from the build's target directory.
        Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
                new File("target/classes").getAbsolutePath(), "dravivex.DRAVIVEX")
                .directory(tmp.getRoot()).start();
        assertEquals(1, p.waitFor());
    }
}
