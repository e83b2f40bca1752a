/*
 * Runs the whole program in a temporary folder. It writes a LaTeX file, a binary figure and an EDN
 * config, then calls main with the config's path. It then checks the printed report, the cleaned
 * copy and the byte copy.
 */
package privevia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.Test;

/** privevia.core's main on a config and files in a temporary folder. */
public class MainTest {
    @Test
    public void mainCleansCopiesAndReports() throws Exception {
        Path dir = Files.createTempDirectory("privevia");
        Path paper = dir.resolve("paper");
        Files.createDirectories(paper.resolve("figs"));
        // The figure holds bytes such as 0 and 0xff and a CR LF pair, which the copy must keep
        // exactly.
        byte[] figure = {(byte) 0x89, 'P', 'N', 'G', 0, (byte) 0xff, '\r', '\n'};
        Files.write(paper.resolve("figs/a.png"), figure);
        Files.writeString(paper.resolve("main.tex"), "% note\n\\todo{a}\n\\todo{see \\cite{x}}\n");
        Path config = Files.writeString(dir.resolve("config.edn"), "{:root \"" + paper + "\" :clean-dir \"" + dir.resolve("clean")
                + "\" :files-to-clean [\"main.tex\"] :files-to-copy [\"figs/a.png\"] :macro-names [\"todo\"]}");

        String printed = TextJobsTest.printed(() -> core.main(new String[] {config.toString()}));

        assertEquals("main.tex\n\\todo{see \\cite{x}}\n", printed);
        assertEquals("%\n\\todo{}\n\\todo{see \\cite{x}}\n", Files.readString(dir.resolve("clean/main.tex")));
        assertArrayEquals(figure, Files.readAllBytes(dir.resolve("clean/figs/a.png")));
    }
}
